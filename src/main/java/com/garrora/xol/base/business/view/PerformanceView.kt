/*
 * A debug overlay that shows FPS from FpsPlugin and thread counts, with a toggle that starts or
 * stops FPS monitoring and a close button that removes it from its parent. Each FPS value is
 * posted onto the view before it updates the text. A self-reposting runnable refreshes the thread
 * counts every two seconds. Both the runnable and the FPS listener are released in
 * onDetachedFromWindow.
 */
package com.garrora.xol.base.business.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.online.performance.ThreadHookUtil
import com.garrora.xol.base.business.databinding.OnlineXolscPerformanceViewBinding
import com.garrora.xol.base.business.utility.FpsPlugin

@SuppressLint("SetTextI18n")
/**
 * 性能监控
 */
class PerformanceView(context: Context) : FrameLayout(context) {

    private var fpsListener: FpsPlugin.OnFpsListener? = null

    /**
     * With no argument, Handler binds to the looper of the thread that builds this view.
     */
    val mainHandler = Handler()

    private val binding: OnlineXolscPerformanceViewBinding =
        OnlineXolscPerformanceViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        initView()
    }

    private fun initView() {
        fpsListener = FpsPlugin.OnFpsListener { each -> post { binding.tvFpsNum.text = "fps : $each" } }
        FpsPlugin.getInstance().addFpsListener(fpsListener)
        binding.tvClose.setOnClickListener { (parent as ViewGroup).removeView(this@PerformanceView) }

        //更新线程数
        mainHandler.post(object : Runnable {
            override fun run() {
                // 活跃的线程数
                binding.tvThreadNum.text =
                    "活跃线程数|总数:" + (Thread.activeCount()) + "｜" + ThreadHookUtil.getThreadCount()
                // Schedules itself again, so the loop stops only when removeCallbacksAndMessages
                // runs on detach.
                mainHandler.postDelayed(this, 2000)
            }
        })

        //开启关闭fps监控
        binding.toggleButton.isChecked = FpsPlugin.getInstance().isMonitorStarted
        binding.toggleButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                FpsPlugin.getInstance().startMonitor()
            } else {
                FpsPlugin.getInstance().stopMonitor()
                // Clears the last shown value so a stale FPS is not left on screen.
                binding.tvFpsNum.setText("")
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the thread-count loop; without this the runnable would keep posting and hold this
        // view.
        mainHandler.removeCallbacksAndMessages(null)
        FpsPlugin.getInstance().removeFpsListener(fpsListener)
    }

    companion object {
        /**
         * Adds a full-width, wrap-height panel to the given group.
         */
        fun add(viewGroup: ViewGroup) {
            val view = PerformanceView(viewGroup.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            viewGroup.addView(view)
        }
    }
}
