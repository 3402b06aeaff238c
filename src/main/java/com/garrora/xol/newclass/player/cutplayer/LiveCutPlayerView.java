/*
 * A TextureView that shows one cropped region of a native video stream, chosen by a
 * LiveCutPlayerType string. setPlayerType computes the crop rectangle and installs a
 * LiveRtmpTextureCall as the surface listener; showPlayer hands it the native player pointer and
 * makes the view visible, and hidePlayer stops it and hides the view. The rectangle depends on the
 * device type, the 4:3 playback mode and whether the stream is 720p. That resolution arrives
 * through the LiveDataBus key video_resolution_info and causes the rectangle to be recomputed.
 */
package com.garrora.xol.newclass.player.cutplayer;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.config.CourseCutConfig;
import com.garrora.xol.base.business.config.CourseCutNumInfo;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.LogUtil;

/**
 * 直播和回放的课件支持裁剪的播放器。
 */
public class LiveCutPlayerView extends TextureView {

    private static final String TAG = "LiveCutPlayerView";
    private String type;
    private LiveRtmpTextureCall liveRtmpTextureCall;
    /**
     * Set only by setVideoRatio; it stays false until a resolution message arrives, so rectangles
     * use the 1080 layout by default.
     */
    private boolean is720P = false;
    private String resolutionRatio;
    /**
     * Filled from the video_cut_info bus message; each non-null value replaces the previous one.
     */
    CourseCutNumInfo mCourseCutNumInfo;

    public LiveCutPlayerView(Context context) {
        super(context);
        initView();
    }

    public LiveCutPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveCutPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Starts hidden so nothing shows before showPlayer, and subscribes to the bus at construction
     * time.
     */
    private void initView() {
        setVisibility(INVISIBLE);
        initLiveDataBus();
    }

    /**
     * Must be called before showPlayer; until then showPlayer and hidePlayer only change
     * visibility. The rectangle is computed now from the current resolution flag and is updated
     * again on each resolution message.
     */
    public void setPlayerType(String type) {
        LogUtil.d_class("LiveCutPlayerViewgetRectFByType:" + type);
        this.type = type;
        liveRtmpTextureCall = new LiveRtmpTextureCall(getRectFByType(this.type));
        setSurfaceTextureListener(liveRtmpTextureCall);
    }

    private void setVideoRatio(String ratio) {
        this.resolutionRatio = ratio;

        // Any value other than 720p (case ignored), such as 1080p, selects the 1080 layout.
        if ("720p".equalsIgnoreCase(resolutionRatio)) {
            is720P = true;
        } else {
            is720P = false;
        }
        // The listener only stores the new rectangle. It is used the next time playback starts
        // through setPtr or a new surface, not for a stream already running.
        if (liveRtmpTextureCall != null) {
            LogUtil.e(TAG, "re setRectF ... type == " + this.type);
            liveRtmpTextureCall.setRectF(getRectFByType(this.type));
        }
    }

    /**
     * Native errors from starting playback are caught and sent to the remote log, and the view is
     * made visible either way.
     */
    public void showPlayer(long ptr) {
        LogUtil.e_class("getRectFByType:  showPlayer:" + ptr);
        if (liveRtmpTextureCall != null) {
            try {
                liveRtmpTextureCall.setPtr(ptr);
            } catch (Exception e) {
                aliYunLog("showPlayer", "Exception " + e.getMessage());
            }
        }
        setVisibility(VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the view also gives up its layout space; the listener resets
     * its pointer so a recreated surface does not restart playback.
     */
    public void hidePlayer() {
        LogUtil.d(TAG, "hidePlayer");
        if (liveRtmpTextureCall != null) {
            try {
                liveRtmpTextureCall.stop();
            } catch (Exception e) {
                aliYunLog("hidePlayer", "Exception " + e.getMessage());
            }
        }
        setVisibility(GONE);
    }

    /**
     * Returns the rectangle for the given type; an unknown or null type gives the default
     * rectangle from 0,0 to 1,1. Playback types also pass whether the device is a pad, while live
     * types pick the pad or phone variant from the type string itself.
     */
    private RectF getRectFByType(String type) {
        RectF rectF = defaultRectF();
        CourseCutConfig courseCutConfig = getServerCutConfig();
        if (LiveCutPlayerType.PLAYBACK_COURSE.equals(type)) {
            if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD) {
                return getPlaybackCourse(courseCutConfig, true);
            } else {
                return getPlaybackCourse(courseCutConfig, false);
            }
        } else if (LiveCutPlayerType.PLAYBACK_TEACHER.equals(type)) {
            if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD) {
                return getPlaybackTeacher(courseCutConfig, true);
            } else {
                return getPlaybackTeacher(courseCutConfig, false);
            }
        } else if (LiveCutPlayerType.LIVE_COURSE.equals(type)) {
            return getPadLiveCourse(courseCutConfig);
        } else if (LiveCutPlayerType.LIVE_TEACHER.equals(type)) {
            return getPadLiveTeacher(courseCutConfig);
        } else if (LiveCutPlayerType.LIVE_COURSE_PHONE.equals(type)) {
            return getPhoneLiveCourse(courseCutConfig);
        } else if (LiveCutPlayerType.LIVE_TEACHER_PHONE.equals(type)) {
            return getPhoneLiveTeacher(courseCutConfig);
        }
        return rectF;
    }

