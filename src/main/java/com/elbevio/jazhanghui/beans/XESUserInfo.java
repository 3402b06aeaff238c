/*
 * Holds the signed-in user's profile as one process-wide instance and mirrors it to the "user"
 * preference store through CommonUtils. sharedUserInfo() creates the instance and fills it from
 * the store. Most getters reload every stored field when their own field is null or empty.
 * saveUserInfo() writes the fields back and records the login month. isValidData() reloads the
 * fields, checks the required ones and the month, and logs out of IM when the check fails.
 * logout() clears the profile, the saved search condition and its cached entries, then ends the IM
 * sessions.
 */
package com.elbevio.jazhanghui.beans;

import android.content.Context;
import android.content.Intent;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.LoginActivity;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.im.nim.NimInitializer;
import com.elbevio.jazhanghui.utils.ActivityManager;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XESUserInfo implements Serializable{

    private static final long serialVersionUID = 1L;
	
    private static final String TAG = XESUserInfo.class.getSimpleName();
    /**
     * Preference key for the paid flag. saveUserInfo(), getUserInfo() and clear() spell out the
     * same "userIsPaidRegFee" string, so a change here must be made in all four places.
     */
    private static final String IS_PAIDREGFEE = "userIsPaidRegFee";
    /** 用户类型:学生 **/
    public static final String PERSONAL_TYPE_STUDENT = "1";
    /** 用户类型:老师 **/
    public static final String PERSONAL_TYPE_TEACHER = "2";

    public String userId;// 用户id
    public String uid;// 用户id
    public String bindingPhone; //绑定的手机号
    public String singleNumber; // 学籍号
    public String loginName; // 登录姓名
    public String loginType;
    public String fatherTel; // 家长电话
    public String matherTel; // 家长电话
    public String cityCode; // 城市编码
    public String name; // 姓名
    public String realName;
    public String personalType; // 用户的类型
    public String iconUrl; // 用户图片的url
    public String gender;
    public String gradeId;
    public String gradeName;
    public String isPerfectAddress;
    public Boolean isPaidRegFee; // 是否支付相关课程
    public String cityName; // 城市名称
    public String schoolName; // 隶属学校名称
    public String subjectName; // 当前教师的科目名称
    public String hbUid; // 用户
    public String hbToken; // 用户
    public String hbgrade;  //年级
    public String degree; // 最终学历
    public String nation; // 民族
    public String email; // 用户注册邮箱
    public String teachResult; // 教学成果
    public String experience; // 教育经历
    public String features; // 特长
    /**
     * Calendar.MONTH value from 0 to 11, read from the store. It defaults to -1 when the key is
     * absent, and -1 never equals a real month, so isValidData() then fails.
     */
    public int loginMonth;
    public String priseIntroduction;
	public String picModifyDate;
	public int score;
	public String bindingCode; //绑定学码
	public String integral; //白豆个数
	
	/**
	 * Splits iconUrl on commas and needs exactly three parts, mapped in order to "big", "middle"
	 * and "small". For example, "a,b,c" with "middle" gives "b". "a,b" gives "". An unknown type
	 * such as "large" gives null from the map. A null iconUrl throws inside the try block, and the
	 * method returns "".
	 */
	public String getImageURL(String type){
		String imageURL = "";
		try{
			String imgs[] = iconUrl.split(",");
			if(imgs != null && imgs.length == 3){
				Map<String ,String> images = new HashMap<String, String>();
				images.put("big", imgs[0]);
				images.put("middle", imgs[1]);
				images.put("small", imgs[2]);
				imageURL = images.get(type);
			}else{
				imageURL = "";
			}
		}catch(Exception e){
		}
		return imageURL;
	}
    public List<LoginCityStuNum> city_list;
    /**
     * Single shared instance. Static methods also create it directly without the lock when it is
     * still null.
     */
    private static XESUserInfo _instance = null;
    /**
     * Lock used only by the creation block in sharedUserInfo().
     */
    static final Object mLock = new Object();

    /**
     * Double-checked creation. The null test outside the lock skips locking once the instance
     * exists.
     */
    static public XESUserInfo sharedUserInfo() {
        if (_instance == null) {
            synchronized (mLock) {
                if (_instance == null) {
                    // _instance must be assigned before getUserInfo() runs. getUserInfo() calls
                    // sharedUserInfo() for every field, and the non-null instance is what stops
                    // those calls from entering this block again.
                    _instance = new XESUserInfo();

                    CommonUtils.log("XESUserInfo", "new XESUserInfo");
                    getUserInfo();
                }
            }
        }
        return _instance;
    }

    /**
     * Persists under the same key that getUserInfo() reads back. The value written is taken from
     * _instance.
     */
    public void setPaidRegFee(boolean flag) {
        this.isPaidRegFee = flag;
        CommonUtils.setMySP(JzhApplication.context, "user", IS_PAIDREGFEE, _instance.isPaidRegFee);
    }

    /**
     * Reloads from the store when no instance exists or the flag is still null. A missing key then
     * loads as true, so a fresh install reports paid. The Boolean result is unboxed on return.
     */
    public static boolean isPaidRegFee() {
        if (_instance == null || (_instance != null && _instance.isPaidRegFee == null)) {
            getUserInfo();
        }
        return sharedUserInfo().isPaidRegFee;
    }

    /**
     * Returns bindingCode, or "" when it is null or empty. The cityCode field is not read.
     */
    public String getCityCode(){
        return StringUtil.isNullOrEmpty(this.bindingCode)?"":this.bindingCode;
    }

    public void setUID(String uid) {
        this.uid = uid;
        CommonUtils.setMySP(JzhApplication.context, "user", "uid", uid);
    }

    /**
     * Lazy-reload pattern shared by the getters below. If the field is null or empty,
     * getUserInfo() overwrites every field with its stored value, so values set in memory but not
     * yet saved by saveUserInfo() are replaced. After the reload the field can still be "" when
     * nothing was stored.
     */
    public String getUID() {
        if (StringUtil.isNullOrEmpty(this.uid)) {
            getUserInfo();
        }
        return uid;
    }

    public void setSingleNumber(String singleNumber) {
        this.singleNumber = singleNumber;
        CommonUtils.setMySP(JzhApplication.context, "user", "singleNumber", singleNumber);
    }

    public String getSingleNumber() {
        if (StringUtil.isNullOrEmpty(singleNumber)) {
            getUserInfo();
        }
        return singleNumber;
    }
    
    

    public String getCarNum() {
        // Returns loginName, reloading from the store when it is empty.
        if (StringUtil.isNullOrEmpty(loginName)) {
            getUserInfo();
        }
        return loginName;
    }

    public boolean isPerfectAddress() {
        if (StringUtil.isNullOrEmpty(isPerfectAddress)) {
            getUserInfo();
        }
        // True only for the exact string "1". The stored default "" gives false.
        return isPerfectAddress.equals("1");
    }

    public String getGradeName() {
        if (StringUtil.isNullOrEmpty(gradeName)) {
            getUserInfo();
        }
        return gradeName;
    }

    public String getName() {
        if (StringUtil.isNullOrEmpty(name)) {
            getUserInfo();
        }
        return name;
    }

    public String getRealName() {
        if (StringUtil.isNullOrEmpty(realName)) {
            getUserInfo();
        }
        return realName;
    }

    public String getGradeId() {
        if (StringUtil.isNullOrEmpty(gradeId)) {
            getUserInfo();
        }
        return gradeId;
    }

    public String getCityName() {
        if (StringUtil.isNullOrEmpty(cityName)) {
            getUserInfo();
        }
        return cityName;
    }

    public String getUserId() {
        if (StringUtil.isNullOrEmpty(userId)) {
            getUserInfo();
        }
        return userId;
    }

    /**
     * Sets the field in memory only. A later reload triggered by any getter replaces it unless
     * saveUserInfo() ran first.
     */
    public void setUserId(String userId){

        this.userId = userId;
    }

    /**
     * Nulls the listed fields and deletes their preference keys. bindingPhone, bindingCode,
     * integral and loginMonth are not nulled here. The bindingPhone, bindingCode and loginMonth
     * keys stay in the store.
     */
    public void clear() {
        userId = null;
        uid = null;
        realName = null;
        cityCode = null;
        personalType = null;
        name = null;
        iconUrl = null;
        gender = null;
        gradeId = null;
        gradeName = null;
        isPerfectAddress = null;
        cityName = null;
        schoolName = null;
        subjectName = null;
        degree = null;
        nation = null;
        email = null;
        teachResult = null;
        experience = null;
        features = null;
        isPaidRegFee = null;
        singleNumber = null;
        loginName = null;
        fatherTel = null;
        matherTel = null;
        // Each key is deleted with the type it was stored as. "userIsPaidRegFee" is removed as
        // Boolean, the rest as String.
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "userId", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "uid", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "name", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "personalType", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "gradeId", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "gradeName", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "isPerfectAddress", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "cityName", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "cityCode", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "userIsPaidRegFee", Boolean.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "reportNumber", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "singleNumber", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "loginName", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "fatherTel", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "matherTel", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "realName", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "integral", String.class);

        // Marks the stored session as logged out. saveUserInfo() sets the same flag back to false.
        CommonUtils.setMySP(JzhApplication.context, "user", "isLoggedOut", true);
    }

    /**
     * Writes the current fields to the "user" store. It creates the instance without loading, so
     * on a fresh instance null fields are written. The loginMonth field itself is not written; the
     * current month is stored instead.
     */
    public static void saveUserInfo() {
        if (_instance == null) {
            _instance = new XESUserInfo();
        }
        // 缓存用户信息
        CommonUtils.setMySP(JzhApplication.context, "user", "userId", sharedUserInfo().userId);
        CommonUtils.setMySP(JzhApplication.context, "user", "uid", sharedUserInfo().uid);
        CommonUtils.setMySP(JzhApplication.context, "user", "name", sharedUserInfo().name);
        CommonUtils.setMySP(JzhApplication.context, "user", "realName", sharedUserInfo().realName);
        CommonUtils.setMySP(JzhApplication.context, "user", "personalType", sharedUserInfo().personalType);
        CommonUtils.setMySP(JzhApplication.context, "user", "gradeId", sharedUserInfo().gradeId);
        CommonUtils.setMySP(JzhApplication.context, "user", "gradeName", sharedUserInfo().gradeName);
        CommonUtils.setMySP(JzhApplication.context, "user", "isPerfectAddress", sharedUserInfo().isPerfectAddress);
        CommonUtils.setMySP(JzhApplication.context, "user", "cityName", sharedUserInfo().cityName);
        CommonUtils.setMySP(JzhApplication.context, "user", "cityCode", sharedUserInfo().cityCode);
        CommonUtils.setMySP(JzhApplication.context, "user", "userIsPaidRegFee", sharedUserInfo().isPaidRegFee);
        CommonUtils.setMySP(JzhApplication.context, "user", "singleNumber", sharedUserInfo().singleNumber);
        CommonUtils.setMySP(JzhApplication.context, "user", "loginName", sharedUserInfo().loginName);
        CommonUtils.setMySP(JzhApplication.context, "user", "fatherTel", sharedUserInfo().fatherTel);
        CommonUtils.setMySP(JzhApplication.context, "user", "matherTel", sharedUserInfo().matherTel);
        CommonUtils.setMySP(JzhApplication.context, "user", "isLoggedOut", false);
        // Calendar.MONTH counts from 0, so January is stored as 0 and December as 11.
        int month = GregorianCalendar.getInstance().get(Calendar.MONTH);
        CommonUtils.setMySP(JzhApplication.context, "user", "loginMonth", month);
        CommonUtils.setMySP(JzhApplication.context, "user", "bindingPhone", sharedUserInfo().bindingPhone);
        CommonUtils.setMySP(JzhApplication.context, "user", "integral", sharedUserInfo().integral);
        CommonUtils.setMySP(JzhApplication.context, "user", "bindingCode", sharedUserInfo().bindingCode);
    }

    /**
     * Loads every persisted field into the shared instance, overwriting what is in memory. String
     * fields default to "", loginMonth to -1 and isPaidRegFee to true when a key is absent.
     */
    private static void getUserInfo()
    {
        if (_instance == null) {
            _instance = new XESUserInfo();
        }
        // 缓存用户信息
        sharedUserInfo().loginMonth = (Integer)CommonUtils.getMySP(JzhApplication.context, "user", "loginMonth", Integer.class,
                -1);
        sharedUserInfo().userId = (String)CommonUtils.getMySP(JzhApplication.context, "user", "userId", String.class, "");
        sharedUserInfo().uid = (String)CommonUtils.getMySP(JzhApplication.context, "user", "uid", String.class, "");
        sharedUserInfo().name = (String)CommonUtils.getMySP(JzhApplication.context, "user", "name", String.class, "");
        sharedUserInfo().realName = (String)CommonUtils.getMySP(JzhApplication.context, "user", "realName", String.class, "");
        sharedUserInfo().personalType = (String)CommonUtils.getMySP(JzhApplication.context, "user", "personalType", String.class,
                "");
        sharedUserInfo().gradeId = (String)CommonUtils.getMySP(JzhApplication.context, "user", "gradeId", String.class, "");
        sharedUserInfo().gradeName = (String)CommonUtils.getMySP(JzhApplication.context, "user", "gradeName", String.class, "");
        sharedUserInfo().isPerfectAddress = (String)CommonUtils.getMySP(JzhApplication.context, "user", "isPerfectAddress",
                String.class, "");
        sharedUserInfo().cityName = (String)CommonUtils.getMySP(JzhApplication.context, "user", "cityName", String.class, "");
        sharedUserInfo().cityCode = (String)CommonUtils.getMySP(JzhApplication.context, "user", "cityCode", String.class, "");
        // The default true makes the flag non-null after any reload, even with no saved data.
        sharedUserInfo().isPaidRegFee = (Boolean)CommonUtils.getMySP(JzhApplication.context, "user", "userIsPaidRegFee", Boolean.class,
                true);
        sharedUserInfo().singleNumber = (String)CommonUtils.getMySP(JzhApplication.context, "user", "singleNumber", String.class, "");
        sharedUserInfo().loginName = (String)CommonUtils.getMySP(JzhApplication.context, "user", "loginName", String.class, "");
        sharedUserInfo().fatherTel = (String)CommonUtils.getMySP(JzhApplication.context, "user", "fatherTel", String.class, "");
        sharedUserInfo().matherTel = (String)CommonUtils.getMySP(JzhApplication.context, "user", "matherTel", String.class, "");
        sharedUserInfo().bindingPhone = (String)CommonUtils.getMySP(JzhApplication.context, "user", "bindingPhone", String.class, "");
        sharedUserInfo().integral = (String)CommonUtils.getMySP(JzhApplication.context, "user", "integral", String.class, "");
        sharedUserInfo().bindingCode = (String)CommonUtils.getMySP(JzhApplication.context, "user", "bindingCode", String.class, "");
    }

    /**
     * 验证用户信息是否可用
     */
    public static boolean isValidData()
    {  	
    	// Reloads first, so the check always runs on stored values, not on unsaved in-memory ones.
    	getUserInfo();
    	boolean isValid;
        if (sharedUserInfo().userId.isEmpty()
                || sharedUserInfo().uid.isEmpty()
                || sharedUserInfo().name.isEmpty()
                || sharedUserInfo().personalType.isEmpty()
                || sharedUserInfo().gradeId.isEmpty()
                || sharedUserInfo().cityName.isEmpty()
                || sharedUserInfo().cityCode.isEmpty()
                || sharedUserInfo().singleNumber.isEmpty()
                || sharedUserInfo().loginName.isEmpty()
                || sharedUserInfo().isPaidRegFee == null) {
        	isValid = false;
        	Logs.logV(TAG,"用户信息缓存获取失败",null);
        	IMHelper.logoutIm();
        }else{
        	// Only the month is compared. For example, data saved with month 2 and checked when
        	// the month is 3 gives false, and the IM session is ended.
        	isValid =  (GregorianCalendar.getInstance().get(Calendar.MONTH) == sharedUserInfo().loginMonth ? true : false);
        	if(isValid){
        		Logs.logV(TAG,"用户信息缓存获取成功",null);
        	}else{
        		Logs.logV(TAG,"用户信息缓存获取失败",null);
        		IMHelper.logoutIm();
        	}
        }
        return isValid;
    }

    /**
     * 登出操作, 跳转到登录界面
     */
    public static void logoutAndIntentLogin(Context mContext) {
        logout();
        Intent mIntent = new Intent(mContext, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP reuses an
        // existing LoginActivity and closes the activities above it.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(mIntent);
        // Runs after the start call so the login screen is the one left on the stack kept by
        // ActivityManager.
        ActivityManager.getInstance().popAllActivityExceptOne(LoginActivity.class);
    }

    public static void logout() {
        // The cache keys name the user and city, so they are read before clear() empties them.
        String conditionKey = Constants.cacheKeyForSearchCondition();
        String conditionTermKey = Constants.cacheKeyForSearchConditionTerm();
        // Clears the profile and its preference keys, which also stores isLoggedOut as true.
        sharedUserInfo().clear();
        XESSearchCondition.sharedSearchCondition().grade = null;
        XESSearchCondition.sharedSearchCondition().term = null;
        XESSearchCondition.sharedSearchCondition().subject = null;
        XESSearchCondition.sharedSearchCondition().classLevel = null;
        // Removes the persisted search filters after resetting the in-memory ones above.
        CommonUtils.delKeyMySP(JzhApplication.context, "SEARCHCONDITION", "grade", null);
        CommonUtils.delKeyMySP(JzhApplication.context, "SEARCHCONDITION", "term", null);
        CommonUtils.delKeyMySP(JzhApplication.context, "SEARCHCONDITION", "subject", null);
        CommonUtils.delKeyMySP(JzhApplication.context, "SEARCHCONDITION", "classLevel", null);
        // 清除对应的缓存
        OrmDBHelper.getHelper().getKvStoreDao()
                .deleteByKey(conditionKey);
        OrmDBHelper.getHelper().getKvStoreDao()
                .deleteByKey(conditionTermKey);
        // Ends both IM sessions after local data is gone.
        IMHelper.logoutIm();
        NimInitializer.onLogout();
    }

    /**
     * Does not write anything. It reads the stored cityCode and uses the argument only as the
     * default when the key is absent.
     */
    public void saveCityCode(String cityCode){
        _instance.cityCode = (String)CommonUtils.getMySP(JzhApplication.context, "user",
                "cityCode", String.class, cityCode);
    }

    /** Remembers that the opening video has been played through. */
    public void saveAnimationPlayer(boolean played){
        // Stored under "animationPlayer" in the user store. clear() does not delete this key, so
        // it survives logout.
        CommonUtils.setMySP(JzhApplication.context, "user", "animationPlayer", played);
    }

}
