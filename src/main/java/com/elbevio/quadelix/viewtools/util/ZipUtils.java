/*
 * Extracts zip archives into a directory, derives file names from URLs, and deletes directory
 * trees. The String overload of unZipFiles calls the listener's compressStart and then the File
 * overload. That overload writes each entry under the target and calls compressEnd only after
 * every entry is done. getZipName builds on getName, while deleteAllFile, delAllFile and delFolder
 * call each other recursively to empty and remove a folder.
 */
package com.elbevio.quadelix.viewtools.util;

import com.garrora.xes.log.L;
import com.elbevio.quadelix.viewtools.listerner.ZipCompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {


    /**
     * compressStart is sent only from this overload; calling the File overload directly yields
     * compressEnd alone.
     */
    public static void unZipFiles(String zipPath, String descDir,ZipCompressListener listener) throws IOException {
        listener.compressStart();
        unZipFiles(new File(zipPath), descDir,listener);
    }


    /**
     * 解压文件到指定目录 解压后的文件名，和之前一致
     *
     * @param zipFile 待解压缩的zip文件
     * @param descDir 指定解压目录
     */
    public static void unZipFiles(File zipFile, String descDir,ZipCompressListener listener) throws IOException {
        File pathFile = new File(descDir);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        // The canonical base path always ends with a separator, so the prefix check below cannot
        // accept a sibling such as "/data/out2" for the target "/data/out".
        String basePath = new File(descDir + File.separator).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<?> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String zipEntryName = entry.getName();
                InputStream in = zip.getInputStream(entry);

                //指定解压后的文件夹+当前zip文件的名称
                String outPath = (descDir + File.separator + zipEntryName).replaceAll("\\*", "/");
                String destPath = new File(outPath).getCanonicalPath();
                // An entry whose canonical path leaves the target, such as "../x", stops the whole
                // extraction with an IOException. Files written so far stay, and compressEnd is
                // not called. The second test accepts an entry that resolves to the target itself.
                if (!destPath.startsWith(basePath) && !(destPath + File.separator).equals(basePath)) {
                    in.close();
                    throw new IOException("Zip entry is outside of the target dir: " + zipEntryName);
                }
                //判断路径是否存在,不存在则创建文件路径
                File file = new File(outPath.substring(0, outPath.lastIndexOf('/')));
                if (!file.exists()) {
                    file.mkdirs();
                }
                //判断文件全路径是否为文件夹,如果是上面已经创建,不需要解压
                if (new File(outPath).isDirectory()) {
                    in.close();
                    continue;
                }
                L.d(outPath);

                OutputStream out = new FileOutputStream(outPath);
                try {
                    // Copies in 1 KB chunks; the finally block closes both streams even if reading
                    // or writing fails.
                    byte[] buf1 = new byte[1024];
                    int len;
                    while ((len = in.read(buf1)) > 0) {
                        out.write(buf1, 0, len);
                    }
                } finally {
                    in.close();
                    out.close();
                }
            }
        } finally {
            // The archive is closed whether extraction succeeds or throws.
            zip.close();
        }
        listener.compressEnd();
        L.d("******************解压完毕********************");
    }


    //拆分路径得到新文件名
    public static String getName(String url) {
        String[] s = url.split("/");
        for (String sr : s) {
            if (sr.contains("?")) {
                int position = sr.indexOf("?");
                if (position != -1) {
                    return sr.substring(0, position);
                }
            }
        }
        if (s.length > 0) {
            return s[s.length - 1];
        }
        return null;
    }


    //拆分路径得到新文件名
    public static String getZipName(String url) {
        String str = "";
        // Removes every ".zip" in the name, so "a.zip" becomes "a".
        str = getName(url).replace(".zip", "");
        return str;
    }

    /**
     * 删除指定文件夹下所有文件
     * param path 文件夹完整绝对路径
     */
    public static void deleteAllFile(String path) {
        // delAllFile empties the folder, then delFolder empties it again and removes the folder
        // itself.
        delAllFile(path);
        delFolder(path);
    }

    /**
     * 删除指定文件夹下所有文件
     */
    public static boolean delAllFile(String path) {
        // Returns true only if at least one subdirectory was found and cleared; a folder holding
        // only files, a missing path or a plain file gives false.
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            // Avoids doubling the separator when building child paths; the recursive calls below
            // always insert one.
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                delAllFile(path + File.separator + tempList[i]);//删除文件夹里面的文件
                delFolder(path + File.separator + tempList[i]);//删除
                flag = true;
            }
        }
        return flag;
    }


    /**
     * 删除文件夹
     */
    public static void delFolder(String folderPath) {
        // The final delete succeeds only once the folder is empty, and its result is ignored.
        try {
            //删除完里面所有内容
            delAllFile(folderPath);
            String filePath = folderPath.toString();
            java.io.File myFilePath = new java.io.File(filePath);
            //删除空文件夹
            myFilePath.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 修改文件名称
     *
     * @param strFrom 原文件路径+文件名
     * @param strTo   现文件路径+文件名
     */
    public static boolean renameFile(String strFrom, String strTo) {
        //指定文件名及路径
        File f = new File(strFrom);
        // Returns whether the rename succeeded; nothing is thrown on failure.
        return f.renameTo(new File(strTo));
    }

}
