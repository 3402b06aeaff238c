package com.garrora.xol.newclass.business.signin.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

/**
 * Presenter contract for the sign-in page. processPomelo registers message observers that
 * removePomeloCallBack must unregister on exit, so the two are called as a pair.
 */
public interface SignInPresenterable extends IBasePresenter {
    /**
     * Pomelo管理
     */
    void processPomelo();

    /**
     * 到课
     */
    void arrive();

    /**
     * 上课
     *
     * @param isInClass 为true代表是接收pomelo后自动调用，用来区分老师发上课消息通知
     */
    void gotoClass(boolean isInClass);

    /**
     * 换组
     *
     * @param fromGroupId 换组前id
     * @param targetGroupId 换组后id
     * @param shouldTrack 是否需要发送换组点
     */
    void changeGroup(int fromGroupId, int targetGroupId, boolean shouldTrack);

    /**
     * 大班课组件信息初始化
     */
    void getGroupsList();

    /**
     * X学班初始化数据
     */
    void getXClassInfoList();

    /**
     * 移除Pomelo监听
     */
    void removePomeloCallBack();

    /**
     * 重连Pomelo
     */
    void reconnectPomelo();

    /**
     * 举报屏蔽(上课)
     */
    void reportSelfShield();
}
