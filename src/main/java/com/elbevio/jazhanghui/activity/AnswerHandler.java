package com.elbevio.jazhanghui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;

import java.util.List;
import java.util.Map;

/**
 * 答题统计页本地没有题目时取回的答题记录：13023有记录就按记录列出每题的对错并算出得分；
 * 13024失败时提示
 */
class AnswerHandler extends Handler {

    private final StatisticsAnswerQuesActivity activity;

    AnswerHandler(StatisticsAnswerQuesActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.requestCount <= 0) {
            activity.hideProgressDialog();
        }
        if (msg.what == 13023 && msg.obj instanceof List) {
            List<Map<String, String>> records = (List<Map<String, String>>) msg.obj;
            activity.questions.clear();
            for (int i = 0; i < records.size(); i++) {
                Map<String, String> record = records.get(i);
                QuestionInfo question = new QuestionInfo();
                question.index = i + 1;
                question.questionId = record.get("questionId");
                question.rightAnswer = record.get("questionAnswer");
                question.userAnswer = record.get("userAnswer");
                question.classId = activity.lesson.classId;
                question.lessonIndex = String.valueOf(activity.lesson.lessonIndex);
                question.isSubmit = true;
                activity.questions.add(question);
            }
            if (!activity.questions.isEmpty()) {
                OrmDBHelper.getHelper().getQuestionInfoDao().insert(activity.questions);
            }
            activity.score = StatisticsAnswerQuesActivity.calculateScore(activity.questions);
            activity.scoreView.setText(activity.score);
            activity.refreshQuestions();
        } else if (msg.what == 13024) {
            Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
