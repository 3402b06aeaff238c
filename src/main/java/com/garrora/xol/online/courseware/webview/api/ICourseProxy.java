/*
 * Commands a host uses to drive a courseware web view: set the listener, parameters, path and view
 * model, load the page, then steer paging, rest state, scrolling and play authorization.
 * CourseWareWebView implements it and turns most calls into named page commands.
 */
package com.garrora.xol.online.courseware.webview.api;

import com.garrora.vod_play.interact.base.bridgewebview.IWebOnClickListener;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;

import org.json.JSONObject;

public interface ICourseProxy {

    /**
     * 设置点击监听
     *
     * @param onClickListener
     */
    void setClickListener(IWebOnClickListener onClickListener);

    /**
     * 进入rest状态
     */
    void setSliceState();

    /**
     * 取消rest状态
     */

    void cancelRestState();

    /**
     * 跳转同步课件到第几页
     */

    void loadPage(String page);

    /**
     * 预加载第几页
     */
    void preLoadPage(String page);

    void pageToBlank();

    /**
     * 发送文档滚动消息
     *
     * @param offset
     */
    void sendPageScrollMsg(float offset);

    /**
     * 发送给三分屏滚动消息
     *
     * @param offset
     */
    void sendTrcPageScrollMsg(float offset);


    /**
     * 设置课件状态参数
     *
     * @param jsonState
     */
    void setHandleStateParam(String jsonState);

    /**
     * 设置课件初始化参数
     *
     * @param jsonStr
     */
    void setHandleInitParam(String jsonStr);

    /**
     * 设置课件路径
     *
     * @param namePath
     */
    void setCourseWareFileName(String namePath);

    /**
     * 设置课件ViewModel
     *
     * @param vm
     */
    void setSmallClassCourseWareViewModel(SmallClassCourseWareViewModel vm);

    /**
     * 判断是否设置触屏滑动
     */
    void setTouchView(boolean isViewTouch);

    /**
     * 加载url
     */
    void loading(String path);

    /**
     * 发送消息
     */
    void sendMsg(JSONObject jsonObject);

    /**
     * Takes a JSON string with an authorizeStatus field, which the implementation copies into
     * type.
     */
    void getAuthorizePlay(String json);

    /**
     * Same input as getAuthorizePlay; it also schedules a delayed end-of-authorization check.
     */
    void getCancelAuthorize(String json);

    void getItsInfo();

    /**
     * Reloads the whole page, whereas reloadIts only sends a command to it.
     */
    void reloadUrl();

    void reconnect();


    void reloadIts();

    void resizeCW(JSONObject jsonObject);
}
