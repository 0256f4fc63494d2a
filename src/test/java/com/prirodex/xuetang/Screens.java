package com.prirodex.xuetang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.login.view.LoginByPwdActivity;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests do on screens as a person would: wait for the next screen, read what shows, sign in. */
public final class Screens {
    private Screens() {
    }

    /** Signs in by password from the login screen as a seeded user would; returns the screen it leads to. */
    public static Activity signIn(String phone, String password) {
        Activity byPwd = logIn(phone, password);
        Intent intent = shadowOf(byPwd).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** Signs in by password; returns the login screen once it has started (not built) the next screen. */
    public static Activity logIn(String phone, String password) {
        enableClicks();
        freshEventBus();
        Activity byPwd = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        ((CheckBox) byPwd.findViewById(R.id.cbSelect)).setChecked(true);
        ((EditText) byPwd.findViewById(R.id.etAccountPhone)).setText(phone);
        ((EditText) byPwd.findViewById(R.id.etPwd)).setText(password);
        byPwd.findViewById(R.id.tvLogin).performClick();
        for (int i = 0; i < 100 && shadowOf(byPwd).peekNextStartedActivity() == null; i++) idle(100);
        return byPwd;
    }

    /**
     * ButterKnife turns clicks off after one and back on by a task on the main looper; a test that
     * ends before that task runs would leave clicks off for the tests after it in this JVM.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static android.app.Application busOf;

    /**
     * Screens of the earlier tests in this JVM are never destroyed, so they stay subscribed to the
     * static EventBus and would hear (and act on) this test's events; the first sign-in of a test (a new
     * application) starts it a bus of its own.
     */
    private static void freshEventBus() {
        if (busOf == RuntimeEnvironment.getApplication()) {
            return;
        }
        busOf = RuntimeEnvironment.getApplication();
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in by password and opens the main screen's "mine" tab; returns the main screen. */
    public static Activity mineTab(String phone, String password) {
        Activity main = next(logIn(phone, password), NewMainActivity.class);
        main.findViewById(R.id.fl_five).performClick();
        idle(1500);
        return main;
    }

    /**
     * A parent signs in and taps 去咨询 on an expert among the mine tab's recommended experts: the expert's page, laid out,
     * with all of its consult services' rows (taller than laidOut's height).
     */
    public static UserMainPagerActivity expertPage(String phone, String expert) {
        Activity main = mineTab(phone, "parent123");
        RecyclerView experts = laidOut(main.findViewById(R.id.rvRecommendExpert));
        for (int i = 0; i < experts.getChildCount(); i++) {
            if (texts(experts.getChildAt(i)).contains(expert)) experts.getChildAt(i).findViewById(R.id.tvGoConsult).performClick();
        }
        UserMainPagerActivity page = next(main, UserMainPagerActivity.class);
        for (int i = 0; i < 4; i++) {
            idle(500);
            laidOut(page.getWindow().getDecorView());
        }
        RecyclerView services = page.findViewById(R.id.rvTypeConsult);
        services.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        services.layout(0, 0, 1080, services.getMeasuredHeight());
        return page;
    }

    /** Signs in, taps an entry of the "mine" tab and returns the screen it opens, once its data has come. */
    public static <T extends Activity> T fromMineTab(String phone, String password, int entryId, Class<T> screen) {
        Activity main = mineTab(phone, password);
        main.findViewById(entryId).performClick();
        T opened = next(main, screen);
        idle(1000);
        return opened;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity starts the expected one, creates that as Android would and prints it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = waitForNextActivity(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle(500);
        print(expected.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    /** Runs the main looper (and waits for the backend's answers) until the activity starts another. */
    public static Intent waitForNextActivity(Activity activity) {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            idle(100);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
    }

    public static void idle(long millis) {
        sleep(Math.min(millis, 100));
        passClickGuard(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Then until the app's HTTP calls have come back and their answers have run (a busy machine
        // answers late), ten seconds at most.
        long giveUp = System.currentTimeMillis() + 10_000;
        while (callsInFlight() > 0 && System.currentTimeMillis() < giveUp) {
            sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's double-tap guard reads the wall clock: idling stands for that much time passing there too. */
    private static void passClickGuard(long millis) {
        try {
            java.lang.reflect.Field last = com.prirodex.xuetang.common.utils.FastClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, last.getLong(null) - millis);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Calls running on the app's two HTTP stacks (its own OkHttpRequest client and OkGo's). */
    private static int callsInFlight() {
        try {
            java.lang.reflect.Field own = com.prirodex.xuetang.common.net.request.OkHttpRequest.class.getDeclaredField("S_OK_HTTP_CLIENT");
            own.setAccessible(true);
            okhttp3.Dispatcher first = ((okhttp3.OkHttpClient) own.get(null)).dispatcher();
            okhttp3.Dispatcher second = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
            return first.runningCallsCount() + first.queuedCallsCount() + second.runningCallsCount() + second.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog fragment showing among the fragments and their children. */
    public static DialogFragment sheet(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
            DialogFragment inner = f.getHost() == null ? null : sheet(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Measures and lays the view out on a 1080-pixel-wide screen, so a list binds the rows a person would see. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 6000);
        return view;
    }

    /** Taps the row of a list that shows the text, as a person picks an entry. */
    public static void tapRow(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) list.getChildAt(i).performClick();
        }
    }

    public static List<View> clickables(View root) {
        List<View> out = new ArrayList<>();
        if (root.hasOnClickListeners()) out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(clickables(group.getChildAt(i)));
        }
        return out;
    }

    /** Prints the texts a person would see on the screen, in layout order. */
    public static void print(String screen, View root) {
        System.out.println("== " + screen + ": " + texts(root));
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** The texts of every toast with a view shown so far: a late toast from another request can't hide one. */
    public static List<String> toastTexts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) out.addAll(texts(toast.getView()));
        }
        return out;
    }

    public static boolean toasted(String text) {
        return toastTexts().contains(text);
    }
}
