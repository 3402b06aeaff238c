/*
 * Pages one course fragment per SectionBean. The fragment class is picked from four by whether the
 * course is self-study and whether the pad layout is used, and each gets the adapter-wide ids plus
 * the section's own number.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elbevio.quadelix.classlearn.bean.SectionBean
import com.elbevio.quadelix.classlearn.view.CourseFragment
import com.elbevio.quadelix.classlearn.view.CourseFragmentPad
import com.elbevio.quadelix.classlearn.view.SelfStudyCourseFragment
import com.elbevio.quadelix.classlearn.view.SelfStudyCourseFragmentPad

import java.util.ArrayList

class ClassLearnCourseFragmentAdapter(private val fragmentManager: FragmentManager, private var mContext: Context,
                                      var dataList: ArrayList<SectionBean>, private val pad: Boolean, private val selfStudy: Boolean = false, private val className: String? = "") :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * These values are read only in getItem, so they must be set before the pager creates its
     * pages. classId defaults to empty, and the nullable ones may reach the fragments as null.
     */
    var registType: Int = 0
    var curriculumId: String? = null
    var curriculumNo: Int? = null
    var passCount: Int? = null
    var classId:String = ""


    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Fragment {
        val sectionBean = this.dataList[position]
        // For example, selfStudy false with pad true gives a CourseFragmentPad. Only the
        // class-course fragments receive className.
        return if (selfStudy) {
            //自学
            return if(pad){
                SelfStudyCourseFragmentPad.newInstance(classId, registType, curriculumId, curriculumNo, passCount, sectionBean.section)
            }else{
                SelfStudyCourseFragment.newInstance(classId, registType, curriculumId, curriculumNo, passCount, sectionBean.section)
            }
        } else {
            //班课
            return if(pad){
                CourseFragmentPad.newInstance(classId, registType, curriculumId, curriculumNo, passCount, sectionBean.section, className)
            }else{
                CourseFragment.newInstance(classId, registType, curriculumId, curriculumNo, passCount, sectionBean.section, className)
            }
        }
    }
}
