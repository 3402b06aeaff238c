/*
 * Shows one entry of a teacher's elegant list as a tile of set height and opens
 * PicAndVideoActivity when tapped. setData sizes the tile, loads the picture for the entry at the
 * given position, and toggles a video label. It also installs a click listener that launches the
 * activity and sends a tracking event.
 */
package com.garrora.xes.business.ucenter.teacherinfo.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.activity.PicAndVideoActivity
import java.util.HashMap

class TeacherLookItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.layout_teacher_look, this)
    }

    private val cl_teacher_look by lazy { findViewById<ConstraintLayout>(R.id.cl_teacher_look) }
    private val img_teacher_look by lazy { findViewById<ImageView>(R.id.img_teacher_look) }
    private val tv_teacher_video by lazy { findViewById<TextView>(R.id.tv_teacher_video) }

    public fun setData(elegant: ArrayList<TeacherInfo.TeacherElegant>?, position:Int, height: Float, teacherID: String?, cityCode: String?) {

        // The root height comes from ScreenUtil.dip2px of the height argument, and assigning
        // layoutParams again makes the view lay itself out anew.
        val layoutParams = cl_teacher_look.layoutParams
        layoutParams.height = ScreenUtil.dip2px(context, height)
        cl_teacher_look.layoutParams = layoutParams

        // With a non-empty list, position must be a valid index or get throws. A null or empty
        // list shows the no-picture image instead.
        if (!ListUtils.isEmpty(elegant)) {
            ImageLoaderManager.getInstance().loadImage(elegant?.get(position)?.pictureUrl, R.mipmap.icon_teacher_look_item_default, img_teacher_look)
        } else {
            img_teacher_look.setImageResource(R.mipmap.icon_teacher_look_robot_no_picture)
        }
        // Only an entry whose type is 0 shows the video label, and an empty list hides it.
        if (!ListUtils.isEmpty(elegant) && elegant?.get(position)?.type == 0) {
            tv_teacher_video.visibility = VISIBLE
        } else {
            tv_teacher_video.visibility = GONE
        }

        // The listener captures this call's arguments and replaces any earlier one. With no
        // entries a click does nothing; otherwise it opens the activity at this position with the
        // whole list, then tracks the click.
        setOnClickListener {
            if (!ListUtils.isEmpty(elegant)) {
                val intent = Intent(context, PicAndVideoActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("elegantList", elegant)
                context.startActivity(intent)
                val map = HashMap<String, String?>()
                map["teacher_id"] = teacherID
                map["citycode"] = cityCode
                map["button_name"] = "教师风采：点击图片/视频"
                TrackAgent.getInstance().track("click", "click_PtzRQ0yf", map)
            }
        }
    }
}
