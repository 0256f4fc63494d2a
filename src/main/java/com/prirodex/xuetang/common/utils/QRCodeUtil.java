/*
 * Draws a QR code into an ARGB bitmap using ZXing. The two short helpers fill in defaults and call
 * the full overload. That overload encodes the text into a bit matrix, paints each module with a
 * colour or with a background image, and may overlay a logo centred through addLogo. Invalid input
 * or an encoding failure yields null rather than an exception.
 */
package com.prirodex.xuetang.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
    // logo占比的合法范围
    private static final float MIN_LOGO_PERCENT = 0.000F;
    private static final float MAX_LOGO_PERCENT = 1.000F;

    public QRCodeUtil() {
    }

    /**
     * 生成没有logo的二维码
     *
     * @param content 要转换的内容信息
     * @param size    要转换成二维码的大小
     *
     * @return
     */
    public static Bitmap createQRCodeBitmap(String content, int size) {

        // Uses "H" error correction and margin "0", which leaves no quiet zone. The logo percent
        // has no effect because the logo is null.
        return createQRCodeBitmap(content, size, size, "UTF-8", "H", "0", Color.BLACK, Color.WHITE, null, 0.000F, null);
    }

    /**
     * 生成带logo的二维码
     *
     * @param content 要转换的内容信息
     * @param size    要转换成二维码的大小
     * @param logo    用于设置logo ，如果为null，则没有logo
     *
     * @return
     */
    public static Bitmap createQRCodeBitmapLog(String content, int size, Bitmap logo) {

        // Passes 10 as the logo percent, which is outside the 0 to 1 range, so addLogo replaces it
        // with 0.20. The logo therefore spans a fifth of the code.
        return createQRCodeBitmap(content, size, size, "UTF-8", "H", "0", Color.BLACK, Color.WHITE, logo, 10.000F, null);
    }

    /**
     * 生成二维码Bitmap
     *
     * @param content        内容
     * @param widthPix       图片宽度
     * @param heightPix      图片高度
     * @param characterSet   字符集/字符转码格式
     * @param errorCorrectionLevel     容错级别
     * @param margin         空白边距 （可修改）
     * @param colorBlack     前景色对应的十六进制代码
     * @param colorWhite     背景色对应的十六进制代码
     * @param logoBitmap        logo对应的Bitmap (可以为null)
     * @param logoPercent    logo在二维码中的占比大小,范围是(0~1)
     * @param backgroundBitmap 二维码背景Bitmap(为null则背景不显示图片)
     *
     * @return
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, String characterSet, String errorCorrectionLevel, String margin,
                                            int colorBlack, int colorWhite, Bitmap logoBitmap, float logoPercent, Bitmap backgroundBitmap) {
        /** 1.读取配置并判断参数是否合法 **/
        if (TextUtils.isEmpty(content)) {
            // Empty or null content gives null rather than an empty code.
            return null;
        }
        // Zero and negative sizes are refused here.
        if (widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        try {
            /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 **/
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // A hint left empty is not added, so the QRCodeWriter default applies instead.
            if (!TextUtils.isEmpty(characterSet))
                /** 字符转码格式设置 **/
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            if (!TextUtils.isEmpty(errorCorrectionLevel))
                /** 容错级别设置 **/
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            if (!TextUtils.isEmpty(margin))
                /** 空白边距设置 **/
                hst.put(EncodeHintType.MARGIN, margin);
            /** 生成BitMatrix位矩阵对象 **/
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 **/
            // 把背景图片放大到二维码那么大
            if (backgroundBitmap != null) {
                // The background is scaled to exactly the output size, so getPixel(x, y) in the
                // loop below stays in bounds.
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, widthPix,
                        heightPix, false);
            }
            // Pixels are stored row by row. With a width of 300, point (5, 2) is at index 2*300+5
            // = 605.
            int[] pixels = new int[widthPix * heightPix];
            /** 使用双层for循环,为像素数组元素逐个赋值,并根据BitMatrix位矩阵对象确定每个像素点的颜色. **/
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Dark modules take the background image's pixel when there is one, otherwise
                    // colorBlack. Light modules always take colorWhite.
                    if (matrix.get(x, y)) {
                        //设置二维码内部显示颜色
                        // 可以根据是否有背景来设置
                        if (backgroundBitmap != null) {
                            pixels[y * widthPix + x] = backgroundBitmap.getPixel(x, y);
                        } else {
                            pixels[y * widthPix + x] = colorBlack;
                        }
                    } else {
                        //设置二维码外部显示颜色
                        pixels[y * widthPix + x] = colorWhite;
                    }
                }
            }
            /** 4.创建位图,并把生成的图片进行赋值 **/
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride equals widthPix, which matches the row-major layout of the array.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            /** 5.判断logoBitmap是否为null,如果不为null则为生成的二维码添加logo **/
            if (logoBitmap != null) {
                bitmap = addLogo(bitmap, logoBitmap, logoPercent);
            }
            /** 6.生成二维码Bitmap **/
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is printed and falls through to the null return below.
            e.printStackTrace();
        }
        /** 7.二维码生成失败 **/
        return null;
    }

    /**
     * 为二维码设置LOGO
     *
     * @param qrBitmap   二维码的Bitmap
     * @param logoBitmap logo的Bitmap
     * @param logoPercent
     *
     * @return
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap, float logoPercent) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }
        //传值不合法时使用默认值
        if (logoPercent < MIN_LOGO_PERCENT || logoPercent > MAX_LOGO_PERCENT) {
            // A percent of 0 is accepted and scales the logo to nothing, so it is invisible.
            logoPercent = 0.20F;
        }
        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        // The scale factor makes the logo's width equal qrWidth times logoPercent. For a 300px
        // code, a 0.2 percent and a 100px logo, the factor is 0.6, giving a 60px logo.
        float newLogoWidth = qrWidth * logoPercent * 1.000F / logoWidth;
        float newLogoHeight = qrHeight * logoPercent * 1.000F / logoHeight;
        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //先画二维码对应的Bitmap
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        //后画logo对应的Bitmap
        canvas.scale(newLogoWidth, newLogoHeight,
                qrWidth * 1.000F / 2, qrHeight * 1.000F / 2);
        // The logo is centred in unscaled coordinates. Because the scale pivots on the code's
        // centre, the logo's centre stays on that centre while it shrinks or grows.
        canvas.drawBitmap(logoBitmap, qrWidth * 1.000F / 2 - logoWidth * 1.000F / 2,
                qrHeight * 1.000F / 2 - logoHeight * 1.000F / 2, null);
        return bitmap;
    }
}
