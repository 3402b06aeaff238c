package com.garrora.xes.plugin.zhikang.view.course.model;

import com.garrora.xes.plugin.zhikang.view.common.model.DistrictSchoolsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the school query: the districts near the given place with their campuses.
 */
public class ZKSchoolListResponseBean implements Serializable {

    private List<DistrictSchoolsBean> districtSchools;

    public List<DistrictSchoolsBean> getDistrictSchools() {
        return districtSchools;
    }
}
