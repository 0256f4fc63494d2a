/*
 * Blurs a bitmap with the stack blur approximation of a Gaussian: each RGB channel becomes a
 * weighted average over radius pixels on each side, with weights rising linearly toward the
 * centre. A horizontal pass writes per-pixel channel averages into the r, g and b arrays. A
 * vertical pass then reads those arrays and writes the finished pixels back into pix, keeping each
 * pixel's original alpha. Both passes slide the window with running sums and a circular stack, so
 * the work per pixel does not grow with radius. Edges are clamped, so border pixels repeat past
 * the image edge.
 */
package com.prirodex.xuetang.utils;

import android.graphics.Bitmap;

public class StackBlur {

    /**
     * Stack blur. Blurs in place when canReuseInBitmap is true, else blurs a copy.
     * Returns null if radius is less than 1.
     */
    public static Bitmap stackBlur(Bitmap sample, int radius, boolean canReuseInBitmap) {

        Bitmap bitmap;
        // When true, the pixels of sample itself are overwritten. Otherwise a mutable copy is
        // made, which setPixels at the end requires.
        if (canReuseInBitmap) {
            bitmap = sample;
        } else {
            bitmap = sample.copy(sample.getConfig(), true);
        }

        // This check runs after the copy, so with canReuseInBitmap false the copy is already made
        // when null is returned.
        if (radius < 1) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        // Window size: for example, radius 2 gives div 5.
        int div = radius + radius + 1;
        int r[] = new int[wh];
        int g[] = new int[wh];
        int b[] = new int[wh];
        final int[] yw = new int[Math.max(w, h)];
        // divsum becomes (radius+1) squared, the sum of the weights 1..radius+1..1; radius 2 gives
        // weights 1,2,3,2,1 summing to 9, and (5+1)>>1 = 3, squared to 9.
        int rsum, gsum, bsum, x, y, i, p, yi, yp, divsum = (div + 1) >> 1;
        divsum *= divsum;
        // dv turns a weighted channel sum into an average by table lookup. The largest sum,
        // 255*divsum, stays below the table size of 256*divsum.
        int dv[] = new int[256 * divsum];
        for (i = 0; i < 256 * divsum; i++) {
            dv[i] = (i / divsum);
        }

        // stack is a circular buffer of div RGB entries holding the pixels currently in the
        // window.
        int[][] stack = new int[div][3];
        int stackPointer;
        int stackStart;
        int[] s;
        int rbs;
        int r1 = radius + 1;
        int routsum, goutsum, boutsum;
        int rinsum, ginsum, binsum;

        yp = 0;
        yi = 0;
        for (y = 0; y < h; y++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;

            for (i = -radius; i <= radius; i++) {
                // Clamping the column to 0..wm repeats the first pixel for window positions left
                // of the image, which fills the window for x = 0.
                p = pix[yi + Math.min(wm, Math.max(i, 0))];
                s = stack[i + radius];
                s[0] = (p & 0xff0000) >> 16;
                s[1] = (p & 0x00ff00) >> 8;
                s[2] = (p & 0x0000ff);

                // Weight is radius+1 at the centre and falls by one per step, down to 1 at the
                // window ends.
                rbs = r1 - Math.abs(i);
                rsum += s[0] * rbs;
                gsum += s[1] * rbs;
                bsum += s[2] * rbs;
                // The right half (i > 0) goes into the in-sums; the left half, centre included,
                // goes into the out-sums, whose weights fall as the window moves right.
                if (i > 0) {
                    rinsum += s[0];
                    ginsum += s[1];
                    binsum += s[2];
                } else {
                    routsum += s[0];
                    goutsum += s[1];
                    boutsum += s[2];
                }

            }
            stackPointer = radius;

            for (x = 0; x < w; x++) {
                // The average is written before the window slides to the next column.
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];

                // Moving one step right lowers every left-half weight by one, so the out-sum is
                // subtracted once.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                // This slot holds the leftmost, oldest entry. It leaves the out-sum and is reused
                // for the incoming pixel.
                stackStart = stackPointer - radius + div;
                s = stack[stackStart % div];
                routsum -= s[0];
                goutsum -= s[1];
                boutsum -= s[2];

                // Incoming column indices depend only on x, so they are computed during the first
                // row and reused for every later row.
                if (y == 0) {
                    yw[x] = Math.min(x + radius + 1, wm);
                }

                p = pix[yp + yw[x]];
                s[0] = (p & 0xff0000) >> 16;
                s[1] = (p & 0x00ff00) >> 8;
                s[2] = (p & 0x0000ff);

                rinsum += s[0];
                ginsum += s[1];
                binsum += s[2];

                // Adding the in-sum after the new pixel is included raises every right-half weight
                // by one.
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                // The entry that becomes the new centre moves from the in-sums to the out-sums.
                stackPointer = (stackPointer + 1) % div;
                s = stack[stackPointer % div];

                routsum += s[0];
                goutsum += s[1];
                boutsum += s[2];

                rinsum -= s[0];
                ginsum -= s[1];
                binsum -= s[2];

                yi++;
            }
            yp += w;
        }
        // The vertical pass reads the horizontal results rather than pix, so the two passes
        // combine into a 2D blur.
        for (x = 0; x < w; x++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
            // yp starts radius rows above the image; Math.max(0, yp) clamps those positions to row
            // 0.
            yp = -radius * w;
            for (i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;

                s = stack[i + radius];

                s[0] = r[yi];
                s[1] = g[yi];
                s[2] = b[yi];

                rbs = r1 - Math.abs(i);

                rsum += r[yi] * rbs;
                gsum += g[yi] * rbs;
                bsum += b[yi] * rbs;

                if (i > 0) {
                    rinsum += s[0];
                    ginsum += s[1];
                    binsum += s[2];
                } else {
                    routsum += s[0];
                    goutsum += s[1];
                    boutsum += s[2];
                }

                // Once i reaches hm, yp stops growing, so in images shorter than the window the
                // lower entries repeat a clamped row instead of reading past the arrays.
                if (i < hm) {
                    yp += w;
                }
            }
            yi = x;
            stackPointer = radius;
            for (y = 0; y < h; y++) {
                // The alpha byte is taken from the original pixel; only the RGB channels are
                // blurred.
                pix[yi] = (0xff000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8)
                        | dv[bsum];

                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                stackStart = stackPointer - radius + div;
                s = stack[stackStart % div];

                routsum -= s[0];
                goutsum -= s[1];
                boutsum -= s[2];

                if (x == 0) {
                    // yw is reused to hold row offsets, computed in the first column. Its length
                    // of max(w, h) fits both passes.
                    yw[y] = Math.min(y + r1, hm) * w;
                }
                p = x + yw[y];

                s[0] = r[p];
                s[1] = g[p];
                s[2] = b[p];

                rinsum += s[0];
                ginsum += s[1];
                binsum += s[2];

                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                stackPointer = (stackPointer + 1) % div;
                // stackPointer is already reduced modulo div, so it indexes the stack directly.
                s = stack[stackPointer];

                routsum += s[0];
                goutsum += s[1];
                boutsum += s[2];

                rinsum -= s[0];
                ginsum -= s[1];
                binsum -= s[2];

                yi += w;
            }
        }

        // The bitmap must be mutable here; with canReuseInBitmap true and an immutable sample,
        // setPixels throws IllegalStateException.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);

        // When canReuseInBitmap is true, this is the same object as sample.
        return bitmap;
    }
}
