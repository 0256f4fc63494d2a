/*
 * Shows a customer-service QR code from an app asset and lets the user save it to the device's
 * pictures. onCreate decodes the asset once, and the same bitmap is both shown and saved. On
 * Android 10 and above the save goes through saveImageView and MediaStore; below that it goes
 * through ViewToBitmapDownLoad. Either way the save runs on an IO thread while the click handler
 * waits, and a non-empty result string counts as success before the dialog closes.
 */
package com.prirodex.xuetang.account.dialog

import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmapDownLoad

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * 客服二维码弹窗
 */
class CustomerServiceDialog : Dialog {
    constructor(context: Context) : super(context) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coustomer_service_dialog)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        //关闭弹窗
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener { dismiss() }

        val descriptor = context.assets.openFd("WechatIMG6.jpeg")
        val inputStream = descriptor.createInputStream()
        // Both the descriptor and its stream are closed once decoding finishes, even if decoding
        // throws.
        val qrBitmap = descriptor.use { inputStream.use { BitmapFactory.decodeStream(it) } }
        val ivIcon = findViewById<ImageView>(R.id.ivIcon)
        ivIcon.setImageBitmap(qrBitmap)

        //保存微信二维码
        val btnConfirm = findViewById<TextView>(R.id.btnConfirm)
        btnConfirm.setOnClickListener {
                // runBlocking blocks the main thread until the IO work returns, so the toast and
                // dismiss run only after the save ends.
                var result = runBlocking(Dispatchers.IO) {
                    return@runBlocking if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10 以上版本，使用新的 API
                        saveImageView(qrBitmap) // 新的保存方式
                    } else {
                        ViewToBitmapDownLoad.getInstance(context).saveBitmapFile(qrBitmap, "1911")
                    }
                }
                // Only the success toast is shown here; on failure saveImageView posts its own
                // toast and returns an empty string.
                if (result!!.isNotEmpty()) {
                    Toast.makeText(MyApplication.appContext, "图片保存成功"
                        , Toast.LENGTH_SHORT
                    )
                        .show()
                }
            dismiss()
        }
        //取消
        val btnCancel = findViewById<TextView>(R.id.btnCancel)
        btnCancel.setOnClickListener{ dismiss() }
    }

    /**
     * 保存图片
     * @param bm Bitmap
     * @return String 成功返回 "success"，失败返回空字符串
     */
    fun saveImageView(bm: Bitmap): String {
        // onCreate calls this only on Android 10 and above, where RELATIVE_PATH exists.
        val name = Environment.DIRECTORY_PICTURES + File.separator + "1911"
        val filename = "1911_weixin_customer"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.RELATIVE_PATH, name) // 存储目录
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename) // 存储名称
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") // 图片类型
        val mContentResolver: ContentResolver = context.contentResolver
        // insert can return null; that case reaches the elvis throw below and ends as a failure.
        val uri: Uri? = mContentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            uri?.let { // 这里必须判空
                // A null stream or a failed compress also throws, so every failure reaches the
                // catch block and returns an empty string.
                val os = mContentResolver.openOutputStream(it) ?: throw IllegalStateException("open failed")
                //压缩图片并保存
                os.use { s ->
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, s)) throw IllegalStateException("compress failed")
                }
                // The values are cleared so that the update sets only IS_PENDING to 0 on the new
                // entry.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                mContentResolver.update(uri, values, null, null)
            } ?: throw IllegalStateException("insert failed")
            return "success"
        } catch (e: Exception) {
            if (context != null) {
                // This runs on an IO thread during the click handler, so the failure toast is
                // posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, "图片保存失败，请重新操作", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            return ""
        }
    }

}
