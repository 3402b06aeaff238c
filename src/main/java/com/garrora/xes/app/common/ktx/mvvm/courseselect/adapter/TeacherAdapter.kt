/*
 * Binds the teacher list in the right-hand panel, registering layout type 12 for teacher rows.
 * Header rows (type 0) and type 2 rows only get horizontal margins, 20dp inside the "more" view
 * and 24dp otherwise. Teacher rows show selection state, avatar, name and an optional reputation
 * crown. Tapping the avatar or the name opens teacher details, either as a routed activity or as a
 * dialog, and then notifies the selection listener. The model's teacherClickSwitch can turn off
 * both taps.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnSelectItemClickListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherDetailDialog
import com.garrora.xes.app.common.ktx.utils.TeacherImageHelper
import com.garrora.xes.app.common.ktx.widget.ReputationDrawable
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightBaseAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil

/**
 * description  老师adapter
 **/
class TeacherAdapter<T : DataTypeChildBean> @JvmOverloads constructor(
    data: MutableList<T>? = null, private val onSelectItemClickListener: OnSelectItemClickListener? = null,
    private val isInMore: Boolean = true
) :
    RightBaseAdapter<T>(typeList = mutableListOf(Pair(12, R.layout.common_ktx_item_teacher_in_one_layout)), list = data) {

    override fun convert(holder: BaseViewHolder?, item: T) {
        // Rows that are not teachers are handled here: only their margins change, and the method
        // returns before any teacher binding.
        if (holder == null || 12 != holder.itemViewType) {
            if (holder != null && holder.itemViewType == 0) {
                val tvTitle = holder.getView<TextView>(R.id.header_title)
                (tvTitle?.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart =
                    ScreenUtil.dip2px(context!!, if (isInMore) 20f else 24f)
                (tvTitle?.layoutParams as? ConstraintLayout.LayoutParams)?.marginEnd =
                    ScreenUtil.dip2px(context!!, if (isInMore) 20f else 24f)
            }else if (holder != null && 2 == holder.itemViewType) {
                // Type 2 rows get a start margin only, set on the whole item view rather than a
                // title.
                val itemView = holder.itemView
                (itemView.layoutParams as? RecyclerView.LayoutParams)?.marginStart =
                    ScreenUtil.dip2px(context, if (isInMore) 20f else 24f)

            }
            return
        }

        // The item may not be a TeacherChildModel; then the model is null and the click switch
        // defaults to true, so taps still work.
        val model = item as? TeacherChildModel
        val switchStatus = model?.teacherClickSwitch ?: true  //老师是否可点击
        // The checkbox mirrors item.isSelect; its start margin is 15dp in the "more" view and 24dp
        // otherwise.
        holder.getView<TextView>(R.id.checkBox)?.isSelected = item.isSelect  //是否选中
        (holder.getView<TextView>(R.id.checkBox)?.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart =
            ScreenUtil.dip2px(context!!, if (isInMore) 15f else 24f)
        val ivTeacher = holder.getView<ImageView>(R.id.img)
        ivTeacher?.run {
            TeacherImageHelper.show(model?.teacherAvatar, this)
            // The avatar click does nothing when the switch is off; otherwise it picks a detail
            // screen and then calls the listener.
            onNoDoubleClick {
                if (!switchStatus) return@onNoDoubleClick   //老师是否可点击
                //根据老师类型和账号类型判断跳老师详情
                if ("0" == model?.teacherType || model?.accountType == "1")
                    // Teacher type "0" or account type "1" opens the routed detail activity;
                    // is_main_teacher is true only for type "0", and a null business is sent as
                    // "".
                    ARouter.getInstance().build("/center/TeacherDetailNewActivity")
                        .withString("teacher_id", model?.teacherId)
                        .withBoolean("is_main_teacher", model?.teacherType == "0")
                        .withBoolean("autoPlayVideo", false)
                        .withString("belongBusiness",model?.businessBelongs ?:"" )
                        .withString("from", "筛选")
                        .navigation(this@TeacherAdapter.context)
                else {
                    // Any other teacher opens the detail dialog in the context's fragment manager;
                    // null business and city code are passed as empty strings.
                    TeacherDetailDialog.showDialog(
                        getFragmentManager(this@TeacherAdapter.context!!),
                        model?.teacherId,
                        model?.teacherType == "0",
                        businessBelongs = model?.businessBelongs ?: "",
                        from = "筛选",
                        teacherCityCode = model?.teacherCityCode ?: ""
                    )

                }
                // Reached after either branch, so the listener hears about every enabled tap, but
                // never when the switch is off.
                onSelectItemClickListener?.onClick(true, null, item, true)
            }
        }
        holder.getView<TextView>(R.id.name)?.run {
            text = item.name
            // Repeats the avatar click logic for the name, so any change to routing must be made
            // in both handlers.
            onNoDoubleClick {
                if (!switchStatus) return@onNoDoubleClick   //老师是否可点击
                //根据老师类型和账号类型判断跳老师详情
                if ("0" == model?.teacherType || model?.accountType == "1")
                    ARouter.getInstance().build("/center/TeacherDetailNewActivity")
                        .withString("teacher_id", model?.teacherId)
                        .withBoolean("is_main_teacher", model?.teacherType == "0")
                        .withBoolean("autoPlayVideo", false)
                        .withString("belongBusiness",model?.businessBelongs ?:"")
                        .withString("from", "筛选")
                        .navigation(this@TeacherAdapter.context)
                else {
                    TeacherDetailDialog.showDialog(
                        getFragmentManager(this@TeacherAdapter.context!!),
                        model?.teacherId,
                        model?.teacherType == "0",
                        businessBelongs = model?.businessBelongs ?: "",
                        from = "筛选",
                        teacherCityCode = model?.teacherCityCode ?: ""
                    )

                }
                onSelectItemClickListener?.onClick(true, null, item, true)
            }
        }

        // The crown shows only when the show switch is true and the score is non-empty; otherwise
        // the end drawable is cleared so a recycled row drops a crown left from an earlier
        // teacher.
        holder.getView<TextView>(R.id.name)?.apply {
            val teacherReputationScore = model?.teacherReputationScore
            if (model?.teacherReputationShowSwitch == true && !teacherReputationScore.isNullOrEmpty()) {
                // A new drawable is built on each bind and carries this teacher's score.
                val reputationDrawable = ReputationDrawable(
                    XesApplicationUtil.application,
                    R.mipmap.common_ktx_icon_reputation_crown,
                    teacherReputationScore
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, reputationDrawable, null
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }


    }
}
