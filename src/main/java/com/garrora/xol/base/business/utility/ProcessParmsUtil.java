/*
 * Reports two figures about the running process: its total PSS memory in megabytes, asked of
 * ActivityManager, and its thread count, parsed from the process's /proc status file. getThreadNum
 * reads that file through getLineFromFile, which returns only the lines it managed to read. An
 * unreadable file therefore ends as an empty list and a thread count of 0.
 */
package com.garrora.xol.base.business.utility;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProcessParmsUtil {

    public static float getProcessTotalMemPss(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //当前进程的pid
        int pid[] = new int[1];
        // getProcessMemoryInfo takes an array of pids and returns one entry per pid, so index 0
        // below is this process.
        pid[0] = android.os.Process.myPid();
        // getTotalPss is in KB. It is divided by 1024 as a float, so 1536 KB
        // gives 1.5.
        if (activityManager != null) {
            //获取进程使用的内存
            return activityManager.getProcessMemoryInfo(pid)[0].getTotalPss() / 1024f;
        }
        return 0;
    }

    public static int getThreadNum() {
        String fileName = "/proc/" + android.os.Process.myPid() + "/status";
        LogUtil.d("YH","fileName = " + fileName);
        List<String> lines = getLineFromFile(fileName);
        String threadString = null;
        // Every line is scanned and the last one containing the label wins.
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).contains("Threads:")) {
                threadString = lines.get(i);
            }
        }

        if (threadString == null) {
            return 0;
        }

        threadString = threadString.substring(threadString.indexOf("Threads:"));
        LogUtil.d("YH","subThreadsLine = " + threadString);
        // Stripping all non-digits turns a line such as "Threads:\t23" into "23"; parseInt throws
        // NumberFormatException if no digit is left.
        return Integer.parseInt(threadString.replaceAll("\\D+", ""));

    }


    /**
     * 读取文件的行（跳过第一行）
     */
    private static ArrayList<String> getLineFromFile(String fileName){

        BufferedReader bufferedReader = null;
        String str = null;
        ArrayList<String> lines = new ArrayList<>();
        try {
            bufferedReader = new BufferedReader(new FileReader(fileName));
            // The first line is read and discarded, so callers never see it.
            bufferedReader.readLine();
            while ((str = bufferedReader.readLine()) != null) {
                lines.add(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return lines;
    }
}
