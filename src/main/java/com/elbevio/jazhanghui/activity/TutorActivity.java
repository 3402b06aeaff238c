/*
 * Hosts four tutoring fragments in one container: forward (index 0), correct (1), question (2) and
 * submit (3). The intent supplies the message id, title, source, starting page (default 0) and
 * state. The public show methods and handleForwardState store state, source, question index or
 * submit results in fields, then call showFragment, which creates each fragment on first use and
 * replaces the container with it. Results go to the visible fragment, and Back or toolbar position
 * 1 on the submit page returns to the question page at the saved index. onPreDestroy removes all
 * added fragments.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.elbevio.jazhanghui.beans.TutorQuestionSubmitDesc;
import com.elbevio.jazhanghui.dto.TutorForwardState;
import com.elbevio.jazhanghui.fragment.TutorCorrectFragment;
import com.elbevio.jazhanghui.fragment.TutorForwardFragment;
import com.elbevio.jazhanghui.fragment.TutorQuestionFragment;
import com.elbevio.jazhanghui.fragment.TutorSubmitFragment;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

/*
 * 类名: TutorActivity.java
 * 描述: 辅导动态Activity
 */
public class TutorActivity extends BaseFragActivity {

	/**
	 * Returns the raw source, which showQuestion and showCorrect can overwrite after creation.
	 */
	public final String getFrom() {
		return from;
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutor);
		// 接收对象传过来的内容
		msgId = getIntent().getStringExtra("intent_msgId");
		title = getIntent().getStringExtra("intent_title");
		from = getIntent().getStringExtra("intent_from");
		// The field's initial 3 is always overwritten here; without the extra, page 0 (forward) is
		// shown.
		pageIndex = getIntent().getIntExtra("intent_page_index", 0);
		state = getIntent().getStringExtra("intent_state");

		// Any other source leaves fromType at "".
		if("1".equals(from))
			fromType = "dynamic";
		else if("2".equals(from))
			fromType = "study";
		
		setTitleTextSize(16);
		// 显示返回按钮
		addBackArrow();

