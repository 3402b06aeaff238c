/*
 * Fills a teacher profile header from a TeacherInfo: a video cover or default background, a round
 * avatar, the name, a wrapping row of deduplicated labels, an optional star score and up to six
 * gallery tiles. setData drives everything except the score, which callers supply separately
 * through setStarScore. setData merges the label sources, hands the merged list to
 * setTeacherLabels and then to setElegant, which also uses it to decide whether the empty-state
 * text shows. Child views are found lazily in the layout inflated by init, and exposure and click
 * events go to TrackAgent as each section is filled.
 */
package com.garrora.xes.business.ucenter.teacherinfo.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.common.ktx.widget.StarBar
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.activity.PicAndVideoActivity
import com.garrora.xes.business.ucenter.widget.FlowLayout
import com.elbevio.basedatasupport.asm.MethodAgent
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Works only with layout_teacher_head, which init inflates into this ConstraintLayout, so every
 * lazy view field below depends on the ids in that layout.
 */
class TeacherHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy field runs findViewById once and keeps that result for the life of the view. It
     * must therefore first be read after the inflate in init, or the lookup it keeps would not
     * come from the inflated layout.
     */
    private val view_bg_teacher_head by lazy { findViewById<View>(R.id.view_bg_teacher_head) }
    private val img_video_holder by lazy { findViewById<ImageView>(R.id.img_video_holder) }
    private val img_teacher_head by lazy { findViewById<ImageView>(R.id.img_teacher_head) }
    private val fl_teacher_label by lazy { findViewById<FlowLayout>(R.id.fl_teacher_label) }
    private val cl_teacher_look_view by lazy { findViewById<ConstraintLayout>(R.id.cl_teacher_look_view) }
    private val item_teacher_pic_1 by lazy { findViewById<TeacherLookItemView>(R.id.item_teacher_pic_1) }
    private val item_teacher_pic_2 by lazy { findViewById<TeacherLookItemView>(R.id.item_teacher_pic_2) }
    private val item_teacher_pic_3 by lazy { findViewById<TeacherLookItemView>(R.id.item_teacher_pic_3) }
    private val item_teacher_pic_4 by lazy { findViewById<TeacherLookItemView>(R.id.item_teacher_pic_4) }
    private val item_teacher_pic_5 by lazy { findViewById<TeacherLookItemView>(R.id.item_teacher_pic_5) }
    private val item_teacher_pic_6 by lazy { findViewById<TeacherLookItemView>(R.id.item_teacher_pic_6) }
    private val tv_teacher_name by lazy { findViewById<TextView>(R.id.tv_teacher_name) }
    private val ratingbar_teacher by lazy { findViewById<StarBar>(R.id.ratingbar_teacher) }
    private val tv_teacher_no_more_data by lazy { findViewById<TextView>(R.id.tv_teacher_no_more_data) }
    private val tv_teacher_score by lazy { findViewById<TextView>(R.id.tv_teacher_score) }
    private val btn_video_play by lazy { findViewById<ImageView>(R.id.btn_video_play) }
    private val group_teacher_score by lazy { findViewById<Group>(R.id.group_teacher_score) }
    private val item_cl_teacher_pic_5 by lazy { findViewById<ConstraintLayout>(R.id.item_cl_teacher_pic_5) }
    private val item_cl_teacher_pic_6 by lazy { findViewById<ConstraintLayout>(R.id.item_cl_teacher_pic_6) }
    private val img_video_holder_translucent_fg by lazy { findViewById<ImageView>(R.id.img_video_holder_translucent_fg) }

    init {
        // Inflation has to run before initView, because initView is the first code to read a lazy
        // field.
        inflate(context, R.layout.layout_teacher_head, this)
        initView()
    }

    private fun initView() {
        // The star bar only shows a score, so it is made non-clickable once, right after
        // inflation.
        ratingbar_teacher.setClickable(false)
    }

    /**
     * Can be called again on the same view: every visibility, margin, listener and label child it
     * touches is set again on each call. The avatar is the exception and keeps its old image when
     * the new URL fails the check below.
     */
    fun setData(info: TeacherInfo) {
        // A non-empty tea_video_url picks the video look: the cover image, the play button, the
        // translucent overlay, a video exposure event and a deeper top offset for the content
        // below.
        if (!TextUtils.isEmpty(info.tea_video_url)) {
            ImageLoaderManager.getInstance().loadImage(info.videoCover, 0, img_video_holder)
            btn_video_play.visibility = View.VISIBLE
            img_video_holder_translucent_fg.visibility = View.VISIBLE
            //关于教师-头部视频-曝光
            val map = HashMap<String, Any?>()
            // The tracked teacher id prefers tea_emp_no and falls back to emp_no when it is null
            // or empty; the label and gallery events use the same rule.
            map["teacher_id"] = if (!TextUtils.isEmpty(info.tea_emp_no)) info.tea_emp_no else info.emp_no
            map["citycode"] = info.teacherCityCode
            TrackAgent.getInstance().track("view", "view_0yIUXINT", map)

            //有视频时，设置下面view的位置
            val params = view_bg_teacher_head.layoutParams as ViewGroup.MarginLayoutParams
            // With a video, the background block below starts 200dp down, converted to pixels for
            // this screen; without one it starts at 150dp. Assigning layoutParams back makes the
            // new margin take effect.
            params.topMargin = ScreenUtil.dip2px(context, 200f)
            view_bg_teacher_head.layoutParams = params
        } else {
            ImageLoaderManager.getInstance().loadImage(info.defaultBackgroundImage, 0, img_video_holder)
            btn_video_play.visibility = View.GONE
            img_video_holder_translucent_fg.visibility = View.GONE
            //没有视频时，设置下面view的位置
            val params = view_bg_teacher_head.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = ScreenUtil.dip2px(context, 150f)
            view_bg_teacher_head.layoutParams = params
        }

        // The listener is replaced on every setData call and captures this call's info, so a click
        // always opens the most recently set video.
        btn_video_play.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When MethodAgent.trackSwitch is true, the click is only reported and neither the
            // player nor the click event runs.
            if (MethodAgent.trackSwitch) return@setOnClickListener

            //老师视频全屏
            val elegantList = TeacherInfo.TeacherElegant()
            elegantList.videoUrl = info.tea_video_url
            elegantList.pictureUrl = info.videoCover
            elegantList.type = 0

            val list = ArrayList<TeacherInfo.TeacherElegant>()
            list.add(elegantList)

            val intent = Intent(context, PicAndVideoActivity::class.java)
            intent.putExtra("position", 0)
            // The cast selects the Serializable overload of putExtra for the list.
            intent.putExtra("elegantList", list as Serializable)
            intent.putExtra("autoPlay", true)
            intent.putExtra("landscape", true)
            context.startActivity(intent)

            //点击播放视频
            TrackAgent.getInstance().track("click", "click_n194D51I", null)
        }

        val icon = if (!TextUtils.isEmpty(info.tea_picture_url)) {
            // dropLastWhile removes the trailing empty pieces that split leaves for input ending
            // in commas, so "x.jpg,," yields just ["x.jpg"].
            val urls: Array<String> = info.tea_picture_url.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (urls[0].startsWith("http://") || urls[0].startsWith("https://")) {
                urls[0]
            } else {
                "${info.tea_picture_domain}${urls[0]}"
            }
        } else {
            ""
        }
        // The avatar loads only when the built URL contains "http". Otherwise img_teacher_head
        // keeps whatever image it held before.
        if (!TextUtils.isEmpty(icon) && icon.contains("http")) {
            ImageLoaderManager.getInstance().loadCircleBorderTopImage(
                icon,
                R.mipmap.icon_teacher_default_head,
                img_teacher_head,
                2f,
                context.getColor(R.color.COLOR_33FFFFFF)
            )
        }
        tv_teacher_name.setText(info.tea_teacher_name)

        //教师标签
        val labels = ArrayList<String>()
        // Labels are collected in a fixed order: graduation school, degree, profession, teaching
        // age, then labelsNew. Blank single fields are skipped.
        if (!TextUtils.isEmpty(info.tea_graduation_school)) {
            labels.add(info.tea_graduation_school)
        }
        if (!TextUtils.isEmpty(info.tea_school_degree)) {
            labels.add(info.tea_school_degree)
        }
        if (!TextUtils.isEmpty(info.profession)) {
            labels.add(info.profession)
        }
        if (!TextUtils.isEmpty(info.teach_age)) {
            labels.add(info.teach_age)
        }
        if (!ListUtils.isEmpty(info.labelsNew)) {
            labels.addAll(info.labelsNew)
        }
        // distinct keeps each label's first position, so school "A" plus labelsNew ["A", "B"]
        // gives ["A", "B"], with "A" still in first place.
        val filterList = labels.distinct()

        // The label exposure event fires only when at least one label survives; otherwise the flow
        // layout is hidden and no event is sent.
        if (!ListUtils.isEmpty(filterList)) {
            fl_teacher_label.visibility = View.VISIBLE
            // Label views replace whatever fl_teacher_label held before.
            setTeacherLabels(filterList, info.tea_graduation_school, info.teach_age)

            //关于教师-教师标签-曝光
            val map = HashMap<String, Any?>()
            map["teacher_id"] = if (!TextUtils.isEmpty(info.tea_emp_no)) info.tea_emp_no else info.emp_no
            map["citycode"] = info.teacherCityCode
            map["button_name"] = "教师标签"
            // Shares its event id with the gallery exposure in setElegant; the button_name value
            // is what separates the two.
            TrackAgent.getInstance().track("view", "view_gIGT8GBM", map)
        } else {
            fl_teacher_label.visibility = View.GONE
        }
        //老师风采
        setElegant(info, filterList)
    }

    /**
     * Takes a score on a scale twice as large as the one shown, halves it and rounds to one
     * decimal. The score group is shown only for results of 4 or more.
     */
    fun setStarScore(avgScore: Double?) {
        try {
            // Example: 9.3 halves to 4.65, times 10 is 46.5, which rounds to 47, giving 4.7. A
            // null score becomes 0 and so hides the group.
            val score = Math.round((avgScore?.toFloat()?.div(2) ?: 0f).times(10)).div(10f)
            if (score >= 4) {
                group_teacher_score.visibility = View.VISIBLE
                // Exactly 4 shows four stars, anything above 4 up to 4.5 shows 4.4 stars, and
                // above 4.5 uses setStarUp(5f). The text always shows the rounded score itself, so
                // 8.6 shows 4.3 beside a 4.4-star bar.
                if (score == 4f) {
                    tv_teacher_score.text = "评分 " + "$score"
                    ratingbar_teacher.setStar(4f)
                } else if (score <= 4.5f) {
                    tv_teacher_score.text = "评分 " + "$score"
                    ratingbar_teacher.setStar(4.4f)
                } else {
                    tv_teacher_score.text = "评分 " + "$score"
                    ratingbar_teacher.setStarUp(5f)
                }
            } else {
                group_teacher_score.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any failure while computing or showing the score hides the whole score group instead
            // of leaving it half filled.
            e.printStackTrace()
            group_teacher_score.visibility = View.GONE
        }
    }

    /**
     * Clears the flow layout first so repeated setData calls do not pile up label views. Each item
     * also receives the school and teaching-age values next to its own label.
     */
    private fun setTeacherLabels(labels: List<String?>, teaGraduationSchool: String?, teachAge: String?) {
        fl_teacher_label.removeAllViews()
        for (label in labels) {
            val itemView = TeacherHeadLabelItemView(context)
            itemView.setData(label, teaGraduationSchool, teachAge)
            fl_teacher_label.addView(itemView)
        }
    }

    /**
     * Picks a tile arrangement by the number of gallery entries and sends the gallery exposure
     * event. filteredList is used only to decide the empty-state text.
     */
    private fun setElegant(info: TeacherInfo, filteredList: List<String?>) {
        val teacherElegant = info.teacherElegant
        // A null teacherElegant counts as 0 entries. The when below has no branch for 0, so the
        // tiles keep their previous state and only the hidden container keeps them off screen.
        val size = teacherElegant?.size ?: 0
        val teacher_id = if (!TextUtils.isEmpty(info.tea_emp_no)) info.tea_emp_no else info.emp_no

        if (size > 0) {
            cl_teacher_look_view.visibility = View.VISIBLE
        } else {
            cl_teacher_look_view.visibility = View.GONE
        }
        // The empty-state text appears only when there are neither labels nor gallery entries. A
        // teacher with labels but no gallery shows no text and no gallery.
        if (ListUtils.isEmpty(filteredList) && ListUtils.isEmpty(teacherElegant)) {
            tv_teacher_no_more_data.visibility = View.VISIBLE
        } else {
            tv_teacher_no_more_data.visibility = View.GONE
        }
        // The index into teacherElegant follows the slot's place in the layout, not the number in
        // the view name. With 4 or more items, index 1 goes to item_teacher_pic_4. Sizes above 6
        // show the first six items.
        when (size) {
            // For 1 or 2 entries, item_teacher_pic_4 and item_teacher_pic_6 keep their own
            // visibility; only item_cl_teacher_pic_6 is hidden.
            1 -> {
                item_teacher_pic_1.setData(teacherElegant, 0, 125f, teacher_id, info.teacherCityCode)
                item_teacher_pic_1.visibility = View.VISIBLE
                item_cl_teacher_pic_5.visibility = View.GONE
                item_teacher_pic_2.visibility = View.GONE
                item_teacher_pic_5.visibility = View.GONE
                item_cl_teacher_pic_6.visibility = View.GONE
                item_teacher_pic_3.visibility = View.GONE
            }
            2 -> {
                item_teacher_pic_1.setData(teacherElegant, 0, 125f, teacher_id, info.teacherCityCode)
                item_teacher_pic_2.setData(teacherElegant, 1, 125f, teacher_id, info.teacherCityCode)
                item_teacher_pic_1.visibility = View.VISIBLE
                item_cl_teacher_pic_5.visibility = View.VISIBLE
                item_teacher_pic_2.visibility = View.VISIBLE
                item_teacher_pic_5.visibility = View.GONE
                item_cl_teacher_pic_6.visibility = View.GONE
                item_teacher_pic_3.visibility = View.GONE
            }
            3 -> {
                // Three entries are the only case where the first tile gets 152f and the other two
                // 72f. Other counts mix 125f and 72f.
                item_teacher_pic_1.setData(teacherElegant, 0, 152f, teacher_id, info.teacherCityCode)
                item_teacher_pic_2.setData(teacherElegant, 1, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_3.setData(teacherElegant, 2, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_1.visibility = View.VISIBLE
                item_cl_teacher_pic_5.visibility = View.VISIBLE
                item_teacher_pic_2.visibility = View.VISIBLE
                item_teacher_pic_3.visibility = View.VISIBLE
                item_teacher_pic_5.visibility = View.GONE
                item_cl_teacher_pic_6.visibility = View.GONE
            }
            4 -> {
                // For 4 entries, indexes 0 to 3 go to tiles 1, 4, 3 and 2 in that order. Five
                // entries add index 4 on tile 5.
                item_teacher_pic_1.setData(teacherElegant, 0, 125f, teacher_id, info.teacherCityCode)
                item_teacher_pic_4.setData(teacherElegant, 1, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_3.setData(teacherElegant, 2, 125f, teacher_id, info.teacherCityCode)
                item_teacher_pic_2.setData(teacherElegant, 3, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_1.visibility = View.VISIBLE
                item_cl_teacher_pic_5.visibility = View.VISIBLE
                item_teacher_pic_2.visibility = View.VISIBLE
                item_teacher_pic_3.visibility = View.VISIBLE
                item_cl_teacher_pic_6.visibility = View.VISIBLE
                item_teacher_pic_4.visibility = View.VISIBLE
                item_teacher_pic_5.visibility = View.GONE
                item_teacher_pic_6.visibility = View.GONE
            }
            5 -> {
                item_teacher_pic_1.setData(teacherElegant, 0, 125f, teacher_id, info.teacherCityCode)
                item_teacher_pic_4.setData(teacherElegant, 1, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_3.setData(teacherElegant, 2, 125f, teacher_id, info.teacherCityCode)
                item_teacher_pic_2.setData(teacherElegant, 3, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_5.setData(teacherElegant, 4, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_1.visibility = View.VISIBLE
                item_cl_teacher_pic_5.visibility = View.VISIBLE
                item_teacher_pic_2.visibility = View.VISIBLE
                item_teacher_pic_3.visibility = View.VISIBLE
                item_cl_teacher_pic_6.visibility = View.VISIBLE
                item_teacher_pic_4.visibility = View.VISIBLE
                item_teacher_pic_5.visibility = View.VISIBLE
                item_teacher_pic_6.visibility = View.GONE
            }
            in 6..Int.MAX_VALUE -> {
                // Six or more entries fill all six tiles with indexes 0 to 5 on tiles 1, 4, 6, 3,
                // 2 and 5.
                item_teacher_pic_1.setData(teacherElegant, 0, 125f, teacher_id, info.teacherCityCode)
                item_teacher_pic_4.setData(teacherElegant, 1, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_6.setData(teacherElegant, 2, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_3.setData(teacherElegant, 3, 125f, teacher_id, info.teacherCityCode)
                item_teacher_pic_2.setData(teacherElegant, 4, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_5.setData(teacherElegant, 5, 72f, teacher_id, info.teacherCityCode)
                item_teacher_pic_1.visibility = View.VISIBLE
                item_cl_teacher_pic_5.visibility = View.VISIBLE
                item_teacher_pic_2.visibility = View.VISIBLE
                item_teacher_pic_3.visibility = View.VISIBLE
                item_cl_teacher_pic_6.visibility = View.VISIBLE
                item_teacher_pic_4.visibility = View.VISIBLE
                item_teacher_pic_5.visibility = View.VISIBLE
                item_teacher_pic_6.visibility = View.VISIBLE
            }
        }

        //关于教师-教师风采-曝光
        val map = HashMap<String, Any?>()
        map["teacher_id"] = teacher_id
        map["citycode"] = info.teacherCityCode
        map["button_name"] = "教师风采"
        // Sent on every setData call, including when the gallery is empty and hidden.
        TrackAgent.getInstance().track("view", "view_gIGT8GBM", map)
    }
}
