package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * One English task of the task centre, as the task centre list request returns it. No caller reads its fields yet, so it declares none.
 */
public class TaskCenterEnglishBean {
}
