/*
 * Process-wide handler for uncaught exceptions. init stores the context, saves the previously
 * installed default handler and installs this singleton in its place. On a crash, it builds a
 * crash model from the throwable and logs the stack trace under the CrashHandler tag. It then
 * hands the same thread and exception to the saved handler, so earlier crash handling still runs.
 * Nothing happens until init has been called.
 */
package com.prirodex.xuetang.crash;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 全局异常捕抓
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * volatile makes sure the double-checked creation in getInstance shows other threads a fully
     * built object.
     */
    private static volatile CrashHandler instance;

    private CrashHandler() {
    }

    private Thread.UncaughtExceptionHandler defaultHandler;

    private Context context;

    public static CrashHandler getInstance() {
        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // 获得默认的未捕获异常处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 将当前实例设为系统默认的未捕获异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", buildCrashModel(ex).getFullException());
        // When no earlier handler was set, the log line is the only effect.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 获取异常信息
     *
     * @param throwable throwable
     * @return CrashModel
     */
    private CrashModel buildCrashModel(Throwable throwable) {
        CrashModel model = new CrashModel();
        try {
            model.setException(throwable);
            model.setTime(System.currentTimeMillis());
            // Only one level of cause is unwrapped. For A caused by B caused by C, B's message,
            // trace and type are reported, while setException keeps A.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throwable = cause;
            }
            model.setExceptionMsg(throwable.getMessage());
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            String exceptionName = throwable.getClass().getName();
            // The location fields and the exception type come from the top frame. With an empty
            // trace, none of them is set.
            if (throwable.getStackTrace() != null && throwable.getStackTrace().length > 0) {
                StackTraceElement traceElement = throwable.getStackTrace()[0];
                model.setLineNumber(traceElement.getLineNumber());
                model.setClassName(traceElement.getClassName());
                model.setFileName(traceElement.getFileName());
                model.setMethodName(traceElement.getMethodName());
                model.setExceptionType(exceptionName);
            }
            String exceptionModel = stringWriter.toString();
            model.setFullException(exceptionModel);
            printWriter.close();
            stringWriter.close();
        } catch (Exception ignored) {

        }

        // Any exception while the model is filled is ignored, so a partly filled model can be
        // returned.
        return model;
    }
}
