/*
 * Shows a bottom-anchored dialog for a HomeActivityInfo: it fills in the title, button, image and
 * course details, then runs a per-second countdown. setCourseData stores the info and binds it,
 * and initView binds it again when the info is already set. A one-year CountDownTimer serves only
 * as a one-second ticker, while paySuccessPage.limitedTime holds the time left. When that reaches
 * zero, or the user taps the close image or the container, dismiss stops the timer and reports to
 * the HomeDialogCallback.
 */
package com.elbevio.business.activitydialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.business.R
import com.elbevio.business.activitydialog.base.BaseXDialog
import com.elbevio.business.activitydialog.event.HomeDialogCallback
import com.elbevio.business.activitydialog.model.HomeActivityInfo
import com.elbevio.business.util.setHomeFloorTitleFont
import com.elbevio.business.widget.calendar.view.CourseLableView

import java.util.concurrent.TimeUnit

class ActivityCourseDialog(context: Context) : BaseXDialog(context, R.style.dialogStyle) {

    /**
     * Held so that each rebind can cancel the previous ticker before starting a new one. Cleared
     * to null on dismiss.
     */
    private var countDownTimer: CountDownTimer? = null
    private var homeActivityInfo: HomeActivityInfo? = null
    /**
     * Receives the buy click and the dismiss notice. Set fluently through setCallBack.
     */
    private var callback: HomeDialogCallback? = null

    override fun getLayoutId() = R.layout.dialog_activity_course
    private val tvDialogCourseTitle by lazy { findViewById<TextView>(R.id.tv_dialog_course_title) }
    private val btnDialogCourseBuy by lazy { findViewById<Button>(R.id.btn_dialog_course_buy) }
    private val ivDialogCourseImg by lazy { findViewById<ImageView>(R.id.iv_dialog_course_img) }
    private val courseLabelView by lazy { findViewById<CourseLableView>(R.id.courseLabelView) }
    private val tvCourseTeacher by lazy { findViewById<TextView>(R.id.tv_course_teacher) }
    private val tvCourseTime by lazy { findViewById<TextView>(R.id.tv_course_time) }
    private val tvCourseAddress by lazy { findViewById<TextView>(R.id.tv_course_address) }
    private val tvCoursePrice by lazy { findViewById<TextView>(R.id.tv_course_price) }
    private val tvCourseCount by lazy { findViewById<TextView>(R.id.tv_course_count) }
    private val tvDialogCourseTimeHour by lazy { findViewById<TextView>(R.id.tv_dialog_course_time_hour) }
    private val tvDialogCourseTimeMin by lazy { findViewById<TextView>(R.id.tv_dialog_course_time_min) }
    private val tvDialogCourseTimeSecond by lazy { findViewById<TextView>(R.id.tv_dialog_course_time_second) }
    private val ivDialogCourseHongbao by lazy { findViewById<ImageView>(R.id.iv_dialog_course_hongbao) }
    private val clDialogContainer by lazy { findViewById<View>(R.id.cl_dialog_container) }

    override fun initView() {
        if (homeActivityInfo == null) return


        bindViewsAndData()


    }

