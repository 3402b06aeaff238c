/*
 * A FrameLayout base for a paged question set: a subclass supplies the layout and the top bar,
 * frame, label and pager views, and this class wires their callbacks into one shared flow. setData
 * or revert fills mListQuestions and expands compound questions into child bundles; initViewPager
 * then builds the adapter, and needs interactEventType, which those two set. Every page move first
 * pulls the current answer from the adapter through getCurrentQuestionAnswer, with a timeout. It
 * may hand the answer to the view model, then it updates currentPosition and the views. commitAll
 * drives commitAllState through an optional confirm overlay, a loading or auto-submit overlay, and
 * the view model's commitAll.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;
import com.garrora.xol.newclass.interact.newquestion.adapter.QuestionNewPaperAdapter;
import com.garrora.xol.newclass.interact.newquestion.paper.PaperNewQuestionBundle;
import com.garrora.xol.newclass.interact.newquestion.paper.QuestionPaperRecycleManager;
import com.garrora.xol.newclass.interact.newquestion.pop.AddTimePop;
import com.garrora.xol.newclass.interact.newquestion.util.QuestionTrackUtils;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.questionwarmup.mode.logic.QuestionPaperRevertAnswerLogic;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChildQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * T is the view model type that gets per-question commits, commit-all requests and setup info. It
 * is injected through setViewModel and may be null, so every use is null-checked.
 */
public abstract class AbstractQuestionView<T extends BaseQuestionVM> extends FrameLayout {

    protected Context mContext;
    /**
     * 布局
     */
    protected View mRootView;

    /**
     * Set by the subclass in initView; initListener calls setCallBack on it without a null check,
     * so it must be assigned there.
     */
    protected AbstractLabelView labelView;

    /**
     * Also required by initListener. It is nulled in release, after which every later use is
     * guarded by a null check.
     */
    protected AbstractFrameView frameView;

    /**
     * Pager that shows one page per entry of mListQuestions; its current item is kept in step with
     * currentPosition by the navigation callbacks.
     */
    protected CustomViewPager viewPager;

    /**
     * Created in initViewPager; until then getCurrentQuestionAnswer returns without calling back,
     * so commits before that point are dropped silently.
     */
    protected QuestionNewPaperAdapter adapter;
    /**
     * Must be non-null by the end of initView, because the constructor writes isBlackSubject on it
     * before any null check.
     */
    protected AbstractTopBarView topBarView;

    /**
     * Set in setData and revert; initViewPager and several tracking calls dereference it directly,
     * so one of those must run first.
     */
    protected InteractEventType interactEventType;
    /**
     * 蒙版
     */
    protected OverlayView overlayView;
    /**
     * 提交所有题提示确认界面
     */
    protected AbstractCommitAllSureView commitAllSureView;
    /**
     * 提交所有题加载界面
     */
    protected AbstractCommitLoadingView loadingView;
    /**
     * 提交所有题自动提交结束提示界面
     */
    protected AbstractCommitAutoView commitAutoView;

    /**
     * Null until setViewModel and again after release; answer callbacks that arrive later skip
     * their commits.
     */
    protected T mViewModel;


    /**
     * Activity id read from the model in setData or from the revert state in revert, and passed to
     * every tracking call and to the adapter.
     */
    protected String mActId;

    protected String mVersion;

    protected String mActTempId;


    /**
     * Commit-all lifecycle. A manual request moves INIT to SURE. Closing the confirm view,
     * confirming, or jumping to a question returns to INIT. sendCommitAllRunnable only starts from
     * INIT and moves to DOING. SUCCESS or FAIL is reached only through the manual callback, so an
     * automatic submit stays in DOING.
     */
    public enum CommitAllState {
        /**
         * 初始
         */
        INIT,
        /**
         * 提示确认界面
         */
        SURE,
        /**
         * 提交中
         */
        DOING,
        /**
         * 提交成功
         */
        SUCCESS,
        /**
         * 提交失败
         */
        FAIL
    }


    /**
     * 试卷当前位置
     */
    protected int currentPosition = 0;

    /**
     * Both time fields come from the model's "timestamp" in setData, but from separate revert
     * fields in revert.
     */
    protected long mActStartTime;

    protected long mActInTime;

    /**
     * Answer-time budget: parsed from ext.answerTime, increased by revert's extra time and by
     * updateTime.
     */
    protected long mAnswerTime;

    /**
     * Pages in order; the index is currentPosition. setData copies the caller's list into it,
     * revert adopts the caller's list itself, and release sets it to null.
     */
    protected List<BaseQuestionBundle> mListQuestions = new ArrayList<>();

    /**
     * Read once when the view is built; it picks which LiveDataBus channel an exit is posted on.
     */
    protected boolean isPlayback = AppGlobal.getInstance().isPlayBack();

    protected RevertAnswerStateMode revertMode;

    /**
     * Used only for the answer timeout; clearing all its callbacks cancels any earlier pending
     * timeout, and release nulls it.
     */
    private Handler handler = new Handler();

    protected CommitAllState commitAllState = CommitAllState.INIT;

    private CallBack callBack;


