/*
 * Draws one numbered circle per question: gray while the question has no user answer and blue once
 * it has one. The label is position + 1, so position 0 shows "1". The count comes from the list
 * passed in, which is also the backing list given to ArrayAdapter.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.List;

public class QuestionIndexAdapter extends ArrayAdapter<QuestionInfo> {

	private final Context context;
	private final LayoutInflater inflater;
	private final List<QuestionInfo> questionList;
	private static final String TAG = QuestionIndexAdapter.class.getSimpleName();
	public QuestionIndexAdapter(Context context, int resource, int textViewResourceId, List<QuestionInfo> objects) {
		super(context, resource, textViewResourceId, objects);
		this.context = context;
		this.questionList = objects;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null question list counts as zero rows, so getView is never reached for it.
		return questionList == null ? 0 : questionList.size();
	}
	
	
	@Override
	public int getPosition(QuestionInfo item) {
		return super.getPosition(item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RelativeLayout layout = null;
		Holder holder = null;
		// 每次都重新创建视图，不复用convertView
		if(true){
			holder = new Holder();
			// A fresh view is inflated on every call, so no tag from an earlier row can carry
			// over.
			layout = (RelativeLayout) inflater.inflate(R.layout.question_index, null);
			holder.tvQuestionIndex = (TextView) layout.findViewById(R.id.tv_question_index);
			layout.setTag(holder);
		} else{
			holder = (Holder) convertView.getTag();
		}
		holder.tvQuestionIndex.setText((position + 1) + "");
		// Both null and empty answers count as unanswered and get the gray circle.
		if(StringUtil.isNullOrEmpty(questionList.get(position).userAnswer)) {
			layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_gray));
		}else {
			layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_blue));
		}
		return layout;
	}
	
	private class Holder {
		public TextView tvQuestionIndex;
	}
	
}
