/*
 * Standalone entry point that prints DES.encode applied to two fixed strings, or prints the stack
 * trace if encoding throws.
 */
package com.elbevio.jazhanghui.utils;

public class TestUtil {
    public static void main(String[] args) {
        String s = null;
        try {
            s = DES.encode("YOUR_KEY", "sampleorganization");
            System.out.print(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
