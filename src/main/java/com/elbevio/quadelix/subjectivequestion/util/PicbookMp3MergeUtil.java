/*
 * Joins several MP3 files into one by stripping each input's ID3v2 header and ID3v1 trailer and
 * appending the remaining audio bytes to a single output file. heBingMp3 calls fenLiData once per
 * input, in list order. fenLiData writes a stripped copy next to the source and returns its path,
 * and heBingMp3 copies that file into the output and then deletes it. The outcome goes to
 * MergeResultListener as MERGE_SUCCESS or MERGE_FAIL, and any exception stops the merge at the
 * current input.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import android.util.Log;
import android.widget.Toast;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public class PicbookMp3MergeUtil {

    public static void heBingMp3(List<String> inputFilepaths, File outputFilepath, MergeResultListener listener) {
        try {
            //合并音频文件
            for (int i = 0; i < inputFilepaths.size(); i++) {
                String inputFilepath = inputFilepaths.get(i);

                FileOutputStream fos;
                // The first input truncates any existing output and later ones append, so list
                // order is the order of the audio in the result.
                if (i == 0) {
                    // 若i为0，则创建新的输出流
                    fos = new FileOutputStream(outputFilepath);
                } else {
                    // 若i不为0，则以追加方式创建新的输出流
                    fos = new FileOutputStream(outputFilepath, true);
                }

                File fenLiFile;
                FileInputStream fis1 = null;
                try {
                    //剥离文件头和文件尾
                    String fenLiPath = fenLiData(inputFilepath);

                    fenLiFile = new File(fenLiPath);
                    fis1 = new FileInputStream(fenLiFile);

                    byte[] buffer = new byte[4096];
                    int len; //本次读取的长度
                    while ((len = fis1.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } finally {
                    if (fis1 != null) {
                        fis1.close();
                    }

                    // 关闭输出流
                    fos.close();
                }

                // Removes the stripped copy once it has been appended.
                if (fenLiFile.exists()) {
                    fenLiFile.delete();
                }
            }

            // An empty list skips the loop and still reports success, without creating the output
            // file.
            listener.onMergeResult(MERGE_SUCCESS);
        } catch (Exception e) {
            // Besides the listener, a failure shows a toast through the shared application context
            // and logs the exception.
            listener.onMergeResult(MERGE_FAIL);
            Toast.makeText(BcmptInitor.context, "合并音频失败", Toast.LENGTH_SHORT).show();
            Log.e("PicbookMp3MergeUtil", "合并音频失败..." + e.toString());
        }
    }

    /**
     * 剥离mp3文件头和文件尾
     *
     * @param allPath 源文件路径
     * @return 剥离后的文件路径
     * @throws IOException 读写失败
     */
    public static String fenLiData(String allPath) throws IOException {
        File allFilePath = new File(allPath);

        // Two working files sit beside the source: the suffix 01 holds the copy without the ID3v2
        // header, and the suffix 001 holds the final copy without the trailer, whose path is
        // returned.
        File struFilePath = new File(allPath + "01");
        File struFilePath2 = new File(allPath + "001");
        //先随机读二进制
        RandomAccessFile raf = new RandomAccessFile(allFilePath, "rw");
        FileOutputStream fos = new FileOutputStream(struFilePath);
        byte[] bytes0 = new byte[3];
        //读取前三个字节看是不是ID3
        raf.read(bytes0);
        String str = new String(bytes0);
        // An ID3v2 tag starts with the bytes ID3, and bytes 6 to 9 of its 10-byte header hold the
        // tag size.
        if (str.equals("ID3")) {
            //移到第6个字节，读取四个字节的标签大小
            raf.seek(6);
            // Each size byte carries 7 bits. For example, the bytes 00 00 02 01 give 2×128 + 1 =
            // 257, and adding the 10-byte header puts the audio at offset 267.
            byte[] bytes2 = new byte[4];
            //读入要的缓存中去
            raf.read(bytes2);

            //我们所需要的就只有后7位，同时我们得到4位二进制数字，所以要向左移位得到最后真正文件头的大小
            int size = (0x7F & bytes2[0]) << 21 | (0x7F & bytes2[1]) << 14 | (0x7F & bytes2[2]) << 7 | (0x7F & bytes2[3]);
            //总共文件头的大小，这就是byte
            size += 10;
            //移到真正的文件信息
            raf.seek(size);
            byte[] buffer = new byte[4096];
            int len; //本次读取的长度
            while ((len = raf.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
            raf.close();
        } else {
            // Without an ID3v2 header the whole file is copied unchanged.
            raf.seek(0);
            byte[] buffer = new byte[4096];
            int len; //本次读取的长度
            while ((len = raf.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
            raf.close();
        }
        //下面去除文件尾
        RandomAccessFile rf = new RandomAccessFile(struFilePath, "rw");
        byte[] heads = new byte[3];
        try {
            // An ID3v1 trailer is the last 128 bytes and starts with TAG. For a file shorter than
            // 128 bytes the seek offset is negative and throws, so the first working file is
            // deleted and the error is rethrown.
            rf.seek(rf.length() - 128);
            rf.read(heads);
        } catch (IOException e) {
            rf.close();
            struFilePath.delete();
            throw e;
        }
        String sss = new String(heads);
        // Without a trailer the copy is taken whole.
        if (!sss.equals("TAG")) {
            FileOutputStream fosss = new FileOutputStream(struFilePath2);
            rf.seek(0);
            byte[] bytes = new byte[4096];
            int leng; //本次读取的长度
            while ((leng = rf.read(bytes)) != -1) {
                fosss.write(bytes, 0, leng);
            }
            rf.close();
            fosss.close();
        } else {
            FileOutputStream fosss = new FileOutputStream(struFilePath2);
            rf.seek(0);
            // With a trailer, everything except its 128 bytes is read into one array, so the whole
            // file must fit in memory and its length in an int.
            byte[] mainData1 = new byte[(int) (rf.length() - 128)];
            rf.read(mainData1);
            fosss.write(mainData1);
            rf.close();
            fosss.close();
        }

        // The intermediate file is removed, leaving only the 001 copy, which the caller deletes.
        if (struFilePath.exists()) {
            struFilePath.delete();
        }

        return struFilePath2.getAbsolutePath();
    }

    /**
     * Values passed to onMergeResult.
     */
    public static final int MERGE_FAIL = 0;
    public static final int MERGE_SUCCESS = 1;

    public interface MergeResultListener{
        /**
         *
         * @param result 合并后音频获取结果,0失败，1 成功
         */
        void onMergeResult(int result);
    }
}
