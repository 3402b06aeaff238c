package com.elbevio.quadelix.home.courselearn.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.view.CourseLearnFragment
import java.util.ArrayList

/**
 * Builds a new CourseLearnFragment for each page and passes it arguments: the tab's name and
 * classId, the whole tab, and the shared classState and subjectIPSIds. The page index is stored
 * under "index", while the constructor's position is stored under "position". getCount returns
 * sumSize, not tabBeans.size, so if sumSize is 5 and the list holds 4 tabs, asking for page 4
 * throws IndexOutOfBoundsException. Because saveState returns null, no page state is saved.
 */
class CoursePagerAdapterV2(fm: FragmentManager?, private val sumSize: Int, private val tabBeans: ArrayList<CourseNameBean>, private val classState: String?, private val subjectIPSIds: String?, private val position: Int) : FragmentStatePagerAdapter(fm!!) {
    override fun saveState(): Parcelable? {
        return null
    }

    override fun getItem(position: Int): Fragment {
        val tabBean: CourseNameBean = tabBeans[position]
        val fragment = CourseLearnFragment()
        val bundle = Bundle()
        bundle.putString("title", tabBean.cName)
        bundle.putString("classId", tabBean.classId)
        bundle.putString("classState", classState)
        bundle.putString("subjectIPSIds", subjectIPSIds)
        bundle.putInt("index", position)
        bundle.putInt("position", this@CoursePagerAdapterV2.position)
        bundle.putSerializable("tabBean", tabBean)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return sumSize
    }

}
