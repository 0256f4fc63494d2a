// Stand-in for OkGo 3's Converter: turns the raw okhttp response into the callback's type.
package com.lzy.okgo.convert;

public interface Converter<T> {

    /** Runs on the worker thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
