package app.nativeloader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/*
 * 文件解压工具类.
 */
public class ZipUtils2 {

    //若文件路径不存在,探测并创建路径（递归）
    private static void fileProber(File fileName) {
        // mkdir creates only one level, so the ancestors are created first by recursion, outermost
        // directory first.
        File parentFile = fileName.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            fileProber(parentFile);
            parentFile.mkdir();
        }
    }

    private static void fileProber(String fileName) {
        fileProber(new File(fileName));
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @brief 从zip压缩包中提取指定文件到指定路径
     * @param zipFileName 压缩包的全名
     * @param entryName 被提取文件在压缩包中的全名
     * @param outFileName 被提取文件提取到何处的全名
     * @return 是否成功
     */
    public static boolean specifiedFile(String zipFileName,
                                        String entryName,
                                        String outFileName) {
        // Returns false when the entry is missing or an IOException occurs; the exception is only
        // printed.
        boolean bRet = false;
        try {
            ZipFile zipFile = new ZipFile(zipFileName);
            ZipEntry entry = zipFile.getEntry(entryName);
            // 压缩包中没有该文件
            if (entry == null) {
                zipFile.close();
                return bRet;
            }
            boolean result = zipEntryToFile(zipFile, entry, outFileName);
            zipFile.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bRet;
    }

    //从一个ZipEntry中读取文件保存在指定路径
    private static boolean zipEntryToFile(ZipFile zipFile, ZipEntry entry, String outFileName) {
        boolean bRet = false;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = zipFile.getInputStream(entry);
            BufferedInputStream bis = new BufferedInputStream(is);
            fileProber(outFileName);
            // An existing file at outFileName is truncated and overwritten.
            fos = new FileOutputStream(outFileName);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            int len;
            byte[] buf = new byte[4096];
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            bos.flush();
            bos.close();
            fos.close();
            bis.close();
            is.close();
            // This is true only after the whole entry has been copied; a read or write error
            // returns false.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
        }
        return bRet;
    }

    /**
     * @brief 从压缩包中复制指定文件夹到硬盘指定路径
     * @param zipFileName 压缩包的全名
     * @param entryDirName 被提取文件夹在压缩包中的全名
     * @param outDir 被提取文件夹提取到何处的全名
     * @return 是否成功
     */
    public static boolean specifiedDirectory(String zipFileName,
                                             String entryDirName,
                                             String outDir) {
        boolean bRet = false;
        ZipFile zipFile = null;
        ZipInputStream zis = null;
        try {
            zipFile = new ZipFile(zipFileName);
            // Entry names come from this stream, while the data is read through zipFile.
            zis = new ZipInputStream(new FileInputStream(zipFileName));
            ZipEntry entry;
            // It starts as true, so an archive with no matching file entries reports success.
            bRet = true;
            while ((entry = zis.getNextEntry()) != null) {
                // Directory entries are skipped; fileProber creates the needed folders from each
                // file path.
                if (entry.isDirectory() == false
                        && entry.getName().startsWith(entryDirName) == true) {
                    // The prefix is stripped: with entryDirName "lib/", the entry "lib/arm/a.so"
                    // goes to outDir/arm/a.so.
                    String outfile = outDir + File.separator
                            + entry.getName().substring(entryDirName.length());
                    // 跳过会写到目标目录之外的条目（如含有 "../"）
                    String outDirPath = new File(outDir).getCanonicalPath() + File.separator;
                    // The trailing separator keeps a sibling such as outDir + "x" from passing the
                    // prefix test.
                    if (!new File(outfile).getCanonicalPath().startsWith(outDirPath)) {
                        continue;
                    }
                    fileProber(outfile);
                    bRet = zipEntryToFile(zipFile, entry, outfile);
                    // The first entry that fails stops the walk, and the method returns false.
                    if (bRet == false) {
                        break;
                    }
                }
            }
            zis.close();
            zipFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(zis);
            closeQuietly(zipFile);
        }
        return bRet;
    }

    /**
     * @brief 将压缩包解压到指定路径
     * @param zipFileName 待解压的文件名
     * @param uncompDir 解压到指定路径的文件名
     * @return 是否成功
     */
    public static boolean decompressAll(String zipFileName,
                                        String uncompDir) {
        // An empty prefix matches every entry name, so all files are extracted.
        return specifiedDirectory(zipFileName, "", uncompDir);
    }

}
