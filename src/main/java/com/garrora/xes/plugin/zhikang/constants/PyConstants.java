/*
 * Holds two string keys, one for a selected grade id and one for a device id.
 */
package com.garrora.xes.plugin.zhikang.constants;

public class PyConstants {
    public static final String PY_SELECT_GRADE_ID = "py_select_cource_grade_id";
    public static final String PY_ONLY_DEVICE_ID = "xes_only_device_id";
}
