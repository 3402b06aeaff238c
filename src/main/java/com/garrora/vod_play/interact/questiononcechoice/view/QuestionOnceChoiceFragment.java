/*
 * Shows a one-time choice question during playback and reports the answer. start() takes the
 * question and activity ids from the interaction data map and passes the first question id to the
 * view model. The observers registered in initLiveData() push the loaded question, the submit
 * results and the right/wrong outcome back into the choice view. The choice view's submit
 * callbacks send answers through the view model. After a successful submit, a handler message
 * resets the answer panel and slides the board down. initData() and initView() must run before
 * start(), because the handler and mRootView are created there.
 */
package com.garrora.vod_play.interact.questiononcechoice.view;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.databinding.VodPlayInteractFragmentQuestionOnceChoiceBinding;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.model.InteractAnswerModel;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.question.bundle.ChoiceQuestionBundle;
import com.garrora.vod_play.interact.base.view.BaseInteractFragment;
import com.garrora.vod_play.interact.questiononcechoice.view.subview.QuestionChoiceView;
import com.garrora.vod_play.interact.questiononcechoice.view.subview.QuestionChoiceViewable;
import com.garrora.vod_play.interact.questiononcechoice.vm.QuestionOnceChoiceVM;
import com.garrora.xol.base.business.utility.UIHandler;

import java.util.List;
import java.util.Map;

/**
 * 一次性选择题
 */

public class QuestionOnceChoiceFragment extends BaseInteractFragment<VodPlayInteractFragmentQuestionOnceChoiceBinding , QuestionOnceChoiceVM> {

    private static final String TAG = "QuestionOnceChoiceFragment";
    // 选题题控件
    private QuestionChoiceViewable mQuestionChoiceView;
    //  框体
    private ViewGroup mRootView;
    /**
     * Created in initData(); the null checks before each use keep callbacks that arrive before
     * that point from failing.
     */
    private UIMyHandler handler;

    @Override
    public void initData(){
        handler = new UIMyHandler(this);
    }

    @Override
    public void initView() {
        mRootView = binding.getRoot();
        mQuestionChoiceView = mRootView.findViewById(R.id.view_choice_question);
        //进入页面的时候向下移动一段距离
        moveDownLive(500);

        // Must come after mQuestionChoiceView is assigned, because initListener() dereferences it
        // straight away.
        initListener();
    }

    //监听控件事件
    private void initListener(){

        // Single-choice and multi-choice submits both go to postChoiceAnswer(). Submits with no
        // answer go to commitNoAnswer(). Select, unselect and countdown events are deliberately
        // left empty.
        mQuestionChoiceView.setQuestionEventListener(new QuestionChoiceView.QuestionOnceChoiceListener() {
            @Override
            public void onMultiSubmit(ChoiceQuestionBundle submitAnswerBundle) {
                getBaseVM().postChoiceAnswer(submitAnswerBundle);
            }

            @Override
            public void onSingleSubmit(ChoiceQuestionBundle questionBundle) {
                getBaseVM().postChoiceAnswer(questionBundle);
            }

            @Override
            public void onMultiUnselect() {

            }

            @Override
            public void onMultiSelect() {

            }

            @Override
            public void onMultiSubmitNoAnswer(ChoiceQuestionBundle interactPaperQuestionBundle) {
                getBaseVM().commitNoAnswer(interactPaperQuestionBundle);
            }

            @Override
            public void onSingleSubmitNoAnswer(ChoiceQuestionBundle interactPaperQuestionBundle) {
                getBaseVM().commitNoAnswer(interactPaperQuestionBundle);
            }

            @Override
            public void onCountDownFinish() {

            }
        });
    }

    @Override
    protected void initViewModel() {
        // Scoping the view model to this fragment gives each question fragment its own view model
        // instance.
        viewModel = ViewModelProviders.of(this).get(QuestionOnceChoiceVM.class);
    }

