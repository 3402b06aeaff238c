package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.widget.CheckBox;

import com.elbevio.jazhanghui.beans.TutorOptionInfo;
import com.elbevio.jazhanghui.beans.TutorQuestionInfo;
import com.elbevio.jazhanghui.beans.TutorQuestionResultInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * Single or multiple select question: one check box an option ("A. content"); the answer is the
 * checked options' letters in order, e.g. "AC". A single select keeps only the last one checked.
 */
public class TutorSelectQuestionView extends TutorQuestionView {
	private final ArrayList<CheckBox> boxes = new ArrayList<CheckBox>();

	public TutorSelectQuestionView(Context context, TutorQuestionInfo question,
			Map<String, TutorQuestionResultInfo> results, String answerSource, int position) {
		super(context, question, results, answerSource, position);
		final boolean single = TutorQuestionInfo.QuestionType.TYPE_SINGLE_SELECT.getType().equals(question.quesType);
		if (question.options == null) {
			return;
		}
		for (TutorOptionInfo option : question.options) {
			final CheckBox box = new CheckBox(context);
			box.setText(option.option + ". " + (option.content == null ? "" : option.content));
			box.setTag(option.option);
			box.setChecked(answer != null && option.option != null && answer.contains(option.option));
			box.setEnabled(isAnswering());
			box.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View v) {
					if (single && box.isChecked()) {
						for (CheckBox other : boxes) {
							if (other != box) {
								other.setChecked(false);
							}
						}
					}
				}
			});
			boxes.add(box);
			body.addView(box);
		}
	}

	@Override
	public void collect() {
		if (!isAnswering()) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		for (CheckBox box : boxes) {
			if (box.isChecked()) {
				sb.append(box.getTag());
			}
		}
		answer = sb.toString();
	}
}
