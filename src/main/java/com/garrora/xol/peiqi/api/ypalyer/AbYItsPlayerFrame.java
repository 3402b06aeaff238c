/*
 * Hosts a courseware fragment in a FrameLayout found in the activity and drives it through a
 * shared view model. load and unload flip the loaded flag and commit a replace or remove
 * transaction; show and hide change the container's visibility and push the slice state only when
 * the tracked flag flips. Page ids from loadPage, preLoadPage and startPlay go to the view model,
 * not to the fragment, and subclasses supply the fragment and the container id.
 */
package com.garrora.xol.peiqi.api.ypalyer;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.peiqi.IItsEventCallBack;
import com.garrora.xol.newclass.newclassroom.peiqi.IItsPlayer;
import com.garrora.xol.online.courseware.view.SmallClassCourseWareFragment;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;

public abstract class AbYItsPlayerFrame implements IItsPlayer {

    private static final String TAG = "AbYItsPlayerFrame";
    /**
     * Set by load and cleared by unload before their transactions run, so isLoad reports what was
     * asked, not whether the commit has finished.
     */
    private boolean isLoaded;
    //默认不是静默
    private boolean isSlice = false;

    protected FragmentActivity mActivity;
    protected FrameLayout mContainerFrameLayout;
    protected SmallClassCourseWareFragment mSmallClassCourseWareFragment;
    protected SmallClassCourseWareViewModel mSmallClassCourseWareViewModel;

    protected abstract Fragment createOrGetFragment();
    protected abstract int getContainerId();

    public AbYItsPlayerFrame(FragmentActivity activity, SmallClassCourseWareViewModel smallClassCourseWareViewModel) {
        mActivity = activity;
        mSmallClassCourseWareViewModel = smallClassCourseWareViewModel;
        // getContainerId runs inside the base constructor, before a subclass's own fields are
        // assigned, so implementations should not depend on subclass state.
        mContainerFrameLayout = activity.findViewById(getContainerId());
    }

    @Override
    public void load() {
        isLoaded = true;
        loadInner();
    }

    @Override
    public void unload() {
        isLoaded = false;
        unloadInner();
    }

    private void loadInner() {
        // 这里要不要createOrGetFragment
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(getContainerId(), createOrGetFragment())
                .commit();
        LogUtil.d(TAG, "initCourseWareFragment: 创建 SmallClassCourseWareFragment 并添加");
    }

    /**
     * Removes only the fragment held in mSmallClassCourseWareFragment and then drops that
     * reference, so a second call just logs.
     */
    public void unloadInner() {
        if (mSmallClassCourseWareFragment != null) {
            //这个逻辑看看需不需要改
            mActivity.getSupportFragmentManager().beginTransaction().remove(mSmallClassCourseWareFragment).commit();
            mSmallClassCourseWareFragment = null;
            LogUtil.d(TAG, "initCourseWareFragment: 移除 SmallClassCourseWareFragment");
        } else {
            LogUtil.d(TAG, "initCourseWareFragment: 未添加 SmallClassCourseWareFragment 无需移除");

        }
    }

    /**
     * Copies the rectangle into the container's margins and size, truncating each float: (10.7,
     * 20.2) to (110.5, 80.9) gives leftMargin 10, topMargin 20, width 99, height 60. The cast
     * needs FrameLayout.LayoutParams on the container.
     */
    public void updateRectF(RectF rectF) {
        if (mContainerFrameLayout != null && rectF != null){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContainerFrameLayout.getLayoutParams();
            layoutParams.width = (int) rectF.width();
            layoutParams.height = (int) rectF.height();
            layoutParams.leftMargin = (int) rectF.left;
            layoutParams.topMargin = (int) rectF.top;
            mContainerFrameLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean isLoad() {
        return isLoaded;
    }

    @Override
    public void show() {
        // After hide the flag is true, so show sends false once; a second show finds the flag
        // false and sends nothing. Without a container the flag stays unchanged.
        if (mContainerFrameLayout != null) {
            mContainerFrameLayout.setVisibility(View.VISIBLE);

            LogUtil.d(TAG, "显示 isSlice " + isSlice);

            //显示的时候才真正退出静默，并重置状态
            if (isSlice) {
                setSliceState(false);
            }

            isSlice = false;
        }
    }

    @Override
    public void hide() {
        if (mContainerFrameLayout != null) {
            mContainerFrameLayout.setVisibility(View.GONE);

            LogUtil.d(TAG, "hide隐藏 isSlice " + isSlice);

            //隐藏的时候说明进入了静默模式，这里要通知一下
            if (!isSlice) {
                setSliceState(true);
            }

            isSlice = true;
        }
    }

    @Override
    public boolean isShow() {
        return mContainerFrameLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void release() {
        // Only drops the reference, leaving the fragment attached and the loaded flag set; a later
        // unload then removes nothing.
        mSmallClassCourseWareFragment = null;
    }

    @Override
    public void loadPage(String pageId) {
        mSmallClassCourseWareViewModel.loadPage.setValue(pageId);
    }

    @Override
    public void preLoadPage(String pageId) {
        mSmallClassCourseWareViewModel.preLoadPage.setValue(pageId);
    }

    @Override
    public void startPlay(String pageId) {
        LogUtil.d(TAG, "开始加载课件 isSlice " + isSlice + " pageId " + pageId);

        //开始播放的时候，直接重置一下几个状态
        if (isSlice) {
            setSliceState(false);
        }

        isSlice = false;
        loadPage(pageId);
    }

    @Override
    public void setEventCallBack(IItsEventCallBack callBack) {
        // The callback is handed on only if a fragment reference is held at this moment; it is not
        // kept for one set later.
        if (mSmallClassCourseWareFragment != null) {
            mSmallClassCourseWareFragment.setItsEventCallBack(callBack);
        }
    }

    //这个方法要跟hide/show一起调用
    private void setSliceState(boolean isSlice) {
        LogUtil.d(TAG, "设置静默 " + isSlice);
        mSmallClassCourseWareViewModel.sliceState.setValue(isSlice);
    }
}
