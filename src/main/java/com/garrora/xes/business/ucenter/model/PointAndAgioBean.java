/*
 * Serializable record for one student: an id, a real name, points and an agio value. Each is a
 * private string reached only through plain getters and setters, and each stays null until its
 * setter is called.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class PointAndAgioBean implements Serializable {

    private String stuId;
    private String stuRealName;
    /**
     * Points are kept as text, so they must be parsed before any arithmetic.
     */
    private String stuPoints;
    private String stuAgio;

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getStuRealName() {
        return stuRealName;
    }

    public void setStuRealName(String stuRealName) {
        this.stuRealName = stuRealName;
    }

    public String getStuPoints() {
        return stuPoints;
    }

    public void setStuPoints(String stuPoints) {
        this.stuPoints = stuPoints;
    }

    public String getStuAgio() {
        return stuAgio;
    }

    public void setStuAgio(String stuAgio) {
        this.stuAgio = stuAgio;
    }
}
