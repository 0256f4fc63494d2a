package com.prirodex.xuetang;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;

/**
 * Text toasts with their message view (android.R.id.message), as a device makes them for an app
 * that targets SDK 29 as this one does; Robolectric's toasts have no view.
 */
@Implements(Toast.class)
public class TextToastView extends ShadowToast {

    @RealObject
    private Toast realToast;

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        toast.setView(message);
        return toast;
    }

    /** A device writes new text into the message view too (an app may keep one toast and reuse it). */
    @Implementation
    protected void setText(CharSequence text) {
        super.setText(text);
        TextView message = realToast.getView() == null ? null : realToast.getView().findViewById(android.R.id.message);
        if (message != null) message.setText(text);
    }
}
