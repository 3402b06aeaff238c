package com.elbevio.jazhanghui.im;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.utils.FileUtil;

import java.io.File;

/**
 * 聊天图片的本地路径：缩略图与原图放在同一目录，文件名前加"th"；网络地址取最后一段作文件名，
 * 放在聊天图片目录下
 */
public class EasyMobImageUtils {

    private static final String THUMB_PREFIX = "th";

    public static String getThumbnailImagePath(String imagePath) {
        if (imagePath == null) {
            return null;
        }
        String name = imagePath.substring(imagePath.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        File dir;
        if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
            dir = new File(FileUtil.getImageDir(JzhApplication.context));
        } else {
            dir = new File(imagePath).getParentFile();
        }
        return new File(dir, THUMB_PREFIX + name).getAbsolutePath();
    }
}
