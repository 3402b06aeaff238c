/*
 * Enumerates the course-selection query condition types, pairing a unique integer code from -1 to
 * 14 with a display name and a key string.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.helper

/**
 * @param type 选课查询的条件type
 */
enum class DataType(val type: Int, val typeName: String, val typeKey: String) {
    TYPE_CLEAR(-1, "清空", "clear"),
    TYPE_NO_TYPE(0, "无类型", "noType"),
    TYPE_CLASS_FORM(1, "学习方式", "classStates"),
    TYPE_SITE(2, "地点", "venues"),
    TYPE_TIME(3, "时间", "classTimes"),
    TYPE_DIFFICULT(4, "班型", "classDiffs"),
    TYPE_SUBJECT(5, "科目", "subjects"),
    TYPE_TERM(6, "学期", "terms"),
    TYPE_TEACHER(7, "老师", "teachers"),
    TYPE_BOOK(8, "教材", "teacherMaterials"),
    TYPE_SCHOOL(9, "学校", "schools"),
    TYPE_MORE(10, "更多", "more"),
    /**
     * Has the same display name as TYPE_DIFFICULT, so typeName alone cannot tell the two apart,
     * but type and typeKey differ.
     */
    TYPE_ADJUST_DIFFICULT(11, "班型", "adjustClassDiffs"),
    TYPE_CLASS_CAPACTITY_LABEL(12, "班容", "classCapacityLabelDtoList"),
    TYPE_START_END_DATES(13, "日期", "startEndDates"),
    TYPE_LEARNING_PHASES(14, "阶段", "learningPhases")
}
