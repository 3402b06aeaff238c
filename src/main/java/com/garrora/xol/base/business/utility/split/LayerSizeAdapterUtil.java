/*
 * Process-wide singleton that picks a phone or pad ISizeAdapter by device type and measures the
 * screen space below the navigation bar. It hands out region rectangles for the current screen
 * mode, playback flag and attention mode. Most getters forward to a lazily created
 * ILayerSizeAdapter: LayerAttentionSizeAdapter in attention mode, LayerNormalSizeAdapter
 * otherwise. The student seat width, student seat height and group-info getters build a fresh
 * normal adapter instead. The size adapters read the screen mode back through getInstance(), so
 * setScreenMode affects later results without rebuilding anything, and destroyInstance() lets the
 * next getInstance() measure again.
 */
package com.garrora.xol.base.business.utility.split;

import android.graphics.RectF;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.DensityUtil;

/**
 * 层次辅助管理类
 * 需要用到 ISizeAdapter 子类和 ILayerSizeAdapter 子类
 */
public class LayerSizeAdapterUtil {
    private static LayerSizeAdapterUtil mInstance;
    /**
     * getAttentionTeacherAreaSize returns this array itself, so callers share it; nothing shown
     * here changes it from {0, 0}.
     */
    private int[] attentionTeacherAreaSize = {0, 0};
    private ILayerSizeAdapter layerSizeAdapter;
    private ISizeAdapter sizeAdapter;
    /**
     * Passed as the playback flag to every layer-adapter call. It is false until setPlayback is
     * called.
     */
    private boolean isPlayback;
    private int availableHeight = 0;
    private int availableWidth = 0;
    /**
     * Starts as 16:9. Both size adapters and computeContentAreaSize read it through
     * isSixteenNineMode.
     */
    private int screenMode = ScreenMode.SIXTEEN_NINE;
    private boolean isAttention;

    public static synchronized LayerSizeAdapterUtil getInstance() {
        if (mInstance == null) {
            mInstance = new LayerSizeAdapterUtil();
        }
        return mInstance;
    }

    public static synchronized void destroyInstance() {
        if (mInstance != null) {
            mInstance.release();
            mInstance = null;
        }
    }

    /**
     * This runs inside the synchronized getInstance() while mInstance is still null, so nothing
     * called here may call getInstance(). The navigation-height lookups of both size adapters only
     * read a resource.
     */
    private LayerSizeAdapterUtil() {
        checkSizeAdapter();
    }

    private void checkSizeAdapter() {
        // Reloads when the size adapter was released or a measured size is zero, and otherwise
        // keeps the existing values. The available height is the supplement screen height minus
        // the navigation height; for example, 1200 − 60 = 1140.
        if (sizeAdapter == null || availableHeight == 0 || availableWidth == 0) {
            sizeAdapter = getSizeAdapter();
            availableHeight = DensityUtil.getMiSupplementScreenHeight(OnlineApplication.APPLICATION) - sizeAdapter.getNavigationHeight();
            availableWidth = DensityUtil.getScreenWidth(OnlineApplication.APPLICATION);
        }
    }

