/*
 * Shows a yes/no question as a grid of choice buttons that slides up over playback, takes one tap
 * as the answer and hands it to YesNoVM to be scored and submitted. The host drives it through
 * start, finish and clear. start asks the view model to build the question, and the bundle that
 * arrives on startView fills the grid and slides it in. A ChooseAnswerState field lets only one
 * submission run at a time, and the post result moves it on to success or back to INIT. The isHide
 * flag is shared by both slide methods and the toggle button, so each slide runs only from the
 * opposite state.
 */
package com.garrora.vod_play.interact.yesorno.view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.databinding.VodPlayInteractFragmentQuestionYesNoBinding;
import com.garrora.vod_play.interact.base.anim.OperateViewTransAnimHolder;
import com.garrora.vod_play.interact.base.model.InteractAnswerModel;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.view.BaseInteractFragment;
import com.garrora.vod_play.interact.base.widget.GridItemTRDecoration;
import com.garrora.vod_play.interact.base.widget.SmallClassBoardBackView;
import com.garrora.vod_play.interact.yesorno.model.QuestionYesNoBundle;
import com.garrora.vod_play.interact.yesorno.model.QuestionYesNoItemBundle;
import com.garrora.vod_play.interact.yesorno.vm.YesNoVM;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class YesNoFragment extends BaseInteractFragment<VodPlayInteractFragmentQuestionYesNoBinding,YesNoVM> {
    private static final String TAG = "YesNoFragment";
    private QuestionYesNoAdapter adapter;
    private List<QuestionYesNoItemBundle> itemBundles = new ArrayList<>();
    private @Nullable
    QuestionYesNoBundle mQuestionYesNoBundle;
    /**
     * Answer flow: INIT accepts a tap, and SUBMITTING blocks further taps until the post result
     * arrives. SUCCESS and ENCOURAGE mark a finished question. Each valid question from startView
     * resets the state to INIT.
     */
    private @Nullable ChooseAnswerState mChooseAnswerState = ChooseAnswerState.INIT;
    private ViewGroup mRootView;
    private ImageView imageView;
    private RecyclerView recyclerView;
    private OperateViewTransAnimHolder operateViewTransAnimHolder;

    /**
     * True while the grid and toggle button are off screen. initView moves them down 500 px and
     * sets this to true, so the first moveUpLive is allowed to run.
     */
    private boolean isHide = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    private GridItemTRDecoration mGridItemDecoration;
    /**
     * Correct key copied from the question bundle. When it is null or empty, judgeAnswer scores
     * any answer as right and onPostAnswerSuccess slides down without the delayed reveal.
     */
    private String rightAnswer;
    private SmallClassBoardBackView backGroundView;


    @Override
    public void initLiveData() {
        super.initLiveData();
        // Each answer submission yields one result here. Success advances the state, and failure
        // clears the loading mark so the user can tap again.
        getBaseVM().getPostAnswerResultLiveData().observe(this, result -> {
            if (result.isSuccess) {
                onPostAnswerSuccess();
            } else {
                onPostAnswerErr(result.message);
            }
        });
        getBaseVM().getShowErrorView().observe(this,o -> {
            onErr();
        });
        // A bundle without a choices list is only logged. Otherwise the state returns to INIT
        // before the grid is rebuilt, so a new question can be answered after an earlier one has
        // finished.
        getBaseVM().getStartView().observe(this, mQuestionYesNoBundle -> {

            if (null!=mQuestionYesNoBundle&&mQuestionYesNoBundle.choices!=null){
                mChooseAnswerState = ChooseAnswerState.INIT;
                this.mQuestionYesNoBundle = mQuestionYesNoBundle;
                rightAnswer = mQuestionYesNoBundle.answer;
                setChoice(this.mQuestionYesNoBundle.choices);
                moveUpLive();
                ClassLogUtil.log(TAG,"start","成功");
            }else{
                ClassLogUtil.log(TAG,"start","数据异常");
            }
        });
    }
    /**
     * Rebuilds the grid with one column per choice, so two choices give one row of two. The
     * choices list must not be empty, because GridLayoutManager needs a span count of at least
     * one. The old decoration is removed first, since decorations stack on a RecyclerView. Null
     * entries are skipped but still count as columns.
     */
    private void setChoice(List<QuestionYesNoBundle.ChoiceModel> choices) {
        itemBundles.clear();
        int spanCount = choices.size();
        if (mGridItemDecoration != null) {
            recyclerView.removeItemDecoration(mGridItemDecoration);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // Spacing of 10 dp and 19 dp, converted to pixels for the current screen density.
        mGridItemDecoration = new GridItemTRDecoration(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 19), spanCount);
        recyclerView.addItemDecoration(mGridItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        // 处理选项模块
        for (int i = 0; i < spanCount; i++) {
            QuestionYesNoBundle.ChoiceModel choiceModel = choices.get(i);
            if (null == choiceModel) {
                continue;
            }
            QuestionYesNoItemBundle choiceItem = new QuestionYesNoItemBundle();
            choiceItem.item = choiceModel.key;
            itemBundles.add(choiceItem);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(YesNoVM.class);
    }


    @Override
    public void initView() {
        mRootView = binding.getRoot();
        imageView = binding.ivSlide;
        recyclerView = binding.rvYesNo;
        backGroundView = binding.backQuestionView;
        adapter = new QuestionYesNoAdapter(getContext(), itemBundles);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(item -> submitYesNoAnswer(item));
        // Ignored while the panel is slid away. Otherwise the holder moves the grid by the grid
        // height plus the button height plus 10 dp. The icon and the board background then follow
        // the holder's resulting shown state.
        imageView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if(isHide){
                return;
            }
            if(operateViewTransAnimHolder!=null){

                operateViewTransAnimHolder.dealAnimView(recyclerView.getHeight()+imageView.getHeight()+DensityUtil.dip2px(getContext(),10));
                if(operateViewTransAnimHolder.isShow()){
                    imageView.setImageResource(R.drawable.online_business_icon_slide_down);
                    backGroundView.show();
                }else{
                    imageView.setImageResource(R.drawable.online_business_icon_slide_up);
                    backGroundView.hide();
                }
            }
        });
        // The holder is told to show, and then both views are pushed 500 px down with isHide set.
        // The panel therefore starts off screen until a valid question calls moveUpLive.
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(recyclerView);
        operateViewTransAnimHolder.showAnim();
        imageView.setTranslationY(500);
        recyclerView.setTranslationY(500);
        isHide = true;
    }
    private void dealStopEvent(){
        moveDownLive(500);
    }
    /**
     * Slides the panel down only while the root is visible, and removes the fragment in either
     * case.
     */
    private void dealFinishEvent(){
        if(mRootView.getVisibility()==View.VISIBLE){
            dealStopEvent();
        }
        removeFragment();
    }
    /**
     * The root becomes visible here, but the panel slides in later, from the startView observer,
     * and only when a valid question arrives.
     */
    @Override
    public void start(InteractModel interactEventModel) {
        getBaseVM().start(interactEventModel);
        mRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish(InteractModel interactEventModel) {
        dealFinishEvent();
    }

    @Override
    public void clear(InteractModel interactEventModel) {
        dealClearInteract();
    }

    /**
     * Only a tap made in INIT goes through. The state switches to SUBMITTING first, so repeated
     * taps are logged and dropped. The tapped choice shows a loading mark, and the user answer
     * becomes one single-element list; a tap on key "A" leaves [["A"]]. Scoring runs before
     * posting, so the posted bundle already carries isRight and score.
     */
    private void submitYesNoAnswer(@Nullable QuestionYesNoItemBundle item) {
        if (mChooseAnswerState != ChooseAnswerState.INIT) {
            ClassLogUtil.log(TAG, "click", "mChooseAnswerState:" + mChooseAnswerState);
            return;
        }
        ClassLogUtil.log(TAG, "click", "");
        mChooseAnswerState = ChooseAnswerState.SUBMITTING;
        if (null != item) {
            item.isLoading = true;
            adapter.notifyDataSetChanged();
            List<String> answer = new ArrayList<>();
            answer.add(item.item);
            mQuestionYesNoBundle.userAnswerBundle.answer.clear();
            mQuestionYesNoBundle.userAnswerBundle.answer.add(answer);
        }
        getBaseVM().judgeAnswer(mQuestionYesNoBundle, rightAnswer);
        getBaseVM().postChoiceAnswer(mQuestionYesNoBundle);
    }
    /**
     * Uses the same guard as a normal tap but submits the bundle without recording or scoring a
     * choice. The view model posts no result on this path, so the state stays SUBMITTING.
     */
    private void submitYesNoAnswerSkip(@Nullable QuestionYesNoItemBundle item) {
        if (mChooseAnswerState != ChooseAnswerState.INIT) {
            ClassLogUtil.log(TAG, "click", "mChooseAnswerState:" + mChooseAnswerState);
            return;
        }
        ClassLogUtil.log(TAG, "click", "");
        mChooseAnswerState = ChooseAnswerState.SUBMITTING;

        getBaseVM().postChoiceNoAnswer(mQuestionYesNoBundle);
    }
    /**
     * A null correct key never matches, so the answer counts as wrong.
     */
    private boolean isRight(String answer) {
        if (rightAnswer != null) {
            return rightAnswer.equals(answer);
        }
        return false;
    }

    /**
     * Hides the root at once and sets ENCOURAGE, which makes later taps and late success results
     * do nothing. It then slides the panel down and removes the fragment.
     */
    private void dealClearInteract() {
        mRootView.setVisibility(View.GONE);
        mChooseAnswerState = ChooseAnswerState.ENCOURAGE;
        moveDownLive(500);
        removeFragment();
    }

    /**
     * Returns early when the views are absent or already hidden, so calls from stop, clear and the
     * answer reveal slide only once. The button is hidden at once while the 300 ms slide is still
     * running.
     */
    private void moveDownLive(int height) {
        if (recyclerView == null || imageView == null ||isHide) {
            return;
        }
        isHide = true;
        recyclerView.animate().setDuration(300).translationY(height);
        imageView.animate().setDuration(300).translationY(height);
        imageView.setVisibility(View.GONE);
        backGroundView.hide();

    }
    /**
     * Runs only from the hidden state, bringing both views back to translation 0 over 300 ms.
     */
    private void moveUpLive(){
        if (recyclerView == null || imageView == null ||isHide==false) {
            return;
        }
        isHide = false;
        recyclerView.animate().setDuration(300).translationY(0);
        imageView.animate().setDuration(300).translationY(0);
        imageView.setVisibility(View.VISIBLE);
        backGroundView.show();
    }
    private void onErr(){
        Toast.makeText(getActivity(), "互动异常", Toast.LENGTH_LONG).show();
        ClassLogUtil.log(TAG, "onChooseQuestionErr", "");
    }
    /**
     * Acts only on the result of a pending submission. With a correct key, it waits 2 seconds,
     * posts the key with whether the user's answer matched, posts a second message and slides
     * down. Without a key it slides down at once and posts only the second message. The state
     * passes through SUCCESS to ENCOURAGE before the delayed task runs.
     */
    private void onPostAnswerSuccess(){
        if (mChooseAnswerState != ChooseAnswerState.SUBMITTING) {
            return;
        }
        mChooseAnswerState = ChooseAnswerState.SUCCESS;
        if(!TextUtils.isEmpty(rightAnswer)){

            handler.postDelayed(() -> {
                getBaseVM().getPlayBackAnswerMsg().setValue(new InteractAnswerModel(true, rightAnswer, isRight(mQuestionYesNoBundle.getUserAnswer())));
                getBaseVM().getPlayBackAnswerMsg().setValue(new InteractAnswerModel(true,false,"",false));
                moveDownLive(500);

            }, 2000);
        }else{
            moveDownLive(500);
            getBaseVM().getPlayBackAnswerMsg().setValue(new InteractAnswerModel(true,false,"",false));
        }
        if (mChooseAnswerState == ChooseAnswerState.SUCCESS) {
            mChooseAnswerState = ChooseAnswerState.ENCOURAGE;
        }
        ClassLogUtil.log(TAG, "onPostChoiceAnswerSuccess", "");
    }
    /**
     * Only a pending submission is rolled back to INIT so the user can retry. The toast and the
     * log appear for every error result.
     */
    private void onPostAnswerErr(String msg){
        if (mChooseAnswerState == ChooseAnswerState.SUBMITTING) {
            mChooseAnswerState = ChooseAnswerState.INIT;
            resetChooseLoading();
        }
        Toast.makeText(getContext(), getString(R.string.online_business_question_once_submit_net_err), Toast.LENGTH_LONG).show();
        ClassLogUtil.log(TAG, "onPostChoiceAnswerErr", msg);
    }

    /**
     * Stops at the first item marked as loading and refreshes the adapter once.
     */
    private void resetChooseLoading() {
        for (QuestionYesNoItemBundle item : itemBundles) {
            if (item.isLoading) {
                item.isLoading = false;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Drops any pending delayed reveal so it cannot touch the views or the view model after
     * destroy, then releases the handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected VodPlayInteractFragmentQuestionYesNoBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup group) {
        return VodPlayInteractFragmentQuestionYesNoBinding.inflate(inflater);
    }

    @Override
    protected void initData() {

    }

}
