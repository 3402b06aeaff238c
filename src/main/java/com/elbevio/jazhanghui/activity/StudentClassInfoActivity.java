/*
 * Shows a student's classes as swipeable pages, one class per page, and handles the per-lesson
 * actions each page offers: lecture notes, homework, praise, teacher profile and chat. The class
 * data comes either from a ClassInfo passed in the intent, which is wrapped in a one-item list, or
 * from a class-list request for the user when only an appointed class id is given. Requests go
 * through parser objects that report back through the shared handler. Static helpers that take the
 * activity as a parameter build the pager, update views and reset state. Click handlers set
 * currentClass and currentLesson before the request and launch methods read them, and the
 * requestIdle flag stops note and homework clicks from overlapping.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.elbevio.jazhanghui.adapter.StudentClassPagerAdapter;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.AppConfig;
import com.elbevio.jazhanghui.dataCache.DaoQuestionInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.httpTask.NoteRequestTask;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.pdf.PdfDownload;
import com.elbevio.jazhanghui.parser.StudentLessonParser;
import com.elbevio.jazhanghui.parser.GetStudentClassParser;
import com.elbevio.jazhanghui.parser.QueryStudentQuestionRecordParser;
import com.elbevio.jazhanghui.parser.GetNoteParser;
import com.elbevio.jazhanghui.parser.GetQuestionParser;
import com.elbevio.jazhanghui.parser.AddPraiseParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.views.HackyViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentClassInfoActivity extends WrappedActivity implements
		EMEventListener, StudentClassPagerAdapter.OnClassPageActionListener {

	/**
	 * Tag passed to Logs.logV by the instance and static methods of this class.
	 */
	static final String TAG = StudentClassInfoActivity.class.getSimpleName();

	// 当前页面是否可以发起请求
	boolean requestIdle = true;
	// 由网络请求触发的消息处理器
	final Handler handler = new StudentClassHandler(this);
	/**
	 * Installed on the pager in setupPager, so it is inactive until the pager has been built.
	 */
	final ViewPager.OnPageChangeListener pageChangeListener = new StudentClassPageChangeListener(this);
	final Context context = this;
	HackyViewPager viewPager;
	// 用于显示当前课程信息的页码页签
	TextView tvIndex, tvCount;
	// 讲义缓存键
	String lectureCacheKey = null;
	// 指定课程索引
	int appointedLessonIndex = 0;
	RelativeLayout errorLayout;
	StudentClassPagerAdapter pagerAdapter;
	/**
	 * Holds exactly one element when the intent carries a ClassInfo; otherwise it stays null here,
	 * and setupPager reads its size, so it must be filled before that call.
	 */
	ArrayList<ClassInfo> classInfoList;

	/**
	 * Selection shared across methods: click handlers set these, and loadLessonStatus,
	 * loadLessonCourseware, openLecture and openHomeworkDetail dereference them without null
	 * checks.
	 */
	ClassInfo currentClass;
	ArrayList<Lesson> lessonList;
	List<Map<String, String>> lessonParams;
	Lesson currentLesson;
	int currentPageIndex;
	/**
	 * Stored together with currentPageIndex when praise is clicked, recording which page and item
	 * the praise request was for.
	 */
	int praisePosition;
	ClassInfo classInfo;
	String appointedClassId;
	/**
	 * Null until updateHomeworkLessons builds it; holds lesson indexes whose homework time changed
	 * between two lesson lists.
	 */
	ArrayList<Integer> homeworkLessonIndexes;

	Dialog progressDialog;

	private TextView titleView;
	private ImageView backButton;

	// 恢复请求状态
	static void resetRequestIdle(StudentClassInfoActivity activity) {
		activity.requestIdle = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_student_class);
		// Registers for new-message events only; the matching unregister in onDestroy keeps the
		// chat manager from holding this activity afterward.
		EMChatManager.getInstance().registerEventListener(this,
				new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage });

		Intent intent = getIntent();
		classInfo = (ClassInfo) intent.getSerializableExtra("classInfo");
		// Wrapping the passed class in a list lets the pager show it as a single page without a
		// class-list request.
		if (classInfo != null) {
			classInfoList = new ArrayList<ClassInfo>();
			classInfoList.add(classInfo);
		}

		appointedClassId = intent.getStringExtra("appointed_classid");
		appointedLessonIndex = intent.getIntExtra("appointed_lesson_index", 0);
		tvIndex = (TextView) findViewById(R.id.tv_index);
		tvCount = (TextView) findViewById(R.id.tv_count);
		titleView = (TextView) findViewById(R.id.class_list_title_name);
		// Must run after titleView is looked up, because updateTitle writes to it.
		updateTitle();
		backButton = (ImageView) findViewById(R.id.class_list_btn_back);
		viewPager = (HackyViewPager) findViewById(R.id.vp_classinfo);
		errorLayout = (RelativeLayout) findViewById(R.id.rl_myclass_error);
		Logs.logV(TAG, "==========", context);

		backButton.setOnClickListener(new StudentClassBackClickListener(this));

		// Three cases: a passed class loads its lessons; otherwise an appointed class id loads the
		// user's class list; with neither, no request is made.
		if (classInfo != null) {
			// 加载班级信息
			loadClassInfo();
		} else if (!StringUtil.isNullOrEmpty(appointedClassId)) {
			// 未传入班级信息，按指定班级ID加载班级列表
			if (!CommonUtils.isNetWorkAvaiable(context)) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 13025;
					handler.sendMessage(msg);
				}
			} else {
				// Without a user id no class-list request is made; message 13001 goes to the
				// handler instead.
				if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo()
						.getUserId())) {
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 13001;
						handler.sendMessage(msg);
					}
				} else {
					showProgress();
					Map<String, String> param = new HashMap<String, String>();
					param.put("userId", XESUserInfo.sharedUserInfo().getUserId());
					new GetStudentClassParser(handler, param).parser();
				}
			}
		}
	}

	/**
	 * Falls back to the fixed label when there is no class or its name is null or empty; for
	 * example, a class named "Math A" shows "Math A".
	 */
	final void updateTitle() {
		String className = (classInfo != null) ? classInfo.className : null;

		if (classInfo == null || StringUtil.isNullOrEmpty(className)) {
			titleView.setText("学 习");
		} else {
			titleView.setText(className);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		UMengStatisHelper.statisticsByKey(this,
				"jzh_s_entry_myclass_count");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Dismisses a visible dialog before the window goes away, then drops the reference so
		// showProgress would create a new one.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
		EMChatManager.getInstance().unregisterEventListener(this);
		super.onDestroy();
	}

	/**
	 * Returns the first position whose classId equals classId, or 0 when there is no match or the
	 * input is empty; for example, ids [a, b, c] with "b" give 1, and "z" gives 0.
	 */
	static int findClassIndex(String classId, ArrayList<ClassInfo> classInfos) {
		int index = 0;
		if (!StringUtil.isNullOrEmpty(classId) && classInfos != null
				&& classInfos.size() > 0) {
			for (int i = 0; i < classInfos.size(); i++) {
				if (!StringUtil.isNullOrEmpty(classInfos.get(i).classId)
						&& classInfos.get(i).classId.equals(classId)) {
					index = i;
					break;
				}
			}
		}
		return index;
	}

	@Override
	public void onEvent(EMNotifierEvent event) {
		// Only new-message events are acted on; the runnable is posted with runOnUiThread so its
		// work runs on the UI thread.
		switch (event.getEvent()) {
		case EventNewMessage:
			runOnUiThread(new StudentClassMessageRunnable(this));
			break;
		default:
			break;
		}
	}

	// 初始化班级分页
	static void setupPager(StudentClassInfoActivity activity) {
		// Builds a new adapter over classInfoList each time and points the pager and the page
		// indicator at the appointed class.
		activity.pagerAdapter = new StudentClassPagerAdapter(activity.context,
				activity.classInfoList);
		activity.pagerAdapter.setOnClassPageActionListener(activity);
		activity.viewPager.setAdapter(activity.pagerAdapter);
		activity.viewPager.setOnPageChangeListener(activity.pageChangeListener);
		int classIndex = findClassIndex(activity.appointedClassId,
				activity.classInfoList);
		// The adapter gets the class index and the lesson index before the pager moves and the
		// data is refreshed, so the page it builds can use them.
		activity.pagerAdapter.setCurrentClassIndex(classIndex);
		activity.pagerAdapter.setAppointedLessonIndex(activity.appointedLessonIndex);
		activity.viewPager.setCurrentItem(classIndex);
		activity.pagerAdapter.notifyDataSetChanged();
		int size = activity.classInfoList.size();
		// The indicator is 1-based; for example, three classes with the appointed one second show
		// "2" and "/3".
		activity.tvIndex.setText(String.valueOf(classIndex + 1));
		activity.tvCount.setText("/" + size);
	}

	/**
	 * Requests the lesson list for classInfo after checking the network and the user id, sending
	 * message 13025 or 13001 to the handler when a check fails.
	 */
	final void loadClassInfo() {
		if (!CommonUtils.isNetWorkAvaiable(context)) {
			if (handler != null) {
				Message msg = Message.obtain();
				msg.what = 13025;
				handler.sendMessage(msg);
			}
		} else {
			if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo()
					.getUserId())) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 13001;
					handler.sendMessage(msg);
				}
			} else {
				showProgress();
				Map<String, String> param = new HashMap<String, String>();
				if (classInfo != null) {
					param.put("classId", classInfo.classId);
				}

				// The ClassInfo itself is handed to the parser along with its id.
				new StudentLessonParser(handler, param, classInfo).parser();
			}
		}
	}

	// 更新班级课程作业状态
	private void loadLessonStatus(boolean isFromCache) {
		if (!CommonUtils.isNetWorkAvaiable(context)) {
			if (isFromCache) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 13023;
					handler.sendMessage(msg);
				}
			} else {
				Toast.makeText(context, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
						.show();
				requestIdle = true;
			}
		} else {
			showProgress();
			Map<String, String> param = new HashMap<String, String>();
			param.put("gradeId", currentClass.gradeId);
			param.put("classId", currentClass.classId);
			param.put("studentId", XESUserInfo.sharedUserInfo().getUserId());
			param.put("lesson", String.valueOf(currentLesson.lessonIndex));

			new QueryStudentQuestionRecordParser(handler, param).parser();
		}
	}

	// 请求当前课次的课程资料
	static void loadLessonCourseware(StudentClassInfoActivity activity) {
		if (!CommonUtils.isNetWorkAvaiable(activity.context)) {
			Toast.makeText(activity.context, "网络连接失败，请稍后再试",
					Toast.LENGTH_SHORT).show();
		} else {
			activity.showProgress();
			Map<String, String> param = new HashMap<String, String>();
			param.put("term", activity.currentClass.termId);
			param.put("gradeId", activity.currentClass.gradeId);
			param.put("classId", activity.currentClass.classId);
			param.put("classCode", activity.currentClass.classLevelId);
			param.put("course", activity.currentClass.subjectId);
			param.put("coursenum",
					String.valueOf(activity.currentLesson.lessonIndex));
			new GetQuestionParser(activity.handler, param, XESUserInfo.sharedUserInfo().getUserId()).parser();
		}
	}

	// 从浏览讲义缓存文件，缓存目前只在网络未连接，加载时才生效
	final String getCachedLecture() {
		String key = lectureCacheKey;
		if (!StringUtil.isNullOrEmpty(key)) {
			return (String) OrmDBHelper.getHelper().getKvStoreDao().get(key);
		}
		return null;
	}

	/**
	 * Static entry point that delegates to openLecture for callers holding only the activity.
	 */
	static void showLecture(StudentClassInfoActivity activity, String cachedFile) {
		activity.openLecture(cachedFile);
	}

	// 查看讲义
	final void openLecture(String cachedFile) {
		PdfDownload pdf = new PdfDownload(context,
				new StudentClassLectureCallback(this));
		if (StringUtil.isNullOrEmpty(cachedFile)) {
			Intent intent = new Intent(context, PdfViewerActivity.class);
			intent.putExtra("title_name", "第" + currentLesson.lessonIndex
					+ "课.家庭版讲义");
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(null);
			context.startActivity(intent);

			scheduleDelayedReset();
		} else {
			showProgress();
			pdf.startLoadPdf(cachedFile);
		}
	}

	// 一秒后向处理器发送330消息
	final void scheduleDelayedReset() {
		// Sent 1000 ms later, so the delay starts after the new screen has been launched.
		handler.sendEmptyMessageDelayed(330, 1000);
	}

	// ----------------------StudentClassPagerAdapter.OnClassPageActionListener
	// start------------------------
	@Override
	public final void onPreviousPage(int position) {
		// At position 0 the call does nothing.
		if (viewPager != null) {
			if (position > 0) {
				viewPager.setCurrentItem(position - 1);
			}
		}
	}

	@Override
	public final void onNextPage(int position) {
		if (viewPager != null) {
			// The last page has no next page; for example, with 3 pages, position 2 stays where it
			// is.
			if (position < pagerAdapter.getCount() - 1) {
				viewPager.setCurrentItem(position + 1);
			}
		}
	}

	@Override
	public final void onTeacherClick(int position) {
		Intent intent = new Intent();
		intent.setClass(context, TeacherInfoActivity.class);
		// Passes the teacherIds string of the clicked class unchanged.
		intent.putExtra("teacher_id", classInfoList.get(position).teacherIds);
		context.startActivity(intent);
	}

	@Override
	public final void onPraiseClick(int position) {
		// The class comes from the pager's current item, not from position; position is only
		// stored.
		currentPageIndex = viewPager.getCurrentItem();
		praisePosition = position;
		currentClass = classInfoList.get(currentPageIndex);
		// 统计点击点赞
		UMengStatisHelper.statisticsByKey(this,
				"jzh_s_click_praise_count");
		// An isPraise value of 0 is treated as already praised today and stops the request.
		if (currentClass.isPraise == 0) {
			Toast.makeText(context, "今天已经赞过了，请明天再来点赞", Toast.LENGTH_SHORT)
					.show();
		} else {
			if (!CommonUtils.isNetWorkAvaiable(context)) {
				Toast.makeText(context, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
						.show();
			} else {
				showProgress();
				Map<String, String> param = new HashMap<String, String>();
				param.put("teacherId", currentClass.teacherIds);
				param.put("studentId", XESUserInfo.sharedUserInfo().getUserId());
				param.put("studentName", XESUserInfo.sharedUserInfo().name);
				param.put("classId", currentClass.classId);
				// The lesson sent with the praise is the class's passedCount.
				param.put("lesson", currentClass.passedCount);
				param.put("termId", currentClass.termId);
				param.put("gradeId", currentClass.gradeId);
				new AddPraiseParser(handler, param).parser();
			}
		}
	}

	@Override
	public final void onNoteClick(int position) {
		// Ignored while another note or homework request holds the gate.
		if (requestIdle) {
			requestIdle = false;

			currentClass = classInfoList.get(viewPager.getCurrentItem());
			currentLesson = currentClass.lessonList.get(position);
			// A lesson with isNote 0 has no lecture yet, so the gate is released right away.
			if (currentLesson.isNote == 0) {
				Toast.makeText(context, "还没有上传讲义，请耐心等待",
						Toast.LENGTH_SHORT).show();
				requestIdle = true;
			} else {
				// The note request is sent before the SD check, so it happens even when the
				// lecture is not opened; the year is the first four characters of startDate, and
				// missing fields are sent as empty strings.
				new NoteRequestTask(this, AppConfig.NOTE_REQUEST_TYPE, XESUserInfo
						.sharedUserInfo().getCityCode(),
						XESUserInfo.sharedUserInfo().getUserId(), CommonUtils.DateToStrings(new Date()),
						(currentClass!=null && !StringUtil.isNullOrEmpty(currentClass.startDate))?currentClass.startDate
								.substring(0, 4):"",
				     (currentClass==null || StringUtil.isNullOrEmpty(currentClass.termId))?"":currentClass.termId,
					 (currentClass==null || StringUtil.isNullOrEmpty(currentClass.gradeId))?"":currentClass.gradeId,
					 (currentClass==null || StringUtil.isNullOrEmpty(currentClass.subjectId))?"":currentClass.subjectId,
					 new StudentClassNoteCallback(this)).request();
				
				// Without SD storage it returns here, skipping the read mark, the cache key and
				// the lecture fetch.
				if (!CommonUtils.isSdAvailable(this)) {
					requestIdle = true;
					return;
				}
				
				// Marks the lesson as read and saves it, then hides the prompt view tagged
				// "tvNotePrompt" plus page and position; for example, page 1, position 2 gives the
				// tag "tvNotePrompt12".
				currentLesson.isReadNote = 1;
				OrmDBHelper.getHelper().getLessonInfoDao()
						.insert(currentLesson);
				int pageIndex = viewPager.getCurrentItem();
				Lesson lesson = classInfoList.get(pageIndex).lessonList
						.get(position);
				TextView tvNotePrompt = (TextView) viewPager
						.findViewWithTag("tvNotePrompt" + pageIndex + position);
				if (tvNotePrompt != null && lesson.isReadNote == 1) {
					tvNotePrompt.setVisibility(View.GONE);
				}
				String finalClassId = currentLesson.classId;
				String finalLesson = String.valueOf(currentLesson.lessonIndex);

				if (currentClass != null) {
					lectureCacheKey = currentClass
							.getLectureCacheKey(finalLesson);
				}
				
				// When offline, only a previously cached lecture can be opened; with no cache the
				// gate is released and a toast is shown.
				if (!CommonUtils.isNetWorkAvaiable(context)) {
					String cache = getCachedLecture();
					if (StringUtil.isNullOrEmpty(cache)) {
						Toast.makeText(context, "网络连接失败，请稍后再试",
								Toast.LENGTH_SHORT).show();
						requestIdle = true;
					} else {
						openLecture(cache);
					}
				} else {
					// When online, the lecture for this class and lesson is requested through
					// GetNoteParser.
					showProgress();
					Map<String, String> param = new HashMap<String, String>();
					param.put("classId", finalClassId);
					param.put("lesson", finalLesson);
					new GetNoteParser(handler, param).parser();
				}
			}
		}
	}

	@Override
	public final void onHomeworkClick(int position) {
		// Same gate and read-marking pattern as onNoteClick, using the homework flags and the
		// "tvHomeworkPrompt" tag.
		if (requestIdle) {
			requestIdle = false;

			currentClass = classInfoList.get(viewPager.getCurrentItem());
			currentLesson = currentClass.lessonList.get(position);
			if (currentLesson.isHomework == 0) {
				Toast.makeText(context, "还没有上传家庭作业，请耐心等待",
						Toast.LENGTH_SHORT).show();
				requestIdle = true;
			} else {
				currentLesson.isReadHomework = 1;
				OrmDBHelper.getHelper().getLessonInfoDao()
						.insert(currentLesson);
				int pageIndex = viewPager.getCurrentItem();
				Lesson lesson = classInfoList.get(pageIndex).lessonList
						.get(position);
				TextView tvHomeworkPrompt = (TextView) viewPager
						.findViewWithTag("tvHomeworkPrompt" + pageIndex
								+ position);
				if (tvHomeworkPrompt != null && lesson.isReadHomework == 1) {
					tvHomeworkPrompt.setVisibility(View.GONE);
				}

				// Stored questions for this user, class and lesson are read first, because every
				// branch below depends on them.
				DaoQuestionInfo questionInfoDao = OrmDBHelper.getHelper()
						.getQuestionInfoDao();
				List<QuestionInfo> questionInfos;
				questionInfos = questionInfoDao.getQuestionsByLesson(
						XESUserInfo.sharedUserInfo().getUserId(),
						currentLesson.classId,
						String.valueOf(currentLesson.lessonIndex));
				
				// A lesson whose homework time changed opens the homework screen directly, leaves
				// the changed list, and has its stored questions deleted so old answers are not
				// reused.
				if (isHomeworkLesson(currentLesson)) {
					openHomeworkDetail();
					
					Toast.makeText(this, "作业已更新，请做题。", Toast.LENGTH_LONG).show();
					
					// Cast to Integer so remove deletes by value instead of by index.
					homeworkLessonIndexes.remove((Integer)currentLesson.lessonIndex);
					
					for (QuestionInfo info : questionInfos) {
						questionInfoDao.deleteQuestions(info);
					}
				} else {
					// 题目存在
					if (questionInfos != null && questionInfos.size() > 0) {
						// 题目有提交
						if (questionInfos.get(0).isSubmit) {
							// 统计查看作业完成报告数
							Logs.logV(TAG, "total_lesson="
									+ Integer.valueOf(currentClass.classCount), context);
							UMengStatisHelper.statisticsByKey(
									this, "jzh_s_entry_homework_report_count");
							Intent intent = new Intent();
							intent.setClass(context,
									StatisticsAnswerQuesActivity.class);
							intent.putExtra("class_info", currentClass);
							intent.putExtra("lesson", currentLesson);
							intent.putExtra("total_lesson", Integer.valueOf(currentClass.classCount));
							intent.putExtra("passed_lesson", Integer.valueOf(currentClass.passedCount));
							startActivity(intent);
	
							scheduleDelayedReset();
						}
						// 题目未提交（有做过，或者上次没有做完就退出的）
						else {
							loadLessonStatus(true);
						}
					}
					// 题目为空时首先去请求一次
					else {
						loadLessonStatus(false);
					}
				}
			}
		}
	}

	@Override
	public final void onChatClick() {
		// The class comes from the pager's current item, like onPraiseClick.
		currentPageIndex = viewPager.getCurrentItem();
		currentClass = classInfoList.get(currentPageIndex);

		if (currentClass != null) {
			UMengStatisHelper.statisticsByKey(this,
					"jzh_s_entry_chat_from_teacher_count");
			IMHelper.startChatActivity(this, currentClass.teacherIds);
		}
	}

	// ----------------------StudentClassPagerAdapter.OnClassPageActionListener
	// end------------------------

	// 点赞后更新点赞图标和文字颜色
	static void updatePraiseView(StudentClassInfoActivity activity,
			int pageIndex, int position) {
		// Looks up this page's like icon and text by tag, for example "ivLike" plus page 0 and
		// position 1 gives "ivLike01", and restyles them only when isPraise is 0.
		ClassInfo info = activity.classInfoList.get(pageIndex);
		ImageView ivLike = (ImageView) activity.viewPager
				.findViewWithTag("ivLike" + pageIndex + position);
		if (ivLike != null && info.isPraise == 0) {
			ivLike.setImageResource(R.drawable.icon_learn_like);
		}
		TextView tvLike = (TextView) activity.viewPager
				.findViewWithTag("tvLike" + pageIndex + position);
		Logs.logV(TAG, "tvLike.tag=tvLike" + pageIndex + position,
				activity.context);
		if (tvLike != null && info.isPraise == 0) {
			tvLike.setTextColor(Color.parseColor("#ff4b4c"));
		}
	}

	/**
	 * Creates the dialog lazily and reuses it; the owner-activity check keeps it from being shown
	 * while the activity is finishing.
	 */
	final void showProgress() {
		if (progressDialog == null) {
			progressDialog = CommonUtils
					.myProgressDialog(StudentClassInfoActivity.this);
		}

		if (progressDialog != null
				&& !progressDialog.getOwnerActivity().isFinishing()) {
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
	}

	/**
	 * Dismisses only a visible dialog whose owner is not finishing; the dialog is kept for reuse.
	 */
	static void dismissProgress(StudentClassInfoActivity activity) {
		if (activity.progressDialog != null
				&& activity.progressDialog.isShowing()
				&& !activity.progressDialog.getOwnerActivity().isFinishing()) {
			activity.progressDialog.dismiss();
		}
	}
	
	/**
	 * Linear search through the changed-lesson indexes; a null or empty list means no lesson
	 * matches.
	 */
	private boolean isHomeworkLesson(Lesson lesson) {
		if (homeworkLessonIndexes != null && homeworkLessonIndexes.size() > 0) {
			for (int lessonIndex: homeworkLessonIndexes) {
				if (lessonIndex == lesson.lessonIndex) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	// 启动题目详情页
	final void openHomeworkDetail() {
		Logs.logV(TAG, "total_lesson="
				+ Integer.valueOf(currentClass.classCount), StudentClassInfoActivity.this);
		UMengStatisHelper.statisticsByKey(StudentClassInfoActivity.this,
				"jzh_s_do_homework_question_count");
		Intent intent = new Intent();
		intent.setClass(StudentClassInfoActivity.this,
				HomeworkDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("class_info", currentClass);
		bundle.putSerializable("lesson", currentLesson);
		intent.putExtra("total_lesson", Integer.valueOf(currentClass.classCount));
		intent.putExtra("passed_lesson", Integer.valueOf(currentClass.passedCount));
		intent.putExtras(bundle);
		startActivity(intent);

		scheduleDelayedReset();
	}

	// 记录作业时间发生变化的课次
	static void updateHomeworkLessons(StudentClassInfoActivity activity,
			List<Lesson> lessons, ArrayList<Lesson> oldLessons) {
		// Only when both lists are non-empty is the index list rebuilt; otherwise the earlier list
		// is kept unchanged.
		if (lessons != null && lessons.size() > 0 && oldLessons != null
				&& oldLessons.size() > 0) {
			activity.homeworkLessonIndexes = new ArrayList<Integer>();
			for (Lesson lesson : lessons) {
				for (Lesson oldLesson : oldLessons) {
					// A lesson counts when its index matches an old lesson and its workTime is
					// non-empty, not "0", and different; for example, old "100" and new "200" for
					// lesson 2 adds 2, while new "0" adds nothing.
					if (lesson.lessonIndex == oldLesson.lessonIndex
							&& !StringUtil.isNullOrEmpty(lesson.workTime)
							&& !lesson.workTime.equals("0")
							&& !lesson.workTime.equals(oldLesson.workTime)) {
						activity.homeworkLessonIndexes.add(Integer
								.valueOf(lesson.lessonIndex));
					}
				}
			}
		}
	}
}
