/*
 * Keeps string values as files in the application cache directory, one file per key, and adds two
 * device helpers. put and getString build the same path, cacheDir plus "/" plus key, so a value
 * written under a key is read back under that key. Both use the platform default charset.
 */
package com.elbevio.business.util;

import android.content.Context;
import android.os.Build;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.DeviceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.elbevio.business.Business;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class AppCacheUtil {
    /**
     * 定义存储根目录
     */
    public static final String ROOT_DIR ="jiazhanghui";
    public static final String IMAGE_DIR = ROOT_DIR + "/images";

    public static final String CACHE_DIR_PIC_CHAT = IMAGE_DIR + "/chat"; // 聊天图片缓存

    public static void put(String key, String value) {
        File file = new File(Business.getInstance().getApplication().getCacheDir() + "/" + key);
        BufferedWriter bfw = null;
        try {
            if (!file.exists())
                file.createNewFile();
            // FileWriter without append truncates the file, so a second put under the same key
            // replaces the old value rather than adding to it.
            bfw = new BufferedWriter(new FileWriter(file), 1024);
            bfw.write(value);
        } catch (IOException e) {
            // Errors are only printed, so the caller cannot tell that the write failed.
            e.printStackTrace();
        } finally {
            if (bfw != null) {
                try {
                    bfw.flush();
                    bfw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getString(String key) {
        File file = new File(Business.getInstance().getApplication().getCacheDir() + "/" + key);
        // A missing key yields null, as does a read error at the end.
        if (!file.exists())
            return null;
        BufferedReader bfr = null;
        try {
            bfr = new BufferedReader(new FileReader(file));
            StringBuilder sb = new StringBuilder();
            // Reads in chunks of up to 1024 chars. A 2500-char value takes reads of 1024, 1024 and
            // 452, and then -1 ends the loop.
            char[] buf = new char[1024];
            int n;
            // Reads raw characters so line breaks written by put are kept.
            while ((n = bfr.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
            String s = sb.toString();
            return s;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bfr != null) {
                try {
                    bfr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 获取设备ID
     */
    public static String getCacheDeviceId() {
        // Not read from the key files above; it delegates to XesSafeSystemUtils with the
        // application context.
        return XesSafeSystemUtils.xesAppOnlyDv(Business.getInstance().getApplication());
    }

    public static boolean is1v1Pad(Context context){//判断是否是 1v1 学生pad型号
        boolean isPad = DeviceUtil.isPeiyouXPad(context);
        boolean is1v1Model = Build.MODEL.equals("TALIH-BK1");
        boolean is1v1Brand = Build.BRAND.equals("alps");
        boolean is1v1Type = (AppUtils.getAppType(context) == AppUtils.APP_TYPE.XJY);
        // Returns true only when all four checks pass. Model and brand must be exact,
        // case-sensitive matches.
        if (isPad && is1v1Model && is1v1Brand && is1v1Type){
            return true;
        }else {
            return false;
        }
    }
}
