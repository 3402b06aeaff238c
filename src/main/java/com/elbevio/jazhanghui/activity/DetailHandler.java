package com.elbevio.jazhanghui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;

import java.util.List;
import java.util.Map;

/**
 * 作业详情页的结果：13014题目到了（带题目列表时先存下），13023答题记录到了（并入题目，标为已提交），
 * 13020错题统计到了，都接着显示题目；13015、13024、13021、250、251为失败，提示，有本地题目时照常显示
 */
class DetailHandler extends Handler {

    private final HomeworkDetailActivity activity;

    DetailHandler(HomeworkDetailActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 13014:
                if (msg.obj instanceof List && !((List<?>) msg.obj).isEmpty()) {
                    activity.questions = (List<QuestionInfo>) msg.obj;
                    OrmDBHelper.getHelper().getQuestionInfoDao().insert(activity.questions);
                }
                show();
                break;
            case 13023:
                if (msg.obj instanceof List) {
                    mergeRecords((List<Map<String, String>>) msg.obj);
                }
                show();
                break;
            case 13020:
                activity.answerMaps = (List<Map<String, String>>) msg.obj;
                show();
                break;
            default:
                Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                show();
                break;
        }
    }

    /** 有题目时显示，没有时显示出错页 */
    private void show() {
        if (activity.questions != null && !activity.questions.isEmpty()) {
            activity.errorLayout.setVisibility(View.GONE);
            HomeworkDetailActivity.showQuestions(activity);
        } else {
            activity.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /** 答题记录并入对应的题目（按questionId），标为已提交并存下 */
    private void mergeRecords(List<Map<String, String>> records) {
        if (activity.questions == null) {
            return;
        }
        for (QuestionInfo question : activity.questions) {
            for (Map<String, String> record : records) {
                if (question.questionId != null && question.questionId.equals(record.get("questionId"))) {
                    question.rightAnswer = record.get("questionAnswer");
                    question.userAnswer = record.get("userAnswer");
                    question.isSubmit = true;
                    break;
                }
            }
        }
        OrmDBHelper.getHelper().getQuestionInfoDao().insert(activity.questions);
    }
}
