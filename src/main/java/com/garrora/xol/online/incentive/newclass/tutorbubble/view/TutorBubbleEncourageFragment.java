/*
 * Hosts a TutorBubbleView inside a fragment and serves the ITutorBubbleControl calls. Show, hide
 * and root-view requests go straight to the view taken from the inflated binding. The dismiss
 * listener is wrapped so the close reason reported by the view reaches the caller. The view
 * reference is only assigned in onViewCreated, so control calls must come after the view has been
 * created.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.vod_play.base.view.BaseFragment;
import com.garrora.xol.online.incentive.databinding.OnlineXolscBusinessFragmentTutorBubbleBinding;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel.ITutorBubbleControl;
import com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel.TutorBubbleEncourageVm;
import com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel.TutorBubbleManager;

public class TutorBubbleEncourageFragment extends BaseFragment<OnlineXolscBusinessFragmentTutorBubbleBinding, TutorBubbleEncourageVm> implements ITutorBubbleControl {

    private TutorBubbleView mTutorBubbleView;
    private TutorBubbleManager.OnTutorBubbleListener mListener;

    @Override
    protected OnlineXolscBusinessFragmentTutorBubbleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        return OnlineXolscBusinessFragmentTutorBubbleBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Every control method below uses this reference, so none may be called before
        // onViewCreated has run.
        mTutorBubbleView = binding.tutorBubbleParent;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showTutorBubble(TutorBubbleShowBean bean, TutorBubbleManager.Gender gender) {
        mTutorBubbleView.show(bean, gender);
    }

    @Override
    public void hideTutorBubble(String type) {
        mTutorBubbleView.hide(type);
    }

    @Override
    public void setOnTutorBubbleDismissListener(TutorBubbleManager.OnTutorBubbleListener listener) {
        this.mListener = listener;
        // Each call installs a fresh inner listener on the view. It forwards through the mListener
        // field, so only the most recently set listener receives close reasons.
        mTutorBubbleView.setOnDissmissListener(new TutorBubbleView.OnCloseListener() {
            @Override
            public void close(String reason) {
                if (mListener != null) {
                    mListener.close(reason);
                }
            }
        });
    }

    @Override
    public View getTutorBubbleRootView() {
        return mTutorBubbleView.getRootView();
    }
}
