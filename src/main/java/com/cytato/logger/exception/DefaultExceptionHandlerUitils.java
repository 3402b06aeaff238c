/*
 * Installs a process-wide uncaught-exception handler. The handler logs device details and the
 * stack trace of a crash, then passes the crash to the handler that was installed before it.
 */
package com.cytato.logger.exception;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.cytato.logger.log.LogManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class DefaultExceptionHandlerUitils {

    private static final String TAG = DefaultExceptionHandlerUitils.class.getSimpleName();
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static void registerCrash(Context context) {
        // The currently installed default handler is passed in so it still runs after the crash is
        // logged.
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler.getInstance(context, Thread.getDefaultUncaughtExceptionHandler()));
    }

    static class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

        /**
         * One shared instance. Each getInstance call overwrites its context and, unless it is this
         * instance, its chained handler.
         */
        private static final MyExceptionHandler INSTANCE = new MyExceptionHandler();

        private Context context;
        private Thread.UncaughtExceptionHandler defaultExceptionHandler;
        private MyExceptionHandler() {

        }

        public static MyExceptionHandler getInstance(Context context, Thread.UncaughtExceptionHandler defaultExceptionHandler) {
            // The application context is kept rather than the given one, and the given context
            // must be non-null.
            INSTANCE.context = context.getApplicationContext();
            if (defaultExceptionHandler != INSTANCE) {
                INSTANCE.defaultExceptionHandler = defaultExceptionHandler;
            }
            return INSTANCE;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            try {
                // Failures while logging are caught so the earlier handler is still called; Errors
                // are not caught here.
                handleException(thread, ex);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // If this instance were its own predecessor, without this check it would call itself
            // endlessly.
            if (defaultExceptionHandler != this) {
                defaultExceptionHandler.uncaughtException(thread, ex);
            }
        }

        private void handleException(Thread thread, Throwable e) {
            LogManager logger = LogManager.getLogger("CRASH", "crash");
            String info = getErrorInfo(e);
            Log.e(TAG, "Your application is crashed : ==========>\n" + info);
            // Device details are logged before the stack trace.
            logger.log(dumpPhoneInfo());
            logger.log("exception: =======>\n %s", info);
        }

        private String dumpPhoneInfo() {
            StringBuilder builder = new StringBuilder();
            builder.append("\n");
            builder.append("SDK Version: ").append("2.0.6.206").append('_').append(115).append("\n");
            builder.append("OS Version: ").append(Build.VERSION.RELEASE).append("_").append(Build.VERSION.SDK_INT).append("\n");
            builder.append("Vendor: ").append(Build.MANUFACTURER).append("\n");
            builder.append("Model: ").append(Build.MODEL).append("\n");
            builder.append("CPU ABI: ");
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis!=null && abis.length>0) {
                for (int i=0; i<abis.length; i++) {
                    // Each ABI is followed by a comma, so the list ends with one.
                    builder.append(abis[i]).append(",");
                }
            }
            return builder.toString();
        }

        private String getErrorInfo(Throwable e) {
            Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            e.printStackTrace(printWriter);
            // Closing flushes the PrintWriter into the StringWriter before its text is read.
            printWriter.close();
            return writer.toString();
        }
    }
}
