/*
 * Singleton holding name constants for pages, modules and click or show labels, plus tracking
 * methods for pages, games, login state and durations. Every method body here is either empty or
 * only forwards to another method of this class with fixed arguments, so a call does nothing
 * beyond that forwarding. The two intelligence-exercise helpers fill fixed positions of the
 * nine-parameter ipsIntelligenceExercise call.
 */
package com.elbevio.quadelix.bcmpt.utils;

import java.util.concurrent.TimeUnit;

public class SensorsBuriedPoint {
    private static SensorsBuriedPoint instance;

    public static final String PAGE_NAME_CLASS_PAGE = "class_page";
    public static final String PAGE_NAME_MINE_GROW_UP = "mine_grow_up";
    public static final String PAGE_NAME_COURSE_PAGE = "course_page";
    public static final String PAGE_NAME_PERSONAL_PAGE = "personal_page";
    public static final String PAGE_NAME_MAP_PAGE = "map_page";
    /**
     * 奖章广场
     */
    public static final String PAGE_NAME_MINE_MEDAL = "mine_medal";

    public static final String CLICK_CON_BAS = "点击";
    public static final String SHOW_CON_BAS = "展示";

    public static final String MODEL_NAME_SCORE = "score";
    public static final String MODEL_NAME_SCORE_ILLUSTRATE = "score_illustrate";
    public static final String MODEL_NAME_SCORE_MALL = "score_mall";
    public static final String MODEL_NAME_CARTOON = "cartoon";
    public static final String MODEL_NAME_TASK = "task";
    public static final String MODEL_NAME_WRONG = "wrong";
    public static final String MODEL_NAME_PERSONAL = "personal";
    public static final String MODEL_NAME_REPORT = "report";

    /**
     * Private, so instances come only from getInstance.
     */
    private SensorsBuriedPoint() {
    }

    /**
     * Creates the instance lazily without locking; the class keeps no per-instance state, so every
     * instance behaves the same.
     */
    public static SensorsBuriedPoint getInstance(){
        if(instance==null){
            instance = new SensorsBuriedPoint();
        }
        return instance;
    }

    public void sensorsMapCheckpoint() {

    }

    public void sensorsSystemError() {

    }

    public void sensorsMap() {

    }

    /***
     *   启动游戏一次
     */
    public void sensorsStartOneGame() {

    }


    /**
     * 退出游戏
     */
    public void sensorsExitGame() {

    }


    /**
     * 神策出网络错误
     */
    public void sensorsNetError() {

    }

    public void loginSuccessSetPublicProperty() {

    }

    public void firstSensorsPublicProperty() {

    }

    public void sensorsMineGrowUp() {
    }

    public void sensorsDurationStart(String className, TimeUnit unit) {

    }

    public void sensorsDurationStart(String key) {
        // Defaults the unit to TimeUnit.SECONDS; the overload it calls has an empty body.
        sensorsDurationStart(key, TimeUnit.SECONDS);
   }

    public void sensorsDurationEnd(String key) {
    }

    public void clearPublicAttribute() {
    }


    public void setPersionProfile() {
    }
    public void distinctIdWithStudentId() {
    }

    public void openAppSetDistinctId() {
    }

    /**
     * 退出游戏二次确认
     */
    public void sensorsExitGamePop() {
    }
    /**
     * 记录下载渠道
     */
    public void downLoadChannelStatistics(){

    }
    public void integralShopOrExplain(String model_name, String click_type){

    }


    /**
     * 神策-用于同步缓存游戏resource版本
     *
     * @param isOnLine 是否在线
     * @param patchVer 补丁id
     * @param onLinePatch 线上补丁结构体
     * @param localPatch 本地补丁结构体
     */
    public void gameZipByAppCache(
            final boolean isOnLine,
            final String patchVer,
            final String onLinePatch,
            final String localPatch) {

    }
    /**
     * 神策分析相关数据上报-智能练一练相关
     *  @param resourceCategory 点位内容分类
     * @param resourcePage 页面英文名称
     * @param elementType 点位类型
     * @param clickConcatBas 点位行为
     * @param clickContent 点击内容
     * @param clickRemark 点击备注
     * @param resourceName 资源名称
     * @param resourceSource 资源页面
     * @param se_resourceType 资源类型
     */
    public void ipsIntelligenceExercise(
            String resourceCategory,
            String resourcePage,
            String elementType,
            String clickConcatBas,
            String clickContent,
            String clickRemark,
            String resourceName,
            String resourceSource,
            String se_resourceType) {
    }

    /**
     * 智能练一练机器人头像点击
     *
     * @param robotHead 机器人头像地址
     */
    public void ipsIntelligenceExerciseForRob(String robotHead){
        // Fills positions in order: category and page get fixed labels, elementType gets the
        // robot-head label, behavior gets the button label and resourceName gets robotHead.
        // clickContent, clickRemark, resourceSource and se_resourceType get "".
        ipsIntelligenceExercise("智能练一练","图标","机器人头像","按钮","","",robotHead,"","");
    }

    /**
     * 智能练一练进入异常
     * @param robotErr 错误点
     */

    public void ipsIntelligenceExerciseEnterErr(String robotErr){
        // Here robotErr goes into elementType, behavior gets the text label, and resourceName
        // receives the same literal as SHOW_CON_BAS; the other four positions are "".
        ipsIntelligenceExercise("智能练一练","图标",robotErr,"文本","","","展示","","");
    }

    /**
     * 点击非需求模块
     */
    public void clickOtherModel(String resourceType,String resourceName){
    }


    /**
     * 设置账号登录状态
     */
    public void sensorsLoginIn() {
    }

    /**
     * 设置账号登出状态
     */
    public void sensorsLogOut() {
    }

    /**
     * 选择班级
     */
    public void sensorsSelectClass() {
    }

    /**
     * 选课报读
     */
    public void sensorsSelectCourse() {
    }

}
