/*
 * Shows a teacher's pictures and videos full screen in a swipeable pager. Setup reads the start
 * position, the item list and the autoplay and landscape flags from the intent, and hands them to
 * a fragment adapter. A page listener keeps an "n/total" label in step with the selected page.
 * When there is no network at launch, an error view with a retry action is shown.
 */
package com.garrora.xes.business.ucenter.teacherinfo.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.adapter.PicAndVideoFragmentAdapter
import com.garrora.xes.business.ucenter.teacherinfo.base.BasePicAndVideoActivity
import com.garrora.xes.business.ucenter.widget.MultiTouchViewPager

class PicAndVideoActivity : BasePicAndVideoActivity() {
    private var position = 0
    /**
     * Null when the intent has no list; setIndexInfo then leaves the label as it is.
     */
    private var mList : ArrayList<TeacherInfo.TeacherElegant>? = null
    private var autoPlay = false //是否自动播放
    private var landscape = false //是否横屏
    private val multi_viewpager_pic_video: MultiTouchViewPager by lazy { findViewById(R.id.multi_viewpager_pic_video) }
    private val btn_pic_video_close: ImageView by lazy { findViewById(R.id.btn_pic_video_close) }
    private val tv_pic_video_index: TextView by lazy { findViewById(R.id.tv_pic_video_index) }

    override fun getLayout(): Int {
       return R.layout.activity_teacher_pic_and_video
    }

    override fun initEventAndData() {
        position = intent.getIntExtra("position", 0)
        // A missing extra gives null, which is passed to the adapter unchanged.
        mList = intent.getSerializableExtra("elegantList") as ArrayList<TeacherInfo.TeacherElegant>?
        autoPlay = intent.getBooleanExtra("autoPlay", false)
        landscape = intent.getBooleanExtra("landscape", false)
        val adapter = PicAndVideoFragmentAdapter(supportFragmentManager, mList, autoPlay, landscape)
        multi_viewpager_pic_video.adapter = adapter
        // The same position goes to currentItem and setIndexInfo, so the label matches the page
        // the pager opens on.
        multi_viewpager_pic_video.currentItem = position
        setIndexInfo(position)

        //没网检测
        if (!NetworkUtil.isNetAvailable(this)) {
            // The pager is already set up underneath; the retry action checks the network again,
            // shows a toast while still offline and calls showContent once it is back.
            showError(getString(R.string.ucenter_net_error),
                R.drawable.ic_common_connect_error, ""
            ) { // 设置重试逻辑
                if (!NetworkUtil.isNetAvailable(this@PicAndVideoActivity)) {
                    ToastUtil.show(this@PicAndVideoActivity, getString(R.string.ucenter_net_error))
                } else {
                    showContent()
                }
            }
        }

    }

    override fun setListener() {
        multi_viewpager_pic_video.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the label current as the user swipes.
            override fun onPageSelected(position: Int) {
                setIndexInfo(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        btn_pic_video_close.setOnClickListener { finish() }
    }

    /**
     * The label uses a 1-based index, so position 2 in a list of 5 reads "3/5". It is hidden when
     * the list has one item or none, so a single item shows no counter.
     */
    private fun setIndexInfo(position: Int) {
        if (mList != null) {
            if (mList!!.size > 1) {
                tv_pic_video_index.text = "${position + 1}/${mList?.size}"
                tv_pic_video_index.visibility = View.VISIBLE
            } else {
                tv_pic_video_index.visibility = View.GONE
            }
        }
    }
}
