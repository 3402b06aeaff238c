package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.TutorQuestionResultInfo;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.List;

/**
 * 辅导提交页的题号格子：每题一格显示题序，已作答的格子标为选中；点一格报告它的结果
 */
public class QuestionResultAdapter extends BaseAdapter {

    public interface OnQuestionClickListener {
        void onQuestionClick(TutorQuestionResultInfo resultInfo);
    }

    private final Context context;
    private final List<TutorQuestionResultInfo> results;
    private OnQuestionClickListener listener;

    public QuestionResultAdapter(Context context, List<TutorQuestionResultInfo> results) {
        this.context = context;
        this.results = results;
    }

    public void setOnQuestionClickListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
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
        final TutorQuestionResultInfo info = results.get(position);
        TextView number = (TextView) convertView.findViewById(R.id.tv_question_number);
        number.setText(StringUtil.isNullOrEmpty(info.questionOrder) ? String.valueOf(position + 1) : info.questionOrder);
        number.setSelected(!StringUtil.isNullOrEmpty(info.result));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onQuestionClick(info);
                }
            }
        });
        return convertView;
    }
}
