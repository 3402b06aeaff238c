/*
 * Binds a list of study task rows for a RecyclerView, where each row is either a treasure-chest
 * row or a regular task row. onBindViewHolder picks the row type by checking whether chestInfo is
 * present. It then styles the shared statusTv label through setBoxNameAndColor for chests or
 * disposeRightButton for tasks. In both cases the click listener first sends a tracking event
 * through DataBuriedPointUtil, then casts the adapter's context to BaseActivity and hands off to
 * JumpUtils. tabBean supplies the class and curriculum ids, and subjectIPSIds is passed through
 * only for task rows.
 */
package com.elbevio.quadelix.home.courselearn.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.bean.MoreTaskItemDto
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.home.courselearn.utils.JumpUtils
import com.elbevio.quadelix.home.utils.FastClickUtil
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.home.R

class CourseStudyTaskItemAdapter(
    context: Context,
    videoItem: MutableList<MoreTaskItemDto?>?,
    var tabBean: CourseNameBean?,
    var subjectIPSIds: String

) :
    BaseRecyclerAdapter<MoreTaskItemDto?, BaseViewHolder?>(context, videoItem) {

    /**
     * Shared by all rows. It holds the animation view of whichever holder was bound last, because
     * each bind overwrites it.
     */
    private var lottieAnimationViewBox: LottieAnimationView? = null

    /**
     * Inflates the same row layout for every viewType. The chest and task variants differ only in
     * what onBindViewHolder shows and hides.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            layoutInflater.inflate(
                R.layout.home_activity_course_learn_task_study_list_item,
                parent,
                false
            )
        )
    }

    /**
     * 根据任务类型展示不同的item
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null entry binds nothing, so the holder keeps whatever views and listener it already
        // had.
        val moreTaskItemDto = list[position]
        moreTaskItemDto?.let {
            lottieAnimationViewBox = holder.itemView.findViewById(R.id.boxLottie)
            val title: TextView = holder.itemView.findViewById(R.id.title)
            // A non-null chestInfo is the only thing that makes a row a chest row. The task fields
            // are then ignored.
            if (moreTaskItemDto.chestInfo != null) {
                lottieAnimationViewBox?.visibility = View.VISIBLE
                // The image folder is set before the animation JSON is loaded, so the animation
                // can resolve its image assets from that folder. The animation then loops
                // indefinitely.
                lottieAnimationViewBox?.imageAssetsFolder = "ipone_bx/images/"
                lottieAnimationViewBox?.setAnimation("ipone_bx/ipone_bx.json")
                lottieAnimationViewBox?.repeatCount = LottieDrawable.INFINITE
                lottieAnimationViewBox?.playAnimation()
                title.text = context.getString(R.string.home_study_task_box_award)
                setBoxNameAndColor(holder, moreTaskItemDto.chestInfo?.chestState)
                // Chest clicks have no fast-click guard. Tracking gets empty strings for the task
                // id and type. If chestInfo or chestType is null, Kotlin's toString on a nullable
                // value passes the literal text "null".
                holder.itemView.setOnClickListener { v: View? ->
                    DataBuriedPointUtil.sensorsTaskItemClick(
                        tabBean?.classId,
                        tabBean?.curriculumId,
                        moreTaskItemDto.itemName,
                        "",
                        ""
                    )
                    JumpUtils(context as BaseActivity).getTreasureReward(
                        tabBean?.classId,
                        tabBean?.curriculumId,
                        moreTaskItemDto.chestInfo?.chestType.toString()
                    )
                }
            } else {
                // Hides the box explicitly, because a recycled holder may last have shown a chest
                // row with the animation visible.
                lottieAnimationViewBox?.visibility = View.GONE
                disposeRightButton(holder, moreTaskItemDto.isLocked ?: false, moreTaskItemDto)
                title.text = moreTaskItemDto.itemName
                holder.itemView.setOnClickListener { v ->
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    DataBuriedPointUtil.sensorsTaskItemClick(
                        tabBean?.classId,
                        tabBean?.curriculumId,
                        moreTaskItemDto.itemName,
                        moreTaskItemDto.taskId,
                        moreTaskItemDto.taskType.toString()
                    )
                    // Missing numeric fields become defaults: taskType, status and
                    // statusData.status become -1, and awardValue becomes 0. For example, a task
                    // with no statusData is passed -1 as its sub-status.
                    JumpUtils(context as BaseActivity).getJumpTaskData(
                        moreTaskItemDto.itemName,
                        moreTaskItemDto.taskId,
                        moreTaskItemDto.classId,
                        moreTaskItemDto.taskType?.toInt() ?: -1,
                        moreTaskItemDto.awardValue?.toInt() ?: 0,
                        moreTaskItemDto.status?.toInt() ?: -1,
                        moreTaskItemDto.statusData?.status?.toInt() ?: -1,
                        subjectIPSIds,
                        moreTaskItemDto.id3
                    )
                }
            }
        }
    }

    /**
     * 处理item右侧字体描述及颜色变化
     * 待解锁-》进行中-》查看分析
     */
    private fun disposeRightButton(
        helper: BaseViewHolder,
        isLocked: Boolean,
        item: MoreTaskItemDto
    ) {
        // Zero for textColor or backgroundRes means "leave as is". The text, however, is assigned
        // on every path that reaches the end of this method.
        var strStatus = ""
        var textColor = 0
        var backgroundRes = 0
        // The locked state wins over every status check, so a locked task shows the lock label
        // whatever its status.
        if (isLocked) {
            strStatus = context.getString(R.string.home_study_task_box_award_no)
            textColor = ContextCompat.getColor(context, R.color.home_color_FFFFFF)
            backgroundRes = R.drawable.home_task_lock_state
        } else {
            //状态判断 2已完成
            if (item.status == 2) {
                strStatus = context.getString(R.string.home_task_finish)
                backgroundRes = R.drawable.home_task_action_item_bg
                textColor = ContextCompat.getColor(context, R.color.home_color_FFAA0A)
            } else {
                // Without statusData there is no sub-status to map. The label is blanked and the
                // method returns before the override below and the final setters.
                if (item.statusData == null) {
                    // Clears statusTv's text and background, so it keeps nothing of whatever this
                    // holder showed before.
                    helper.setText(R.id.statusTv, "")
                    helper.setBackgroundRes(R.id.statusTv, 0)
                    return
                }
                // The statusData.status codes map to label, background and color. For example, 3
                // gives the revision label on the recommend background, and any unlisted code
                // gives the to-complete label.
                when (item.statusData?.status) {
                    3 -> {
                        strStatus = context.getString(R.string.home_task_go_revision)
                        backgroundRes = R.drawable.home_task_recommend_state
                        textColor = ContextCompat.getColor(context, R.color.home_color_FFFFFF)
                    }
                    4 -> {
                        strStatus = context.getString(R.string.home_in_correcting)
                        backgroundRes = R.drawable.home_task_action_item_bg
                        textColor = ContextCompat.getColor(context, R.color.home_color_FFAA0A)
                    }
                    5 -> {
                        strStatus = context.getString(R.string.home_task_corrected)
                        backgroundRes = R.color.home_color_FFFFFF
                        textColor = ContextCompat.getColor(context, R.color.home_color_40000000)
                    }
                    6 -> {
                        // For status 6, the see-comment label shows only when searchHasCorrect is
                        // exactly true. A false or null value falls back to the finished label.
                        strStatus = if (item.statusData?.searchHasCorrect == true) {
                            context.getString(R.string.home_task_see_comment)
                        } else {
                            context.getString(R.string.home_task_finish)
                        }
                        backgroundRes = R.drawable.home_task_action_item_bg
                        textColor = ContextCompat.getColor(context, R.color.home_color_FFAA0A)
                    }
                    200 -> {
                        strStatus = context.getString(R.string.home_look_analysis)
                        backgroundRes = R.color.home_color_FFFFFF
                        textColor = ContextCompat.getColor(context, R.color.home_color_40000000)
                    }
                    else -> {
                        strStatus = context.getString(R.string.home_task_to_complete)
                        backgroundRes = R.drawable.home_task_recommend_state
                        textColor = ContextCompat.getColor(context, R.color.home_color_FFFFFF)
                    }
                }
            }

            // Runs for every unlocked item, including status 2. With status 2 and sub-status 200,
            // the finished label is replaced by the analysis label on home_look_analysis_state
            // with FFAA0A text. This also overrides the white background set by the 200 branch
            // above.
            if (item.statusData?.status == 200) {
                strStatus = context.getString(R.string.home_look_analysis)
                backgroundRes = R.drawable.home_look_analysis_state
                textColor = ContextCompat.getColor(context, R.color.home_color_FFAA0A)
            }
        }

        helper.setText(R.id.statusTv, strStatus)
        if (textColor != 0) helper.setTextColor(R.id.statusTv, textColor)
        // A skipped background keeps whatever drawable a previous bind of this recycled holder
        // set.
        if (backgroundRes != 0) helper.setBackgroundRes(R.id.statusTv, backgroundRes)
    }

    /**
     * 处理item右侧宝箱领取的描述及背景色
     */
    private fun setBoxNameAndColor(helper: BaseViewHolder, chestState: Int?) {
        var str = ""
        var textColor = 0
        var backgroundRes = 0
        // Codes other than 1, 2 and 11, including null, leave str empty and change neither color
        // nor background. State 11 sets only the text color, so the background is left as the
        // holder last had it.
        when (chestState) {
            1 -> {
                str = context.getString(R.string.home_study_task_box_award_no)
                backgroundRes = R.drawable.home_task_lock_state
                textColor = ContextCompat.getColor(context, R.color.home_color_FFFFFF)
            }
            2 -> {
                str = context.getString(R.string.home_study_task_box_award_go)
                backgroundRes = R.drawable.home_task_recommend_state
                textColor = ContextCompat.getColor(context, R.color.home_color_FFFFFF)
            }
            11 -> {
                str = context.getString(R.string.home_study_task_box_award_over)
                textColor = ContextCompat.getColor(context, R.color.home_color_40000000)
            }
        }

        // The text is always replaced. Background and color are applied only when a branch above
        // picked them.
        helper.setText(R.id.statusTv, str)
        if (backgroundRes != 0) helper.setBackgroundRes(R.id.statusTv, backgroundRes)
        if (textColor != 0) helper.setTextColor(R.id.statusTv, textColor)
    }

}
