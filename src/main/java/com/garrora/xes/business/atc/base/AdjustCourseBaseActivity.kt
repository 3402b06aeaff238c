/*
 * Base activity for course-adjustment screens that adds two toolbar actions: an online
 * customer-service web page and a help page. Both open through ARouter and log a TrackAgent event
 * tagged with the student id. Subclasses should call setAdjustCourseId before the customer-service
 * item is tapped, so that the built URL carries the course id.
 */
package com.garrora.xes.business.atc.base

import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.adjust.R

abstract class AdjustCourseBaseActivity<VB : ViewBinding,VM: BaseViewModel> : BaseMvvmActivity<VB,VM>() {
    var courseId: String? = null
    var url: String? = null
    /**
     * Read once from preferences when the activity is built, so a later change to student_id is
     * not seen here.
     */
    var stuId: String = PreferenceUtil.getStr("student_id")

    var routerUrlCustomer = "https://beta.service.example/selfService/?"
    var H5_TEST_HOST = "https://beta.service.example/"
    var H5_RELEASE_HOST = "https://service.example/"

    /**
     * 帮助文档
     */
    val routerUrlAdjustHelp = "talxesapp://h5/help/changingCourse"

    /**
     * Clicks on a menu item's action view do not reach onOptionsItemSelected on their own, so each
     * visible item's action view is wired to it by hand. Returning true lets the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.run {
            (0 until size()).forEach { pos ->
                val item = getItem(pos)
                // Acts as continue: only this hidden item is skipped and the loop goes on.
                if (!item.isVisible) return@forEach
                item.actionView.setOnClickListener {
                    onOptionsItemSelected(item)
                }
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_customer -> {/*在线客服*/
                // A buildMode of 1 selects the test host, and any other value selects the release
                // host.
                var server = if (Occasion.buildMode == 1) H5_TEST_HOST else H5_RELEASE_HOST
                // Only user_name goes through Uri.encode. uid and courseId are inserted as they
                // are.
                url = "${server}selfService/?uid=${PreferenceUtil.getStr("uid")}&user_name=${Uri.encode(PreferenceUtil.getStr("user_name"))}&courseId=$courseId&ingress=4"
                ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                    .withString("url", url).navigation()
                TrackAgent.getInstance().track("129-3974", mapOf("stu_id" to stuId))
            }
            R.id.menu_help -> {/*帮助文档*/
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", routerUrlAdjustHelp).navigation(this)
                TrackAgent.getInstance().track("129-3973", mapOf("stu_id" to stuId))
            }
            else -> {}
        }
        // Both handled items still fall through to the base class, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null argument leaves the stored id unchanged.
     */
    fun setAdjustCourseId(courseId: String?) {
        courseId?.let { this.courseId = it }
    }

}
