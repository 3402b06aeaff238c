/*
 * Orders SchoolBean entries by getLetters. "#" sorts before everything, "@" sorts after
 * everything, and other letters use String.compareTo.
 */
package com.garrora.xes.business.ucenter.utils;

import com.garrora.xes.business.ucenter.model.SchoolBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SchoolBean> {

    @Override
    public int compare(SchoolBean o1, SchoolBean o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        }
        // Returning 1 places o1 after o2, which pushes "@" to the end and "#" to the front.
        if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return 1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return -1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
