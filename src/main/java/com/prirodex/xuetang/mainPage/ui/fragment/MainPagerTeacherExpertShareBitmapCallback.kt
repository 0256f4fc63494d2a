/*
 * Receives the rendered share bitmap, stores it on the fragment, then calls
 * shareAuthTeacherExpert.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Bitmap

internal class MainPagerTeacherExpertShareBitmapCallback(private val fragment: MainPagerTeacherExpertFragment) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        fragment.shareMainInfoBitmap = bitmap
        fragment.shareAuthTeacherExpert()
    }
}
