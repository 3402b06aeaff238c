package com.garrora.app.seaside.util;

import com.garrora.app.seaside.bean.course.CourseMapBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns a key-to-name map of the course centre (subjects, labels) into its list of entries, in the
 * map's order.
 */
public class CourseBeanMapToListUtil {

    public static List<CourseMapBean> toList(Map<String, String> map) {
        List<CourseMapBean> list = new ArrayList<>();
        if (map == null) {
            return list;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            CourseMapBean bean = new CourseMapBean();
            bean.setKey(entry.getKey());
            bean.setValue(entry.getValue());
            list.add(bean);
        }
        return list;
    }
}
