/*
 * Serves translated strings from an in-memory language pack and falls back to the pack bundled in
 * assets. The singleton constructor loads the bundled pack. It uses the pack saved in app files
 * only when that pack's recorded version is newer than the bundled version constant. getLang walks
 * a key path in the current pack, retries the same path in the bundled pack, and yields "" when
 * both miss. getLanguageRemote downloads a newer pack with the same first version segment, saves
 * it with its version preference, then swaps it into memory.
 */
package com.prirodex.xuetang.common.utils.language;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.StringUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * 国际化 读取的文件时，保存在files目录或者assets目录下。
 */
public class LangUtils {

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, on the first getInstance
     * call, without explicit locking.
     */
    private static class Holder {
        private static final LangUtils INSTANCE = new LangUtils();
    }

    public static LangUtils getInstance() {
        return LangUtils.Holder.INSTANCE;
    }

    private final LangEntity langEntityAssets;// assets下的文件数据
    /**
     * Compared against the saved file's recorded version, not against the version field inside the
     * bundled pack.
     */
    private final String assetsFileVersion = "v1.0.0";// assets下的文件数据 版本号
    private LangEntity langEntity;// 当前的数据
    /**
     * The top-level i18n key that every lookup starts from; it starts as "zh".
     */
    private String curLangCountry = "zh";// 当前语言
    /**
     * Millisecond timestamp of the last accepted remote request, used to ignore calls made within
     * 5000 ms of it.
     */
    private long lastGetRemoteTime;// 上次从远程获取数据的时间

    private LangUtils() {
        langEntityAssets = getLocalAssetsData();

        // An empty preference means there is no usable saved pack. The key is also cleared when
        // the saved file fails to parse, so the next start takes the bundled branch directly.
        String fileVersion = SharedPreferencesUtil.getStringValue(MyApplication.getContext(), "langFileVersion");
        // 判断现在保存的语言文件 是不是比 assets的要新
        if (!TextUtils.isEmpty(fileVersion) && isFirstFileNew(fileVersion, this.assetsFileVersion)) {
            langEntity = getSaveFileData();
            if (langEntity == null) {// 保存的文件除错了，用assets的数据
                SharedPreferencesUtil.put(MyApplication.getContext(), "langFileVersion", "");
                langEntity = langEntityAssets;
            }
        } else {// assets的数据比较新
            langEntity = langEntityAssets;
        }
    }

    /**
     * 通过key获取值，保证用了多层容错办法，不会在key没有时报错了。
     */
    public String getLang(String... params) {
        // Each argument is one level of the key path under the current language: getLang("home",
        // "title") reads i18n["zh"]["home"]["title"]. Every level but the last must be a Map, and
        // the last must be a String. A missing level makes the next get run on null, and that
        // exception or a failed cast is caught, leaving value null.
        String value = null;

        LangEntity tmpLangData = getLangEntity();
        if (tmpLangData != null && tmpLangData.i18n != null && params != null && params.length > 0) {
            Object curLangData = tmpLangData.i18n.get(curLangCountry);
            if (curLangData != null) {
                try {
                    Map<String, Object> map;
                    if (curLangData instanceof Map) {
                        map = (Map<String, Object>) curLangData;
                        for (int i = 0; i < params.length; i++) {
                            Object v = map.get(params[i]);
                            if (i == (params.length - 1)) {
                                value = (String) v;
                            } else {
                                map = (Map<String, Object>) v;
                            }
                        }
                    }
                } catch (Exception e) {
                    // 这里出错，忽略吧
                }
            }
        }
        // A null result, including when no arguments are given, retries the same path in the
        // bundled pack, so keys absent from a downloaded pack still resolve from assets.
        if (value == null) {
            return getLangAssets(params);
        }
        return value;
    }

