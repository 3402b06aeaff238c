/*
 * Holds tracker settings and builds user properties for analytics. init reads "tracker.json" from
 * the plugin's assets once and keeps the parsed JSON in a static field. getSensorProperties
 * gathers login state, ids, grade, gender, city and the A/B test group into a map, skipping empty
 * values. getFromAssets is the shared file reader and depends on ZKConfig's Resources.
 */
package com.garrora.xes.plugin.zhikang.util;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.plugin.zhikang.constants.ZKABTestConstants;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ZKTracker {

    //初始化神策的配置文件对象
    public static JSONObject jsonObject;

	public static void  setUserProfile(Context context){
    }

    //初始化神策的配置文件
    public static void init(){
        // After one successful parse the guard makes later calls do nothing; a failed read or
        // parse leaves the field null, so the next call tries again.
        if(jsonObject == null){
            try {
                //从assets文件夹获取神策的配置文件
                String jsonStr = getFromAssets("tracker.json");
                // getFromAssets returns "" for a missing or unreadable file, so that case only
                // logs and never reaches the parser.
                if(!TextUtils.isEmpty(jsonStr)){
                    jsonObject = new JSONObject(jsonStr);
                }else{
                    LogUtil.d("Tracker init failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Guests always get sid "-", while logged-in users get sid only when a student id exists, so
     * the key can be absent. For example, a guest with tourist id "g1" and no other data yields
     * {islogin:"0", gid:"g1", sid:"-"}.
     */
    private static HashMap<String,Object> getSensorProperties(Context context){
        HashMap<String,Object> value = new HashMap<>();
        if(UserInfoUtil.isGuest()){
            value.put("islogin", "0");
            if(!TextUtils.isEmpty(UserInfoUtil.getTouristId())){
                value.put("gid", UserInfoUtil.getTouristId());
            }
            value.put("sid", "-");
        }else{
            value.put("islogin", "1");
            if(!TextUtils.isEmpty(UserInfoUtil.getTouristId())){
                value.put("gid", UserInfoUtil.getTouristId());
            }
            if(!TextUtils.isEmpty(UserInfoUtil.getStudentId())){
                value.put("sid", UserInfoUtil.getStudentId());
            }
        }
        if(!TextUtils.isEmpty(UserInfoUtil.getGradeId())){
            value.put("stu_grade",UserInfoUtil.getGradeId());
        }
        if(!TextUtils.isEmpty(UserInfoUtil.getSex())){
            value.put("stu_gender",UserInfoUtil.getSex());
        }
        if(!TextUtils.isEmpty(UserInfoUtil.getCityCode())){
            value.put("city_code",UserInfoUtil.getCityCode());
        }

        // ZK_AB_TEST_BEAN must be non-null here, since it is read without a check.
        if(!TextUtils.isEmpty(ZKABTestConstants.ZK_AB_TEST_BEAN.getGroupId())){
            value.put("groupid1", ZKABTestConstants.ZK_AB_TEST_BEAN.getGroupId());
        }
        return value;
    }

    public static void setSuperProperties(Context context){
        getSensorProperties(context);
    }



    /**
     * 获取assets中的文件
     */
    public static String getFromAssets(String fileName) {
        // Lines are joined without their terminators, so the returned text has no line breaks.
        String result = "";
        // try-with-resources closes both readers, and ZKConfig.getInstance() must already provide
        // Resources.
        try (InputStreamReader inputReader = new InputStreamReader(ZKConfig.getInstance().getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, even after some lines were read, returns "" instead of partial text.
            return "";
        }
        return result;
    }

    public static void trackMapPage(String pageName) {

    }

    public static void trackMapAd(String pageName, int advSeat) {

    }

    public static void trackMap(String id,Map value){

    }

    public static void trackMapButton(String BtnName){

    }

    public static void trackViewScreen(String screenName, String title){
        JSONObject properties = new JSONObject();
        try {
            properties.put("$title", title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
