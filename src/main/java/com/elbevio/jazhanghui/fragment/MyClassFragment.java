/*
 * Shows the signed-in user's classes one per page in a pager, and fills each page with figures for
 * the current lesson. Those figures come from parser classes that report back as messages to one
 * handler. The first resume loads the class list. The handler then branches on personalType ("1"
 * or any other value) to request praise or submission data for the current class. The first result
 * builds the adapter, and later results only rewrite the visible page's tagged views.
 * lessonAttributeMap holds the current lesson's figures; handler cases replace or merge it, and
 * the adapter, the page updater and the click callbacks read it.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.activity.ContentActivity;
import com.elbevio.jazhanghui.activity.GoodFromStudentListActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.MyClassPagerAdapter;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.DaoQuestionInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.parser.AddPraiseParser;
import com.elbevio.jazhanghui.parser.CountPraiseByTeacherParser;
import com.elbevio.jazhanghui.parser.GetClassesParser;
import com.elbevio.jazhanghui.parser.GetQuestionParser;
import com.elbevio.jazhanghui.parser.IsPraisedParser;
import com.elbevio.jazhanghui.parser.QueryStudentSubmitParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.views.HackyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的班级 Fragment
 */
public class MyClassFragment extends Fragment implements
        View.OnClickListener, MyClassPagerAdapter.MyClassPageOnClick {
    /**
     * Log tag, passed to Logs.logV when the handler prints the lesson figures it receives.
     */
    private static String TAG = MyClassFragment.class.getSimpleName();

    ContentActivity activity;
    private ImageView ivMenuAction;
    private TextView tvIndex;
    private HackyViewPager vpClassInfo;
    private ProgressDialog progressDialog;
    private RelativeLayout rlMyclassError;
    /**
     * Questions for the current lesson, loaded either from the local database by
     * checkLocalQuestions or from the network through case 13014. Case 13014 keeps the previous
     * list when a message carries no list.
     */
    private List<QuestionInfo> questionList;
    /**
     * Classes returned by the class-list request; the pager position indexes this list, so page n
     * shows classesList.get(n).
     */
    private ArrayList<ClassInfo> classesList;
    /**
     * Figures for the lesson on the current page, such as isPraised, num, totalQuestion,
     * completeQuestion, totalStudent, totalSubmit and totalCount. The adapter is given this same
     * map, so later changes to its entries reach it too.
     */
    private Map<String, Object> lessonAttributeMap;
    /**
     * True from onCreate until initAdapter runs; while true, requests use index 0 because the
     * pager has no adapter yet, and results build the adapter instead of updating a page.
     */
    private boolean isFirstEnter;
    private MyClassPagerAdapter myClassPagerAdapter;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * every parser result runs here in order on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dismissed on every message, so each request that showed the dialog must end with
            // some message. Paths that only post a message, such as an empty userId, dismiss a
            // dialog that was never shown.
            progressDialog.dismiss();
            switch (msg.what) {
                // Error code shared by requests: hides the pager and shows the error layout in
                // addition to the toast.
                case 250:
                    vpClassInfo.setVisibility(View.GONE);
                    rlMyclassError.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;
                // A non-empty list starts the per-class request for index 0, because isFirstEnter
                // is still true here on the first load.
                case 13000: { // class list loaded
                    classesList = (ArrayList<ClassInfo>) msg.obj;
                    if (classesList != null && classesList.size() > 0) {
                        // personalType "1" asks whether the current lesson is already praised; any
                        // other value asks for submission counts, mirroring the userType split in
                        // getClasses.
                        if (XESUserInfo.sharedUserInfo().personalType
                                .equals("1")) {
                            IsPraised(isFirstEnter);
                        } else {
                            queryStudentSubmit(isFirstEnter);
                        }
                    } else {
                        vpClassInfo.setVisibility(View.GONE);
                        rlMyclassError.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Sent by getClasses when userId is empty, as well as by any parser that reports
                // it; the same error layout is shown as for an empty list.
                case 13001: // class list unavailable
                    vpClassInfo.setVisibility(View.GONE);
                    rlMyclassError.setVisibility(View.VISIBLE);
                    break;
                // Praise accepted: the returned score is added to the user's total, and num and
                // isPraised are set so the banner and like count redraw. For example score 2 and
                // countPraise 10 raise the user's score by 2 and show 10 likes.
                case 13002: { // praise added
                    Map<String, Object> resultMap = (Map<String, Object>) msg.obj;
                    // Both values are unboxed directly, so the result map must contain Integer
                    // entries for "score" and "countPraise".
                    int score = (Integer) resultMap.get("score");
                    int countPraise = (Integer) resultMap.get("countPraise");
                    XESUserInfo.sharedUserInfo().score += score;
                    Toast.makeText(activity, "点赞成功", Toast.LENGTH_SHORT).show();
                    if (lessonAttributeMap != null) {
                        lessonAttributeMap.put("num", countPraise);
                        lessonAttributeMap.put("isPraised", true);
                    }
                    updateViewPageData(lessonAttributeMap);
                    break;
                }
                case 13003:
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;

                // Merges extra figures into the existing map rather than replacing it, so
                // lessonAttributeMap must already have been assigned by an earlier case such as
                // 13006 or 13012.
                case 13004:
                    lessonAttributeMap.putAll((Map<String, Object>) msg.obj);
                    // Same first-time/refresh choice as cases 13006 and 13014: build the adapter
                    // with "1 / n" as the index text, or redraw only the current page.
                    if (isFirstEnter) {
                        tvIndex.setText("1 / " + classesList.size());
                        initAdapter();
                    } else {
                        updateViewPageData(lessonAttributeMap);
                    }
                    break;
                case 13005:
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;

                // Replaces lessonAttributeMap with the parser's map, then decides from
                // totalQuestion whether question data must still be gathered.
                case 13006:
                    // 该lession又没作业
                    lessonAttributeMap = (Map<String, Object>) msg.obj;
                    Logs.logV(TAG,
                            "isPraised="
                                    + lessonAttributeMap.get("isPraised"),
                            activity);
                    Logs.logV(TAG, "num=" + lessonAttributeMap.get("num"),
                            activity);
                    Logs.logV(TAG,
                            "totalQuestion="
                                    + lessonAttributeMap.get("totalQuestion"),
                            activity);
                    Logs.logV(
                            TAG,
                            "completeQuestion="
                                    + lessonAttributeMap.get("completeQuestion"),
                            activity);
                    // Unboxed as an Integer, so the map must contain "totalQuestion". Zero sends
                    // control to checkLocalQuestions, which later ends in case 13014 to fill
                    // totalQuestion and completeQuestion.
                    int totalQuestion = (Integer) lessonAttributeMap
                            .get("totalQuestion");
                    if (totalQuestion == 0) {
                        checkLocalQuestions(isFirstEnter);
                    } else {
                        if (isFirstEnter) {
                            tvIndex.setText("1 / " + classesList.size());
                            initAdapter();
                        } else {
                            updateViewPageData(lessonAttributeMap);
                        }
                    }
                    break;
                case 13007:
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;

                // Replaces the map and chains a second request, countPraiseByTeacher, for the same
                // class index; its result arrives as a later message.
                case 13012:
                    // 备注：老师
                    lessonAttributeMap = (Map<String, Object>) msg.obj;
                    countPraiseByTeacher(isFirstEnter);
                    break;
                case 13013:
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;

                // A non-empty list from the network replaces questionList and is inserted into the
                // local question table. A message without a list, as sent by checkLocalQuestions,
                // leaves the locally loaded questionList in place.
                case 13014: { // questions loaded
                    List<QuestionInfo> resultQuestionList = (List<QuestionInfo>) msg.obj;
                    if (resultQuestionList != null
                            && resultQuestionList.size() > 0) {
                        questionList = resultQuestionList;
                        OrmDBHelper.getHelper().getQuestionInfoDao()
                                .insert(questionList);
                    }
                    // Counts come from whichever list survived above. For example, 5 questions of
                    // which 3 have a non-empty userAnswer give totalQuestion 5 and
                    // completeQuestion 3; no questions give 0 and 0.
                    if (questionList == null || questionList.size() < 1) {
                        lessonAttributeMap.put("totalQuestion", 0);
                        lessonAttributeMap.put("completeQuestion", 0);
                    } else {
                        lessonAttributeMap.put("totalQuestion",
                                questionList.size());
                        int completeCount = getCompleteCount(questionList);
                        lessonAttributeMap.put("completeQuestion",
                                completeCount);
                    }
                    if (isFirstEnter) {
                        tvIndex.setText("1 / " + classesList.size());
                        initAdapter();
                    } else {
                        updateViewPageData(lessonAttributeMap);
                    }
                }
                break;
                case 13015:
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Registered by initAdapter; each page change re-queries the lesson figures for the newly
     * selected class and updates the index text.
     */
    private final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only the first page changes the sliding menu's mode and sets touch mode 1; every
            // other page uses touch mode 2.
            if (position == 0) {
                activity.getSlidingMenu().setMode(0);
                // 设置可以有滑动菜单
                activity.getSlidingMenu().setTouchModeAbove(1);
            } else {
                activity.getSlidingMenu().setTouchModeAbove(2);
            }
            // Forces the per-class request below to read the pager's current item instead of index
            // 0.
            isFirstEnter = false;
            if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
                IsPraised(isFirstEnter);
            } else {
                queryStudentSubmit(isFirstEnter);
            }
            // The position is zero-based and the label is one-based, so position 2 of 5 classes
            // shows "3 / 5".
            int index = position + 1;
            int count = classesList.size();
            tvIndex.setText(index + " / " + count);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast to ContentActivity because the fragment later calls its toggle and getSlidingMenu;
        // hosting it elsewhere fails here.
        activity = (ContentActivity) getActivity();
        // One dialog instance is reused by every request and dismissed by the handler.
        progressDialog = CommonUtils.myProgressDialogLoading(activity);
        isFirstEnter = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume loads the class list. Later resumes refresh only the current class's
        // figures, and only when personalType is set, since the branch below calls equals on it.
        if (isFirstEnter) {
            getClasses();
        } else {
            if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().personalType)) {
                if (XESUserInfo.sharedUserInfo().personalType
                        .equals("1")) {
                    IsPraised(isFirstEnter);
                } else {
                    queryStudentSubmit(isFirstEnter);
                }
            }
        }
        // Paired with onPageEnd in onPause so the analytics page session spans exactly the resumed
        // period.
        MobclickAgent.onPageStart("MyClassFragment"); // 统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyClassFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters from the root of fragment_my_class are
        // not applied against the container.
        return inflater.inflate(R.layout.fragment_my_class, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivMenuAction = (ImageView) view.findViewById(R.id.iv_menu_action);
        ivMenuAction.setOnClickListener(this);

        tvIndex = (TextView) view.findViewById(R.id.tv_index);

        vpClassInfo = (HackyViewPager) view.findViewById(R.id.vp_classinfo);

        rlMyclassError = (RelativeLayout) view
                .findViewById(R.id.rl_myclass_error);
    }

    /**
     * The adapter receives the current classesList and lessonAttributeMap references. Clearing
     * isFirstEnter here makes every later result go through updateViewPageData instead of
     * rebuilding the adapter.
     */
    private void initAdapter() {
        myClassPagerAdapter = new MyClassPagerAdapter(activity,
                classesList, lessonAttributeMap);
        myClassPagerAdapter.setMyClassPageOnClick(this);
        vpClassInfo.setAdapter(myClassPagerAdapter);
        vpClassInfo.setOnPageChangeListener(listener);
        isFirstEnter = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu_action:
                activity.toggle();
                break;
        }
    }

    /**
     * Without a network only a toast appears and no message is sent, so the fragment stays empty
     * until the next resume retries.
     */
    private void getClasses() {
        if (CommonUtils.isNetWorkAvaiable(activity)) {
            // An empty userId skips the request and posts 13001 directly so the error layout
            // appears.
            if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId)) {
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 13001;
                    handler.sendMessage(msg);
                }
                return;
            }
            progressDialog.show();
            Map<String, String> params = new HashMap<String, String>();
            params.put("userId", XESUserInfo.sharedUserInfo().userId);

            // userType is "0" for personalType "1" and "1" for any other value.
            if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
                params.put("userType", "0");
            } else {
                params.put("userType", "1");
            }
            GetClassesParser getClassesParser = new GetClassesParser(handler,
                    params);
            // The parser reports back through the handler, normally with 13000 on success or an
            // error code.
            getClassesParser.parser();
        } else {
            Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Asks whether the current lesson of the selected class is already praised. It uses index 0 on
     * the first load, before the pager has an adapter, and the pager's current item afterwards.
     */
    private void IsPraised(boolean isFirstEnter) {
        if (CommonUtils.isNetWorkAvaiable(activity)) {
            progressDialog.show();
            int index = 0;
            if (!isFirstEnter) {
                index = vpClassInfo.getCurrentItem();
            }
            ClassInfo info = classesList.get(index);

            Map<String, String> params = new HashMap<String, String>();
            params.put("teacherId", info.teacherIds);
            params.put("studentId", XESUserInfo.sharedUserInfo().userId);
            params.put("classId", info.classId);
            // passedCount is sent as the lesson number here and in the other per-lesson requests,
            // so all of them describe the same lesson.
            params.put("lesson", info.passedCount);
            IsPraisedParser isPraisedParser = new IsPraisedParser(handler,
                    params);
            isPraisedParser.parser();
        } else {
            Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void addPraise() {
        // Unboxed from the shared map, so a praise tap requires a prior result that set
        // "isPraised". A true value blocks a second praise with a toast and no request.
        boolean isPraised = (Boolean) lessonAttributeMap.get("isPraised");
        if (isPraised) {
            Toast.makeText(activity, "今天已经赞过了，请明天再来点赞", Toast.LENGTH_SHORT)
                    .show();
        } else {
            UMengStatisHelper.statisticsByKey(getActivity(), "jzh_s_click_praise_count");
            if (CommonUtils.isNetWorkAvaiable(activity)) {
                progressDialog.show();
                // The praised class is always the pager's current item, because this callback only
                // fires from a visible page.
                ClassInfo info = classesList.get(vpClassInfo
                        .getCurrentItem());

                Map<String, String> params = new HashMap<String, String>();
                params.put("teacherId", info.teacherIds);
                params.put("studentId", XESUserInfo.sharedUserInfo().userId);
                params.put("studentName", XESUserInfo.sharedUserInfo().name);
                params.put("classId", info.classId);
                params.put("lesson", info.passedCount);
                params.put("termId", info.termId);
                AddPraiseParser addPraiseParser = new AddPraiseParser(
                        handler, params);
                addPraiseParser.parser();
            } else {
                Toast.makeText(activity, "网络连接失败，请稍后再试",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Second step for the 13012 path: requests the teacher's praise count for the same class and
     * lesson, with the same index rule as IsPraised.
     */
    private void countPraiseByTeacher(boolean isFirstEnter) {
        if (CommonUtils.isNetWorkAvaiable(activity)) {
            progressDialog.show();
            int index = 0;
            if (!isFirstEnter) {
                index = vpClassInfo.getCurrentItem();
            }
            ClassInfo info = classesList.get(index);
            Map<String, String> params = new HashMap<String, String>();
            params.put("teacherId", info.teacherIds);
            params.put("classId", info.classId);
            params.put("lesson", info.passedCount);
            CountPraiseByTeacherParser countPraiseByTeacherParser = new CountPraiseByTeacherParser(
                    handler, params);
            countPraiseByTeacherParser.parser();
        } else {
            Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Requests submission counts for the selected class's current lesson. This is the path for
     * personalType values other than "1", and the index rule matches IsPraised.
     */
    private void queryStudentSubmit(boolean isFirstEnter) {
        if (CommonUtils.isNetWorkAvaiable(activity)) {
            progressDialog.show();
            int index = 0;
            if (!isFirstEnter) {
                index = vpClassInfo.getCurrentItem();
            }
            ClassInfo info = classesList.get(index);
            Map<String, String> params = new HashMap<String, String>();
            params.put("classId", info.classId);
            params.put("lesson", info.passedCount);
            QueryStudentSubmitParser queryStudentParser = new QueryStudentSubmitParser(
                    handler, params);
            queryStudentParser.parser();

        } else {
            Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Reads stored questions synchronously on the calling thread before going to the network.
     * Either path ends with case 13014 filling the question counts.
     */
    private void checkLocalQuestions(boolean isFirstEnter) {
        // sync get questions from local dbs
        int index = 0;
        if (!isFirstEnter) {
            index = vpClassInfo.getCurrentItem();
        }
        // Questions are looked up by userId, classId and passedCount, which are the same keys that
        // identify the lesson in the network requests.
        DaoQuestionInfo dao = OrmDBHelper.getHelper().getQuestionInfoDao();
        questionList = dao.getQuestionsByLesson(
                XESUserInfo.sharedUserInfo().userId,
                classesList.get(index).classId,
                classesList.get(index).passedCount);
        // Nothing stored for this lesson: fetch from the network, and case 13014 will store the
        // result.
        if (questionList == null || questionList.size() < 1) {
            getQuestions(index);
        } else {
            // Local questions were found and already placed in questionList, so the message
            // carries no object and case 13014 counts from that field.
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 13014;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Builds the question request from the class at the given index; passedCount is sent as
     * "coursenum" and classLevelId as "classCode".
     */
    private void getQuestions(int index) {
        if (CommonUtils.isNetWorkAvaiable(activity)) {
            progressDialog.show();
            Map<String, String> params = new HashMap<String, String>();
            params.put("term", classesList.get(index).termId);
            params.put("gradeId", classesList.get(index).gradeId);
            params.put("classId", classesList.get(index).classId);
            params.put("classCode", classesList.get(index).classLevelId);
            params.put("course", classesList.get(index).subjectId);
            params.put("coursenum", classesList.get(index).passedCount);
            GetQuestionParser questionParser = new GetQuestionParser(handler,
                    params, XESUserInfo.sharedUserInfo().userId);
            questionParser.parser();
        } else {
            Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * A question counts as complete when its userAnswer is non-null and non-empty. An empty list
     * gives 0.
     */
    private int getCompleteCount(List<QuestionInfo> questionList) {
        int completeCount = 0;
        QuestionInfo info = null;
        for (int i = 0; i < questionList.size(); i++) {
            info = questionList.get(i);
            if (!StringUtil.isNullOrEmpty(info.userAnswer)) {
                completeCount++;
            }
        }
        return completeCount;
    }

    /**
     * Updates the visible page in place. It finds its views by tag plus position, so the adapter
     * must tag each page's views with, for example, "tvHomeworkTotal0" for position 0. Each view
     * is null-checked because the page may not expose it.
     */
    private void updateViewPageData(Map<String, Object> paramMap) {
        // Only the current page is redrawn. Other pages keep whatever the adapter drew, until they
        // are selected and their own result arrives.
        int position = vpClassInfo.getCurrentItem();
        // Update viewpage item data
        final TextView tvHomeworkTotal = (TextView) vpClassInfo
                .findViewWithTag("tvHomeworkTotal" + position);
        final TextView tvHomeworkComplete = (TextView) vpClassInfo
                .findViewWithTag("tvHomeworkComplete" + position);
        final TextView tvIconClose = (TextView) vpClassInfo
                .findViewWithTag("tvIconClose" + position);
        final TextView tvIconLike = (TextView) vpClassInfo
                .findViewWithTag("tvIconLike" + position);
        final TextView tvBottomBanner = (TextView) vpClassInfo
                .findViewWithTag("tvBottomBanner" + position);
        // Callers pass lessonAttributeMap itself, so reading paramMap or the field gives the same
        // values. personalType "1" shows question counts and praises; other values show student
        // submissions and totalCount.
        if (XESUserInfo.sharedUserInfo().personalType
                .equals("1")) {

            if (tvHomeworkTotal != null) {
                tvHomeworkTotal.setText("/" + paramMap.get("totalQuestion") + "完成");
            }
            if (tvHomeworkComplete != null) {
                tvHomeworkComplete.setText(paramMap.get("completeQuestion") + "");
            }
            if (tvIconLike != null) {
                tvIconLike.setText(lessonAttributeMap.get("num") + "");
            }
            // The banner is made visible in every case but only shows text once the lesson is
            // praised; it is cleared otherwise.
            if (tvBottomBanner != null) {
                boolean isPraised = (Boolean) lessonAttributeMap.get("isPraised");
                tvBottomBanner.setVisibility(View.VISIBLE);
                if (isPraised) {
                    tvBottomBanner.setText("我们老师已有"
                            + lessonAttributeMap.get("num") + "个赞啦！");
                } else {
                    tvBottomBanner.setText("");
                }
            }
        } else {
            // Shown as submitted/total students, for example "12" next to "/30完成".
            if (tvHomeworkTotal != null) {
                tvHomeworkTotal.setText("/" + paramMap.get("totalStudent") + "完成");
            }
            if (tvHomeworkComplete != null) {
                tvHomeworkComplete
                        .setText(paramMap.get("totalSubmit") + "");
            }
            if (tvIconClose != null) {
                tvIconClose.setText(lessonAttributeMap
                        .get("totalCount") + "");
            }
        }
    }

    /**
     * The adapter passes the page position, which indexes classesList. The map's totalCount
     * belongs to the class most recently queried, which is normally the current page.
     */
    @Override
    public void tvIconCloseOnClick(int position) {
        // Unboxed directly, so the map must contain "totalCount"; only a positive count opens the
        // list activity with the class's teacher_id and class_id.
        int count = (Integer) lessonAttributeMap.get("totalCount");
        if (count > 0) {
            Intent intent = new Intent();
            intent.setClass(activity,
                    GoodFromStudentListActivity.class);
            intent.putExtra("teacher_id",
                    classesList.get(position).teacherIds);
            intent.putExtra("class_id",
                    classesList.get(position).classId);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity,
                    "您还没有收到赞，请继续努力", Toast.LENGTH_SHORT).show();
        }
    }
}
