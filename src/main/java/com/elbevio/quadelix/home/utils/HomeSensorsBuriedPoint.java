/*
 * Analytics helper reached through a lazily created singleton. The preview and review card methods
 * each build a property map with an event name, the current student id and, for exposures, a
 * show_type number. They then send it through TrackUtil with a fixed event id.
 */
package com.elbevio.quadelix.home.utils;

import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;

/**
 * 神策埋点类
 * 获取一个唯一的单例HomeSensorsBuriedPoint
 */
public class HomeSensorsBuriedPoint {
    /**
     * Holder class idiom: the instance is created when the holder class is first initialized,
     * which happens on the first getInstance call. The JVM makes class initialization thread-safe,
     * so no locking is needed.
     */
    private static class SensorsBuriedPointHolder {
        private static HomeSensorsBuriedPoint instance = new HomeSensorsBuriedPoint();
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private HomeSensorsBuriedPoint() {

    }

    public static HomeSensorsBuriedPoint getInstance() {
        return SensorsBuriedPointHolder.instance;
    }

    public static final String IPSMODLEDOISCOVERY = "ips_module_discovery";

    //发现页点击
    public void sensorsOpenDiscoverpoint(String pageName, String pageId, String lastPageName) {

    }

    //发现页banner点击
    public void sensorsDiscoverBanner(String bannerId, String tapType) {

    }

    //领取红包按钮点击
    public void sensorsGetRedPacketButton(String HBID, String HdId, String HdName) {

    }

    //发现页浏览
    public void sensorsDiscoveryFragment(String serviceType, String pageImHb, boolean batchHb, String pageName, String pageId) {

    }

    //首页点击
    public void sensorsOpenHome(String pageName, String pageId, String lastPageName) {

    }

    //升级按钮点击
    public void sensorsHomeUpLev(String bannerId, String menutCode, String menuName) {

    }

    //首页浏览
    public void sensorsHomeFragment(String serviceType, String pageImHb, boolean batchHb, String pageName, String pageId) {

    }

    //我的点击
    public void sensorsOpenMinePoint(String pageName, String pageId, String lastPageName) {

    }

    //成长中心点击
    public void sensorsMineGrowUpCenter(String prizeCode, String prizeName, String taskId, String taskName, String M6) {

    }

    public void sensorsMineGrowUpCenter(String courseWareId, String courseWareName, String M6) {

    }


    //点击量统计

    //复习卡片点击量
    public void reviewCardClick() {
        // The student id is read at send time, so events sent after the user info changes carry
        // the new id.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_name","REVIEW_CARD_CLICK");//事件名称
        properties.put("student_id", ClUserInfo.getInstance().getStudentId());//学生id
        // Click events use the two-argument track call with no event type, while the exposure
        // events below pass "view".
        TrackUtil.track("51-677", properties);
    }

    //预习卡片点击量
    public void previewCardClick() {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_name","PREVIEW_CARD_CLICK");//事件名称
        properties.put("student_id", ClUserInfo.getInstance().getStudentId());//学生id
        TrackUtil.track("51-708", properties);
    }

    //预习任务组件曝光
    public void previewTaskShow(int subjectSize) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_name","PREVIEW_TASK_SHOW");//事件名称
        properties.put("student_id", ClUserInfo.getInstance().getStudentId());//学生id
        // show_type gets the subjectSize argument, boxed as an Integer.
        properties.put("show_type", subjectSize);//视图种类
        TrackUtil.track("view", "51-709", properties);
    }

    //复习任务组件曝光
    public void reviewTaskShow(int subjectSize) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_name","REVIEW_TASK_SHOW");//事件名称
        properties.put("student_id", ClUserInfo.getInstance().getStudentId());//学生id
        properties.put("show_type", subjectSize);//视图种类
        TrackUtil.track("view", "51-678", properties);
    }

    //视频答题曝光
    public void sensorsVideoAnswer(String classId, String lectureId, String taskId, String taskType, String productLineStage, String studyPhase, String studySubject, String studyState) {

    }
}
