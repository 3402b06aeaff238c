package com.elbevio.business.inter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * $ 管理神策Tracker
 */

public interface ITracker {
    /**
     * Holds only static string constants; nothing needs an instance of this class.
     */
    final class VERSION {
        /**
         * The dollar sign is part of each value, so compare the whole string; these are not
         * numbers and do not sort numerically as text beyond single digits.
         */
        public static final String VERSION_2 = "$0.0.2";
        public static final String VERSION_3 = "$0.0.3";
        public static final String VERSION_4 = "$0.0.4";
    }

    /**
     * 普通事件
     *
     * @param event
     */
    void track(String event);

    /**
     * 带属性的事件
     *
     * @param event
     * @param map
     */
    void track(String event, Map map);

    /**
     * 带属性的事件 label 记录业务
     *
     * @param event
     * @param label
     * @param map
     */
    void track(String event, String label, Map map);

    /**
     * 神策错误数据捕获
     *
     * @param event
     * @param map
     */
    void sensorTrackMap(String event, HashMap map);

    /**
     * 打点关键页面浏览
     * appViewScreen
     *
     * @param url
     * @param title
     */
    void sensorTrackViewScreen(String url, String title);

    /**
     * 打点关键页面浏览
     * appViewScreen
     *
     * @param event
     */
    void sensorTrackMapPage(String event);

    /**
     * 打点关键按钮
     * appClick
     *
     * @param event
     */
    void sensorTrackMapButton(String event);

    /**
     * 打点关键弹窗
     * appClick
     *
     * @param event
     */
    void sensorTrackMapAlert(String event);

    /**
     * 设置公共属性
     *
     * @param context
     */
    void setCommontPro(Context context);

    /**
     * AB test实验中添加用户
     *
     * @param isRandom 每个用户在每个实验中被分配的组是否随机
     */
    void abtest(boolean isRandom);

    /**
     * App 用户属性初始化
     */
    void setUserProfile(Context context);

    /**
     * 设置公共属性
     *
     * @param context
     */
    void setSuperProperties(Context context);

    /**
     * 设置策略
     *
     * @param versin
     * @param key
     * @param delayMin
     */
    void setStragetry(String versin, String key, long delayMin);
}
