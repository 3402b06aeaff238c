/*
 * Shows the self-study main list as a multi-type list of class info, course card and "no more
 * data" rows. Each bind delegates to a freshly created view holder object for its row type, and
 * card rows also get the refresh and enterprise WeChat callbacks, the row's index in data and the
 * search flag. isFromSearch defaults to false.
 */
package com.elbevio.quadelix.classlearn.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.viewholder.ClassInfoSelfViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseSelfCardViewHolder

class ClassLearnSelfStudyMainAdapter
(data: MutableList<ClassLearnFirstLevelBean>?, private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback, private val enterpriseWechatClickCallback: EnterpriseWechatClickCallback,
 private val isFromSearch: Boolean
= false)
    : BaseMultiItemQuickAdapter<ClassLearnFirstLevelBean, BaseViewHolder>(data) {

    // Maps each item type constant to its layout; TYPE_NO_MORE_DATA is only inflated here and has
    // no branch in convert.
    init {
        addItemType(ClassLearnFirstLevelBean.TYPE_CLASS_INFO, R.layout.classlearn_item_classinfo)
        addItemType(ClassLearnFirstLevelBean.TYPE_COURSE_CARD, R.layout.classlearn_item_course_self_list)
        addItemType(ClassLearnFirstLevelBean.TYPE_NO_MORE_DATA, R.layout.classlearn_item_no_more_data)
    }

    override fun convert(helper: BaseViewHolder?, item: ClassLearnFirstLevelBean?) {
        // The created holder objects are not stored and are rebuilt on every bind.
        when (helper?.itemViewType) {
            ClassLearnFirstLevelBean.TYPE_CLASS_INFO -> {
                ClassInfoSelfViewHolder(mContext, helper, item)
            }
            ClassLearnFirstLevelBean.TYPE_COURSE_CARD -> {
                // indexOf scans data linearly using equals. It returns the first match when items
                // are equal, and -1 when the item is absent.
                val positionIndex = data.indexOf(item)
                CourseSelfCardViewHolder(mContext, helper, item, setNeedRefreshedCourseCardCallback, enterpriseWechatClickCallback, positionIndex, isFromSearch)
            }
        }
    }
}
