/*
 * Keeps the signed-in user's profile fields and current coordinates in one shared instance, which
 * sharedUserInfo creates on its first call.
 */
package com.elbevio.xesspeiyou.entity;

public class XESUserCenterInfo{
	private static XESUserCenterInfo _instance;

    public String id;
    public String username;
    public String password;
    public String regip;
    public String gtid;
    public String cityId;
    public String city_id;
    public String province_id;
    public String mphone;
    public String district_id;
    public String realname;
    public String districtName;
    public String phone;
    public String isfreeze;
    public String mbsate;
    public String pbstate;
    public String grid;
    public String gradeId;
    public String father;
    public String mather;
    public String sex;
    public String schid;
    public String card;
    public String address;
    public String email;
    public String fphone;
    public Boolean isPaidRegFee;//是否缴纳报名费,true表示缴纳报名费
    public int unPayRegist;
    
    /**
     * Coordinates stay at 0 until a caller sets them.
     */
    public double curLng = 0;//当前经度
    public double curLat = 0;//当前纬度

    /**
     * Creates the instance lazily without synchronization; every later call returns the same
     * object.
     */
    public static XESUserCenterInfo sharedUserInfo() {
        if (null == _instance) {
             _instance = new XESUserCenterInfo();
        }
        return _instance;
    }

    /**
     * The body is empty, so calling clear leaves every field as it was.
     */
    public  void clear() {

    }
}