    @Override
    public void initLiveData() {
        // The base class registers its observers first; the six below then bind this fragment's
        // question, submit and result streams.
        super.initLiveData();
        // 一次性选题题成功
        getBaseVM().getOnChoiceQuestion().observe(this, this::onChoiceQuestion);
        // 一次性选题题失败
        getBaseVM().getOnChoiceQuestionErr().observe(this, this::onChoiceQuestionErr);
        // 一次性选题答案提交成功
        getBaseVM().getOnPostChoiceAnswerSuccess().observe(this, this::onPostChoiceAnswerSuccess);
        // 一次性选题答案提交失败
        getBaseVM().getOnPostChoiceAnswerErr().observe(this, this::onPostChoiceAnswerErr);
        // 一次性选题答案正确
        getBaseVM().getOnChoiceAnswerRight().observe(this, this::onChoiceAnswerRight);
        // 一次性选题答案错误
        getBaseVM().getOnChoiceAnswerErr().observe(this, this::onChoiceAnswerErr);
    }

    @Override
    protected VodPlayInteractFragmentQuestionOnceChoiceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return VodPlayInteractFragmentQuestionOnceChoiceBinding.inflate(inflater);
    }

    @Override
    public void start(InteractModel interactModel) {

        // If the data holds no question ids, the view model is never started, but the root is
        // still made visible and moved up below.
        startPresenter(interactModel.getData(), interactModel.getInteractEventType());

        //显示
        mRootView.setVisibility(View.VISIBLE);
        moveUpLive();
    }

    @Override
    public void finish(InteractModel interactModel) {

        // Hiding happens only while visible, so a second finish does not hide again; destroy,
        // removal and clearing the handler run in every case.
        if(mRootView.getVisibility() == View.VISIBLE){
            mQuestionChoiceView.hideView();
            mRootView.setVisibility(View.GONE);
        }

        mQuestionChoiceView.destroy();

        removeFragment();

        if(handler != null){
            // A null token removes every pending callback and message, so a delayed reset cannot
            // touch a finished view.
            handler.removeCallbacksAndMessages(null );
        }
    }

    @Override
    public void clear(InteractModel interactModel) {
        // Unlike finish(), this leaves the root's visibility and any pending handler messages as
        // they are.
        mQuestionChoiceView.clear();
        removeFragment();
    }

    /**
     * 根据互动数据开始加载题目
     * @param data
     * @param interactEventType
     */
    private void startPresenter(Map data, InteractEventType interactEventType) {

        List<String> queIdList = getQuestionList(data);

        // A null or empty list ends the start without contacting the view model.
        if(queIdList == null || queIdList.size() == 0){
            return;
        }

        // 获取题目id
        String queId = queIdList.get(0);
        // 获取活动模板id
        String actTempId = (String) data.get("actTempId");
        // 获取活动id
        String actId = (String) data.get("actId");

        // Both ids are cast to String, so a non-String value in the map throws ClassCastException
        // here.
        getBaseVM().start(actId ,actTempId, queId, interactEventType);
    }

    /**
     * 获取本次题目queId
     * @param data
     * @return
     */
    private List<String> getQuestionList(Map data) {
        List queIds = null;
        // A value that is not a List, or a null map, throws inside the try. The exception is
        // caught and null is returned, which startPresenter() treats as "no question".
        try {
             queIds = (List) data.get("queIds");
        }catch (Exception e){
            e.printStackTrace();
        }
        return queIds;
    }

    /**
     显示选择题
     */
    private void onChoiceQuestion(ChoiceQuestionBundle choiceQuestionBundle) {
        mQuestionChoiceView.showChoiceQuestion(choiceQuestionBundle);
    }


    /**
     * 获取题目失败
     * @param errMsg
     */
    private void onChoiceQuestionErr(String errMsg) {
        ClassLogUtil.log(TAG, "onChoiceQuestionErr", errMsg);
        // clear() never reads its argument, so passing null is harmless.
        clear(null);
    }

    /**
     *  提交成功
     * @param success
     */
    private void onPostChoiceAnswerSuccess(String success) {

        ClassLogUtil.log(TAG, "onPostChoiceAnswerSuccess", "");
       if(mQuestionChoiceView != null){
           mQuestionChoiceView.hideSubmitView();
       }

       // A non-empty success string delays the reset by 2200 ms, keeping the result on screen. An
       // empty or null string sends message 1 at once.
       if(handler != null){
           Message msg = new Message();
           msg.what = 1;
           if(!TextUtils.isEmpty(success)){
               handler.sendMessageDelayed(msg, 2200);
           }else{
               handler.sendMessage(msg);
           }
       }
    }

    /**
     * 提交选题失败
     * @param errMsg
     */
    private void onPostChoiceAnswerErr(String errMsg) {
        mQuestionChoiceView.onSubmitErr(errMsg);
        ClassLogUtil.log(TAG, "onPostChoiceAnswerErr", errMsg);
    }

    /**
     * 提交选题正确
     * @param content
     */
    private void onChoiceAnswerRight(String content) {
        // Right and wrong answers share these two steps; they differ only in the answerRight flag
        // passed below.
        mQuestionChoiceView.setChooseAnswerState();
        mQuestionChoiceView.resetSingleChoice();
        setRightTextViewDisplay(true,content, true);
    }

    private void onChoiceAnswerErr(String content) {
        mQuestionChoiceView.setChooseAnswerState();
        mQuestionChoiceView.resetSingleChoice();
        setRightTextViewDisplay(true, content, false);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        mQuestionChoiceView.destroy();
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * @param right    一次性问题结果对/错/未选中（空的值显示「未选中」状态）
     * @param msg      未选中可以有文案
     *                 开奖的结果提示面板 显示
     */
    public void setRightTextViewDisplay(boolean right, String msg, boolean answerRight) {

        // The answer model is published before any early return, so observers receive the state
        // even when nothing is highlighted.
        getBaseVM().getPlayBackAnswerMsg().setValue(new InteractAnswerModel(right,msg , answerRight));

        if(!right){
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (mQuestionChoiceView == null) {
            return;
        }

        // The right answer is highlighted only when right is true, msg is non-empty, the view
        // exists and the countdown has not run out.
        if(mQuestionChoiceView.isTimeFinish()){
            return;
        }

        mQuestionChoiceView.setChooseRightAnswerState();
    }



    /**
     * 向下移动
     * @param delay 延时时长
     */
    private void moveDownLive(int delay) {
        if(mQuestionChoiceView != null){
            mQuestionChoiceView.hideBoardBack(delay);
        }
    }

    /**
     * 向上移动
     */
    private void moveUpLive() {
        if(mRootView != null){
            // Animates translationY back to 0 over 200 ms, undoing any downward offset, and then
            // shows the board background.
            mRootView
                    .animate()
                    .setDuration(200)
                    .translationY(0);

            if(mQuestionChoiceView != null){
                mQuestionChoiceView.showBoardBack();
            }
        }
    }



    //=======定时任务处理===========

    private static class UIMyHandler extends UIHandler<QuestionOnceChoiceFragment> {

        UIMyHandler(QuestionOnceChoiceFragment activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // getRef() can return null, which is checked next; the message is then dropped.
            QuestionOnceChoiceFragment baseFragment = getRef();

            if(baseFragment == null){
                return;
            }

            // Skips the reset while the fragment is being removed, so a removed fragment's view
            // model and views are left alone.
            if(baseFragment.isRemoving()){
                return;
            }

            if(null != msg){

                switch (msg.what){
                    case 1:

                        // Message 1 publishes a cleared answer model with an empty message, then
                        // hides the board after 500 ms.
                        baseFragment.getBaseVM().getPlayBackAnswerMsg().setValue(new InteractAnswerModel(true, false,"", false));

                        baseFragment.moveDownLive(500);

                        break;
                    default:
                        break;
                }
            }
        }
    }
}