    /**
     * 通过key获取值，保证用了多层容错办法，不会在key没有时报错了。
     */
    private String getLangAssets(String... params) {
        String value = null;

        LangEntity tmpLangData = this.langEntityAssets;
        if (tmpLangData != null && tmpLangData.i18n != null && params != null && params.length > 0) {
            Object curLangData = tmpLangData.i18n.get(curLangCountry);
            if (curLangData != null) {
                try {
                    Map<String, Object> map;
                    if (curLangData instanceof Map) {
                        map = (Map<String, Object>) curLangData;
                        for (int i = 0; i < params.length; i++) {
                            Object v = map.get(params[i]);
                            if (i == (params.length - 1)) {
                                value = (String) v;
                            } else {
                                map = (Map<String, Object>) v;
                            }
                        }
                    }
                } catch (Exception e) {
                    // 这里出错，忽略吧
                }
            }
        }
        if (value == null) {
            // Final fallback is an empty string, so getLang never returns null to its callers.
            return "";
        }
        return value;
    }

    /**
     * 同步设置LangEntity数据
     */
    private synchronized void setLangEntity(LangEntity langEntity) {
        // A null entity is ignored, so the current pack stays in place.
        if (langEntity != null) {
            this.langEntity = langEntity;
        }
    }

    /**
     * 获取 LangEntity 实例
     */
    private synchronized LangEntity getLangEntity() {
        // Shares the instance lock with setLangEntity, so a pack set from the request callback is
        // seen by later readers.
        return langEntity;
    }

