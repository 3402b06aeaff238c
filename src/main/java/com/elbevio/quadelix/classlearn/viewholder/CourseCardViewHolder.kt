/*
 * Fills one course-card list row from a ClassLearnFirstLevelBean, doing all of its work once, in
 * the constructor's init block. It reads only item.courseCard, and does nothing when that is null.
 * It sets the row's date label, paddings and course title, with an optional drawn " 已调课" tag. It
 * then shows either an expanded task list, driven by ClassLearnCourseCategoryAdapter, or a
 * collapsed summary of unfinished tasks. Click listeners either open a report page (lessonType 6)
 * or forward the card's ids to CourseCardClickCallBack and log a click event.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnCourseCategoryAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.model.CourseCardClickCallBack
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback

/**
 * index is passed unchanged to onCourseCardClick. isFromSearch only affects the date label color,
 * and className only goes to the category adapter.
 */
class CourseCardViewHolder(mContext: Context?, helper: BaseViewHolder, item: ClassLearnFirstLevelBean?,
                           callBack: CourseCardClickCallBack,
                           setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
                           enterpriseWechatClickCallback: EnterpriseWechatClickCallback,
                           index:Int,isFromSearch:Boolean=false,className:String?="") {
    /**
     * Looked up once per holder; its padding, visibility and adapter are all set in init.
     */
    private var courseDetailRecyclerView = helper.getView(R.id.rvTaskItems) as RecyclerView
    /**
     * Assigned only when the card is expanded, so reading it on a collapsed card throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseCategoryAdapter: ClassLearnCourseCategoryAdapter
    private var courseCardClickCallBack = callBack
    init {
        // it and item.courseCard are the same object inside this block, so the later
        // item.courseCard?. checks never see null here.
        item?.courseCard?.let {
            val rlCourseTime = helper.getView(R.id.rlCourseTime) as RelativeLayout
            val tvTimeLabel = helper.getView(R.id.tvTimeLabel) as TextView
            LogUtil.e("CourseCardViewHolder   item?.courseCard?.check==${item.courseCard?.check}"+";;isFromSearch = "+isFromSearch)
            // The highlight color is used only when check is 1 and the row does not come from a
            // search. Every other case gets the second color.
            if(item.courseCard?.check==1 && !isFromSearch){
                tvTimeLabel.setTextColor(BcmptInitor.context.getResources().getColor(R.color.classlearn_color_F09000));
            }else{
                tvTimeLabel.setTextColor(BcmptInitor.context.getResources().getColor(R.color.classlearn_color_66000000));
            }
            // Only lessonType 4 substitutes fixed text for an empty cDate; other types set cDate
            // as is.
            if(it.lessonType == 4){
                if(TextUtils.isEmpty(item.courseCard?.cDate)){
                    helper.setText(R.id.tvTimeLabel, "上课时间待定")
                }else{
                    helper.setText(R.id.tvTimeLabel, item.courseCard?.cDate)
                }
            }else{
                helper.setText(R.id.tvTimeLabel, item.courseCard?.cDate)
            }
            // Visibility depends only on cDate, whatever text the label received above.
            if (TextUtils.isEmpty(item.courseCard?.cDate)) {
                rlCourseTime.visibility = View.GONE
            } else {
                rlCourseTime.visibility= View.VISIBLE
            }

            // Type 0 keeps its current top padding and gets 16dp at the bottom. Other types get 0
            // at the bottom and choose their top padding below.
            if (item.courseCard?.lessonType==0) {
                this.courseDetailRecyclerView.setPadding(this.courseDetailRecyclerView.paddingLeft,
                    this.courseDetailRecyclerView.paddingTop, this.courseDetailRecyclerView.paddingRight, DisplayUtil.dipToPx(mContext, 16f))
            } else {
                // takeIf yields the category only when the list has exactly one entry; a list of
                // two or more gives null.
                val taskCategoryBean = item.courseCard?.taskCategories?.takeIf {
                    it.size == 1
                }?.get(0)
                // A lone harvest-type category gets no vertical padding. Any other layout gets
                // 16dp at the top.
                if (taskCategoryBean != null && taskCategoryBean.type == ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST) {
                    this.courseDetailRecyclerView.setPadding(this.courseDetailRecyclerView.paddingLeft, 0, this.courseDetailRecyclerView.paddingRight, 0)
                } else {
                    this.courseDetailRecyclerView.setPadding(this.courseDetailRecyclerView.paddingLeft, DisplayUtil.dipToPx(mContext, 16f),
                        this.courseDetailRecyclerView.paddingRight, 0)
                }
            }

            val tvCourseName: TextView = helper.getView(R.id.tvCourseName) as TextView
            // A null cName shows as empty text. For types other than 0, curriculumName is appended
            // after two spaces when present.
            val courseName: String = if (item.courseCard?.lessonType==0) {
                "${item.courseCard?.cName ?: ""}"
            } else {
                // Example: cName "Math" and curriculumName "Unit 3" give "Math  Unit 3"; an empty
                // curriculumName gives just "Math".
                if (TextUtils.isEmpty(item.courseCard?.curriculumName)) "${item.courseCard?.cName ?: ""}" else "${item.courseCard?.cName ?: ""}" + "  ${item.courseCard?.curriculumName}"
            }

            if (item.courseCard?.isChangeCourse==1) {
                // The tag is separated from the name by one space, which the span start below
                // skips.
                val word = "$courseName" + " 已调课"
                val spannableString = SpannableString(word)
                // The !! throws if mContext is null. The same drawable instance is reused and
                // resized on every draw.
                val drawable = mContext?.resources?.getDrawable(R.drawable.classlearn_shape_course_change)!!
                // Replaces the usual image drawing: the drawable becomes a background sized to the
                // tag text, and the text is painted on top.
                val span = object : ImageSpan(drawable) {
                    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
                        // The paint is set to 14dp before measuring, so the background width
                        // follows the 14dp text width, not the 11dp text drawn later.
                        paint.typeface = Typeface.create("normal", Typeface.NORMAL)
                        paint.textSize = ScreenUtil.dip2px(mContext, 14f).toFloat()

                        val width = Math.round(paint.measureText(text, start, end))
                        //画背景图片
                        val drawableTemp = drawable
                        // Width follows the measured text, while the height is a fixed 60 pixels.
                        drawableTemp.setBounds(0, 0, width, 60)
                        // The superclass draws the drawable with the bounds just set.
                        super.draw(canvas, text, start, end, x, top, y, bottom, paint)

                        paint.color = mContext?.resources?.getColor(R.color.classlearn_color_99000000)!!
                        paint.typeface = Typeface.create("normal", Typeface.NORMAL)
                        paint.textSize = ScreenUtil.dip2px(mContext, 11f).toFloat()
                        // The tag text is offset 14px right of the span start and 4px above the
                        // baseline, so it sits inside the background.
                        canvas.drawText(text.subSequence(start, end).toString(), x + 14, y.toFloat() - 4, paint)
                    }
                }

                // Example: courseName "Math" (length 4) gives word "Math 已调课" (length 8), so the
                // span covers indices 5 to 8, the three tag characters.
                spannableString.setSpan(span, courseName.length + 1, word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvCourseName.text = spannableString
                tvCourseName.movementMethod = LinkMovementMethod.getInstance()
            } else {
                tvCourseName.text = courseName
            }
            // Writes the displayed title back into the bean, including the tag text when present,
            // as plain text without the span.
            item.courseCard?.courseName = tvCourseName.text.toString()

            val rlTaskBriefInfo: View = helper.getView(R.id.rlTaskBriefInfo)
            val tvTaskBriefInfo: TextView = helper.getView(R.id.tvTaskBriefInfo) as TextView
            val viewBriefDivider: View = helper.getView(R.id.viewBriefDivider)
            val ivMainDivider: View = helper.getView(R.id.ivMainDivider)
            val ivExtendIcon: ImageView = helper.getView(R.id.ivExtendIcon) as ImageView
            // expanded == 1 shows the full category list. Any other value shows the collapsed
            // summary.
            if (item.courseCard?.expanded == 1) {
                rlTaskBriefInfo.visibility = View.GONE
                viewBriefDivider.visibility = View.GONE
                ivMainDivider.visibility = View.VISIBLE
                courseDetailRecyclerView.visibility = View.VISIBLE
                ivExtendIcon.setImageResource(R.drawable.classlearn_class_course_close_icon)
                // A fresh adapter is built on every bind from the card's taskCategories, with the
                // card itself and className.
                if (item.courseCard != null) {
                    courseCategoryAdapter =
                        ClassLearnCourseCategoryAdapter(it.taskCategories,setNeedRefreshedCourseCardCallback,enterpriseWechatClickCallback,it,className)
                    // Nested scrolling is turned off so this inner list does not scroll separately
                    // from the outer one.
                    this.courseDetailRecyclerView.isNestedScrollingEnabled = false
                    this.courseDetailRecyclerView.layoutManager = LinearLayoutManager(mContext,
                        LinearLayoutManager.VERTICAL, false)
                    this.courseDetailRecyclerView.adapter = this.courseCategoryAdapter
                }
            } else {
                ivMainDivider.visibility = View.GONE
                courseDetailRecyclerView.visibility = View.GONE
                ivExtendIcon.setImageResource(R.drawable.classlearn_class_course_extend_icon)
                // The summary row appears only when unFinishInfos is non-null and non-empty.
                if (item.courseCard != null && item.courseCard?.unFinishInfos != null && item.courseCard?.unFinishInfos?.size!! > 0) {
                    rlTaskBriefInfo.visibility = View.VISIBLE
                    viewBriefDivider.visibility = View.GONE
                    var taskBriefInfo = ""
                    // At most the first three entries are listed; anything past index 2 is
                    // dropped.
                    if (item.courseCard?.unFinishInfos?.size!! > 3) {
                        for (i in 0..2) {

                            // Each entry adds name, "x", num and two trailing spaces; a null name
                            // or num becomes the text "null" through the string template.
                            taskBriefInfo += "${item.courseCard?.unFinishInfos!!.get(i).name}" + "x" + "${item.courseCard?.unFinishInfos!!.get(i).num}" + "  "
                        }
                    } else {
                        for (i in 0 until item.courseCard?.unFinishInfos?.size!!) {
                            taskBriefInfo += "${item.courseCard?.unFinishInfos!!.get(i).name}" + "x" +  "${item.courseCard?.unFinishInfos!!.get(i).num}" + "  "
                        }
                    }
                    if (!taskBriefInfo.equals("")) {
                        // Trims the final two spaces. Example: [{A,2},{B,1}] builds "Ax2  Bx1  "
                        // and shows "Ax2  Bx1".
                        tvTaskBriefInfo.text = taskBriefInfo.subSequence(0, taskBriefInfo.length - 2)
                    }
                } else {
                    // With nothing unfinished, the brief divider is shown in place of the summary
                    // row.
                    rlTaskBriefInfo.visibility = View.GONE
                    viewBriefDivider.visibility = View.VISIBLE
                    ivMainDivider.visibility = View.GONE

                }
            }

            // Runs after the expand/collapse branch, so for type 6 the arrow icon replaces
            // whichever icon was set there.
            if (item.courseCard?.lessonType == 6) {
                ivExtendIcon.setImageResource(R.drawable.classlearn_course_arrow_normal)
            }
            //点击课程卡片事件
            val jumpUtils = ClasslearnConfig.getInstance().jumpUtils
            // Each click reads item.courseCard again, so it uses the bean's current values, not
            // values copied at bind time.
            helper.getView<View>(R.id.rlCourseCard).setOnClickListener {
                if(item.courseCard?.lessonType == 6){
                    // Casts mContext to BaseActivity, so a context of any other type throws here.
                    jumpUtils.jumpToReport(mContext as BaseActivity,item.courseCard?.cName,item.courseCard?.reportUrl)
                }else{
                    // Ids are turned into strings through templates, so a null id arrives as
                    // "null". The 2 and true are fixed arguments for every card.
                    courseCardClickCallBack.onCourseCardClick(ClUserInfo.getInstance().studentId,"${item.courseCard?.curriculumId}","${item.courseCard?.curriculumNo}"
                        ,"${item.courseCard?.registId}",2,ClUserInfo.getInstance().uid,"${item.courseCard?.classId}","${item.courseCard?.lessonType}",true,index)
                    //b埋点
                    DataReportUtil.reportCourseCardClick(item.courseCard?.curriculumId)
                }
            }
            // The title has its own listener that repeats the card's click action exactly.
            helper.getView<View>(R.id.tvCourseName).setOnClickListener {
                if(item.courseCard?.lessonType == 6){
                    // Same report jump as the card click, with the same BaseActivity cast on
                    // mContext.
                    jumpUtils.jumpToReport(mContext as BaseActivity,item.courseCard?.cName,item.courseCard?.reportUrl)
                }else{
                    // Same callback arguments as the card click; keep both listeners in step when
                    // changing either one.
                    courseCardClickCallBack.onCourseCardClick(ClUserInfo.getInstance().studentId,"${item.courseCard?.curriculumId}","${item.courseCard?.curriculumNo}"
                        ,"${item.courseCard?.registId}",2,ClUserInfo.getInstance().uid,"${item.courseCard?.classId}","${item.courseCard?.lessonType}",true,index)
                    //b埋点
                    DataReportUtil.reportCourseCardClick(item.courseCard?.curriculumId)
                }
            }
        }

    }

}
