/*
 * Shows one student's result for one lesson: the score, a grade label, a grid of question numbers
 * colored by correctness and a score chart over the passed lessons. onCreate reads the lesson and
 * class from the intent and loads that lesson's questions from the local database, or, when none
 * are cached, asks the question record parser to fetch them through the handler. The score history
 * is rebuilt lesson by lesson from cached questions by loadScoreHistory and calculateScore, and a
 * network task is started when it covers fewer than passedLessonCount lessons. refreshQuestions
 * and drawScoreChart redraw from the questions and scoreHistory fields.
 */
package com.elbevio.jazhanghui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.DaoQuestionInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dto.ScoreHistoryItem;
import com.elbevio.jazhanghui.httpTask.GetLessonScoreInfoTask;
import com.elbevio.jazhanghui.httpTask.GetScoreHistoryTask;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.parser.QueryStudentQuestionRecordParser;
import com.elbevio.jazhanghui.utils.ChartHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.view.InsertChartView;
import com.elbevio.jazhanghui.view.InterGrideView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsAnswerQuesActivity extends BaseActivity implements View.OnClickListener{

	private static final String TAG = StatisticsAnswerQuesActivity.class.getSimpleName();
	
	/**
	 * Keeps its own list of questions; refreshQuestions empties it and refills it from the
	 * activity's questions field.
	 */
	class QuestionAdapter extends BaseAdapter {
		private ArrayList<QuestionInfo> items;
		private final int columnCount = 1;

		private QuestionAdapter() {
		}

		/**
		 * A null list is ignored, and the backing list is created on the first append, so getCount
		 * returns 0 until then.
		 */
		public final void appendQuestions(ArrayList<QuestionInfo> list) {
			if (list == null) {
				return;
			}
			if (items == null) {
				items = new ArrayList<QuestionInfo>();
			}
			for (QuestionInfo bean : list) {
				items.add(bean);
			}
		}

		public final void clearQuestions() {
			if (items != null && items.size() > 0) {
				items.clear();
			}
		}

		@Override
		public final int getCount() {
			return items == null ? 0 : items.size();
		}

		/**
		 * Returns null only before the first append; an out-of-range position makes items.get
		 * throw.
		 */
		private QuestionInfo getQuestion(int position) {
			return items == null ? null : items.get(position);
		}

		@Override
		public final Object getItem(int position) {
			return getQuestion(position);
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@SuppressLint({ "NewApi", "Override" })
		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			
			// Builds each cell in code as a LinearLayout holding one TextView with id 1, sized
			// itemSize by itemSize pixels; reused views keep that child, so the findViewById(1)
			// below finds it on both paths.
			if (convertView == null) {
				convertView = new LinearLayout(StatisticsAnswerQuesActivity.this);
				TextView tv = new TextView(StatisticsAnswerQuesActivity.this);
				tv.setId(1);
				tv.setGravity(Gravity.CENTER); 
				tv.setTextColor(Color.WHITE);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.LargeTextSize));
				// Lets the TextView take its drawable state, such as pressed, from the cell so its
				// background can follow clicks on the cell.
				tv.setDuplicateParentStateEnabled(true);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);
				tv.setLayoutParams(lp);
				
				((LinearLayout)convertView).addView(tv);
			}

			QuestionInfo question = getQuestion(position);
			TextView text = (TextView) convertView.findViewById(1);
			text.setText("" + question.index);
			// Gray means unanswered, blue a match with the right answer ignoring case, and red
			// anything else.
			if(StringUtil.isNullOrEmpty(question.userAnswer)){
				//灰色
				text.setBackgroundResource(R.drawable.bg_shape_gray_ques_id);
				
			}else if(question.userAnswer.equalsIgnoreCase(question.rightAnswer)){
				//蓝色
				text.setBackgroundResource(R.drawable.bg_shape_blue_ques_id);
				
			}else{
				//红色
				text.setBackgroundResource(R.drawable.bg_shape_red_ques_id);
			}

			// The cell carries its question as its tag, and a new click listener is attached on
			// every bind, including for reused views.
			convertView.setTag(question);
			convertView.setOnClickListener(new QuestionItemClickListener(this));
			return convertView;
		}
	}

	
	HorizontalScrollView chartContainer;
	private LinearLayout containerLayout;
	private ImageView avatarView;
	private TextView nameView;
	TextView scoreView;
	TextView averageScoreView;
	private TextView qualificationView;
	TextView rankingView;
	private TextView examPointView;
	private InterGrideView gridView;
	private QuestionAdapter adapter;
	private TextView wrongAnalyzeButton;
	private TextView allAnalyzeButton;
	private InsertChartView chartView;

	String score;
	private String lessonIndex;
	private String lessonTitle;
	private String userName;
	private String avatarUrl;
	private String knowledgePoint;

	private int passedLessonCount;
	/**
	 * 38 dp converted to pixels once, used as both width and height of each grid cell.
	 */
	private final int itemSize = DensityUtil.dip2px(38);

	String studentId;
	private String classId;
	private String gradeId;

	Lesson lesson;
	int retryCount;
	ClassInfo classInfo ;
	String examName;
	private ChartHelper chartHelper;
	
	ArrayList<ScoreHistoryItem> scoreHistory;
	ArrayList<QuestionInfo> questions;
	

	/**
	 * Passed to the question record parser, and also runs the delayed scroll that drawScoreChart
	 * posts.
	 */
	private final Handler handler = new AnswerHandler(this);
	/**
	 * Incremented for each score-history or lesson-score task started in onCreate.
	 */
	int requestCount=0;
	
	private int totalLessons=0;

	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.score_statistics);
		studentId = XESUserInfo.sharedUserInfo().getUserId();
		avatarUrl = XESUserInfo.sharedUserInfo().iconUrl;
		userName = XESUserInfo.sharedUserInfo().name;
		totalLessons = getIntent().getIntExtra("total_lesson", 0);
		passedLessonCount = getIntent().getIntExtra("passed_lesson", 0);
		lesson= (Lesson) getIntent().getSerializableExtra("lesson");
		classInfo = (ClassInfo) getIntent().getSerializableExtra("class_info");
		if(lesson!=null){
			lessonIndex = lesson.lessonIndex+"";
			classId = lesson.classId;
			gradeId = lesson.gradeId;
			knowledgePoint = lesson.lessonKnowledge;
		}
		
		// Cached questions are keyed by student, class and lesson index; when lesson is null,
		// classId and lessonIndex stay null for this query.
		questions = (ArrayList<QuestionInfo>) OrmDBHelper.getHelper().getQuestionInfoDao().getQuestionsByLesson(studentId, classId, lessonIndex);
		if(questions != null && questions.size()>0){
			// When nothing is cached, score stays null, so the score view and grade label are left
			// blank here.
			score = calculateScore(questions);
		}else{
			questions = new ArrayList<QuestionInfo>();
			if (!CommonUtils.isNetWorkAvaiable(this)) {
				Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}else{
				showProgressDialog();
				
				Map<String, String> params = new HashMap<String, String>();
				params.put("gradeId", gradeId);
				params.put("classId", classId);
				params.put("studentId", studentId);
				params.put("lesson", lessonIndex);
				new QueryStudentQuestionRecordParser(handler, params).parser();
			}
		}
		
		if(!StringUtil.isNullOrEmpty(classId)){
			// For example, with passedLessonCount 5 and cached questions only for lessons 1, 2 and
			// 4, the history holds 3 items, fewer than 5, so the check below starts the network
			// task.
			scoreHistory = loadScoreHistory(classId,  passedLessonCount);
		}
		
		if (scoreHistory == null || (scoreHistory!=null && scoreHistory.size()<passedLessonCount)) {
			if (!CommonUtils.isNetWorkAvaiable(this)) {
				Toast.makeText(this, "网络连接失败，请检查您的网络", Toast.LENGTH_SHORT).show();
				
			} else {
				showProgressDialog();
				requestCount++;
				new GetScoreHistoryTask(this, studentId, classId, gradeId, new ScoreHistoryCallback(this)).execute();
			}
		}
		
		chartContainer = (HorizontalScrollView)findViewById(R.id.hsv_chart_container);
		containerLayout = (LinearLayout)findViewById(R.id.ll_container);
		
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		scoreView = (TextView) findViewById(R.id.tv_score);
		nameView = (TextView) findViewById(R.id.tv_name);
		averageScoreView = (TextView) findViewById(R.id.tv_average_score);
		qualificationView = (TextView) findViewById(R.id.tv_qualifition);
		rankingView = (TextView) findViewById(R.id.tv_ranking_backward);

		wrongAnalyzeButton = (TextView) findViewById(R.id.tv_wrong_analyze);
		allAnalyzeButton = (TextView) findViewById(R.id.tv_all_analyze);
		examPointView = (TextView) findViewById(R.id.tv_exam_point);
		gridView = (InterGrideView) findViewById(R.id.gv_ans_que_info);
		chartView = (InsertChartView) findViewById(R.id.rl_chart_view);

		wrongAnalyzeButton.setOnClickListener(this);
		allAnalyzeButton.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		chartView.setHint("有问题找老师...");
		chartView.setAvatar(classInfo.teacherImg);
		chartView.setTextOnClickListener(new ChatTextClickListener(this));
		
		adapter = new QuestionAdapter();
		gridView.setAdapter(adapter);

		chartHelper = new ChartHelper(this);
		
		// With lessonIndex 3 and lessonName "Fractions" the title is "3 · Fractions"; with no name
		// the title stays null.
		if(lesson.lessonName != null) {
			lessonTitle = lesson.lessonIndex+" · "+lesson.lessonName;
		}
		
		initTitleBar();
		setTitleText(lessonTitle);

		if(!StringUtil.isNullOrEmpty(avatarUrl)){
			ImageLoader.getInstance().displayImage(avatarUrl, avatarView, R.drawable.user_image_default);
		}else{
			avatarView.setImageResource(R.drawable.user_image_default);
		}
		nameView.setText(userName);
		scoreView.setText(score);
		
		// score comes from calculateScore as a decimal integer string, so parseInt succeeds; a
		// score of 85 falls in the 70 to 89 band and gets the middle label.
		if(!StringUtil.isNullOrEmpty(score)){
			int scoreValue = Integer.parseInt(score);
			if (scoreValue<70) {
				qualificationView.setText("再接再厉");
			} else if (scoreValue<90) {
				qualificationView.setText("熟练");
			} else {
				qualificationView.setText("精通");
			}
		}
		examPointView.setText(knowledgePoint);
		
		// The chart is drawn here only when the cached history covers every passed lesson.
		if(scoreHistory != null && scoreHistory.size() >= passedLessonCount){
        	drawScoreChart();
		}
        refreshQuestions();
        
        
        // The lesson score task is started whenever the network is available, whether or not
        // questions were cached.
        if (!CommonUtils.isNetWorkAvaiable(this)) {
			Toast.makeText(this, "网络连接失败，请检查您的网络", Toast.LENGTH_SHORT).show();
			
		} else {
			showProgressDialog();
			requestCount++;
			new GetLessonScoreInfoTask(this, lessonIndex, gradeId, classId, XESUserInfo.sharedUserInfo().getUserId(), new LessonAnswerCallback(this)).execute();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
	}

	@Override
	public void onPause() {
		super.onPause();
		
	}

	/**
	 * An empty or null list leaves the adapter's previous items in place.
	 */
	final void refreshQuestions() {
	    if (questions != null && questions.size() > 0) {
	        adapter.clearQuestions();
	        adapter.appendQuestions(questions);
	        adapter.notifyDataSetChanged();
		}
	}
	
	
	@SuppressLint("NewApi") 
    final void drawScoreChart() {
    	
    	// Builds one point and one score for each lesson from 1 to passedLessonCount, in lesson
    	// order.
    	ArrayList<Point> points = new ArrayList<Point>();
    	ArrayList<Integer> scores = new ArrayList<Integer>();
    	if(scoreHistory  != null){
    		for(int i=1;i<=passedLessonCount;i++){
    			
    			ScoreHistoryItem item = new ScoreHistoryItem();
    			item.lesson = i;
    			int height = 0;
    			for(int j=0;j<scoreHistory.size();j++){
    				ScoreHistoryItem ht = scoreHistory.get(j);
    				if(item.lesson == ht.lesson){
    					item.totalScore = ht.totalScore;
    					// The bar height is totalScore percent of LADDER_HEIGHT_MAX, rounded by
    					// adding 0.5 before truncation; a lesson missing from the history keeps
    					// height 0 and whatever totalScore a new ScoreHistoryItem holds.
    					height = (int) (ChartHelper.LADDER_HEIGHT_MAX * ht.totalScore / 100f + 0.5);
    					break;
    				}
    			}
    			
    			points.add(chartHelper.getPointByHeight(height, item.lesson));
    			scores.add(item.totalScore);
    		}
    	}
        
        // The bitmap width follows totalLessons; each call adds one more ImageView to
        // containerLayout.
        Bitmap bitmap = chartHelper.getChartView(totalLessons, points, scores);
        ImageView chartView = new ImageView(this);
        chartView.setPadding(0, 0, 0, 0);
        chartView.setImageBitmap(bitmap);
        containerLayout.addView(chartView);
        
        //默认显示x位置
        int index = Integer.parseInt(lessonIndex);
        if(index>=0){
        	index--;
        	int totalScrollLength = chartHelper.getItemWidth() * index + chartHelper.getLeftPadding();
    		int defScreenLength = (DensityUtil.getWidth())/2;
    		int startSposition = 0;
    		if(totalScrollLength > defScreenLength){
    			startSposition = totalScrollLength - defScreenLength;
    		}
    		
        	// The scroll runs through the handler after a 100 ms delay.
        	handler.postDelayed(new ScrollToLessonRunnable(this, startSposition), 100);
    	}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_wrong_analyze:
			int wrongCount = 0;
			List<QuestionInfo> wrongList = this.questions;
			for(int i=0;i<wrongList.size();i++){
				QuestionInfo info = wrongList.get(i);
				// Unanswered questions count as wrong, as do answers that differ from the right
				// answer ignoring case.
				if(StringUtil.isNullOrEmpty(info.userAnswer)||(!StringUtil.isNullOrEmpty(info.userAnswer) && !info.userAnswer.equalsIgnoreCase(info.rightAnswer))){
					wrongCount++;
				}
			}
			
			// With no wrong answers the button is disabled and a toast is shown; otherwise the
			// detail screen opens at index 0 with questionType "wrong".
			if(wrongCount<=0){
				wrongAnalyzeButton.setClickable(false);
				Toast.makeText(this, "本次作业没有错题", Toast.LENGTH_LONG).show();
				
			}else{
				// The analytics event is sent only for personalType "1", and studentId is passed
				// only for personalType "2".
				if(XESUserInfo.sharedUserInfo().personalType.equals("1")){
					UMengStatisHelper.statisticsByKey(this, "jzh_s_do_homework_analyse_count");
				}
				
				final Intent intent = new Intent();
				
				intent.setClass(this, HomeworkDetailActivity.class);
				final Bundle bundle = new Bundle();
				bundle.putSerializable("lesson", lesson);
				bundle.putInt("index", 0);
				bundle.putString("questionType", "wrong");
				if(XESUserInfo.sharedUserInfo().personalType.equals("2")){
					bundle.putString("studentId", studentId);
				}
				intent.putExtras(bundle);
				startActivity(intent);
			}
			break;
			
		// Opens the same detail screen with questionType "all" and no check of the answers.
		case R.id.tv_all_analyze:
			if(XESUserInfo.sharedUserInfo().personalType.equals("1")){
				UMengStatisHelper.statisticsByKey(this, "jzh_s_do_homework_analyse_count");
			}
			
			final Intent intent = new Intent();
			
			intent.setClass(this, HomeworkDetailActivity.class);
			final Bundle bundle = new Bundle();
			bundle.putSerializable("lesson", lesson);
			bundle.putInt("index", 0);
			bundle.putString("questionType", "all");
			if(XESUserInfo.sharedUserInfo().personalType.equals("2")){
				bundle.putString("studentId", studentId);
			}
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		}
		
	}

	/**
	 * Adds a question's score only when its answer is non-empty and equals rightAnswer ignoring
	 * case; an empty list gives "0". For example, three questions worth 5 each, answered "a", "B"
	 * and empty against "A", "C" and "D", give "5".
	 */
	static String calculateScore(List<QuestionInfo> questions) {
		int score = 0;
		for (int i = 0; i < questions.size(); i++) {
			QuestionInfo question = questions.get(i);
			if (!StringUtil.isNullOrEmpty(question.userAnswer)) {
				String answer = question.userAnswer;
				if (answer.equalsIgnoreCase(question.rightAnswer)) {
					score += question.score;
				}
			}
		}
		return String.valueOf(score);
	}
	
	/**
	 * Counts non-empty answers whether right or wrong.
	 */
	private static int countAnswered(List<QuestionInfo> questions) {
		int countAnswered = 0;
		for (int i = 0; i < questions.size(); i++) {
			QuestionInfo question = questions.get(i);
			if (!StringUtil.isNullOrEmpty(question.userAnswer)) {
				countAnswered++;
			}
		}
		return countAnswered;
	}
	
	/**
	 * Covers lessons 1 to maxLesson but skips lessons with no cached questions, so the list can
	 * have gaps and be shorter than maxLesson; a maxLesson of 0 gives an empty list. lesson must
	 * be non-null because its gradeId and classId are copied into each item.
	 */
	private ArrayList<ScoreHistoryItem> loadScoreHistory(String class_id, int maxLesson){
		ArrayList<ScoreHistoryItem> scoreHistory= new ArrayList<ScoreHistoryItem>();
		DaoQuestionInfo dao = OrmDBHelper.getHelper().getQuestionInfoDao();
		for(int i=1;i<=maxLesson;i++){
			List<QuestionInfo> infos = dao.getQuestionsByLesson(studentId, class_id, String.valueOf(i));
			if(infos==null || infos.size()==0){
				continue;
			}
			
			ScoreHistoryItem item = new ScoreHistoryItem();
			item.stuId = studentId;
			item.gradeId = lesson.gradeId;
			item.classId = lesson.classId;
			item.lesson = i;
			item.totalScore = Integer.parseInt(calculateScore(infos));
			item.completeCount = countAnswered(infos);
			item.questionCount = infos.size();
			scoreHistory.add(item);
		}
		return scoreHistory;
	}
	
}
