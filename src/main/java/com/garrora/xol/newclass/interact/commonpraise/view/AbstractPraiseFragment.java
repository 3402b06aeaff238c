/*
 * Drives a classroom praise board from interaction messages and view-model data. Start, page-turn,
 * revert and other messages go to PraiseVM, while stop and finish remove the fragment. PraiseVM
 * answers through LiveData: a new attendance list plays the praise sound and shows the board with
 * its animation, a page turn shows it without either, and a stop signal removes the fragment.
 */
package com.garrora.xol.newclass.interact.commonpraise.view;

import android.graphics.RectF;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.commonpraise.model.AttendancePraiseBundle;
import com.garrora.xol.newclass.interact.commonpraise.viewmodel.PraiseVM;

public abstract class AbstractPraiseFragment<T extends ViewBinding> extends BaseInteractFragment<ViewBinding, PraiseVM> {
    /**
     * Must be set by the subclass before data arrives; while null, both praise observers drop
     * their updates without showing anything.
     */
    protected AbstractPraiseView mAbstractPraiseView;
    /**
     * Made visible when praise data arrives; the observers use it without a null check, so it must
     * be set whenever mAbstractPraiseView is.
     */
    protected View mRootView;
    private static final String TAG = "AbstractPraiseFragment";

    protected abstract void updateFragmentLayout(RectF rectF);

    @Override
    protected void initViewModel() {
        // Scopes PraiseVM to this fragment, so its LiveData and state last only as long as the
        // fragment.
        viewModel = ViewModelProviders.of(this).get(PraiseVM.class);
    }

    @Override
    protected void initData() {
        //考勤榜
        viewModel.getAttendancePraiseInfo().observe(this, new Observer<AttendancePraiseBundle>() {
            // Observers are bound to the fragment's lifecycle, so they fire only while it is
            // started and are removed when it is destroyed.
            @Override
            public void onChanged(AttendancePraiseBundle attendancePraiseBundle) {
                if (mAbstractPraiseView == null) {
                    return;
                }
                // Plays the praise sound at the volume carried in the bundle before the board is
                // shown.
                playAudio(attendancePraiseBundle.defaultVolume);
                mRootView.setVisibility(View.VISIBLE);
                mAbstractPraiseView.showAttendancePraise(attendancePraiseBundle.title, attendancePraiseBundle.attendancePraiseModel, true);
            }
        });
        //翻页
        viewModel.getAttendancePraiseTurnPage().observe(this, new Observer<AttendancePraiseBundle>() {
            @Override
            public void onChanged(AttendancePraiseBundle attendancePraiseBundle) {
                if (mAbstractPraiseView == null) {
                    return;
                }
                // Page turns reuse the same view but pass false, so no animation plays, and no
                // sound is requested here.
                mRootView.setVisibility(View.VISIBLE);
                mAbstractPraiseView.showAttendancePraise(attendancePraiseBundle.title, attendancePraiseBundle.attendancePraiseModel, false);
            }
        });
        //数据异常
        viewModel.getStopInteract().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtil.d(TAG, "数据异常移除互动");
                removeFragment();
            }
        });

        //监听课件缩放，动态改变表扬框的位置
        LiveDataBus.get().withSticky("courseware_position", RectF.class).observe(this, new Observer<RectF>() {
            // Courseware rectangle from the shared "courseware_position" channel, subscribed
            // through withSticky; the subclass moves the board to match.
            @Override
            public void onChanged(RectF rectF) {
                LogUtil.d(TAG, "课件位置 " + rectF);
                //这个需要子类处理
                updateFragmentLayout(rectF);
            }
        });

    }

    @Override
    protected void start(InteractModel interactModel) {
        viewModel.dealStartMessage(interactModel);
    }

    @Override
    protected void stop(InteractModel interactModel) {
        // Stop and finish both end the interaction by removing the fragment without consulting the
        // view model.
        removeFragment();
    }

    @Override
    protected void finish(InteractModel interactModel) {
        removeFragment();
    }

    @Override
    protected void pre(InteractModel interactModel) {
        viewModel.dealTurnPageMessage(interactModel);
    }

    @Override
    protected void defaultType(InteractModel interactModel) {
        LogUtil.d(TAG, "其他消息");
        viewModel.dealPointMessage(interactModel);

    }

    @Override
    protected void revert(InteractModel interactModel) {
        viewModel.dealRevertMessage(interactModel);
    }

    private void playAudio(int defaultVolume) {
        // Asks the view model to play the bundled praise sound resource at the given volume.
        viewModel.playMedia(getContext(), R.raw.online_xolsc_praise, defaultVolume);
    }


}
