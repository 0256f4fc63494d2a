/*
 * Stores and reads app settings in one private SharedPreferences file named by prefsName.
 * Booleans, ints and strings go in directly, bitmaps as Base64-encoded PNG, and a
 * LanguagePackageEntity as Base64 of its Java serialization. Every writer calls commit, so each
 * write is on disk before it returns. getString2 backs two features: the device-verification pair,
 * which stores and compares the joined DeviceIdentity parts under a caller's key, and getChannel,
 * which caches the channel PackerNg reports under marketKey. The language package methods take the
 * application context from MyApplication instead of a caller's one.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.mcxiaoke.packer.helper.PackerNg;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.module.entity.LanguagePackageEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 使用SharedPreferences保存利用一切自动设置
 *
 */
public class AppPrefs {
	/**
	 * One file name shared by every reader and writer here, so all keys, including marketKey and
	 * languagePackageKey, live side by side and must not collide.
	 */
	private final static String prefsName = "auto";
	public static String marketKey="sp_key_market";
	public static String languagePackageKey="LanguagePackageKey";


	/**
	 * Throws IllegalArgumentException for a null prefs object or a null or empty key; putBitmap
	 * and getBitmap call it before touching the key.
	 */
	@SuppressWarnings("unused")
	private static void checkPrefs(SharedPreferences prefs, String key) {
		if (null == prefs) {
			throw new IllegalArgumentException();
		}
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException();
		}
	}
	/*sp基本存值info*/
	public static void putBoolean(Context ctx, String key, boolean value) {
		Editor editor = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		// commit writes synchronously on the calling thread; its success flag is dropped here,
		// unlike in putBitmap.
		editor.commit();
	}

	public static void putInt(Context ctx, String key, int value) {
		// Unlike putBoolean and putString, a null ctx makes this a silent no-op instead of a
		// NullPointerException.
		if (null != ctx) {
			Editor editor = ctx.getSharedPreferences(prefsName,
					Context.MODE_PRIVATE).edit();
			editor.putInt(key, value);
			editor.commit();
		}
	}

	public static void putString(Context ctx, String key, String value) {
		Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
				.edit();
		editor.putString(key, value);
		editor.commit();
	}
	/**
	 * Returns false when the key was never written; getInt2 and getString2 likewise fall back to 0
	 * and an empty string when the key is absent.
	 */
	public static boolean getBoolean2(Context ctx, String key) {
		SharedPreferences prefs = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		return prefs.getBoolean(key, false);
	}

	public static int getInt2(Context ctx, String key) {
		SharedPreferences prefs = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		return prefs.getInt(key, 0);
	}

	public static String getString2(Context ctx, String key) {
		SharedPreferences prefs = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		return prefs.getString(key, "");
	}
	public static boolean putBitmap(Context ctx, String key, Bitmap bitmap) {
		SharedPreferences prefs = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		checkPrefs(prefs, key);
		boolean retVal = false;
		// A null or recycled bitmap cannot be compressed, so the method reports false and leaves
		// any stored value untouched.
		if (bitmap == null || bitmap.isRecycled()) {
			return retVal;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless and ignores the quality argument, so 100 has no effect on the stored
		// size.
		bitmap.compress(CompressFormat.PNG, 100, baos); // bm is the bitmap object
		byte[] byteArray = baos.toByteArray();
		// Base64.DEFAULT inserts line breaks, which getBitmap's decode with the same flag accepts.
		String value = new String(Base64.encode(byteArray, Base64.DEFAULT));
		Editor editor = prefs.edit();
		editor.putString(key, value);
		// The result is whether commit succeeded in writing the encoded string.
		retVal = editor.commit();
		return retVal;
	}


	public static Bitmap getBitmap(Context ctx, String key, Bitmap defBitmap) {
		SharedPreferences prefs = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		checkPrefs(prefs, key);
		String value = prefs.getString(key, "");
		// No stored string yields defBitmap; so does data BitmapFactory cannot decode, since
		// decodeStream then returns null.
		if (TextUtils.isEmpty(value)) {
			return defBitmap;
		} else {
			byte[] byteArray = Base64.decode(value.getBytes(), Base64.DEFAULT);
			InputStream input = new ByteArrayInputStream(byteArray);
			Bitmap bmp = BitmapFactory.decodeStream(input);
			if (bmp != null) {
				return bmp;
			} else {
				return defBitmap;
			}
		}
	}
	/**
	 *
	 * @Description:是否登录
	 */

	public static boolean isLoggedIn(Context context) {
		// the token the requests carry (JsonCallback): the sign-in keeps it, not these prefs
		return !(TextUtils.isEmpty(MyApplication.instance.getToken()));
	}


	/*
	 获取设备唯一识别码:
	 */
	public static boolean isDeviceVerified(Context context,String ckeyString){
		// Joins the three DeviceIdentity parts into one string; saveDeviceVerification builds it
		// the same way, so the two match only while those parts stay unchanged.
		String deviceVerify = "" + DeviceIdentity.getPartOne() + DeviceIdentity.getPartTwo() + DeviceIdentity.getPartThree();
		String sharePreString = getString2(context,ckeyString);
		// For an absent key getString2 returns its non-null default, so equals can be called
		// without a null check.
		return sharePreString.equals(deviceVerify);
	}
	public static void saveDeviceVerification(Context context,String ckeyString){
		String deviceVerify = "" + DeviceIdentity.getPartOne() + DeviceIdentity.getPartTwo() + DeviceIdentity.getPartThree();
		putString(context, ckeyString, deviceVerify);
	}
	/**
	 * 存储语言包
	 * @param languagepackage
	 */
	public static void saveLanguagePackage(LanguagePackageEntity languagepackage){
		// A null package is ignored, and any failure in writeLanguagePackage is logged and
		// swallowed, so callers cannot tell whether the save happened.
		if(languagepackage==null){
			return;
		}
		try {
			writeLanguagePackage(languagepackage);
		}catch (Exception e) {
			e.printStackTrace();
			LogUtils.error("LanguageEntity", "" + e.getMessage());
		}
	}
	/**
	 * 将languagepackage保存到sharePre
	 * @param languagepackage
	 * @throws Exception
	 */
	static  void writeLanguagePackage(LanguagePackageEntity languagepackage) throws Exception {


		// ObjectOutputStream needs a Serializable object; this check turns a mismatch into a plain
		// Exception before anything is written.
		if(!(languagepackage instanceof Serializable)){
			throw new Exception("LanguageEntity must implements Serializable");
		}
		// Uses the application context, so the save works without a caller's context.
		SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefer =prefs.edit();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos;
		try {
			oos = new ObjectOutputStream(baos);
			oos.writeObject(languagepackage);
			// The serialized bytes are stored as Base64 text because SharedPreferences holds
			// strings, not byte arrays.
			String encodeStr= new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
			prefer.putString(languagePackageKey, encodeStr);
			prefer.commit();
		} catch (IOException e) {
			// An IOException is only printed and reaches neither caller; putString has not run
			// yet, so the previously stored package stays in place.
			e.printStackTrace();
		}
	}



	static LanguagePackageEntity readLanguagePackage() {

		SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		String encodeStr= prefs.getString(languagePackageKey, "");
		// With nothing stored, decoding gives no bytes and the ObjectInputStream constructor fails
		// reading its header; that IOException, like a ClassNotFoundException, is caught silently,
		// so null means absent or unreadable.
		ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(encodeStr.getBytes(), Base64.DEFAULT));
		LanguagePackageEntity languagepackage=null;
		try {
			ObjectInputStream ois = new ObjectInputStream(bais);
			languagepackage = (LanguagePackageEntity) ois.readObject();
		} catch (IOException e) {

		} catch (ClassNotFoundException e) {

		}
		return languagepackage;
	}


	/**
	 * 获取语言包
	 * @return
	 */
	public static LanguagePackageEntity getLanguagePackage() {
		// Delegates to readLanguagePackage, so callers must handle a null result.
		return readLanguagePackage();
	}
	/*获取渠道信息*/
	public static String getChannel() {
		Context context= MyApplication.getContext();
		String channel=getString2(context,marketKey);
		if(TextUtils.isEmpty(channel)){
			// Only an empty cached value triggers the PackerNg lookup, whose result is written
			// back under marketKey for later calls.
			channel= PackerNg.getChannel(context);
			putString(context,marketKey,channel);
		}
		return channel;
	}
}
