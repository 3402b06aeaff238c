/*
 * Shows one message's questions as pages and moves between them with buttons, saving answers as it
 * goes. loadQuestions first restores saved answers from the key-value store, then fetches the list
 * over HTTP. On success, setQuestions numbers the questions, onQuestionsLoaded fills the pager,
 * and refreshPage applies currentIndex and relabels the buttons. goPrevious and goNext save the
 * page being left and copy the index into the host activity's questionIndex. mode decides the
 * ending: "1" stores answers and submits them, while "2" and "3" finish or show the correction
 * view, and "3" also reports each shown page as looked. The questions list and resultMap are
 * shared by reference with the pager adapter.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.elbevio.jazhanghui.storage.StorageDirs;
import com.elbevio.jazhanghui.activity.BaseFragActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TutorActivity;
import com.elbevio.jazhanghui.adapter.TutorQuestionPagerAdapter;
import com.elbevio.jazhanghui.beans.TutorOptionInfo;
import com.elbevio.jazhanghui.beans.TutorQuestionInfo;
import com.elbevio.jazhanghui.beans.TutorQuestionResultInfo;
import com.elbevio.jazhanghui.beans.TutorQuestionSubmitDesc;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dto.HWFeedbackItemInfo;
import com.elbevio.jazhanghui.dto.HWFeedbackStateInfo;
import com.elbevio.jazhanghui.httpTask.QuestionListTask;
import com.elbevio.jazhanghui.httpTask.FeedbackTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.BaseHttpTask2;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.NoScrollViewPager;
import com.elbevio.jazhanghui.view.RichText;
import com.elbevio.jazhanghui.view.FeedbackViewCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 辅导题目
 */