    private RectF getPlaybackCourse(CourseCutConfig courseCutConfig, boolean isPad) {
        float defX = 0f;
        float defY = 0f;
        float defWidth;
        float defHeight;
        // Example: 720p in 4:3 mode gives 0,0 to 960,720; 1080p in 16:9 mode gives 0,0 to
        // 1920,1080.
        if (is720P) {
            defWidth = AppGlobal.getInstance().getBack4_3Mode() ? 960f : 1280f;
            defHeight = 720f;
        } else {
            defWidth = AppGlobal.getInstance().getBack4_3Mode() ? 1440f : 1920f;
            defHeight = 1080f;
        }
        return getCourseRectF(defX, defY, defWidth, defHeight, null);
    }

    private RectF getPlaybackTeacher(CourseCutConfig courseCutConfig, boolean isPad) {
        float defX;
        float defY = 0f;
        float defWidth = 344f;
        float defHeight;

        // The defWidth of 344 declared above is kept only in the 720p 16:9 branch. For example,
        // 1080p 16:9 gives left 1940, right 1940+516=2456, top 0 and bottom 344.
        if (is720P) {
            if (AppGlobal.getInstance().getBack4_3Mode()) {
                //720 4:3
                defX = 970f;
                defWidth = 284f;
                defHeight = 188f;

            } else {
                //720  16:9
                defX = 1294f;
                defHeight = 230f;
            }
        } else {
            if (AppGlobal.getInstance().getBack4_3Mode()) {
                //1080  4:3
                defX = 1454f;
                defWidth = 426f;
                defHeight = 284f;
            } else {
                //1080  16:9
                defX = 1940f;
                defHeight = 344f;
                defWidth = 516f;
            }
        }
        return getTeacherRectF(defX, defY, defWidth, defHeight, null);

    }


    private RectF getPadLiveCourse(CourseCutConfig courseCutConfig) {
        float defX = 0f;
        float defY;
        float defWidth;
        float defHeight;
        // Unlike the phone variant, the pad course area starts lower: at 1080 the rectangle runs
        // from top 234 to bottom 234+1080=1314.
        if (is720P) {
            //720
            defY = 156f;
            defWidth = 1280f;
            defHeight = 720f;
        } else {
            //1080
            defY = 234f;
            defWidth = 1920f;
            defHeight = 1080f;
        }
        return getCourseRectF(defX, defY, defWidth, defHeight, null);
    }

    private RectF getPadLiveTeacher(CourseCutConfig courseCutConfig) {
        float defX;
        float defY = 0;
        float defWidth;
        float defHeight;
        if (is720P) {
            defX = 1294f;
            defWidth = 344f;
            defHeight = 230f;
        } else {
            //1080  16:9
            defX = 1940f;
            defHeight = 344f;
            defWidth = 516f;
        }
        return getTeacherRectF(defX, defY, defWidth, defHeight, null);
    }

    private RectF getPhoneLiveCourse(CourseCutConfig courseCutConfig) {
        float defX = 0f;
        float defY = 0f;
        float defWidth;
        float defHeight;
        if (is720P) {
            //720
            defWidth = 1280f;
            defHeight = 720f;
        } else {
            //1080
            defWidth = 1920f;
            defHeight = 1080f;
        }
        return getCourseRectF(defX, defY, defWidth, defHeight, null);
    }

    private RectF getPhoneLiveTeacher(CourseCutConfig courseCutConfig) {
        float defX;
        float defY = 0;
        float defWidth;
        float defHeight;

        // Same numbers as getPadLiveTeacher; for example, 720p gives 1294,0 to 1294+344=1638,230.
        if (is720P) {
            defX = 1294f;
            defWidth = 344f;
            defHeight = 230f;
        } else {
            //1080  16:9
            defX = 1940f;
            defHeight = 344f;
            defWidth = 516f;
        }

        return getTeacherRectF(defX, defY, defWidth, defHeight, null);
    }

    /**
     * Builds left, top, right and bottom from an origin and a size, and a non-null entry replaces
     * all four values. The float edges are later truncated to int when passed to the native start
     * call. getTeacherRectF below follows the same steps.
     */
    private RectF getCourseRectF(float defX, float defY, float defWidth, float defHeight, CourseCutConfig.CoursewareDTO coursewareDTO) {
        RectF rectF = defaultRectF();
        rectF.left = defX;
        rectF.right = defX + defWidth;
        rectF.top = defY;
        rectF.bottom = defY + defHeight;
        if (coursewareDTO != null) {
            rectF.left = coursewareDTO.x;
            rectF.right = coursewareDTO.x + coursewareDTO.width;
            rectF.top = coursewareDTO.y;
            rectF.bottom = coursewareDTO.y + coursewareDTO.height;
        }
        LogUtil.d_class("LiveCutPlayerViewgetRectFByType:" + type + "  rectF:  " + rectF.left + "  " + rectF.top + "  " + rectF.right + "  " + rectF.bottom);
        return rectF;
    }

