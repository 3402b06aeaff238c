/*
 * Feeds the top-level class-learning list, which mixes a class information header, course cards
 * and an end-of-list row. Header rows go to ClassInfoViewHolder with only the item. Course card
 * rows also receive the card-click, refresh and enterprise WeChat callbacks, their position in the
 * data and the search values.
 */
package com.elbevio.quadelix.classlearn.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.model.CourseCardClickCallBack
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.viewholder.ClassInfoViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseCardViewHolder

class ClassLearnMainAdapter(data: List<ClassLearnFirstLevelBean>?,
                            private val callback: CourseCardClickCallBack,
                            private val setNeedRefreshedCourseCardCallback:  SetNeedRefreshedCourseCardCallback  ,
                            private val enterpriseWechatClickCallback:  EnterpriseWechatClickCallback,

                            private val  isFromSearch:Boolean = false,
                            private val  className:String? = "")
    :
        BaseMultiItemQuickAdapter<ClassLearnFirstLevelBean, BaseViewHolder>(data) {

    init {
        addItemType(ClassLearnFirstLevelBean.TYPE_CLASS_INFO, R.layout.classlearn_item_classinfo)
        addItemType(ClassLearnFirstLevelBean.TYPE_COURSE_CARD, R.layout.classlearn_item_course_list)
        addItemType(ClassLearnFirstLevelBean.TYPE_NO_MORE_DATA, R.layout.classlearn_item_no_more_data)
    }

    /**
     * The no-more-data type has no branch here, so its row shows the inflated layout unchanged.
     */
    override fun convert(helper: BaseViewHolder?, item: ClassLearnFirstLevelBean?) {
        when (helper?.itemViewType) {
            ClassLearnFirstLevelBean.TYPE_CLASS_INFO -> ClassInfoViewHolder(mContext, helper, item)

            ClassLearnFirstLevelBean.TYPE_COURSE_CARD -> {
                // indexOf scans the list comparing with equals, so it costs one pass per bind,
                // returns the first match when equal items are duplicated, and gives -1 if the
                // item is not in data.
                val idx = data.indexOf(item)
                CourseCardViewHolder(mContext, helper, item, callback,setNeedRefreshedCourseCardCallback,enterpriseWechatClickCallback,idx,isFromSearch,className)
            }

        }
    }
}
