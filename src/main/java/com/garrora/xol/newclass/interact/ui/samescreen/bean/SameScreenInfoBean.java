/*
 * Carries the answer statistics pulled for one question: the right answer, how many students
 * answered, and for each option the students who chose it. It is parsed from the response JSON and
 * then turned into histogram rows, and its toString output is written to the debug log.
 */
package com.garrora.xol.newclass.interact.ui.samescreen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 手机横屏（教辅、大屏答案主动拉取接口）
 */
public class SameScreenInfoBean implements Serializable {

    public String rightAnswer;//正确答案
    public int answerStuCount;//答题人数
    /**
     * Each option's content is compared with rightAnswer to find the right row.
     */
    public List<OptionInfo> contentList;//选项统计信息

    @Override
    public String toString() {
        return "SameScreenInfoBean{" +
                "rightAnswer='" + rightAnswer + '\'' +
                ", answerStuCount=" + answerStuCount +
                ", contentList=" + contentList +
                '}';
    }

    public static class OptionInfo {
        public String content;//选项
        public List<StuInfo> stuInfoList;

        @Override
        public String toString() {
            return "OptionInfo{" +
                    "content='" + content + '\'' +
                    ", stuInfoList=" + stuInfoList +
                    '}';
        }
    }

    public static class StuInfo {
        public int stuId;
        public String stuName;
        public String puPicUrl;//头像
        public String decorationUrl;
        public String decorationUrlPad;
        public String headdressUrl;
        /**
         * This field, not puPicUrl, is copied into the histogram student's puPicUrl.
         */
        public String headdressUrlPad;

        @Override
        public String toString() {
            return "StuInfo{" +
                    "stuId=" + stuId +
                    ", stuName='" + stuName + '\'' +
                    ", puPicUrl='" + puPicUrl + '\'' +
                    '}';
        }
    }
}
