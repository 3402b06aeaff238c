/*
 * Looks up a rank for each of seven fixed title strings, held in a static table filled once when
 * the class loads.
 */
package com.garrora.xol.online.incentive.newclass.tiredout.common;

import java.util.HashMap;
import java.util.Map;

public class TiredOutUtils {

    private static int               step       = -1;
    private static Map<String, Integer> titleIndex = new HashMap<>();

    static {
        titleIndex.put("萌新", 1);
        titleIndex.put("能手", 2);
        titleIndex.put("高手", 3);
        titleIndex.put("大神", 4);
        titleIndex.put("超神", 5);
        titleIndex.put("学圣", 6);
        titleIndex.put("学神", 7);
    }

    private static Map<String, String>  pinyinTitle = new HashMap<>();

    /**
     * Known titles give 1 to 7; anything else, including null, gives -1.
     */
    public static int parseTitleStr(String title) {
        if (titleIndex.containsKey(title)) {
            return titleIndex.get(title);
        }
        return -1;
    }

}
