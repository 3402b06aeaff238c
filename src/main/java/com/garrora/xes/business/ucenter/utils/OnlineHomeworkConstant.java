/*
 * Collects the integer codes for homework tabs, page sources and question types, plus three
 * helpers. One clears two stored tokens, one tests whether a correction status allows answering,
 * and one maps a tab and status to a page source. The class is abstract with a private
 * constructor, so it is never instantiated.
 */
package com.garrora.xes.business.ucenter.utils;

import com.garrora.xes.app.common.utils.PreferenceUtil;

public abstract class OnlineHomeworkConstant {
    private OnlineHomeworkConstant() {
    }

    // 答案需要继续反馈老师批改
    public static final int PRACTICE_TO_REVIEW_CORRECTING = 2;

    /**
     * Removes both stored token keys, so later reads find no value.
     */
    public static void clearHBToken() {
        PreferenceUtil.clearKey("qiniu_token_key");
        PreferenceUtil.clearKey("hb_user_token");
    }


    /**
     * Only statuses 0 and 1 allow answering. Any other value returns false.
     */
    public static boolean CanAnswer(int corrStatus) {
        return corrStatus == 1 || corrStatus == 0;
    }

    // 页面来源
    public static class From {
        public static final int TO_CORRECT = 1;
        public static final int FINISHED = 2;
        public static final int FROM_REPORT = 100;

        // 待复习为读
        public static final int TO_REVIEW_TO_READ = 3;
        //待向老师反馈
        public static final int TO_REVIEW_CORRECTING = 4;

        //待提交
        public static final int TO_SUBMIT = 0;
    }

    // tab
    public static class TabStatus {
        //待提交
        public static final int TO_SUBMIT = 1;
        // 待复习
        public static final int TO_REVIEW = 2;
        //待批改
        public static final int TO_CORRECT = 3;
        public static final int FINISHED = 4;
    }

    public static class QuestionType {
        // 单选题
        public static final int DANXUAN = 1;
        // 多选题
        public static final int DUOXUAN = 2;
        // 不定项选择题（多选多，多选题的变种）
        public static final int DUOXUANDUO = 3;
        // 普通型题（填空）
        public static final int PUTONGXINGTIANKONG = 4;
        // 判断题
        public static final int PANDUAN = 5;
        // 配对题
        public static final int PEIDUI = 6;
        // 排序题
        public static final int PAIXU = 7;
        // 解答题
        public static final int JIEDA = 8;
        // 复合题
        public static final int FUHE = 9;
        // 选择型填空题
        public static final int XUANZEXINGTIANKONG = 10;

        // 听读题
        public static final int LUYIN = 11;

        //口语型题
        public static final int KOUYU = 12;
    }


    /**
     * Translates a TabStatus code into a From code. The two numberings differ, for example
     * TabStatus.TO_SUBMIT (1) maps to From.TO_SUBMIT (0). For the review tab, corrStatus 1 gives
     * From.TO_REVIEW_CORRECTING (4) and any other status gives From.TO_REVIEW_TO_READ (3). An
     * unknown tab such as 7 falls back to From.TO_CORRECT.
     */
    public static int getFromByType(int type, int corrStatus) {
        int from;

        switch (type) {
            case TabStatus.TO_SUBMIT:
                from = From.TO_SUBMIT;
                break;
            case TabStatus.TO_REVIEW:
                if (corrStatus != 1) {
                    //待复习为读
                    from = From.TO_REVIEW_TO_READ;
                } else {
                    //待向老师反馈
                    from = From.TO_REVIEW_CORRECTING;
                }
                break;
            case TabStatus.TO_CORRECT:
                from = From.TO_CORRECT;
                break;
            case TabStatus.FINISHED:
                from = From.FINISHED;
                break;
            default:
                from = From.TO_CORRECT;
                break;
        }
        return from;
    }
}
