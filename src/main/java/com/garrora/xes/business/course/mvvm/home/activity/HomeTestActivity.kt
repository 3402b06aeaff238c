/*
 * Full-screen test screen that shows HomeParentNewFragment inside layoutHomeParent and registers
 * no listeners of its own.
 */
package com.garrora.xes.business.course.mvvm.home.activity

import androidx.fragment.app.FragmentTransaction
import com.garrora.xes.app.resource.base.BaseFullScreenActivity
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.fragment.HomeParentNewFragment

class HomeTestActivity :BaseFullScreenActivity() {
    override fun initEventAndData() {
        val fragmentManager=supportFragmentManager
        val transaction:FragmentTransaction = fragmentManager.beginTransaction()
        val fragment=HomeParentNewFragment()
        // The fragment is added rather than replaced, and the commit runs asynchronously after
        // this method returns.
        transaction.add(R.id.layoutHomeParent, fragment).commit()
    }

    override fun getLayout(): Int {
        return R.layout.course_activity_home
    }

    override fun setListener() {
    }


}
