/*
 * Defines the contract for a screen-sharing holder. Callers first hand it the photo wall,
 * container, image and label views, the loading view, the host activity and the course view model
 * through setHolderControlContent. They then push container sizes with updateRectF and call
 * release on teardown.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen;

import android.graphics.RectF;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.photowall.AbsPhotoWallView;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.ui.loading.LoadingView;

/**
 * 同屏处理类
 */
public interface ISynScreenHolder {
    /**
     * 设置同屏依赖的view，用来根据状态改变view状态
     */
    void setHolderControlContent(AbsPhotoWallView mPhotoWallView, ConstraintLayout constraintLayout,  ImageView imageView, TextView textView, LoadingView loadingView, FragmentActivity fragmentActivity, BaseLayerCourseVM baseLayerCourseVM);

    /**
     * 更新图片位置大小
     *
     * @param rectF
     */
    void updateRectF(RectF rectF);

    /**
     * In SynScreenHolder this only hides the loading and error indicators.
     */
    void release();
}
