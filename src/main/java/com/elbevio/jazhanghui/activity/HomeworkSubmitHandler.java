package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;

/**
 * 作业提交的结果：13018收下了（题目标为已提交并存下，通知别的页面，打开答题统计，关闭本页）；
 * 13019被拒和250网络失败时提示
 */
class HomeworkSubmitHandler extends Handler {

    private final HomeworkSubmitActivity activity;

    HomeworkSubmitHandler(HomeworkSubmitActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 13018:
                for (QuestionInfo question : activity.questions) {
                    question.isSubmit = true;
                }
                OrmDBHelper.getHelper().getQuestionInfoDao().insert(activity.questions);
                HomeworkSubmitActivity.sendHomeworkSubmitBroadcast(activity);
                Intent intent = new Intent(activity, StatisticsAnswerQuesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("lesson", activity.lesson);
                intent.putExtra("total_lesson", activity.totalLessons);
                intent.putExtra("passed_lesson", activity.passedLesson);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.finish();
                break;
            case 13019:
                Toast.makeText(activity, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
