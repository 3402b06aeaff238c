/*
 * Shows the signed-in student's classes in a pager, one page per class, and handles what each page
 * asks for: notes, homework, praise, the teacher's profile and chat. Requests run through parser
 * objects that are handed the fragment's handler, and every result comes back there as a numeric
 * message code that chooses the next step. Class, lesson and index fields are set by the click
 * callbacks before a request starts, and the handler reads them when the answer arrives. Results
 * are saved through OrmDBHelper so the same screens can be rebuilt from the local store when the
 * network is down.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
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
import com.elbevio.jazhanghui.activity.ChatActivity;
import com.elbevio.jazhanghui.activity.ContentActivity;
import com.elbevio.jazhanghui.activity.HomeworkDetailActivity;
import com.elbevio.jazhanghui.activity.PdfViewerActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.StatisticsAnswerQuesActivity;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.adapter.StudentClassPagerAdapter;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dao.NewsDao;
import com.elbevio.jazhanghui.dataCache.DaoClassInfo;
import com.elbevio.jazhanghui.dataCache.DaoQuestionInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.parser.AddPraiseParser;
import com.elbevio.jazhanghui.parser.GetNoteParser;
import com.elbevio.jazhanghui.parser.GetQuestionParser;
import com.elbevio.jazhanghui.parser.GetStudentClassParser;
import com.elbevio.jazhanghui.parser.QueryStudentQuestionRecordParser;
import com.elbevio.jazhanghui.pdf.OnLoadFinishListener;
import com.elbevio.jazhanghui.pdf.PdfDownload;
import com.elbevio.jazhanghui.receiver.LetterCountReceiver;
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
 * Receives the menu button click and the page callbacks sent by StudentClassPagerAdapter, so each
 * page's buttons report back here with their page or lesson position.
 */
