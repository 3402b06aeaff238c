package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 班级页的网络结果：13000班级列表、13026一个班的课次（失败13001、13027、无网13025时退回本地缓存）；
 * 13002点赞成功；13010讲义地址（13011失败时用缓存的地址）；13023答题记录、13014题目（合起来打开答题统计，
 * 没有记录时去做题）；330恢复可点；其余失败提示
 */
class StudentClassHandler extends Handler {

    private final StudentClassInfoActivity activity;

    StudentClassHandler(StudentClassInfoActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (msg.what == 330) {
            StudentClassInfoActivity.resetRequestIdle(activity);
            return;
        }
        StudentClassInfoActivity.dismissProgress(activity);
        switch (msg.what) {
            case 13000: {
                ArrayList<ClassInfo> classes = (ArrayList<ClassInfo>) msg.obj;
                if (classes != null && !classes.isEmpty()) {
                    keepReadFlags(classes);
                    OrmDBHelper.getHelper().getClassInfoDao().insert(classes);
                    activity.classInfoList = classes;
                    StudentClassInfoActivity.setupPager(activity);
                } else {
                    showError();
                }
                break;
            }
            case 13026: {
                List<Lesson> lessons = (List<Lesson>) msg.obj;
                if (activity.classInfo != null && lessons != null) {
                    StudentClassInfoActivity.updateHomeworkLessons(activity, lessons,
                            activity.classInfo.lessonList == null ? null : new ArrayList<Lesson>(activity.classInfo.lessonList));
                    activity.classInfo.lessonList = lessons;
                    OrmDBHelper.getHelper().getLessonInfoDao().insert(lessons);
                }
                StudentClassInfoActivity.setupPager(activity);
                break;
            }
            case 13001:
            case 13025:
            case 13027:
                Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                useCachedClasses();
                break;
            case 13002:
                activity.currentClass.isPraise = 0;
                OrmDBHelper.getHelper().getClassInfoDao().insert(activity.currentClass);
                StudentClassInfoActivity.updatePraiseView(activity, activity.currentPageIndex, activity.praisePosition);
                Toast.makeText(activity, "点赞成功", Toast.LENGTH_SHORT).show();
                break;
            case 13010: {
                String noteUrl = (String) msg.obj;
                if (!StringUtil.isNullOrEmpty(activity.lectureCacheKey) && !StringUtil.isNullOrEmpty(noteUrl)) {
                    OrmDBHelper.getHelper().getKvStoreDao().put(activity.lectureCacheKey, noteUrl);
                }
                StudentClassInfoActivity.showLecture(activity, noteUrl);
                break;
            }
            case 13011: {
                String cached = activity.getCachedLecture();
                if (StringUtil.isNullOrEmpty(cached)) {
                    Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    StudentClassInfoActivity.resetRequestIdle(activity);
                } else {
                    StudentClassInfoActivity.showLecture(activity, cached);
                }
                break;
            }
            case 13023:
                onRecords((List<Map<String, String>>) msg.obj);
                break;
            case 13014:
                onQuestions((List<QuestionInfo>) msg.obj);
                break;
            default:
                Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                StudentClassInfoActivity.resetRequestIdle(activity);
                break;
        }
    }

    /** 新取回的课次沿用本地存的已读标记（按课次号） */
    private void keepReadFlags(List<ClassInfo> classes) {
        for (ClassInfo info : classes) {
            if (info.lessonList == null || info.lessonList.isEmpty()) {
                continue;
            }
            List<Lesson> stored = OrmDBHelper.getHelper().getLessonInfoDao().getLessonByClassId(info.classId, info.userId);
            if (stored == null) {
                continue;
            }
            for (Lesson lesson : info.lessonList) {
                for (Lesson old : stored) {
                    if (lesson.lessonIndex == old.lessonIndex) {
                        lesson.isReadNote = old.isReadNote;
                        lesson.isReadHomework = old.isReadHomework;
                        break;
                    }
                }
            }
        }
    }

    private void useCachedClasses() {
        if (activity.classInfoList != null && !activity.classInfoList.isEmpty()) {
            StudentClassInfoActivity.setupPager(activity);
            return;
        }
        List<ClassInfo> cached = OrmDBHelper.getHelper().getClassInfoDao().getClassesByUserId(XESUserInfo.sharedUserInfo().userId);
        if (cached != null && !cached.isEmpty()) {
            activity.classInfoList = new ArrayList<ClassInfo>(cached);
            StudentClassInfoActivity.setupPager(activity);
        } else {
            showError();
        }
    }

    private void showError() {
        activity.viewPager.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);
    }

    /** 答题记录：没有记录（或离线）就去做题；有记录时并入本地题目去看统计，本地没有题目先取题目 */
    private void onRecords(List<Map<String, String>> records) {
        activity.lessonParams = records;
        if (records == null || records.isEmpty()) {
            activity.openHomeworkDetail();
            return;
        }
        List<QuestionInfo> local = OrmDBHelper.getHelper().getQuestionInfoDao().getQuestionsByLesson(
                XESUserInfo.sharedUserInfo().getUserId(), activity.currentLesson.classId,
                String.valueOf(activity.currentLesson.lessonIndex));
        if (local != null && !local.isEmpty()) {
            onQuestions(local);
        } else {
            StudentClassInfoActivity.loadLessonCourseware(activity);
        }
    }

    /** 题目并上答题记录，标为已提交，打开答题统计 */
    private void onQuestions(List<QuestionInfo> questions) {
        if (questions == null || questions.isEmpty()) {
            Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
            StudentClassInfoActivity.resetRequestIdle(activity);
            return;
        }
        if (activity.lessonParams != null) {
            for (QuestionInfo question : questions) {
                for (Map<String, String> record : activity.lessonParams) {
                    if (question.questionId != null && question.questionId.equals(record.get("questionId"))) {
                        question.rightAnswer = record.get("questionAnswer");
                        question.userAnswer = record.get("userAnswer");
                        question.isSubmit = true;
                        break;
                    }
                }
            }
        }
        OrmDBHelper.getHelper().getQuestionInfoDao().insert(questions);
        Intent intent = new Intent(activity, StatisticsAnswerQuesActivity.class);
        intent.putExtra("class_info", activity.currentClass);
        intent.putExtra("lesson", activity.currentLesson);
        intent.putExtra("total_lesson", Integer.valueOf(activity.currentClass.classCount));
        intent.putExtra("passed_lesson", Integer.valueOf(activity.currentClass.passedCount));
        activity.startActivity(intent);
        activity.scheduleDelayedReset();
    }
}
