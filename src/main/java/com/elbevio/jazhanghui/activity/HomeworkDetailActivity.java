/*
 * Lets a student work through one lesson's homework questions, one per page, in a swipeable pager.
 * Questions come from the local database, keyed by student, class and lesson index. The "wrong"
 * question type narrows the list to unanswered or incorrect ones. If no questions are stored
 * locally, a server query is sent. If the first question is already submitted, statistics are
 * requested. Otherwise message 13014 is sent to the handler. The static helpers receive the
 * activity and change its pager, paging lock and request flag. Selecting an answer moves the pager
 * after a 500 ms timer. Selecting at the index equal to the question count, or the left result,
 * opens HomeworkSubmitActivity for result. The question list is written back to the database on
 * pause and before submitting.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.adapter.QuestionViewAdapter;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.parser.GetQuestionParser;
import com.elbevio.jazhanghui.parser.GetQuestionStatisticsParser;
import com.elbevio.jazhanghui.parser.QueryStudentQuestionRecordParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.views.HackyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 作业的详情
 * 
 */
public class HomeworkDetailActivity extends WrappedActivity implements View.OnClickListener,
		QuestionViewAdapter.OnQuestionSelectedListener, HackyViewPager.OnMyTouchEventListener {

	final String TAG = HomeworkDetailActivity.class.getSimpleName();

	private TextView titleView;

	private ImageView backButton;

	TextView indexView;

	HackyViewPager viewPager;

	RelativeLayout errorLayout;

	QuestionViewAdapter questionAdapter;

	List<QuestionInfo> questions;

	Lesson lesson;

	Dialog progressDialog;
	/**
	 * -1 means "not yet set". In onCreate a saved "index" takes priority, and the intent's "index"
	 * extra is used only if the value is still -1.
	 */
	int currentIndex = -1;

	private GestureDetector gestureDetector;

	MotionEvent lastEvent;
	/**
	 * dragging and dragOffset are only read and reset in handleGesture. A release decides between
	 * going back a page and undoing the drag.
	 */
	boolean dragging = false;
	/**
	 * Set before a programmatic page move or scroll-back so the move happens once. Only
	 * unlockPaging clears it.
	 */
	boolean pagingLocked = false;
	int dragOffset = 0;

	private String questionType;
	private TimerTask pageTimerTask;
	private int totalLesson;
	private int passedLesson;

	String studentId;

	List<Map<String, String>> answerMaps;

	private Timer pageTimer;

	final Handler handler = new DetailHandler(this);
	final ViewPager.OnPageChangeListener pageListener = new QuestionPageChangeListener(this);
	private final GestureDetector.OnGestureListener gestureListener = new QuestionGestureListener(this);
	private final BroadcastReceiver submitReceiver = new HomeworkSubmitReceiver(this);
	private IntentFilter filter;
	/**
	 * Codes for onResult: resultRight goes back to the second-to-last question, and resultLeft
	 * opens the submit screen.
	 */
	private final int resultRight = 0;
	private final int resultLeft = 1;

	private final String statisKey = "statis_finished";
	/**
	 * Kept in saved state so the "do homework" statistic is counted once per screen, not again
	 * after a recreation.
	 */
	private boolean statisFinished = false;
	private final String htmlImageCacheKey = "cache_html_image";
	/**
	 * Set before the refresh request in showQuestions, or by markNetworkRequested. Either way, the
	 * stale-question refetch happens at most once.
	 */
	boolean networkRequested = false;

	static void unlockPaging(HomeworkDetailActivity activity) {
		activity.pagingLocked = false;
	}

	static void markNetworkRequested(HomeworkDetailActivity activity) {
		activity.networkRequested = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null && currentIndex == -1) {
			currentIndex = savedInstanceState.getInt("index");
		}
		if (savedInstanceState != null) {
            this.statisFinished = savedInstanceState.getBoolean(statisKey);
        }
		setContentView(R.layout.activity_homework_detail);

		backButton = (ImageView) findViewById(R.id.iv_back_action);
		backButton.setOnClickListener(this);

		titleView = (TextView) findViewById(R.id.tv_title);
		indexView = (TextView) findViewById(R.id.tv_index);
		viewPager = (HackyViewPager) findViewById(R.id.vp_question);
		errorLayout = (RelativeLayout) findViewById(R.id.rl_error_page);
		progressDialog = CommonUtils.myProgressDialog(this);

		Intent mIntent = getIntent();
		lesson = (Lesson) mIntent.getSerializableExtra("lesson");
		if (currentIndex == -1) {
			currentIndex = mIntent.getIntExtra("index", 0);
		}
		if (mIntent.hasExtra("questionType")) {
			questionType = mIntent.getStringExtra("questionType");
		} else {
			questionType = "all";
		}
		// A personalType of "2" takes the student id from the intent. Any other type uses the
		// signed-in user's own id.
		if (XESUserInfo.sharedUserInfo().personalType.equals("2")) {
			studentId = mIntent.getStringExtra("studentId");
		} else {
			studentId = XESUserInfo.sharedUserInfo().getUserId();
		}
		// Both lesson counts default to 1 and are only forwarded to the submit screen.
		totalLesson = mIntent.getIntExtra("total_lesson", 1);

		passedLesson = mIntent.getIntExtra("passed_lesson", 1);
		// 总的课程数
		Logs.logV(TAG, "total_lesson=" + totalLesson, this);

		if (lesson.lessonName != null) {
			// With lessonIndex 3 and name "Fractions", the title reads "3 · Fractions".
			titleView.setText(lesson.lessonIndex + " · " + lesson.lessonName);
		}

		final List<QuestionInfo> tmpQuestions = OrmDBHelper.getHelper().getQuestionInfoDao().getQuestionsByLesson(studentId,
				lesson.classId, String.valueOf(lesson.lessonIndex));
		if (questionType.equals("wrong")) {
			questions = filterWrongQuestions(tmpQuestions);
		} else {
			questions = tmpQuestions;
		}
		// Submitted homework goes straight to the statistics request. Unsubmitted homework is
		// handed to the handler with message 13014.
		if (questions != null && questions.size() > 0) {
			if (questions.get(0).isSubmit) {
				submitQuestions();
			}else {
				if (handler != null) {
					Message mesg = Message.obtain();
					mesg.what = 13014;
					handler.sendMessage(mesg);
				}
			}
		} else {
			if (!CommonUtils.isNetWorkAvaiable(this)) {
				Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			} else {
				// With no local questions, the student's question record for this lesson is
				// fetched. Results arrive through handler.
				DialogUtils.dialogShowing(progressDialog);
				Map<String, String> params = new HashMap<String, String>();
				params.put("gradeId", lesson.gradeId);
				params.put("classId", lesson.classId);
				params.put("studentId", studentId);
				params.put("lesson", String.valueOf(lesson.lessonIndex));
				new QueryStudentQuestionRecordParser(handler, params).parser();
			}
		}

		gestureDetector = new GestureDetector(this, gestureListener);
		filter = new IntentFilter();
		filter.addAction("com.elbevio.jzh.homeworkSubmit");
		// Listens for "com.elbevio.jzh.homeworkSubmit" until onDestroy unregisters it.
		registerReceiver(submitReceiver, filter);

        if(!statisFinished){
            statisFinished = true;
            UMengStatisHelper.statisticsByKey(this, "jzh_s_do_homework_count");
        }
	}

	@Override
	protected void onPause() {
		super.onPause();
        // Persists the current answers each time the screen loses the foreground.
        OrmDBHelper.getHelper().getQuestionInfoDao().insert(questions);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(submitReceiver);
		// Cancelling the timer drops any pending page advance, so none runs after destruction.
		if (pageTimer != null) {
			pageTimer.cancel();
			pageTimer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        outState.putBoolean(statisKey, statisFinished);
		if (viewPager != null) {
			// The pager's page is copied into currentIndex before saving. A negative index is
			// never written, so the intent value applies again on restore.
			currentIndex = viewPager.getCurrentItem();
		}
		if (currentIndex >= 0) {
			outState.putInt("index", currentIndex);
		}
	}

	// 本地题目比课程更新时间旧时先检查作业状态，否则显示题目
	static void showQuestions(HomeworkDetailActivity activity) {
		// The update times are compared as strings, ignoring case. The comparison follows time
		// order only if both use the same sortable format. A refetch needs network access and must
		// not have been tried already.
		if (!StringUtil.isNullOrEmpty(activity.lesson.updateTime)
				&& !StringUtil.isNullOrEmpty(activity.questions.get(0).updateTime)
				&& activity.lesson.updateTime.compareToIgnoreCase(activity.questions.get(0).updateTime) > 0
				&& CommonUtils.isNetWorkAvaiable(activity) && !activity.networkRequested) {
			activity.networkRequested = true;
			activity.submitLesson();
		} else {
			// The pager is set up here and opened at currentIndex. Listeners are attached after
			// the adapter, so the later setCurrentItem call runs with them in place.
			activity.questionAdapter = new QuestionViewAdapter(activity, activity.questions);
			activity.questionAdapter.setListener(activity);
			activity.viewPager.setAdapter(activity.questionAdapter);
			activity.viewPager.setOnPageChangeListener(activity.pageListener);
			activity.viewPager.setCurrentItem(activity.currentIndex);
			activity.viewPager.setOnMyTouchEvent(activity);
			// With 5 questions and currentIndex 4, the last question is shown and swiping is
			// disabled.
			if (activity.questions != null && activity.questions.size() > 0
					&& activity.currentIndex == activity.questions.size() - 1) {
				activity.viewPager.setPagingEnabled(false);
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back_action:
			finish();
			break;
			
		default:
			break;
		}
	}

	/**
	 * 检查作业状态
	 */
	final void submitLesson() {
		// Going offline here ends the screen, because the stale questions are not shown.
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			DialogUtils.dialogShowing(progressDialog);
			Map<String, String> params = new HashMap<String, String>();
			params.put("term", lesson.termId);
			params.put("gradeId", lesson.gradeId);
			params.put("classId", lesson.classId);
            params.put("classCode", lesson.classLevelId);
			params.put("course", lesson.subjectId);
			params.put("coursenum", String.valueOf(lesson.lessonIndex));
			new GetQuestionParser(handler, params, studentId).parser();
		}
	}

	/**
	 * 提交错题
	 */
	final void submitQuestions() {
		// When offline, the handler gets message 13021 instead of a request.
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			if (handler != null) {
				Message mesg = Message.obtain();
				mesg.what = 13021;
				handler.sendMessage(mesg);
			}
		} else {
			DialogUtils.dialogShowing(progressDialog);
			Map<String, String> params = new HashMap<String, String>();
			params.put("classId", lesson.classId);
			params.put("studentId", studentId);
			params.put("questionId", joinQuestionIds(questions));
			new GetQuestionStatisticsParser(handler, params).parser();
		}
	}

	@Override
	public final void onQuestionSelected(int currentIndex) {
		// An index equal to the question count opens the submit screen rather than moving the
		// pager.
		if (currentIndex == questions.size()) {
			openSubmit();
		} else {
			if (pageTimer == null) {
				// A daemon timer is created on first use and reused after that.
				pageTimer = new Timer(true);
			}
			// The previous pending task is cancelled, so quick repeated selections leave only the
			// last one to fire, 500 ms after it.
			if (pageTimerTask != null) {
				pageTimerTask.cancel();
				pageTimerTask = null;
			}
			pageTimerTask = new PageAdvanceTask(this, currentIndex);
			pageTimer.schedule(pageTimerTask, 500);
		}
	}

	public final void onResult(int doResult) {
		switch (doResult) {
		case resultRight:
			Logs.logV(TAG, "doResult=RIGHT", this);
			showLastQuestion();
			break;
		case resultLeft:
			Logs.logV(TAG, "doResult=LEFT", this);
			openSubmit();
			break;
		default:
			break;
		}
	}

	private static String joinQuestionIds(List<QuestionInfo> list) {
		// With ids a, b and c the result is "a,b,c". An empty list gives an empty string.
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			buffer.append(list.get(i).questionId);
			if (i != list.size() - 1) {
				buffer.append(",");
			}
		}
		return buffer.toString();
	}

	@Override
	public final boolean handleGesture(MotionEvent event) {
		Logs.logV(TAG, "gestureOnTouch event type is " + event.getAction(),
				HomeworkDetailActivity.this);
		// Only a release that the gesture detector did not consume is handled. The method always
		// reports the event as consumed.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			if (dragging) {
				dragging = false;
				// On a 1080-pixel-wide screen the threshold is 360. A dragOffset of -400 goes back
				// to the second-to-last question. A dragOffset of 200 scrolls back by -200 with
				// paging locked.
				if (Math.abs(dragOffset) > (DensityUtil.getWidth() / 3)) {
					showLastQuestion();
				} else {

					if(!pagingLocked){
						pagingLocked = true;
						viewPager.setPagingEnabled(false);
						viewPager.scrollBy(-dragOffset, 0);
					}
				}
			}
		}
		return true;
	}

	private static List<QuestionInfo> filterWrongQuestions(List<QuestionInfo> questions){
		// Returns a new list in the original order. The input list is not changed.
		final List<QuestionInfo> wrongList = new ArrayList<QuestionInfo>();
		for(final QuestionInfo questionInfo : questions){
			// Unanswered or not equal to the right answer ignoring case counts as wrong.
			if (StringUtil.isNullOrEmpty(questionInfo.userAnswer)
					|| !questionInfo.userAnswer.equalsIgnoreCase(questionInfo.rightAnswer)) {
				wrongList.add(questionInfo);
			}
		}
		return wrongList;
	}
	
	private void showLastQuestion() {
		if(!pagingLocked){
			pagingLocked = true;
			this.viewPager.setPagingEnabled(true);
			// With 10 questions this moves to position 8. With one or two questions it moves to
			// position 0.
			int newPosition = (questions.size() - 2) > 0 ? (questions.size() - 2) : 0;
			this.viewPager.setCurrentItem(newPosition);
		}
	}

	private void openSubmit() {
		// Homework that is already submitted never reaches the submit screen.
		if (questions.get(0).isSubmit) {
			return;
		}
		// The answers are saved before the submit screen starts.
		OrmDBHelper.getHelper().getQuestionInfoDao().insert(questions);
		Logs.logV(TAG, "total_lesson=" + totalLesson, this);
		Intent intent = new Intent();
		intent.setClass(HomeworkDetailActivity.this,
				HomeworkSubmitActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("lesson", lesson);
		ClassInfo classInfo = (ClassInfo) getIntent().getSerializableExtra(
				"class_info");
		if (classInfo != null) {
			bundle.putSerializable("class_info", classInfo);
		}
		intent.putExtra("total_lesson", totalLesson);
		intent.putExtra("passed_lesson", passedLesson);
		intent.putExtras(bundle);
		// Request code 0 is matched in onActivityResult, which jumps to the returned "index" on
		// RESULT_OK.
		startActivityForResult(intent, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 0 && resultCode == RESULT_OK) {
			int index = data.getIntExtra("index", 0);
			if (viewPager != null) {
				viewPager.setCurrentItem(index);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	static void moveToPage(HomeworkDetailActivity activity, int index) {
		if (activity.viewPager != null) {
			activity.viewPager.setCurrentItem(index);
		}
	}
}
