/*
 * Shows one teacher picture. newInstance packs a picture entry and its index into the arguments
 * Bundle. initEventAndData reads them back and loads the entry's pictureUrl into the image view.
 * Create the fragment through newInstance so the arguments exist.
 */
package com.garrora.xes.business.ucenter.teacherinfo.fragment

import android.os.Bundle
import android.widget.ImageView

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.resource.base.BaseBKFragment
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.ucenter.R

class TeacherPictureFragment : BaseBKFragment() {

    /**
     * Stays 0 until initEventAndData runs, and becomes null only if arguments are missing.
     */
    private var position: Int? = 0
    private var elegant: TeacherInfo.TeacherElegant?=null

    companion object{
        @JvmStatic
        fun newInstance(elegant: TeacherInfo.TeacherElegant, position:Int): TeacherPictureFragment {
            return TeacherPictureFragment().apply {
                arguments = Bundle().apply {
                    // 放入数据
                    putSerializable("elegant", elegant)
                    putInt("position", position)
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_teacher_picture
    }

    override fun initEventAndData() {
        position  = arguments?.getInt("position")
        // A missing entry yields null, which passes a null URL to the loader; view?. gives a null
        // target if the fragment view does not exist yet.
        elegant  = arguments?.getSerializable("elegant") as TeacherInfo.TeacherElegant?
        ImageLoaderManager.getInstance().loadImage(elegant?.pictureUrl,view?.findViewById<ImageView>(R.id.img_teacher_pic))
    }
}
