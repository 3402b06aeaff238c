/*
 * Pages through the lessons of one class, one lesson per ViewPager page, with a subtitle and
 * previous/next arrows above them. The launching intent supplies a ClassworkConfig and optional
 * subtitles. config.lessonIndex is one-based, and the page listener, the arrow clicks and
 * fillSubTitle keep it in step with the zero-based page position. A header slides out of view when
 * the current page is scrolled down and back in near the top, driven both by page changes and by
 * the scroll-finished callback passed to the adapter. Two header rows open a student list or a
 * list of students' praise for the class.
 */
package com.elbevio.jazhanghui.activity;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.adapter.ClassworkDetailPagerAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.ClassworkConfig;
import com.elbevio.jazhanghui.dto.TeacherMyClassInfo;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.views.HackyViewPager;
import com.elbevio.jazhanghui.views.MyScrollView;

import java.util.ArrayList;

/**
 * 作业详情页面
 */

public class ClassworkDetailActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = ClassworkDetailActivity.class.getSimpleName();
	
	public static final String CLASSLEVEL_ID = "classLevel_id";
	public static final String GRADE_ID = "grade_id";
	public static final String CLASS_ID = "class_id";
	public static final String LESSON_INDEX = "lesson_index";
	public static final String TERM_ID = "term_id";
	public static final String SUBJECT_ID = "subject_id";
	public static final String PASSED_LESSON = "passed_lesson";
	public static final String TOTAL_LESSON = "total_lesson";
	public static final String YEAR = "year";
	public static final String TITLE = "title";
	public static final String TEACHER_MYCLASSINFO = "teacher_myclassinfo";
	public static final String SUB_TITLE = "sub_title";
	
	private String title;
	private TeacherMyClassInfo teacherMyClassInfo;
	/**
	 * Subtitle per lesson, looked up at lessonIndex - 1; initData pads it to at least passedLesson
	 * entries.
	 */
	private ArrayList<String> titles;
	/**
	 *  参数设置
	 */
	private ClassworkConfig config;
	
	private LinearLayout llHeader;
	private LinearLayout llStudent;
	private LinearLayout llQinMi;
	
	/**
	 * Header layout params, fetched once and mutated by both animators; a negative top margin
	 * hides the header.
	 */
	private LinearLayout.LayoutParams paramsHeader;
	private ValueAnimator animShow;
	private ValueAnimator animHide;
	/**
	 * Natural header height measured in initView; the animations slide the top margin between
	 * minus this value and 0.
	 */
	private int headerHeight;

	private TextView tvSubTitle;
	private ImageView ivLeftIcon;
	private ImageView ivRightIcon;

	private HackyViewPager vpDetail;
	private ClassworkDetailPagerAdapter adatper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classwork_detail);

		// initData must run first because the adapter and starting page in initView read config,
		// and fillSubTitle needs both the titles and the bound views.
		initData();
		initView();
		fillSubTitle();
		enableBackButton();
		setTitle(title);
		UMengStatisHelper.statisticsByKey(this, "jzh_t_view_lesson_statistics_count");
	}
	
	/**
	 * Reports this screen as an Umeng page named by TAG between resume and pause.
	 */
	public void onResume() {  
	    super.onResume();
	    MobclickAgent.onPageStart(TAG); 
	}
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPageEnd(TAG);
	}

	private void initData() {
		title = getIntent().getStringExtra(TITLE);
		teacherMyClassInfo = (TeacherMyClassInfo) getIntent().getSerializableExtra(TEACHER_MYCLASSINFO);
		
		config = new ClassworkConfig();
		config.totalLesson = getIntent().getIntExtra(TOTAL_LESSON, 0);
		config.passedLesson = getIntent().getIntExtra(PASSED_LESSON, 0);
		config.gradeId = getIntent().getStringExtra(GRADE_ID);
		config.classId = getIntent().getStringExtra(CLASS_ID);
		// The lesson index arrives as a string and must be present and numeric, or parseInt throws
		// and the screen fails to open.
		config.lessonIndex = Integer.parseInt(getIntent().getStringExtra(LESSON_INDEX));
		config.classLevelId = getIntent().getStringExtra(CLASSLEVEL_ID);
		config.termId = getIntent().getStringExtra(TERM_ID);
		config.subjectId = getIntent().getStringExtra(SUBJECT_ID);
		config.year = getIntent().getIntExtra(YEAR, 2014);
		this.titles = getIntent().getStringArrayListExtra(SUB_TITLE);
		// Missing or short subtitle lists are padded with lesson numbers; with passedLesson 5 and
		// titles A, B the list becomes A, B, 3, 4, 5.
		if(titles == null){
			titles = new ArrayList<String>();
			for(int i = 0; i < config.passedLesson; i ++){
				titles.add(((i+1)) + "");
			}
		}else{
			if(titles.size() < config.passedLesson){
				for(int i = titles.size(); i < config.passedLesson; i ++){
					titles.add(((i+1))+"");
				}
			}
		}
	}

	private void initView() {
		llHeader = (LinearLayout) findViewById(R.id.ll_header);
		llStudent = (LinearLayout) findViewById(R.id.ll_student);
		llQinMi = (LinearLayout) findViewById(R.id.ll_qinmi);
		llStudent.setOnClickListener(this);
		llQinMi.setOnClickListener(this);
		
		tvSubTitle = (TextView) findViewById(R.id.tv_page_title);
		ivLeftIcon = (ImageView) findViewById(R.id.iv_arraw_left);
		ivRightIcon = (ImageView) findViewById(R.id.iv_arraw_right);
		
		vpDetail = (HackyViewPager) findViewById(R.id.vp_classwork_detail);
		ivLeftIcon.setOnClickListener(this);
		ivRightIcon.setOnClickListener(this);
		adatper = new ClassworkDetailPagerAdapter(this, config);
		adatper.setOnScrollFinishedListener(onScrollFinishedListener);
		vpDetail.setAdapter(adatper);
		// Pages are zero-based, so lesson 3 opens page 2.
		vpDetail.setCurrentItem(config.lessonIndex - 1);
		vpDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			@Override
			public void onPageScrollStateChanged(int arg0) {}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			@Override
			public void onPageSelected(int index) {
				// lessonIndex is updated before the subtitle and arrows are refreshed from it.
				config.lessonIndex = index + 1;
				fillSubTitle();
				View view = adatper.getViewByPosition(vpDetail, index);
				if(view != null){
					MyScrollView sv = (MyScrollView) view.findViewById(R.id.sv_root);
					if(sv != null){
						// The header follows the new page's own scroll position, so switching to a
						// page already scrolled down hides it.
						if (sv.getScrollY() > 0) {
							hideHeaderAnim();
						} else {
							showHeaderAnim();
						}
					}
				}
			}});
		
		// Measures the header with no constraints before layout so its full height is known for
		// the slide animations.
		int w = View.MeasureSpec.makeMeasureSpec(
				  0, View.MeasureSpec.UNSPECIFIED);  
				int h = View.MeasureSpec.makeMeasureSpec(   
				 0, View.MeasureSpec.UNSPECIFIED);  
				llHeader.measure(w, h);  
		headerHeight = llHeader.getMeasuredHeight(); 
	}
	
	public void fillSubTitle(){
		// Throws if lessonIndex is below 1 or beyond the size of titles.
		tvSubTitle.setText(titles.get(config.lessonIndex-1));
		ivLeftIcon.setEnabled(true);
		ivRightIcon.setEnabled(true);		
		ivLeftIcon.setVisibility(View.VISIBLE);
		ivRightIcon.setVisibility(View.VISIBLE);
		// The left arrow hides on the first lesson and the right one from passedLesson onward;
		// INVISIBLE keeps the arrow's space in the layout.
		if(config.lessonIndex <= 1){
			ivLeftIcon.setEnabled(false);
			ivLeftIcon.setVisibility(View.INVISIBLE);
		}
		if(config.lessonIndex >= config.passedLesson){
			ivRightIcon.setEnabled(false);
			ivRightIcon.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_student:
			// The student list opens only when the class id is non-empty.
			if(!StringUtil.isNullOrEmpty(config.classId)){
				UMengStatisHelper.statisticsByKey(this, "jzh_t_entry_studentlist_count");
				Intent intent =new Intent(this, StudentsListActivity.class);
				intent.putExtra(TEACHER_MYCLASSINFO, this.teacherMyClassInfo);
				startActivity(intent);
			}
			break;
		case R.id.ll_qinmi:
			Intent intent=new Intent();  
			intent.setClass(ClassworkDetailActivity.this, GoodFromStudentListActivity.class);  
			// The teacher id comes from the shared signed-in user info.
			intent.putExtra("teacher_id", XESUserInfo.sharedUserInfo().userId);
			intent.putExtra("class_id", config.classId);
			startActivity(intent);
			break;
		case R.id.iv_arraw_left:
			// The previous lesson's page is lessonIndex - 2, clamped at 0: lesson 3 goes to page
			// 1, and lessons 2 and 1 go to page 0.
			int goLeft = 0;
			if(config.lessonIndex-1 - 1 > 0)
				goLeft = (config.lessonIndex-1 - 1);
			vpDetail.setCurrentItem(goLeft);
			break;
		case R.id.iv_arraw_right:
			// The current page is lessonIndex - 1, so page lessonIndex holds the next lesson;
			// lesson 3 of 5 goes to page 3, with the target capped at passedLesson.
			int goRight = config.lessonIndex > config.passedLesson? (config.passedLesson):config.lessonIndex;
			vpDetail.setCurrentItem(goRight);
			break;
		}
	}
	
	/**
	 * 显示Header
	 */
	private void showHeaderAnim(){
		// ValueAnimator exists only from Honeycomb, so on older versions the header never moves.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if(paramsHeader == null)
				paramsHeader = (LinearLayout.LayoutParams) llHeader.getLayoutParams();
			// Built once and reused, animating from fully hidden to 0 over 500 ms and writing each
			// frame's value into the shared params.
			if(animShow == null){
				PropertyValuesHolder holderTop = PropertyValuesHolder.ofFloat("margin_top", -headerHeight, 0);
				animShow = ValueAnimator.ofPropertyValuesHolder(holderTop).setDuration(500);  
				animShow.setInterpolator(new AccelerateDecelerateInterpolator());
				animShow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator valueAnimator) {
						float marginTop = ((Float) valueAnimator.getAnimatedValue("margin_top"));
						paramsHeader.topMargin = (int) marginTop;
						llHeader.setLayoutParams(paramsHeader);
					}
				});
			}
			// Starts only when idle and the header is at least partly hidden, so repeated calls do
			// not restart it.
			if(!animShow.isRunning() && paramsHeader.topMargin < 0){
				animShow.start();
			}
		}
	}
	
	/**
	 * 隐藏Header
	 */
	private void hideHeaderAnim(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if(paramsHeader == null)
				paramsHeader = (LinearLayout.LayoutParams) llHeader.getLayoutParams();
			if(animHide == null){
				// Hiding runs faster than showing, 300 ms, from 0 to fully hidden.
				PropertyValuesHolder holderTop = PropertyValuesHolder.ofFloat("margin_top", 0, -headerHeight);
				animHide = ValueAnimator.ofPropertyValuesHolder(holderTop).setDuration(300);  
				animHide.setInterpolator(new AccelerateDecelerateInterpolator());
				animHide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator valueAnimator) {
						float marginTop = ((Float) valueAnimator.getAnimatedValue("margin_top"));
						paramsHeader.topMargin = (int) marginTop;
						llHeader.setLayoutParams(paramsHeader);
					}
				});
			}
			// Starts only when the header sits fully shown or is still sliding in (that show is
			// cancelled), so repeated scroll events do not restart it.
			boolean showRunning = animShow != null && animShow.isRunning();
			if(!animHide.isRunning() && (paramsHeader.topMargin >= 0 || showRunning)){
				if(showRunning)
					animShow.cancel();
				animHide.start();
			}
		}
	}
	
	private final MyScrollView.OnScrollFinishedListener onScrollFinishedListener = new MyScrollView.OnScrollFinishedListener() {
		@Override
		public void onFinished(MyScrollView sv) {
			// Scrolled more than 20 dp, converted to pixels, the header hides; at or below that it
			// shows again.
			if(sv.getScrollY() > DensityUtil.dip2px(20)){
				hideHeaderAnim();
			}else{
				showHeaderAnim();
			}
		}
	};

}
