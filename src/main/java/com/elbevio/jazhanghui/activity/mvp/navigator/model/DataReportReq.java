/*
 * Builds the body of an event report: fixed part, project and command ids plus a list of DataBean
 * events. Each event stamps its own time, marks the device as android and records the app version.
 * With needUserInfo it also reads the student id, city code and grade id from stored user data.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DataReportReq implements Serializable {
    public String part_id = "109";

    public String project_id = "34";

    public String cmd_id = "365";

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * Field initializers run per instance before the constructor body, so act_time is the
         * moment each DataBean is created.
         */
        public String act_time = DateUtil.formatToStr(new Date(), DateUtil.dateTimeformat);
        public String event_initiated_obj_value;
        /**
         * These defaults name a user acting on an article; callers may overwrite them.
         */
        public String event_initiated_obj_type = "user";
        public String event_effect_obj_type = "article";
        public String event_effect_obj_value;

        public String city;
        public String grade;
        public String event_name;
        public String event_sub_name;
        public String event_position;
        public String event_target;
        public String event_source;

        public String sdk_version;

        public String trace_id;

        public EventAddinfoBean event_addinfo;

        public static class EventAddinfoBean implements Serializable {
            public String dev;
            public String ua;
        }

        public String event_period;

        /**
         * Leaves the student id, city and grade null.
         */
        public DataBean() {
            this(false);
        }

        public DataBean(boolean needUserInfo) {
            if (needUserInfo) {
                event_initiated_obj_value = PreferenceUtil.getStr("student_id");
                city = XesCityUtils.getUserCity().getCityCode();
                grade = PreferenceUtil.getStr("user_grade_id");
            }

            // Only dev is set; ua stays null.
            EventAddinfoBean eventaddinfoBean = new EventAddinfoBean();
            eventaddinfoBean.dev = "android";
            this.event_addinfo = eventaddinfoBean;
            sdk_version = AppUtils.getAppVersionName(XesApplicationUtil.application);
        }

    }

}
