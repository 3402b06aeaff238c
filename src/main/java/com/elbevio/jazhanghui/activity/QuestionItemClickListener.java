package com.elbevio.jazhanghui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elbevio.jazhanghui.beans.QuestionInfo;

/**
 * 答题统计页点一道题：打开这一讲的全部题目解析，停在这道题上
 */
class QuestionItemClickListener implements View.OnClickListener {

    private final StatisticsAnswerQuesActivity.QuestionAdapter adapter;

    QuestionItemClickListener(StatisticsAnswerQuesActivity.QuestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        if (!(v.getTag() instanceof QuestionInfo) || !(context instanceof StatisticsAnswerQuesActivity)) {
            return;
        }
        StatisticsAnswerQuesActivity activity = (StatisticsAnswerQuesActivity) context;
        QuestionInfo question = (QuestionInfo) v.getTag();
        Intent intent = new Intent(activity, HomeworkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("lesson", activity.lesson);
        bundle.putInt("index", Math.max(question.index - 1, 0));
        bundle.putString("questionType", "all");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
