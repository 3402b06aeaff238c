/*
 * Shows a lesson's questions as a grid, lets the user jump back to one of them, and submits the
 * collected answers to the server. onCreate loads the questions for the current user, class and
 * lesson index from the local database. The grid, the back button and the back key all end the
 * screen through finishWithIndex, which returns a question index to the caller. Submitting first
 * checks for unanswered questions and may ask for confirmation through dialogListener.
 * submitHomework then builds a parameter map from the lesson, the user and the three answer
 * helpers and hands it to SubmitHomeworkParser together with handler.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.adapter.QuestionGridAdapter;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.parser.SubmitHomeworkParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 做题提交页
 *
 */
public class HomeworkSubmitActivity extends WrappedActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    static final String TAG = HomeworkSubmitActivity.class.getSimpleName();

    private ImageView backButton;

    private TextView titleView;

	private GridView questionGrid;

	private Button submitButton;
	
	private QuestionGridAdapter questionAdapter;
	
	/**
	 * Both helpers are given this activity, so replies from the submit request and from the
	 * confirm dialog come back to it.
	 */
	private final Handler handler = new HomeworkSubmitHandler(this);
	private final DialogInterface.OnClickListener dialogListener = new SubmitDialogListener(this);

	List<QuestionInfo> questions;
	Lesson lesson;
	int totalLessons;
	int passedLesson;
	
	Dialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_homework_submit);

		backButton = (ImageView) findViewById(R.id.iv_back_action);
		backButton.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.tv_title);
		questionGrid = (GridView) findViewById(R.id.gv_question_table);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		
		progressDialog = CommonUtils.myProgressDialog(this);

		Intent i = getIntent();
		lesson = (Lesson) i.getSerializableExtra("lesson");
		// Either count falls back to 1 when the caller did not supply it.
		totalLessons = i.getIntExtra("total_lesson", 1);
		passedLesson = i.getIntExtra("passed_lesson", 1);
		Logs.logV(TAG, "total_lesson=" + totalLessons, this);
		
		// Questions are looked up by user id, class id and the lesson index as a string. Every
		// later step reads this list in the order returned, and that order also sets each
		// questionIndex sent to the server.
		questions = OrmDBHelper.getHelper().getQuestionInfoDao().getQuestionsByLesson(
                XESUserInfo.sharedUserInfo().getUserId(), lesson.classId,
                String.valueOf(lesson.lessonIndex));

        // A null or empty result shows a toast and finishes the screen.
        if (questions == null || questions.size() <= 0) {
            Toast.makeText(this, "读取题目库失败", Toast.LENGTH_SHORT).show();
			this.finish();
		}

        // The title is the index, a middle dot, then the name, e.g. lesson 3 named Fractions gives
        // "3 · Fractions". With no name the layout's title text is kept.
        if (lesson.lessonName != null) {
            titleView.setText(lesson.lessonIndex + " · " + lesson.lessonName);
        }

        questionAdapter = new QuestionGridAdapter(this, questions);
		questionGrid.setAdapter(questionAdapter);
		questionGrid.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back_action:
			// Finds the position of the first unanswered question so the caller can resume there.
			// With answers A, empty, B this is 1, and when all are answered it stays 0.
			int index = 0;
			for (int i = 0; i < questions.size(); i++) {
				QuestionInfo question = questions.get(i);
				if (StringUtil.isNullOrEmpty(question.userAnswer)) {
					index = i;
					break;
				}
			}
			finishWithIndex(index);
			break;

		case R.id.btn_submit:
			// A null or empty answer counts as unanswered. One such answer is enough to ask the
			// user before submitting; otherwise submission starts at once.
			boolean hasEmptyQuestion = false;
			Iterator<QuestionInfo> iterator = questions.iterator();
			while (iterator.hasNext()) {
				if (StringUtil.isNullOrEmpty(iterator.next().userAnswer)) {
					hasEmptyQuestion = true;
					break;
				}
			}
			if (hasEmptyQuestion) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("提示");
				builder.setMessage("还有作业未完成，确认提交？");
				builder.setPositiveButton("确认提交", dialogListener);
				builder.setNegativeButton("继续做题", dialogListener);
				builder.create().show();
			} else {
				submitHomework();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions past the end of the question list are ignored.
		if (position < questions.size()) {
			finishWithIndex(position);
		}
	}
	
	final void submitHomework() {
		// Without a network the method returns before the progress dialog is shown, so there is
		// nothing to dismiss.
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			return;
		}
		progressDialog.show();
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("studentId", XESUserInfo.sharedUserInfo().getUserId());
		params.put("studentName", XESUserInfo.sharedUserInfo().name);
		params.put("gradeId", lesson.gradeId);
		params.put("lesson", String.valueOf(lesson.lessonIndex));
		params.put("classId", lesson.classId);
		params.put("teacherId", lesson.teacherId);
		// Answers, score and completed count all come from the same question list, so they stay
		// consistent with questionCount.
		params.put("jsonString", buildAnswersJson(questions));
		params.put("totalScore", computeTotalScore(questions));
		params.put("questionCount", String.valueOf(questions.size()));

		params.put("completeCount", countAnsweredQuestions(questions));
		params.put("extraBody", StringUtil.getLinkMsgExtraBody(lesson.classId, 
				lesson.lessonIndex + "", 3));

		SubmitHomeworkParser homeworkSubmitTask = new SubmitHomeworkParser(handler, params);
		homeworkSubmitTask.parser();
		
		// The analytics event is counted when the request starts, whatever its outcome.
		UMengStatisHelper.statisticsByKey(this, "jzh_s_submit_homework_count");
	}

	/**
	 * Builds one JSON object per question with its position, id and right answer. isRight is "1"
	 * for a case-insensitive match and "0" for a wrong answer; an unanswered question gets "-1"
	 * and an empty userAnswer. On a JSONException the result is an empty string.
	 */
	private static String buildAnswersJson(List<QuestionInfo> questions) {
		String ret = "";
		try {
			JSONArray array = new JSONArray();
			for (int i=0; i < questions.size(); ++i) {
				QuestionInfo question = questions.get(i);
				JSONObject object = new JSONObject();
				object.put("questionIndex", i);
				object.put("questionId", question.questionId);
				object.put("questionAnswer", question.rightAnswer);
				if (!StringUtil.isNullOrEmpty(question.userAnswer)) {
					object.put("userAnswer", question.userAnswer);
					if (question.userAnswer.equalsIgnoreCase(question.rightAnswer)) {
						object.put("isRight", "1");
					} else {
						object.put("isRight", "0");
					}
				} else {
					object.put("userAnswer", "");
					object.put("isRight", "-1");
				}
				array.put(object);
			}
			ret = array.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Sums the score of each question whose answer matches the right answer, ignoring case. For
	 * example, scores 5, 5 and 10 with answers right, wrong, right give "15". Unanswered questions
	 * add nothing.
	 */
	private static String computeTotalScore(List<QuestionInfo> questions) {
		int score = 0;
		for (int i=0; i < questions.size(); ++i) {
			QuestionInfo question = questions.get(i);
			if (!StringUtil.isNullOrEmpty(question.userAnswer)
					&& question.userAnswer.equalsIgnoreCase(question.rightAnswer)) {
				score += question.score; 
			}
		}
		return String.valueOf(score);
	}
	
	/**
	 * Counts questions with a non-empty answer, whether or not it is correct, and returns the
	 * count as text.
	 */
	private static String countAnsweredQuestions(List<QuestionInfo> questions) {
		int count = 0;
		for (int i=0; i < questions.size(); ++i) {
			QuestionInfo question = questions.get(i);
			if (!StringUtil.isNullOrEmpty(question.userAnswer)) {
				++count;
			}
		}
		return String.valueOf(count);
	}
	
	/**
	 * The result is always RESULT_OK; the caller reads the "index" extra to choose the question to
	 * show.
	 */
	private void finishWithIndex(int index) {
		Intent intent = new Intent();
		intent.putExtra("index", index);
		this.setResult(Activity.RESULT_OK, intent);
		this.finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key behaves like the back button: it returns the first unanswered index and
		// consumes the event. Other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int index = 0;
			for (int i = 0; i < questions.size(); i++) {
				QuestionInfo question = questions.get(i);
				if (StringUtil.isNullOrEmpty(question.userAnswer)) {
					index = i;
					break;
				}
			}
			finishWithIndex(index);
			return true;
		}
		return false;
	}

	// Tells other screens that the homework has been submitted
	static void sendHomeworkSubmitBroadcast(HomeworkSubmitActivity activity) {
		Logs.logV(TAG, "homeworkSubmitNotifaction", activity);
		Intent intent = new Intent();
		// The intent carries only this action, with no extras or data.
		intent.setAction("com.elbevio.jzh.homeworkSubmit");
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		activity.sendBroadcast(intent);
	}
}