    private RectF getTeacherRectF(float defX, float defY, float defWidth, float defHeight, CourseCutConfig.TeacherDTO teacherDTO) {
        RectF rectF = defaultRectF();
        rectF.left = defX;
        rectF.right = defX + defWidth;
        rectF.top = defY;
        rectF.bottom = defY + defHeight;
        if (teacherDTO != null) {
            rectF.left = teacherDTO.x;
            rectF.right = teacherDTO.x + teacherDTO.width;
            rectF.top = teacherDTO.y;
            rectF.bottom = teacherDTO.y + teacherDTO.height;
        }
        LogUtil.d_class("LiveCutPlayerViewgetTeacherRectF:" + type + "  rectF:  " + rectF.left + "  " + rectF.top + "  " + rectF.right + "  " + rectF.bottom);
        return rectF;
    }

    private RectF defaultRectF() {
        float defScale = 1.0f;
        // A unit rectangle, returned as is for unknown types and otherwise overwritten field by
        // field.
        RectF rectF = new RectF(0, 0, defScale, defScale);

        return rectF;
    }

    /**
     * Returns null when either the server config or its class config is missing.
     */
    private CourseCutConfig getServerCutConfig() {
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null) {
            return AppGlobal.getInstance().getServerConfig().mClassConfig.courseCutConfig;
        }
        return null;
    }

    // region aliYunLog
    private void aliYunLog(String subModule, String error) {
        AliyunLogModel mainModel = new AliyunLogModel();
        mainModel.mainModule = "LiveCutPlayerView";
        mainModel.subModule = subModule;
        mainModel.content = error;
        AliyunLogManager.log(mainModel);
    }

    // endregion

    private void initLiveDataBus() {
        // The view's context is cast to LifecycleOwner, so the view must be created from a context
        // that implements it, or this throws ClassCastException. The observers follow that owner's
        // lifecycle.
        LiveDataBus.get().with("video_resolution_info", String.class)
                .observe((LifecycleOwner) getContext(), s -> {
                    LogUtil.e_class("LiveCutPlayerViewVIDEO_RESOLUTION_INFO:" + s);
                    // Empty values are ignored, so the current layout flag is kept.
                    if (!TextUtils.isEmpty(s)) {
                        setVideoRatio(s);
                    }
                });
        LiveDataBus.get().with("video_cut_info", CourseCutNumInfo.class)
                .observe((LifecycleOwner) getContext(), courseCutNumInfo -> {
                    LogUtil.e_class("LiveCutPlayerViewVIDEO_RESOLUTION_INFO:" + courseCutNumInfo);
                    if (courseCutNumInfo != null) {
                        mCourseCutNumInfo = courseCutNumInfo;
                    }
                });
    }

    /**
     * Computes the playback course origin and size for the current resolution and 4:3 mode and
     * writes them to the log; the defWidth and defHeight arguments are replaced by these values.
     */
    public void setPlaybackCourseDate(float screenWidth, float screenHeight, float defWidth, float defHeight) {
        float defX = 0f;
        float defY = 0f;
        if (is720P) {
            //720
            defWidth = AppGlobal.getInstance().getBack4_3Mode() ? 960f : 1280f;
            defHeight = 720f;
        } else {
            //1080
            defWidth = AppGlobal.getInstance().getBack4_3Mode() ? 1440f : 1920f;
            defHeight = 1080f;
        }
        LogUtil.i_class("setPlaybackCourseDate is720P : " + is720P + "   defX:" + defX + "  defY:" + defY + "  defWidth:" + defWidth + "  defHeight:" + defHeight);
    }

    /**
     * Logs the playback teacher origin and size for the current resolution and 4:3 mode. For
     * example, 1080p 16:9 gives x 1940 with 516 by 350.49057.
     */
    public void setPlaybackTeacherDate(float screenWidth, float screenHeight, float defWidth, float defHeight) {
        float defX;
        float defY = 0f;

        if (is720P) {
            if (AppGlobal.getInstance().getBack4_3Mode()) {
                //720 4:3
                defX = 970f;
                defWidth = 284f;
                defHeight = 192.90565f;
            } else {
                //720  16:9
                defX = 1294f;
                defHeight = 233.66037f;
                defWidth = 344f;

            }
        } else {
            if (AppGlobal.getInstance().getBack4_3Mode()) {
                //1080  4:3
                defX = 1454f;
                defWidth = 426f;
                defHeight = 289.3585f;
            } else {
                //1080  16:9
                defX = 1940f;
                defHeight = 350.49057f;
                defWidth = 516f;
            }
        }
        LogUtil.i_class("setPlaybackTeacherDate is720P : " + is720P + "   defX:" + defX + "  defY:" + defY + "  defWidth:" + defWidth + "  defHeight:" + defHeight);

    }
}
