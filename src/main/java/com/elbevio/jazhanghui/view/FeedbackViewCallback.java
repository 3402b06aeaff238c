package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.TutorQuestionInfo;
import com.elbevio.jazhanghui.beans.TutorQuestionResultInfo;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.Map;

/**
 * A question answered in words (any type but the select ones). While answering ("1") it is an
 * input; otherwise it shows the teacher's comment and evaluation, and in mode "3" the buttons
 * 会了 (1) / 不会 (2) that report through OnFeedbackClickListener. refresh redraws them from
 * the question's isKnow.
 */
public class FeedbackViewCallback extends TutorQuestionView {

	public interface OnFeedbackClickListener {
		void onFeedbackClick(String qid, int what);
	}

	private final String paperId;
	private EditText answerEdit;
	private Button knowButton;
	private Button unknowButton;
	private OnFeedbackClickListener feedbackClickListener;

	public FeedbackViewCallback(Context context, TutorQuestionInfo question,
			Map<String, TutorQuestionResultInfo> results, String paperId, String answerSource, int position) {
		super(context, question, results, answerSource, position);
		this.paperId = paperId;
		if (isAnswering()) {
			answerEdit = new EditText(context);
			answerEdit.setHint("请输入答案");
			answerEdit.setText(answer == null ? "" : answer);
			body.addView(answerEdit);
			return;
		}
		addLine(question.correctResult);
		addLine(question.evaluation);
		if ("3".equals(answerSource)) {
			LinearLayout buttons = new LinearLayout(context);
			knowButton = addButton(buttons, "会了", 1);
			unknowButton = addButton(buttons, "不会", 2);
			body.addView(buttons);
			refresh();
		}
	}

	private void addLine(String text) {
		if (!StringUtil.isNullOrEmpty(text)) {
			TextView line = new TextView(context);
			line.setText(text);
			body.addView(line);
		}
	}

	private Button addButton(LinearLayout parent, String text, final int what) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (feedbackClickListener != null) {
					feedbackClickListener.onFeedbackClick(question.quesId, what);
				}
			}
		});
		parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		return button;
	}

	public void setOnFeedbackClickListener(OnFeedbackClickListener listener) {
		this.feedbackClickListener = listener;
	}

	/** 已反馈的按钮选中，另一个可再点 */
	public void refresh() {
		if (knowButton == null) {
			return;
		}
		knowButton.setSelected("1".equals(question.isKnow));
		unknowButton.setSelected("2".equals(question.isKnow));
	}

	@Override
	public void collect() {
		if (answerEdit != null) {
			answer = answerEdit.getText().toString().trim();
		}
	}
}
