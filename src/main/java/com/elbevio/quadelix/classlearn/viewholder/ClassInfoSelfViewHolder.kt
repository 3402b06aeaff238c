/*
 * Fills an already inflated class info card on the BaseViewHolder it is given, all inside the
 * constructor. It binds the label, the progress text, the venue row and a horizontal teacher list,
 * and makes a venue tap open a map detail scheme through ARouter. When the item or its classInfo
 * is null, nothing is bound beyond the label lookup. The instance keeps only the label view.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnTeacherAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.view.CourseLabelView

class ClassInfoSelfViewHolder(context: Context?, helper: BaseViewHolder,
                              item: ClassLearnFirstLevelBean?) {

    private var classLabel: CourseLabelView

    init {
        classLabel = helper.getView(R.id.classTitle)
        if (item != null && item.classInfo != null) {
            classLabel.setLabelInfo(
                    item.classInfo?.tagId.toString(),
                    item.classInfo?.tagName,
                    item.classInfo?.className
            )
            // With passCount 3 and totalCount 10 the text reads "已解锁3次 · 共10次".
            helper.setText(R.id.tvClassCourseData, "已解锁${item.classInfo?.passCount.toString()}次 · 共${item.classInfo?.totalCount.toString()}次")
            helper.setText(R.id.tvClassLocation, item.classInfo?.venue?.position)
            helper.getView<TextView>(R.id.tvClassTime).visibility = View.GONE
            // The venue row, and so its tap target, is hidden when position is null or empty.
            helper.getView<RelativeLayout>(R.id.rlClassLocation).visibility = if (TextUtils.isEmpty(item.classInfo?.venue?.position)) View.GONE else View.VISIBLE
            val teacherList: RecyclerView = helper.getView(R.id.rvTeacher)
            // This is null when teachers is null, which leaves the list with no adapter.
            val teacherAdapter = item.classInfo?.teachers?.let { ClassLearnTeacherAdapter(it) }
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The same RecyclerView can be bound again, so the decoration is added only when none
            // exists, which keeps offsets from stacking.
            if (teacherList.itemDecorationCount == 0) {
                teacherList.addItemDecoration(SpaceItemDecoration(ScreenUtil.dip2px(context, 20f)))
            }
            teacherList.layoutManager = layoutManager
            teacherList.adapter = teacherAdapter

            helper.getView<RelativeLayout>(R.id.rlClassLocation).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    if (MethodAgent.trackSwitch) {
                        return
                    }
                    // The address joins venueAddress and venueName, with each missing part
                    // becoming empty, and is URI-encoded like position; latitude and longitude are
                    // appended as they are.
                    var scheme = "xesapp://servicecentermapdetailactivity?address=" + Uri.encode("${item.classInfo?.venue?.venueAddress
                            ?: ""}${item.classInfo?.venue?.venueName
                            ?: ""}") + "&classroomName=" + Uri.encode("${item.classInfo?.venue?.position
                            ?: ""}") + "&latitude=" + (item.classInfo?.venue?.venueLatitude
                            ?: "") + "&longitude=" + (item.classInfo?.venue?.venueLongitude
                            ?: "")
                    val card = ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                            .withString("xes_url", scheme)
                    // context must be an Activity here; any other value fails the cast when the
                    // row is tapped.
                    card.navigation(context as Activity)
                }
            })
        }


    }

    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) { // 除首个 item 外添加左边距
            // The first item gets no left offset, so space falls only between items: three
            // teachers give two gaps.
            if (itemPosition != 0) {
                outRect.left = space
            }
        }
    }
}
