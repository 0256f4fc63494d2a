/*
 * Supplies the two-level tree of study stages and their grades, from a local cache with a built-in
 * fallback and from a remote refresh. getStudyStageData returns the local list at once and starts
 * a POST request; when the remote list differs from the local one, it is written to the cache and
 * passed to the callback. Both paths run setFather, so each grade links to a copy of its stage's
 * code and name.
 */
package com.prirodex.xuetang.common.bean;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.database.CacheEntityController;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学段实体
 */
public class StudyStage implements Serializable {
    public List<StudyStage> children;
    public String code;
    public String name;
    /**
     * Set only by setFather, it holds a new object with just the parent's code and name, not the
     * parent itself, so it has no children and no father of its own.
     */
    public StudyStage father;     // 方便存取 父级学校选择情况

    /**
     * Built-in tree parsed when the cache holds nothing under CACHE_KEY.
     */
    private static final String initialData = "[{\"children\":[{\"code\":\"101\",\"name\":\"小班\"},{\"code\":\"102\",\"name\":\"中班\"},{\"code\":\"103\",\"name\":\"大班\"}],\"code\":\"10\",\"name\":\"学前\"},{\"children\":[{\"code\":\"201\",\"name\":\"一年级\"},{\"code\":\"202\",\"name\":\"二年级\"},{\"code\":\"203\",\"name\":\"三年级\"},{\"code\":\"204\",\"name\":\"四年级\"},{\"code\":\"205\",\"name\":\"五年级\"},{\"code\":\"206\",\"name\":\"六年级\"}],\"code\":\"20\",\"name\":\"小学\"},{\"children\":[{\"code\":\"301\",\"name\":\"初一\"},{\"code\":\"302\",\"name\":\"初二\"},{\"code\":\"303\",\"name\":\"初三\"}],\"code\":\"30\",\"name\":\"初中\"},{\"children\":[{\"code\":\"401\",\"name\":\"高一\"},{\"code\":\"402\",\"name\":\"高二\"},{\"code\":\"403\",\"name\":\"高三\"}],\"code\":\"40\",\"name\":\"高中\"},{\"children\":[{\"code\":\"501\",\"name\":\"本科\"},{\"code\":\"502\",\"name\":\"硕士\"},{\"code\":\"503\",\"name\":\"博士\"}],\"code\":\"50\",\"name\":\"大学\"}]";
    public static final String CACHE_KEY = "StudyStage_cache_key";

    /**
     * 获取学段
     *
     * @return 本地数据，远程更新数据在callback里
     */
    public static List<StudyStage> getStudyStageData(StudyStage.Callback callback) {
        List<StudyStage> localList = StudyStage.localData();
        // The request runs asynchronously, so the returned list is always the local one and any
        // update arrives only through the callback.
        StudyStage.getRemoteData(callback);
        return localList;
    }

    /**
     * 更新学段数据
     */
    public static void getRemoteData(final StudyStage.Callback callback) {
        // Sends fixed client and device headers and expects the response body as a list of stages.
        OkGo.<List<StudyStage>>post(Constant.ALL_GRADE)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<List<StudyStage>>() {

                    boolean hasChanged = false;

                    @Override
                    public List<StudyStage> dealJSONConvertedResult(List<StudyStage> response) {
                        List<StudyStage> localList = localData();
                        // Local and remote lists are compared by their Gson JSON text; when the
                        // text differs, the remote list is written to the cache and hasChanged is
                        // set for onSuc.
                        if (!TextUtils.equals(new Gson().toJson(localList), new Gson().toJson(response))) {
                            CacheEntityController.getInstance().put(CACHE_KEY, response);
                            hasChanged = true;
                        }

                        // Links each grade of the remote list to its stage before the list reaches
                        // onSuc and the callback.
                        StudyStage.setFather(response);

                        return super.dealJSONConvertedResult(response);
                    }

                    @Override
                    public void onSuc(List<StudyStage> result, String enMsg) {
                        // The callback is skipped when the remote text matched the local one or
                        // when callback is null.
                        if (hasChanged) {
                            if (callback != null) {
                                callback.hasNewData(result);
                            }
                        }
                    }

                    @Override
                    public boolean needShowError() {
                        // A failed refresh shows no error, and the caller keeps the local list it
                        // already has.
                        return false;
                    }
                });
    }

    /**
     * 获取本地数据
     */
    public static List<StudyStage> localData() {
        try {
            List<StudyStage> list = (List<StudyStage>) CacheEntityController.getInstance().
                    getValueObj(CACHE_KEY, new TypeToken<List<StudyStage>>() {
                    }.getType());
            // Null means nothing is cached yet, so the built-in data is parsed instead.
            if (list == null) {
                list = new Gson().fromJson(initialData, new TypeToken<List<StudyStage>>() {
                }.getType());
            }

            StudyStage.setFather(list);

            return list;
        } catch (Exception e) {

        }

        // Any exception while reading the cache or parsing ends up here and yields an empty list,
        // not null.
        return new ArrayList<>();
    }


    /**
     * 设置父级学段
     */
    public static void setFather(List<StudyStage> data) {
        // A null list is ignored, and a stage with null children is skipped.
        if (data == null) return;

        for (StudyStage studyStage : data) {
            List<StudyStage> children = studyStage.children;

            if (children != null) {
                for (StudyStage schoolJP : children) {
                    // Example with the built-in data: stage 20 named 小学 gives grade 201 a father
                    // with code 20 and name 小学.
                    StudyStage father = new StudyStage();

                    schoolJP.father = father;
                    father.code = studyStage.code;
                    father.name = studyStage.name;    //父级的名称
                }
            }
        }
    }

    public interface Callback {
        void hasNewData(List<StudyStage> list);
    }
}
