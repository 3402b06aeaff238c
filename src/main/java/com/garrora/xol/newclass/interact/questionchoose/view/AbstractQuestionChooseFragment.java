/*
 * Shows a single-choice classroom question as a one-row grid of option buttons, lets the student
 * submit one option, and then reacts to the published answer and to the stop and finish events. It
 * can show a right/wrong mark, a same-screen histogram or a no-answer feedback view, and it grants
 * point or like rewards. Events enter through start, revert, answer, stop and finish. start, and
 * the START/STOP branches of revert, ask the view model to load the question, and the LiveData
 * observers set up in initLiveData route the results to onChoiceQuestion and to the submit
 * callbacks. Progress is shared through mChooseAnswerState, which each handler checks before
 * acting, while isHide records whether the panel is slid off screen. initView dereferences
 * recyclerView, imageView, mRootView and backGroundView, so subclasses must assign these protected
 * views before it runs.
 */
package com.garrora.xol.newclass.interact.questionchoose.view;

import android.animation.ObjectAnimator;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.UIHandler;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.model.logic.InteractEventAliLogLogic;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.questionchoose.model.ChooseQuestionBundle;
import com.garrora.xol.newclass.interact.questionchoose.model.QuestionChooseItemBundle;
import com.garrora.xol.newclass.interact.questionchoose.model.logics.QuestionChooseTrackLogic;
import com.garrora.xol.newclass.interact.questionchoose.vm.QuestionChooseVM;
import com.garrora.xol.newclass.interact.ui.ShowAnswerToast;
import com.garrora.xol.newclass.interact.ui.boardbackview.SmallClassBoardBackView;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;
import com.garrora.xol.newclass.interact.ui.samescreen.logic.GetSameScreenInfoLogic;
import com.garrora.xol.newclass.interact.ui.samescreen.view.AbstractSameScreenView;
import com.garrora.xol.newclass.interact.ui.studentarea.VideoSizeAdapterUtil;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;
import com.garrora.xol.newclass.online.ui.widget.GridItemTRDecoration;
import com.garrora.xol.newclass.online.utility.SystemHintManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Generic over the subclass's view binding; the view model type is fixed to QuestionChooseVM,
 * which initViewModel obtains from ViewModelProviders.
 */
public abstract class AbstractQuestionChooseFragment<T extends ViewBinding>  extends BaseInteractFragment<T, QuestionChooseVM> {
    private static final String TAG = "QuestionChooseFragment";

    /**
     * Backing list handed to the adapter in initView. setChoice rebuilds it; submit and result
     * handling flip isLoading, isSelected and isRightAnswer on its items in place.
     */
    private final List<QuestionChooseItemBundle> mItemBundles = new ArrayList<>();

    protected RecyclerView recyclerView;

    protected ImageView imageView;

    protected   ViewGroup mRootView;

    private QuestionChooseAdapter adapter;


    /**
     * Question currently on screen. onChoiceQuestion sets it while the state is not SUCCESS, and
     * recoverAnswer builds it from a restored answer; it stays null until one of them runs. Its
     * user answer is the value compared against the published answer.
     */
    private ChooseQuestionBundle mChoiceQuestionBundle;



    protected  SmallClassBoardBackView backGroundView;

    /**
     * Activity id from the interact model; passed to the view model's start and parsed to a long
     * for the same-screen request.
     */
    private String actId;

    /**
     * Only the first question id of the interact model is kept.
     */
    private String queId;
    /**
     * Cleared in initData when the server config forbids the classroom bubble for choice
     * questions; gates both posting and removing bubbles.
     */
    private boolean isOpenBubbleView = true;

    /**
     * Set in initData from config. When true, afterAnswer and manual stops show the histogram
     * instead of the per-student result.
     */
    private  boolean isOpenSameScreenView = false;


    /**
     * Answer progress. submitSingleAnswer moves INIT to SUBMITTING. Success moves it to SUCCESS
     * and an error moves it back to INIT. showAnswerResult or showNoAnswerView then end it at
     * ISRIGHTENCOURAGE, or dealNoSetAnswerEncourage ends it at ENCOURAGE.
     */
    private ChooseAnswerState mChooseAnswerState = ChooseAnswerState.INIT;


