/*
 * Wraps one ExtBean in the ext field, exposed through a getter and printed by toString.
 */
package com.garrora.xol.base.business.global;

public class ChangeCourseBean {

    private ExtBean ext;

    public ExtBean getExt() {
        return ext;
    }

    @Override
    public String toString() {
        return "ChangeCourseBean{" +
                "ext=" + ext +
                '}';
    }
}
