/*
 * Gathers constants and small helpers for online homework. It stores and clears the HB user token
 * in preferences and tells which status values allow answering. It also holds code tables for
 * entry source, list tab, answer correctness, question type and task type. getFromByType joins two
 * of these tables by turning a TabStatus position into the From value the practice page receives.
 */
package com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.seaside;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;

public abstract class OnlineHomeworkConstant {

    /**
     * The private constructor and the abstract modifier keep callers from creating instances, so
     * all use goes through the static members.
     */
    private OnlineHomeworkConstant() {
    }

    /**
     * 仅在尚未保存过 token 时保存
     */
    public static void saveHBToken(String token) {
        // TextUtils.isEmpty treats both null and an empty string as unsaved, so a second call with
        // another token is ignored; call clearHBToken first to replace it.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("hb_user_token")))
            PreferenceUtil.put("hb_user_token", token);
    }

    public static String getHBToken() {
        return PreferenceUtil.getStr("hb_user_token");
    }

    public static void clearHBToken() {
        // Clearing also removes qiniu_token_key, so one call drops both stored tokens.
        PreferenceUtil.clearKey("qiniu_token_key");
        PreferenceUtil.clearKey("hb_user_token");
    }

    /**
     * True only for status 0 or 1; for example, 2 returns false.
     */
    public static boolean CanAnswer(int status) {
        return (status == 1 || status == 0);
    }

    /**
     * 从练习列表页进入练习页的标识值
     */
    public static class From {
        /**
         * 去提交
         */
        public static final int TO_SUBMIT = 0;

        /**
         * 待订正
         */
        public static final int TO_CORRECT = 1;

        /**
         * 已完成
         */
        public static final int FINISHED = 2;

        /**
         * 待复习
         */
        public static final int TO_REVIEW_TO_READ = 3;

        /**
         * 待复习
         */
        public static final int TO_REVIEW_CORRECTING = 4;

        /**
         * 从作业详情点击对应题用作业详情进入形态
         */
        public static final int FROM_REPORT = 100;
    }

    public static final int PRACTICE_TO_REVIEW_CORRECTING = 2;

    /**
     * 课上作业列表分页的位置值
     */
    public static class TabStatus {

        /**
         * 去提交分组的位置
         */
        public static final int TO_SUBMIT = 1;
        /**
         * 去复习点读 和 待复习订正 分组的对应位置
         */
        public static final int TO_REVIEW = 2;
        /**
         * 待订正
         */
        public static final int TO_CORRECT = 3;

        /**
         * 已完成
         */
        public static final int FINISHED = 4;
    }

    /**
     * 题的对错程度：答对；答错；未作答
     */
    public static class WrongOrRight {
        public static final int WRONG_ANSWER = 0;

        public static final int CORRREC_ANSWER = 1;

        public static final int NO_ANSWER = 2;
    }

    public static class QuestionType {

        /**
         * 单选题
         */
        public static final int DANXUAN = 1;

        /**
         * 多选题
         */
        public static final int DUOXUAN = 2;

        /**
         * 多多选题
         */
        public static final int DUOXUANDUO = 3;

        /**
         * 普通型填空题
         */
        public static final int PUTONGXINGTIANKONG = 4;

        /**
         * 判断题
         */
        public static final int PANDUAN = 5;

        /**
         * 配对题
         */
        public static final int PEIDUI = 6;

        /**
         * 排序题
         */
        public static final int PAIXU = 7;

        /**
         * 解答题
         */
        public static final int JIEDA = 8;

        /**
         * 复合题
         */
        public static final int FUHE = 9;

        /**
         * 选择型填空题
         */
        public static final int XUANZEXINGTIANKONG = 10;


        /**
         * 录音题
         */
        public static final int LUYIN = 11;
        public static final int KOUYU = 12;
    }

    public static class TTLBrush {

        public static final int TTL = 1;
        public static final int BRUSH = 2;
        public static final int PERSONAL = 3;
    }

    /**
     * 由列表分页位置得出进入练习页的来源值
     */
    public static int getFromByType(int type, int history) {
        // Maps a tab to a source: TO_SUBMIT 1 gives 0, FINISHED 4 gives 2, TO_CORRECT 3 gives 1,
        // and TO_REVIEW 2 gives 4 or 3 depending on history.
        switch (type) {
            case TabStatus.TO_SUBMIT:
                return From.TO_SUBMIT;
            case TabStatus.TO_REVIEW:
                // history matters only on the review tab. Type 2 with history 1 gives
                // TO_REVIEW_CORRECTING (4), and any other history gives TO_REVIEW_TO_READ (3).
                if (history == 1)
                    return From.TO_REVIEW_CORRECTING;
                return From.TO_REVIEW_TO_READ;
            case TabStatus.FINISHED:
                return From.FINISHED;
            case TabStatus.TO_CORRECT:
            // Any unknown tab, such as 0 or 5, falls through to TO_CORRECT and returns 1 rather
            // than failing.
            default:
                return From.TO_CORRECT;
        }
    }
}
