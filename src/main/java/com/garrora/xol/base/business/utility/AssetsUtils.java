package com.garrora.xol.base.business.utility;

import com.garrora.xol.base.business.OnlineApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * 解析Assets文件
 */
public class AssetsUtils {

    /**
     * Returns the asset's text decoded as UTF-8, or null if opening or reading throws IOException.
     * The buffer is sized from available().
     */
    public static String getFileToString(String filePathName) {
        String content = null;

        InputStream is = null;
        //Return an AssetManager instance for your application's package

        try {
            is = OnlineApplication.APPLICATION.getAssets().open(filePathName);
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];

            is.read(buffer);

            content = new String(buffer, "utf8");
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            content = null;
        }
        return content;
    }
}
