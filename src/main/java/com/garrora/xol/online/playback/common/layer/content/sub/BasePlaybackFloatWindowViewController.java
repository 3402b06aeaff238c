/*
 * Builds two floating windows over the playback courseware and positions them: an achievement
 * window, and a teacher window holding a cut player view and an overlay button. setBaseWidth must
 * run before any method that moves or fills the windows, because it derives both heights from the
 * width and creates both containers in mRoot; each further call adds another pair. The position
 * methods place the windows against a courseware rect and hand a rect to each container. The
 * achievement content and the teacher player are shown and hidden on demand, and subclasses supply
 * the window sizes used by changeAchievementPos and changeTeacherWindowPos.
 */
package com.garrora.xol.online.playback.common.layer.content.sub;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.player.cutplayer.LiveCutPlayerView;
import com.garrora.xol.newclass.splitclassroom.layer.base.ViewBackController;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.view.FloatWindowItemContainer;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class BasePlaybackFloatWindowViewController<O extends BasePlaybackFloatWindowViewModel, V extends ViewBinding> extends ViewBackController<O, V> {

    private static final String TAG = "BasePlaybackFloatWindow";

    //拖拽的窗口滑动的基准值
    private int base_width;
    //成长记录窗口的实时高度
    private int achieve_height;
    //老师窗口的实时高度
    private int teacher_height;
    private LiveCutPlayerView teacherCutPlayerView;
    private ImageView seat_attention_show;

    public BasePlaybackFloatWindowViewController(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    protected void onCreatedView(View view) {
        LogUtil.i_class("scr  layoutParams_base_flag  onCreatedView");
    }


    public void setBaseWidth(int baseWidth) {
        this.base_width = baseWidth;
        // Heights keep a 212-wide reference ratio with integer division: a width of 212 gives 142
        // and 64, while 300 gives 42600/212 = 200 and 19200/212 = 90 after truncation.
        this.teacher_height = baseWidth * 142 / 212;
        this.achieve_height = baseWidth * 64 / 212;

        // The achievement container is added before the teacher container, so where they overlap
        // the teacher window is drawn on top.
        addAchievementView();
        addTeacherView();
    }

    public int getBaseWidth() {
        return base_width;
    }

    private FloatWindowItemContainer flFloatWindowAchievement;
    private FloatWindowItemContainer flFloatWindowTeacher;

    private void addAchievementView() {
        LogUtil.i_class("scr  layoutParams_base_flag    " + base_width + "   " + teacher_height + "   " + achieve_height);
        flFloatWindowAchievement = new FloatWindowItemContainer(getContext());
        flFloatWindowAchievement.setBackgroundResource(R.drawable.online_xolsc_pad_seat_focus_mode_bg);
        mRoot.addView(flFloatWindowAchievement, new ViewGroup.LayoutParams(base_width, achieve_height));
    }

    private void addTeacherView() {
        flFloatWindowTeacher = new FloatWindowItemContainer(getContext());
        flFloatWindowTeacher.setNoAnimation(true);
        teacherCutPlayerView = new LiveCutPlayerView(getContext());
        teacherCutPlayerView.setPlayerType("PLAYBACK_TEACHER");
        flFloatWindowTeacher.addView(teacherCutPlayerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        flFloatWindowTeacher.setBackgroundResource(R.drawable.online_business_course_area_bg);
        flFloatWindowTeacher.setClipToOutline(true);
        // Inflated with no parent, so its root's layout params are replaced by the MATCH_PARENT
        // params used when it is added below.
        RelativeLayout rl = (RelativeLayout) View.inflate(getContext(), R.layout.online_xolsc_business_playback_button, null);
        seat_attention_show = rl.findViewById(R.id.seat_attention_show);
        flFloatWindowTeacher.addView(rl, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        mRoot.addView(flFloatWindowTeacher, new ViewGroup.LayoutParams(base_width, teacher_height));

        seat_attention_show.setVisibility(View.VISIBLE);

        seat_attention_show.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Clicking posts an empty string on the "video_cut_show_hide" bus; setValue delivers
            // it synchronously and must run on the main thread.
            LiveDataBus.get().with("video_cut_show_hide").setValue("");
        });

    }

    public void hideTeacherAndAchievement() {
        if (flFloatWindowAchievement != null) {
            flFloatWindowAchievement.hideVisibility();
        }
        if (flFloatWindowTeacher != null) {
            flFloatWindowTeacher.hideVisibility();
        }
    }


    public void showTeacherAndAchievement() {
        // The achievement window is shown only when the session is not 1v1 live type, while the
        // teacher window is always shown.
        if (flFloatWindowAchievement != null && !AppGlobal.getInstance().is1v1LiveType()) {
            flFloatWindowAchievement.showVisibility();
        }
        if (flFloatWindowTeacher != null) {
            flFloatWindowTeacher.showVisibility();
        }
    }

    /**
     * Requires setBaseWidth to have run, since the container is used without a null check. With
     * right 1000, base_width 212 and 2 px per dp, isLeft gives X = 1000 − 212 − 24 = 764 and
     * otherwise X = 1000 − 212 + 16 = 804. With isShowSeeAttention the window sits under the
     * teacher window plus a 2dp gap; otherwise it starts at top.
     */
    public void changeAchievementPosAtt(float top, float right, RectF rectF, boolean isLeft,boolean isShowSeeAttention) {

        if (isLeft) {
            flFloatWindowAchievement.setX(right - base_width - DensityUtil.dip2px(getContext(), 12.0f));
        } else {
            flFloatWindowAchievement.setX(right - base_width + DensityUtil.dip2px(getContext(), 8.0f));
        }
        if (isShowSeeAttention) {
            flFloatWindowAchievement.setY(top + teacher_height + DensityUtil.dip2px(getContext(), 2.0f));
        }else{
            flFloatWindowAchievement.setY(top + DensityUtil.dip2px(getContext(), 0.0f));
        }
        flFloatWindowAchievement.setCourseWareRectF(rectF);
    }


    public void changeTeacherWindowPosAtt(float top, float right, RectF rectF, boolean isLeft) {
        getTeacherWindowSize();
        if (isLeft) {
            // Uses the same X offsets as changeAchievementPosAtt, so both windows line up in one
            // column; Y is top either way.
            flFloatWindowTeacher.setX(right - base_width - DensityUtil.dip2px(getContext(), 12.0f));
            flFloatWindowTeacher.setY(top);
        } else {
            flFloatWindowTeacher.setX(right - base_width + DensityUtil.dip2px(getContext(), 8.0f));
            flFloatWindowTeacher.setY(top);
        }
        flFloatWindowTeacher.setCourseWareRectF(rectF);
    }


    public void changeAchievementPos(RectF rectF) {

        Rect teacherWindowSize = getTeacherWindowSize();
        Rect achievementWindowSize = getAchievementWindowSize();

        // Right-aligns the window to the rect with an 8dp margin. With top 100, teacher height 142
        // and 2 px per dp, Y = 100 + 32 + 142 = 274, leaving an 8dp gap below the teacher window,
        // which sits at 116.
        flFloatWindowAchievement.setX(rectF.right - achievementWindowSize.width() - DensityUtil.dip2px(getContext(), 8.0f));
        flFloatWindowAchievement.setY(rectF.top + DensityUtil.dip2px(getContext(), 8.0f) * 2 + teacherWindowSize.height());
        // The rect handed to the container comes from LayerSizeAdapterUtil's teaching drag rect,
        // not the rectF argument.
        flFloatWindowAchievement.setCourseWareRectF(LayerSizeAdapterUtil.getInstance().getTeachingDragRectF());
    }


    public void changeTeacherWindowPos(RectF rectF) {
        Rect teacherWindowSize = getTeacherWindowSize();
        flFloatWindowTeacher.setX(rectF.right - teacherWindowSize.width() - DensityUtil.dip2px(getContext(), 8.0f));
        flFloatWindowTeacher.setY(rectF.top + DensityUtil.dip2px(getContext(), 8.0f));
        flFloatWindowTeacher.setCourseWareRectF(LayerSizeAdapterUtil.getInstance().getTeachingDragRectF());
    }

    /**
     * Tracks whether achievement content is attached, so show and hide act only on a real state
     * change.
     */
    private boolean isShowPlaybackAchievement = false;

    /**
     * 点击显示成长报告
     */
    public void showPlaybackAchievement(View view) {
        if (!isShowPlaybackAchievement && view != null) {
            // A view can have only one parent, so it is detached first; otherwise addView would
            // throw IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            flFloatWindowAchievement.addView(view);
            flFloatWindowAchievement.show();
            isShowPlaybackAchievement = true;
        }
    }

    /**
     * 隐藏成长报告
     *
     * @return 成长报告是否从展示-》隐藏
     */
    public boolean hidePlaybackAchievement() {
        // Returns true only when content was showing and has just been removed; a second call
        // returns false and changes nothing.
        if (isShowPlaybackAchievement) {
            flFloatWindowAchievement.removeAllViews();
            flFloatWindowAchievement.hide();
            isShowPlaybackAchievement = false;
            return true;
        }
        return false;
    }


    /**
     * 显示老师端超清视频窗口
     */
    public void showPlaybackCutTeacherView(Long playerId) {
        // Does nothing until setBaseWidth has created the teacher player view.
        if (teacherCutPlayerView != null) {
            LogUtil.d(TAG, "playerId:" + playerId);
            teacherCutPlayerView.setVisibility(View.VISIBLE);
            teacherCutPlayerView.showPlayer(playerId);
            flFloatWindowTeacher.show();
        }
    }

    /**
     * 隐藏老师端 超清视频窗口
     */
    public void hidePlaybackCutTeacher() {
        if (teacherCutPlayerView != null) {
            LogUtil.d(TAG, "playerId: hidePlaybackCutTeacher");
            teacherCutPlayerView.hidePlayer();
            flFloatWindowTeacher.hide();
            // Hiding also resets the background to the course-area drawable, the same one
            // setTeacherCutPlayerViewBy uses when not in focus mode.
            flFloatWindowTeacher.setBackgroundResource(R.drawable.online_business_course_area_bg);
        }
    }

    public void setTeacherCutPlayerViewBy(boolean isFocus) {
        if (isFocus) {
            // Focus mode gives the teacher window the same drawable that the achievement window
            // uses.
            flFloatWindowTeacher.setBackgroundResource(R.drawable.online_xolsc_pad_seat_focus_mode_bg);
        } else {
            flFloatWindowTeacher.setBackgroundResource(R.drawable.online_business_course_area_bg);
        }
    }

    /**
     * Only the width of this rect is used, to right-align the achievement window.
     */
    protected abstract Rect getAchievementWindowSize();

    /**
     * The height places the achievement window below the teacher window, and the width
     * right-aligns the teacher window.
     */
    protected abstract Rect getTeacherWindowSize();
}
