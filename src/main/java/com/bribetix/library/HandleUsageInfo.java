/*
 * Builds a short text report of the current Android process's resource usage by reading the /proc
 * entries for its own PID. showInfo gets the PID, calls the per-resource counters in a fixed order
 * and appends one labelled line for each; directory-based counters count entries, file-based ones
 * count lines through countLines, and the binder counter parses one field.
 */
package com.bribetix.library;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class HandleUsageInfo {
    public static String showInfo() {
        // 获取当前进程ID
        int pid = android.os.Process.myPid();

        StringBuilder builder = new StringBuilder();

        // 打印系统句柄数
        builder.append("Current PID: " + pid);
        builder.append("\n");

        // If a counter throws IOException, the lines after it are skipped and the report built so
        // far holds only the earlier counts.
        try {
            // 1. 文件描述符
            int fdCount = getFileDescriptorCount(pid);
            builder.append("File Descriptors: " + fdCount);
            builder.append("\n");

            // 2. 内存映射
            int memMapCount = getMemoryMappingCount(pid);
            builder.append("Memory Mappings: " + memMapCount);
            builder.append("\n");

            // 3. 线程句柄
            int threadCount = getThreadCount(pid);
            builder.append("Thread Count: " + threadCount);
            builder.append("\n");

            // 4. Binder句柄
            int binderCount = getBinderCount(pid);
            builder.append("Binder Handles: " + binderCount);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    /**
     * 获取文件描述符数量
     */
    private static int getFileDescriptorCount(int pid) throws IOException {
        // Each entry under fd is one open descriptor; a missing directory yields 0.
        File fdDir = new File("/proc/" + pid + "/fd");
        if (fdDir.exists() && fdDir.isDirectory()) {
            return fdDir.list().length;
        }
        return 0;
    }

    /**
     * 获取内存映射数量
     */
    private static int getMemoryMappingCount(int pid) throws IOException {
        // Each line of maps describes one mapped region, so the line count is the mapping count.
        File mapsFile = new File("/proc/" + pid + "/maps");
        if (mapsFile.exists()) {
            return countLines(mapsFile);
        }
        return 0;
    }

    /**
     * 获取线程数量
     */
    private static int getThreadCount(int pid) throws IOException {
        // Each entry under task is one thread of the process.
        File tasksDir = new File("/proc/" + pid + "/task");
        if (tasksDir.exists() && tasksDir.isDirectory()) {
            return tasksDir.list().length;
        }
        return 0;
    }

    /**
     * 获取Binder句柄数量
     */
    private static int getBinderHandleCount(int pid) throws IOException {
        File binderFile = new File("/proc/" + pid + "/binder_stats");
        if (binderFile.exists()) {
            return countLines(binderFile);
        }
        return 0;
    }

    public static int getBinderCount(int pid) {
        int binderCount = 0; // 存储 Binder 数量
        String binderPath = "/proc/" + pid + "/binder"; // 获取 binder 路径

        // 读取 binder 文件来获取 Binder count
        try (BufferedReader br = new BufferedReader(new FileReader(binderPath))) {
            String line;
            while ((line = br.readLine()) != null) {
                // Only the first line starting with this prefix is used, e.g. "binder count: 12"
                // splits at the colon to give 12; with no match or an unreadable file the result
                // stays 0.
                if (line.startsWith("binder count")) {
                    // 获取 binder 数量
                    String[] parts = line.split(":");
                    if (parts.length > 1) {
                        binderCount = Integer.parseInt(parts[1].trim());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            // ignore
        }

        return binderCount;
    }

    /**
     * 计算文件行数
     */
    private static int countLines(File file) throws IOException {
        int lines = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            // A final line without a trailing newline still counts; an empty file gives 0.
            while (reader.readLine() != null) {
                lines++;
            }
        }
        return lines;
    }
}