    /**
     * True while the option list and arrow are slid down. initView starts it true, dealViewAnim
     * sets it to the inverse of its argument, and dealShowBoard clears it.
     */
    private boolean isHide = false;

    /**
     * Holds func_id taken from the event's actId for the track logic. It is null before the first
     * start or revert, or when actId is not a String.
     */
    private HashMap<String, String> mTrackMap;



    //////////////////同屏数据////////////////////
    protected AbstractSameScreenView sameScreenView;

    /**
     * 数据库直接获取的 所以有正确答案的 也有各个选项的人数
     */
    private List<HistogramBean> histogramBeanList;
    protected ShowAnswerToast show_answer;


   /**
    * Both flags are written by setFlag when afterAnswer arrives and read by dealFinishEvent to
    * choose the reward path.
    */
   private boolean isSetRightAnswer = false;//是否有正确答案
   private boolean isAnswerRight = false; //答案是否正确


    /**
     * Created at the end of initData. It carries the delayed hide message and the delayed
     * same-screen fetch, and onDestroy drops both.
     */
    private UIMyHandler handler;
    /**
     * Static, so it captures no fragment implicitly. The fragment is reached through getRef, whose
     * result may be null.
     */
    private static class UIMyHandler extends UIHandler<AbstractQuestionChooseFragment> {

