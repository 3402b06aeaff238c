/*
 * Builds and refreshes a class homework report page from one ClassworkInfo. fill first derives
 * studentIds and isNeedRemind from the student scores, then shows either the report (average-score
 * chart, per-question stacked bars, student score grid) or an empty-state hint. Those two fields
 * gate the two buttons. Both buttons send a ViewBatchStudentTask, one with the collected ids and
 * one with "-1", behind a shared progress dialog. fillAverageScore and fillLesson only append
 * views, so recycleView must clear the containers before the holder is filled again.
 */
package com.elbevio.jazhanghui.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.ClassworkConfig;
import com.elbevio.jazhanghui.dto.ClassworkInfo;
import com.elbevio.jazhanghui.dto.LessonAnswerInfo;
import com.elbevio.jazhanghui.dto.LessonAverageScore;
import com.elbevio.jazhanghui.dto.LessonStudentScore;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.httpTask.ViewBatchStudentTask;
import com.elbevio.jazhanghui.utils.ChartHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.view.InterGrideView;
import com.elbevio.jazhanghui.views.MyScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * - 班级综合数据报表页面初始化
 */
public class ClassworkDetailPageHolder implements View.OnClickListener {

    private final Context context;
    private ClassworkConfig config;
    private Resources resources;
    /**
     * Created in the constructor, so it posts to the looper of the constructing thread; it is used
     * only for the delayed chart scroll.
     */
    private final Handler  handler;

    /**学生【id.】阅卷时拼接上传*/
    private String studentIds;

    /**
     * Draws the average-score chart and the question background, and reports the chart padding and
     * item width used to compute the scroll offset.
     */
    private ChartHelper  drawableUtil;
    /**显示数字高度*/
    private int            numH;
    /**比较器*/
    private Comparator<LessonAnswerInfo> comparator;
    /**当前课次*/
    private final int curLesIndex;
    private final ProgressDialog progressDialog;

    private QuesInfoAdapter adapter;
    /**当前页码数据*/
    private ClassworkInfo   pageData;
    /**学生是否需要提醒(没有发送提醒的情况)*/
    private boolean  isNeedRemind = false;

    private LinearLayout      llScoreContainer;    //成绩显示的父容器
    private LinearLayout      llClassContainer;    //班级题目显示的父容器
    private HorizontalScrollView hsvChartContainer; //历史成绩
    private HorizontalScrollView hsv;
    private InterGrideView    gv;          //答题信息
    private RelativeLayout    rlHint;      //空提示
    private TextView          tvHint;      //空提示
    private TextView          tvRemind;    //提醒
    private TextView          tvViewAll;   //查看所有
    private MyScrollView      svRoot;      // 根视图
    /**
     * With the 5dp and 20dp margins set in fillLesson, each question column takes 55dp, the width
     * of the background bitmap built there.
     */
    private final int LESSON_VIEW_WIDTH = DensityUtil.dip2px(30);       //题目宽度
    /**
     * Full height of a question bar; getLessonAnsView sizes the three segments so their integer
     * heights add up to this value.
     */
    private final int LESSON_VIEW_HEIGHT = DensityUtil.dip2px(200);      //题目高度

    public ClassworkDetailPageHolder(Context context, View view, ClassworkConfig config, int currLesson) {
        this.context = context;
        this.config = config;
        this.resources = context.getResources();
        this.curLesIndex = currLesson;
        this.handler = new Handler();
        drawableUtil = new ChartHelper(context);
        int[] wh = new int[2];
        // Measures a single digit at the large text size; wh[1] is kept as numH, the space each
        // bar segment reserves for its count label.
        ChartHelper.getTextSize(context, wh, resources.getDimension(R.dimen.LargeTextSize), "9");
        numH = wh[1];
        // Orders answers by ascending paperId; equal ids compare as 0, so they keep their relative
        // order in Collections.sort.
        comparator = new Comparator<LessonAnswerInfo>() {
            @Override
            public int compare(LessonAnswerInfo u1, LessonAnswerInfo u2) {
                int cp;
                if (u1.paperId < u2.paperId) {
                    cp = -1;
                } else if (u1.paperId == u2.paperId) {
                    cp = 0;
                } else {
                    cp = 1;
                }
                return cp;
            }
		};
        progressDialog = CommonUtils.myProgressDialogLoading(context);
        initView(view);
	}
	
