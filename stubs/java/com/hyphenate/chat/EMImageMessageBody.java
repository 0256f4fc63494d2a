// Stand-in for Easemob's EMImageMessageBody: an image (by Uri) and its size.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public class EMImageMessageBody extends EMFileMessageBody {

    private int width;
    private int height;

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri.toString());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = EMClient.getInstance().getContext().getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(in, null, bounds);
            width = Math.max(bounds.outWidth, 0);
            height = Math.max(bounds.outHeight, 0);
        } catch (Exception e) {
            // an unreadable image has no known size
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "image:" + getLocalUrl();
    }
}
