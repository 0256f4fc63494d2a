// Stand-in for Baijiayun's networkv2 BJProgressCallback: an upload's result and progress.
package com.baijiahulian.common.networkv2;

public interface BJProgressCallback {

    void onResponse(BJResponse response);

    void onFailure(HttpException e);

    void onProgress(long uploadedBytes, long totalBytes);
}
