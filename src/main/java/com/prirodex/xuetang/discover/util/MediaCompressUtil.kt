/*
 * Compresses a local video into the app cache through VideoCompress and reports each stage to a
 * CompressCallback, marking the LocalMedia2 as compressed with its new path on success.
 * Separately, it builds a text report of Build fields, the UI language and the current time, with
 * times formatted by toDateString. That report, or any string, can be appended to a per-model log
 * file. Both writeFile overloads open their stream through getLogStream, which creates the
 * directory and file as needed and opens in append mode, so repeated writes accumulate.
 */
package com.prirodex.xuetang.discover.util

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Build
import com.lzy.okgo.utils.OkLogger
import com.vincent.videocompressor.VideoCompress
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.picture.LocalMedia2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

object MediaCompressUtil {
    /**
     * 压缩视频
     *
     * @param media
     */
    fun compressVide(context: Context, media: LocalMedia2, callback: CompressCallback): AsyncTask<String, Float, Boolean> {
        // realPath must contain a '.', since the suffix is cut at its last one; with none,
        // lastIndexOf gives -1 and substring throws.
        val mediaPath = media.realPath
        val compressPathDir = context.cacheDir.toString() + ""
        val fileSuffix = mediaPath.substring(mediaPath.lastIndexOf("."))
        // The output keeps the suffix and gets a unique name: "/x/a.mp4" becomes cacheDir +
        // "/temp_<id>.mp4", so each compression writes its own cache file.
        val compressPath = "$compressPathDir/temp_${UUID.randomUUID()}$fileSuffix"
        val start = System.currentTimeMillis()

        // Returns the AsyncTask that VideoCompress gives back, so the caller can keep or cancel
        // it; the listener turns each compression event into the matching callback.
        val task = VideoCompress.compressVideoHigh(mediaPath, compressPath, object : VideoCompress.CompressListener {
            override fun onStart() {
                OkLogger.e("开始压缩$mediaPath")
                callback.onCompressStart(media)
            }

            override fun onSuccess() {
                OkLogger.e(" 当前视频压缩成功")

                // The media is updated before the callback, so the receiver can read compressPath
                // at once.
                media.isCompressed = true
                media.compressPath = compressPath
                callback.onCompressSucced(media)
            }

            override fun onFail() {
                OkLogger.e(" 当前视频压缩进度失败")
                callback.onCompressFailed(media)
            }

            override fun onProgress(percent: Float) {
                // The pattern keeps two decimals, so 45.5 logs as 45.50%.
                val df = DecimalFormat("##0.00")
                OkLogger.e(" 当前视频压缩进度：" + df.format(percent.toDouble()) + "%")
                // The listener's value is treated as a 0 to 100 scale and turned into a fraction:
                // 45.5 becomes 0.455.
                callback.onCompressProgress(media, (percent * 0.01).toDouble())
            }
        })
        return task
    }

    fun toDateString(timeMilli: Long): String {
        // Calendar.getInstance() uses the default time zone, so the output is local time.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMilli
        // Calendar months start at 0, hence the +1; milliseconds are padded to three digits, so 7
        // ms prints as 007.
        return String.format(Locale.CHINESE, "%04d.%02d.%02d %02d:%02d:%02d:%03d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
                calendar.get(Calendar.MILLISECOND))
    }

    fun getInformation(context: Context): String {
        val currentTimeMillis = System.currentTimeMillis()
        // The report starts with a newline, so each block appended to the log begins on its own
        // line.
        return "\n" +
                "BOARD: " + Build.BOARD + "\n" +
                "BOOTLOADER: " + Build.BOOTLOADER + "\n" +
                "BRAND: " + Build.BRAND + "\n" +
                "CPU_ABI: " + Build.CPU_ABI + "\n" +
                "CPU_ABI2: " + Build.CPU_ABI2 + "\n" +
                "DEVICE: " + Build.DEVICE + "\n" +
                "DISPLAY: " + Build.DISPLAY + "\n" +
                "FINGERPRINT: " + Build.FINGERPRINT + "\n" +
                "HARDWARE: " + Build.HARDWARE + "\n" +
                "HOST: " + Build.HOST + "\n" +
                "ID: " + Build.ID + "\n" +
                "MANUFACTURER: " + Build.MANUFACTURER + "\n" +
                "MODEL: " + Build.MODEL + "\n" +
                "PRODUCT: " + Build.PRODUCT + "\n" +
                "SERIAL: " + Build.SERIAL + "\n" +
                "TAGS: " + Build.TAGS + "\n" +
                "TIME: " + Build.TIME + " " + toDateString(Build.TIME) + "\n" +
                "TYPE: " + Build.TYPE + "\n" +
                "USER: " + Build.USER + "\n" +
                "VERSION.CODENAME: " + Build.VERSION.CODENAME + "\n" +
                "VERSION.INCREMENTAL: " + Build.VERSION.INCREMENTAL + "\n" +
                "VERSION.RELEASE: " + Build.VERSION.RELEASE + "\n" +
                "VERSION.SDK_INT: " + Build.VERSION.SDK_INT + "\n" +
                "LANG: " + context.getResources().getConfiguration().locale.getLanguage() + "\n" +
                "CURRENT: " + currentTimeMillis + " " + toDateString(currentTimeMillis) + "\n"
    }


    fun writeFile(targetPath: String, context: Context) {
        try {
            // use closes the stream even if the write fails. Any exception, including one from
            // creating or opening the file, is printed and swallowed, so callers get no signal of
            // failure.
            val fos = getLogStream(targetPath, context)
            fos.use {
                fos.write(getInformation(context).toByteArray(Charset.forName("utf-8")))
                fos.flush()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun writeFile(targetPath: String, context: Context, str: String) {
        try {
            val fos = getLogStream(targetPath, context)
            fos.use {
                // Text is written as UTF-8 with no separator added, so consecutive calls run
                // together unless str ends with a newline.
                fos.write(str.toByteArray(Charset.forName("utf-8")))
                fos.flush()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun getLogStream(targetPath: String, context: Context): OutputStream {
        // The pattern has no format specifier, so the name is compress_ plus the model with spaces
        // turned into underscores plus .log; a model "A B" gives compress_A_B.log.
        val fileName = String.format(
                "compress_" + Build.MODEL.replace(" ", "_") + ".log",
                context.packageName)
        // mkdirs also creates any missing parent directories.
        if (!File(targetPath).exists()) {
            File(targetPath).mkdirs()
        }
        val logFile = File(targetPath, fileName)
        if (!logFile.exists()) {
            logFile.createNewFile()
        }
        // The true flag opens the file in append mode, keeping its earlier content.
        return FileOutputStream(logFile, true)
    }

    /**
     * Progress arrives as a fraction from 0 to 1, after compressVide scales it.
     */
    interface CompressCallback {
        fun onCompressStart(media: LocalMedia2)

        fun onCompressFailed(media: LocalMedia2)

        fun onCompressSucced(media: LocalMedia2)

        fun onCompressProgress(media: LocalMedia2, percent: Double)
    }

    private val locale: Locale
        get() {
            val res = MyApplication.appContext.getResources()
            val config = res.configuration
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) getSystemLocale(config) else getSystemLocaleLegacy(config)
        }

    private fun getSystemLocaleLegacy(config: Configuration): Locale {
        return config.locale
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun getSystemLocale(config: Configuration): Locale {
        return config.locales.get(0)
    }
}