		setTitleText(StringUtil.isNullOrEmpty(title) ? "" : title);
		showFragment(pageIndex);
	}

	/**
	 * 获取来源页面：dynamic 或 study
	 * @return
	 */
	public final String getFromType(){
		return fromType;
	}
	
	public final void handleForwardState(TutorForwardState tutorForwardState) {
		// The state must not be null, since equals is called on it; values other than "1", "2" and
		// "3" change nothing.
		String _state = tutorForwardState.state;

		if (_state.equals("1") || _state.equals("2")) {
			this.state = tutorForwardState.state;
			// The list restarts at the first question and reuses the existing question fragment.
			questionIndex = 0;
			showFragment(2);
		} else if (_state.equals("3")) {
			showFragment(1);
		}
	}

	/**
	 * 展示作业和试卷信息列表
	 * @param state 状态
	 * @param from 来源
	 */
	public final void showQuestion(String state, String from) {
		this.state = state;
		this.from = from;
		questionIndex = 0;
		// Dropping the fragment forces showFragment to build a new one, unlike showQuestionAt,
		// which reuses the current one.
		questionFragment = null;
		showFragment(2);
	}

	/**
	 * 按状态显示列表
	 * @param state
	 */
	public final void showQuestionByState(String state) {
		// The empty source replaces any earlier one and is passed to the fragment's setState.
		showQuestion(state, "");
	}

	/**
	 * 选中某一条，显示
	 * @param index
	 */
	public final void showQuestionAt(int index) {
		// Selecting an item always switches to state "1", whatever state the list had.
		this.state = "1";
		questionIndex = index;
		showFragment(2);
	}

	/**
	 * 展示提交结果页面
	 * 
	 * @param flag
	 *            提交结果
	 * @param message
	 *            提交信息
	 * @param submitDesc
	 *            提交详情
	 */
	public final void showSubmit(boolean flag, String message,
			TutorQuestionSubmitDesc submitDesc) {
		// Kept in fields so showFragment(3), and later calls, read the same values.
		submitResult = flag;
		submitMessage = message;
		this.submitDesc = submitDesc;
		showFragment(3);
	}

	/**
	 * 批改试卷或查看试卷
	 * @param from String 
	 */
	public final void showCorrect(String from) {
		this.from = from;
		// setCorrectType is applied only when the fragment is first created, so a later call with
		// another source leaves an existing fragment's type unchanged.
		showFragment(1);
	}
	
	private void showFragment(int index) {
		try {
			// A new transaction on every call; commitAllowingStateLoss lets a switch after the
			// state is saved go through, and any exception is printed and swallowed.
			fragmentTransaction = getSupportFragmentManager().beginTransaction();
			switch (index) {
			case 0:
				if (forwardFragment == null) {
					forwardFragment = new TutorForwardFragment();
					forwardFragment.setTutorId(msgId);
				}
				fragmentTransaction.replace(R.id.fl_body_container, forwardFragment);
				fragmentTransaction.commitAllowingStateLoss();
				break;
			case 1:
				if (correctFragment == null) {
					correctFragment = new TutorCorrectFragment();
					correctFragment.setUserId(msgId);
					correctFragment.setCorrectType(from);
				}
				fragmentTransaction.replace(R.id.fl_body_container, correctFragment);
				fragmentTransaction.commitAllowingStateLoss();
				break;
			case 2:
				if (questionFragment == null) {
					questionFragment = new TutorQuestionFragment();
					questionFragment.setMsgId(msgId);
				}
				// Mode, index and source are set on every switch, so a reused fragment picks up
				// the latest values.
				questionFragment.setMode(state);
				questionFragment.setCurrentIndex(questionIndex);
				questionFragment.setState(from);
				fragmentTransaction.replace(R.id.fl_body_container, questionFragment);
				fragmentTransaction.commitAllowingStateLoss();
				break;
			case 3:
				if (submitFragment == null) {
					submitFragment = new TutorSubmitFragment();
				}
				// The four submit values are set on every switch, so a reused fragment always
				// shows the latest submission.
				submitFragment.setPaperId(msgId);
				submitFragment.setImagesCompressed(submitResult);
				submitFragment.setImageFolder(submitMessage);
				submitFragment.setSubmitDesc(submitDesc);
				fragmentTransaction.replace(R.id.fl_body_container, submitFragment);
				fragmentTransaction.commitAllowingStateLoss();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Checked in the order question, forward, correct, so only the first visible fragment gets
		// the result, and the submit fragment never does.
		if (questionFragment != null && questionFragment.isVisible()) {
			questionFragment.onActivityResult(requestCode, resultCode, data);
		} else if (forwardFragment != null && forwardFragment.isVisible()) {
			forwardFragment.onActivityResult(requestCode, resultCode, data);
		} else if (correctFragment != null && correctFragment.isVisible()) {
			correctFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// On the submit page, Back returns to the question at the
		// saved index instead of leaving.
		if (keyCode == KeyEvent.KEYCODE_BACK && submitFragment != null && submitFragment.isVisible()) {
			showQuestionAt(questionIndex);
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public final void handleToolbarAction(View view, int position) {
		try {
			switch (position) {
			case 1:
				// 提交结果页面可见时返回列表
				if (submitFragment != null && submitFragment.isVisible()) {
					showQuestionAt(questionIndex);
					break;
				} else {
					// Position 1 falls back to the parent only when the submit page is not
					// visible.
					super.handleToolbarAction(view, 1);
					break;
				}
			default:
				super.handleToolbarAction(view, position);
				break;
			}
		} catch (Throwable throwable) {
			// Any throwable from the switch or the parent handler is logged and swallowed.
			CommonUtils.log(tag, "exception happened");
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("------TutorActivity-----onDestroy------------");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Removes every added fragment in one transaction and clears its field, so the next
	 * showFragment builds fresh ones; fragments that were never added keep their references.
	 */
	public final void onPreDestroy() {
		System.out.println("------TutorActivity-----onPreDestroy------------");
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		if (fragmentTransaction != null) {
			if (forwardFragment != null && forwardFragment.isAdded()) {
				fragmentTransaction.remove(forwardFragment);
				forwardFragment = null;
			}

			if (correctFragment != null && correctFragment.isAdded()) {
				fragmentTransaction.remove(correctFragment);
				correctFragment = null;
			}

			if (questionFragment != null && questionFragment.isAdded()) {
				fragmentTransaction.remove(questionFragment);
				questionFragment = null;
			}

			if (submitFragment != null && submitFragment.isAdded()) {
				fragmentTransaction.remove(submitFragment);
				submitFragment = null;
			}

			fragmentTransaction.commitAllowingStateLoss();
		} else {
			forwardFragment = null;
			correctFragment = null;
			questionFragment = null;
			submitFragment = null;
		}
	}
	
	/**
	 * Always overwritten in onCreate.
	 */
	private int pageIndex = 3;

	private TutorCorrectFragment correctFragment; // 批改试卷
	private TutorForwardFragment forwardFragment;
	private TutorQuestionFragment questionFragment;
	private TutorSubmitFragment submitFragment; // 提交结果

	/**
	 * Reused by each showFragment call; onPreDestroy uses its own local transaction.
	 */
	private FragmentTransaction fragmentTransaction;

	private String msgId;
	private String title;
	private String from;
	
	private String state; // 状态
	/**
	 * Saved so that leaving the submit page reopens the same question.
	 */
	public int questionIndex;
	
	public boolean submitResult;
	public String submitMessage;
	public TutorQuestionSubmitDesc submitDesc;
	
	/**
	 * 来源为 1 时为 dynamic，为 2 时为 study
	 * */
	private String fromType = "";
	public long startTime = 0;
}
