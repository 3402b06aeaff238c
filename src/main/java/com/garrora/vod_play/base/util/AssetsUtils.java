/*
 * Loads a file from the application's assets through the global application instance. It reads the
 * stream's available() byte count into a buffer and decodes it as UTF-8. It returns null if
 * opening or reading throws an IOException.
 */
package com.garrora.vod_play.base.util;

import com.garrora.xol.base.business.OnlineApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * Assets操作类
 */

public class AssetsUtils {


    //获取文件数据，文件必须放在assets文件夹下
    public static String getFileToString(String fileName) {

        String result = null;
        try {
            InputStream in = OnlineApplication.APPLICATION.getAssets().open(fileName);
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            result = new String(buffer, "utf8");
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
