/*
 * Phone layout of the choice-question page: it inflates its own binding, hands the binding's views
 * to the fields of AbstractQuestionChooseFragment and then lets the base class carry on.
 * initWidthHeight places sameScreenView over the courseware area, using the rectangle held by the
 * activity-scoped ClassViewModel.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionchoose.view;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentQuestionChoiceBinding;
import com.garrora.xol.newclass.interact.questionchoose.view.AbstractQuestionChooseFragment;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;

/**
 * description: 选择题展示题目页面
 * <p>
 */
public class QuestionChooseFragmentPhoneImpl extends AbstractQuestionChooseFragment<OnlineXolscPhoneFragmentQuestionChoiceBinding> {
    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        imageView = binding.ivSlide;
        recyclerView = binding.rvChoose;
        viewStub_feedback = binding.tvNoAnswer;
        show_answer = binding.showAnswer;
        backGroundView = binding.backQuestionView;
        sameScreenView = binding.sameScreenView;
        // The base fields are filled before super.initView() runs, so the base class sees this
        // layout's views.
        super.initView();
    }

    /**
     * 从ViewModel中获取
     */
    @Override
    protected void initWidthHeight() {
        // The ViewModel is scoped to the activity, so this is the courseware position shared
        // across that activity; LiveData.getValue() is null until a value is set, so the rectangle
        // must already be there.
        RectF rect = ViewModelProviders.of(getActivity()).get(ClassViewModel.class).getCourseWarePosLiveData().getValue();
        ConstraintLayout.LayoutParams sameScreenViewParam = (ConstraintLayout.LayoutParams) sameScreenView.getLayoutParams();
        // Float edges are truncated by the casts: left 100.6, top 50, right 740.6, bottom 410
        // gives width 640, height 360, left margin 100 and top margin 50.
        sameScreenViewParam.width = (int) rect.width();
        sameScreenViewParam.height = (int) rect.height();
        sameScreenViewParam.leftMargin = (int) rect.left;
        sameScreenViewParam.topMargin = (int) rect.top;
        // Tying start and top to the parent makes the margins offsets from the parent's top-left
        // corner.
        sameScreenViewParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        sameScreenViewParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        sameScreenView.setLayoutParams(sameScreenViewParam);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_fragment_question_choice;
    }

    @Override
    protected OnlineXolscPhoneFragmentQuestionChoiceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscPhoneFragmentQuestionChoiceBinding.inflate(inflater);
    }
}
