/*
 * Reads /proc/cpuinfo line by line and returns the value of the first model name line, falling
 * back to an empty string when the file ends, is missing or fails to read.
 */
package com.garrora.aliyun.utils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * <b>Description:</b> 主要用于获取cpu型号<br>
 */
public class CpuUtil {
    /**
     * 获取cpu型号，读不到时返回空串
     * @return
     */
    public static String getCpuName() {
        try (FileReader fr = new FileReader("/proc/cpuinfo");
             BufferedReader br = new BufferedReader(fr)) {
            String[] array;
            do {
                String text = br.readLine();
                if (text == null) {
                    return "";
                }
                // Lines are lowercased before splitting at the first colon followed by whitespace.
                // For example, "Model name\t: ARM" becomes ["model name\t", "arm"], so the
                // returned name is lowercase too.
                array = text.toLowerCase().split(":\\s+", 2);
            } while (!array[0].startsWith("model name"));
            return array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
