/*
 * Toggles a bottom control view between shown and hidden, and schedules a hide 3 seconds after
 * each show. showAnim and hideAnim update isShow, notify the optional IsShowCallBack and change
 * visibility; hiding also hides the tip. The single mFadeOut runnable is posted on show and
 * removed by cancelFadeOutTime, and needHide can block hiding entirely.
 */
package com.garrora.vod_play.playback.video.anim;

import android.view.View;

import com.garrora.vod_play.playback.video.PopTipsViewHolder;

/**
 *      描述：       回放中底部视图的显示/隐藏控制
 */
public class OperateVideoViewTransAnimHolder {
    public static final String TAG = "OperateViewTransAnimHolder";

    //底部视图
    private View mBottomView;

    /**
     * Starts as true, so the first dealAnimView call hides the view.
     */
    private boolean isShow = true;

    //消失时间
    private final int showTime = 3000;

    private boolean needHide = true;

    private PopTipsViewHolder tipsViewHolder;

    public OperateVideoViewTransAnimHolder(View bottomView,PopTipsViewHolder tipsViewHolder){
        this.mBottomView = bottomView;
        this.tipsViewHolder = tipsViewHolder;
    }


    public void setNeedHide(boolean needHide)
    {
        this.needHide = needHide;
    }

    /**
     * 处理 底部视图 显示/隐藏 动画
     */
    public void dealAnimView() {
        if(isShow) {
            hideAnim();
        } else {
            showAnim();
        }
    }

    //显示动画
    public void showAnim(){
        mBottomView.setClickable(false);//设置 bottomView 不可点击
        if (isShowCallBack != null){
            isShowCallBack.callBack(true);
        }
        mBottomView.setVisibility(View.VISIBLE);
        isShow = true;
        //取消之前可能有的延时隐藏
        cancelFadeOutTime();
        //发送延迟时间
        mBottomView.postDelayed(mFadeOut, showTime);
    }

    //隐藏动画
    public void hideAnim(){
        if(!isShow){
            return;
        }
        // If the timer fires while needHide is false, the view stays shown and no new timer is
        // posted.
        if(!needHide){
            return;
        }
        mBottomView.setClickable(true);//设置 bottomView 可点击
        if (isShowCallBack != null){
            isShowCallBack.callBack(false);
        }
        mBottomView.setVisibility(View.GONE);
        if (tipsViewHolder != null){
            tipsViewHolder.hideTip();
        }
        isShow = false;
    }

    /**
     * One shared instance lets removeCallbacks match what postDelayed queued.
     */
    protected final Runnable mFadeOut = this::hideAnim;

    /**
     * 取消延时
     */
    public void cancelFadeOutTime(){
        mBottomView.removeCallbacks(mFadeOut);
    }

    public void cancelFadeOutTime(boolean needHide)
    {
        this.needHide = needHide;
        cancelFadeOutTime();
    }

    public IsShowCallBack isShowCallBack;

    public void setIsShowCallBack(IsShowCallBack isShowCallBack) {
        this.isShowCallBack = isShowCallBack;
    }

    public interface IsShowCallBack{
        void callBack(boolean isShow);
    }
}
