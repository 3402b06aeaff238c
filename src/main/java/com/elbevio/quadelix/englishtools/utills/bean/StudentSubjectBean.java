package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * One subject of the student, as the student subject list request returns it. No caller reads its fields yet, so it declares none.
 */
public class StudentSubjectBean {
}
