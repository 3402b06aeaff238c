/*
 * Adds the UI layer to the AI playback view. It forwards menu, top-bar and correction-view calls
 * to child views, sets up the logo and student-card watermark, and implements checkPaperView by
 * requesting the lattice pen paper view and then marking the matching act as checked. Nothing in
 * this class assigns the child view fields, so a subclass must set them before the forwarding
 * methods run. All of those methods except setNaviBgTopNavigationView dereference the fields
 * without a null check. Only the three-argument constructor calls setViewCall(this).
 */
package com.garrora.vod_play.playback.ai;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrora.vod_play.base.model.LatticePenActDataManger;
import com.garrora.vod_play.base.model.LatticePenActModel;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.playback.model.PlaybackAIViewModel;
import com.garrora.vod_play.playback.model.PlaybackLineViewModel;
import com.garrora.vod_play.playback.video.view.BaseCorrectionCompletedView;
import com.garrora.vod_play.playback.video.view.BaseMoreMenuSetViewPlayback;
import com.garrora.vod_play.playback.video.view.BaseTopNavigationPlayBack;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

import java.util.HashMap;
import java.util.List;

public abstract class BaseAIUIVideoView extends BaseAIVideoView implements VideoViewImp {
    protected BaseMoreMenuSetViewPlayback mPlaybackMenuView;//菜单更多设置view
    protected BaseTopNavigationPlayBack mTopNavigationView;//顶部导航栏
    protected BaseCorrectionCompletedView correctedView;
    protected ImageView mWarterMark;
    protected TextView mUserIdWarterMark;

    /**
     * This constructor and the two-argument one do not call setViewCall; only the three-argument
     * constructor does.
     */
    public BaseAIUIVideoView(Context context) {
        super(context);
    }

    public BaseAIUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAIUIVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setViewCall(this);
    }

    public void closeMoreSetViewPlaybackMenuView() {
        mPlaybackMenuView.closeMoreSetView();
    }


    public void setLinesPlaybackMenuView(List<PlaybackLineViewModel> list) {
        mPlaybackMenuView.setLines(list);
    }

    public void setSpeedModePlaybackMenuView(List<PlaybackAIViewModel.SpeedMode> list) {
        mPlaybackMenuView.setSpeedMode(list);
    }

    public boolean isShowMoreViewPlaybackMenuView() {
        return mPlaybackMenuView.isShowMoreView();
    }

    public void showMoreSetViewPlaybackMenuView() {
        mPlaybackMenuView.showMoreSetView();
    }

    public void resetAutoSwitchIndexPlaybackMenuView() {
        mPlaybackMenuView.resetAutoSwitchIndex();
    }

    /**
     * Passes the menu's boolean result straight back to the caller.
     */
    public boolean tryNextChannelPlaybackMenuView(boolean dynamic) {
        return mPlaybackMenuView.tryNextChannel(dynamic);
    }

    /***** topview *******************/
    public void setNaviBgTopNavigationView(boolean isTransparent) {
        // The only top-bar method here that tolerates an unset mTopNavigationView.
        if (mTopNavigationView != null) mTopNavigationView.setNaviBg(isTransparent);
    }


    /**
     * 设置已完成量
     */
    public void setCompletedNumAndShowTipTopNavigationView(int num) {
        mTopNavigationView.setCompletedNumAndShowTip(num);
    }

    /**
     * 是否显示试卷入口
     */
    public void isShowBoxTopNavigationView(boolean isShow) {
        mTopNavigationView.setIsShowCorrectionEntrance(isShow);
    }

    /**
     * 设置标题
     */
    public void setTitleTopNavigationView(String str) {
        mTopNavigationView.setTitle(str);
    }

    /**
     * 回调影藏试卷view
     */
    public void hideViewCorrectedView() {
        correctedView.hideView();
    }

    /**
     * 回调显示试卷view
     */
    public void showViewCorrectedView() {
        correctedView.showView();
    }

    /**
     * true makes the top bar VISIBLE; false sets GONE, so it also gives up its layout space.
     */
    public void isHideTopBottomNav(boolean isShow) {
        if (isShow) {
            mTopNavigationView.setVisibility(VISIBLE);
        } else {
            mTopNavigationView.setVisibility(GONE);
        }
    }

    public void initMarterMark() {
        LiveInfo.LiveType liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
        // Both watermarks are hidden first, so an AI_VOD_CLASS live ends hidden even if an earlier
        // call showed them.
        mWarterMark.setVisibility(GONE);
        mUserIdWarterMark.setVisibility(GONE);
        if (liveType != LiveInfo.LiveType.AI_VOD_CLASS) {
            mWarterMark.setVisibility(VISIBLE);
            mUserIdWarterMark.setVisibility(VISIBLE);

            ServerConfig serverConfig = AppGlobal.getInstance().getServerConfig();
            // A missing server config, class config or logo URL, or an empty logo string, loads no
            // image, but the view stays visible with whatever drawable it already had.
            if (serverConfig != null) {
                if (serverConfig.mClassConfig != null) {
                    ServerConfig.ClassConfig.LogoUrl logoUrl = serverConfig.mClassConfig.logoUrl;
                    if (logoUrl != null) {
                        if (!TextUtils.isEmpty(logoUrl.logo)) {
                            Glide.with(getContext()).load(logoUrl.logo).into(mWarterMark);
                        }
                    }
                }
            }

            StudentAvatar studentAvant = StdDecorateManager.getInstance().getStudentAvant();
            if (studentAvant != null && !TextUtils.isEmpty(studentAvant.getCard())) {
                // Example: card "123" shows "No. 123"; with no avatar or an empty card the text is
                // left as it was.
                mUserIdWarterMark.setText(String.format("No. %s", studentAvant.getCard()));
            }
        }
    }


    @Override
    protected void checkPaperView(String voiceId) {
        // Sends the live id, lecturer id, tutor id, student id (turned into a string by
        // concatenation) and voiceId as the request arguments.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getLatticePenPapersView(AppGlobal.getInstance().getmLiveInfo().liveId, AppGlobal.getInstance().getmTeacherInfo().lecturerId, AppGlobal.getInstance().getmTeacherInfo().tutorId, AppGlobal.getInstance().getUserInfo().stuId + "", voiceId), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String obj) {

                // The response body is only logged. The visible effect comes from the act map
                // entry for voiceId.
                HashMap<String, LatticePenActModel> actMap = LatticePenActDataManger.getInstance().getActMap();
                LatticePenActModel latticePenActModel = actMap.get(voiceId);
                if (latticePenActModel != null) {
                    // Sets the act's check flag and then refreshes that act through
                    // update(voiceId); a voiceId with no entry changes nothing.
                    actMap.get(voiceId).isCheckState = true;
                    BaseAIUIVideoView.this.update(voiceId);
                }
                LogUtil.e("BaseAIVideoView", obj);
            }

            @Override
            public void onErr(Throwable throwable) {

                // A failed request is only logged, and the act's check state stays as it was.
                LogUtil.e("BaseAIVideoView", throwable.toString());
            }
        });
    }


}
