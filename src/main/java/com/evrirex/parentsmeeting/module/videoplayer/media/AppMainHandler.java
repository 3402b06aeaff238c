/*
 * Wraps the main Looper: posts share one static Handler, and a fan-out Printer lets several
 * listeners share the Looper's single message-logging slot.
 */
package com.evrirex.parentsmeeting.module.videoplayer.media;

import android.os.Handler;
import android.os.Looper;
import android.util.Printer;

import java.util.ArrayList;

public class AppMainHandler {
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    @Deprecated
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public static boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    static ArrayList<Printer> printers = new ArrayList<>();

    /**
     * Passes each log line to every registered printer in order; with none registered the line is
     * dropped.
     */
    static Printer mainPrinter = new Printer() {
        @Override
        public void println(String x) {
            for (int i = 0; i < printers.size(); i++) {
                printers.get(i).println(x);
            }
        }
    };

    /**
     * Reinstalls the fan-out printer on each call, and a printer added twice gets every line
     * twice.
     */
    public static void addMessageLogging(Printer printer) {
        Looper.getMainLooper().setMessageLogging(mainPrinter);
        printers.add(printer);
    }

    public static void removeMessageLogging(Printer printer) {
        printers.remove(printer);
    }
}
