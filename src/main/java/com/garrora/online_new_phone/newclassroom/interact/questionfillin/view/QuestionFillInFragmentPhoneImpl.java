/*
 * Drives the phone fill-in-the-blank panel. It builds one of three input views inside
 * mFrameLayout: a custom number-and-symbol keyboard, a custom English keyboard, or an
 * EditFrameLayout that uses the system keyboard. Typed text goes to submitFillInAnswer, and the
 * panel reacts to classroom answer, stop and finish events. The handlers share mChooseAnswerState:
 * feedback runs only from INIT or SUCCESS, and both paths then move it to ISRIGHTENCOURAGE so the
 * feedback is not replayed. UIMyHandler gets delayed messages that slide the result views back
 * down by 800 px, the same offset the panel starts from.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionfillin.view;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding;
import com.garrora.online_new_phone.newclassroom.interact.questionfillin.subview.EditFrameLayout;
import com.garrora.online_new_phone.newclassroom.interact.questionfillin.subview.NumAndMarkKeyboard;
import com.garrora.online_new_phone.newclassroom.interact.questionfillin.subview.ShowSmallClassMyAnswer;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.UIHandler;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.interact.questionchoose.view.ChooseAnswerState;
import com.garrora.xol.newclass.interact.questionfillin.view.AbstractQuestionFillInFragment;
import com.garrora.xol.newclass.interact.questionfillin.vm.QuestionFillInVM;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.keyboard.view.EnKeyboardPhone;
import com.garrora.xol.newclass.online.keyboard.view.NumAndMarkPhoneKeyboard;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;
import com.cytato.commonutils.display.ScreenUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;
import java.util.Map;

/**
 * 填空题
 */
public class QuestionFillInFragmentPhoneImpl extends AbstractQuestionFillInFragment<OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding> {
    private static final String TAG = "QuestionFillInFragmentPhoneImpl";

    /**
     * Each of the three input views stays null until its init method builds it; onResume, onPause
     * and dealStopEvent act on whichever ones are non-null.
     */
    private NumAndMarkPhoneKeyboard numKeyboard;
    private EnKeyboardPhone enKeyboard;
    private EditFrameLayout editFrameLayout;
    /**
     * Feedback view that dealNoAnswerEncourage shows when a stop or finish arrives while the state
     * is still INIT.
     */
    private FeedbackView show_no_answer;
    private NumAndMarkKeyboard numAndMarkKeyboard;//键盘


    private ShowSmallClassMyAnswer show_my_answer;//显示自己的答案

    /**
     * Animates mFrameLayout together with the iv_slide handle. It is created in initView after the
     * click listener is attached, so the listener checks it for null.
     */
    private OperateViewTransAnimHolder operateViewTransAnimHolder;

    /**
     * Created in initData, so any message posting before that is skipped by the null checks at the
     * call sites.
     */
    private UIMyHandler handler;

    @Override
    public int setLayout() {
        return R.layout.online_xolsc_phone_small_class_fragment_question_fill_in;
    }