public class TutorQuestionFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Both paths are built once, when the class loads, from StorageDirs.getRootDir(); result
     * images then go into a per-message subfolder (see getResultImageDir).
     */
    public static final String FILE_DIR = StorageDirs.getRootDir() + File.separator + "tutorquestion/file";
    public static final String RESULT_IMAGE_DIR = StorageDirs.getRootDir() + File.separator + "tutorquestion/resultimage";

    public static final String EXTRA_MSG_ID = "intent_msgId";
    public static final String EXTRA_PAGE_POSITION = "intent_page_positon";
    public static final String EXTRA_STATE = "intent_state";

    /**
     * 200 * 1024 = 204800 bytes.
     */
    public static final int MAX_FILE_SIZE = 200 * 1024;

    /**
     * Each message is shown both as a toast and in hitText through showEmptyView.
     */
    private static String NO_QUESTION_MSG = "没有题目，请联系辅导老师！";
    private static String SYSTEM_ERROR_MSG = "提示系统开小差了，请稍后再试！";

    private NoScrollViewPager quesViewPager;
    private LinearLayout bottomLayout;
    private Button leftButton;
    private Button rightButton;
    private TextView hitText;
    private PullToRefreshScrollView pullToRefreshScrollView;
    private View noDataView;

    /**
     * Holds the running question-list request; it is set to null only in onFailure, so after a
     * success it still references the finished task.
     */
    private BaseHttpTask2 questionTask;
    private FeedbackTask feedbackTask;

    private String msgId;

    /**
     * Final and handed to the pager adapter at construction, so its contents are replaced through
     * clear/addAll and the field is never reassigned.
     */
    private final ArrayList<TutorQuestionInfo> questions = new ArrayList<>();
    /**
     * Also shared with the adapter. loadSavedResults refills it from the store, and saveResult
     * writes it back when mode is "1".
     */
    private final Map<String, TutorQuestionResultInfo> resultMap = new HashMap<>();

    private TutorQuestionPagerAdapter pagerAdapter;
    /**
     * Position of the visible page. setCurrentIndex may set it before the views exist, and
     * initViews then applies it.
     */
    private int currentIndex = 0;
    /**
     * Compared as the strings "1", "2" and "3". setQuestions can change it from "2" to "3" after a
     * load.
     */
    private String mode;
    private String state;

    /**
     * Recomputed by setQuestions on every load and passed to showSubmit.
     */
    private boolean allSelectable = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;

        // Saving happens before releaseResources because releaseResources calls
        // pagerAdapter.clearItems(), and saveResult reads the page view from the adapter.
        saveResult(currentIndex);
        releaseResources();
    }

    /**
     * Called from onDetach and from goNext after the correction view is shown. It drops the
     * adapter's page items, the pager's drawing cache and the RichText cache, then requests a
     * garbage collection.
     */
    public void releaseResources() {
        pagerAdapter.clearItems();
        quesViewPager.destroyDrawingCache();
        RichText.clearCache();
        System.gc();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutor_question, container, false);
        initViews(view);

        // Runs after initViews because loadQuestions and its callbacks touch the pager, the
        // refresh view and noDataView. Any exception is printed, and the inflated view is still
        // returned.
        try {
            loadQuestions();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void initViews(View v) {
        quesViewPager = (NoScrollViewPager) v.findViewById(R.id.quesViewPager);
        bottomLayout = (LinearLayout) v.findViewById(R.id.bottomLayout);
        leftButton = (Button) v.findViewById(R.id.quesLeftBtn);
        rightButton = (Button) v.findViewById(R.id.quesRightBtn);

        hitText = (TextView) v.findViewById(R.id.hitTv);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // The adapter receives mode at construction, so setMode must be called before the view is
        // created. Later mode changes reach the adapter only through setAnswerSource in
        // onQuestionsLoaded.
        pagerAdapter = new TutorQuestionPagerAdapter(activity, questions, resultMap, getResultImageDir(), mode);
        //设置item点击回调
        pagerAdapter.setItemClickListener(new TutorQuestionPagerAdapter.OnQuestionClickListener() {
            @Override
            public void onClick(Object object) {
                // Only HWFeedbackItemInfo objects are sent, and with showDilog true, so the user
                // sees the loading dialog and a toast.
                if (object instanceof HWFeedbackItemInfo) {
                    HWFeedbackItemInfo info = (HWFeedbackItemInfo) object;
                    submitFeedback(info, true);
                }
            }
        });
        quesViewPager.setAdapter(pagerAdapter);
        // Swiping is off, so pages change only through the buttons and refreshPage.
        quesViewPager.setCanScroll(false);
        quesViewPager.setOffscreenPageLimit(1);
        quesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // In mode "3", every page that becomes selected is reported as looked (isLook
                // "1"), keeping its current isKnow, without a dialog. The bounds check skips
                // indexes outside the list.
                if ("3".equals(mode)
                        && questions != null && i >= 0 && i < questions.size()) {
                    TutorQuestionInfo questionInfo = questions.get(i);
                    HWFeedbackItemInfo info = new HWFeedbackItemInfo();
                    info.isLook = "1";
                    info.isKnow = questionInfo.isKnow;
                    info.qid = questionInfo.quesId;
                    submitFeedback(info, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // At this point questions is still empty and currentIndex is usually 0. The left button is
        // therefore disabled, and the right one reads "下一题" because the size is not 1.
        refreshPage();
        initRefresh(v);
    }

    /**
     * The pull-to-refresh area is made visible only by showEmptyView, so it serves as the retry
     * path after an empty or failed load.
     */
    public void initRefresh(View rootView) {
        noDataView = rootView.findViewById(R.id.rlNoDataView);
        pullToRefreshScrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.svPullToRefreshTutor);

        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Refresh only reloads when the network is available, otherwise the spinner is
                // stopped.
                if (CommonUtils.isNetWorkAvaiable(activity)) {
                    noDataView.setVisibility(View.GONE);
                    loadQuestions();
                } else {
                    pullToRefreshScrollView.onRefreshComplete();
                }
            }

            // Pulling up does nothing.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quesLeftBtn:
                goPrevious();
                break;
            case R.id.quesRightBtn:
                goNext();
                break;
        }
    }


    /**
     * The result is passed on only to the page view at currentIndex, and only if the adapter still
     * holds one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pagerAdapter != null && pagerAdapter.getItemView(currentIndex) != null) {
            pagerAdapter.getItemView(currentIndex).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tutor_question;
    }

    /**
     * msgId, mode and state are expected to be set before onCreateView: msgId feeds the request
     * and storage keys, and mode is captured by the adapter.
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Before the views exist this only stores the index; initViews later calls refreshPage with
     * it.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        if (quesViewPager != null) {
            refreshPage();
        }
    }

    /**
     * Example: with 5 questions and currentIndex 4, the index becomes 5 and questionIndex is
     * clamped to 4. The else branch then resets currentIndex to 4 and ends the session according
     * to mode.
     */
    private void goNext() {
        saveResult(currentIndex);

        currentIndex = currentIndex + 1;
        ((TutorActivity) activity).questionIndex = currentIndex > questions.size() - 1 ? questions.size() - 1 : currentIndex;

        // Within range, the step only shows the next page.
        if (currentIndex < questions.size()) {
            refreshPage();
        } else {
            currentIndex = questions.size() - 1;
            // Mode "1" on the last question hands the collected answers to the activity's submit
            // screen.
            if ("1".endsWith(mode)) {
                submitAnswers();
            } else if ("3".endsWith(mode)
                    || "2".equals(mode)) {
                // State "4" shows the correction view inside the activity and frees the pages; any
                // other state closes the activity.
                if ("4".equalsIgnoreCase(state)) {
                    ((TutorActivity) activity).showCorrect(((TutorActivity) activity).getFrom());
                    releaseResources();
                } else if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * The index is clamped at 0, so on the first page this saves and redraws the same page; unlike
     * goNext, nothing ends.
     */
    private void goPrevious() {
        saveResult(currentIndex);

        currentIndex = currentIndex - 1;
        currentIndex = currentIndex < 0 ? 0 : currentIndex;
        ((TutorActivity) activity).questionIndex = currentIndex;

        refreshPage();
    }

    /**
     * Without a network this only shows a toast, so no dialog or request is started.
     */
    public void loadQuestions() {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            DialogUtils.showNetErrorToast(activity);
            return;
        }
        if (activity != null) {
            ((BaseFragActivity) activity).showProgressDialog();
        }

        // Saved answers are loaded before the request, so resultMap is filled by the time the
        // adapter builds pages for the new questions.
        loadSavedResults();

        questionTask =
                new QuestionListTask(activity, msgId, new HttpCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The callback's object is cast without a check, so QuestionListTask must
                        // deliver an ArrayList of TutorQuestionInfo.
                        handleQuestions((ArrayList<TutorQuestionInfo>) obj);
                    }


                    @Override
                    public void onFailure(Throwable error, String msg) {
                        // On failure, the dialog and the refresh spinner are stopped, and the
                        // error form of the empty view is shown.
                        if (activity != null) {
                            ((BaseFragActivity) activity).hideProgressDialog();
                        }

                        pullToRefreshScrollView.onRefreshComplete();
                        showEmptyView(false);

                        DialogUtils.showCommonErrorToast(activity, SYSTEM_ERROR_MSG);

                        questionTask = null;
                    }

                    public void handleQuestions(ArrayList<TutorQuestionInfo> questionInfos) {
                        if (activity != null) {
                            ((BaseFragActivity) activity).hideProgressDialog();
                        }
                        pullToRefreshScrollView.onRefreshComplete();
                        if (questionInfos != null && questionInfos.size() > 0) {
                            // startTime is set only on the first non-empty load, so later
                            // refreshes keep the original start that buildSubmitDesc reports.
                            if (activity != null && ((TutorActivity) activity).startTime == 0) {
                                ((TutorActivity) activity).startTime = System.currentTimeMillis();
                            }
                            showContentView();
                            onQuestionsLoaded(questionInfos);
                        } else {
                            showEmptyView(true);
                            DialogUtils.showCommonErrorToast(activity, NO_QUESTION_MSG);
                        }
                    }
                });

        questionTask.execute();
    }


    /**
     * Wraps one item, together with msgId, into an HWFeedbackStateInfo. showDilog controls the
     * loading dialog and both toasts, so silent page-view reports show nothing on success or
     * failure.
     */
    private void submitFeedback(HWFeedbackItemInfo item, final boolean showDilog) {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            DialogUtils.showNetErrorToast(activity);
            return;
        }

        HWFeedbackStateInfo feedbackStateInfo = new HWFeedbackStateInfo();
        feedbackStateInfo.msgid = msgId;
        ArrayList<HWFeedbackItemInfo> itemInfos = new ArrayList<>();
        itemInfos.add(item);
        feedbackStateInfo.list = itemInfos;
        if (showDilog) {
            showLoading();
        }
        feedbackTask = new FeedbackTask(activity, feedbackStateInfo, new HttpCallback() {
            // The instance initializer copies qid, isKnow and isLook into a new object, and holds
            // the pager only weakly, so a pager dropped before the reply arrives is skipped.
            HWFeedbackItemInfo feedbackItem = new HWFeedbackItemInfo();
            WeakReference<NoScrollViewPager> pagerWeekReference;

            {
                feedbackItem.qid = item.qid;
                feedbackItem.isKnow = item.isKnow;
                feedbackItem.isLook = item.isLook;
                pagerWeekReference = new WeakReference<>(quesViewPager);
            }

            @Override
            public void onSuccess(Object obj) {
                handleResult((String) obj);
            }


            @Override
            public void onFailure(Throwable error, String msg) {
                if (showDilog) {
                    hideLoading();
                    DialogUtils.showToast(activity, "设置失败");
                }
            }

            public void handleResult(String result) {
                if (showDilog) {
                    hideLoading();
                    // An isKnow of "1" picks the praise toast; any other value picks the "reported
                    // to the teacher" toast.
                    String toast = "1".equals(feedbackItem.isKnow) ? "太棒了，再接再厉" : "反馈已告知老师";
                    DialogUtils.showToast(activity, toast);
                }
                if (questions != null && feedbackItem != null && feedbackItem.qid != null) {
                    int count = questions.size();
                    // i is declared outside the loop so the matched index can be used as the view
                    // tag below. With no match, it ends equal to count.
                    int i = 0;
                    for (; i < count; i++) {
                        if (feedbackItem.qid.equals(questions.get(i).quesId)) {
                            questions.get(i).isKnow = feedbackItem.isKnow;
                            questions.get(i).isLook = "1";
                            break;
                        }
                    }
                    // page views are tagged with their position
                    if (pagerWeekReference.get() != null) {
                        View tagView = pagerWeekReference.get().findViewWithTag(i);
                        if (tagView != null) {
                            // Only views carrying a FeedbackViewCallback under this tag id are
                            // redrawn; other views are left as they are.
                            Object tagObj = tagView.getTag(R.id.tutor_question_view_interface_tag);
                            if (tagObj instanceof FeedbackViewCallback) {
                                FeedbackViewCallback interfaceTag = (FeedbackViewCallback) tagObj;
                                interfaceTag.refresh();
                            }
                        }
                    }
                }
            }
        });

        feedbackTask.start();
    }

    /**
     * Example: user "u1" and msgId "m9" give "u1_m9_tutor_ques_result_key", so saved answers are
     * separate per user and per message.
     */
    public String getResultKey() {
        return XESUserInfo.sharedUserInfo().getUserId() + "_" + msgId + "_tutor_ques_result_key";
    }

    private TutorQuestionSubmitDesc buildSubmitDesc() {
        TutorQuestionSubmitDesc desc = new TutorQuestionSubmitDesc();
        // totalTime holds the start timestamp as a string, or the current time if startTime was
        // never set.
        desc.totalTime = ((TutorActivity) activity).startTime == 0 ? "" + System.currentTimeMillis() : "" + ((TutorActivity) activity).startTime;
        desc.source = ((TutorActivity) activity).getFromType();

        ArrayList<TutorQuestionResultInfo> arrayList = new ArrayList<>();
        arrayList.addAll(resultMap.values());
        // Sorted by questionOrder using String.compareTo, so the order is lexical ("02" before
        // "10"); null entries are placed last.
        Collections.sort(arrayList, new Comparator<TutorQuestionResultInfo>() {
            @Override
            public int compare(TutorQuestionResultInfo lhs, TutorQuestionResultInfo rhs) {
                if (lhs == null) {
                    return 1;
                }
                if (rhs == null) {
                    return -1;
                }

                return lhs.questionOrder.compareTo(rhs.questionOrder);
            }

        });
        desc.quesInfos = arrayList;

        return desc;
    }

    /**
     * Example: msgId "m9" gives RESULT_IMAGE_DIR/m9.
     */
    public String getResultImageDir() {
        return RESULT_IMAGE_DIR + File.separator + msgId;
    }


    /**
     * Returns true only when every question and sub-question is single or multiple select.
     * complexQuestionList must be non-null.
     */
    public boolean checkAllSelectable() {
        // Each question and sub-question is ANDed in, so a single non-select type makes the result
        // false, and an empty list gives true.
        boolean allSel = true;
        for (TutorQuestionInfo info : questions) {
            allSel &= TutorQuestionInfo.QuestionType.TYPE_SINGLE_SELECT.getType().equals(info.quesType)
                    || TutorQuestionInfo.QuestionType.TYPE_MULTIPLE_SELECT.getType().equals(info.quesType);

            if (info.complexQuestionList.size() > 0) {
                for (TutorQuestionInfo subInfo : info.complexQuestionList) {
                    allSel &= TutorQuestionInfo.QuestionType.TYPE_SINGLE_SELECT.getType().equals(subInfo.quesType)
                            || TutorQuestionInfo.QuestionType.TYPE_MULTIPLE_SELECT.getType().equals(subInfo.quesType);
                }
            }
        }

        return allSel;
    }

    /**
     * Requires that activity is a TutorActivity. RichText's cache is cleared after the submit
     * screen has been handed the data.
     */
    public void submitAnswers() {
        ((TutorActivity) activity).showSubmit(allSelectable, getResultImageDir(), buildSubmitDesc());

        RichText.clearCache();

    }

    /**
     * This changes the given objects. quesOrder is zero-padded to two digits (i = 0 gives "01", i
     * = 9 gives "10"), and content gets a prefix such as "1/5 ". hasAnswer becomes true once any
     * question has a non-empty correctResult, evaluation or andioCorrect, and it then stays true.
     */
    public void setQuestions(List<? extends TutorQuestionInfo> questionInfos) {
        int count = questionInfos.size();
        boolean hasAnswer = false;
        for (int i = 0; i < count; i++) {
            TutorQuestionInfo questionInfo = questionInfos.get(i);
            questionInfo.quesOrder = i < 9 ? "0" + (i + 1) : "" + (i + 1);
            questionInfo.content = (i + 1) + "/" + count + " " + questionInfos.get(i).content;
            hasAnswer = StringUtil.isNullOrEmpty(questionInfo.correctResult)
                    && StringUtil.isNullOrEmpty(questionInfo.evaluation)
                    && StringUtil.isNullOrEmpty(questionInfo.andioCorrect)
                    ? hasAnswer : true;
        }

        // The list is refilled in place because the adapter holds this same list.
        questions.clear();
        questions.addAll(questionInfos);

        allSelectable = checkAllSelectable();

        // mode "2" with any answer data turns into mode "3"
        if ("2".equals(mode) && hasAnswer) {
            mode = "3";
        }
    }

    /**
     * Builds four options, A to D, each carrying the question's own content, and replaces
     * info.options.
     */
    public void fillOptions(TutorQuestionInfo info) {
        String[] options = new String[]{"A", "B", "C", "D"};
        ArrayList<TutorOptionInfo> optionInfos = new ArrayList<>();

        for (int i = 0; i < options.length; i++) {
            TutorOptionInfo optionInfo = new TutorOptionInfo();
            optionInfo.content = info.content;
            optionInfo.option = options[i];

            optionInfos.add(optionInfo);
        }

        info.options = optionInfos;
    }

    /**
     * setQuestions may switch mode to "3", so setAnswerSource must follow it. The mode "3" report
     * below covers the initial page, because setCurrentItem on the page that is already current
     * does not fire onPageSelected.
     */
    public void onQuestionsLoaded(ArrayList<? extends TutorQuestionInfo> questionInfos) {
        setQuestions(questionInfos);
        pagerAdapter.setAnswerSource(mode);
        pagerAdapter.notifyDataSetChanged();

        refreshPage();

        if ("3".equals(mode)
                && questions != null && currentIndex >= 0 && currentIndex < questions.size()) {
            TutorQuestionInfo questionInfo = questions.get(currentIndex);
            HWFeedbackItemInfo info = new HWFeedbackItemInfo();
            info.isLook = "1";
            info.isKnow = questionInfo.isKnow;
            info.qid = questionInfo.quesId;
            submitFeedback(info, false);
        }

    }

    /**
     * Does nothing if the adapter holds no view at index. Otherwise it collects the page, and in
     * mode "1" also stores it and writes the whole resultMap under getResultKey(). release is
     * called in either case.
     */
    public void saveResult(int index) {
        if (pagerAdapter.getItemView(index) != null) {
            pagerAdapter.getItemView(index).collect();
            if ("1".equals(mode)) {
                pagerAdapter.getItemView(index).store();
                OrmDBHelper.getHelper().getKvStoreDao().put(getResultKey(), resultMap);
            }
            pagerAdapter.getItemView(index).release();
        }
    }

    /**
     * refreshPage calls this with the index of the page that has just been made current.
     */
    public void onPageHide(int index) {
        if (pagerAdapter.getItemView(index) != null) {
            pagerAdapter.getItemView(index).onHide();
        }
    }

    /**
     * resultMap is cleared first, so a missing or empty stored entry leaves it empty. The stored
     * object is cast to a Map without a check.
     */
    public void loadSavedResults() {
        resultMap.clear();
        Map<String, TutorQuestionResultInfo> map = null;
        Object object = OrmDBHelper.getHelper().getKvStoreDao().get(getResultKey());
        if (object != null) {
            map = (Map<String, TutorQuestionResultInfo>) object;
            if (map != null && map.size() != 0) {
                resultMap.putAll(map);
            }
        }
    }

    /**
     * true shows NO_QUESTION_MSG and false shows SYSTEM_ERROR_MSG. In both cases, the pager and
     * buttons are hidden and the pull-to-refresh area is shown for a retry.
     */
    public void showEmptyView(boolean isEmpty) {
        quesViewPager.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        pullToRefreshScrollView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.VISIBLE);
        hitText.setText(isEmpty ? NO_QUESTION_MSG : SYSTEM_ERROR_MSG);
    }

    /**
     * The reverse of showEmptyView: the pager and buttons are visible, and the refresh area and
     * no-data view are hidden.
     */
    public void showContentView() {
        quesViewPager.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        pullToRefreshScrollView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
    }

    /**
     * The pager is moved first, so onPageHide and updateButtons both act on the new currentIndex.
     */
    public void refreshPage() {
        quesViewPager.setCurrentItem(currentIndex);
        onPageHide(currentIndex);
        updateButtons();
    }

    /**
     * Examples: with 1 question, the left button is disabled and the right reads "完成" in mode "1",
     * otherwise "返回". With 5 questions at index 4, the left is enabled with the same finish text.
     * Middle pages show "下一题".
     */
    public void updateButtons() {
        if (currentIndex == 0) {
            leftButton.setEnabled(false);
            leftButton.setBackgroundResource(R.drawable.bg_btn_tutor_ques_bottom_disable);
            if (questions.size() == 1) {
                rightButton.setText("1".equals(mode) ? "完成" : "返回");

            } else {
                rightButton.setText("下一题");
            }
        } else if (currentIndex == questions.size() - 1) {
            leftButton.setEnabled(true);
            leftButton.setBackgroundResource(R.drawable.bg_btn_tutor_ques_bottom_normal);

            rightButton.setText("1".equals(mode) ? "完成" : "返回");
        } else {
            leftButton.setEnabled(true);
            leftButton.setBackgroundResource(R.drawable.bg_btn_tutor_ques_bottom_normal);
            rightButton.setText("下一题");
        }
    }
}