public class StudentClassFragment extends Fragment implements View.OnClickListener,
        StudentClassPagerAdapter.OnClassPageActionListener {

    private static final String TAG = StudentClassFragment.class
            .getSimpleName();
    /**
     * Set in onCreate by casting the host activity, so this fragment only works inside a
     * ContentActivity; it is used for the sliding menu, the menu toggle and to start every
     * activity.
     */
    ContentActivity activity;
    private ImageView ivMenuAction;
    private TextView tvIndex;
    private TextView tvCount;
    /**
     * Pager whose page positions match the indices of classesList; its current item is read by
     * most callbacks to find the class in use.
     */
    private HackyViewPager vpClassInfo;
    private StudentClassPagerAdapter classPagerAdpter;
    /**
     * 启动这个页面的时候，指定显示哪一个页面
     */
    private String appointedClassId;
    private RelativeLayout rlMyclassError;
    /**
     * Filled from the 13000 payload or, on the 13001 and 13025 fallbacks, from the local class
     * table; updatePrompt methods and callbacks index into it by page position.
     */
    private ArrayList<ClassInfo> classesList;
    private ProgressDialog progressDialog;
    /**
     * Set by onNoteClick and onHomeworkClick; the handler, getQuestions, queryStudentSubmitRecord
     * and getNoteContent read it later, so it must be set before those requests start.
     */
    private Lesson currentLesson;
    /**
     * Set by each click callback from the pager's current item; the praise, question and note
     * requests take their parameters from it.
     */
    private ClassInfo currentClass;
    /**
     * Key of the stored note URL, built in getNoteUrl; it stays null until the first note click,
     * and useCacheUrl returns null while it is empty.
     */
    private String cacheKey = null;
    /**
     * Page index saved by onPraiseClick so case 13002 can find the like views of the class that
     * was praised.
     */
    private int classIndex;
    /**
     * Holds the position passed to onPraiseClick; it is only used to build the view tags in
     * updateLikePrompt.
     */
    private int lessonIndex;
    /**
     * Answer records kept from case 13023 so that case 13014 can merge them into the questions
     * that are loaded afterwards.
     */
    private List<Map<String, String>> recordList;

    /**
     * 启动这个页面的时候，指定显示哪一个lesson
     */
    private int appointedlessonIndex = 0;

    /**
     * Runs on the main thread and receives the result codes of every request made here, plus the
     * codes this class posts itself when it is offline or has no user id.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // 取消进度条
            progressDialog.dismiss();
            switch (msg.what) {
                // Code 250 and the other failure codes below only show a toast; nothing is
                // retried.
                case 250:
                    Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                // The payload is the class list; the stored read flags are merged in before the
                // list is saved and shown.
                case 13000:
                    classesList = (ArrayList<ClassInfo>) msg.obj;
                    if (classesList != null && classesList.size() > 0) {
                        // 处理“通知”和“作业”小红点数据。
                        for (ClassInfo info : classesList) {
                            // Read flags are copied from the stored lesson with the same lesson
                            // number. Lessons with no stored match keep the server's flags.
                            if (info.lessonList != null
                                    && info.lessonList.size() > 0) {
                                // Stored lessons are looked up by class id and user id, so read
                                // flags are kept separately for each user.
                                List<Lesson> tempLessonList = OrmDBHelper.getHelper()
                                        .getLessonInfoDao()
                                        .getLessonByClassId(info.classId,
                                                info.userId);
                                if (tempLessonList != null
                                        && tempLessonList.size() > 0) {
                                    for (Lesson lesson : info.lessonList) {
                                        for (Lesson stored : tempLessonList) {
                                            // Lessons are matched on lessonIndex, and the break
                                            // stops at the first match, so a duplicate stored
                                            // index never overrides the first one.
                                            if (lesson.lessonIndex == stored.lessonIndex) {
                                                lesson.isReadNote = stored.isReadNote;
                                                lesson.isReadHomework = stored.isReadHomework;
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        // Saving the merged list is what lets the 13001 and 13025 branches rebuild
                        // the pager later without the network.
                        OrmDBHelper.getHelper().getClassInfoDao()
                                .insert(classesList);
                        // 填充数据
                        initAdapter();
                    } else {
                        // An empty or null list replaces the pager with the error layout instead
                        // of building an adapter with no pages.
                        vpClassInfo.setVisibility(View.GONE);
                        rlMyclassError.setVisibility(View.VISIBLE);
                    }
                    break;
                // Posted by getStudentClass when the user id is empty; the classes stored for the
                // current user id are shown in place of a server result.
                case 13001:
                    Toast.makeText(activity, "系统开小差了，请稍后再试", Toast.LENGTH_SHORT).show();
                    DaoClassInfo classdao = OrmDBHelper.getHelper()
                            .getClassInfoDao();
                    List<ClassInfo> tempClassList = classdao
                            .getClassesByUserId(XESUserInfo.sharedUserInfo().userId);
                    if (tempClassList != null && tempClassList.size() > 0) {
                        classesList = (ArrayList<ClassInfo>) tempClassList;
                        // 填充数据
                        initAdapter();
                    } else {
                        vpClassInfo.setVisibility(View.GONE);
                        rlMyclassError.setVisibility(View.VISIBLE);
                    }
                    break;
                // Praise succeeded: isPraise 0 is the state onPraiseClick treats as already
                // praised today, and saving it keeps that block after a reload.
                case 13002:
                    // 成功更新classinfo表中的图标颜色。
                    currentClass.isPraise = 0;
                    OrmDBHelper.getHelper().getClassInfoDao()
                            .insert(currentClass);
                    // 更新点赞图标
                    updateLikePrompt(classIndex, lessonIndex);
                    Toast.makeText(activity, "点赞成功", Toast.LENGTH_SHORT).show();
                    UMengStatisHelper.statisticsByKey(getActivity(),
                            "jzh_s_click_praise_success_count");
                    break;
                case 13003:
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;
                // The payload is the note URL; it is cached under cacheKey only when both are
                // non-empty, and an empty URL still opens the viewer with no data.
                case 13010:
                    String noteUrl = (String) msg.obj;
                    if (!StringUtil.isNullOrEmpty(cacheKey)
                            && !StringUtil.isNullOrEmpty(noteUrl)) {
                        OrmDBHelper.getHelper().getKvStoreDao()
                                .put(cacheKey, noteUrl);
                    }
                    // 显示讲义
                    getNoteContent(noteUrl);

                    break;

                // The note request failed, so the last URL saved for the same cacheKey is tried
                // before showing the error.
                case 13011:
                    // 使用缓存的讲义地址
                    String url = useCacheUrl();
                    if (StringUtil.isNullOrEmpty(url)) {
                        Toast.makeText(activity, "网络连接失败，请稍后再试",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        getNoteContent(url);
                    }
                    break;
                // The payload is the question list fetched by getQuestions after case 13023 found
                // no local questions; the saved records are merged in before the report opens.
                case 13014: {
                    // 把答案补充进来.
                    List<QuestionInfo> resultQuestionList = (List<QuestionInfo>) msg.obj;
                    if (resultQuestionList != null && resultQuestionList.size() > 0) {
                        for (int i = 0; i < resultQuestionList.size(); i++) {
                            // Each question takes the answers of the first record whose questionId
                            // matches; questions with no record are neither changed nor saved.
                            for (int j = 0; j < recordList.size(); j++) {
                                Map<String, String> itemMap = recordList.get(j);
                                if (resultQuestionList.get(i).questionId
                                        .equals(itemMap.get("questionId"))) {
                                    resultQuestionList.get(i).rightAnswer = itemMap
                                            .get("questionAnswer");
                                    resultQuestionList.get(i).userAnswer = itemMap
                                            .get("userAnswer");
                                    resultQuestionList.get(i).isSubmit = true;
                                    OrmDBHelper.getHelper().getQuestionInfoDao()
                                            .insert(resultQuestionList.get(i));
                                    break;
                                }
                            }
                        }

                        Logs.logV(TAG, "total_lesson="
                                        + Integer.valueOf(currentClass.classCount),
                                activity);
                        UMengStatisHelper.statisticsByKey(getActivity(),
                                "jzh_s_entry_homework_report_count");
                        // The class is read again from the pager, so the report shows the class on
                        // screen when the questions arrived.
                        classIndex = vpClassInfo.getCurrentItem();
                        currentClass = classesList.get(classIndex);
                        Intent intent = new Intent();
                        intent.setClass(activity,
                                StatisticsAnswerQuesActivity.class);
                        Bundle bundle = new Bundle();
                        // Class and lesson go into the intent directly here, while the 13023
                        // branch puts them into the bundle; both end up as extras with the same
                        // keys.
                        intent.putExtra("class_info", currentClass);
                        intent.putExtra("lesson", currentLesson);
                        intent.putExtra("total_lesson",
                                Integer.valueOf(currentClass.classCount));
                        intent.putExtra("passed_lesson",
                                Integer.valueOf(currentClass.passedCount));
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "网络连接失败，请稍后再试",
                                Toast.LENGTH_SHORT).show();
                    }

                    break;
                }
                case 13015:
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;
                // The payload is the student's answer records; a null payload is also posted by
                // queryStudentSubmitRecord when it is offline with local questions, and it leads
                // to the homework screen.
                case 13023: {
                    // 把答题记录补充到本地题目中
                    recordList = (List<Map<String, String>>) msg.obj;
                    if (recordList != null && recordList.size() > 0) {
                        DaoQuestionInfo dao = OrmDBHelper.getHelper().getQuestionInfoDao();
                        // Local questions are looked up by user id, class id and lesson number as
                        // text, the same key used by onHomeworkClick.
                        List<QuestionInfo> questionList = dao.getQuestionsByLesson(
                                XESUserInfo.sharedUserInfo().userId, currentLesson.classId,
                                String.valueOf(currentLesson.classNum));
                        if (questionList != null && questionList.size() > 0) {
                            for (int i = 0; i < questionList.size(); i++) {
                                // Same merge as in case 13014: the first record with a matching
                                // questionId fills in the right answer and the user's answer, and
                                // marks the question as submitted.
                                for (int j = 0; j < recordList.size(); j++) {
                                    Map<String, String> itemMap = recordList.get(j);
                                    if (questionList.get(i).questionId
                                            .equals(itemMap.get("questionId"))) {
                                        questionList.get(i).rightAnswer = itemMap
                                                .get("questionAnswer");
                                        questionList.get(i).userAnswer = itemMap
                                                .get("userAnswer");
                                        questionList.get(i).isSubmit = true;
                                        OrmDBHelper.getHelper().getQuestionInfoDao()
                                                .insert(questionList.get(i));
                                        break;
                                    }
                                }
                            }

                            Logs.logV(TAG, "total_lesson="
                                            + Integer.valueOf(currentClass.classCount),
                                    activity);
                            UMengStatisHelper.statisticsByKey(getActivity(),
                                    "jzh_s_entry_homework_report_count");
                            // The report receives the class on screen, the lesson being handled
                            // and the total and passed lesson counts parsed from strings.
                            classIndex = vpClassInfo.getCurrentItem();
                            currentClass = classesList.get(classIndex);
                            Intent intent = new Intent();
                            intent.setClass(activity,
                                    StatisticsAnswerQuesActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("lesson", currentLesson);
                            bundle.putSerializable("class_info", currentClass);
                            intent.putExtra("total_lesson",
                                    Integer.valueOf(currentClass.classCount));
                            intent.putExtra("passed_lesson",
                                    Integer.valueOf(currentClass.passedCount));
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else {
                            // 本地没有题目，先加载题目
                            getQuestions();
                        }
                    } else {
                        // 没有答题记录，进入做作业页面
                        Logs.logV(TAG, "total_lesson="
                                        + Integer.valueOf(currentClass.classCount),
                                activity);
                        UMengStatisHelper.statisticsByKey(getActivity(),
                                "jzh_s_do_homework_question_count");
                        // With no records the student has not answered yet, so the homework screen
                        // opens with the same class, lesson and count extras.
                        Intent intent = new Intent();
                        intent.setClass(activity, HomeworkDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("class_info", currentClass);
                        bundle.putSerializable("lesson", currentLesson);
                        intent.putExtra("total_lesson",
                                Integer.valueOf(currentClass.classCount));
                        intent.putExtra("passed_lesson",
                                Integer.valueOf(currentClass.passedCount));
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                    break;
                }
                case 13024:
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;
                // Posted by getStudentClass when there is no network; after the toast it falls
                // back to the stored classes just like case 13001.
                case 13025:
                    Toast.makeText(activity, "网络连接失败，请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    DaoClassInfo classdaoFromNetFail = OrmDBHelper.getHelper()
                            .getClassInfoDao();
                    List<ClassInfo> tempClassListNetFail = classdaoFromNetFail
                            .getClassesByUserId(XESUserInfo.sharedUserInfo().userId);
                    if (tempClassListNetFail != null
                            && tempClassListNetFail.size() > 0) {
                        classesList = (ArrayList<ClassInfo>) tempClassListNetFail;
                        // 填充数据
                        initAdapter();
                    } else {
                        vpClassInfo.setVisibility(View.GONE);
                        rlMyclassError.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Keeps the sliding menu and the page indicator in step with the selected class page.
     */
    private final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int arg0) {
            // The sliding menu can only be dragged open from the first page; on other pages a
            // horizontal swipe has to go to the pager.
            if (arg0 == 0) {
                activity.getSlidingMenu().setMode(0);
                activity.getSlidingMenu().setTouchModeAbove(1);
            } else {
                activity.getSlidingMenu().setTouchModeAbove(2);
            }

            // 设置index和count显示
            int index = arg0 + 1;
            int count = classesList.size();
            tvIndex.setText("" + index);
            tvCount.setText("/" + count);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };
    /**
     * When the letter-count broadcast arrives, every page is redrawn so the message counts shown
     * on the pages are refreshed.
     */
    private final BroadcastReceiver receiver = new LetterCountReceiver(
            new LetterCountReceiver.OnMsgCountChangeListener() {

                @Override
                public void onMsgCountChange(String userId) {
                    // 消息数变化时刷新所有页面
                    if (classPagerAdpter != null) {
                        classPagerAdpter.notifyDataSetChanged();
                    }
                }
            });

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity reference and progress dialog are set up here, before getStudentClass,
        // because the request and the handler use both.
        this.activity = (ContentActivity) getActivity();
        progressDialog = CommonUtils.myProgressDialogLoading(activity);
        Logs.logV(TAG, "==========", activity);
        // 统计点击
        UMengStatisHelper.statisticsByKey(getActivity(),
                "jzh_s_entry_myclass_count");
        // 请求数据
        getStudentClass();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.logV(TAG, "==========onResume", activity);
        // Paired with onPageEnd in onPause so the analytics library times how long this page is
        // visible under the TAG name.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logs.logV(TAG, "==========onPause", activity);
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Registered for each new view and unregistered in onDestroyView, so the two stay balanced
        // across view recreation.
        getActivity().registerReceiver(receiver,
                new IntentFilter("receivelettercount"));

        // Inflated without a parent, so the root layout parameters from the XML file are not
        // applied against the container.
        return inflater.inflate(R.layout.fragment_student_class, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化控件
        ivMenuAction = (ImageView) view.findViewById(R.id.iv_menu_action);
        ivMenuAction.setOnClickListener(this);

        tvIndex = (TextView) view.findViewById(R.id.tv_index);
        tvCount = (TextView) view.findViewById(R.id.tv_count);

        vpClassInfo = (HackyViewPager) view.findViewById(R.id.vp_classinfo);
        rlMyclassError = (RelativeLayout) view
                .findViewById(R.id.rl_myclass_error);
    }

    @Override
    public void onDestroyView() {

        getActivity().unregisterReceiver(receiver);

        super.onDestroyView();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // A new adapter is built each time the list is replaced; it gets the requested class and
        // lesson before the pager moves to that page.
        classPagerAdpter = new StudentClassPagerAdapter(activity, classesList);
        classPagerAdpter.setOnClassPageActionListener(this);
        vpClassInfo.setAdapter(classPagerAdpter);
        vpClassInfo.setOnPageChangeListener(listener);
        int item = getPagePos(appointedClassId, classesList);
        classPagerAdpter.setCurrentPosition(item);
        classPagerAdpter.setAppointedLessonIndex(appointedlessonIndex);
        // The indicator is also set below, because the page-change listener only updates it when
        // the selected page changes.
        vpClassInfo.setCurrentItem(item);
        classPagerAdpter.notifyDataSetChanged();
        // 设置index和count显示
        int index = item + 1;
        int count = classesList.size();
        tvIndex.setText("" + index);
        tvCount.setText("/" + count);
    }

    /**
     * 根据给定的id找到对应页位置
     */
    private int getPagePos(String id, ArrayList<ClassInfo> list) {

        /**
         * 如果id为空或者班级列表为空.
         */
        if (StringUtil.isNullOrEmpty(id) || list == null || list.size() <= 0) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            // Classes with an empty classId are skipped, so they can never be matched.
            if (!StringUtil.isNullOrEmpty(list.get(i).classId)) {
                if (list.get(i).classId.equals(id)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 设置需要定位哪一个页面
     */
    public void setAppointedClassId(String id) {
        this.appointedClassId = id;
    }

    /**
     * 设置需要定位哪一个课程
     */
    public void setAppointedLessonIndex(int lessonIndex) {
        this.appointedlessonIndex = lessonIndex;
    }

    @Override
    public void onClick(View v) {
        // Only the menu button is registered with this listener; it opens or closes the sliding
        // menu.
        switch (v.getId()) {
            case R.id.iv_menu_action:
                this.activity.toggle();
                break;
            default:
                break;
        }

    }

    // ///////////////////////////////////网络请求部分/////////////////////////////////////////////
    private void getStudentClass() {
        // 是否联网
        if (!CommonUtils.isNetWorkAvaiable(this.activity)) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 13025;
                handler.sendMessage(msg);
            }
            return;
        }
        // 判断当前登录的用户信息合法性
        String userId = XESUserInfo.sharedUserInfo().userId;
        if (StringUtil.isNullOrEmpty(userId)) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 13001;
                handler.sendMessage(msg);
            }
            return;
        }

        // The dialog shown here is dismissed by the handler when the parser's result code arrives.
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userId", XESUserInfo.sharedUserInfo().userId);
        params.put("userType", "0");
        GetStudentClassParser getStudentClassParser = new GetStudentClassParser(
                handler, params);
        getStudentClassParser.parser();
    }

    /**
     * 请求用户的答题情况。
     */
    private void queryStudentSubmitRecord(boolean isCacheQuestion) {
        // 是否联网
        if (!CommonUtils.isNetWorkAvaiable(this.activity)) {
            // Offline with stored questions, a code 13023 with no payload opens the homework
            // screen from the local questions; with none stored there is nothing to show, so only
            // a toast appears.
            if (isCacheQuestion) {
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 13023;
                    handler.sendMessage(msg);
                }
            } else {
                Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
                        .show();
            }
            return;
        }

        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        // The records are asked for by grade, class, student and lesson number, all taken from
        // currentClass and currentLesson set by onHomeworkClick.
        params.put("gradeId", currentClass.gradeId);
        params.put("classId", currentClass.classId);
        params.put("studentId", XESUserInfo.sharedUserInfo().userId);
        params.put("lesson", String.valueOf(currentLesson.classNum));
        QueryStudentQuestionRecordParser recordParser = new QueryStudentQuestionRecordParser(
                handler, params);
        recordParser.parser();
    }

    /**
     * 获取问题
     */
    private void getQuestions() {
        // 是否联网
        if (!CommonUtils.isNetWorkAvaiable(this.activity)) {
            Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("term", currentClass.termId);
        params.put("gradeId", currentClass.gradeId);
        params.put("classId", currentClass.classId);
        params.put("classCode", currentClass.classLevelId);
        params.put("course", currentClass.subjectId);
        // The lesson number is sent as text, matching the key used to look the questions up
        // locally.
        params.put("coursenum", String.valueOf(currentLesson.classNum));
        GetQuestionParser questionParser = new GetQuestionParser(handler,
                params, XESUserInfo.sharedUserInfo().userId);
        questionParser.parser();
    }

    /**
     * 讲义信息
     */
    private void getNoteUrl(String classId, String lesson) {
        if (currentClass != null) {
            // The key is built before the network check so both the offline path and case 13011
            // can read a stored URL.
            cacheKey = "NoteListActivity_"
                    + currentClass.gradeId + "_" + currentClass.classLevelId
                    + "_" + lesson;
        }
        // 是否联网
        if (!CommonUtils.isNetWorkAvaiable(this.activity)) {
            String url = useCacheUrl();
            if (StringUtil.isNullOrEmpty(url)) {
                Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
                        .show();
            } else {
                getNoteContent(url);
            }
            return;
        }

        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("classId", classId);
        params.put("lesson", lesson);
        // The result arrives as code 13010 with the URL or 13011 on failure.
        GetNoteParser getNoteParser = new GetNoteParser(handler, params);
        getNoteParser.parser();

    }

    @SuppressWarnings("unchecked")
    private String useCacheUrl() {
        String url = null;
        if (!StringUtil.isNullOrEmpty(cacheKey)) {
            url = (String) OrmDBHelper.getHelper().getKvStoreDao().get(cacheKey);
        }
        return url;
    }

    /**
     * Downloads the note PDF and opens it in the viewer, titled with the lesson number, e.g.
     * lesson 4 gives "第4课.家庭版讲义".
     */
    private void getNoteContent(String url) {
        PdfDownload pdfDownload = new PdfDownload(activity,
                new OnLoadFinishListener() {

                    @Override
                    public void OnLoadSuccess(String filePath) {
                        // The dialog is dismissed on both success and failure, since this download
                        // does not report through the handler.
                        progressDialog.dismiss();
                        // pdf 下载成功
                        if (!StringUtil.isNullOrEmpty(filePath)) {
                            // The downloaded file path becomes the intent's data URI; an empty
                            // path opens nothing.
                            Uri uri = Uri.parse(filePath);
                            Intent intent = new Intent(activity,
                                    PdfViewerActivity.class);
                            intent.putExtra("title_name", "第"
                                    + currentLesson.classNum + "课." + "家庭版讲义");
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }

                    }

                    @Override
                    public void OnLoadFaile(String failture) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
        // With no URL the viewer still opens, with null data, instead of starting a download.
        if (StringUtil.isNullOrEmpty(url)) {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("title_name", "第" + currentLesson.classNum + "课."
                    + "家庭版讲义");
            intent.setAction("android.intent.action.VIEW");
            intent.setData(null);
            activity.startActivity(intent);
        } else {
            // 显示进度条
            progressDialog.show();
            // 开始下载pdf文件
            pdfDownload.startLoadPdf(url);
        }
    }

    // ///////////////////////////////////网络请求部分结束/////////////////////////////////////////////

    // ///////////////////////////////////OnClassPageActionListener接口实现部分/////////////////////////////////////////////

    @Override
    public void onPreviousPage(int position) {
        // Moves one page back; page 0 has no previous page, so the call does nothing there.
        if (vpClassInfo != null && position > 0) {
            vpClassInfo.setCurrentItem(position - 1);
        }
    }

    @Override
    public void onNextPage(int position) {
        // Moves one page forward unless position is already the last page of the adapter.
        if (vpClassInfo != null
                && position < classPagerAdpter.getCount() - 1) {
            vpClassInfo.setCurrentItem(position + 1);
        }
    }

    /**
     * Opens the teacher profile for the class at position, passing that class's teacher id string.
     */
    @Override
    public void onTeacherClick(int position) {
        // 跳转到老师简介 Activity
        Intent intent = new Intent();
        intent.setClass(activity, TeacherInfoActivity.class);
        intent.putExtra("teacher_id", classesList.get(position).teacherIds);
        activity.startActivity(intent);
    }

    @Override
    public void onPraiseClick(int classPosition) {
        classIndex = vpClassInfo.getCurrentItem();
        lessonIndex = classPosition;
        currentClass = classesList.get(classIndex);
        // 统计点击
        UMengStatisHelper.statisticsByKey(getActivity(),
                "jzh_s_click_praise_count");
        // isPraise 0 means this class was already praised, which stops a second request the same
        // day.
        if (currentClass.isPraise == 0) {
            Toast.makeText(activity, "今天已经赞过了，请明天再来点赞",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // 是否联网
        if (!CommonUtils.isNetWorkAvaiable(this.activity)) {
            Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", currentClass.teacherIds);
        params.put("studentId", XESUserInfo.sharedUserInfo().userId);
        params.put("studentName", XESUserInfo.sharedUserInfo().name);
        params.put("classId", currentClass.classId);
        // The praised lesson is sent as the class's passed-lesson count, not as the clicked
        // position.
        params.put("lesson", currentClass.passedCount);
        params.put("termId", currentClass.termId);
        params.put("gradeId", currentClass.gradeId);
        AddPraiseParser addPraiseParser = new AddPraiseParser(handler, params);
        addPraiseParser.parser();
    }

    @Override
    public void onNoteClick(int groupPosition) {
        currentClass = classesList.get(vpClassInfo.getCurrentItem());
        currentLesson = currentClass.lessonList.get(groupPosition);
        // 还没有上传讲义，请耐心等待
        if (currentLesson.isNote == 0) {
            Toast.makeText(activity, "还没有上传讲义，请耐心等待", Toast.LENGTH_SHORT).show();
            return;
        }
        // 点小红点
        currentLesson.isReadNote = 1;
        // The read flag is saved so case 13000 can copy it into fresh server data on the next
        // load.
        OrmDBHelper.getHelper().getLessonInfoDao().insert(currentLesson);
        // 更新小红点。
        updateNotePrompt(vpClassInfo.getCurrentItem(), groupPosition);
        // 获取讲义地址并打开讲义
        getNoteUrl(currentLesson.classId,
                String.valueOf(currentLesson.classNum));

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onHomeworkClick(int groupPosition) {
        currentClass = classesList.get(vpClassInfo.getCurrentItem());
        currentLesson = currentClass.lessonList.get(groupPosition);
        // isHomework 0 means no homework is uploaded yet, so nothing is marked as read.
        if (currentLesson.isHomework == 0) {
            Toast.makeText(activity, "还没有上传家庭作业，请耐心等待",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // 点小红点
        currentLesson.isReadHomework = 1;
        OrmDBHelper.getHelper().getLessonInfoDao().insert(currentLesson);
        // 更新小红点。
        updateHomeworkPrompt(vpClassInfo.getCurrentItem(), groupPosition);
        // 从数据库读取题目.
        DaoQuestionInfo dao = OrmDBHelper.getHelper().getQuestionInfoDao();
        List<QuestionInfo> questionList = dao.getQuestionsByLesson(
                XESUserInfo.sharedUserInfo().userId, currentLesson.classId,
                String.valueOf(currentLesson.classNum));
        if (questionList != null && questionList.size() > 0) {

            // Only the first stored question's isSubmit flag is checked to decide whether the
            // whole lesson was submitted.
            if (questionList.get(0).isSubmit) {
                Logs.logV(TAG,
                        "total_lesson=" + Integer.valueOf(currentClass.classCount),
                        activity);
                UMengStatisHelper.statisticsByKey(getActivity(),
                        "jzh_s_entry_homework_report_count");
                Intent intent = new Intent();
                intent.setClass(activity, StatisticsAnswerQuesActivity.class);
                intent.putExtra("class_info", currentClass);
                intent.putExtra("lesson", currentLesson);
                intent.putExtra("total_lesson", Integer.valueOf(currentClass.classCount));
                intent.putExtra("passed_lesson", Integer.valueOf(currentClass.passedCount));

                // Started through the fragment here, while the handler paths start the same screen
                // through the activity.
                startActivity(intent);
            } else {
                // 查询答题记录
                queryStudentSubmitRecord(true);
            }
        } else {
            // 查询答题记录
            queryStudentSubmitRecord(false);
        }

    }

    @Override
    public void onChatClick() {
        classIndex = vpClassInfo.getCurrentItem();
        currentClass = classesList.get(classIndex);
        if (currentClass != null) {
            UMengStatisHelper.statisticsByKey(getActivity(),
                    "jzh_s_entry_chat_from_teacher_count");
            // The table is named after the teacher id string, so every class with the same teacher
            // uses the same table.
            final NewsDao dao = NewsDao.getInstance(getActivity());
            dao.createTable(currentClass.teacherIds);
            Map<String, String> params = new HashMap<String, String>();
            params.put("toUserId", currentClass.teacherIds);
            params.put("toUserImg", currentClass.teacherImg);
            params.put("toUserName", currentClass.teacherName);
            CommonUtils.standardIntentSetValue(activity,
                    ChatActivity.class, params);

        }
    }

    // ///////////////////////////////////OnClassPageActionListener接口实现部分结束/////////////////////////////////////////////
    private void updateNotePrompt(int classIndex, int lessonIndex) {
        ClassInfo classInfo = classesList.get(classIndex);
        Lesson lesson = classInfo.lessonList.get(lessonIndex);
        TextView tvNotePrompt = (TextView) vpClassInfo.findViewWithTag("tvNotePrompt" + classIndex + lessonIndex);
        // A null view means that page is not currently built by the pager; the flag is still saved
        // and the page shows it when rebuilt.
        if (tvNotePrompt != null) {
            if (lesson.isReadNote == 1) {
                tvNotePrompt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same tag scheme as updateNotePrompt, for the homework red dot; it only ever hides the dot,
     * never shows it again.
     */
    private void updateHomeworkPrompt(int classIndex, int lessonIndex) {
        ClassInfo classInfo = classesList.get(classIndex);
        Lesson lesson = classInfo.lessonList.get(lessonIndex);
        TextView tvHomeworkPrompt = (TextView) vpClassInfo.findViewWithTag("tvHomeworkPrompt" + classIndex + lessonIndex);
        if (tvHomeworkPrompt != null) {
            if (lesson.isReadHomework == 1) {
                tvHomeworkPrompt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Greys out the like icon and text after a praise; both views are found by tag on the pager
     * and left alone when not found.
     */
    private void updateLikePrompt(int classIndex, int lessonIndex) {
        ClassInfo classInfo = classesList.get(classIndex);
        ImageView ivLike = (ImageView) vpClassInfo.findViewWithTag("ivLike" + classIndex + lessonIndex);
        if (ivLike != null) {
            if (classInfo.isPraise == 0) {
                ivLike.setImageResource(R.drawable.icon_like_2);
            }
        }

        TextView tvLike = (TextView) vpClassInfo.findViewWithTag("tvLike" + classIndex + lessonIndex);
        Logs.logV(TAG, "tvLike.tag=" + "tvLike" + classIndex + lessonIndex, activity);
        if (tvLike != null) {
            if (classInfo.isPraise == 0) {
                tvLike.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * Hides the message red dot of a class once its message count drops below 1, using the same
     * joined-index tag scheme.
     */
    private void updateMsgPrompt(int classIndex, int lessonIndex) {
        ClassInfo classInfo = classesList.get(classIndex);
        TextView tvConnectPrompt = (TextView) vpClassInfo.findViewWithTag("tvConnectPrompt" + classIndex + lessonIndex);
        if (tvConnectPrompt != null) {
            if (classInfo.msgCount < 1) {
                tvConnectPrompt.setVisibility(View.GONE);
            }
        }
    }

}
