package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.List;

/**
 * 作业提交页的题号格子：每题一格显示题号，已作答的格子标为选中
 */
public class QuestionGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<QuestionInfo> questions;

    public QuestionGridAdapter(Context context, List<QuestionInfo> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_question_grid, null);
        }
        TextView number = (TextView) convertView.findViewById(R.id.tv_question_number);
        number.setText(String.valueOf(position + 1));
        number.setSelected(!StringUtil.isNullOrEmpty(questions.get(position).userAnswer));
        return convertView;
    }
}
