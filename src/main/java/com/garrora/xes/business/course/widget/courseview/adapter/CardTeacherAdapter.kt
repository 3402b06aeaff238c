/*
 * Binds the teacher rows of a course card inside a multi-type list and handles what happens when
 * they are tapped. getItemCount limits the list to three rows, and each row's item type picks the
 * layout that convert fills in. A teacher row shows the name, a reputation badge and an avatar.
 * Tapping it opens a detail page or a dialog and records a tracking event. A "more" row records an
 * exposure event when it is bound, and when tapped it groups the whole dataList by type name into
 * a dialog. The shared fields dataList, mPageName, courseBean and isItemClick are read when a
 * click happens, not when the row is bound.
 */
package com.garrora.xes.business.course.widget.courseview.adapter

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInOneModel
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherDetailDialog
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherListMoreDialog
import com.garrora.xes.app.common.ktx.widget.ReputationDrawable
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.entity.Teacher

/**
 * dataList goes to the base adapter at construction, and getItemCount and the "more" click also
 * read it directly.
 */
class CardTeacherAdapter(
    var dataList: List<Teacher>? = null,
    var mPageName:String? = "",
    var courseBean: CoursePkgCardBean? = null,
    var isItemClick: Boolean = true,
    ) :
    BaseMultiItemQuickAdapter<Teacher, BaseViewHolder>(dataList) {

    // Called with the grouped teachers when mContext is not an AppCompatActivity
    var onTeacherDialogShow: ((List<TeacherInOneModel>?) -> Unit) = {}

    /**
     * Each Teacher's item type selects one of these two layouts. convert branches on the same two
     * constants.
     */
    init {
        addItemType(Teacher.TEACHER, R.layout.course_item_course_card_teacher_layout)
        addItemType(Teacher.TEACHER_MORE, R.layout.course_item_course_card_teacher_more_layout)
    }

    override fun convert(holder: BaseViewHolder, item: Teacher) {
        if (holder.itemViewType == Teacher.TEACHER) {
            val tvTeacherName = holder.getView<TextView>(R.id.tvTeacherName)
            item.teacherName?.let {
                // Only names longer than four characters are cut, and the cut keeps three
                // characters. "ABCDE" shows as "ABC...", while "ABCD" is shown whole.
                if (it.length > 4) {
                    tvTeacherName.text = "${it.substring(0, 3)}..."
                } else {
                    tvTeacherName.text = it
                }
            } ?: run {
                tvTeacherName.text = item.teacherName
            }

            //添加老师的信誉分展示
            if (item.teacherReputationShowSwitch == true
                && !item.teacherReputationScore.isNullOrEmpty()){
                // The crown drawable carries the score text. It is attached only when the switch
                // is true and the score is non-empty.
                tvTeacherName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ReputationDrawable(
                        XesApplicationUtil.application,
                        R.mipmap.common_ktx_icon_reputation_crown,
                        item.teacherReputationScore!!
                    ),
                    null)
            } else {
                // Drawables are cleared explicitly so that a recycled holder does not keep the
                // previous teacher's badge.
                tvTeacherName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }

            val tvTeacherType = holder.getView<TextView>(R.id.tvTeacherType)
            tvTeacherType.text = item.teacherTypeName

            ImageLoaderManager.getInstance().loadCircleBorderTopImage(
                item.teacherUrl, R.mipmap.common_ktx_teacher_defalut_avatar,
                holder.getView(R.id.ivTeacherImg)!!,0f,0
            )

            // The listener is replaced on every bind and captures this item. isItemClick is
            // checked when the tap happens.
            holder.itemView.setOnClickListener {
                // A null teacherClickSwitch counts as enabled, and only an explicit false blocks
                // the tap.
                if (isItemClick && item.teacherClickSwitch != false) {
                    // teacherType is compared through toString, so a type of 0 opens the full page
                    // as the main teacher. Account type "1" also opens the page, and every other
                    // case goes to the dialog.
                    if ("0" == item.teacherType.toString() || item.teacherAccountType == "1"
                    ) {

                        ARouter.getInstance().build("/center/TeacherDetailNewActivity")
                            .withString("teacher_id", item.teacherId)
                            .withBoolean("is_main_teacher", "0" == item.teacherType.toString())
                            .withBoolean("autoPlayVideo", false)
                            .withString("belongBusiness", item.businessBelongs ?: "")
                            .withString("from", "课程列表").navigation(mContext)
                    } else {
                        // This branch shows the dialog only when the adapter is hosted in an
                        // AppCompatActivity.
                        (mContext as? AppCompatActivity)?.let { activity ->
                            TeacherDetailDialog.showDialog(
                                activity.supportFragmentManager,
                                item.teacherId,
                                "0" == item.teacherType.toString(), false, 0.76f,
                                item.businessBelongs ?: "", "课程列表",item.teacherCityCode ?: ""
                            )
                        }
                    }
                    // This event is tracked after either branch, even when the dialog was skipped
                    // because the context is not an AppCompatActivity.
                    TrackAgent.getInstance().track(
                        "view", "129-3392",
                        HashMap<String, Any?>().also {
                            it["page_name"] = mPageName
                            it["from"] = "点击班级卡片上的老师头像"
                            // This value is null when strategyInfo or its "requestId" entry is
                            // missing, while strategy_info falls back to an empty map.
                            it["request_id"] =
                                courseBean?.strategyInfo?.get("requestId")?.toString()
                            it["strategy_info"] = courseBean?.strategyInfo ?: emptyMap<Any?, Any?>()
                            it["citycode"] = item.teacherCityCode
                        })
                }
            }
        } else if (holder.itemViewType == Teacher.TEACHER_MORE) {
            // The exposure event fires on every bind of this row, so rebinding the row reports it
            // again.
            TrackAgent.getInstance().track(
                "view",
                "129-3394",
                HashMap<String, Any?>().apply {
                    this["page_name"] = mPageName
                    this["cla_id"] = courseBean?.classId
                    this["request_id"] = courseBean?.strategyInfo?.get("requestId")?.toString()
                    this["strategy_info"] = courseBean?.strategyInfo ?: emptyMap<Any?, Any?>()

                    this["is_show"] = "1"
                }
            )
            holder.itemView.setOnClickListener {
                //多于两个展示所有老师
                // 创建一个Map，将每个老师放在其类型类别下
                val groupedTeachers = dataList?.groupBy { it.teacherTypeName }
                val teacherModels = groupedTeachers?.map { (key, teachers) ->
                    TeacherInOneModel(
                        key, key,
                        DataType.TYPE_TEACHER,
                        teachers.map {
                            TeacherChildModel(
                                it.teacherId, it.teacherName, null,
                                null, 11,
                                DataType.TYPE_TEACHER, false,
                                teacherAvatar = it.teacherUrl, teacherType = it.teacherType.toString(),
                                teacherReputationScore = it.teacherReputationScore,
                                teacherReputationShowSwitch = it.teacherReputationShowSwitch,
                                businessBelongs = it.businessBelongs
                            )
                        }.toMutableList()
                    )
                }
                // The dialog needs the activity's fragment manager. Other hosts receive the
                // grouped models through onTeacherDialogShow.
                if (mContext is AppCompatActivity) {
                    TeacherListMoreDialog.showUnOrderDialog((mContext as AppCompatActivity).supportFragmentManager, teacherModels as MutableList<TeacherInOneModel>?)
                } else {
                    // The default callback does nothing, so without a host-supplied handler this
                    // tap has no visible effect.
                    onTeacherDialogShow(teacherModels)
                }
                // This click event uses the overload that takes no "view" argument, unlike the two
                // events above.
                TrackAgent.getInstance().track(
                    "129-3393",
                    HashMap<String, Any?>().apply {
                        this["page_name"] = mPageName
                        this["cla_id"] = courseBean?.classId
                        this["request_id"] = courseBean?.strategyInfo?.get("requestId")?.toString()
                        this["strategy_info"] = courseBean?.strategyInfo ?: emptyMap<Any?, Any?>()
                    }
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // The list is capped at three rows: a list of 5 gives 3, a list of 2 gives 2, and a null
        // list gives 0.
        return dataList?.let { if (it.size > 2) 3 else it.size } ?: 0
    }


}
