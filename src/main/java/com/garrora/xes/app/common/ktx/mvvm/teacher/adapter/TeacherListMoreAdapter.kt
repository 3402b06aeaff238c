/*
 * Binds rows for a two-type teacher list: type 4 rows show a header name, and type 11 rows show an
 * avatar, a name and, when enabled, a reputation badge to the right of the name. The
 * type-to-layout pairs given to RightBaseAdapter pick each row's layout, and convert branches on
 * the same numbers, so the two must match.
 */
package com.garrora.xes.app.common.ktx.mvvm.teacher.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.utils.TeacherImageHelper
import com.garrora.xes.app.common.ktx.widget.ReputationDrawable
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightBaseAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

class TeacherListMoreAdapter<T : DataTypeChildBean>(
        list: MutableList<T>?
) : RightBaseAdapter<T>(
        null,
        mutableListOf(
                Pair(4, R.layout.common_ktx_item_teacher_list_more_header_layout),
                Pair(11, R.layout.common_ktx_item_teacher_list_more_layout)),
        list) {

    override fun convert(helper: BaseViewHolder?, item: T) {
        when {
            // A null helper or any other view type matches no branch, so nothing is bound.
            helper != null && helper.itemViewType == 4 -> {
                (helper.getView(R.id.name) as TextView).text = item.name
            }

            helper != null && helper.itemViewType == 11 -> {
                val imageView: ImageView = helper.getView(R.id.img)
                // Items that are not TeacherChildModel get a null t, so the avatar helper receives
                // null.
                val t = item as? TeacherChildModel

                TeacherImageHelper.show(t?.teacherAvatar, imageView)

                val nameV = helper.getView<TextView>(R.id.name)
                nameV.text = item.name

                if (t != null) {
                    // The badge needs both the switch on and a non-empty score; for example, a
                    // switch of true with an empty score clears the drawable instead.
                    if (t.teacherReputationShowSwitch && !t.teacherReputationScore.isNullOrEmpty()) {
                        val widget = t.teacherReputationScore?.let {
                            ReputationDrawable(XesApplicationUtil.application, R.mipmap.common_ktx_icon_reputation_crown, it)
                        }
                        nameV.setCompoundDrawablesWithIntrinsicBounds(null, null, widget, null)
                    } else {
                        // Clearing matters because rows are recycled, so a reused row would
                        // otherwise keep an earlier teacher's badge.
                        nameV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
            }
        }
    }
}
