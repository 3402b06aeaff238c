/*
 * Appends log lines to a text file through a single enum instance: writeTxtToFile makes sure the
 * file exists and then appends the text followed by CRLF.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * 功能描述：题目或公共功能的 复用代码块<br/>
 * 1.写log到本地
 */

public enum EnglishCommonUtils {
    _instance;

    /**
     * 往TXT写log 包含 异常数据、通用数据的存储
     * @param now_Log
     * @param destFileDir
     */
    public void writeTxtToFile(String now_Log, String destFileDir, String logFileLabel) {
        // Paths are joined by plain concatenation, so destFileDir must end with a separator; for
        // example "logs/" and "a.txt" give "logs/a.txt".
        makeFilePath(destFileDir, logFileLabel);

        String filePath = destFileDir + logFileLabel;
        String strContent = now_Log + "\r\n";
        try {
            File file = new File(filePath);
            // makeFilePath fails silently when the directory is missing; here the parent
            // directories are created and the file is made again.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Mode "rwd" writes content synchronously to the device, and seeking to the length
            // makes each write an append; getBytes uses the platform default charset.
            try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
                raf.seek(file.length());
                raf.write(strContent.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成文件
     */
    public  File makeFilePath(String filePath, String fileName) {
        File file = null;
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
