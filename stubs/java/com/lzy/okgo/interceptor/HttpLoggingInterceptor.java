// Stand-in for OkGo 3's HttpLoggingInterceptor: logs each exchange with java.util.logging at the
// chosen level and detail.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level == null ? Level.NONE : level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        boolean headers = printLevel == Level.HEADERS || printLevel == Level.BODY;
        logger.log(colorLevel, "--> " + request.method() + " " + request.url()
                + (headers ? "\n" + request.headers() : ""));
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1_000_000;
        // At BODY level this stub logs only the response body, peeked up to 1 MiB; OkGo's
        // interceptor also prints the request body.
        logger.log(colorLevel, "<-- " + response.code() + " " + response.message() + " " + request.url()
                + " (" + ms + "ms)" + (headers ? "\n" + response.headers() : "")
                + (printLevel == Level.BODY ? "\n" + response.peekBody(1024 * 1024).string() : ""));
        return response;
    }
}
