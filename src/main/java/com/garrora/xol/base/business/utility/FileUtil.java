/*
 * File helpers for appending text, reading UTF-8 text, deleting and copying files and folder
 * trees, unpacking an asset folder onto storage, reading a file into bytes on a background IO
 * task, and querying free space. The methods catch their own exceptions and report trouble through
 * a false or null return or only through logs. close() is the shared helper that several
 * stream-based methods call in their finally blocks.
 */
package com.garrora.xol.base.business.utility;

import android.content.Context;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class FileUtil {
    private static final String TAG = "FileUtil";

    //写数据到指定的文件里 追加新的数据
    public static boolean writeStringToFile(String content, File file) {
        // Null input writes nothing and returns false.
        if (file == null || content == null) {
            return false;
        }
        FileWriter fileWriter = null;
        BufferedWriter writer = null;
        try {
             // Append mode creates the file if it is missing. The newline goes before the content,
             // so appending "b" to a file holding "a" gives "a\nb", and an empty file starts with
             // a blank line.
             fileWriter = new FileWriter(file, true);
             writer = new BufferedWriter(fileWriter);
             writer.write("\n");//换行
             writer.write(content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(writer, fileWriter);
        }
    }
    //写list 数据到指定的文件里 追加新的数据
    public static boolean writeStringToFile(List<String> content, File file) {
        // Each item is prefixed by a newline, so ["x","y"] appends "\nx\ny". An empty list writes
        // nothing but still returns true once the file opens.
        if (file == null || content == null) {
            return false;
        }
        FileWriter fileWriter = null;
        BufferedWriter writer = null;
        try {
            fileWriter = new FileWriter(file, true);
            writer = new BufferedWriter(fileWriter);
            for (String item : content) {
                writer.write("\n");//换行
                writer.write(item);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(writer, fileWriter);
        }
    }

    /**
     * Closes in argument order and skips null entries. An IOException on one item is printed and
     * the loop goes on, so later items still get closed.
     */
    public static void close(Closeable... closeables) {
        for (Closeable item : closeables) {
            if (item != null) {
                try {
                    item.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取utf-8格式的数据
     *
     * @param file
     * @return
     */
    public static String readUTFFileToString(File file) {

        FileInputStream fis = null;
        try {
            // A missing file also reports length 0, so empty and absent files both give null. A
            // null file gives null too, because its NullPointerException lands in the catch below.
            if(file.length()==0)
                return null;
            fis = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            String line = "";
            StringBuilder sb = new StringBuilder();
            // readLine drops line terminators and the lines are joined with nothing between them,
            // so "a\nb" comes back as "ab".
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            fis.close();
            return String.valueOf(sb);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(fis);
        }
        return null;
    }

    /**
     * 删除指定文件夹下的文件
     *
     * @param file            要删除的文件夹
     * @param keepIsExistFile 保留不删除的文件名
     */
    public static void deleteFile(File file, String keepIsExistFile) {
        // Only direct children are touched. Plain files are deleted, and a child directory goes
        // only if it is already empty, since File.delete fails on non-empty directories. A null
        // keep name matches no child.
        if (file != null && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) return;
            for (File f : files) {
                if (TextUtils.equals(f.getName(), keepIsExistFile)) continue;
                f.delete();
            }
        }
    }

    /**
     * 删除文件
     *
     * @param file
     */
    public static void deleteFile(File file) {
        // Recurses depth-first so a directory's contents are gone before the directory itself is
        // deleted, which File.delete requires. If the listing returns null, the directory is left
        // in place and nothing is logged.
        if (file != null && file.exists()) {
            if (file.isDirectory()) {//文件夹
                File[] files = file.listFiles();
                if (files == null) return;
                for (File f : files) {
                    deleteFile(f);
                }
                if (file.delete()) {
                    LogUtil.d(TAG, "删除文件夹" + file.getName());
                } else
                    LogUtil.d(TAG, "删除文件夹失败" + file.getName());
            } else {//文件
                if (file.delete()) {
                    LogUtil.d(TAG, "删除文件" + file.getName());
                } else
                    LogUtil.d(TAG, "删除文件失败" + file.getName());
            }
        }
    }
    public static boolean createDir(String destDirName)
    {
        File dir = new File(destDirName);
        // An existing path, whether file or directory, returns false without any change.
        if (dir.exists())
        {
            System.out.println("创建目录失败，目标目录已存在！");
            return false;
        }
        // dir was built before this line, so the appended separator only changes the logged path.
        if (!destDirName.endsWith(File.separator))
        {
            destDirName = destDirName + File.separator;
        }
        //创建目录
        if (dir.mkdirs())
        {
            System.out.println("创建目录成功！"+destDirName);
            return true;
        }
        else
        {
            System.out.println("创建目录失败！");
            return false;
        }
    }
    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径 如：c：/fqf.txt
     * @param newPath String 复制后路径 如：f：/fqf.txt
     */
    public void copyFile(String oldPath, String newPath) {
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            File newfile = new File(newPath);
            // The target is created empty before the source is checked, so a missing source leaves
            // an empty target file behind.
            if (!newfile.exists())
                //if file not exists create it
                newfile.createNewFile();
            if (oldfile.exists()) { //文件存在时
                inStream = new FileInputStream(oldPath); //读入原文件
                fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[2048];
                // Streams in 2048-byte chunks and prints the running byte total after each chunk.
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        } finally {
            close(inStream, fs);
        }

    }

    /**
     * 复制整个文件夹内容
     *
     * @param oldPath String 原文件路径 如：c:/fqf
     * @param newPath String 复制后路径 如：f:/fqf/ff
     * @return boolean
     */
    public static boolean copyDirectory(File oldPath, File newPath) {
        // Mirrors the tree and creates target directories as needed. The first failed copy returns
        // false and leaves what was already copied in place. Entries that are neither file nor
        // directory are skipped.
        if(!oldPath.isDirectory())
        {
            return false;
        }
        if(!newPath.isDirectory()){
            if(!newPath.mkdirs())
            {
                return false;
            }
        }
        File[] files = oldPath.listFiles();
        for(File file:files){
            File newsFile=new File(newPath,file.getName());
            if(file.isFile()){
                if(!copyFile(file,newsFile)){
                    return false;
                }
            }else if(file.isDirectory()){
                if(!copyDirectory(file,newsFile))
                    return false;
            }
        }

        return true;
    }

    /**
     * 复制单个文件内容
     *
     * @return boolean
     */
    public static boolean copyFile(File oldfile, File newfile) {
        // Creates any missing parent directories of the target, and an existing target is
        // overwritten.
        if (!oldfile.exists()) {
            LogUtil.e("cppyFile", "file not exist:" + oldfile.getAbsolutePath());
            return false;
        }

        if (!newfile.getParentFile().isDirectory() && !newfile.getParentFile().mkdirs()) {
            LogUtil.e("cppyFile", "mkdir failed:" + newfile.getParent());
            return false;
        }


        BufferedInputStream reader = null;
        BufferedOutputStream writer = null;
        try {
            reader = new BufferedInputStream(new FileInputStream(oldfile));
            writer = new BufferedOutputStream(new FileOutputStream(newfile));
            byte[] buffer = new byte[4096];
            int read;
            while ((read = reader.read(buffer, 0, 4096)) != -1) {
                if (read > 0) {
                    writer.write(buffer, 0, read);
                }
            }
            // Flushes before the finally block closes both streams. Any exception during the copy
            // makes the result false.
            writer.flush();

        } catch (Exception e) {
            LogUtil.e("copyFile", "exception:" + e.getMessage());
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }



    /**
     * Copies an asset folder tree onto storage. A name whose asset listing is empty is treated as
     * a file, and anything with children is treated as a folder and copied recursively. An
     * IOException ends the whole walk at that point and keeps what was already written.
     */
    public static void copyPreCacheToDataFolder(Context context, String srcFile, String dstDir) {
        LogUtil.d("copyPreCacheToDataFolder","copyPreCacheToDataFolder");
        try {
            String[] fileNames = context.getResources().getAssets().list(srcFile);
            File destFile = new File(dstDir);
            if (destFile.exists() == false) {// 判断文件夹是否存在
                destFile.mkdirs();// 如果文件夹不存在，则创建
            }
            for (String fileName : fileNames) {
                // 如果没有子文件夹，那么执行 copy 就可以
                String assetPath = srcFile.length() != 0 ? srcFile + File.separator + fileName : fileName;
                String[] filePaths = context.getResources().getAssets().list(assetPath);
                if (filePaths.length <= 0) {
                    File destfile = new File(dstDir, fileName);
                    // An existing target is deleted so the copy fully replaces it.
                    if (destfile.exists()) {
                        destfile.delete();
                    }
                    InputStream is = null;
                    OutputStream os = null;
                    try {
                    is = context.getAssets().open(assetPath);
                    os = new FileOutputStream(new File(dstDir, fileName));
                    byte[] buffer = new byte[2048];
                    int length;
                    while ((length = is.read(buffer)) > 0) {
                        os.write(buffer, 0, length);
                    }
                    is.close();
                    os.close();
                    } finally {
                        close(is, os);
                    }

                } else {    // 如果存在文件夹，那么持续递归
                    // For a folder "img" under srcFile "cache", recursion copies "cache/img" into
                    // dstDir plus a separator, "img" and another separator.
                    if (srcFile.length() == 0) {
                        copyPreCacheToDataFolder(context, assetPath, dstDir + fileName + File.separator);
                    } else {
                        copyPreCacheToDataFolder(context, assetPath, dstDir + File.separator + fileName + File.separator);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true once the file exists and the read is queued, not when reading succeeds. The
     * bytes arrive later through the callback.
     */
    public static boolean file2Bytes(String file, FileOperation fileOperation){
        Log.d("TalFileUtil","File2Bytes ");
        File file1 =new File(file);
        if(!file1.exists())
        {
            Log.d("TalFileUtil","File2Bytes not file");
            return false;
        }
        file2Bytes( file1,fileOperation);
        return true;
    }
    public static void file2Bytes(final File file, final FileOperation fileOperation){
        Log.d("TalFileUtil","File2Bytes wav");

        // Runs on the app's IO task service. The whole file is buffered in memory, and the
        // callback fires on that worker thread only after a full read. On an IOException the
        // callback is never called.
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("readFile") {
            @Override
            public void runTask() {
                byte[] buffer = new byte[1024];
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);//将file作为参数传入文件输入流
                    ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);//在内存中输出的字节组的输出流

                    int len = 0;
                    while ((len = fis.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    fis.close();
                    bos.close();
                    Log.d("TalFileUtil","File2Bytes: call back" );
                    fileOperation.fileToByte(bos.toByteArray());
                } catch (IOException e) {
                    Log.d("TalFileUtil","e:" + e.getMessage());
                    e.printStackTrace();
                } finally {
                    FileUtil.close(fis);
                }
            }
        });

    }
    public interface FileOperation{
        public void fileToByte(byte[] bytes);
    }

    /**
     * 本地存储
     * 依据需求创建相应文件夹
     * @param folder
     */
    public static String crateFile(String folder) {
        // getExternalFilesDir returns null when external storage is unavailable. The fallback only
        // builds a path under the internal files dir and does not create that folder.
        File file = OnlineApplication.APPLICATION.getExternalFilesDir(folder);
        if (file == null) {
            return OnlineApplication.APPLICATION.getFilesDir().getAbsoluteFile() + File.separator + folder;
        }
        return file.getPath();
    }

    /**
     * 删除文件
     */
    public void deleteFile(File file, Long time) {
        // Empties the given directory. Files directly inside are deleted and subdirectories are
        // removed whole through the recursive deleteFile, but the directory itself is kept.
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                deleteFile(new File(files[i].getAbsolutePath()));
            } else {
                files[i].delete();
            }
        }
    }

    /**
     * 获取子文件列表
     *
     * @return 子文件列表
     */
    public static File[] getChildFile(String folder) {
        File file = new File(folder);
        // listFiles gives null when the path is not a directory or cannot be read.
        return file.listFiles();
    }

    /**
     * 获取sd卡可用的空间大小
     *
     * @param spDir sd卡下的目录
     * @return
     */
    public static long getAvailableSize(String spDir) {
        try {
            StatFs statFs = new StatFs(spDir);
            // The result is in whole megabytes, rounded down. For example, 4096-byte blocks times
            // 262144 available blocks is 1073741824 bytes, which gives 1024. Any failure, such as
            // a bad path, yields 0.
            long blockSize = statFs.getBlockSizeLong();
            long blockCount = statFs.getAvailableBlocksLong();
            return (blockSize * blockCount) /1024 / 1024;
        } catch (Exception ex) {
            return 0;
        }
    }

}
