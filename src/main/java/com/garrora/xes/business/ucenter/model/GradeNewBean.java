/*
 * A named group of grid entries, each with an id, name, school year, a default marker and a check
 * flag. Both classes override toString for logging.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class GradeNewBean extends CommonRequestParam implements Serializable {

    public String gt_name;

    public List<GridInfoBean> grid_info;

    /**
     * The string lists gt_name and the grid list, where each entry appears through its own
     * toString.
     */
    @Override
    public String toString() {
        return "GradeNewBean{" +
                "gt_name='" + gt_name + '\'' +
                ", grid_info=" + grid_info +
                '}';
    }

    /**
     * One grid entry. Its raw default marker is private and read only through isDefault.
     */
    public static class GridInfoBean implements Serializable {
        public String grid_id;
        public String grid_name;
        public String school_year;
        private String is_default;   // 	1是默认grid
        /**
         * Check state held on the entry itself.
         */
        public boolean isCheck;

        /**
         * True only when is_default is exactly "1". A null value or any other string gives false.
         */
        public boolean isDefault() {
            return "1".equals(is_default);
        }

        @Override
        public String toString() {
            return "GridInfoBean{" +
                    "grid_id='" + grid_id + '\'' +
                    ", grid_name='" + grid_name + '\'' +
                    ", school_year='" + school_year + '\'' +
                    ", isCheck=" + isCheck +
                    '}';
        }
    }
}