    /**
     * 从服务器端拿取语言包
     *
     * @param version 传入的版本号
     */
    public void getLanguageRemote(String version) {
        long curTime = System.currentTimeMillis();
        // The timestamp is updated before the version checks below, so a call rejected by those
        // checks still starts a new 5000 ms window.
        if (curTime - lastGetRemoteTime < 5000) {
            return;
        }
        lastGetRemoteTime = curTime;
        LangEntity tmpLangData = getLangEntity();
        if (TextUtils.isEmpty(version) || version.equals(tmpLangData == null ? "" : tmpLangData.version)) {
            // 如果 版本号 是空，或者还是当前的版本 则不去获取新的数据
            return;
        }
        // Only versions that share the first dot segment, prefix included, are fetched. With
        // current "v1.2.0", "v1.4.0" proceeds while "v2.0.0" is ignored.
        if (tmpLangData == null || !isFirstVersionNumEquals(version, tmpLangData.version)) return;
        // 开始请求数据
        OkGo.<LangEntity>get(Constant.GET_LANG_I18N)
                .tag(LangUtils.class)
                .params("version", version)
                .params("language", "zh")  // 只提供 简体中文
                .headers("client-type", "2")  // 客户端类型
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE) // 手机型号-系统版本
                .headers("appVer", "9.2.9") // 版本名字
                .headers("device-model", "android") // 设备平台 android
                .execute(new NewJsonCallback<LangEntity>() {

                    @Override
                    public LangEntity dealJSONConvertedResult(LangEntity data) {
                        // Persists the parsed pack to app files and records its version;
                        // saveToFileData ignores a null pack or one without a version.
                        saveToFileData(data);
                        return super.dealJSONConvertedResult(data);
                    }

                    @Override
                    public void onSuc(LangEntity data, String msg) {
                        // Swaps the downloaded pack in for later getLang calls; setLangEntity
                        // ignores null.
                        setLangEntity(data);
                    }

                    @Override
                    public void onE(int code, int subCode, String msg, LangEntity data) {
                        super.onE(code, subCode, msg, data);
                    }

                    @Override
                    public boolean needShowError() {
                        // 不需要提示错误信息
                        return false;
                    }
                });
    }

    /**
     * 从assets文件夹读取数据
     */
    private LangEntity getLocalAssetsData() {
        // Streams are declared outside the try so finally can close them; each close has its own
        // catch, so one failing close does not skip the others.
        InputStream inputStream = null;
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            AssetManager assetManager = MyApplication.getContext().getAssets();
            // Parses the bundled lang.txt as UTF-8 JSON into LangEntity with Gson; any failure
            // returns null.
            inputStream = assetManager.open("lang.txt");
            inputReader = new InputStreamReader(inputStream, "UTF-8");
            bufReader = new BufferedReader(inputReader);
            Gson gson = new Gson();
            return gson.fromJson(new JsonReader(bufReader), LangEntity.class);
        } catch (Exception e) {
            // 其它异常
        } finally {
            // 关闭流
            try {
                bufReader.close();
            } catch (Exception e) {
            }
            try {
                inputReader.close();
            } catch (Exception e) {
            }
            try {
                inputStream.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 从文件中读取数据
     */
    private LangEntity getSaveFileData() {
        FileInputStream inStream = null;
        BufferedReader reader = null;
        try {
            // Reads the copy written by saveToFileData from app-private files, a separate store
            // from assets despite the same name. A missing file or bad JSON yields null, which the
            // constructor treats as a broken save.
            inStream = MyApplication.getContext().openFileInput("lang.txt");
            reader = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));
            Gson gson = new Gson();
            return gson.fromJson(new JsonReader(reader), LangEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inStream.close();
            } catch (Exception e) {
            }
            try {
                reader.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 保存到文件中
     */
    private void saveToFileData(LangEntity data) {
        // Without a version the pack cannot be compared, so nothing is stored or recorded.
        if (data == null || data.version == null) return;
        FileOutputStream outStream = null;
        try {
            // A write happens only when the incoming version is newer than the recorded one. With
            // recorded "v1.3", incoming "v1.2" or "v1.3" is skipped while "v1.4" is written. An
            // empty recorded version never counts as newer, so the first download is written.
            String saveFileVersionNum = SharedPreferencesUtil.getStringValue(MyApplication.getContext(), "langFileVersion");
            // 如果保存的版本号 比 要保存的数据的版本号新，或者是版本号一致，则不保存
            if (isFirstFileNew(saveFileVersionNum, data.version) || data.version.equals(saveFileVersionNum)) {
            } else {
                //为防止重复累加执行该方法,先删除后保存
                MyApplication.getContext().deleteFile("lang.txt");
                outStream = MyApplication.getContext().openFileOutput("lang.txt", Context.MODE_PRIVATE);
                outStream.write(new Gson().toJson(data).getBytes());
                outStream.close();
            }
            // Runs after either branch; an exception while writing jumps past it and leaves the
            // previous value.
            SharedPreferencesUtil.put(MyApplication.getContext(), "langFileVersion", data.version);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 判断保存的版本号是否比新来的版本号新
     *
     * @param fileVersion 保存的
     * @param version     新来的
     */
    private boolean isFirstFileNew(String fileVersion, String version) {
        // Returns true only when the first (saved) version is strictly newer; an empty saved
        // version or identical strings give false.
        if (TextUtils.isEmpty(fileVersion) || fileVersion.equals(version)) {
            return false;
        }
        try {
            // 去掉开头的 v，按 . 分段逐段比较
            String[] newV = version.substring(1).split("\\.");
            String[] oldV = fileVersion.substring(1).split("\\.");
            // Segments are compared left to right, with a missing one counting as 0. For saved
            // "v1.2" and new "v1.1.5", the first segments tie at 1, then new 1 < saved 2 returns
            // true. "v1.2" and "v1.2.0" tie and give false.
            for (int i = 0; i < newV.length || i < oldV.length; i++) {
                int newVInt = StringUtil.intOf(newV.length > i ? newV[i] : "0");
                int oldVInt = StringUtil.intOf(oldV.length > i ? oldV[i] : "0");
                if (newVInt < oldVInt) {
                    return true;
                }
                if (newVInt > oldVInt) {
                    return false;
                }
            }
            return false; // 版本号是一样的
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    /**
     * 判断版本号的第1个数字 是不是一样的，比如v1.2.3 与 v1.3.4 第1个数字一致
     *
     * @param version        新来的
     * @param saveVersionNum 保存的
     */
    private boolean isFirstVersionNumEquals(String version, String saveVersionNum) {
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(saveVersionNum)) {
            return false;
        }
        try {
            // The split keeps the prefix, so "v2.0" against "v1.9" compares "v2" with "v1" and
            // gives false; any exception also gives false.
            String[] newV = version.split("\\.");
            String[] oldV = saveVersionNum.split("\\.");
            return newV[0].equals(oldV[0]);
        } catch (Exception e) {
            // ignore
        }
        return false;
    }


}