    /**
     * The callback's onClose is the one way this view asks its host to close it; it is used by
     * closeView.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClose();
    }


    public AbstractQuestionView(Context context) {
        this(context, null);
    }

    public AbstractQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Steps run in a fixed order: inflate and add the layout, let the subclass bind its child
     * views in initView, then attach listeners and the top bar callback, which both need those
     * views.
     */
    public AbstractQuestionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // Inflating with the parent but attachToRoot false produces layout params for this
        // FrameLayout; addView then attaches the root explicitly.
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        //初始化视图
        initView();
        //题干字体颜色
        this.topBarView.isBlackSubject = false;
        //监听事件
        initListener();
        //刷新顶条
        initTopBar();
        if (topBarView != null){
        	// When the global last-question flag is on, the top bar starts with the last-question
        	// control off; setLastQueCanClick turns it on once the last page is reached.
        	if (AppGlobal.getInstance().IsLastQueCanClick() == true){
        		topBarView.setLastQueCanClick(false);
			}
		}
    }


    protected abstract int setLayout();


    protected abstract void initView();


    /**
     * Shows currentPosition on the top bar, then routes its submit, timer, add-time, item and exit
     * events into the shared commit and navigation logic.
     */
    private void initTopBar() {
        topBarView.updateView(currentPosition, viewPager)
                .setCanCommitBlank(true);
        topBarView.setCallBack(new AbstractTopBarView.CallBack() {
            @Override
            public void submitClick() {
                // On a single page or the last page, the answer is only fetched to refresh the
                // frame and top bar; the view model is not called here. commitAll(false) then runs
                // whatever the page is.
                if (mListQuestions.size() == 1 || currentPosition == mListQuestions.size() - 1) {
                    getCurrentQuestionAnswer(false, currentPosition, new GetAnswerCallBack() {
                        @Override
                        public void onSuccess(BaseQuestionBundle questionBundle, int mPosition) {
                            if (mListQuestions == null) {
                                return;
                            }
                            if (frameView != null) {
                                frameView.upDateState(currentPosition);
                            }
                            if (topBarView != null) {
                                topBarView.updateTopBarView(currentPosition);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            if (frameView != null) {
                                frameView.upDateState(currentPosition);
                            }
                        }
                    });
                }
                commitAllButtonTrack(1);
                commitAll(false);
            }

            @Override
            public void onTimerFinish() {
                onTimerFinishCallBack();
            }

            @Override
            public void onShowAddTimeView(String text) {
                showAddTimeView(text);
            }

            @Override
            public void onItemClick(int position) {
                // Leaving the last page for another uses commitLast, because plain commit never
                // sends the last index to the view model.
                if (currentPosition == mListQuestions.size() - 1 &&
                        position != mListQuestions.size() - 1) {
                    commitLast(currentPosition);
                } else {
                    commit(currentPosition);
                }
                // currentPosition changes right after the commit call; if the answer arrives
                // later, the refresh in its callback shows the new page, while mPosition still
                // names the page that was committed.
                currentPosition = position;
                setLastQueCanClick();
                viewPager.setCurrentItem(position);
                labelView.upDateState(position);
                topBarView.updateTopBarView(position);
                QuestionTrackUtils.switch_question(mActId, interactEventType.getType(), 2);
            }

            @Override
            public void onExitInteract() {
                // The exit is posted with an empty value on the channel for the playback or live
                // mode; the host is expected to observe it.
                if (isPlayback) {
                    LiveDataBus.get()
                            .with("playback_leave_interact")
                            .setValue("");
                } else {
                    LiveDataBus.get()
                            .with("live_leave_interact")
                            .setValue("");
                }
                // The last argument is 2 once commit-all succeeded and 1 otherwise; the
                // closeFragmentCallBack exit passes 1 in place of 2 for the source.
                QuestionTrackUtils.skipInteract(mActId,
                        interactEventType.getType(),
                        2,
                        commitAllState == CommitAllState.SUCCESS ? 2 : 1);
            }
        });
    }

    /**
     * Binds frame and label navigation so that each move commits the page being left and then
     * syncs currentPosition, the pager and the indicators; the root click is forwarded to
     * MethodAgent.
     */
    private void initListener() {
        frameView.setCallBack(new AbstractFrameView.CallBack() {
            @Override
            public void onItemClick(int position) {
                commit(currentPosition);

                currentPosition = position;
                setLastQueCanClick();
                viewPager.setCurrentItem(position);
                labelView.upDateState(position);
                QuestionTrackUtils.switch_question(mActId, interactEventType.getType(), 2);
            }

            // Jumps to a compound question's page, then asks the adapter to scroll inside that
            // page to the child with newQueId.
            @Override
            public void onItemCompoundClick(int position, int childPosition, String newQueId) {
                commit(currentPosition);

                currentPosition = position;
                viewPager.setCurrentItem(position);
                labelView.upDateState(position);
                QuestionTrackUtils.switch_question(mActId, interactEventType.getType(), 2);
                adapter.scrollToQuestion(newQueId, position);
            }

            @Override
            public void onExitInteract() {
                if (isPlayback) {
                    LiveDataBus.get()
                            .with("playback_leave_interact")
                            .setValue("");
                } else {
                    LiveDataBus.get()
                            .with("live_leave_interact")
                            .setValue("");
                }
                QuestionTrackUtils.skipInteract(mActId, interactEventType.getType(),
                        2,
                        commitAllState == CommitAllState.SUCCESS ? 2 : 1);
            }

            @Override
            public void onCommitAll() {
                commitAllButtonTrack(1);
                commitAll(false);
            }

            @Override
            public void onTimerFinish() {
                onTimerFinishCallBack();
            }

            @Override
            public void onShowAddTimeView(String text) {
                showAddTimeView(text);
            }
        });

        labelView.setCallBack(new AbstractLabelView.CallBack() {
            // After a successful commit-all, answers are final: the label only stops media and
            // refreshes the frame in place of committing the page being left.
            @Override
            public void onPosition(int position) {
                if (commitAllState == CommitAllState.SUCCESS) {
                    shutdownAudioAndVideo(position);
                    if (frameView != null) {
                        frameView.upDateState(position);
                    }
                } else {
                    commit(currentPosition);
                }

                currentPosition = position;
                setLastQueCanClick();
                viewPager.setCurrentItem(position);
                // Guarded here because the label can report a position before interactEventType is
                // set.
                if (interactEventType != null) {
                    QuestionTrackUtils.switch_question(mActId, interactEventType.getType(), 3);
                }
            }

            @Override
            public void onCommitAll() {
                commitAllButtonTrack(2);
                commitAll(false);
            }
        });

        // Setting a click listener also makes this layout clickable, so taps that no child handles
        // stop at this view.
        setOnClickListener(v -> MethodAgent.onViewClicked(v));
    }

    /**
     * Offsets depend on the device type and are converted from dp to pixels; any other device type
     * leaves both at 0. The popup is anchored to the top bar.
     */
    private void showAddTimeView(String time) {
        int xOffset = 0;
        int yOffset = 0;
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PHONE:
                xOffset = DensityUtil.dip2px(mContext, 15);
                yOffset = -DensityUtil.dip2px(mContext, 67);
                break;
            case PAD:
                xOffset = DensityUtil.dip2px(mContext, 39);
                yOffset = -DensityUtil.dip2px(mContext, 80);
                break;
        }
        AddTimePop addTimePop = new AddTimePop(getContext());
        addTimePop.showPopupWindow(topBarView, time, xOffset, yOffset);
    }


    /**
     * Must run after setData or revert, since it reads interactEventType and hands the adapter
     * mListQuestions, mActId and mVersion. The pager's page-change listener keeps the top bar and
     * its arrows on the selected page.
     */
    public void initViewPager() {
        adapter = new QuestionNewPaperAdapter(mListQuestions, mContext);
        adapter.setInfo(mActId, interactEventType.getType(), mVersion);
        adapter.setQuestionPaperAdapterListener(new QuestionNewPaperAdapter.PaperAdapterListener() {

            @Override
            public void onLoadFinish(int position) {

            }

            @Override
            public void onSubmitClick(PaperNewQuestionBundle bundle) {
                // The in-page submit button does nothing for the online-test interaction type.
                if (interactEventType == InteractEventType.QUESTION_ONLINE_TEST) {
                    return;
                }
                QuestionTrackUtils.switch_question(mActId, interactEventType.getType(), 1);
                // On a single page or the last page, the answer is only fetched for a refresh, and
                // commit-all starts unless the question is a compound cloze choice.
                if (mListQuestions != null && (mListQuestions.size() == 1 || currentPosition == mListQuestions.size() - 1)) {
                    getCurrentQuestionAnswer(false, currentPosition, new GetAnswerCallBack() {
                        @Override
                        public void onSuccess(BaseQuestionBundle questionBundle, int mPosition) {
                            if (mListQuestions == null) {
                                return;
                            }
                            if (frameView != null) {
                                frameView.upDateState(currentPosition);
                            }
                            if (topBarView != null) {
                                topBarView.updateTopBarView(currentPosition);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            if (frameView != null) {
                                frameView.upDateState(currentPosition);
                            }
                        }
                    });
                    if (!QuestionType.isCompoundClozeMcChoice(bundle.queType)) {
                        commitAllButtonTrack(3);
                        commitAll(false);
                    }
                } else {
                    // Not the last page here, so currentPosition is below size-1 and the increment
                    // stays in range. A compound cloze choice stays on its page, so its children
                    // can be answered in place.
                    commit(currentPosition);
                    if (!QuestionType.isCompoundClozeMcChoice(bundle.queType)) {
                        currentPosition++;
                        labelView.upDateState(currentPosition);
                        viewPager.setCurrentItem(currentPosition);
                        setLastQueCanClick();
                    }
                }
            }

            @Override
            public void switchSubQues(String newQueId) {
                if (mListQuestions != null && !mListQuestions.isEmpty()) {
                    boolean last = false;
                    if (currentPosition == mListQuestions.size() - 1) {
                        try {
                            JSONObject queBody = new JSONObject(newQueId);
                            if (queBody.has("newQueId")) {
                                if (queBody.getString("newQueId").equals(
                                        mListQuestions.get(currentPosition).childTasks
                                                .get(mListQuestions.get(currentPosition).childTasks.size() - 1).queId)) {
                                    last = true;
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    commitCompound(currentPosition, last);
                }

            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int pos) {
            }

            @Override
            public void onPageScrolled(int pos, float positionOffset, int offset) {
            }

            @Override
            public void onPageSelected(int pos) {
                // onPageSelected fires for swipes and for setCurrentItem alike, so the top bar
                // follows every page change made by the callbacks above.
                MethodAgent.onViewPagerPageSelected(pos);
                topBarView.updateTopBarView(pos);
                topBarView.setArrowEnableStatus();
            }
        });

    }


    /**
     * 加载正常数据
     */
    public void setData(InteractModel interactModel, List<BaseQuestionBundle> questions) {
        // Null or empty input returns with no change to the state left by an earlier load.
        if (interactModel == null || questions == null || questions.size() == 0) {
            return;
        }
        mActId = interactModel.getActId();
        mVersion = interactModel.getVersion();
        mActTempId = interactModel.getActTempId();
        // A missing "ext" gives a null map; the map.get below then throws inside the try, so
        // mAnswerTime keeps its previous value.
        Map map = (Map) interactModel.getData().get("ext");
        try {
            String answerTime = getAnswerTime(map.get("answerTime"));
            mAnswerTime = Long.parseLong(answerTime);
        } catch (Exception e) {
            OnlineLog.logI("AbstractQuestionView", "setData", "exception:" + Log.getStackTraceString(e));
            e.printStackTrace();
        }
        // "timestamp" must be a Double; this line is outside the try, so a missing value or
        // another type throws from setData.
        mActInTime = (long) ((Double) interactModel.getData().get("timestamp")).doubleValue();
        mActStartTime = (long) ((Double) interactModel.getData().get("timestamp")).doubleValue();
        // A fresh load starts at the first page with commit-all back at INIT; revert sets neither
        // of these.
        currentPosition = 0;
        commitAllState = CommitAllState.INIT;
        // The list is null after release; it is recreated so that setData can be called again.
        if (mListQuestions == null) {
            mListQuestions = new ArrayList<>();
        } else {
            mListQuestions.clear();
        }
        mListQuestions.addAll(questions);
        //添加复合题的子题
        addCompoundListQuestions(interactModel);

        interactEventType = interactModel.getInteractEventType();
        InteractVersion version = new InteractVersion(interactEventType, interactModel.getVersion());
        if (mViewModel != null) {
            mViewModel.setInfo(mActId, mActTempId, map, version);
        }
        viewPager.setSlide(false);
        setLastQueCanClick();
    }

    /**
     * For each page whose queId is a key of the template's childTasks, rebuilds that page's child
     * bundles from the template in template order. Answers already on the existing child bundles
     * are carried over, and then the page-level answer is aggregated. Pages that are not keys keep
     * their childTasks as they are.
     */
    public void addCompoundListQuestions(InteractModel interactModel) {
        if (null == interactModel.getTemplateMapInfo()) {
            return;
        }
        if (null == interactModel.getTemplateMapInfo().childTasks || interactModel.getTemplateMapInfo().childTasks.size() <= 0) {
            return;
        }
        if (mListQuestions.size() <= 0) {
            return;
        }

        for (int i = 0; i < mListQuestions.size(); i++) {
            String queId = mListQuestions.get(i).queId;
            if (interactModel.getTemplateMapInfo().childTasks.containsKey(queId)) {
                // AtomicReference holders let the forEach lambda below replace these values, since
                // a lambda can only capture effectively final locals.
                AtomicReference<List<ChildQuestionBundle>> childTasks = new AtomicReference<>(mListQuestions.get(i).childTasks);
                List<ChildQuestionBundle> childQuestionBundles = new ArrayList<>();
                List<InteractionTemplateInfo.ChildQueBodyModel> mTemplateMapInfos = interactModel.getTemplateMapInfo().childTasks.get(queId);
                AtomicReference<List<InteractionTemplateInfo.ChildQueBodyModel>> computed = new AtomicReference<>(null);
                try {
                    if (interactModel.childQueIds != null && !interactModel.childQueIds.isEmpty()) {
                        interactModel.childQueIds.forEach((k,v) ->{
                            if (queId.equals(k)) {
                                List<ChildQuestionBundle> childTask = childTasks.get();
                                // Filtering happens only when the id list for this page is
                                // non-empty and differs in size from the template. For example,
                                // with template children a, b, c, d and child ids a, c, only a and
                                // c are built, and only their existing answers are kept. Equal
                                // sizes use the full template.
                                if (!v.isEmpty() && v.size() != mTemplateMapInfos.size()) {
                                    List<InteractionTemplateInfo.ChildQueBodyModel> list = new ArrayList<>();
                                    for (InteractionTemplateInfo.ChildQueBodyModel info : mTemplateMapInfos) {
                                        if (info.queBody != null && v.contains(info.queBody.queId)) {
                                            list.add(info);
                                        }
                                    }
                                    // An empty filter result keeps the full template, and an empty
                                    // bundle filter keeps the original bundles.
                                    if (!list.isEmpty()) {
                                        computed.set(list);
                                    }
                                    if (childTask != null && !childTask.isEmpty()) {
                                        List<ChildQuestionBundle> bundles = new ArrayList<>();
                                        for (ChildQuestionBundle bundle : childTask) {
                                            if (v.contains(bundle.queId)) {
                                                bundles.add(bundle);
                                            }
                                        }
                                        if (!bundles.isEmpty()) {
                                            childTasks.set(bundles);
                                        }
                                    }
                                }
                            }
                        });
                    }
                } catch (Exception e) {

                }
                // Falls back to the unfiltered template list when no filtered list was computed or
                // an exception was swallowed above.
                List<InteractionTemplateInfo.ChildQueBodyModel> infos =  computed.get() != null ? computed.get() : interactModel.getTemplateMapInfo().childTasks.get(queId);
                for (int j = 0; j < infos.size(); j++) {
                    ChildQuestionBundle childQuestionBundle = new ChildQuestionBundle();
                    childQuestionBundle.queId = infos.get(j).queBody.queId;
                    childQuestionBundle.answerTime = infos.get(j).queBody.answerTime;
                    childQuestionBundle.analysis = infos.get(j).queBody.analysis;
                    childQuestionBundle.queType = infos.get(j).queBody.queType;
                    childQuestionBundle.point = infos.get(j).queBody.point;
                    childQuestionBundle.submitButtonType = mListQuestions.get(i).submitButtonType;
                    // parentIndex and currIndex record the page index and the child's place in the
                    // rebuilt list; parentQueId links the child back to its page.
                    childQuestionBundle.parentIndex = i;
                    childQuestionBundle.currIndex = j;
                    childQuestionBundle.parentQueId = queId;
                    if (null != childTasks.get() && childTasks.get().size() > 0) {
                        addCompoundAnswerQuestion(infos.get(j).queBody.queId, childTasks.get(), childQuestionBundle);
                    }
                    childQuestionBundles.add(childQuestionBundle);
                }
                mListQuestions.get(i).childTasks = childQuestionBundles;
                //设置答案
                if (null != mListQuestions.get(i).childTasks && mListQuestions.get(i).childTasks.size() > 0) {
                    // The flag tells setCompoundAnswerDate whether earlier child answers existed,
                    // which decides whether the page-level answer is written.
                    setCompoundAnswerDate(mListQuestions.get(i), mListQuestions.get(i).childTasks, null != childTasks.get() && childTasks.get().size() > 0);
                }
            }
        }

    }

    /**
     * Linear scan by queId; if the same queId appears twice, the values from the later entry win.
     */
    public void addCompoundAnswerQuestion(String queId, List<ChildQuestionBundle> childTasks, ChildQuestionBundle bundle) {
        for (int i = 0; i < childTasks.size(); i++) {
            if (queId.equals(childTasks.get(i).queId)) {
                bundle.answer = childTasks.get(i).answer;
                bundle.score = childTasks.get(i).score;
                bundle.isRight = childTasks.get(i).isRight;
            }
        }
    }


    /**
     * Aggregates child scores into the page score, where -1 marks an unscored child. If every
     * child has 100, the page gets 100 and isRight is true. If none is -1 and they are not all
     * 100, the page gets 0. Otherwise it gets -1. For example, 100,100 gives 100; 100,0 gives 0;
     * 100,-1 gives -1. Bundles of other types are skipped.
     */
    public void setCompoundAnswerDate(BaseQuestionBundle questionBundle, List<ChildQuestionBundle> childTasks, boolean bool) {
        try {
            if (questionBundle instanceof PaperNewQuestionBundle) {
                JSONArray userData = new JSONArray();
                boolean isSure = true;
                boolean score100 = false;
                int totalScore = 0;
                for (int i = 0; i < childTasks.size(); i++) {
                    if (childTasks.get(i).score == -1) {
                        isSure = false;
                    }
                    totalScore += childTasks.get(i).score;
                    String queId = childTasks.get(i).queId;
                    String parentQueId = childTasks.get(i).parentQueId;
                    String answer = childTasks.get(i).answer;
                    int type = GetAnswerLogic.getQueTypeToNumType(childTasks.get(i).queType);
                    // Only children with a non-empty answer add an entry; each entry is tagged
                    // with the child id, its parent page id as rootId, and the numeric type code.
                    if (!TextUtils.isEmpty(answer)) {
                        JSONObject answerObj = new JSONObject();
                        answerObj.put("queId", queId);
                        answerObj.put("rootId", parentQueId);
                        answerObj.put("data", answer);
                        answerObj.put("type", type);
                        answerObj.put("isAnwserData", true);
                        userData.put(answerObj);
                    }
                }
                JSONObject userAnswerMap = new JSONObject();
                userAnswerMap.put("userData", userData);
                int score = -1;
                if (totalScore == childTasks.size() * 100) {
                    score = 100;
                } else if (totalScore != childTasks.size() * -1 && isSure) {
                    score = 0;
                }
                // A new UserAnswerBundle always replaces the old one, even when no answer is
                // written below.
                questionBundle.userAnswerBundle = new UserAnswerBundle();
                if (score == 100) {
                    score100 = true;
                }
                questionBundle.isRight = score100;
                questionBundle.userAnswerBundle.queId = questionBundle.queId;
                questionBundle.userAnswerBundle.score = score;
                // The page answer and paper answer are only set when earlier child answers existed
                // and at least one child had a non-empty answer.
                if (bool && userData.length() > 0) {
                    questionBundle.answer = userData.toString();
                    ((PaperNewQuestionBundle) questionBundle).setPaperAnswer(userAnswerMap);
                }
            }
        } catch (Exception e) {
            LogUtil.i_class("pomelo互动消息_Exception  " + e);
        }
    }

    /**
     * A number is truncated to an int before it becomes text, so 90.7 gives "90"; anything else
     * uses toString. A null value throws, which setData catches.
     */
    private String getAnswerTime(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue() + "";
        }
        return o.toString();
    }

    /**
     * 加载恢复态数据
     */
    public void revert(InteractModel interactModel, List<BaseQuestionBundle> questions) {
        // interactModel must be non-null; a missing revert message or current interaction returns
        // without changing state.
        if (questions == null || questions.size() == 0) {
            return;
        }
        RevertInteractMessage message = interactModel.getRevertInteractMessage();
        if (message == null) {
            return;
        }
        Map msg = message.curInteraction;
        Map ext = message.ext;
        if (msg == null) {
            return;
        }
        revertMode = QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(msg);
        mActId = revertMode.actId;
        mVersion = interactModel.getVersion();
        mActTempId = revertMode.actTempId;
        mAnswerTime = revertMode.answerTime;
        if (ext != null) {
            // Extra time granted during the interaction is added on top of the reverted budget:
            // for example, 600 plus 120.0 gives 720. The value must be a Double for the primitive
            // cast to work.
            Map updateInteractionTime = (Map) ext.get("updateInteractionTime");
            if (updateInteractionTime != null) {
                double time = (double) updateInteractionTime.get("answerTime");
                mAnswerTime += (long) time;
            }
        }

        // Resumes at the page that GetAnswerLogic derives from the reverted answers.
        currentPosition = GetAnswerLogic.getPosition(revertMode, questions);
        mActStartTime = revertMode.actStartTime;
        mActInTime = revertMode.timestamp;

        interactEventType = interactModel.getInteractEventType();
        InteractVersion version = new InteractVersion(interactEventType, interactModel.getVersion());
        if (mViewModel != null) {
            mViewModel.setInfo(mActId, mActTempId, revertMode.ext, version);
        }
        // The caller's list is adopted without copying, so the child expansion below and later
        // clear calls act on that same list.
        mListQuestions = questions;
        //添加复合题的子题
        addCompoundListQuestions(interactModel);
        viewPager.setSlide(false);
        setLastQueCanClick();
    }


    public void commit(int position) {
        commit(position, false);
    }

    /**
     * Stops media on the page, does nothing once commit-all has succeeded, and otherwise fetches
     * the answer for position. mIsCompound is passed to the adapter's answer lookup.
     */
    public void commit(int position, boolean mIsCompound) {
        shutdownAudioAndVideo(position);
        if (commitAllState == CommitAllState.SUCCESS) {
            return;
        }

        getCurrentQuestionAnswer(mIsCompound, position, new GetAnswerCallBack() {
            @Override
            public void onSuccess(BaseQuestionBundle questionBundle, int mPosition) {
                if (mListQuestions == null) {
                    return;
                }
                if (frameView != null) {
                    frameView.upDateState(currentPosition);
                }
                if (topBarView != null) {
                    topBarView.updateTopBarView(currentPosition);
                }
                // The last index is never sent to the view model here; commitLast, commitCompound
                // or commit-all deliver it.
                if (mPosition != mListQuestions.size() - 1 && mViewModel != null) {
                    mViewModel.commit(questionBundle, mPosition);
                }
                QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGEMANY, mActId, mPosition);
            }

            @Override
            public void onError(String msg) {
                if (mViewModel != null) {
                    mViewModel.aLiYunLog("AbstractQuestionView" , "onError" , "获取答案超时");
                }
                if (frameView != null) {
                    frameView.upDateState(currentPosition);
                }
            }
        });
    }

    /**
     * Same as commit except that the view model gets the answer at any index, the last one
     * included.
     */
    public void commitLast(int position) {
        shutdownAudioAndVideo(position);
        if (commitAllState == CommitAllState.SUCCESS) {
            return;
        }
        getCurrentQuestionAnswer(false, position, new GetAnswerCallBack() {
            @Override
            public void onSuccess(BaseQuestionBundle questionBundle, int mPosition) {
                if (mListQuestions == null) {
                    return;
                }
                if (frameView != null) {
                    frameView.upDateState(currentPosition);
                }
                if (topBarView != null) {
                    topBarView.updateTopBarView(currentPosition);
                }
                if (mViewModel != null) {
                    mViewModel.commit(questionBundle, mPosition);
                }
                QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGEMANY, mActId, mPosition);
            }

            @Override
            public void onError(String msg) {
                if (mViewModel != null) {
                    mViewModel.aLiYunLog("AbstractQuestionView" , "onError" , "获取答案超时");
                }
                if (frameView != null) {
                    frameView.upDateState(currentPosition);
                }
            }
        });
    }

    /**
     * Fetches in compound mode; the view model gets the answer unless the set has a single page or
     * the child was flagged as the last one, in which case commit-all is left to deliver it.
     */
    public void commitCompound(int position, boolean mIsLast) {
        shutdownAudioAndVideo(position);
        if (commitAllState == CommitAllState.SUCCESS) {
            return;
        }
        getCurrentQuestionAnswer(true, position, new GetAnswerCallBack() {
            @Override
            public void onSuccess(BaseQuestionBundle questionBundle, int mPosition) {
                if (mListQuestions == null) {
                    return;
                }
                if (frameView != null) {
                    frameView.upDateState(currentPosition);
                }
                if (topBarView != null) {
                    topBarView.updateTopBarView(currentPosition);
                }
                if (mListQuestions.size() != 1 && !mIsLast) {
                    if (mViewModel != null) {
                        mViewModel.commit(questionBundle, mPosition);
                    }
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGEMANY, mActId, mPosition);
                }
            }

            @Override
            public void onError(String msg) {
                if (mViewModel != null) {
                    mViewModel.aLiYunLog("AbstractQuestionView" , "onError" , "获取答案超时");
                }
                if (frameView != null) {
                    frameView.upDateState(currentPosition);
                }
            }
        });
    }

    /**
     * 提交所有题
     *
     * @param isPassivity true 自动提交 false 主动提交
     */
    public void commitAll(boolean isPassivity) {
        // Manual requests only act from INIT. Automatic requests submit from INIT or SURE,
        // dropping the confirm view first, and in any other state close the view after 500 ms.
        LogUtil.d_class("BaseQuestionBundle==-: isPassivity = " + isPassivity + "; commitAllState = " + commitAllState + "; currentPosition = " + currentPosition);

        shutdownAudioAndVideo(currentPosition);
        //主动
        if (!isPassivity) {
            if (commitAllState == CommitAllState.INIT) {
                commitAllState = CommitAllState.SURE;
                // A set of one page at index 0 is not committed here; the commit-all fetch covers
                // it.
                if (!(currentPosition == 0 && mListQuestions.size() == 1)) {
                    commit(currentPosition);
                }
                // A new Handler is used, so the clearing in getCurrentQuestionAnswer, started by
                // the commit just above, cannot cancel it. The 250 ms delay lets that commit start
                // before the confirm view appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCommitAllSureView(isPassivity);
                    }
                }, updateFrameDelayTime);
            }
        } else {//自动
            if (commitAllState == CommitAllState.INIT) {
                // The automatic path passes no result callback, so the state stays DOING and
                // commitAllSuccess and commitAllFail are not called.
                sendCommitAllRunnable(isPassivity);
                showAutoCommitAllView();
            } else if (commitAllState == CommitAllState.SURE) {
                commitAllState = CommitAllState.INIT;
                hideOverlayView();
                sendCommitAllRunnable(isPassivity);
                showAutoCommitAllView();
            } else {
                if (topBarView != null) {
                    topBarView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeView();
                        }
                    }, 500);
                }
            }
        }
    }
    /**
     * 提交所有题提示界面延迟传递时间
     */
    private final long updateFrameDelayTime = 250;

    /**
     * Does nothing after release, because release drops the callback.
     */
    protected void closeView() {
        if (callBack != null) {
            callBack.onClose();
        }
    }

    /**
     * Hook for subclasses; both the frame and the top bar call it when their timers finish.
     */
    protected void onTimerFinishCallBack() {

    }

    /**
     * Destroys and nulls the view model first, so pending answer callbacks skip their commits.
     * Nulling the handler makes getCurrentQuestionAnswer return without ever calling back, and
     * nulling mListQuestions makes success callbacks that are already pending return early.
     */
    public void release() {
        if (mViewModel != null) {
            mViewModel.destroy();
            mViewModel = null;
        }
        hideOverlayView();
        if (frameView != null) {
            frameView.release();
            frameView = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        QuestionPaperRecycleManager.getInstance().release();
        mListQuestions = null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (callBack != null) {
            callBack = null;
        }
    }

    /**
     * 显示提示确认提交界面
     */
    private void showCommitAllSureView(boolean isPassivity) {
        // The subclass factory supplies a new confirm view on each call; it gets the full question
        // list, including the child bundles.
        AbstractCommitAllSureView commitAllSureView = setCommitAllSureView();
        commitAllSureView.setData(mListQuestions);
        overlayView.showView(commitAllSureView);
        commitAllSureView.setCallBack(new AbstractCommitAllSureView.CallBack() {
            @Override
            public void onClose() {
                commitAllState = CommitAllState.INIT;
                hideOverlayView();
            }

            @Override
            public void onCommit() {
                // The state goes back to INIT before the submit because sendCommitAllRunnable only
                // starts from INIT.
                commitAllState = CommitAllState.INIT;
                hideOverlayView();
                sendCommitAllRunnable(isPassivity);
            }

            @Override
            public void onItemClick(int position) {
                // Picking a question in the confirm view cancels commit-all and jumps straight to
                // that page, without committing the page it leaves.
                QuestionTrackUtils.toQuestion(mActId, interactEventType.getType());
                commitAllState = CommitAllState.INIT;
                hideOverlayView();
                currentPosition = position;
                setLastQueCanClick();
                if (frameView != null) {
                    frameView.upDateState(currentPosition);
                }
                labelView.upDateState(position);
                viewPager.setCurrentItem(position);
            }
            
            @Override
            public void onItemCompoundClick(int position, int childPosition, String newQueId) {
                QuestionTrackUtils.toQuestion(mActId, interactEventType.getType());
                commitAllState = CommitAllState.INIT;
                hideOverlayView();
                currentPosition = position;
                if (frameView != null) {
                    frameView.upDateState(currentPosition);
                }
                labelView.upDateState(position);
                viewPager.setCurrentItem(position);
                adapter.scrollToQuestion(newQueId, currentPosition);
            }
        });
    }


    /**
     * Asks the adapter for the answer at position, with a 5-second timeout that reports onError.
     * Clearing the handler first cancels any earlier request's timeout, so only the newest request
     * can time out. A reply that comes after the timeout still calls onSuccess. With no adapter or
     * no handler, neither callback runs.
     */
    private void getCurrentQuestionAnswer(boolean mIsCompound, int position, GetAnswerCallBack getAnswerCallBack) {
        if (adapter == null) {
            return;
        }
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != getAnswerCallBack) {
                    getAnswerCallBack.onError("超时");
                }
            }
        }, 5 * 1000);
        adapter.getUserData(mIsCompound, position, new GetUserDataCallBack() {
            @Override
            public void userData(BaseQuestionBundle questionBundle, int mPosition) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (null != getAnswerCallBack) {
                    getAnswerCallBack.onSuccess(questionBundle, mPosition);
                }
            }
        });
    }

    public interface GetAnswerCallBack {
        void onSuccess(BaseQuestionBundle questionBundle, int position);

        void onError(String msg);
    }

    /**
     * 显示自动提交提示界面
     */
    private void showAutoCommitAllView() {
        // The countdown starts as soon as the overlay is shown; when the view reports back through
        // its callback, this view closes.
        AbstractCommitAutoView commitAutoView = setCommitAutoView();
        overlayView.showView(commitAutoView);
        commitAutoView.startTimer();
        commitAutoView.setCallBack(() -> closeView());
    }

    /**
     * 隐藏OverLayView
     */
    protected void hideOverlayView() {
        // Removes every child of the overlay, so the confirm, loading and auto views are all
        // dropped together.
        if (overlayView != null) {
            overlayView.removeAllViews();
            overlayView.setVisibility(GONE);
        }
    }

    /**
     * Runs only from INIT, moving to DOING at once so that repeated calls are ignored. It then
     * fetches the current answer and calls the view model's commitAll exactly once, whether the
     * fetch succeeds or times out. For example, a reply at 6 seconds comes after the 5-second
     * timeout has already submitted, so the reply is ignored.
     */
    private void sendCommitAllRunnable(boolean isPassivity) {
        if (commitAllState == CommitAllState.INIT) {
            commitAllState = CommitAllState.DOING;
            if (!isPassivity) {
                showLoadingView();
            }
            BaseQuestionVM.CommitAllCallBack commitAllCallBack = null;
            if (!isPassivity) {
                // Only a manual submit gets a result callback, which hides the loading overlay and
                // records SUCCESS or FAIL before the subclass hook runs.
                commitAllCallBack = success -> {
                    hideOverlayView();
                    if (success) {
                        commitAllState = CommitAllState.SUCCESS;
                        commitAllSuccess();
                    } else {
                        commitAllState = CommitAllState.FAIL;
                        commitAllFail();
                    }
                };
            }
            if (null != interactEventType) {
                QuestionTrackUtils.showReportCard(mActId, interactEventType.getType());
            }

            BaseQuestionVM.CommitAllCallBack finalCommitAllCallBack = commitAllCallBack;
            getCurrentQuestionAnswer(false, currentPosition, new GetAnswerCallBack() {
                private boolean submitted = false;

                @Override
                public void onSuccess(BaseQuestionBundle questionBundle, int position) {
                    submitOnce();
                }

                @Override
                public void onError(String msg) {
                    submitOnce();
                }

                private void submitOnce() {
                    if (submitted) {
                        return;
                    }
                    submitted = true;
                    if (mViewModel != null) {
                        mViewModel.commitAll(mListQuestions, currentPosition, finalCommitAllCallBack);
                    }
                }
            });
        }
    }

    private void showLoadingView() {
        AbstractCommitLoadingView commitLoadingView = setCommitLoadingView();
        overlayView.showView(commitLoadingView);
    }

    /**
     * Hook for tracking commit-all buttons: 1 comes from the top bar or the frame, 2 from the
     * label, and 3 from the last page's in-page submit.
     */
    protected void commitAllButtonTrack(int buttonType) {

    }


    /**
     * 提交成功，根据步骤自定义界面展示还是结束
     */
    protected abstract void commitAllSuccess();

    /**
     * 提交失败，自定义界面展示还是结束
     */
    protected abstract void commitAllFail();

    /**
     * Each factory is called every time its overlay is shown, so the subclass decides whether to
     * return a new or a reused view.
     */
    protected abstract AbstractCommitAutoView setCommitAutoView();

    protected abstract AbstractCommitLoadingView setCommitLoadingView();

    protected abstract AbstractCommitAllSureView setCommitAllSureView();

    /**
     * The added time is cast to int for the frame and the top bar, while mAnswerTime keeps the
     * full long sum.
     */
    public void updateTime(long addTime) {
        mAnswerTime += addTime;
        if (frameView != null) {
            frameView.updateTime((int) addTime);
        }
        if (topBarView != null) {
            topBarView.updateTime((int) addTime);
        }
    }

    //关闭试题里面播放的音视频暂停
    private void shutdownAudioAndVideo(int position) {
        if (adapter != null) {
            adapter.shutdownAudioAndVideo(position);
        }
    }

    /**
     * 退出,埋点
     */
    public void closeFragmentCallBack() {
        // Tracks the exit with source 1, and with 2 or 1 for whether commit-all succeeded; nothing
        // is tracked before interactEventType is set.
        if (interactEventType != null) {
            QuestionTrackUtils.skipInteract(mActId, interactEventType.getType(),
                    1,
                    commitAllState == AbstractQuestionView.CommitAllState.SUCCESS ? 2 : 1);
        }

    }

    /**
     * 初始化缓冲界面
     */
    public void initPreView(LifecycleOwner mLifecycleOwner) {
        if (frameView != null) {
            frameView.initPreView(mLifecycleOwner);
        }
    }

    /**
     * 设置viewModel
     *
     * @param viewModel
     */
    public void setViewModel(T viewModel) {
        // Must be called before setData or revert for the view model to get its setInfo call.
        this.mViewModel = viewModel;
    }


    /**
     * Only turns the control on, when the global flag is set and the last page is current; it
     * never turns it off. For example, with five questions, reaching index 4 turns it on. It reads
     * mListQuestions, which is null after release.
     */
    public void setLastQueCanClick() {
		if (AppGlobal.getInstance().IsLastQueCanClick() == true) {
			if (currentPosition == mListQuestions.size() - 1) {
				topBarView.setLastQueCanClick(true);
			}
		}
	}
}
