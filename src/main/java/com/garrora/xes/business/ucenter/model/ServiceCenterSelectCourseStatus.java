/*
 * Paging state that starts at page 1 with the end-of-load flag false.
 */
package com.garrora.xes.business.ucenter.model;

public class ServiceCenterSelectCourseStatus {
    public int page = 1;
    public boolean isAlLoadEnd = false;
}