    private fun bindViewsAndData() {

        // The receiver is nullable, so every field is read with ?. and a null info leaves the
        // texts empty while the click listeners are still attached.
        with(homeActivityInfo) {
            val paySuccessPage = this?.pay_success_page
            tvDialogCourseTitle.text = this?.title
            tvDialogCourseTitle.setHomeFloorTitleFont()
            btnDialogCourseBuy.text = this?.button_text
            // A custom color replaces the layout's button background with a rounded rectangle.
            // Color.parseColor throws on a string it cannot parse.
            if (!TextUtils.isEmpty(this?.buttonColor)) {
                val gd = GradientDrawable()//创建drawable
                gd.setShape(GradientDrawable.RECTANGLE)
                gd.setColor(Color.parseColor(this?.buttonColor))
                //设置 圆角半径
                gd.cornerRadius = ScreenUtil.dip2px(context, 24f).toFloat()
                btnDialogCourseBuy.background = gd
            }
            ImageLoaderManager.getInstance()
                .loadImage(this?.image_url,
                           R.mipmap.xesapp_home_dialog_img_bg_default,
                           ivDialogCourseImg)
            // Without a pay_success_page, the course details and the countdown are left untouched.
            if (paySuccessPage != null) {
                courseLabelView.setLableInfo(paySuccessPage.class_mode_id, paySuccessPage.class_mode_name, paySuccessPage.class_name);
                tvCourseTeacher.visibility =
                    if (TextUtils.isEmpty(paySuccessPage.teacher_name)) View.GONE else View.VISIBLE
                tvCourseTeacher.text =
                    context.getString(R.string.dialog_course_teacher, paySuccessPage.teacher_name)
                tvCourseTime.visibility = if (TextUtils.isEmpty(paySuccessPage.class_time)) View.GONE else View.VISIBLE
                tvCourseTime.text = context.getString(R.string.dialog_course_time, paySuccessPage.class_time)
                tvCourseAddress.visibility =
                    if (TextUtils.isEmpty(paySuccessPage.place)) View.GONE else View.VISIBLE
                tvCourseAddress.text =
                    context.getString(R.string.dialog_course_address, paySuccessPage.place)
                tvCoursePrice.text = paySuccessPage.price
                tvCourseCount.text = context.getString(R.string.dialog_course_count,
                                                           paySuccessPage.class_times)
                // Stores the value from getLimitedTime() in the mutable field that onTick counts
                // down, so the remaining time lives on the page object and not in the timer.
                paySuccessPage.limitedTime = paySuccessPage.getLimitedTime()
                // Stops a ticker from an earlier bind so that two timers never decrement the same
                // limitedTime.
                countDownTimer?.cancel()
                // The one-year duration means onFinish is practically unreachable. The dialog
                // closes through the limitedTime check in onTick instead.
                countDownTimer = object : CountDownTimer(TimeUnit.DAYS.toMillis(365), 1000) {
                    override fun onFinish() {
                        countDownTimer?.cancel()
                        this@ActivityCourseDialog.dismiss()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val limitedTime = paySuccessPage.limitedTime
                        // Example: 3,725,000 ms gives 3725 s, so the hour is 1, the minute is 2
                        // and the second is 5, shown as "01", "02", "05". Hours are not wrapped at
                        // 24.
                        if (limitedTime > 0) {
                            val totalSecond = limitedTime / 1000
                            val hour = (totalSecond / 3600).toInt()
                            val minute = (totalSecond / 60 % 60).toInt()
                            val second = (totalSecond % 60).toInt()
                            tvDialogCourseTimeHour.text =
                                if (hour < 10) "0$hour" else hour.toString()
                            tvDialogCourseTimeMin.text =
                                if (minute < 10) "0$minute" else minute.toString()
                            tvDialogCourseTimeSecond.text =
                                if (second < 10) "0$second" else second.toString()

                            // Each tick removes 1001 ms, so the value drops to zero or below after
                            // about limitedTime / 1001 ticks.
                            paySuccessPage.limitedTime = limitedTime - 1000 - 1
                        } else {
                            countDownTimer?.cancel()
                            this@ActivityCourseDialog.dismiss()
                        }
                    }
                }
                countDownTimer?.cancel()
                countDownTimer?.start()
            }
            // The buy button only forwards the click and does not close the dialog itself.
            btnDialogCourseBuy.setOnClickListener {
                callback?.onDetailClick()
            }

            ivDialogCourseHongbao.setOnClickListener {
                this@ActivityCourseDialog.dismiss()
            }

            clDialogContainer.setOnClickListener {
                this@ActivityCourseDialog.dismiss()
            }

        }
    }

    override fun getAnimations(): Int {
        return R.style.bottomMenuAnimation
    }

    override fun getEyeProtectionView(): MutableList<View> {
        return mutableListOf(findViewById(R.id.csl_dialog_course))
    }

    override fun getLayoutPosition() = Gravity.BOTTOM

    /**
     * Can be called after the dialog's views exist, to rebind new data and restart the countdown.
     */
    fun setCourseData(info: HomeActivityInfo?) {
        homeActivityInfo = info
        bindViewsAndData()
    }

    /**
     * The base dialog is dismissed first, then the ticker is released, then the callback is told
     * with true. The countdown's own calls to dismiss take this same path.
     */
    override fun dismiss() {
        super.dismiss()
        destroyCountDown()
        callback?.onDismiss(true)
    }

    private fun destroyCountDown() {

        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

    }

    fun setCallBack(callback: HomeDialogCallback): ActivityCourseDialog {
        this.callback = callback
        return this
    }
}
