/*
 * Collects device facts: the CPU name and frequency limits from /proc and /sys, total and
 * available memory from /proc/meminfo or ActivityManager, storage totals through StatFs, and model
 * and system version strings through XesSafeSystemUtils, optionally passed through getAesStr. Most
 * methods are static and independent. getPhoneModel caches the model string in a static field, and
 * both frequency readers share getCpuFreq, which runs cat on a single sysfs file.
 */
package com.garrora.xol.base.business.utility;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * useage 设备信息
 */
public class DeviceInfoUtility {

   /**
    * Returned in place of real values while OnlineApplication.APPLICATION is null.
    */
   private static final String UNKNOWN = "unKnown by not init Application";

   /**
    * 通过读取 /proc/cpuinfo 获取cpu 品牌
    */
   public static String getCpuName() {
      // Only the first line is read, unlike the "model name" search in CpuUtil. The method returns
      // the text after the first colon and whitespace, or null when there is no such text or
      // reading fails.
      try (FileReader fr = new FileReader("/proc/cpuinfo");
           BufferedReader br = new BufferedReader(fr)) {
         String text = br.readLine();
         String[] array = text.split(":\\s+", 2);
         if (array.length > 1) {
            return array[1];
         }
      } catch (IOException e) {
         e.printStackTrace();
      }

      return null;
   }

   /**
    * 获取总内存
    *
    * @param mContext
    * @return
    */
   public static String getTotalMemory(Context mContext) {
      if (mContext == null) {
         return "0";
      }
      ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
      ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
      am.getMemoryInfo(mi);
      Log.e("totalMem  ==== ", mi.totalMem + "");
      // totalMem is in bytes and is turned into text as a double, so large values come out in
      // exponent form: 3,900,000,000 gives "3.9E9".
      return (double) mi.totalMem + "";
   }

