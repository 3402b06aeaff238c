package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elbevio.jazhanghui.beans.TutorQuestionInfo;
import com.elbevio.jazhanghui.beans.TutorQuestionResultInfo;

import java.util.Map;

/**
 * One page of the tutor questions: the question's stem over its answer part. collect reads the
 * answer shown, store puts it into the shared results (keyed by question id).
 */
public abstract class TutorQuestionView {
	protected final Context context;
	protected final TutorQuestionInfo question;
	protected final Map<String, TutorQuestionResultInfo> results;
	protected final String answerSource;
	protected final int position;
	protected final LinearLayout body;
	protected final RichText stemText;
	protected String answer;
	private final ScrollView rootView;

	public TutorQuestionView(Context context, TutorQuestionInfo question, Map<String, TutorQuestionResultInfo> results,
			String answerSource, int position) {
		this.context = context;
		this.question = question;
		this.results = results;
		this.answerSource = answerSource;
		this.position = position;
		rootView = new ScrollView(context);
		body = new LinearLayout(context);
		body.setOrientation(LinearLayout.VERTICAL);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		body.setPadding(pad, pad, pad, pad);
		rootView.addView(body);
		stemText = new RichText(context);
		stemText.setTextSize(16);
		stemText.setRichText(question.content);
		body.addView(stemText);
		TutorQuestionResultInfo saved = question.quesId == null ? null : results.get(question.quesId);
		answer = saved == null ? null : saved.result;
	}

	public View getView() {
		return rootView;
	}

	/** 答题模式("1")下可作答 */
	protected boolean isAnswering() {
		return "1".equals(answerSource);
	}

	/** 读出页面上的答案 */
	public abstract void collect();

	/** 把答案放进结果表 */
	public void store() {
		if (question.quesId == null) {
			return;
		}
		TutorQuestionResultInfo info = results.get(question.quesId);
		if (info == null) {
			info = new TutorQuestionResultInfo();
			info.quesId = question.quesId;
			results.put(question.quesId, info);
		}
		info.result = answer;
		info.pagePostion = position;
		info.questionOrder = question.quesOrder;
	}

	public void release() {
	}

	public void onHide() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
