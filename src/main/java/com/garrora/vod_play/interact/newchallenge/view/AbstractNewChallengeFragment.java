/*
 * A base fragment that hosts a challenge question view. Subclasses supply mRootView and
 * challengeView, and this class drives them. Each model emitted by the view model's question
 * LiveData calls start with that model and its question list; start shows the root view, hands the
 * data to challengeView and begins its preview. Stopping from playback commits every answer
 * through challengeView. Finishing, whether from the view's close callback, the finish hook or
 * playback, releases the view, clears the root and removes the fragment.
 */
package com.garrora.vod_play.interact.newchallenge.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.interact.base.manager.StopInteractPlayBackListener;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.view.BaseInteractFragment;
import com.garrora.vod_play.interact.newchallenge.view.subview.AbstractChallengeView;
import com.garrora.vod_play.interact.newchallenge.vm.QuestionNewChallengeVM;
import com.garrora.vod_play.interact.newquestion.view.AbstractQuestionView;

import java.util.List;

public abstract class AbstractNewChallengeFragment<T extends ViewBinding> extends BaseInteractFragment<T, QuestionNewChallengeVM> implements StopInteractPlayBackListener {
    private final String TAG = "AbstractNewChallengeFragment";
    protected ViewGroup mRootView;
    protected AbstractChallengeView challengeView;// 抽象类

    @Override
    protected void initData() {

    }

    /**
     * The subclass must assign mRootView and challengeView before the first model arrives, because
     * neither is null-checked here.
     */
    protected void start(InteractModel interactModel, List<BaseQuestionBundle> list) {
        viewModel.aLiYunLog(TAG, "start", interactModel.toString());
        mRootView.setVisibility(View.VISIBLE);
        challengeView.setData(interactModel, list);
        challengeView.initPreView(getActivity());
    }

    @Override
    protected void start(InteractModel interactModel) {

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        getBaseVM().getQuestionInteractModel().observe(this, model -> {
            ClassLogUtil.log(TAG, "start()", InteractModel.getJsonStringFromInteractModel(model.interactModel));
            this.start(model.interactModel, model.queList);
        });
    }


    protected void initListener() {
        challengeView.setCallBack(new AbstractQuestionView.CallBack() {//抽象类AbstractQuestionView
            @Override
            public void onClose() {
                interactFinish();
            }
        });
    }


    @Override
    protected void finish(InteractModel interactModel) {
        interactFinish();
    }

    @Override
    protected void initViewModel() {
        this.viewModel = ViewModelProviders.of(this).get(QuestionNewChallengeVM.class);
    }

    /**
     * 从界面停止
     */
    protected void interactStop() {
        challengeView.commitAll(true);

    }

    protected void interactFinish() {
        challengeView.release();
        mRootView.removeAllViews();
        removeFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // challengeView can still be null if the fragment is destroyed before a subclass has
        // assigned it.
        if (challengeView != null) {
            challengeView.release();
        }

    }

    @Override
    public void stopInteractPlayBack() {
        interactStop();
    }

    @Override
    public void finishInteractPlayBack() {
        interactFinish();
    }


}