   /**
    * 系统最大频率
    *
    * @return
    */
   public static long getMaxCpuFreq() {
      try {
         File dir = new File("/sys/devices/system/cpu/");
         File[] files = dir.listFiles(new CpuFilter());
         if (files != null) {
            long result = 0;
            for (File file : files) {
               long freq = getCpuFreq(file.getAbsolutePath() + "/cpufreq/cpuinfo_max_freq");
               LogUtil.d("jdoe", "getMaxCpuFreq:" + freq);
               // The largest value among all matched entries is kept. Entries that fail to parse
               // give 0.
               result = Math.max(result, freq);

            }
            if (result > 0) {
               LogUtil.d("jdoe", "" + result);
               return result;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      // Returned when nothing was read or the maximum is 0.
      return 2200;
   }

   /**
    * 系统最小频率
    *
    * @return
    */
   public static long getMinCpuFreq() {
      try {
         File dir = new File("/sys/devices/system/cpu/");
         File[] files = dir.listFiles(new CpuFilter());
         if (files != null) {
            LogUtil.d("jdoe", "" + files.length);
            long result = 0;
            for (File file : files) {
               long freq = getCpuFreq(file.getAbsolutePath() + "/cpufreq/cpuinfo_min_freq");
               LogUtil.d("jdoe", "getMinCpuFreq:" + freq);
               // Zeros from failed reads are skipped and the smallest positive value is kept:
               // readings of 300000, 0 and 500000 give 300000.
               if (freq > 0 && (result == 0 || freq < result)) {
                  result = freq;
               }

            }
            if (result > 0) {
               return result;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return 1200;
   }

   /**
    * 获得某个性能文件的性能
    *
    * @param maxfile
    * @return
    */
   private static long getCpuFreq(String maxfile) {
      Process process = null;
      try {
         // Standard output is collected in 24-byte chunks, trimmed and parsed as a long; the
         // finally block closes the stream and destroys the process on every path.
         String[] cmds = new String[]{"/system/bin/cat", maxfile};
         process = new ProcessBuilder(cmds).start();
         InputStream in = process.getInputStream();
         byte[] data = new byte[24];
         String s = "";
         while (in.read(data) != -1) {
            s += new String(data);
         }
         in.close();
         return Long.parseLong(s.trim());
      } catch (IOException e) {
         e.printStackTrace();
      } catch (NumberFormatException e) {
         e.printStackTrace();
      } finally {
         if (process != null) {
            try {
               process.getInputStream().close();
            } catch (IOException e) {
               e.printStackTrace();
            }
            process.destroy();
         }
      }
      // A read or parse failure returns 0.
      return 0;
   }


   public static String getDeviceFullTotalMemory(Context context) {
      String dir = "/proc/meminfo";
      try {
         FileReader fr = new FileReader(dir);
         BufferedReader br = new BufferedReader(fr, 8192);
         String memoryLine = br.readLine();
         // The second token of the first line is the total in kB, and multiplying by 1024 gives
         // bytes: "MemTotal: 3891232 kB" gives 3,984,621,568.
         String subMemoryLine = memoryLine.split("\\s+")[1];
         for (String num : memoryLine.split("\\s+")) {
            Log.i(memoryLine, num + "\t");
         }
         long longSubMemoryLine = Long.valueOf(subMemoryLine) * 1024L;
         br.close();
         return Formatter.formatFileSize(context, longSubMemoryLine);
      } catch (IOException e) {
      }

      return Formatter.formatFileSize(context, 0);
   }

   /**
    * 解析 /proc/meminfo 第一行的总内存，结果不返回，始终返回空字符串
    *
    * @return
    */
   private String getTotalMemory() {
      String dir = "/proc/meminfo";
      try {
         FileReader fr = new FileReader(dir);
         BufferedReader br = new BufferedReader(fr, 8192);
         String memoryLine = br.readLine();
         String subMemoryLine = memoryLine.split("\\s+")[1];
         for (String num : memoryLine.split("\\s+")) {
            Log.i(memoryLine, num + "\t");
         }
         Integer.valueOf(subMemoryLine).intValue();
         br.close();
      } catch (IOException e) {
      }

      return "";
   }

   /**
    * 手机硬件机型的缓存
    */
   private static String phoneMode;

   /**
    * 获取手机硬件机型
    */
   public static String getPhoneModel(boolean needEncryption) {
      String msg;
      // The cache holds the plain string and is filled only once OnlineApplication.APPLICATION is
      // set, so an earlier call returns UNKNOWN and a later call tries again.
      if (TextUtils.isEmpty(phoneMode)) {
         if (OnlineApplication.APPLICATION != null) {
            String manufacturer = XesSafeSystemUtils.xesAppOnlySm(OnlineApplication.APPLICATION, false);
            String model = XesSafeSystemUtils.xesAppOnlyDb(OnlineApplication.APPLICATION, false);
            // Uri.encode turns spaces inside each part into %20, so the only literal space
            // separates the manufacturer from the model.
            manufacturer = Uri.encode(manufacturer);
            model = Uri.encode(model);
            phoneMode = manufacturer + " " + model;
            msg = phoneMode;
         } else {
            msg = UNKNOWN;
         }
      } else {
         msg = phoneMode;
      }
      if (needEncryption) {
         return XesSafeSystemUtils.getAesStr(msg);
      }
      return msg;
   }

   /**
    * 获取系统版本
    */
   public static String getSystemVersion(boolean needEncryption) {
      // The result is not cached; the encryption flag goes straight to XesSafeSystemUtils.
      if (OnlineApplication.APPLICATION != null) {
         return XesSafeSystemUtils.xesAppOnlyV(OnlineApplication.APPLICATION, needEncryption);
      }
      if (needEncryption) {
         return XesSafeSystemUtils.getAesStr(UNKNOWN);
      }
      return UNKNOWN;
   }


   // 获取当前可用内存大小，单位MB
   public static long getAvailMemory(Context context) {
      ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
      am.getMemoryInfo(mi);

      // Integer division converts bytes to whole MB: 1,610,612,736 bytes gives 1536.
      return mi.availMem / (1024 * 1024);


   }

   //获取总内存
   public static long getTotalMemory2() {
      String path = "/proc/meminfo";// 系统内存信息文件
      String firstLine;
      String[] arrayOfString;
      String memory = null;

      FileReader localFileReader = null;
      BufferedReader localBufferedReader = null;
      try {
         localFileReader = new FileReader(path);
         localBufferedReader = new BufferedReader(localFileReader, 8192);
         firstLine = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小

         arrayOfString = firstLine.split("\\s+");

         memory = arrayOfString[1];// 获得系统总内存，单位是KB

         localBufferedReader.close();
         localFileReader.close();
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
      // kB are converted to MB and rounded up, so 3891232 kB (3800.03 MB) returns 3801; a failed
      // read returns 0.
      return memory != null ? (long) Math.ceil(Float.valueOf(memory).floatValue() / 1024.0f) : 0;
   }

   /**
    * 存储信息汇总
    */
   public static class StorageInfo {
      /**
       * 总大小KB
       */
      public long totalSize;
      /**
       * 可用大小KB
       */
      public long availSize;

      @Override
      public String toString() {
         return "总大小:" + totalSize + "KB,可用大小:" + availSize + "KB";
      }
   }

   /**
    * 获取存储info
    *
    * @param isExternal true:外部存储(SDCard) false:内部存储 ;
    * @return
    */
   public static StorageInfo getStorageInfo(boolean isExternal) {
      // External sizes stay 0 unless storage is mounted and a files directory is returned; only
      // the first directory is measured.
      if (isExternal) {
         String storageState = Environment.getExternalStorageState();
         StorageInfo storageInfo = new StorageInfo();
         if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            File[] externals = ContextCompat.getExternalFilesDirs(AppGlobal.application, null);
            if (externals.length > 0) {
               File external = externals[0];
               StatFs statFs = new StatFs(external.getPath());
               long blockSize = statFs.getBlockSizeLong();
               long blockCount = statFs.getBlockCountLong();
               long availBlocks = statFs.getAvailableBlocksLong();
               // Blocks times block size gives bytes, and dividing by 1024 gives KB: 1,000,000
               // blocks of 4096 bytes give 4,000,000 KB.
               storageInfo.totalSize = blockCount * blockSize / 1024;
               storageInfo.availSize = availBlocks * blockSize / 1024;
            }
         }
         return storageInfo;
      } else {
         StorageInfo storageInfo = new StorageInfo();
         // This measures the partition holding the data directory.
         File dataDir = Environment.getDataDirectory();
         StatFs statFs = new StatFs(dataDir.getPath());
         long blockSize = statFs.getBlockSizeLong();
         long blockCount = statFs.getBlockCountLong();
         long availBlocks = statFs.getAvailableBlocksLong();
         storageInfo.totalSize = blockCount * blockSize / 1024;
         storageInfo.availSize = availBlocks * blockSize / 1024;
         return storageInfo;
      }
   }

}
