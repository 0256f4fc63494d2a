/*
 * Uploads one local image file to the server as a multipart POST, naming the server folder it
 * should go into. The parsed reply goes to the caller's callback.
 */
package com.prirodex.xuetang.module.model;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.FillRegisterDataEntity;

import java.io.File;

public class FillRegisterDataModel {
    private String tag;

    public FillRegisterDataModel(String tag) {
        this.tag = tag;
    }

    /**
     * The no-arg constructor leaves tag null, and uploadImg passes that null to tag().
     */
    public FillRegisterDataModel() {
    }


    /**
     * 上传图片
     * @param folderName   图片上传到服务器的文件夹名
     * @param absoluteDatabasePath   传入图片地址
     * @param jsonCallback      回调接口
     */
    public void uploadImg(String folderName,String absoluteDatabasePath , JsonCallback<FillRegisterDataEntity> jsonCallback){
        // isMultipart(true) makes the request a multipart form even though the file is added as an
        // ordinary param. The File is built from the path with no existence check, so a bad path
        // only surfaces when OkGo reads it.
        OkGo.<FillRegisterDataEntity>post(Constant.UPLOAD_IMG_URL)
                .tag(tag)
                .isMultipart(true)
                .params("folderName", folderName)
                .params("FILES", new File(absoluteDatabasePath))
                .execute(jsonCallback);
    }
}
