/*
 * A RecyclerView, constructible from code or XML through the overloaded constructor, that keeps a
 * private list of selected LocalMedia entries from the picture selector library.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia

class SelectImgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RecyclerView(context, attrs, defStyleAttr) {
    private var selectedImage = ArrayList<LocalMedia>()

    fun notifyDataChange(){

    }

    fun openAlbum(){

    }
}
