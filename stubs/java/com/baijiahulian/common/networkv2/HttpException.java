// Stand-in for Baijiayun's networkv2 HttpException (not served): a failed request.
package com.baijiahulian.common.networkv2;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }
}
