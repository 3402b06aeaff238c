package com.elbevio.quadelix.home.courselearn.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elbevio.quadelix.home.courselearn.view.CourseBaseFragment

/**
 * Pages a fixed list of prebuilt CourseBaseFragment instances by index. Because saveState returns
 * null, no page state is saved, and fm must be non-null or construction throws.
 */
class CoursePagerAdapter(fm: FragmentManager?, private val fragments: List<CourseBaseFragment>) :
    FragmentStatePagerAdapter(fm!!) {

    override fun saveState(): Parcelable? {
        return null
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
