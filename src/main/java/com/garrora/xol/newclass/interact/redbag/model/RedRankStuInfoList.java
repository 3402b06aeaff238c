/*
 * Ranking payload shown after a red bag is opened: a list of students, each with a name, avatar,
 * decoration image and coin count, plus a haveBest flag that makes the adapter badge the first
 * row.
 */
package com.garrora.xol.newclass.interact.redbag.model;

import java.util.ArrayList;

public class RedRankStuInfoList {
    public ArrayList<RedRankStuInfo> stuInfoList;
    public boolean haveBest;

    public class RedRankStuInfo {
        /**
         * A double, because the data is round-tripped through Gson JSON; the adapter truncates it
         * to int when matching the current student.
         */
        public double stuId;
        public String stuName;
        public String avatar;
        public String decorationUrlPad;
        public int coin;


        @Override
        public String toString() {
            return "RedRankStuInfo{" +
                    "stuId='" + stuId + '\'' +
                    ", stuName='" + stuName + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", coin='" + coin + '\'' +
                    '}';
        }
    }
}