    private ISizeAdapter getSizeAdapter() {
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            return new PhoneSizeAdapter();
        }
        return new PadSizeAdapter();
    }


    public void setScreenMode(int mode) {
        this.screenMode = mode;
    }

    public int getScreenMode() {
        return screenMode;
    }

    public boolean isSixteenNineMode() {
        return screenMode == ScreenMode.SIXTEEN_NINE;
    }

    public void setAttention(boolean isAttention) {
        // An unchanged value means nothing to rebuild. Because isAttention starts false, an early
        // setAttention(false) leaves layerSizeAdapter null until getLayerSizeAdapter creates it.
        if (this.isAttention == isAttention) {
            return;
        }
        if (isAttention) {
            // The adapter is built with the current sizeAdapter and sizes as they are;
            // checkSizeAdapter is not run here.
            layerSizeAdapter = new LayerAttentionSizeAdapter(sizeAdapter, availableHeight, availableWidth);
        } else {
            layerSizeAdapter = new LayerNormalSizeAdapter(sizeAdapter, availableHeight, availableWidth);
        }
        this.isAttention = isAttention;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    /**
     * 是否是回放
     *
     * @param isPlayback 是否是回放
     */
    public void setPlayback(boolean isPlayback) {
        this.isPlayback = isPlayback;
    }


    /**
     * 获取学生区域宽度
     *
     * @return 学生区宽度
     */
    public int getStudentSeatWidth() {
        ILayerSizeAdapter layerSizeAdapter;
        // A normal adapter is always used here, whatever the attention mode.
        layerSizeAdapter = new LayerNormalSizeAdapter(sizeAdapter, availableHeight, availableWidth);
        RectF safetyArea = layerSizeAdapter.getSafetyAreaRectF(isPlayback);
        RectF teacherArea = layerSizeAdapter.getTeacherAreaRectF(isPlayback);
        float margin = 8;
        // The teacher width plus an 8 margin goes through dip2px before it is subtracted from the
        // safety width, and the result is truncated.
        return (int) (safetyArea.width() - DensityUtil.dip2px(OnlineApplication.APPLICATION, teacherArea.width() + margin));
    }

    /**
     * 获取学生区域高度
     *
     * @return 学生区域高度
     */
    public int getStudentSeatHeight() {
        ILayerSizeAdapter layerSizeAdapter = new LayerNormalSizeAdapter(sizeAdapter, availableHeight, availableWidth);
        RectF safetyRectF = layerSizeAdapter.getSafetyAreaRectF(isPlayback);
        RectF contentRectF = layerSizeAdapter.getContentAreaRectF(isPlayback);
        int dimension = (int) OnlineApplication.APPLICATION.getResources().getDimension(R.dimen.online_view_layer_model_line);
        return (int) safetyRectF.height() - (int) contentRectF.height() - dimension;
    }

    /**
     * 学生区域
     *
     * @return 学生区域位置
     */
    public RectF getStudentAreaRectF() {
        // Position and width come from the active adapter, which may be the attention one. The
        // height comes from getStudentSeatHeight, which always uses a normal adapter.
        RectF rectF = getSafetyAreaRectF();
        RectF rectF1 = new RectF();
        rectF1.left = rectF.left;
        rectF1.top = rectF.top;
        rectF1.right = rectF.right;
        int height = getStudentSeatHeight();
        rectF1.bottom = rectF1.top + height;
        return rectF1;

    }

    /**
     * 获取拖动区域限制范围
     *
     * @return 拖动区域限制范围
     */
    public RectF getTeachingDragRectF() {
        RectF rectF = new RectF();
        rectF.left = 0;
        // Covers the full screen width and height below the navigation bar. It reads sizeAdapter
        // directly, so that must be set.
        rectF.top = sizeAdapter.getNavigationHeight();
        rectF.right = DensityUtil.getScreenWidth(OnlineApplication.APPLICATION);
        rectF.bottom = DensityUtil.getScreenHeight(OnlineApplication.APPLICATION);
        return rectF;
    }

    /**
     * 获取安全区域
     *
     * @return 安全区域
     */
    public RectF getSafetyAreaRectF() {
        return getLayerSizeAdapter().getSafetyAreaRectF(isPlayback);
    }

    /**
     * 获取内容区域(老师区板书等)
     *
     * @return 内容区域
     */
    public RectF getContentAreaRectF() {
        return getLayerSizeAdapter().getContentAreaRectF(isPlayback);
    }

    /**
     * 清除 缓存值，并获取内容区域(老师区板书等)大小(特殊情况使用)
     *
     * @return 内容区域大小
     */
    public RectF getContentAreaRectF2() {
        // Goes through the cached layer adapter, so its reset sizes stay reset for later calls on
        // that adapter.
        return getLayerSizeAdapter().getContentAreaRectF2(isPlayback);
    }

    /**
     * 获取内容区域(老师区板书等)
     * 一屏显示一区时的 ，内容区域
     *
     * @return 内容区域
     */
    public RectF getContentAreaHideOtherRectF() {
        return getLayerSizeAdapter().getContentAreaHideOtherRectF();
    }

    /**
     * 获取学生区域
     *
     * @return 学生区域
     */
    public RectF getSeatAreaRectF() {
        return getLayerSizeAdapter().getSeatAreaRectF(isPlayback);
    }

    /**
     * 获取老师区域
     *
     * @return 老师区域
     */
    public RectF getTeacherAreaRectF() {
        return getLayerSizeAdapter().getTeacherAreaRectF(isPlayback);
    }

    /**
     * 获取老师分组区域
     *
     * @return 老师分组区域
     */
    public RectF getTeacherGroupAreaRectF() {
        return getLayerSizeAdapter().getTeacherGroupAreaRectF(isPlayback);
    }

    /**
     * 获取学生个人区域
     *
     * @return 学生个人区域
     */
    public RectF getMyselfAreaRectF() {
        return getLayerSizeAdapter().getMyselfAreaRectF(isPlayback);
    }

    /**
     * 获取组信息的位置
     *
     * @return 组信息位置
     */
    public RectF getGroupInfoAreaRectF() {
        // Returns the self area of a fresh normal adapter, whatever the attention mode.
        ILayerSizeAdapter layerSizeAdapter = new LayerNormalSizeAdapter(sizeAdapter, availableHeight, availableWidth);
        return layerSizeAdapter.getMyselfAreaRectF(isPlayback);
    }

    private ILayerSizeAdapter getLayerSizeAdapter() {
        // The adapter is created on first use, after checkSizeAdapter restores the size adapter if
        // release() cleared it. Once created, it is reused until setAttention switches the mode.
        if (layerSizeAdapter == null) {
            checkSizeAdapter();
            if (isAttention) {
                layerSizeAdapter = new LayerAttentionSizeAdapter(sizeAdapter, availableHeight, availableWidth);
            } else {
                layerSizeAdapter = new LayerNormalSizeAdapter(sizeAdapter, availableHeight, availableWidth);
            }
        }
        return layerSizeAdapter;
    }

    /**
     * 获取专注大框教师区域的大小
     */
    public int[] getAttentionTeacherAreaSize() {
        return attentionTeacherAreaSize;
    }


    /**
     * Only the size adapter is cleared. An existing layer adapter keeps the size adapter it was
     * built with.
     */
    public void release() {
        sizeAdapter = null;
    }


    /**
     * Values stored by setScreenMode. Only SIXTEEN_NINE is tested, so any other value takes the
     * 4:3 branches.
     */
    public interface ScreenMode {
        int SIXTEEN_NINE = 0;
        int FOUR_THREE = 1;
    }

}
