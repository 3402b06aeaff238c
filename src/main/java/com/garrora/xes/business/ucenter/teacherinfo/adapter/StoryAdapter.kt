/*
 * Shows one picture per group of teacher showcase items, where data has one entry per group and
 * allData holds every item. groupSize gives each group's item count in the same order as data. A
 * tap opens PicAndVideoActivity with the full list and the index of that group's first item, then
 * sends a click event.
 */
package com.garrora.xes.business.ucenter.teacherinfo.adapter

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.resource.widget.RoundImageView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.activity.PicAndVideoActivity
import com.elbevio.basedatasupport.asm.MethodAgent
import java.util.HashMap

/**
 * groupSize needs an entry for every position before the last one in data, or the sum in the click
 * handler goes out of range.
 */
class StoryAdapter(
        val context: Context,
        data: ArrayList<TeacherInfo.TeacherElegant>,
        val allData: ArrayList<TeacherInfo.TeacherElegant>,
        val groupSize: List<Int>,
        private val teacherID: String?,
        private val cityCode: String?
) : BaseQuickAdapter<TeacherInfo.TeacherElegant, BaseViewHolder>(
        R.layout.item_teacher_story, data
) {
    override fun convert(helper: BaseViewHolder, item: TeacherInfo.TeacherElegant) {
        helper.getView<RoundImageView>(R.id.img_story).apply {
            // 0 is passed as the placeholder resource.
            ImageLoaderManager.getInstance().loadImage(item.pictureUrl, 0, this)
            setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // As in the other adapters, a true trackSwitch stops the handler before it
                // navigates or tracks anything.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                // 之前各组的数量之和即为该组第一项在全部数据中的位置
                val count = helper.adapterPosition.let {
                    var currentCount = 0
                    for (i in 0 until it) {
                        currentCount += groupSize[i]
                    }
                    currentCount
                }

                val intent = Intent(context, PicAndVideoActivity::class.java)
                intent.putExtra("position", count)
                // The whole list is sent, not only this group, so the viewer can page past the
                // group's end.
                intent.putExtra("elegantList", allData)
                context.startActivity(intent)

                // teacherID and cityCode may be null, and the map takes null values, so the event
                // is sent either way.
                val trackMap = HashMap<String, String?>()
                trackMap["teacher_id"] = teacherID
                trackMap["citycode"] = cityCode
                trackMap["button_name"] = "家长表扬：点击图片/视频"
                TrackAgent.getInstance().track("click", "click_PtzRQ0yf", trackMap)
            }
        }
    }
}
