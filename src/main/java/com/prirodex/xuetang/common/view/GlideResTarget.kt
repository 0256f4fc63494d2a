package com.prirodex.xuetang.common.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class GlideResTarget(var path: String?) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        var bitmap = resource
        // The bitmap is passed unscaled with its own size. A subclass may shrink it with
        // compressByScale.
        handleLoadedBitmap(bitmap, resource.width, resource.height, path)
    }

    /**
     * Nothing is released here, so a subclass holding the bitmap gets no notice when Glide clears
     * it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    abstract fun handleLoadedBitmap(compressBitmap: Bitmap, w: Int, h: Int, path: String?)
    fun compressByScale(src: Bitmap, newWidth: Int, newHeight: Int, recycle: Boolean): Bitmap {
        return scale(src, newWidth, newHeight, recycle)
    }

    /**
     * Scale the bitmap.
     * <br></br>
     * If the recycle is true, we will recycle src.
     *
     * @param src     The source of bitmap.
     * @param recycle True to recycle the source of bitmap, false otherwise.
     * @return the scaled bitmap
     */
    fun scale(src: Bitmap, newWidth: Int, newHeight: Int, recycle: Boolean): Bitmap {
        val ret = Bitmap.createScaledBitmap(src, newWidth, newHeight, true)
        // createScaledBitmap may return src itself when the size is unchanged. Without the ret !=
        // src check, recycling src would destroy the result.
        if (recycle && !src.isRecycled && ret != src) src.recycle()
        return ret
    }
}
