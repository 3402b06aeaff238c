/*
 * Shows a grid with one cell per lesson of the class passed in the launching Intent, and sends a
 * tap on a passed lesson to a homework screen. For a user whose personalType is "1", the tap first
 * checks the questions stored locally for that lesson. If they are flagged submitted, the
 * statistics screen opens at once. Otherwise the activity requests the student's submission record
 * and, when nothing is stored locally, the lesson's questions. Both replies arrive in the shared
 * handler, which merges records into questions, stores them and picks the next screen;
 * currentIndex (set on each tap) and recordList (set by the record reply) carry the lesson and
 * records between these steps.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.elbevio.jazhanghui.adapter.LessonAdapter;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.DaoQuestionInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.parser.GetQuestionParser;
import com.elbevio.jazhanghui.parser.QueryStudentQuestionRecordParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkListActivity extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener {

    private static final String TAG = HomeworkListActivity.class.getSimpleName();
    private ImageView ivBackAction;
    private GridView gvLessonTable;
    private ProgressDialog progressDialog;
    private ClassInfo classInfo;
    private List<Lesson> lessonList;
    private LessonAdapter lessonAdapter;
    /**
     * Submission records from the last record reply, each map read by the keys questionId,
     * questionAnswer and userAnswer. The question reply (13014) matches against this list.
     * getQuestions is only called from the record branch of the handler, so the list is set by the
     * time those questions arrive.
     */
    private List<Map<String,String>> recordList;
    /**
     * Position of the last tapped lesson. Every request and handler branch reads it to pick the
     * lesson, so a reply that arrives after a newer tap is applied to the newer lesson.
     */
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_homework_list);
        // Order matters: findViews creates gvLessonTable and getIntentData sets classInfo, and
        // initAdapter needs both.
        findViews();
        getIntentData();
        initAdapter();
    }

    private void findViews(){
        ivBackAction = (ImageView)findViewById(R.id.iv_back_action);
        ivBackAction.setOnClickListener(this);
        gvLessonTable = (GridView)findViewById(R.id.gv_lesson_table);
        progressDialog = CommonUtils.myProgressDialogLoading(this);
    }

    private void getIntentData(){
        Intent intent = getIntent();
        // Without a "classInfo" extra this stays null, and initAdapter then throws a
        // NullPointerException on classInfo.classCount.
        classInfo = (ClassInfo)intent.getSerializableExtra("classInfo");
    }

    private void initAdapter(){
        lessonList = new ArrayList<Lesson>();
        // classCount and passedCount are strings parsed here, and a non-numeric value throws
        // NumberFormatException. Example: classCount "5" with passedCount "2" builds lessons 1 to
        // 5, where indices 0 and 1 get status "1" and the other three get "0".
        for(int i=0;i<Integer.parseInt(classInfo.classCount);i++) {
            Lesson lesson = new Lesson();
            lesson.classId = classInfo.classId;
            lesson.gradeId = classInfo.gradeId;
            lesson.subjectId =  classInfo.subjectId;
            lesson.classLevelId = classInfo.classLevelId;
            lesson.termId = classInfo.termId;
            lesson.teacherId = classInfo.teacherIds;
            if(i<Integer.parseInt(classInfo.passedCount)) {
                lesson.status = "1";
            }else{
                lesson.status = "0";
            }
            // classNum is 1-based and is the lesson number used in the database lookup and in the
            // request parameters.
            lesson.classNum = i + 1;
            lessonList.add(lesson);
        }
        lessonAdapter = new LessonAdapter(this,0,0,lessonList,0);
        gvLessonTable.setAdapter(lessonAdapter);
        gvLessonTable.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back_action:
                this.finish();
                break;
        }
    }

    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Every reply dismisses the loading dialog first, including reply codes that no case
            // below handles.
            progressDialog.dismiss();
            switch (msg.what){
                case 250:
                    // Toast text means "network connection failed, please try again later"; the
                    // same text is shown for each failure code.
                    Toast.makeText(HomeworkListActivity.this,"网络连接失败，请稍后再试",Toast.LENGTH_SHORT).show();
                    break;
                case 13014: {
                    // The list holds the lesson's questions fetched from the network. Each
                    // question whose questionId matches a record takes that record's answers, is
                    // flagged submitted and is inserted locally. The break stops at the first
                    // matching record, and questions with no match are not inserted.
                    List<QuestionInfo> resultQuestionList = (List<QuestionInfo>) msg.obj;
                    if (resultQuestionList != null && resultQuestionList.size() > 0) {
                        for (int i = 0; i < resultQuestionList.size(); i++) {
                            for (int j = 0; j < recordList.size(); j++) {
                                Map<String,String> itemMap = recordList.get(j);
                                if (resultQuestionList.get(i).questionId.equals(itemMap.get("questionId"))) {
                                    resultQuestionList.get(i).rightAnswer = itemMap.get("questionAnswer");
                                    resultQuestionList.get(i).userAnswer = itemMap.get("userAnswer");
                                    resultQuestionList.get(i).isSubmit = true;
                                    OrmDBHelper.getHelper().getQuestionInfoDao().insert(resultQuestionList.get(i));
                                    break;
                                }
                            }
                        }
                        Logs.logV(TAG, "total_lesson=" + Integer.valueOf(classInfo.classCount), HomeworkListActivity.this);
                        // After the merge, the statistics screen opens with the tapped lesson and
                        // the total and passed lesson counts.
                        Intent intent = new Intent();
                        intent.setClass(HomeworkListActivity.this, StatisticsAnswerQuesActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("lesson", lessonList.get(currentIndex));
                        intent.putExtra("total_lesson",Integer.valueOf(classInfo.classCount));
                        intent.putExtra("passed_lesson", Integer.valueOf(classInfo.passedCount));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        // An empty or null question list is reported with the same failure toast.
                        Toast.makeText(HomeworkListActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 13015:
                    Toast.makeText(HomeworkListActivity.this,"网络连接失败，请稍后再试",Toast.LENGTH_SHORT).show();
                    break;
                case 13023:{
                    // Stored in the field so the 13014 branch can reuse these records if the
                    // questions have to be fetched.
                    recordList = (List<Map<String,String>>)msg.obj;
                    if(recordList!=null&&recordList.size()>0){
                        DaoQuestionInfo dao = OrmDBHelper.getHelper().getQuestionInfoDao();
                        // Looks up questions stored for the current user, class and lesson number
                        // so the records can be attached to them without a network call.
                        List<QuestionInfo> questionList = dao.getQuestionsByLesson(XESUserInfo.sharedUserInfo().userId,
                                lessonList.get(currentIndex).classId,
                                String.valueOf(lessonList.get(currentIndex).classNum));
                        if (questionList != null && questionList.size() > 0) {
                            for (int i = 0; i < questionList.size(); i++) {
                                for (int j = 0; j < recordList.size(); j++) {
                                    Map<String,String> itemMap = recordList.get(j);
                                    if (questionList.get(i).questionId.equals(itemMap.get("questionId"))) {
                                        questionList.get(i).rightAnswer = itemMap.get("questionAnswer");
                                        questionList.get(i).userAnswer = itemMap.get("userAnswer");
                                        questionList.get(i).isSubmit = true;
                                        OrmDBHelper.getHelper().getQuestionInfoDao().insert(questionList.get(i));
                                        break;
                                    }
                                }
                            }
                            Logs.logV(TAG, "total_lesson=" + Integer.valueOf(classInfo.classCount), HomeworkListActivity.this);
                            Intent intent = new Intent();
                            intent.setClass(HomeworkListActivity.this, StatisticsAnswerQuesActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("lesson", lessonList.get(currentIndex));
                            intent.putExtra("total_lesson", Integer.valueOf(classInfo.classCount));
                            intent.putExtra("passed_lesson", Integer.valueOf(classInfo.passedCount));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // Nothing is stored for this lesson, so the questions are fetched;
                            // their reply (13014) finishes the merge against recordList.
                            getQuestions();
                        }
                    }else{
                        // No records means nothing has been submitted, so the homework detail
                        // screen opens instead of statistics.
                        Logs.logV(TAG, "total_lesson=" + Integer.valueOf(classInfo.classCount), HomeworkListActivity.this);
                        Intent intent = new Intent();
                        intent.setClass(HomeworkListActivity.this, HomeworkDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("lesson", lessonList.get(currentIndex));
                        intent.putExtra("total_lesson",Integer.valueOf(classInfo.classCount));
                        intent.putExtra("passed_lesson",Integer.valueOf(classInfo.passedCount));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
                }
                case 13024:
                    Toast.makeText(HomeworkListActivity.this,"网络连接失败，请稍后再试",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        Lesson lesson = lessonList.get(position);
        currentIndex = position;
        // Only lessons with status "1" respond; taps on other cells do nothing.
        if(position<lessonList.size()&&lesson.status.equals("1")){
            // personalType "1" takes the stored-question and record path. Any other value opens
            // ClassworkDetailActivity and passes the lesson's identifiers and counts as separate
            // extras.
            if(XESUserInfo.sharedUserInfo().personalType.equals("1")){
                DaoQuestionInfo dao = OrmDBHelper.getHelper().getQuestionInfoDao();
                List<QuestionInfo> questionList = dao.getQuestionsByLesson(XESUserInfo.sharedUserInfo().userId,lesson.classId,String.valueOf(lesson.classNum));
                if(questionList!=null&&questionList.size()>0){
                    // Only the first stored question's isSubmit flag is checked. When it is set,
                    // the statistics screen opens with no network request.
                    if(questionList.get(0).isSubmit){
                        Logs.logV(TAG, "total_lesson="+Integer.valueOf(classInfo.classCount), this);
                        Intent intent = new Intent();
                        intent.setClass(this,StatisticsAnswerQuesActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("lesson",lesson);
                        intent.putExtra("total_lesson",Integer.valueOf(classInfo.classCount));
                        intent.putExtra("passed_lesson",Integer.valueOf(classInfo.passedCount));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        // Questions are stored but not flagged submitted, so the record is
                        // requested; its reply is handled in case 13023.
                        queryStudentSubmitRecord();
                    }
                }else{
                    // No questions are stored yet. The record is still fetched first, and case
                    // 13023 then triggers getQuestions.
                    queryStudentSubmitRecord();
                }
            }else {
                Logs.logV(TAG, "total_lesson="+Integer.valueOf(classInfo.classCount), this);
                Intent intent = new Intent();
                intent.setClass(this, ClassworkDetailActivity.class);
                // Title reads "Lesson N · homework details", where N is the 1-based classNum.
                intent.putExtra("title", "第" + lesson.classNum + "课·作业详情");
                intent.putExtra("grade_id", lesson.gradeId);
                intent.putExtra("class_id", lesson.classId);
                intent.putExtra("lesson_index", String.valueOf(lesson.classNum));
                intent.putExtra("total_lesson", Integer.valueOf(classInfo.classCount));
                intent.putExtra("passed_lesson", Integer.valueOf(classInfo.passedCount));
                intent.putExtra("classLevel_id", lesson.classLevelId);
                intent.putExtra("term_id", lesson.termId);
                intent.putExtra("subject_id", lesson.subjectId);
                startActivity(intent);
            }
        }
    }

    /**
     * Without a network connection this shows the failure toast and sends no request. Otherwise it
     * shows the dialog, which the handler dismisses, and asks for the current lesson's record with
     * the handler as the reply target.
     */
    private void queryStudentSubmitRecord(){
        if (!CommonUtils.isNetWorkAvaiable(this)) {
            Toast.makeText(this,"网络连接失败，请稍后再试",Toast.LENGTH_SHORT).show();
        } else {
            progressDialog.show();
            Map<String,String> params = new HashMap<String,String>();
            params.put("gradeId",classInfo.gradeId);
            params.put("classId",classInfo.classId);
            params.put("studentId", XESUserInfo.sharedUserInfo().userId);
            params.put("lesson",String.valueOf(lessonList.get(currentIndex).classNum));
            QueryStudentQuestionRecordParser recordParser = new QueryStudentQuestionRecordParser(handler,params);
            recordParser.parser();
        }
    }

    /**
     * Builds the parameters from classInfo plus the current lesson number as coursenum;
     * classLevelId is sent as classCode and subjectId as course. The reply goes to the handler,
     * and without a network only the toast is shown.
     */
    private void getQuestions() {
        if (!CommonUtils.isNetWorkAvaiable(this)) {
            Toast.makeText(this,"网络连接失败，请稍后再试",Toast.LENGTH_SHORT).show();
        } else {
            progressDialog.show();
            Map<String, String> params = new HashMap<String, String>();
            params.put("term", classInfo.termId);
            params.put("gradeId", classInfo.gradeId);
            params.put("classId", classInfo.classId);
            params.put("classCode", classInfo.classLevelId);
            params.put("course", classInfo.subjectId);
            params.put("coursenum", String.valueOf(lessonList.get(currentIndex).classNum));
            GetQuestionParser questionParser = new GetQuestionParser(handler,
                    params, XESUserInfo.sharedUserInfo().userId);
            questionParser.parser();
        }
    }


}
