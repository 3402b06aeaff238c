package com.garrora.xes.plugin.zhikang.view.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * A district with its campuses, as the campus pickers list them. outCheck marks the district and
 * inCheck the campus that the picker shows as chosen; both are set on the device, not by the server.
 */
public class DistrictSchoolsBean implements Serializable {

    private String name;
    private List<SchoolsBean> schools;
    private boolean outCheck;

    public String getName() {
        return name;
    }

    public List<SchoolsBean> getSchools() {
        return schools;
    }

    public boolean isOutCheck() {
        return outCheck;
    }

    public void setOutCheck(boolean outCheck) {
        this.outCheck = outCheck;
    }

    public static class SchoolsBean implements Serializable {
        private String id;
        private String name;
        private String address;
        private String distanceMsg;
        private boolean inCheck;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistanceMsg() {
            return distanceMsg;
        }

        public boolean isInCheck() {
            return inCheck;
        }

        public void setInCheck(boolean inCheck) {
            this.inCheck = inCheck;
        }
    }
}
