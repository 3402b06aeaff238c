/*
 * Holds constants for the message module: paper handout page addresses, jump-type codes, native
 * route strings, and integer codes for class type, call-back state and appraisal type. Most
 * entries are compile-time constants. The handout base address is different: it is read from
 * Occasion.INSTANCE.getH5ServerHost() when the class is first initialized, and the three paper
 * addresses are built from it at that moment.
 */
package com.garrora.xes.app.message.constant;

import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;

/**
 * 配置静态量
 */
public class ValueMap {
    public static final String CLASS_AND_VENUE_APPRAISE_VENUE_ACTION_URL = "native://teaching_venue_appraise";
    /**
     * Not final and not a compile-time constant: the host is fetched once during class
     * initialization, so a host change after ValueMap is first touched does not show up here.
     */
    public static String URL_PAPER_HANDOUT = Occasion.INSTANCE.getH5ServerHost() + "/h5/taskHandout";
    /**
     * Static initializers run in textual order, so these three see the already-built base address,
     * and reassigning URL_PAPER_HANDOUT later leaves them unchanged. Each ends in classId=, so
     * callers append the id, as in URL_PAPER_HANDOUT + "/online?classId=" + id.
     */
    public static final String URL_PAPER_ONLINE = URL_PAPER_HANDOUT + "/online?classId=";
    public static final String URL_PAPER_DT = URL_PAPER_HANDOUT + "/dbTeacher?classId=";
    public static final String URL_PAPER_FACE = URL_PAPER_HANDOUT + "/coach?classId=";
    /**
     * 跳转类型
     */
    public static class ActionType {
        /**
         * 跳转地址
         */
        public static final String ActionTypeZore = "0";
        /**
         * 进入应用内
         */
        public static final String ActionTypeOne = "1";
        /**
         * 进入h5
         */
        public static final String ActionTypeTwo = "2";
        /**
         * 消失
         */
        public static final String ActionTypeThree = "3";
    }

    /**
     * Native返回Url
     */
    public static class ActionUrlType {
        /**
         * 系统消息评价
         */
        public static final String MSG_EVALUATE = "native://evaluate";

        public static final String EVALUATION = "native://admission_diagnose";

        /**
         * 作业回答详情
         */
        public static final String WORK_ANSWER = "native://work_answer";

        /**
         * 历史订单
         */
        public static final String BUY_LIST = "native://buy_list";

        /**
         * 更正回答详情
         */
        public static final String AMEND_ANSWER = "native://amend_answer";

        /**
         * 作答结果详情
         */
        public static final String ANSWER_RESULT = "native://answer_result";

        /**
         * 推荐课程
         */
        public static final String PAID_PAGE = "native://paid_page";

        /**
         * 课程详情
         */
        public static final String CLASS_DETAIL = "native://class_detail";

        /**
         * 教材讲义
         */
        public static final String TEACH_MATERIALS = "native://teaching_materials";

        /**
         * 在线小助手
         */
        public static final String CUSTOMER_SERVICE = "native://customer_service";

        /**
         * 校内测-- 即日测评结论 分享
         */
        public static final String SCHOOL_DAY_TEST = "native://school_day_test";


    }

    /**
     * The three class-type codes are distinct but not consecutive (1, 2 and 4), so compare them
     * against these constants rather than by range.
     */
    public static class PYClassType{
        /**
         * 主修课 - 双师
         */
        public static final int CLASSTYPE_SHUANGSHI = 2;

        /**
         * 主修课 - 面授
         */
        public static final int CLASSTYPE_FACE = 4;

        /**
         * 主修课 - 在线
         */
        public static final int CLASSTYPE_ONLINE = 1;
    }

    /**
     * 评分学员是否进行了回访标识
     */
    public static class ClassAppraiseCallBack{
        /**
         * 未进行回访
         */
        public static final int NOT_CALL_BACK = 0 ;
        /**
         * 进行了回访
         */
        public static final int CALL_BACK = 1 ;
    }

    /**
     * The three appraisal type codes run from 0 to 2, and callers compare them as plain ints.
     */
    public static class ClassAppraiseType{

        /**
         * 常规评分类型（旧）
         */
        public static final int APPRAISE_COMMON_OLD = 0;
        /**
         * 常规评分类型
         */
        public static final int APPRAISE_COMMON = 1;

        /**
         * 课程更换教师评分类型
         */
        public static final int APPRAISE_CHANGE_TEACHER = 2;
    }

}
