/*
 * Checks that the app's start under Robolectric makes the crash handler the default
 * uncaught-exception handler, and that a worker thread's uncaught error is logged under the
 * CrashHandler tag with its cause and stack trace.
 */
package com.prirodex.xuetang.crash;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's start installs its crash handler, which logs an error no code caught. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void anUncaughtErrorOnAWorkerIsLoggedWithItsTrace() throws InterruptedException {
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker lost its course list", new NullPointerException("course list"));
        });
        worker.start();
        // A thread runs its uncaught-exception handler before it terminates, so once join returns
        // the log line is already written.
        worker.join();
        assertTrue(ShadowLog.getLogsForTag("CrashHandler").stream()
                .anyMatch(log -> log.msg.contains("NullPointerException: course list") && log.msg.contains("CrashHandlerTest")));
    }
}
