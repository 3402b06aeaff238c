/*
 * Serializable grade group: a gt_name with its list of GridInfoBean entries, each able to report
 * whether it is the default.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;
import java.util.List;

public class GradeNewBean implements Serializable {
    public String gt_name;
    public List<GridInfoBean> grid_info;

    public static class GridInfoBean implements Serializable {
        public String grid_id;
        public String grid_name;
        public String school_year;
        private String is_default;

        /**
         * Only the exact string "1" counts as default; null, "0" or any other value gives false,
         * and calling equals on the literal avoids a null dereference.
         */
        public boolean isDefault() {
            return "1".equals(is_default);
        }
    }
}
