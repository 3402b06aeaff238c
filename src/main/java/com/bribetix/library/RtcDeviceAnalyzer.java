/*
 * Collects a diagnostic snapshot of the device: the first lines of a shell top command and whether
 * three proc files can be read. start drives the flow. It first calls getShellTopCmdInfo, which
 * checks a SharedPreferences flag and then tries up to three top variants through
 * getRtcDeviceAnalyzeInfo and collectShellTopContentFormat. After that it probes the proc files.
 * Top output is gathered in the shared mTopContent builder and errors in mExceptionMessage, so one
 * instance runs one collection at a time, and the results return in the nested bean classes.
 */
package com.bribetix.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bribetix.utils.OmniLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class RtcDeviceAnalyzer {

    private static final String TAG = RtcDeviceAnalyzer.class.getSimpleName();

    public static final String SP_FILE_NAME = "OMNI_RTC";

    /**
     * Holds the formatted output of the latest top run; it is created in getShellTopCmdInfo and
     * stays null until that method gets past the skip check.
     */
    private StringBuilder mTopContent;

    /* 异常信息 */
    private String mExceptionMessage = null;

    /* 直接返回错误码：Process对象为null */
    private static final int ERROR_PROCESS_NULL = -1;
    /* 直接返回错误码：执行指令或读取输出时，出现异常 */
    private static final int ERROR_EXCEPTION = -2;

    /**
     * Returns null only when the SharedPreferences flag says to skip top, and then the proc files
     * are not probed either. An exception while collecting top output becomes a bean whose content
     * carries the message, so the proc probe still runs.
     */
    public RtcDeviceAnalyzeInfoBean start(Context context) {
        RtcDeviceShellTopInfoBean shellTopCmdInfo = null;
        try {
            shellTopCmdInfo = getShellTopCmdInfo(context);
        } catch (Exception e) {
            shellTopCmdInfo = new RtcDeviceShellTopInfoBean();
            shellTopCmdInfo.mShellTopCmdContent = "<start>Exception happened: " + e.getLocalizedMessage();
        }

        logI("RtcDeviceShellTopInfoBean: " + shellTopCmdInfo);

        if (shellTopCmdInfo == null) {
            return null;
        }

        RtcDeviceProcFileBean procFileBean = testAccessProcFile();
        logI("RtcDeviceProcFileBean: " + procFileBean);

        RtcDeviceAnalyzeInfoBean bean = new RtcDeviceAnalyzeInfoBean();
        bean.mRtcDeviceShellTopInfoBean = shellTopCmdInfo;
        bean.mRtcDeviceProcFileBean = procFileBean;

        return bean;
    }

    private RtcDeviceProcFileBean testAccessProcFile() {
        RtcDeviceProcFileBean bean = new RtcDeviceProcFileBean();

        bean.mIsAccessCpuInfoFile = accessProcFile("proc/cpuinfo");
        bean.mIsAccessProcStatFile = accessProcFile("proc/stat");
        // The third path uses this process's own pid, so pid 1234 gives /proc/1234/stat.
        bean.mIsAccessMyProcStatFile = accessProcFile("/proc/" + android.os.Process.myPid() + "/stat");

        return bean;
    }

    /**
     * True only when the file opens and its first line is non-empty; any exception, such as a
     * missing or unreadable file, yields false, and the reader is closed in finally with close
     * errors ignored.
     */
    private boolean accessProcFile(String procFileLocation) {
        long offset = 0;
        RandomAccessFile reader = null;
        String currentCpuInfo = "";
        try {
            reader = new RandomAccessFile(procFileLocation, "r");
            reader.seek(offset);
            currentCpuInfo = reader.readLine();
            return !TextUtils.isEmpty(currentCpuInfo);
        } catch (Exception e) {
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {}
            }
        }
    }

    /**
     * 读取 SharedPreferences 文件的某个 key（SP_KEY_DEVICE_ANALYZER_SHELL_TOP_CMD），值为 1 时直接返回 null；
     * 否则依次尝试几种 shell top 指令并收集输出。
     */
    private RtcDeviceShellTopInfoBean getShellTopCmdInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        // A null SharedPreferences yields a bean with this message and an empty command, so start
        // still goes on to the proc probe.
        if (sp == null) {
            RtcDeviceShellTopInfoBean shellTopInfoBean = new RtcDeviceShellTopInfoBean();
            shellTopInfoBean.mShellTopCmdContent = "Failed to access the SharedPreferences file.";
            return shellTopInfoBean;
        }

        // A missing key reads as -1, which, like every value other than 1, lets the top commands
        // run.
        int topCmdFlag = sp.getInt(SP_KEY_DEVICE_ANALYZER_SHELL_TOP_CMD, -1);
        logI("Check SharedPreferences, shell top cmd: " + topCmdFlag);

        if (topCmdFlag == 1) { // 1：跳过 top 指令
            return null;
        }

        // Must exist before the first collect call, which writes into it.
        mTopContent = new StringBuilder();
        // Output counts as usable only when it contains "com."; otherwise the next, broader
        // command is tried, so up to three processes may be started.
        String shellTopCmd = "top -p " + android.os.Process.myPid();
        String topContentStr = getRtcDeviceAnalyzeInfo(shellTopCmd);
        if (topContentStr == null || !topContentStr.contains("com.")) {
            // 输出中没有 com. 时，换用 top -m 10
            shellTopCmd = "top -m 10";
            topContentStr = getRtcDeviceAnalyzeInfo(shellTopCmd);
        }

        if (topContentStr == null || !topContentStr.contains("com.")) {
            // 输出中仍没有 com. 时，换用不带参数的 top
            shellTopCmd = "top";
            topContentStr = getRtcDeviceAnalyzeInfo(shellTopCmd);
        }

        // After three failed runs the bean records the last command, "top", with this message; a
        // successful output without "com." is kept as it is.
        if (topContentStr == null) {
            topContentStr = "Failed to collect top output content.";
        }

        RtcDeviceShellTopInfoBean shellTopInfoBean = new RtcDeviceShellTopInfoBean();
        shellTopInfoBean.mShellTopCmd = shellTopCmd;
        shellTopInfoBean.mShellTopCmdContent = topContentStr;
        return shellTopInfoBean;
    }

    /**
     * Returns the collected text when the error code is 0 and null for any other code, after
     * logging which error occurred.
     */
    private String getRtcDeviceAnalyzeInfo(String shellTopCmd) {
        String topContentStr = null;

        int error = collectShellTopContentFormat(shellTopCmd);
        if (error == 0) { // 没有错误，得到结果
            topContentStr = mTopContent.toString();
        } else {
            String errorMsg = null;
            if (error == ERROR_PROCESS_NULL) {
                errorMsg = "Failed to get Process object.";
            } else if (error == ERROR_EXCEPTION) {
                errorMsg = "Exception: " + mExceptionMessage;
            }

            logE("Failed to collect top output content. error: " + errorMsg);
        }

        logI("Succeed in getting top output content: " + topContentStr);
        return topContentStr;
    }

    /**
     * 返回 0 表示成功，负数表示错误。
     */
    private int collectShellTopContentFormat(String shellTopCmd) {

        Process process = null;
        BufferedReader reader = null;
        try {
            // Cleared first so text from an earlier attempt never mixes into this one.
            mTopContent.setLength(0);
            process = Runtime.getRuntime().exec(shellTopCmd);
            if (process == null) {
                return ERROR_PROCESS_NULL;
            }

            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line;
            int count = 0;
            while ((line = reader.readLine()) != null) {
                logI("Read line: " + line);
                // The marker goes before the first line and after every line, so lines "A" and "B"
                // become "%splite%A%splite%B%splite%"; empty output leaves the builder empty and
                // still returns 0.
                if (count == 0) {
                    mTopContent.append("%splite%");
                }
                mTopContent.append(line).append("%splite%");
                count++;
                // Reading stops after 10 lines because top repeats its output until stopped;
                // destroy in finally then ends the process.
                if (count >= 10) {
                    break;
                }
            }
        } catch (Exception e) {
            // Kept in the field so getRtcDeviceAnalyzeInfo can include it in its error log.
            mExceptionMessage = e.getLocalizedMessage();
            return ERROR_EXCEPTION;
        } finally {
            if (process != null) {
                process.destroy();
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {}
            }
        }

        return 0;
    }

    private void logI(String log) { OmniLog.i(TAG, log);}
    private void logE(String log) { OmniLog.e(TAG, log);}

    /**
     * Storing 1 under this key makes start return null without running any command.
     */
    public static final String SP_KEY_DEVICE_ANALYZER_SHELL_TOP_CMD = "SP_KEY_DEVICE_ANALYZER_SHELL_TOP_CMD_2";

    public static class RtcDeviceShellTopInfoBean {

        public String mShellTopCmd = "", mShellTopCmdContent = "";

        @Override
        public String toString() {
            return "RtcDeviceShellTopInfoBean{" +
                    "mShellTopCmd='" + mShellTopCmd + '\'' +
                    ", mShellTopCmdContent='" + mShellTopCmdContent + '\'' +
                    '}';
        }
    }

    public static class RtcDeviceProcFileBean {

        public boolean mIsAccessCpuInfoFile, mIsAccessProcStatFile, mIsAccessMyProcStatFile;

        @Override
        public String toString() {
            return "RtcDeviceShellTopInfoBean{" +
                    "mIsAccessCpuInfoFile='" + mIsAccessCpuInfoFile + '\'' +
                    ", mIsAccessProcStatFile='" + mIsAccessProcStatFile + '\'' +
                    ", mIsAccessMyProcStatFile='" + mIsAccessMyProcStatFile + '\'' +
                    '}';
        }
    }

    /**
     * Returned by start; both fields are set whenever start returns non-null.
     */
    public static class RtcDeviceAnalyzeInfoBean {

        public RtcDeviceShellTopInfoBean mRtcDeviceShellTopInfoBean;
        public RtcDeviceProcFileBean mRtcDeviceProcFileBean;
    }
}
