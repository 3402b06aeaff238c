/*
 * Base fragment for interaction screens that routes view-model messages. Playback messages are
 * buffered in a ReplaySubject and, once it is subscribed in onStart, handed back to the view model
 * as events tagged with source type 3. Start and finish messages go straight to the subclass's
 * start and finish. The LiveData observers are registered in onCreateView against the view
 * lifecycle, and subclasses build their views in initView before the base onViewCreated runs.
 */
package com.garrora.vod_play.interact.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.base.view.BaseFragment;
import com.garrora.vod_play.interact.base.model.InteractAnswerModel;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.utils.InteractUtility;
import com.garrora.vod_play.interact.base.vm.BaseInteractFragmentVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.ReplaySubject;

public abstract class BaseInteractFragment<T extends ViewBinding, M extends BaseInteractFragmentVM> extends BaseFragment<T, M> {
    /**
     * Unbounded replay: every model pushed before the subscription is kept and delivered in order
     * once onStart subscribes.
     */
    protected ReplaySubject<InteractModel> promeloReplaySubject = ReplaySubject.create();
    private static final String TAG = "BaseInteractFragment";

    /**
     * Keeps the subscription to one per fragment instance, so a repeated onStart doesn't deliver
     * each buffered model again.
     */
    private boolean isSubject = false;

    public M getBaseVM() {
        return viewModel;
    }

    protected void emit(InteractModel model) {
        ClassLogUtil.log(TAG, "emit()", InteractUtility.getLogString(model));
        // Sets the source type to 3 on the model object itself before handing it to the view
        // model.
        model.setMessageSourceType(3);
        getBaseVM().onInteractEvent(model);
    }

    protected void initLiveData() {
        // The view model must exist before the view is created; otherwise the fragment fails at
        // once.
        if (viewModel == null) {
            throw new RuntimeException("BaseInteractFragment ViewModel can not be null");
        }
        // Observers are tied to the view lifecycle, so they end with the view and are added again
        // when the view is recreated.
        getBaseVM().getPlayBackMsg().observe(getViewLifecycleOwner(), new Observer<InteractModel>() {
            @Override
            public void onChanged(InteractModel model) {
                ClassLogUtil.log(TAG, "onNext()", InteractUtility.getLogString(model));
                promeloReplaySubject.onNext(model);
            }
        });
        getBaseVM().getStartMsg().observe(getViewLifecycleOwner(), new Observer<InteractModel>() {
            @Override
            public void onChanged(InteractModel model) {
                ClassLogUtil.log(TAG, "start()", InteractModel.getJsonStringFromInteractModel(model));
                start(model);
            }
        });

        getBaseVM().getFinishMsg().observe(getViewLifecycleOwner(), new Observer<InteractModel>() {
            @Override
            public void onChanged(InteractModel model) {
                ClassLogUtil.log(TAG, "finish()", InteractUtility.getLogString(model));
                finish(model);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ClassLogUtil.log(TAG, "onCreateView()", InteractUtility.getLogString(getBaseVM().getInteractModel()));
        initLiveData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract void initView();

    @Override
    protected void initData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ClassLogUtil.log(TAG, "onViewCreated()", InteractUtility.getLogString(getBaseVM().getInteractModel()));
        // Subclass view setup runs before the base onViewCreated.
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Hides the view before asking the view model to remove the fragment.
     */
    protected void clear(InteractModel model) {
        if (getView() != null) {
            getView().setVisibility(View.GONE);
        }
        removeFragment();
    }

    protected void removeFragment() {
        if (getBaseVM() != null) {
            // Signals removal by setting a fixed answer model on the playback answer LiveData;
            // setValue must be called on the main thread.
            getBaseVM().getPlayBackAnswerMsg().setValue(new InteractAnswerModel(true, false, "", false));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (isSubject) {
            return;
        }
        isSubject = true;
        // After the buffer is replayed, later playback messages are emitted as they arrive; the
        // subscription is never disposed, so it lasts as long as the fragment object.
        promeloReplaySubject.subscribe(new io.reactivex.Observer<InteractModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InteractModel interactModel) {
                emit(interactModel);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs the final interaction model, so the view model must still be reachable here.
        ClassLogUtil.log(TAG, "onDestroy()", InteractModel.getJsonStringFromInteractModel(getBaseVM().getInteractModel()));
    }

    protected abstract void start(InteractModel model);

    protected abstract void finish(InteractModel model);
}
