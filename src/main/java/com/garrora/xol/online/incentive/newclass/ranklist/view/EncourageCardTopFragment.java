/*
 * Base fragment for the incentive ranking screen. It binds to an IncentiveVm scoped to the
 * activity and shows a class-ranking view whenever a bus event arrives. initViewModel fetches the
 * shared view model, and onViewCreated hands over to the subclass's initView. When initData is
 * called, it subscribes to the "navigation_achievement_rank" channel. Each event goes through
 * showClassRank, which inflates mClassRankViewViewStub on first use and then asks the resulting
 * view to show its ranking.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.vod_play.base.view.BaseFragment;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view.AbstractAchievementRankView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.viewmodel.IPkTotalRankControl;
import com.garrora.xol.online.incentive.newclass.ranklist.viewmodel.IncentiveVm;

import java.util.Objects;

/**
 * 激励排名 根 Fragment
 */

public abstract  class EncourageCardTopFragment<B extends ViewBinding> extends BaseFragment<B, IncentiveVm> implements IPkTotalRankControl {
    private static final String TAG = "EncourageCardTopFragment";

    protected IncentiveVm incentiveVm;

    /**
     * 班级排名（视图）
     */
    protected ViewStub mClassRankViewViewStub;

    /**
     * 班级排名 view
     */
    protected AbstractAchievementRankView mAbstractAchievementRankView;

    @Override
    protected void initViewModel() {
        // Scoping the provider to the activity, not this fragment, gives every fragment of that
        // activity the same IncentiveVm instance. requireNonNull throws if the fragment is not
        // attached to an activity.
        incentiveVm = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(IncentiveVm.class);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after the super call, so the view hierarchy already exists when the
        // subclass looks up its children and assigns the stub.
        initView();
    }

    public abstract void initView();

    @Override
    public void initData() {

        try {
            // Observing with this fragment as lifecycle owner ties the subscription to its
            // lifecycle. The event payload is ignored, and an exception while subscribing is only
            // logged.
            LiveDataBus
                    .get()
                    .with("navigation_achievement_rank")
                    .observe(this, achievementRankViewAction -> {
                        showClassRank();
                    });

        } catch (Exception e) {
            LogUtil.d(TAG, "班级排名监听error" + Log.getStackTraceString(e));
        }

    }

    private void showClassRank() {

        // getParent is non-null only until the stub is inflated, because inflate replaces the stub
        // in its parent. Later events therefore reuse mAbstractAchievementRankView instead of
        // inflating a second time.
        if (null != mClassRankViewViewStub && mClassRankViewViewStub.getParent() != null) {
            mAbstractAchievementRankView = (AbstractAchievementRankView) mClassRankViewViewStub.inflate();
        }
        LogUtil.i("hzw==-", "showClassRank");
        // Still null when the subclass never set the stub, so the event is logged and dropped.
        if (null == mAbstractAchievementRankView) {
            LogUtil.e("EncourageCardFragment", "showAchievementRankView error");
            return;
        }
        LogUtil.d("EncourageCardFragment", "showAchievementRankView");

        mAbstractAchievementRankView.showRankView();
    }
}
