// Stand-in for RxPermissions 0.x (com.github.tbruyelle:rxpermissions, not served): runtime
// permission checks and requests on the Android API, as RxJava 2 observables.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private FragmentActivity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once, on subscription's thread (the main thread): true when every permission is
     * granted, asking the user for those that are not yet.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) missing.add(permission);
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            // Unlike the library, which requests through a hidden fragment it adds, this stub
            // registers a one-off launcher on the host activity's result registry, including when
            // built from a fragment, and the result callback unregisters it.
            ActivityResultLauncher<String[]> request = activity().getActivityResultRegistry().register(
                    "rx_permissions_" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean granted = true;
                        for (String permission : missing) granted &= Boolean.TRUE.equals(result.get(permission));
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            launcher[0] = request;
            request.launch(missing.toArray(new String[0]));
        });
    }
}
