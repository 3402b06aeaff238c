/*
 * Gathers device details on Android: the CPU name from the first line of /proc/cpuinfo, and total
 * RAM from ActivityManager or from the first line of /proc/meminfo. It also reads free RAM,
 * internal or external storage sizes, a CPU frequency obtained through a child cat process, and
 * the current process name. Each reader catches its I/O errors and falls back to null, 0, an empty
 * string or a formatted zero rather than throwing. getPhoneModel and getSystemVersion return fixed
 * values whatever argument they get.
 */
package com.garrora.aliyun.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * <b>Description:</b> 获取设备信息的工具类，目前有如下信息<br>
 * <ul>
 *     <li>手机的Model：getPhoneModel</li>
 *     <li>系统的版本：getSystemVersion</li>
 *     <li>存储空间：getStorageInfo</li>
 * </ul>
 */
public class DeviceInfoUtility {
    /**
     * Returned as-is by getSystemVersion.
     */
    private static final String UNKNOWN = "unKnown by not init Application";

    private static String phoneMode;
    /**
     * 获取cpu型号
     * @return
     */
    public static String getCpuName() {
        // Only the first line is examined, unlike CpuUtil.getCpuName, which scans for the model
        // name line. On kernels whose first line is "processor\t: 0", this returns "0".
        String path = "/proc/cpuinfo";
        String firstLine = "";
        String[] cpuInfo = null;
        BufferedReader localBufferedReader = null;

        try {
            FileReader fr = new FileReader(path);
            localBufferedReader = new BufferedReader(fr);
            firstLine = localBufferedReader.readLine();
            cpuInfo = firstLine.split(":\\s+",2);
            // A first line with no colon followed by whitespace gives a single element, and the
            // method then returns null.
            if (cpuInfo.length > 1) {
                return cpuInfo[1];
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (localBufferedReader != null) {
                try {
                    localBufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 获取运行内存的大小
     * @param context
     */
    public static String getTotalMemory(Context context) {
        // totalMem is in bytes, and the result is the text of it as a double, so 4 GiB reads
        // "4.294967296E9" rather than a plain integer.
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(mi);
        Log.e("totalMem  ==== ", "" + mi.totalMem);
        return "" + (double) mi.totalMem;
    }

    /**
     * 获取CPU最大频率（单位KHZ）
     *
     * 返回0表示获取失败
     *
     * @return
     */
    private static long getCpuFreq(String SysCpuFreqPath) {
        // Runs cat on the given sysfs path as a child process and parses its whole output as a
        // long. A missing file, empty output or non-numeric text leaves the result 0.
        long result = 0;
        ProcessBuilder cmd;
        try {

            String[] args = { "/system/bin/cat",
                    SysCpuFreqPath} ;

            cmd = new ProcessBuilder(args) ;
            Process process = cmd.start() ;

            InputStream in = process.getInputStream() ;
            byte[] re = new byte[24] ;
            String content = "" ;
            // Each pass decodes the whole 24-byte buffer, not just the count read. For a short
            // value such as "1800000\n", the unfilled zero bytes become NUL characters, which trim
            // strips along with the newline before parsing.
            while (in.read(re) != -1) {
                content = content + new String(re) ;
            }
            in.close() ;

            result = Long.parseLong(content.trim());

        } catch (IOException ex)
        {
            ex.printStackTrace() ;
        } catch (NumberFormatException e) {
            e.printStackTrace() ;
        }
        return result ;
    }

    /**
     * 获取设备的总共内存
     * */
    public static String getDeviceFullTotalMemory(Context context) {
        FileReader fr = null;
        BufferedReader localBufferedReader = null;
        try {
            // The first line of /proc/meminfo is MemTotal in kB, so "MemTotal: 3809492 kB" splits
            // into ["MemTotal:", "3809492", "kB"] and index 1 is taken.
            fr = new FileReader("/proc/meminfo");
            localBufferedReader = new BufferedReader(fr, 8192);
            String localMap = localBufferedReader.readLine();// meminfo
            String[] arrayOfString = localMap.split("\\s+");
            for (String str : arrayOfString) {
                // Every token is logged at info level, with the raw line as its tag.
                Log.i(localMap, str + "\t");
            }
            //total Memory
            long totalMemory = Long.valueOf(arrayOfString[1]).longValue() * 1024;//获得系统总内存，单位是KB，乘以1024转换为Byte

            localBufferedReader.close();
            return Formatter.formatFileSize(context,totalMemory);// Byte转换为KB或者MB，内存大小规格化
        } catch (IOException e) {
        }
        // An IOException falls through to here, and 0 bytes is formatted instead.
        return Formatter.formatFileSize(context,0);// Byte转换为KB或者MB，内存大小规格化
    }

    /**
     * Returns an empty string whether or not parsing succeeds; the parsed kB value stays local.
     */
    private String getTotalMemory() {
        FileReader fr = null;
        BufferedReader localBufferedReader = null;
        try {
            fr = new FileReader("/proc/meminfo");
            localBufferedReader = new BufferedReader(fr, 8192);
            String localMap = localBufferedReader.readLine();// meminfo
            String[] arrayOfString = localMap.split("\\s+");
            for (String str : arrayOfString) {
                Log.i(localMap, str + "\t");
            }
            //total Memory
            int totalMemory = Integer.valueOf(arrayOfString[1]).intValue();//获得系统总内存，单位是KB

            localBufferedReader.close();
            return "";
        } catch (IOException e) {
        }
        return "";
    }

    /**
     * 获取可用内存大小
     *
     * @param context
     * @return
     */
    public static long getAvailMemory(Context context) {
        long MEM_UNUSED;
        // 得到ActivityManager
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 创建ActivityManager.MemoryInfo对象
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // 取得剩余的内存空间
        am.getMemoryInfo(mi);
        // availMem is in bytes, and integer division by 1048576 floors it to whole MiB, so
        // 1610612736 bytes gives 1536.
        MEM_UNUSED = mi.availMem / (1024 * 1024);
        return MEM_UNUSED;
    }

    /**
     * 获取系统总内存,单位是MB
     *
     * @return 系统总内存
     */
    public static long getTotalMemory2() {
        String path = "/proc/meminfo";// 系统内存信息文件
        String totalKb = null;
        FileReader localFileReader = null;
        BufferedReader localBufferedReader = null;
        try {
            localFileReader = new FileReader(path);
            localBufferedReader = new BufferedReader(localFileReader, 8192);

            // 读取meminfo第一行，系统总内存大小
            totalKb = localBufferedReader.readLine().split("\\s+")[1];
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (localBufferedReader != null) {
                    localBufferedReader.close();
                }
                if (localFileReader != null) {
                    localFileReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Rounds up from kB to MB: 3809492 kB / 1024 is about 3720.2 and becomes 3721. Any
        // exception, such as a missing file, leaves totalKb null and returns 0.
        return totalKb != null ? (long) Math.ceil(Float.valueOf(totalKb).floatValue() / 1024) : 0;// KB按照1024转换为MB
    }


    /**
     * true measures external storage, and only when it is mounted read/write; otherwise both sizes
     * stay 0. false measures the partition holding Environment.getDataDirectory(). Sizes are in
     * KB: 1000000 blocks of 4096 bytes give 4000000. availSize counts blocks available to apps.
     */
    public static StorageInfo getStorageInfo(boolean flags) {
        if (flags) {//获取外部存储空间
            String state = Environment.getExternalStorageState();
            // The object is created before the state check, so callers get a non-null result even
            // when nothing is measured.
            StorageInfo storageinfo = new StorageInfo();
            if (Environment.MEDIA_MOUNTED.equals(state)) {//SD卡已就绪，并且能够以读写方式访问
                File file = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(file.getPath());
                // 获取存储块的大小
                long blockSize = stat.getBlockSizeLong();
                // 获取存储块的数量
                long totalBlocks = stat.getBlockCountLong();
                // 获取空闲的存储块的数量
                long freeBlocks = stat.getAvailableBlocksLong();
                // 计算总大小(单位：KB)
                storageinfo.totalSize = totalBlocks * blockSize / 1024;
                // 计算剩余大小(单位：KB)
                storageinfo.availSize = freeBlocks * blockSize / 1024;
            }
            return storageinfo;
        } else {//获取内部存储空间
            StorageInfo storageinfo = new StorageInfo();
            File file = Environment.getDataDirectory();
            StatFs stat = new StatFs(file.getPath());
            // 获取存储块的大小
            long blockSize = stat.getBlockSizeLong();
            // 获取存储块的数量
            long totalBlocks = stat.getBlockCountLong();
            // 获取空闲的存储块的数量
            long freeBlocks = stat.getAvailableBlocksLong();
            // 计算总大小(单位：KB)
            storageinfo.totalSize = totalBlocks * blockSize / 1024;
            // 计算剩余大小(单位：KB)
            storageinfo.availSize = freeBlocks * blockSize / 1024;
            return storageinfo;
        }
    }

    /**
     * Holds sizes in KB filled in by getStorageInfo. Both default to 0, and toString prints them
     * with a KB suffix.
     */
    public static class StorageInfo {
        public long totalSize;
        public long availSize;

        @Override
        public String toString() {
            return "总大小:" + totalSize + "KB" + ",可用大小:" + availSize + "KB";
        }
    }



    /**
     * 获取当前进程名
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        // Looks up this process's pid in the running-process list. Null comes back for a null
        // context, a missing ActivityManager, a null list or no matching pid.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager
                    .getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 返回手机的Model，目前固定返回null
     *
     * @return 手机的Model
     */
    public static String getPhoneModel(boolean needDeviceId) {
        return null;
    }

    /**
     * 返回当前系统的版本，目前固定返回未知
     *
     * @return 当前系统的版本
     */
    public static String getSystemVersion(boolean needDeviceId) {
        // needDeviceId is ignored, and the fixed text comes from UNKNOWN.
        return UNKNOWN;
    }
}
