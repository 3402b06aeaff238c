/*
 * Appends log lines to rotating files on a dedicated background thread, optionally encrypting each
 * line. Each log call wraps the tag, level, message and call time in a pooled LogMessage and posts
 * it to WriteHandler. WriteHandler's looper thread formats the line, returns the object to the
 * pool, and writes it either as plain text or as a length-prefixed AES record. Nothing is queued
 * until a folder is set, either in the constructor or once through setFolder, which also starts
 * the thread. To pick a file, the writer lists the folder, trims it to the newest files, and
 * appends to the latest numbered file of the current hour until that file reaches 5 MB.
 */
package com.cytato.logger.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.cytato.commonutils.KeyStoreManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class WcrLogger implements IFileLogger {

    /**
     * Size in bytes (5 * 1024 * 1024 = 5,242,880) at which the current numbered file counts as
     * full, so the next index is used.
     */
    private static final int MAX_BYTES = 1024 * 1024 * 5;

    /**
     * Number of files kept: when the folder tree holds more, the oldest by modification time are
     * deleted before a file is chosen.
     */
    private static final int MAX_FILE_COUNT = 10;

    /**
     * Stays null with the no-argument constructor, and log drops every message until setFolder
     * supplies a folder.
     */
    private String folder;

    /**
     * Optional name prefix; when it is empty, files use the prefix log- instead.
     */
    private String logFile;

    /**
     * Read by the writer thread for each message it handles.
     */
    private boolean encrypt;

    private HandlerThread handlerThread;

    private WriteHandler handler;

    /**
     * Line timestamp format with milliseconds. SimpleDateFormat is not thread-safe, and this
     * instance is used only in handleMessage on the writer thread.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);

    /**
     * Raw AES key bytes, built once in init and passed to encrypt for every encrypted line.
     */
    private byte[] finalKey;

    public WcrLogger() {
        //初始化密码
        init();
    }

    public WcrLogger(String folder) {
        this.folder = folder;
        //初始化密码
        init();
        // Starts the writer thread straight away, so a later setFolder call is ignored.
        startLogThread(folder);
    }

    private void startLogThread(String folder) {
        // The thread is named after the folder plus -log. The handler is bound to its looper, so
        // every write runs in posting order on this one thread.
        handlerThread = new HandlerThread(folder + "-log");
        handlerThread.start();
        handler = new WriteHandler(this, handlerThread.getLooper());
    }

    /**
     * decode64 turns the decoded bytes into a String using the platform default charset. A
     * malformed Base64 value makes Base64.decode throw IllegalArgumentException out of the
     * constructor.
     */
    private void init(){
        //第一段密钥 Base64 解码后用于取得第二段密钥
        String rsaPublicKey1 = decode64(KeyStoreManager.getInstance().getRtcLogReportAesKey1());
        //第二段密钥经两次 Base64 解码后就是最终的密码
        finalKey = Base64.decode(decode64(KeyStoreManager.getInstance().getRtcLogReportAesKey2(rsaPublicKey1)), Base64.DEFAULT);
    }

    @Override
    public void setFolder(String folder) {
        // Only the first folder is accepted. Once one is set, here or in the constructor, later
        // calls return without starting a second thread.
        if (!TextUtils.isEmpty(this.folder)) {
            return;
        }
        this.folder = folder;
        startLogThread(folder);
    }

    @Override
    public void setLogFile(String logFile) {
        this.logFile = logFile;
    }

    @Override
    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    @Override
    public void log(String message) {
        log(-1, null, message);
    }

    @Override
    public void log(String tag, String message) {
        log(-1, tag, message);
    }

    @Override
    public void log(int level, String tag, String message) {
        // Checked before handlerThread, which is still null while no folder has been set.
        if (TextUtils.isEmpty(folder)) {
            return;
        }
        // After the writer thread has quit, messages are dropped instead of being posted to its
        // looper.
        if (!handlerThread.isAlive()) {
            return;
        }

        // Taken from the shared pool; WriteHandler hands it back with recycle once the line is
        // formatted.
        LogMessage logMessage = LogMessage.obtain();
        logMessage.tag = tag;
        logMessage.message = message;
        logMessage.logLevel = level;
        // Captured at call time, so the written timestamp is when log was called, not when the
        // background write happens.
        logMessage.timestamp = System.currentTimeMillis();

        // what is 0 and the LogMessage travels in obj; handleMessage ignores messages whose obj is
        // null.
        Message msg = Message.obtain(handler, 0, logMessage);
        handler.sendMessage(msg);
    }

    @Override
    public void destroy() {

    }

    /**
     * 加密
     * @param in 输入的字符参数
     * @param key key为字节数组即base64解码后的结果
     */
    private byte[] encrypt(String in, byte[] key){
        // Returns null if any step throws, for example when the key length is not one AES accepts
        // (16, 24 or 32 bytes); writeEncryptLog then skips the line.
        byte[] out = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            // Zero-byte padding fills the UTF-8 bytes up to a multiple of 16, so a 20-byte line
            // yields 32 bytes of ciphertext. If the provider lacks this transformation,
            // getInstance throws and null is returned.
            Cipher cipher = Cipher.getInstance("AES/ECB/ZeroBytePadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            out = cipher.doFinal(in.getBytes(StandardCharsets.UTF_8));
        }catch (Exception e){
            e.printStackTrace();
        }
        return out;
    }

    /**
     * Hour-granular stamp (yyyy-MM-dd-HH) used in the file prefix, so each clock hour starts a new
     * series of files.
     */
    private String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * Worked example: the newest file ends in _3, and prefix_3.log and prefix_4.log both exist.
     * The loop then stops at prefix_5.log with tmp at prefix_4.log. prefix_4.log is returned while
     * it is under 5 MB, otherwise prefix_5.log. If prefix_3.log does not exist, it is returned as
     * is.
     */
    private File getLogFile(final String folder, final String prefix) {
        File dirFile = new File(folder);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // This call also trims the folder to MAX_FILE_COUNT files. The starting index comes from
        // the newest file whatever its prefix, so numbering carries on across hours.
        int count = checkedFileCount(dirFile);
        File logFile = new File(dirFile, String.format("%s_%s.log", prefix, count));
        File tmp = null;

        // Walks forward past every existing index; tmp ends as the highest existing file in that
        // run.
        while (logFile.exists()) {
            count++;
            tmp = logFile;
            logFile = new File(dirFile, String.format("%s_%s.log", prefix, count));
        }

        if (null != tmp) {
            if (tmp.length() >= MAX_BYTES) {
                return logFile;
            }
            return tmp;
        }
        return logFile;
    }

    /**
     * Returns the number between the last _ and last . of the newest file's name, so app_7.log
     * gives 7. It returns 0 when the folder is empty or that name holds no such number.
     */
    private int checkedFileCount(File directory) {
        List<File> fileList = listFileSortByModifyTime(directory);
        if (null == fileList || fileList.size() == 0) {
            return 0;
        }

        if (fileList.size() > MAX_FILE_COUNT) {
            // The list is sorted oldest first, so its first size - 10 entries are deleted; with 13
            // files, entries 0 to 2 go. Deleted files stay in the list, but the last entry is the
            // newest and is never among them.
            for (int i = 0; i < fileList.size() - MAX_FILE_COUNT; i++) {
                fileList.get(i).delete();
            }
        }

        File lastFile = fileList.get(fileList.size() - 1);
        String fileName = lastFile.getName();
        try {
            // substring or valueOf throws when a separator is missing, the separators are out of
            // order, or the text is not a number; the catch turns each case into 0.
            return Integer.valueOf(fileName.substring(fileName.lastIndexOf("_") + 1, fileName.lastIndexOf(".")));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Sorts by lastModified ascending, oldest first. Collections.sort is stable, so files with
     * equal times keep their listing order.
     */
    public static List<File> listFileSortByModifyTime(File directory) {
        List<File> fileList = getFiles(directory, new ArrayList<File>());
        if (null != fileList && fileList.size() > 0) {
            Collections.sort(fileList, new Comparator<File>() {
                public int compare(File file, File newFile) {
                    if (file.lastModified() < newFile.lastModified()) {
                        return -1;
                    } else if (file.lastModified() == newFile.lastModified()) {
                        return 0;
                    } else {
                        return 1;
                    }

                }
            });
        }
        return fileList;
    }

    /**
     * Depth-first walk that appends every regular file under realFile to files and returns that
     * same list. A non-directory argument or an unlistable directory leaves the list unchanged.
     * Names containing logs.zip are skipped, so they are never counted or deleted by the trimming.
     */
    public static List<File> getFiles(File realFile, List<File> files) {
        if (realFile.isDirectory()) {
            File[] subFiles = realFile.listFiles();
            if (null == subFiles) {
                return files;
            }
            for (File file : subFiles) {
                if (file.isDirectory()) {
                    getFiles(file, files);
                } else {
                    if (!file.getName().contains("logs.zip")) {
                        files.add(file);
                    }
                }
            }
        }
        return files;
    }

    /**
     * Reusable log record. Free instances form a singly linked stack through next, guarded by
     * sPoolSync and capped at MAX_POOL_SIZE.
     */
    private static class LogMessage {

        private static final Object sPoolSync = new Object();

        private static final boolean DEBUG = false;
        private static final int MAX_POOL_SIZE = 50;

        private static LogMessage sPool;
        private static int sPoolSize = 0;

        int logLevel;
        String tag;
        String message;
        long timestamp;
        LogMessage next;

        public static LogMessage obtain() {
            // The debug counters in LogManager are updated outside the lock.
            if (LogManager.LOG_MESSAGE_DEBUG) {
                LogManager.LOG_MESSAGE_OBTAIN_COUNT++;
            }

            synchronized (sPoolSync) {
                // Pops the head of the free stack and unlinks it, so the caller gets a detached
                // object; when the pool is empty, a new instance is allocated instead.
                if (sPool != null) {
                    LogMessage m = sPool;
                    sPool = m.next;
                    m.next = null;
                    sPoolSize--;
                    return m;
                }
            }
            LogMessage m = new LogMessage();
            if (LogManager.LOG_MESSAGE_DEBUG) {
                LogManager.LOG_MESSAGE_CREATE_COUNT++;
            }
            return m;
        }

        /**
         * Clears the fields so a pooled object holds no message text. When the pool already holds
         * 50, the object is simply left for garbage collection.
         */
        public void recycle() {
            tag = null;
            message = null;
            logLevel = -1;
            timestamp = 0;
            synchronized (sPoolSync) {
                if (sPoolSize < MAX_POOL_SIZE) {
                    next = sPool;
                    sPool = this;
                    sPoolSize++;
                    Log.i("LOG_MESSAGE_DEBUG", "recycle -> 回收消息对象: " + hashCode() + ", sPoolSize: " + sPoolSize);
                }
            }
        }

        /**
         * Level 1 is WARN and 2 is ERROR; anything else is INFO, including the -1 used by the
         * shorter log overloads. Example: level 2, tag net and message timeout give
         * [time][net][ERROR] timeout; with an empty tag, the tag bracket is left out.
         */
        String format(SimpleDateFormat simpleDateFormat) {
            String levelString;
            switch (logLevel) {
                case 1:
                    levelString = "WARN";
                    break;

                case 2:
                    levelString = "ERROR";
                    break;

                default:
                    levelString = "INFO";
                    break;
            }

            if (TextUtils.isEmpty(tag)) {
                return String.format("[%s][%s] %s",
                        simpleDateFormat.format(timestamp),
                        levelString,
                        message);
            }
            return String.format("[%s][%s][%s] %s",
                    simpleDateFormat.format(timestamp),
                    tag,
                    levelString,
                    message);
        }
    }

    private static class WriteHandler extends Handler {

        /**
         * Weak reference, so queued messages do not keep the logger reachable; once it is
         * collected, the remaining messages are dropped.
         */
        private final WeakReference<WcrLogger> host;

        public WriteHandler(WcrLogger host, Looper looper) {
            super(looper);
            this.host = new WeakReference<>(host);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WcrLogger host = this.host.get();
            if (null == host) {
                return;
            }
            if (msg.obj == null) {
                return;
            }
            LogMessage logMessage = ((LogMessage) msg.obj);
            // Formatted before recycle, because recycle clears the fields. The newline ends each
            // plain line and is also encrypted as part of each record.
            String message = logMessage.format(host.simpleDateFormat) + "\n";
            logMessage.recycle();

            if (host.encrypt) {
                writeEncryptLog(host, message);
            } else {
                writePlainTxtLog(host, message);
            }
        }

        private void writePlainTxtLog(WcrLogger host, String log) {
            // The name becomes logFile-hourstamp, or log-hourstamp when logFile is empty, and
            // getLogFile then adds _N.log.
            String logFileName = (!TextUtils.isEmpty(host.logFile)) ? host.logFile + "-" : "log-";
            File logFile = host.getLogFile(host.folder, logFileName + host.getCurrentDate());
            FileWriter ioWriter = null;
            try {
                // Opens in append mode using FileWriter's platform default charset. After an
                // IOException, the writer is still flushed and closed, with errors ignored.
                ioWriter = new FileWriter(logFile, true);
                ioWriter.append(log);
                ioWriter.flush();
                ioWriter.close();
            } catch (IOException e) {
                if (null != ioWriter) {
                    try {
                        ioWriter.flush();
                    } catch (IOException ignore) {
                    }
                    try {
                        ioWriter.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }

        private void writeEncryptLog(WcrLogger host, String log) {
            byte[] bytes = host.encrypt(log, host.finalKey);
            // A null or empty result means encryption failed, and the line is not written.
            if (bytes == null || bytes.length == 0) {
                return;
            }
            byte[] toWrite;
            toWrite = bytes;
            // 存文件名
            String logFileName = (!TextUtils.isEmpty(host.logFile)) ? host.logFile + "-" : "log-";
            File logFile = host.getLogFile(host.folder, logFileName + host.getCurrentDate());
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(logFile, true);
                // Each record is a 4-byte big-endian length followed by the ciphertext, which lets
                // a reader split the records; 32 bytes of ciphertext get the header 00 00 00 20.
                fos.write(host.intToByteBig(toWrite.length));
                writeLog(toWrite, fos);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Flushes and closes the stream whether or not the write succeeded.
                if (null != fos) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException ignore) {
                    }
                }
            }

        }

        private void writeLog(final byte[] bytes, FileOutputStream fos) throws IOException {
            fos.write(bytes);
        }
    }

    /*---------------------------加密相关----开始-----------------------**/

    private String decode64(String strBase64){
        return new String(Base64.decode(strBase64, Base64.DEFAULT));
    }

    /**
     * Most significant byte first: 300 becomes 00 00 01 2C.
     */
    private byte[] intToByteBig(int i) {
        return new byte[] {
                (byte)((i >> 24) & 0xFF),
                (byte)((i >> 16) & 0xFF),
                (byte)((i >> 8) & 0xFF),
                (byte)((i >> 0) & 0xFF), };
    }
    /*---------------------------加密相关----结束-----------------------**/
}
