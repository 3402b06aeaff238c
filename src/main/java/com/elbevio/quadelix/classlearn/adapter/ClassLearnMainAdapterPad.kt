/*
 * Binds the tablet course list, which holds course-card rows and a trailing no-more-data row, each
 * bean choosing its layout through its item type. The init block maps both types to layouts.
 * convert then acts only on course-card rows, handing the view holder, bean, both callbacks, the
 * bean's list index and the search flag to CourseCardViewHolderPad.
 */
package com.elbevio.quadelix.classlearn.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.model.CourseCardClickCallBack
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.viewholder.CourseCardViewHolderPad

/**
 * 课程主界面Adapter（平板端）
 */
class ClassLearnMainAdapterPad(data: List<ClassLearnFirstLevelBean>?,
                               private val callback: CourseCardClickCallBack,
                               private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
                               private val isFromSearch: Boolean = false)
    : BaseMultiItemQuickAdapter<ClassLearnFirstLevelBean, BaseViewHolder>(data)

{
    /**
     * Beans whose itemType is neither of these two constants have no layout registered here.
     */
    init {
        addItemType(ClassLearnFirstLevelBean.TYPE_COURSE_CARD, R.layout.classlearn_item_course_list_pad)
        addItemType(ClassLearnFirstLevelBean.TYPE_NO_MORE_DATA, R.layout.classlearn_item_no_more_data)

    }

    override fun convert(helper: BaseViewHolder?, item: ClassLearnFirstLevelBean?) {
        val itemType = helper?.itemViewType
        // No-more-data rows need no binding, so they fall through with nothing done.
        when(itemType) {
            ClassLearnFirstLevelBean.TYPE_COURSE_CARD -> {
                //对应 override fun getItemViewType(position: Int) = data[position].itemType 中的位置角标 position  在列表中的  ClassLearnFirstLevelBean实例对象
                val positionFromAdapter = data.indexOf(item)//这个获取的position不一定对（操作过数据后）
                CourseCardViewHolderPad(mContext, helper, item, callback, setNeedRefreshedCourseCardCallback, positionFromAdapter,isFromSearch)
            }
        }
    }
}
