/*
 * Routes a numeric log level to the matching android.util.Log call, prefixing the tag with
 * "JAVA_".
 */
package com.evrirex.parentsmeeting.module.videoplayer.media;

import android.util.Log;

public class NativeLog {
    public static void nativelog(int level , String tag, String content) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("JAVA_");
        stringBuilder.append(tag);
        // Levels use android.util.Log constants, so 6 (ERROR) goes to Log.e; a value outside
        // VERBOSE..ERROR, such as ASSERT (7), matches no case and logs nothing.
        switch (level) {
            case Log.ERROR:
                Log.e(stringBuilder.toString(), content);
                break;
            case Log.WARN:
                Log.w(stringBuilder.toString(), content);
                break;
            case Log.INFO:
                Log.i(stringBuilder.toString(), content);
                break;
            case Log.DEBUG:
                Log.d(stringBuilder.toString(), content);
                break;
            case Log.VERBOSE:
                Log.v(stringBuilder.toString(), content);
                break;
        }
    }
}
