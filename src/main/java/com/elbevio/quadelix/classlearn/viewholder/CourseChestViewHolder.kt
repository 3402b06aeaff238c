/*
 * Binds one chest-type row of a course card entirely inside the constructor, so creating an
 * instance is the bind. It fills the category name and loads the chest icon from a remote URL or a
 * local resource. It shows or hides the connecting lines above and below from the row's position
 * in the card's category list, then styles the state label or action button from chestState. The
 * click listener set last starts the reward jump, asks the callback to mark the card for refresh,
 * then reports the click with the label chosen during styling.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseChestBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.util.TaskIconUtil

/**
 * @desc: 宝箱型场景处理
 */
class CourseChestViewHolder(
    mContext: Context?,
    helper: BaseViewHolder,
    item: ClassLearnSecondLevelBean?,
    private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
    courseCardBean: CourseCardBean
) {

    init {
        // When the item or its lesson detail is null, nothing is bound and no click listener is
        // set.
        if (item != null && item.courseLessonDetailBean != null) {
            helper.setText(R.id.tvChestCategoryName, item.courseLessonDetailBean?.name)
            val tvChestState: TextView = helper.getView(R.id.tvChestState)
            val ivChestAction: ImageView = helper.getView(R.id.ivChestAction)
            val tvChestCategoryAction: TextView = helper.getView(R.id.tvChestCategoryAction)
            //设置第二层级位置和线
            if (item.courseLessonDetailBean?.sceneObject != null) {
                // The scene object must be a CourseChestBean for this row type, or the cast throws
                // ClassCastException.
                val chestBean = item.courseLessonDetailBean?.sceneObject as CourseChestBean
                // The literal text "null" is treated like an empty URL, so such rows fall back to
                // the local icon chosen by iconId.
                if (!TextUtils.isEmpty(chestBean.iconUrl) && chestBean.iconUrl != "null") {
                    if (mContext != null) {
                        Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(chestBean.iconUrl))
                            .into(helper.itemView.findViewById<ImageView>(R.id.ivChestItemIcon));
                    }
                } else {
                    // Clearing Glide first cancels any pending remote load on this ImageView, so a
                    // late remote image cannot overwrite the local icon set next.
                    mContext?.let { Glide.with(it).clear(helper.itemView.findViewById<ImageView>(R.id.ivChestItemIcon)) }
                    helper.setImageResource(
                        R.id.ivChestItemIcon,
                        TaskIconUtil.getLocalIconResource(chestBean.iconId)
                    );
                }
                // indexOf compares by equals, so firstItem is true only when this item matches
                // index 0; a null category list gives false.
                val firstItem = courseCardBean.taskCategories?.indexOf(item) == 0
                var haveHarvest = false
                for (category in courseCardBean.taskCategories.orEmpty()) {
                    if (category.type == ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST) {
                        haveHarvest = true
                    }
                }
                // With 5 categories and a harvest entry present, the last chest-style row is index
                // 3 (5 - 2), treating the harvest entry as the final slot. If taskCategories is
                // null, both sides are null and compare equal, so lastItem is true.
                val lastItem =
                    courseCardBean.taskCategories?.indexOf(item) == courseCardBean.taskCategories?.size?.minus(
                        if (haveHarvest) 2 else 1
                    )
                // Both lines are reset to visible before hiding, because a reused row would
                // otherwise keep lines hidden by an earlier bind.
                helper.itemView?.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.VISIBLE
                helper.itemView?.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.VISIBLE
                if (firstItem) {
                    helper.itemView?.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.GONE
                }
                if (lastItem) {
                    helper.itemView?.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.GONE
                }

                // For states other than 1, 2 and 11, no view is restyled and the click report
                // sends an empty button name.
                var buttonName = ""
                when (chestBean.chestState) {
                    // 未解锁
                    1 -> {
                        tvChestCategoryAction.visibility = View.GONE
                        tvChestState.visibility = View.VISIBLE
                        ivChestAction.visibility = View.VISIBLE
                        buttonName =
                            mContext?.getString(R.string.classlearn_chest_locked).toString()
                        // mContext must be non-null here; the !! throws otherwise.
                        val textColor = ContextCompat.getColor(mContext!!, R.color.classlearn_color_33000000)
                        tvChestState.text = buttonName
                        tvChestState.setTextColor(textColor)
                        ivChestAction.setImageResource(R.drawable.classlearn_course_arrow_grey)
                    }
                    // 待领取
                    2 -> {
                        tvChestCategoryAction.visibility = View.VISIBLE
                        tvChestState.visibility = View.GONE
                        ivChestAction.visibility = View.GONE
                        buttonName =
                            mContext?.getString(R.string.classlearn_chest_to_get).toString()
                        val textColor = ContextCompat.getColor(mContext!!, R.color.classlearn_color_ffffff)
                        tvChestCategoryAction.text = buttonName
                        tvChestCategoryAction.setTextColor(textColor)
                        tvChestCategoryAction.setBackgroundResource(R.drawable.classlearn_shape_course_category_action)
                    }
                    // 已领取
                    11 -> {
                        tvChestCategoryAction.visibility = View.GONE
                        tvChestState.visibility = View.VISIBLE
                        ivChestAction.visibility = View.VISIBLE
                        buttonName =
                            mContext?.getString(R.string.classlearn_chest_already_got).toString()
                        val textColor = ContextCompat.getColor(mContext!!, R.color.classlearn_color_66000000)
                        tvChestState.text = buttonName
                        tvChestState.setTextColor(textColor)
                        ivChestAction.setImageResource(R.drawable.classlearn_course_arrow_normal)
                    }
                }
                // The listener captures buttonName as chosen above. At click time the context must
                // be a BaseActivity, or the cast throws.
                helper.itemView?.setOnClickListener(View.OnClickListener { view ->
                    MethodAgent.onViewClicked(view)
                    MethodAgent.visualizedOnViewClicked(view)
                    // When trackSwitch is on, the click is only recorded by MethodAgent, and the
                    // reward, refresh and report steps are skipped.
                    if (MethodAgent.trackSwitch) {
                        return@OnClickListener
                    }
                    //获取宝箱奖励
                    ClasslearnConfig.getInstance().jumpUtils.getTreasureReward(
                        mContext as BaseActivity,
                        courseCardBean.classId,
                        courseCardBean.curriculumId,
                        chestBean.chestType.toString()
                    )
                    // The card is marked for refresh after the reward request is started, so its
                    // list can be rebuilt with the chest's new state.
                    setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(
                        courseCardBean
                    )// 点击宝箱后需要重新刷新位置
                    /**
                     * 日志打点 课堂-课程名称-任务按钮点击
                     */
                    DataReportUtil.reportTaskButtonClick(
                        item.courseLessonDetailBean?.name,
                        buttonName,
                        courseCardBean.curriculumId,
                        courseCardBean.classId,
                        "",
                        ""
                    )
                })
            }
        }
    }
}
