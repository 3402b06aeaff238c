package com.garrora.xes.app.web;

/**
 * Js 参数
 */
public class WebConstant {
    /**
     * JSHandlerName
     */
    public static class JSHandlerName {
        /**
         * webview 结束当前Activity
         */
        public static final String WEBVIEW_CLOSE = "xesApp_webview_close";
        /**
         * webview 返回
         */
        public static final String WEBVIEW_BACK = "xesApp_webview_back";

        /**
         * js 发来的年级状态
         */
        public static final String GRADE_COMPLETED = "gradeCompleted";

        /**
         * NPS落地页的提醒弹框的关闭
         */
        public static final String NPS_ALERT_DISMISS = "NPSAlertDismiss";
    }

    /**
     * 原生处理的 handler 名称
     */
    public static class NativeHandlerName {
        /**
         * 返回
         */
        public static final String GO_BACK = "goback";
        /**
         * 从h5返回到原生页面后，判断是否展示pop
         */
        public static final String BACK_WEBVIEW_CONFIRM = "backWebViewConfirm";
        /**
         * 没有年级列表
         * @body boolean  true: 属于没有年级
         *           false: 存在年级信息
         */
        public static final String EMPTY_GRADE = "xesApp_base_emptyGrade";
        /**
         * 展示NPS弹框
         */
        public static final String SHOW_NPS_ALERT = "xesApp_base_showNPS_Alert";
        /**
         * 关闭NPS弹框
         */
        public static final String CLOSE_NPS_ALERT = "xesApp_base_closeNPS_Alert";
        /**
         * NPS进入评分步骤
         */
        public static final String NPS_REQUEST = "xesApp_base_NPS_Request";

    }
}
