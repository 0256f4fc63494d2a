/*
 * Downloads a URL asynchronously with OkHttp and streams the response body into a file named
 * temp.pdf. It reports the file's absolute path, or null on any failure, through the caller's
 * callback. downFile writes into a download folder under the public Downloads directory, and
 * downFileNew writes into the app-specific external folder childSharePdf. Each call builds its own
 * OkHttpClient. The callback runs on OkHttp's background thread, not the main thread. Since the
 * file name is fixed, every successful download into a folder replaces the previous temp.pdf
 * there.
 */
package com.prirodex.xuetang.common.network.download

import android.content.Context
import android.os.Environment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DownLoadUtils {

    fun downFile(url: String, resultCallback: ((String?) -> Unit)) {
        val request = Request.Builder()
                .url(url)
                .build()
        val okHttpClient = OkHttpClient()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                resultCallback(null)
            }

            override fun onResponse(call: Call, response: Response) {
                val buff: ByteArray = ByteArray(2048)
                var inputStream: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    // A non-2xx status closes the response and reports null; the finally block
                    // still runs but has no streams to close.
                    if (!response.isSuccessful) {
                        response.close()
                        resultCallback(null)
                        return
                    }
                    inputStream = response.body()?.byteStream()
                    // The fixed name means an older file is deleted first, and the new data is
                    // written from the start.
                    val mFile = File(getDir().toString() + File.separator + "temp.pdf");
                    if (mFile.exists()) {
                        mFile.delete()
                    }
                    fos = FileOutputStream(mFile)

                    while (true) {

                        // This reads up to 2048 bytes per pass, and -1 marks the end of the
                        // stream.
                        val len = inputStream?.read(buff)
                        if (len == -1) {
                            break
                        }
                        // Only len bytes are written, so a short final chunk is kept exact. For
                        // example, a 5000-byte body is written as 2048, 2048 and 904 bytes.
                        fos.write(buff, 0, len ?: 0)

                    }
                    fos.flush()

                    // The path is reported after flushing but before the streams are closed in
                    // finally.
                    resultCallback(mFile.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    resultCallback(null)
                } finally {
                    // Each stream is closed in its own try, so a failed close of the input does
                    // not skip closing the output.
                    inputStream?.let {


                        try {
                            it.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }

                    fos?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    /**
     * The folder is created on demand. The result of mkdirs is not checked, so a failure shows up
     * later when the file is opened.
     */
    fun getDir(): File {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "download")
        if (!file.exists())
            file.mkdirs()
        return file
    }

    /**
     * This follows the same download flow as downFile, but the target folder comes from getDirNew
     * and needs a Context.
     */
    fun downFileNew(mContext: Context, url: String, resultCallback: ((String?) -> Unit)) {
        val request = Request.Builder()
                .url(url)
                .build()
        val okHttpClient = OkHttpClient()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                resultCallback(null)
            }

            override fun onResponse(call: Call, response: Response) {
                val buff: ByteArray = ByteArray(2048)
                var inputStream: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    if (!response.isSuccessful) {
                        response.close()
                        resultCallback(null)
                        return
                    }
                    inputStream = response.body()?.byteStream()
                    val mFile = File(getDirNew(mContext).toString() + File.separator + "temp.pdf");
                    if (mFile.exists()) {
                        mFile.delete()
                    }
                    fos = FileOutputStream(mFile)

                    while (true) {

                        val len = inputStream?.read(buff)
                        if (len == -1) {
                            break
                        }
                        fos.write(buff, 0, len ?: 0)

                    }
                    fos.flush()

                    resultCallback(mFile.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    resultCallback(null)
                } finally {
                    inputStream?.let {


                        try {
                            it.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }

                    fos?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    fun getDirNew(mContext: Context): File {
        // getExternalFilesDir gives the app-specific external storage folder for the given type
        // name, created under the app's own directory.
        val file = File(mContext.getExternalFilesDir("childSharePdf")?.absolutePath)
        if (!file.exists())
            file.mkdirs()
        return file
    }
}