        UIMyHandler(AbstractQuestionChooseFragment ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AbstractQuestionChooseFragment ref = getRef();
            if (ref != null) {

                // A fragment already being removed skips the board work.
                if (ref.isRemoving()){
                    return;
                }
                switch (msg.what) {
                    // what 1 is sent by showAnswerResult 2200 ms after the answer reveal. It
                    // slides the board away and clears the right-answer text.
                    case 1: // 隐藏答案显示
                        ref.dealHideBoard();
                        if (ref.show_answer != null) {
                            ref.show_answer.setRightTextViewDisplay(false, "", "", false);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }



    @Override
    protected void initView() {

        VideoSizeAdapterUtil.getInstance(false);

        adapter = new QuestionChooseAdapter(getContext(),mItemBundles);
        recyclerView.setAdapter(adapter);
        // Taps go straight to submitSingleAnswer, which ignores them unless the state is INIT.
        adapter.setOnItemClickListener(this::submitSingleAnswer);

        // Arrow toggle; ignored while the panel is hidden by code. The slide distance is the list
        // height plus the arrow height plus 10dp. For example, a 200px list, a 40px arrow and 10dp
        // at density 2 (20px) give 260px. The icon and background then follow the holder's new
        // isShow.
        imageView.setOnClickListener(view -> {
            if (isHide)return;
            if (operateViewTransAnimHolder != null){
                operateViewTransAnimHolder.dealAnimView(recyclerView.getHeight() + imageView.getHeight() + DensityUtil.dip2px(getContext(),10));
                if (operateViewTransAnimHolder.isShow()){
                    imageView.setImageResource(R.drawable.online_business_icon_slide_down);
                    backGroundView.show();
                }else {
                    imageView.setImageResource(R.drawable.online_business_icon_slide_up);
                    backGroundView.hide();
                }
            }
        });

        // Initial layout: root gone, list and arrow pushed 500px down, background hidden and
        // isHide true. The later dealViewAnim(true) animates both from 500 back to 0.
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(recyclerView);
        operateViewTransAnimHolder.showAnim();
        mRootView.setVisibility(View.GONE);
        recyclerView.setTranslationY(500);
        imageView.setTranslationY(500);
        backGroundView.hide();
        isHide = true;


    }




    @Override
    protected void start(InteractModel interactModel) {
        // The track map is rebuilt from the start payload before the view model is asked to load
        // the question.
        setTrackMap(interactModel.getData());
        this.actId = interactModel.getActId();
        List<String> ids =  interactModel.getQuestionIds();
        this.queId = ids.get(0);
        getBaseVM().start(actId, queId);
        Log.d(TAG,"start消息");

    }

    @Override
    protected void revert(InteractModel interactModel) {
        // Rebuilds the fragment's state after re-entry from a recorded interaction history.
        RevertInteractMessage revertInteractMessage = interactModel.getRevertInteractMessage();
        if (revertInteractMessage == null){
            InteractUtility.alLog(TAG, "revert", "revertInteractMessage == null");
            return;
        }
        // Only the last entry of the interaction list decides which branch runs.
        int maxIndex =  revertInteractMessage.interaction.size() - 1 ; //取最后一个
        RevertInteractMessage.InteractMessage interactMessage = revertInteractMessage.interaction.get(maxIndex);

        InteractUtility.alLog(TAG, "revert", revertInteractMessage.toString());
        setTrackMap(interactMessage.bodyMessage);
        actId = interactModel.getActId();
        List<String> ids =  interactModel.getQuestionIds();
        if (ids != null && ids.size() != 0){
            queId = ids.get(0);
            // hasAnswer reads upMessage, while recoverAnswer reads the answer itself from
            // downMessage.
            boolean hasAnswer = isAnswer(revertInteractMessage);

            if (interactMessage.module.equals(InteractEventState.START.getState()))
            {
                // A restored answer sets SUCCESS, so onChoiceQuestion will re-mark the old choice
                // instead of reopening the question for input.
                if (hasAnswer){
                    recoverAnswer(revertInteractMessage.downMessage);
                    // recoverAnswer may build no bundle (missing keys or bad JSON). In that case
                    // the state is left alone and the question opens as new.
                    if (mChoiceQuestionBundle != null) mChooseAnswerState = ChooseAnswerState.SUCCESS;

                }
                getBaseVM().start(actId, queId);
            }else if (interactMessage.module.equals(InteractEventState.STOP.getState()))
            {
                if (hasAnswer){
                    recoverAnswer(revertInteractMessage.downMessage);
                    if (mChoiceQuestionBundle != null) mChooseAnswerState = ChooseAnswerState.SUCCESS;
                }
                Map data = interactMessage.bodyMessage;
                String finishType = (String) data.get("finishType");

                // A manual stop with the same-screen view shows the histogram at once: isStop is
                // false, so there is no one-second delay.
                if (isOpenSameScreenView && TextUtils.equals(finishType,"manual")){
                    showSameScreen("",false);
                    mRootView.setVisibility(View.VISIBLE);

                }else {
                    // Otherwise bubbles are cleared, and the question is reloaded only for a
                    // student who had answered, so their choice is shown.
                    removeBubbleView();
                    if (isAnswer(revertInteractMessage)){
                        mRootView.setVisibility(View.VISIBLE);
                        getBaseVM().start(actId, queId);
                    }
                }
                Log.d(TAG,"恢复stop消息");
            }
        }

    }

   /**
    * Created in initView around the recycler view only; drives the arrow's show/hide toggle.
    */
   private OperateViewTransAnimHolder operateViewTransAnimHolder;

    private void onChoiceQuestion(ChooseQuestionBundle choiceQuestionBundle) {
        // A null or empty option list is logged and dropped, leaving the panel untouched.
        if (choiceQuestionBundle == null || choiceQuestionBundle.choices == null || choiceQuestionBundle.choices.size() == 0){
            InteractUtility.alLog(TAG, "onChoiceQuestion", "choiceQuestionBundle.choices is null or zero of size");
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
        // Outside SUCCESS, even from SUBMITTING or ISRIGHTENCOURAGE, the new bundle is adopted,
        // the state returns to INIT, and the panel slides up.
        if (mChooseAnswerState != ChooseAnswerState.SUCCESS) {
            mChooseAnswerState = ChooseAnswerState.INIT;
            mChoiceQuestionBundle = choiceQuestionBundle;
            setChoice(choiceQuestionBundle.choices);
            dealViewAnim(true);
        } else {
            // In SUCCESS the stored bundle is kept and only the matching option is pre-selected.
            // For example, a restored answer "C" with choices A to D selects only C. No slide
            // animation runs here.
            for(ChooseQuestionBundle.ChoiceModel choiceModel : choiceQuestionBundle.choices){
                if (mChoiceQuestionBundle != null && choiceModel.key.equals(mChoiceQuestionBundle.getUserAnswer())){
                    choiceModel.isSelected = true;
                }
            }
            setChoice(choiceQuestionBundle.choices);
        }
        InteractEventAliLogLogic.logShowInteractEvent(TAG);
    }

    private void setChoice(List<ChooseQuestionBundle.ChoiceModel> choices) {
        // Reports a receive track event before the grid is rebuilt.
        QuestionChooseTrackLogic.chooseReceive(mTrackMap);
        mItemBundles.clear();
        final int size = choices.size();
        if (size <= 0) return;
        // The span count equals the option count, so all options sit in one row; four choices give
        // four columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),size);
        GridItemTRDecoration gridItemTRDecoration;
        // Item spacing is 12dp/12dp on phones and 13dp/20dp on other devices, both passed with the
        // same span count.
        if (AppGlobal.getInstance().isPhoneDevice()) {
            gridItemTRDecoration = new GridItemTRDecoration(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12), size);
        }else {
            gridItemTRDecoration = new GridItemTRDecoration(DensityUtil.dip2px(getContext(), 13), DensityUtil.dip2px(getContext(), 20), size);
        }
        recyclerView.addItemDecoration(gridItemTRDecoration);
        recyclerView.setLayoutManager(layoutManager);
        for (int index = 0; index < size; index++) {
            ChooseQuestionBundle.ChoiceModel choiceModel = choices.get(index);
            // Null options are skipped, so the item list may be shorter than the span count.
            if (choiceModel == null) continue;
            QuestionChooseItemBundle bundle = new QuestionChooseItemBundle();
            bundle.item = choiceModel.key;
            bundle.isSelected = choiceModel.isSelected;
            mItemBundles.add(bundle);
        }
        adapter.notifyDataSetChanged();
    }



    private void onPostChoiceAnswerSuccess() {
        // Late or repeated success callbacks are ignored unless a submission is in flight.
        if (mChooseAnswerState != ChooseAnswerState.SUBMITTING) return;
        mChooseAnswerState = ChooseAnswerState.SUCCESS;
        commitAnswer();
        // setChooseAnswerState must run before resetChooseLoad, because it finds the tapped item
        // through isLoading, which resetChooseLoad clears. resetChooseLoad's notify then redraws
        // both changes.
        setChooseAnswerState();
        resetChooseLoad();
        dealHideBoard();
        removeBubbleView();
        InteractUtility.alLog(TAG, "onPostChooseAnswerSuccess", "");
    }

    private void onPostChoiceAnswerErr(String info) {
        // Returning to INIT lets the student tap again. The spinner is cleared only if a
        // submission was in flight, while the network-error hint is shown for 2000 ms in every
        // case.
        if (mChooseAnswerState == ChooseAnswerState.SUBMITTING) {
            mChooseAnswerState = ChooseAnswerState.INIT;
            resetChooseLoad();
        }
        SystemHintManager systemHintManager = new SystemHintManager(getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        systemHintManager.showToast(getString(R.string.online_business_question_once_submit_net_err), 2000);
        InteractUtility.alLog(TAG, "onPostChooseAnswerErr", "");
    }

    /**
     * No-op when already hidden. The list and arrow slide down and the arrow is removed, but the
     * root stays visible.
     */
    private void dealHideBoard() {
        if (isHide){
            return;
        }
        dealViewAnim(false);
        imageView.setVisibility(View.GONE);
        mRootView.setVisibility(View.VISIBLE);
    }


    /**
     * Only acts when hidden. With ignoreImageAnim the arrow is made visible without being animated
     * back from its offset.
     */
    private void dealShowBoard( boolean ignoreImageAnim) {
        if (!isHide){
            return;
        }
        isHide = false;
        if (recyclerView != null){
            recyclerView.animate().setDuration(300).translationY(0);
        }
        if (!ignoreImageAnim){
            if (imageView != null){
                imageView.animate().setDuration(300).translationY(0);
            }
        }
        if (backGroundView != null){
            backGroundView.show();
        }

       imageView.setVisibility(View.VISIBLE);

    }

    /**
     * Events without a command are ignored. ANSWER forwards the stuInfo map to the bubble bus.
     * afterAnswer reveals the answer and records the flags that dealFinishEvent uses later.
     */
    private void dealAnswerEvent(Map data) {
        String command = ( String ) data.get("command");
        if (command == null) {
            return;
        }
        switch ( command ) {
            case "ANSWER":
                addBubbleView(data);
                break;
            case "afterAnswer":
                Log.d(TAG,"正解消息");
                if (isOpenSameScreenView){
                    showSameScreen( ( String ) data.get("answer"),false);
                }else {
                    showAnswerResult(data);
                }
                setFlag(data);
                break;
            default:
                break;
        }
    }

    /**
     * 设置isSetRightAnswer  isAnswerRight
     * @param data
     */
    private void setFlag(Map data){

        String answer = ( String ) data.get("answer");
        isSetRightAnswer = true;
        if (mChoiceQuestionBundle != null){
            isAnswerRight = TextUtils.equals(answer,mChoiceQuestionBundle.getUserAnswer());
        }

    }

    /**
     * 显示同屏-正确答案 直接获取数据库数据情况不再请求接口
     */
    private void showSameScreen(String answer, boolean isStop){
        // A cached histogram is reused. With a non-empty answer the matching option is marked
        // right, and the loop stops at that match. For example, answer "B" over A, B, C sets A
        // false and B true and leaves C as it was. The view is shown only outside tutor
        // livestreams and outside GROUP_CLASS and X_CLASS lives.
        if (histogramBeanList != null && histogramBeanList.size() != 0){
            // Local flag, separate from the isSetRightAnswer field.
            boolean isSetRightAnswer = !TextUtils.isEmpty(answer);
            if (isSetRightAnswer){
                for (HistogramBean histogramBean:histogramBeanList){
                    histogramBean.isRight = TextUtils.equals(histogramBean.option,answer);
                    if (histogramBean.isRight){
                        break;
                    }
                }
            }
            sameScreenView.setData(histogramBeanList, isSetRightAnswer,true);
            if (!AppGlobal.getInstance().isTutorLivestreaming && !AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.GROUP_CLASS) && !AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.X_CLASS)) {
                sameScreenView.setVisibility(View.VISIBLE);
            }
        }else {
            long actId = 0;
            try {
                 // An unparsable activity id leaves 0 as the id sent with the request.
                 actId = Long.parseLong(this.actId);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Before the delayed fetch, true is posted on switch_chat_open_show.
            if (isStop){ // stop 时延迟 1 秒再请求同屏数据
                LiveDataBus.get().with("switch_chat_open_show", Boolean.class).setValue(true);
                final long finalActId = actId;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GetSameScreenInfoLogic.getInfo(finalActId, queId, new GetSameScreenInfoLogic.CallBack() {
                            @Override
                            public void onSuccess(List<HistogramBean> list) {
                                histogramBeanList = list;
                                // The fetched list is cached, and whether it marks a right answer
                                // is read from the list itself.
                                sameScreenView.setData(histogramBeanList, GetSameScreenInfoLogic.isSetRightAnswer(list),true);
                                if (!AppGlobal.getInstance().isTutorLivestreaming && !AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.GROUP_CLASS) && !AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.X_CLASS)) {
                                    sameScreenView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                },1000);
            }else {
                GetSameScreenInfoLogic.getInfo(actId, queId, new GetSameScreenInfoLogic.CallBack() {
                    @Override
                    public void onSuccess(List<HistogramBean> list) {
                        histogramBeanList = list;
                        sameScreenView.setData(histogramBeanList, GetSameScreenInfoLogic.isSetRightAnswer(list),true);
                        if (!AppGlobal.getInstance().isTutorLivestreaming && !AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.GROUP_CLASS) && !AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.X_CLASS)) {
                            sameScreenView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }

    }

    private void showAnswerResult(Map data) {
        String answer = ( String ) data.get("answer");
        // Only a submitted or restored answer is judged. Moving to ISRIGHTENCOURAGE keeps a
        // repeated afterAnswer from marking or rewarding again.
        if (mChooseAnswerState == ChooseAnswerState.SUCCESS) {
            mChooseAnswerState = ChooseAnswerState.ISRIGHTENCOURAGE;
            mChoiceQuestionBundle.answer.add(answer);
            boolean isRight = TextUtils.equals(answer, mChoiceQuestionBundle.getUserAnswer());
            show_answer.setRightTextViewDisplay(true, answer, mChoiceQuestionBundle.getUserAnswer(), isRight);
            setChooseRightAnswerState(isRight);
            // The board is forced up even if the student had slid it away.
            dealShowBoard(true);//提交结果 不考虑隐藏按钮做动画
            dealEncourage(isRight);
        }
        // Scheduled in every state, so the board also hides 2200 ms later for students who never
        // answered.
        if (handler != null){
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message , 1200 + 1000);
        }

    }

    private void dealStopEvent(InteractModel model) {
        // Reports the end track event and slides the board away before branching on finishType.
        QuestionChooseTrackLogic.chooseEnd(mTrackMap);
        dealHideBoard();

        Map data = model.getData();
        String finishType = (String) data.get("finishType");

        // A manual stop with the same-screen view fetches the histogram after the one-second
        // delay.
        if (isOpenSameScreenView && TextUtils.equals(finishType,"manual")){
                showSameScreen("",true);
        }else {
           // Any other stop clears bubbles and shows the feedback view, which acts only when the
           // state is still INIT.
           removeBubbleView();
           showNoAnswerView();
        }

    }

    private void dealFinishEvent() {

        removeBubbleView();

        // With the same-screen view and a published answer, the correctness recorded by setFlag
        // decides the reward. Otherwise the finish reward applies, and that only in SUCCESS.
        if (isOpenSameScreenView && isSetRightAnswer){
               dealEncourage(isAnswerRight);
        }else {
            dealNoSetAnswerEncourage();
        }

        if (mRootView.getVisibility() == View.VISIBLE){
            mRootView.setVisibility(View.GONE);
        }
        showNoAnswerView();

        // The panel, feedback and rewards are all settled before the fragment removes itself.
        removeFragment();

    }

    private FeedbackView feedbackView;
    protected ViewStub viewStub_feedback;
    /**
     * Runs only in INIT and moves the state to ISRIGHTENCOURAGE, so a later stop or finish in the
     * same round does not show it again.
     */
    private void showNoAnswerView()
    {
        if (mChooseAnswerState == ChooseAnswerState.INIT){
            mChooseAnswerState = ChooseAnswerState.ISRIGHTENCOURAGE;
            if (feedbackView == null){
                // A ViewStub has no parent once inflated, so this check inflates it at most once
                // and reuses feedbackView afterwards.
                if (viewStub_feedback != null && viewStub_feedback.getParent() != null){
                    feedbackView = (FeedbackView) viewStub_feedback.inflate();
                }

            }
            if (feedbackView != null){
                feedbackView.setContent(0);
                feedbackView.show();
            }


        }
    }

    private void dealNoSetAnswerEncourage(){
        // Runs only after a successful submission whose answer was never revealed, and moves the
        // state to ENCOURAGE.
        if (mChooseAnswerState != ChooseAnswerState.SUCCESS) return;
        mChooseAnswerState = ChooseAnswerState.ENCOURAGE;
        // The incentive service, looked up by its router path, decides between points and likes.
        // The count is added locally and reported through commitExt as "point" or "like".
        Result mResult = ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation()).getFinishModelResult(true);
        IncentiveBundle bundle = new IncentiveBundle();
        String mType;
        if (mResult.isPoint) {
            bundle.pointNum = mResult.num;
            mType = "point";
        } else {
            bundle.likeNum = mResult.num;
            mType = "like";
        }
        ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation()).addIncentiveNumDirect(bundle, InteractEventType.QUESTION_CHOICE);

        getBaseVM().commitExt(mType, mResult.num);
    }

    private void dealEncourage(boolean isRight) {

        // Whether the student answered is taken from a non-empty user answer; a restored "C"
        // counts as submitted.
        boolean isSubmit = mChoiceQuestionBundle != null && !TextUtils.isEmpty(mChoiceQuestionBundle.getUserAnswer());//根据是否提交选项判断是否答题
        Result result = ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation()).getRightModelResult(isSubmit,isRight);
        IncentiveBundle bundle = new IncentiveBundle();
        String modeType;
        if (result.isPoint) {
            bundle.pointNum = result.num;
            modeType = "point";
        } else {
            bundle.likeNum = result.num;
            modeType = "like";
        }
        ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation()).addIncentiveNumDirect(bundle, InteractEventType.QUESTION_CHOICE);

        getBaseVM().commitExt(modeType, result.num);

    }


    private void submitSingleAnswer(QuestionChooseItemBundle bundle) {
        // Only one submission at a time: SUBMITTING blocks taps until the success or error
        // callback.
        if (mChooseAnswerState != ChooseAnswerState.INIT) return;
        mChooseAnswerState = ChooseAnswerState.SUBMITTING;
        bundle.isLoading = true;
        adapter.notifyDataSetChanged();
        List<String> answer = new ArrayList<>();
        answer.add(bundle.item);
        // The user answer is replaced by a single list holding the tapped key, so tapping B sends
        // [["B"]].
        mChoiceQuestionBundle.userAnswerBundle.answer.clear();
        mChoiceQuestionBundle.userAnswerBundle.answer.add(answer);
        getBaseVM().postChoiceAnswer(mChoiceQuestionBundle);
        QuestionChooseTrackLogic.chooseSubmit(mTrackMap);
    }

    private void resetChooseLoad() {
        // Stops at the first loading item, since submitSingleAnswer marks only the tapped one.
        for (QuestionChooseItemBundle itemBundle : mItemBundles) {
            if (itemBundle.isLoading) {
                itemBundle.isLoading = false;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void setChooseRightAnswerState(boolean isRight) {
        // Marks the first selected item "right" or "wrong".
        for (QuestionChooseItemBundle itemBundle : mItemBundles) {
            if (!itemBundle.isSelected) continue;
            if (isRight) {
                itemBundle.isRightAnswer = "right";
            } else {
                itemBundle.isRightAnswer = "wrong";
            }
            adapter.notifyDataSetChanged();
            break;
        }
    }

    private void setChooseAnswerState() {
        // No notify here; the resetChooseLoad call that follows in onPostChoiceAnswerSuccess
        // redraws the list.
        for (QuestionChooseItemBundle itemBundle : mItemBundles) {
            if (itemBundle.isLoading) {
                itemBundle.isSelected = true;
                break;
            }
        }
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Observers are bound to the fragment's lifecycle, so the callbacks stop once it is
        // destroyed.
        getBaseVM().getOnChoiceQuestion().observe(this,bundle -> onChoiceQuestion(bundle));
        getBaseVM().getOnChoiceQuestionErr().observe(this, info -> onChoiceQuestionErr());
        getBaseVM().getOnPostChoiceAnswerErr().observe(this, info -> onPostChoiceAnswerErr(info));
        getBaseVM().getOnPostChoiceAnswerSuccess().observe(this,info -> onPostChoiceAnswerSuccess());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRootView != null){
            mRootView.setVisibility(View.GONE);
        }

        // ISRIGHTENCOURAGE fails the SUBMITTING, SUCCESS and INIT checks of the success, reward
        // and feedback handlers, so they do nothing after exit.
        mChooseAnswerState = ChooseAnswerState.ISRIGHTENCOURAGE;//退出界面时若答题未结束 设置为已知状态
        removeBubbleView();
        // Drops the pending hide message and any delayed same-screen fetch.
        if (handler != null) handler.removeCallbacksAndMessages(null);


    }

    private void dealViewAnim(boolean isShow) {
        // Showing animates explicitly from 500 to 0. Hiding animates from the current offset to
        // 500 and, unlike showing, does not null-check the views.
        isHide = !isShow;
        if (isShow){
            if (recyclerView != null){
                ObjectAnimator.ofFloat(recyclerView,"TranslationY", 500,0).setDuration(300).start();
            }
            if (imageView != null){
                ObjectAnimator.ofFloat(imageView,"TranslationY", 500,0).setDuration(300).start();
            }
            if (backGroundView != null){
                backGroundView.show();
            }
        }else {
            ObjectAnimator.ofFloat(recyclerView,"TranslationY", 500).setDuration(300).start();
            ObjectAnimator.ofFloat(imageView,"TranslationY", 500).setDuration(300).start();
            backGroundView.hide();
        }

    }


    private void onChoiceQuestionErr() {
        Toasty.showToast(getActivity(), "互动异常");
        InteractUtility.alLog(TAG, "onChooseQuestionErr", "");
    }

    @Override
    protected void answer(InteractModel interactModel) {
        Map data = interactModel.getData();
        dealAnswerEvent(data);
    }

    @Override
    protected void initData() {

        try {

            // 通过 配置 是否阻止显示
            if (AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract.contains(InteractEventType.QUESTION_CHOICE.getType())) {
                isOpenBubbleView = false;
            }

            if (AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomComment.mStartInteract.contains(InteractEventType.QUESTION_CHOICE.getType())) {
                isOpenSameScreenView = true;
            }
            InteractUtility.alLog(TAG,"initData","isOpenBubbleChoice:" + isOpenBubbleView+",isOpenSameScreenView:" + isOpenSameScreenView);


        }catch (Exception e){
        }
       // Created after the try, so the handler exists even when the config lookup fails.
       handler = new UIMyHandler(this);
    }

    @Override
    protected void stop(InteractModel interactModel) {
        Log.d(TAG,"stop消息");
        dealStopEvent(interactModel);
    }

    @Override
    protected void finish(InteractModel interactModel) {


        dealFinishEvent();
    }




    protected abstract void initWidthHeight();

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(QuestionChooseVM.class);
    }



    private void addBubbleView( Map data) {

        // interactType is put into the stuInfo map itself before that map is posted to
        // bubble_message_event.
        if (isOpenBubbleView && data != null){
            Map head = (Map) data.get("stuInfo");
            if (head != null){
                head.put("interactType", InteractEventType.QUESTION_CHOICE);
                LiveDataBus.get().with("bubble_message_event").setValue(head);
            }
        }
    }

    private void removeBubbleView() {
        if (isOpenBubbleView){
            // Posting true on bubble_message_destroy clears the bubbles; skipped when bubbles are
            // disabled.
            LiveDataBus.get().with("bubble_message_destroy").setValue(true);

        }

    }


    private  void setTrackMap(Map data){
        if (data == null) {
            return;
        }
        // A fresh map each call. A non-String actId ends the cast in the catch and leaves the map
        // null. sameScreenView must already exist here.
        mTrackMap = new HashMap<>();
        try{
            mTrackMap.put("func_id", (String) data.get("actId"));
        }catch (Exception e){
            e.printStackTrace();
            mTrackMap = null;
        }
        sameScreenView.setTrackMap(mTrackMap);
    }



    private void recoverAnswer(Map mapDown){
        if (mapDown == null){
            return;
        }

        try {
            String answer;
            // Path: downMessage ANSWER, then ANSWER, first entry, then body, a JSON string such as
            // {"answer":"C"}. That yields a new bundle whose user answer is [["C"]].
            Map choice = (Map) mapDown.get("ANSWER");
            if( choice != null ) {
                List< Map > mapList = (List< Map >) choice.get("ANSWER");
                if (mapList != null && mapList.size() > 0){
                    Map answerMap = mapList.get(0);
                    String json = (String) answerMap.get("body");
                    if (json != null){ //{"answer":"C"}
                        JSONObject jsonObject = new JSONObject(json);
                        // An existing bundle is kept untouched; only a missing one is rebuilt from
                        // the stored answer.
                        if (mChoiceQuestionBundle == null){
                            mChoiceQuestionBundle = new ChooseQuestionBundle();
                            List list = new ArrayList<String>();
                            mChoiceQuestionBundle.answer = new ArrayList<>();
                            answer = jsonObject.getString("answer");
                            list.add(answer);

                            mChoiceQuestionBundle.userAnswerBundle = new UserAnswerBundle();
                            mChoiceQuestionBundle.userAnswerBundle.answer = new ArrayList<>();
                            mChoiceQuestionBundle.userAnswerBundle.answer.add(list);

                        }
                    }

                }

            }
        }catch (Exception e){
            // Missing keys, wrong types or bad JSON are caught and logged, so revert continues.
            e.printStackTrace();
        }

    }

    private boolean isAnswer(RevertInteractMessage revertInteractMessage){

        try {
            // True only when upMessage ANSWER, then ANSWER, is a non-empty list. A cast failure is
            // caught and yields false.
            if (revertInteractMessage.upMessage != null){
                Map choice = (Map) revertInteractMessage.upMessage.get("ANSWER");

                if( choice != null ) {
                    List< String > mapList = (List<String>) choice.get("ANSWER");
                    if (mapList != null && mapList.size() > 0){

                        return true;
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return false;

    }
}