    @Override
    protected OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding.inflate(inflater);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(QuestionFillInVM.class);
    }

    @Override
    protected void initData() {
        try {
            // Any null link in this config chain throws, and the catch below swallows it, so
            // isOpenBubbleChoice keeps the value the base class gave it.
            List<String> list = AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract;
            // Bubble choice is turned off only when the server lists the QUESTION_YOUR_ANSWER type
            // as forbidden.
            if(list.contains(InteractEventType.QUESTION_YOUR_ANSWER.getType())){
                isOpenBubbleChoice = false;
            }
            InteractUtility.alLog(TAG,"initData()",InteractUtility.getLogString(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler = new UIMyHandler(this);
    }

    @Override
    public void initView() {
        mRootView = binding.getRoot();
        mRootView.setVisibility(View.VISIBLE);
        mFrameLayout = mRootView.findViewById(R.id.layout_question_fill_in);
        show_answer = mRootView.findViewById(R.id.show_answer);

        imageView = mRootView.findViewById(R.id.iv_slide);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent
                // and the panel is not toggled.
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                LogUtil.d(TAG, "imageView  onClick");
                isClick = true;
                if (operateViewTransAnimHolder != null) {
                    // Toggles the panel. With the system-keyboard input, dealAnimView gets false
                    // and the soft keyboard is hidden or shown alongside; with either custom
                    // keyboard it gets true.
                    if (operateViewTransAnimHolder.isShow()) {
                        if (editFrameLayout != null) {
                            operateViewTransAnimHolder.dealAnimView(mFrameLayout.getHeight(), false);
                            editFrameLayout.hideKeyboard(editFrameLayout.getFillInEditText());
                        } else {
                            operateViewTransAnimHolder.dealAnimView(mFrameLayout.getHeight(), true);
                        }
                        //设置图标
                        imageView.setImageResource(R.drawable.online_business_icon_slide_up);
                    } else {
                        if (editFrameLayout != null) {
                            operateViewTransAnimHolder.dealAnimView(mFrameLayout.getHeight(), false);
                            editFrameLayout.showKeyboard(editFrameLayout.getFillInEditText());
                        } else {
                            operateViewTransAnimHolder.dealAnimView(mFrameLayout.getHeight(), true);
                        }
                        //设置图标
                        imageView.setImageResource(R.drawable.online_business_icon_slide_down);
                    }
                }
            }
        });
        // Needs mFrameLayout and imageView, so it must come after the findViewById calls above.
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(mFrameLayout, imageView);
        operateViewTransAnimHolder.showAnim();

        // Registers the soft-keyboard listener on the host activity; the keyboard show and hide
        // callbacks below move the panel.
        setSoftKeyListner();

        show_no_answer = (FeedbackView) mRootView.findViewById(R.id.tv_no_answer);
        show_my_answer = mRootView.findViewById(R.id.show_my_answer);
        // Root and my-answer view start 800 px down; hideBoardBack, moveDownLive callers and the
        // handler use the same 800 px offset to put views back.
        mRootView.setTranslationY(800f);
        show_my_answer.setTranslationY(800);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume ");
        // Focus is given back to the custom keyboards' edit views on resume and taken away in
        // onPause, only for keyboards already built.
        if (numKeyboard != null) {
            numKeyboard.setEditViewFocus(true);
        }

        if (enKeyboard != null) {
            enKeyboard.setEditViewFocus(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(TAG, "onPause ");
        if (numKeyboard != null) {
            numKeyboard.setEditViewFocus(false);
        }

        if (enKeyboard != null) {
            enKeyboard.setEditViewFocus(false);
        }
    }

    @Override
    protected void dealAnswerEvent(Map map) {
        InteractUtility.alLog(TAG,"dealAnswerEvent()",InteractUtility.getLogString(map));
        // Events carry their kind under "command"; a map without it is ignored.
        String eventInfo = (String) map.get("command");
        if (eventInfo == null) return;
        switch (eventInfo) {
            // Starting an answer only adds the bubble view, and only when bubble choice was not
            // disabled in initData.
            case "ANSWER"://开始答题
                if (isOpenBubbleChoice) {
                    addBubbleView(map);
                }
                break;
            case "afterAnswer":
                String trueAnswer = (String) map.get("answer");
                // The result is shown only when the state is SUCCESS. Moving it to
                // ISRIGHTENCOURAGE at once makes a repeated afterAnswer event do nothing.
                if (mChooseAnswerState == ChooseAnswerState.SUCCESS) {
                    mChooseAnswerState = ChooseAnswerState.ISRIGHTENCOURAGE;

                    LogUtil.d(TAG, "dealAnswerEvent deal right answer " + trueAnswer);
                    Object object = map.get("online_client_choose");
                    boolean isClientChooseAnswer = false;
                    // The flag must be a Boolean when present, because the cast unboxes it; when
                    // absent it stays false.
                    if(object!=null){
                        isClientChooseAnswer =(boolean)object;
                    }
                    // This is an exact, case-sensitive string match. Answer "3.5" against user
                    // "3.50" gives false. When mQuestionFillIn is null, the user answer is taken
                    // as "", which never equals a non-empty answer.
                    boolean isRight = TextUtils.equals(trueAnswer, mQuestionFillIn == null ? "" : mQuestionFillIn.getUserAnswer());
                    dealEncourage(isRight,isClientChooseAnswer);

                    if (show_answer != null) {
                        LogUtil.d(TAG, "dealAnswerEvent setRightTextViewDisplay " + trueAnswer);
                        // Shows the correct answer, the user's answer and the right/wrong flag;
                        // UIMyHandler message 1 clears it later with empty strings and false.
                        show_answer.setRightTextViewDisplay(true, trueAnswer, mQuestionFillIn == null ? "" : mQuestionFillIn.getUserAnswer(),isRight);
                    }
                    if (show_my_answer != null) {
                        show_my_answer.setRightTextViewDisplay(true,mQuestionFillIn == null ? "" : mQuestionFillIn.getUserAnswer());
                        show_my_answer.setVisibility(View.VISIBLE);
                        // Slides the my-answer view up from its 800 px start over 250 ms.
                        show_my_answer.animate().setDuration(250).translationY(0);
                    }

                    if (handler != null) {
                        LogUtil.d(TAG, "dealAnswerEvent sendMessageDelayed " + trueAnswer);
                        Message msg = new Message();
                        msg.what = 1;
                        // Message 1 goes to UIMyHandler 2.2 s later to retract both answer views.
                        handler.sendMessageDelayed(msg, 2200);
                    }
                }

                break;
        }
    }

    @Override
    protected void dealStopEvent(Map map) {
        InteractUtility.alLog(TAG,"dealStopEvent()",InteractUtility.getLogString(map)+InteractUtility.getLogString(mChooseAnswerState));
        // Unsent text is collected only while nothing has moved the state past INIT. Each input
        // view that exists and holds non-empty text is submitted, in the order number, English,
        // system, so sumbitAnswer ends up with the last one read.
        if (mChooseAnswerState == ChooseAnswerState.INIT) {
            if (numKeyboard != null) {
                sumbitAnswer = numKeyboard.getAllEditTextContent();
                LogUtil.d(TAG, "dealStopEvent sumbitAnswer " + sumbitAnswer);
                if (!TextUtils.isEmpty(sumbitAnswer)) {
                    submitFillInAnswer(sumbitAnswer);
                }
            }

            if (enKeyboard != null) {
                sumbitAnswer = enKeyboard.getFillInEditText().getText().toString();
                LogUtil.d(TAG, "dealStopEvent sumbitAnswer " + sumbitAnswer);
                if (!TextUtils.isEmpty(sumbitAnswer)) {
                    submitFillInAnswer(sumbitAnswer);
                }
            }

            if (editFrameLayout != null) {
                sumbitAnswer = editFrameLayout.getFillInEditText().getText().toString();
                LogUtil.d(TAG, "dealStopEvent sumbitAnswer " + sumbitAnswer);
                if (!TextUtils.isEmpty(sumbitAnswer)) {
                    submitFillInAnswer(sumbitAnswer);
                }
            }
        }
        // Tells the bubble views through LiveDataBus to go away; the key string must match the one
        // their listener observes.
        if (isOpenBubbleChoice) {
            LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        }
        // Shows the no-answer feedback only if the state is still INIT at this point.
        dealNoAnswerEncourage();
    }

    @Override
    protected void dealFinishEvent(Map map) {
        LogUtil.d(TAG, "dealFinishEvent mChooseAnswerState " + mChooseAnswerState);
        //气泡问题结束
        if (isOpenBubbleChoice) {
            // Posted here and again inside dealStopEvent when the root is visible; the bus just
            // receives true twice.
            LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        }
        dealNoSetAnswerEncourage();
        // Hiding the root after dealStopEvent means a second finish event skips the stop logic,
        // since the root is no longer visible.
        if (mRootView.getVisibility() == View.VISIBLE) {
            dealStopEvent(map);
            mRootView.setVisibility(View.GONE);
        }
        // Does nothing after a dealStopEvent call above, because that call already moved any INIT
        // state to ISRIGHTENCOURAGE.
        dealNoAnswerEncourage();
        // Runs last, after every piece of feedback has been started.
        removeFragment();
    }

    private void dealNoAnswerEncourage() {
        // Acts only from INIT. Setting ISRIGHTENCOURAGE below makes every later call, from stop or
        // finish, a no-op.
        if (mChooseAnswerState == ChooseAnswerState.INIT) {
            LogUtil.d(TAG, " dealNoAnswerEncourage " + mChooseAnswerState);
            hideBoardBack();

            // The state is advanced before the show_no_answer null check, so it advances even when
            // that view is missing.
            mChooseAnswerState = ChooseAnswerState.ISRIGHTENCOURAGE;

            if (handler != null) {
                LogUtil.d(TAG, "deal No AnswerEvent sendMessageDelayed ");
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessageDelayed(msg, 2000);
            }
            if (show_no_answer == null) return;

            show_no_answer.setContent(0);
            show_no_answer.show();
        }
    }

    /**
     * 软键盘监听
     */
    private void setSoftKeyListner() {
        // The cast requires the host activity to be an AppCompatActivity.
        SoftKeyBoardListener.setListener(((AppCompatActivity) getActivity()), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.d(TAG, "setSoftKeyListner keyBoardShow " + height);
                if (mRootView == null) {
                    return;
                }
                View layoutQuestionFillIn = mRootView.findViewById(R.id.layout_question_fill_in);
                if(layoutQuestionFillIn==null){
                    return;
                }
                // Only the system-keyboard input moves the panel, since the custom keyboards are
                // views inside the layout. If EditFrameLayout exists but its edit text lacks
                // focus, the keyboard belongs to another field and is ignored.
                if (editFrameLayout != null) {
                    if (editFrameLayout.getFillInEditText() != null) {
                        if (!editFrameLayout.getFillInEditText().hasFocus()) {
                            Log.d(TAG, "setSoftKeyListner keyBoardShow editFrameLayout not has focus ");
                            return;
                        }
                    }

                    //键盘弹起时上移输入区域
                    float offset = ScreenUtils.getScreenHeight(getActivity()) - LayerSizeAdapterUtil.getInstance().getContentAreaRectF().bottom;
                    // offset is the screen space below the content area. Example: screen 2400,
                    // content bottom 2200, offset 200; keyboard height 900 gives f = -700, lifting
                    // the panel by the keyboard height minus the gap already below the content.
                    float f = -height+offset;
                    layoutQuestionFillIn.setTranslationY(f);
                    if (imageView == null) {
                        return;
                    }
                    // The slide handle is lifted by the same amount so it stays attached to the
                    // panel.
                    imageView.setTranslationY(f);

                    Log.d(TAG, "setSoftKeyListner keyBoardShow end " + height);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                Log.d(TAG, "setSoftKeyListner keyBoardHide " + height);
                if (mRootView == null) {
                    return;
                }
                // Both branches below reset the panel and handle to 0; the focus check only
                // changes which log line is written.
                if (editFrameLayout != null) {
                    if (editFrameLayout.getFillInEditText() != null) {
                        if (!editFrameLayout.getFillInEditText().hasFocus()) {
                            Log.d(TAG, "setSoftKeyListner keyBoardHide editFrameLayout not has focus ");
                            View layoutQuestionFillIn = mRootView.findViewById(R.id.layout_question_fill_in);
                            if(layoutQuestionFillIn==null){
                                return;
                            }
                            layoutQuestionFillIn.setTranslationY(0f);
                            if (imageView == null) {
                                return;
                            }
                            imageView.setTranslationY(0f);
                            return;
                        }
                    }
                    View layoutQuestionFillIn = mRootView.findViewById(R.id.layout_question_fill_in);
                    if(layoutQuestionFillIn==null){
                        return;
                    }
                    layoutQuestionFillIn.setTranslationY(0f);
                    if (imageView == null) {
                        return;
                    }
                    imageView.setTranslationY(0f);
                }
            }
        });
    }

    /**
     * 初始化英文键盘
     */
    @Override
    protected void initEnglishKey() {
        LogUtil.d(TAG, " initEnglishKey enKeyboard " + enKeyboard);
        // A second call removes the old keyboard from mFrameLayout first, so keyboards do not
        // stack.
        if (enKeyboard != null) {
            mFrameLayout.removeView(enKeyboard);
            enKeyboard = null;
        }
        enKeyboard = new EnKeyboardPhone(getContext());
        enKeyboard.setEditStatus(true);//可以编辑状态
        enKeyboard.setNoInputAreaClickable(true);
        enKeyboard.setOnItemClickListener(new EnKeyboardPhone.OnItemClickListener() {
            @Override
            public void onText(String text) {
                Log.d(TAG, "enKeyboard onText " + text);
            }

            @Override
            public void onDel() {
                Log.d(TAG, "enKeyboard onDel");
            }

            @Override
            public void onCommit() {
                Log.d(TAG, "enKeyboard onCommit ");
                // Reads the edit text at commit time and records it in sumbitAnswer as well as
                // submitting it.
                String inputString = enKeyboard.getFillInEditText().getText().toString();
                sumbitAnswer = inputString;
                submitFillInAnswer(inputString);
            }

            @Override
            public void onClear() {
                Log.d(TAG, "enKeyboard onClear ");
            }
        });
        enKeyboard.setCommitStatus(true);
        enKeyboard.setSubmitBottonClickable(false);
        enKeyboard.setNoInputClick(false);
        enKeyboard.setSmallClassMode(true);
        //设置大小和位置等信息
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        Log.d(TAG, " params1  " + params1.width + "params1 height " + params1.height);
        params1.gravity = Gravity.CENTER;
        // Fills mFrameLayout and is centred within it.
        mFrameLayout.addView(enKeyboard, params1);
    }

    /**
     * 初始化数字键盘
     */
    @Override
    protected void initNumberKey() {
        LogUtil.d(TAG, " initNumberKey numKeyboard " + numKeyboard);
        // As with the English keyboard, an earlier instance is removed before a new one is built.
        if (numKeyboard != null) {
            mFrameLayout.removeView(numKeyboard);
            numKeyboard = null;
        }

        numKeyboard = new NumAndMarkPhoneKeyboard(getContext());
        numKeyboard.setOnItemClickListener(new NumAndMarkPhoneKeyboard.OnItemClickListener() {
            @Override
            public void onNumber(String number) {
                Log.d(TAG, "NumAndMarkKeyboard number " + number);
            }

            @Override
            public void onDel() {
                Log.d(TAG, "NumAndMarkKeyboard onDel");
            }

            @Override
            public void onClear() {
                Log.d(TAG, "NumAndMarkKeyboard onClear");
            }

            @Override
            public void onSubmit() {
                Log.d(TAG, "NumAndMarkKeyboard onSubmit");
                // Takes the combined text of all the keyboard's edit fields as one answer.
                String content = numKeyboard.getAllEditTextContent();
                sumbitAnswer = content;
                submitFillInAnswer(content);
            }
        });
        //设置大小和位置等信息
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mFrameLayout.addView(numKeyboard, params);
    }

    /**
     * 初始化系统键盘
     */
    @Override
    protected void initSystemKey() {
        LogUtil.d(TAG, " initSystemKey editFrameLayout " + editFrameLayout);
        // An earlier EditFrameLayout is removed so only one system-keyboard input stays in
        // mFrameLayout.
        if (editFrameLayout != null) {
            mFrameLayout.removeView(editFrameLayout);
            editFrameLayout = null;
        }
        editFrameLayout = new EditFrameLayout(getContext());
        editFrameLayout.setOnSearchKeyClickListener(new EditFrameLayout.OnSaerchKeyClickListener() {
            @Override
            public void onCommit(String content) {
                LogUtil.d(TAG, " initSystemKey onCommit " + content);
                sumbitAnswer = content;
                // Same submit path as the custom keyboards: store in sumbitAnswer, then call
                // submitFillInAnswer.
                submitFillInAnswer(content);
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mFrameLayout.addView(editFrameLayout, params);

        // Opens the soft keyboard at once. Its keyBoardShow callback then lifts the panel, as long
        // as the edit text has focus.
        editFrameLayout.showKeyboard(editFrameLayout.getFillInEditText());
    }

    /**
     * Hides the soft keyboard and slides the handle and panel 800 px down over 250 ms, back to the
     * start offset set in initView.
     */
    private void hideBoardBack() {
        if (editFrameLayout != null) {
            editFrameLayout.hideKeyboard(editFrameLayout.getFillInEditText());
        }
        if (imageView != null) {
            imageView.animate().setDuration(250).translationY(800);
        }
        if (mFrameLayout != null) {
            mFrameLayout.animate().setDuration(250).translationY(800);
        }

    }

    /**
     * 键盘下移动画
     *
     * @param translationY 下移距离
     */
    @Override
    protected void moveDownLive(int translationY) {
        // imageView and mFrameLayout are used without null checks, so this must only run after
        // initView.
        imageView.animate().setDuration(250).translationY(translationY);
        mFrameLayout.animate().setDuration(250).translationY(translationY);

        if (editFrameLayout != null) {
            //隐藏键盘
            editFrameLayout.hideKeyboard(editFrameLayout.getFillInEditText());
        }
    }

    /**
     * Static handler that reaches the fragment only through getRef.
     */
    private static class UIMyHandler extends UIHandler<QuestionFillInFragmentPhoneImpl> {

        public UIMyHandler(QuestionFillInFragmentPhoneImpl ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            QuestionFillInFragmentPhoneImpl ref = getRef();
            // Drops the message if the fragment is no longer returned by getRef or is being
            // removed, so no views are touched after teardown starts.
            if (ref == null) return;
            if (ref.isRemoving()) return;

            if (msg != null) {
                switch (msg.what) {
                    // Posted by dealAnswerEvent 2.2 s after the result is shown; it clears the
                    // answer text and slides the my-answer view back down by 800 px.
                    case 1:
                        //一段时间后自动消失
                        if (ref.show_answer != null) {
                            ref.show_answer.setRightTextViewDisplay(false, "", "", false);
                        }
                        if (ref.show_my_answer != null) {
                            ref.show_my_answer.animate().setDuration(250).translationY(800);
                        }
                        break;
                }
            }
        }
    }
}
