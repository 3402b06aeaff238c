/*
 * Holds a list of home entrance entries with total and line_count; the nested ClassEntranceBean
 * classifies one entrance by string codes.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ClassEntranceResponseData implements Serializable {
    public List<HomeEntranceBean> items;
    public static class ClassEntranceBean implements Serializable{
        public String b_id;
        public String termId;
        public String grade_type;
        public String name;
        public String p_id;
        public String icon_id;
        public String subject_id;
        public String business_skip_id;
        public String name_img;
        public String type;
        public String href;

        /**
         * Comparing from the literal makes a null type give false; types other than "1" and "2"
         * match neither check.
         */
        public boolean isSujectEntrance() {
            return "2".equals(type);
        }

        public boolean isClassTypeEntrance() {
            return "1".equals(type);
        }

        /**
         * True when business_skip_id is null, empty or "0"; any other value gives false.
         */
        public boolean isBusinessSkip() {
            return TextUtils.isEmpty(business_skip_id) || "0".equals(business_skip_id);
        }

        public boolean isPyBiz() {
            return "1".equals(p_id);
        }

        /**
         * Matches icon_id "happy" exactly, case-sensitive.
         */
        public boolean isColaClass() {
            return "happy".equals(icon_id);
        }

        public String diagnose_flag;
        public String show_img;
    }
    public int total;
    public int line_count;

}
