/*
 * Binds the tablet self-study course card list, with a trailing no-more-data row, and can flash a
 * highlight over a checked card when the list comes from search. Course-card rows go to
 * CourseCardSelfStudyViewHolderPad with the item's index in data. Each binding then hides the
 * vBgAnim overlay and, when isFromSearch is set and the card's check is 1, runs showAnim on it.
 * The isShowAnim flag is shared by all rows and set once a flash finishes, after which no further
 * flash plays for this adapter instance.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.viewholder.CourseCardSelfStudyViewHolderPad

/**
 * @des: 课程卡片列表适配器
 */
class ClassLearnselfStudyMainAdapterPad(data: List<ClassLearnFirstLevelBean>?,
                                        private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
                                        private val enterpriseWechatClickCallback: EnterpriseWechatClickCallback,
                                        private val isFromSearch: Boolean = false
                                    ) : BaseMultiItemQuickAdapter<ClassLearnFirstLevelBean, BaseViewHolder>(data) {
    /**
     * Set to true only in onAnimationEnd, so it stays false while a flash runs; a second matching
     * row bound during those 2400 ms starts its own flash.
     */
    private var isShowAnim: Boolean = false
    init {
        addItemType(ClassLearnFirstLevelBean.TYPE_COURSE_CARD, R.layout.classlearn_item_course_self_list_pad)/*课程卡片*/
        addItemType(ClassLearnFirstLevelBean.TYPE_NO_MORE_DATA, R.layout.classlearn_item_no_more_data)/*没有更多数据*/
    }

    override fun convert(helper: BaseViewHolder?, item: ClassLearnFirstLevelBean?) {
        // Only TYPE_COURSE_CARD has a branch; the no-more-data row shows its layout as inflated,
        // with nothing bound.
        when (helper?.itemViewType) {
            ClassLearnFirstLevelBean.TYPE_COURSE_CARD -> {
                // indexOf returns the first element equal to item, so duplicates all get the first
                // match's position, and an item not found in data gives -1.
                CourseCardSelfStudyViewHolderPad(mContext,
                        helper,
                        item,
                        setNeedRefreshedCourseCardCallback,
                        data.indexOf(item),
                        enterpriseWechatClickCallback)
                if (helper != null) {
                    (helper.getView<View>(R.id.vBgAnim) as ImageView).visibility = View.GONE
                    if (isFromSearch && item?.courseCard?.check == 1) {
                        showAnim(helper.getView(R.id.vBgAnim) as ImageView)
                    }
                }
            }
        }
    }
    private fun showAnim(view: ImageView) {
        if (isShowAnim){
            return
        }
        view.visibility = View.VISIBLE
        val duration: Long = 2400
        val startValue = 1f
        val endValue = 0f
        // The keyframes 1, 0, 1, 0 over 2400 ms give three segments of about 800 ms each: the
        // overlay fades out twice and ends fully transparent.
        val animator: ObjectAnimator? = ObjectAnimator.ofFloat(view, "alpha", startValue, endValue, startValue, endValue)?.setDuration(duration)
        animator?.start()
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Raising the flag here blocks every later flash from this adapter; the overlay is
                // also hidden once the fade completes.
                isShowAnim = true
                view.visibility = View.GONE
                animator.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

    }
}
