/*
 * Plain holder for one student's point record. It holds identity fields (ids, names, login name,
 * phone, area), a creation time, a modify id, a deleted flag and several separate point totals:
 * points, online, history, dt, ips and its. It has only getters and setters with no validation,
 * and unlike the other beans it does not implement Serializable.
 */
package com.elbevio.app.hd.basecommon.bean;

public class ScorePointBean {
    private String stuId;
    private String stuName;
    private String stuPhone;
    private String id;
    private String modifyId;
    /**
     * All point counters are ints that default to 0, so a value that was never set cannot be told
     * apart from a real zero.
     */
    private int onlinePoint;
    private String stuLoginname;
    /**
     * A long timestamp; this class does not fix its unit.
     */
    private long createDate;
    private int points;
    private String stuRealname;
    /**
     * Numeric, unlike the string stuId, so the two fields cannot be used in place of each other
     * without a conversion.
     */
    private int stuUid;
    private String areaCode;
    private int historyPoint;
    /**
     * An int flag that defaults to 0; this class only stores it and does not interpret it.
     */
    private int deleted;
    private int dtPoint;
    private int ipsPoints;
    private int itsPoints;

    public int getItsPoints() {
        return itsPoints;
    }

    public void setItsPoints(int itsPoints) {
        this.itsPoints = itsPoints;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getStuLoginname() {
        return stuLoginname;
    }

    public void setStuLoginname(String stuLoginname) {
        this.stuLoginname = stuLoginname;
    }

    //历史积分
    public int getHistoryPoint() {
        return historyPoint;
    }

    public void setHistoryPoint(int historyPoint) {
        this.historyPoint = historyPoint;
    }

    //是否删除
    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    //dt积分
    public int getDtPoint() {
        return dtPoint;
    }

    public void setDtPoint(int dtPoint) {
        this.dtPoint = dtPoint;
    }

    //联系方式
    public String getStuPhone() {
        return stuPhone;
    }

    public void setStuPhone(String stuPhone) {
        this.stuPhone = stuPhone;
    }

    //ID
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOnlinePoint() {
        return onlinePoint;
    }

    public void setOnlinePoint(int onlinePoint) {
        this.onlinePoint = onlinePoint;
    }

    //学生ID
    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    //学生姓名
    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    //积分
    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    //创建时间
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getStuUid() {
        return stuUid;
    }

    public void setStuUid(int stuUid) {
        this.stuUid = stuUid;
    }

    //IPS积分
    public int getIpsPoints() {
        return ipsPoints;
    }

    public void setIpsPoints(int ipsPoints) {
        this.ipsPoints = ipsPoints;
    }

    //真实姓名
    public String getStuRealname() {
        return stuRealname;
    }

    public void setStuRealname(String stuRealname) {
        this.stuRealname = stuRealname;
    }

    public String getModifyId() {
        return modifyId;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }
}