	private void initView(View view){
        rlHint = (RelativeLayout) view.findViewById(R.id.rl_hint);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvRemind = (TextView) view.findViewById(R.id.tv_remind_submit);
        svRoot = (MyScrollView) view.findViewById(R.id.sv_root);
        llScoreContainer = (LinearLayout) view.findViewById(R.id.ll_score_container);
        llClassContainer = (LinearLayout) view.findViewById(R.id.ll_class_container);
        hsvChartContainer = (HorizontalScrollView) view.findViewById(R.id.hsv_chart_container);
        hsv = (HorizontalScrollView) view.findViewById(R.id.sv_class_container);
        gv   = (InterGrideView) view.findViewById(R.id.gv_ans_que_info);
        tvViewAll = (TextView) view.findViewById(R.id.tv_view_all);
        // The hint overlay starts hidden; fill and the show*Page methods switch between it and
        // svRoot.
        rlHint.setVisibility(View.GONE);
        tvViewAll.setOnClickListener(this);
        tvRemind.setOnClickListener(this);
        // Created once and reused; fillStudentAns clears and refills it on each fill.
        adapter=new QuesInfoAdapter(context, config);
        gv.setAdapter(adapter);
	}

    /** 网络异常显示页面*/
    public void showNetErrorPage(View.OnClickListener listener) {
         // Hides the remind button and the report. The listener is attached only when non-null, so
         // passing null leaves whatever click handler rlHint already had.
         rlHint.setVisibility(View.VISIBLE);
         tvRemind.setVisibility(View.GONE);
         svRoot.setVisibility(View.GONE);
         tvHint.setText("点击屏幕 重新加载");
         tvHint.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.icon_net_error), null, null);

         if( listener != null ) {
             rlHint.setOnClickListener(listener);
         }
    }

    /**当没有学生提交作业时显示此页面*/
    public void showNoSubmitPage() {
        rlHint.setVisibility(View.VISIBLE);
        tvRemind.setVisibility(View.VISIBLE);
        svRoot.setVisibility(View.GONE);
        tvHint.setText("暂无作业提交");
        tvHint.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.icon_no_submit), null, null);
        // Clears any retry listener left by showNetErrorPage, so tapping the empty hint does
        // nothing.
        rlHint.setOnClickListener(null);
    }

    /**正在请求数据*/
    private void showWaitting() {
        // The isShowing checks let both requests call show and dismiss without stacking or
        // dismissing a dialog that is not shown.
        if( !progressDialog.isShowing() ) {
            progressDialog.show();
        }
    }

    private void dismissWaitting() {
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**事件监听*/
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_remind_submit:
                reqSubmitRemind(pageData);
                break;
            case R.id.tv_view_all:
                viewBatchStudent();
                break;
            default:
                break;
        }
    }

    /** 批阅学生*/
    private void viewBatchStudent() {
        reqBatchViewStudent();
    }

    private void reqBatchViewStudent() {
        // studentIds is non-empty only when filterStudents found scored but unchecked students, so
        // the button does nothing otherwise; the list is sent with its trailing comma.
        if(!StringUtil.isNullOrEmpty (studentIds) && studentIds.length() > 0) {
            if(!CommonUtils.isNetWorkAvaiable(context)) {
                Toast.makeText(context, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                return ;
            }
            // curLesIndex is sent as a string; the success callback disables tvViewAll, so the
            // same batch cannot be sent again from this page.
            ViewBatchStudentTask task = new ViewBatchStudentTask(context, config.classId, curLesIndex+"", studentIds, config.gradeId, config.classLevelId, XESUserInfo.sharedUserInfo().userId, new TaskCallback<Object, Object>() {
                @Override
                public void onSuccess(Object content) {
                    tvViewAll.setEnabled(false);
                    dismissWaitting();
                    Toast.makeText(context, "家长已收到你的批阅信息", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(Throwable error, String failture) {
                    dismissWaitting();
                    Toast.makeText(context, "系统开小差了，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            });
            // The dialog is shown before execute so that the callbacks, which dismiss it, find it
            // showing. The statistic is logged when the request starts, whatever its outcome.
            showWaitting();
            task.execute();
            UMengStatisHelper.statisticsByKey(context,"jzh_t_batch_grades_count");
        }
    }

    /**提醒学生提交作业*/
    private void reqSubmitRemind(final ClassworkInfo pageData){
        // filterStudents sets this only when some student has a negative score and no reminder has
        // been sent yet.
        if(isNeedRemind) {
            if(!CommonUtils.isNetWorkAvaiable(context)) {
                Toast.makeText(context, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                return ;
            }
            // Reuses the batch-review task, with "-1" in place of the id list.
            ViewBatchStudentTask task = new ViewBatchStudentTask(context, config.classId, curLesIndex+"", "-1", config.gradeId, config.classLevelId, XESUserInfo.sharedUserInfo().userId, new TaskCallback<Object, Object>() {
                @Override
                public void onSuccess(Object content) {
                    // Marks the shared pageData as sent, so a later fill of the same object keeps
                    // the remind button disabled through isSend.
                    pageData.isSend = 1;
                    isNeedRemind = false;
                    tvRemind.setEnabled(false);
                    tvRemind.setText("已提醒");
                    if (!isSubmitedData(pageData)) {
                        dismissWaitting();
                        Toast.makeText(context, "家长已收到你的提醒消息", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Throwable error, String failture) {
                    if(!isSubmitedData(pageData)){
                        dismissWaitting();
                        Toast.makeText(context, "系统开小差了，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The dialog is used only when no student has a score. The callbacks test the same
            // condition on the same object, so show and dismiss stay paired; when scores exist,
            // the reminder goes out without a dialog.
            if(!isSubmitedData(pageData)){
                showWaitting();
            }
            task.execute();
            UMengStatisHelper.statisticsByKey(context,"jzh_t_batch_grades_count");
        }
    }

    /**判断数据是否已经提交*/
    private boolean isSubmitedData(ClassworkInfo pageData) {
        // Stops at the first score of zero or more. Null data, a null or empty list, or
        // all-negative scores give false. Example: scores [-1, -1, 0] stop at index 2, which
        // differs from size 3, so the result is true.
        boolean flag = false;
        if(pageData == null) {
            flag = false;
        } else if(pageData.studentScoreList != null && pageData.studentScoreList.size() > 0) {
            int idx = 0;
            for(; idx < pageData.studentScoreList.size(); idx++) {
                if( pageData.studentScoreList.get(idx).studentScore >= 0 ) {
                    break;
                }
            }
            if(idx != pageData.studentScoreList.size()) {
                flag = true;
            }
        }
        return flag;
    }

    /**填充视图*/
	public void fill(ClassworkInfo pageData){
        // Kept for the remind button, whose click handler reads it later.
        this.pageData = pageData;
        // Must run before fillStudentAns, which enables tvViewAll from the studentIds computed
        // here.
        filterStudents(pageData);
        if (pageData.commitNumber > 0) {
            svRoot.setVisibility(View.VISIBLE);
            rlHint.setVisibility(View.GONE);
            fillAverageScore(pageData.averageScoreList);
            fillLesson(pageData.questions);
            fillStudentAns(pageData);
        } else {
            showNoSubmitPage();
            fillNoSubmitPage(pageData);
        }
	}

    /**整理学生id，没有批阅的学生可以点击“批阅”直接批阅该学生*/
    private void filterStudents(ClassworkInfo pageData) {
        // Both outputs are reset first, so a refill never carries ids or the remind flag over from
        // earlier data.
        studentIds = "";
        isNeedRemind = false;
        int idx = 0;
        if(pageData != null && pageData.studentScoreList != null) {
            for (; idx < pageData.studentScoreList.size(); idx++) {
                LessonStudentScore score = pageData.studentScoreList.get(idx);
                // A score of zero or more counts as submitted, and unchecked submissions
                // (checkState 0) are appended as "id,". Example: ids 5 (80, unchecked), 6 (-1) and
                // 7 (90, checked) give "5," and set isNeedRemind unless isSend is 1.
                if (score.studentScore >= 0) {
                    if (score.checkState == 0) {
                        studentIds += (pageData.studentScoreList.get(idx).studentId + ",");
                    }
                } else {
                    if(pageData.isSend != 1) {
                        isNeedRemind = true;
                    }
                }
            }
        }
    }

    /**填充没有作业提交页面*/
    private void fillNoSubmitPage(ClassworkInfo pageData) {
        // The default label is set first and then replaced when isSend is 1, which also disables
        // the button.
        tvRemind.setText("提醒学生提交作业");
        if(pageData != null && pageData.isSend == 1) {
            tvRemind.setText("已提醒");
            tvRemind.setEnabled(false);
        } else {
            tvRemind.setEnabled(true);
        }
    }

    /** 填充平均分 */
	private void fillAverageScore(ArrayList<LessonAverageScore> averageScores) {
        // points and values stay empty when averageScores is null, and the chart is still drawn
        // for totalLesson.
        ArrayList<Point> points = new ArrayList<Point>();
        ArrayList<Integer> values = new ArrayList<Integer>();
        if(averageScores != null ) {
            // One point per passed lesson, numbered from 1. Lessons absent from averageScores keep
            // payload 0, so they plot at zero height.
            for(int lesson = 1; lesson <= config.passedLesson; lesson++){
                LessonAverageScore score = new LessonAverageScore();
                score.lesson = lesson;

                int payload = 0;
                for(int idx=0; idx<averageScores.size(); idx++){
                    LessonAverageScore powerScore = averageScores.get(idx);
                    if(score.lesson == powerScore.lesson){
                        score.averageScore = powerScore.averageScore;
                        // Scales a percentage to the chart height, rounding half up. An average of
                        // 75 gives 0.75 × LADDER_HEIGHT_MAX plus 0.5, truncated by the cast.
                        payload = (int)(ChartHelper.LADDER_HEIGHT_MAX*score.averageScore/100f+0.5);
                        break;
                    }
                }
                //lesson起始点为1
                Point point = drawableUtil.getPointByHeight(payload, score.lesson);
                points.add(point);
                values.add(score.averageScore);
            }
        }

        Bitmap chartView = drawableUtil.getChartView(config.totalLesson, points, values);
        ImageView iv = new ImageView(context);
        iv.setPadding(0, 0, 0, 0);
        iv.setImageBitmap(chartView);
        llScoreContainer.addView(iv);
        // Centres the current lesson; its x is the left padding plus (curLesIndex-1) item widths.
        // Example: padding 20, item 60, curLesIndex 10 and screen 720 give x = 560, more than half
        // the screen, so the view scrolls 200. An x within the first half-screen scrolls 0.
        if(curLesIndex >= 0){
            int itemW = drawableUtil.getItemWidth();
            final int width = drawableUtil.getLeftPadding()+(curLesIndex-1)*itemW;
            final int sw = DensityUtil.getWidth();
            final int scroll = (width>sw/2)?(width-sw/2):0;

            // Delayed so the chart ImageView added above has been laid out. HorizontalScrollView
            // limits scrolling to its content width, which is not known before layout.
            handler.postDelayed(new Runnable(){
                public void run() {
                    hsvChartContainer.scrollBy(scroll, 0);
                }
            }, 100);
        }
	}
    /**填充答题情况*/
    private void fillLesson(ArrayList<LessonAnswerInfo> lessons) {
        if(lessons == null)
            return ;
        // Sorts the caller's list in place, so columns appear left to right in paperId order.
        Collections.sort(lessons, comparator);
        int index = 0;
        while (index < lessons.size()) {
            LessonAnswerInfo lesson = lessons.get(index);
            LinearLayout ll = getLessonAnsView(lesson);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            param.leftMargin = DensityUtil.dip2px(5);
            param.rightMargin = DensityUtil.dip2px(20);
            param.gravity = Gravity.BOTTOM;
            // The background bitmap is one column wide (30dp bar plus 25dp of margins) and one bar
            // high; it is set again on each pass with the same size.
            hsv.setBackgroundDrawable(new BitmapDrawable(resources, drawableUtil.getLessonAnsBg((LESSON_VIEW_WIDTH+DensityUtil.dip2px(25))*1, LESSON_VIEW_HEIGHT)));
            llClassContainer.addView(ll, param);
            index++;
        }
    }

    /**填充学生作答信息*/
    private void fillStudentAns(ClassworkInfo pageData) {
        // With a null or empty list, the adapter keeps its previous rows.
        if( pageData.studentScoreList != null && pageData.studentScoreList.size() > 0 ) {
            adapter.clear();
            adapter.add(pageData.studentScoreList);
            adapter.notifyDataSetChanged();
        }
        //只要学生还未阅卷，那么可以点击查看，否则不可批阅
        if(StringUtil.isNullOrEmpty (studentIds) || studentIds.length() <= 0) {
            tvViewAll.setEnabled(false);
        } else {
            tvViewAll.setEnabled(true);
        }
    }

    /**生成单个题目的答题柱状图（未完成/正确/错误三段）*/
    private LinearLayout getLessonAnsView(LessonAnswerInfo lesson) {
        // Stacks segments top to bottom: yellow unfinished, green tvWrong showing rightNumber,
        // blue tvRight showing wrongNumber, then the paperId label. A segment whose count is zero
        // or less is GONE, and the chosen backgrounds round only the outer ends of the visible
        // stack.
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tvRight = new TextView(context);
        TextView tvWrong = new TextView(context);
        TextView tvNoFinish = new TextView(context);

        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.LargeTextSize));
        tvRight.setTextColor(resources.getColor(R.color.white));
        tvRight.setGravity(Gravity.CENTER);
        // tvRight is the bottom segment, so it takes bottom corners unless it is the only one
        // shown.
        if(lesson.wrongNumber <= 0){
            tvRight.setVisibility(View.GONE);
        }else{
            if(lesson.noFinished <= 0 && lesson.rightNumber <= 0){
                tvRight.setBackgroundResource(R.drawable.bg_shape_blue_corner);
            }else{
                tvRight.setBackgroundResource(R.drawable.bg_shape_blue_bottom_corner);
            }
        }


        tvWrong.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.LargeTextSize));
        tvWrong.setTextColor(resources.getColor(R.color.white));
        tvWrong.setGravity(Gravity.CENTER);

        if(lesson.rightNumber <= 0){
            tvWrong.setVisibility(View.GONE);
        }else{
            // tvWrong sits in the middle: all corners when alone, top corners when nothing is
            // above it, bottom corners when nothing is below, square otherwise.
            if(lesson.noFinished <= 0 && lesson.wrongNumber <= 0){
                tvWrong.setBackgroundResource(R.drawable.bg_shape_green_corner);
            }else if (lesson.noFinished <= 0) {
                tvWrong.setBackgroundResource(R.drawable.bg_shape_green_top_corner);
            }else if (lesson.wrongNumber <= 0) {
                tvWrong.setBackgroundResource(R.drawable.bg_shape_green_bottom_corner);
            }else{
                tvWrong.setBackgroundColor(resources.getColor(R.color.bg_green));
            }
        }

        tvNoFinish.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.LargeTextSize));
        tvNoFinish.setTextColor(resources.getColor(R.color.white));
        tvNoFinish.setGravity(Gravity.CENTER);
        if(lesson.noFinished <= 0){
            tvNoFinish.setVisibility(View.GONE);
        }else{
            // The unfinished segment is on top: fully rounded when alone, top corners otherwise.
            if(lesson.wrongNumber <= 0 && lesson.rightNumber <= 0){
                tvNoFinish.setBackgroundResource(R.drawable.bg_shape_yellow);
            }else{
                tvNoFinish.setBackgroundResource(R.drawable.bg_shape_yellow_top_corner);
            }
        }
        tvRight.setText(lesson.wrongNumber+"");
        tvNoFinish.setText(lesson.noFinished+"");
        tvWrong.setText(lesson.rightNumber+"");

        // Visible segments share 3 × numH of label space (one segment gets 3, two get 1.5 each,
        // three get 1 each), and the rest is spread per count. perH comes from int division before
        // conversion to float.
        float perH = (LESSON_VIEW_HEIGHT-numH*3)/lesson.getAllNumber();
        float rightH = 0f, wrongH = 0f, noFinishH = 0f;
        // Example: bar 400px, numH 30, noFinished 1, rightNumber 4, wrongNumber 2, and
        // getAllNumber() returning 7. Then perH = 310/7 = 44, and the final branch gives 74.5,
        // 206.5 and 118.5.
        if(lesson.noFinished > 0 && lesson.rightNumber <= 0 && lesson.wrongNumber <= 0 ){
            noFinishH = numH*3+lesson.noFinished*perH;
        }else if(lesson.noFinished <= 0 && lesson.rightNumber > 0 && lesson.wrongNumber <= 0 ){
            wrongH = numH*3+lesson.rightNumber*perH;
        }else if(lesson.noFinished <= 0 && lesson.rightNumber <= 0 && lesson.wrongNumber > 0 ){
            rightH = numH*3+lesson.wrongNumber*perH;
        }else if(lesson.noFinished > 0 && lesson.rightNumber > 0 && lesson.wrongNumber <= 0 ){
            noFinishH = numH*1.5f+lesson.noFinished*perH;
            wrongH = numH*1.5f+lesson.rightNumber*perH;
        }else if(lesson.noFinished > 0 && lesson.rightNumber <= 0 && lesson.wrongNumber > 0 ){
            noFinishH = numH*1.5f+lesson.noFinished*perH;
            rightH = numH*1.5f+lesson.wrongNumber*perH;
        }else if(lesson.noFinished <= 0 && lesson.rightNumber > 0 && lesson.wrongNumber > 0 ){
            wrongH = numH*1.5f+lesson.rightNumber*perH;
            rightH = numH*1.5f+lesson.wrongNumber*perH;
        }else{
            noFinishH = numH+lesson.noFinished*perH;
            wrongH = numH+lesson.rightNumber*perH;
            rightH = numH+lesson.wrongNumber*perH;
        }
        // Adding 0.5 makes the int casts below round to nearest.
        noFinishH += 0.5f;
        wrongH    += 0.5f;
        rightH    += 0.5f;

        // Truncation can leave the sum short of the bar, and the gap goes to the first segment,
        // top down, that is taller than numH. In the example, 74+206+118 = 398, so 2px go to the
        // unfinished segment, making it 76.
        int totalH = (int)rightH+(int)wrongH+(int)noFinishH;
        if(LESSON_VIEW_HEIGHT>totalH){
            if(noFinishH>numH){
                noFinishH += LESSON_VIEW_HEIGHT-totalH;
            }else if(wrongH>numH){
                wrongH += LESSON_VIEW_HEIGHT-totalH;
            }else{
                rightH += LESSON_VIEW_HEIGHT-totalH;
            }
        }

        LinearLayout.LayoutParams paramRight = new LinearLayout.LayoutParams(LESSON_VIEW_WIDTH,(int)rightH);
        LinearLayout.LayoutParams paramWrong = new LinearLayout.LayoutParams(LESSON_VIEW_WIDTH,(int)wrongH);
        LinearLayout.LayoutParams paramNofinish = new LinearLayout.LayoutParams(LESSON_VIEW_WIDTH,(int)noFinishH);

        // Added in this top-to-bottom order, which the corner choices above assume.
        ll.addView(tvNoFinish, paramNofinish);
        ll.addView(tvWrong, paramWrong);
        ll.addView(tvRight, paramRight);

        TextView tvIndex = new TextView(context);
        tvIndex.setPadding(0, DensityUtil.dip2px(10), 0, 0);
        tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.LargeTextSize));
        tvIndex.setTextColor(resources.getColor(R.color.bg_gray_canlendar));
        tvIndex.setGravity(Gravity.CENTER);
        tvIndex.setText(lesson.paperId+"题");
        ll.addView(tvIndex);

        return ll;
    }

    /** 释放视图*/
    public void recycleView() {
        // Undoes fill by clearing the question background and removing the chart and columns
        // appended by fillAverageScore and fillLesson; the adapter and buttons are left as they
        // are.
        hsv.setBackgroundDrawable(null);
        llScoreContainer.removeAllViews();
        llClassContainer.removeAllViews();
    }

    /**监听是否到达底部*/
    public void setOnScrollFinishedListener(MyScrollView.OnScrollFinishedListener listener) {
        // A null listener is ignored, leaving any earlier one on svRoot.
        if( listener != null ) {
            svRoot.setOnScrollFinishedListener(listener);
        }
    }
}
