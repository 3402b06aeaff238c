/*
 * Scans /proc/cpuinfo for the first "model name" line and returns its value in lower case, or an
 * empty string if no such line is found or reading fails.
 */
package com.garrora.xol.base.business.utility;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class CpuUtil {

    /** 读取当前cpu信息 */
    public static String getCpuName() {
        try (FileReader fr = new FileReader("/proc/cpuinfo");
             BufferedReader br = new BufferedReader(fr)) {
            String text = br.readLine();
            while (null != text) {
                // Splitting into at most two parts keeps any colons inside the value.
                String[] array = text.toLowerCase().split(":\\s+", 2);
                if (array[0].startsWith("model name")) {
                    return array[1];
                }
                text = br.readLine();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }
}
