package com.garrora.app.seaside.bean.course;

/**
 * A coupon that can be picked when paying for a course.
 */
public class CouponBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
