/*
 * Inflates a layout holding a horizontal RecyclerView and fills it from a list of praise items by
 * turning each item's marked images into picture entries for StoryAdapter. setData builds three
 * lists in step: every image entry in order, the first entry of each item as its cover, and how
 * many images each item had. Cover k and count k refer to the same item, and that item's images
 * start in the full list at the sum of the earlier counts.
 */
package com.garrora.xes.business.ucenter.teacherinfo.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.ParentalPraiseItem
import com.garrora.xes.business.ucenter.teacherinfo.adapter.StoryAdapter

class StoryView:ConstraintLayout {
    private val rv_story by lazy {
        findViewById<RecyclerView>(R.id.rv_story)
    }

    constructor(context:Context): this(context,null)
    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)
    /**
     * Both shorter constructors delegate here, so the layout is inflated into this view and the
     * background is set on every construction path.
     */
    constructor(context: Context,attributeSet: AttributeSet?,defStyleAttr:Int):super(context,attributeSet,defStyleAttr) {
        inflate(context,R.layout.layout_teacher_story_view,this)
        setBackgroundResource(R.mipmap.icon_bg_teacher_story);
    }

    /**
     * Each call builds a new adapter and layout manager, replacing what the list showed before.
     * Items with null or empty afterMarkedImage add nothing, not even a count. Example: items with
     * 3, 0 and 2 images give 5 entries, covers at entries 0 and 3, and counts [3, 2].
     */
    public fun setData( storyList: List<ParentalPraiseItem>, teacherID: String?, cityCode:String?){
            val videoList = ArrayList<TeacherInfo.TeacherElegant>()
            //封面图片
            val picVidList = ArrayList<TeacherInfo.TeacherElegant>()
            //图片个数
            val picNumList = ArrayList<Int>()
            storyList?.let {
                for (item in storyList) {
                    if (!ListUtils.isEmpty(item.afterMarkedImage)) {
                        item.afterMarkedImage?.let {
                            picNumList.add(it.size)
                            for (i in 0 until it.size) {
                                val teacherElegant = TeacherInfo.TeacherElegant()
                                teacherElegant.videoUrl = ""
                                teacherElegant.pictureUrl = it[i].url
                                // Every entry gets type 1 and an empty videoUrl, so only
                                // pictureUrl differs between entries.
                                teacherElegant.type = 1
                                videoList.add(teacherElegant)
                                if (i == 0) {
                                    // The cover is the same object as the item's first entry in
                                    // videoList, not a copy.
                                    picVidList.add(teacherElegant)
                                }
                            }
                        }
                    }
                }
            }

            val adapter = StoryAdapter(context,picVidList,videoList,picNumList,teacherID,cityCode)
            rv_story.layoutManager= LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            rv_story.adapter = adapter
    }
}
