package com.elbevio.business.camera.overlay

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elbevio.business.R
import com.elbevio.business.camera.view.CameraTabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The AI camera's homework overlay: its sub-tabs give the mode AiCameraActivity reads and the tip shown. */
@RunWith(RobolectricTestRunner::class)
class HomeworkOverlayFragmentTest {

    @Test
    fun tabSwitchChangesModeAndTip() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment: BaseCameraOverlayFragment<*> = HomeworkOverlayFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tabs = fragment.requireView().findViewById<CameraTabLayout>(R.id.homeworkTabLayout)
        val tip = fragment.requireView().findViewById<TextView>(R.id.homeworkTicTacToe)

        assertEquals(0, fragment.getCurrentTabPosition())
        assertEquals(activity.getString(R.string.ai_camera_tip_4), tip.text.toString())

        tabs.selectTab(1, true)

        assertEquals(1, fragment.getCurrentTabPosition())
        assertEquals(activity.getString(R.string.ai_camera_tip_5), tip.text.toString())
    }
}
