/*
 * Shows a dialog that gates content behind an arithmetic question: a correct answer reports
 * success through a caller-supplied callback, and a countdown screen appears while
 * ChildLockManager reports a cool-down. onViewCreated reads three tracking strings from the
 * arguments and then picks answer mode or cool-down mode. Both modes live in one inflated layout
 * and are switched only by visibility. handleSubmit checks the typed number against currentAnswer
 * and records the outcome in ChildLockManager. It then either closes the dialog after a short
 * delay or posts a new question or the cool-down screen, and a finished countdown returns to
 * answer mode.
 */
package com.elbevio.quadelix.home.courselearn.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.TrackUtil
import com.elbevio.quadelix.home.courselearn.utils.ChildLockManager
import com.elbevio.home.R

/**
 * 儿童锁弹窗 Dialog
 * 
 * 功能：
 * 1. 显示算术题目
 * 2. 输入答案并验证
 * 3. 连续错误5次后进入冷静时间（5分钟）
 */
class ChildLockDialogFragment : DialogFragment() {
    
    /**
     * Expected result of the question on screen; overwritten by generateNewQuestion for each new
     * question and compared in handleSubmit.
     */
    private var currentAnswer: Int = 0
    /**
     * At most one countdown is held here: startCoolDownTimer cancels the previous one before
     * replacing it, and onDestroy cancels the last one.
     */
    private var coolDownTimer: CountDownTimer? = null
    /**
     * Invoked after a correct answer, just before dismissal; it is not stored in the arguments, so
     * every new instance needs it set again.
     */
    private var onVerifySuccessListener: (() -> Unit)? = null
    /**
     * Filled in onViewCreated from the arguments and read only as tracking parameters in
     * trackSubmitClick.
     */
    private lateinit var courseName: String
    private lateinit var lessonId: String
    private lateinit var materialName: String

    companion object {
        private const val ARG_COURSE_NAME = "arg_course_name"
        private const val ARG_LESSON_ID = "arg_lesson_id"
        private const val ARG_MATERIAL_NAME = "arg_material_name"

        /**
         * Passes the three tracking values through the arguments Bundle, which is where
         * onViewCreated reads them back.
         */
        fun newInstance(courseName: String, lessonId: String, materialName: String): ChildLockDialogFragment {
            return ChildLockDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COURSE_NAME, courseName)
                    putString(ARG_LESSON_ID, lessonId)
                    putString(ARG_MATERIAL_NAME, materialName)
                }
            }
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 设置Dialog无标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 使窗口背景透明
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The layout holds both the answer panel and the cool-down panel; showAnswerMode and
        // showCoolDownMode only toggle their visibility.
        return inflater.inflate(R.layout.home_dialog_child_lock, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key reads as an empty string.
        arguments?.let {
            courseName = it.getString(ARG_COURSE_NAME, "")
            lessonId = it.getString(ARG_LESSON_ID, "")
            materialName = it.getString(ARG_MATERIAL_NAME, "")
        }
        
        // 检查是否在冷静时间内
        if (ChildLockManager.isInCoolDownTime()) {
            // The mode is chosen from ChildLockManager state each time the view is created, so
            // reopening during a cool-down goes straight to the countdown.
            showCoolDownMode(view)
        } else {
            // 立即显示答题界面，不延迟
            showAnswerMode(view)
        }
    }
    
    /**
     * Both flags are set on the Dialog itself, so it closes only through the dismiss calls in this
     * class (cancel, confirm, or a correct answer).
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 点击外部不关闭
        dialog.setCanceledOnTouchOutside(false)
        // 点击返回键不关闭
        dialog.setCancelable(false)
        return dialog
    }
    
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val metrics = resources.displayMetrics
            // Tablets get 35% of the screen width and phones 85%; for example, a 1080 px wide
            // phone gives a 918 px dialog.
            val width = if (CommonUtils.isPad(activity)) (metrics.widthPixels * 0.35f).toInt() else (metrics.widthPixels * 0.85f).toInt()
            window.attributes = window.attributes.apply {
                this.width = width
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = android.view.Gravity.CENTER
            }
        }
    }

    /**
     * Must be set before a correct answer is submitted, or success only unlocks the page and
     * dismisses.
     */
    fun setOnVerifySuccessListener(listener: () -> Unit) {
        onVerifySuccessListener = listener
    }
    
    /**
     * 显示答题模式
     */
    private fun showAnswerMode(view: View) {
        val llAnswerMode = view.findViewById<LinearLayout>(R.id.llAnswerMode)
        val llCoolDownMode = view.findViewById<LinearLayout>(R.id.llCoolDownMode)
        val llButtonContainer = view.findViewById<LinearLayout>(R.id.llButtonContainer)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
        
        llAnswerMode.visibility = View.VISIBLE
        llCoolDownMode.visibility = View.GONE
        llButtonContainer.visibility = View.VISIBLE
        tvConfirm.visibility = View.GONE
        
        val tvQuestion = view.findViewById<TextView>(R.id.tvQuestion)
        val etAnswer = view.findViewById<EditText>(R.id.etAnswer)
        val tvResultIcon = view.findViewById<TextView>(R.id.tvResultIcon)
        val tvWrongTip = view.findViewById<TextView>(R.id.tvWrongTip)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvSubmit = view.findViewById<TextView>(R.id.tvSubmit)
        
        // 生成新题目
        generateNewQuestion(tvQuestion)
        
        // 清空输入
        etAnswer.text.clear()
        tvResultIcon.visibility = View.GONE
        // Submit starts disabled; the text watcher below enables it as soon as the field holds any
        // text.
        tvSubmit.isEnabled = false
        
        // 显示错误提示（如果有连续错误记录）
        val wrongCountInWindow = ChildLockManager.getWrongCountInWindow()
        // Uses the windowed count, while handleSubmit shows getWrongCount after a wrong answer, so
        // the two tips can read different numbers.
        if (wrongCountInWindow > 0) {
            tvWrongTip.text = "已错答${wrongCountInWindow}次，连续5次需等待5分钟。"
            tvWrongTip.visibility = View.VISIBLE
        } else {
            tvWrongTip.visibility = View.GONE
        }
        
        // 输入框文本变化监听
        etAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvSubmit.isEnabled = !s.isNullOrEmpty()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        
        // 输入框软键盘回车监听
        etAnswer.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || 
                actionId == EditorInfo.IME_ACTION_GO || 
                actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The action is consumed even when submit is disabled, so an empty field neither
                // submits nor passes the key on.
                if (tvSubmit.isEnabled) {
                    handleSubmit(view, etAnswer)
                }
                true
            } else {
                false
            }
        }
        
        // 取消按钮（带埋点）
        tvCancel.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // When MethodAgent.trackSwitch is true, the click stops after the two MethodAgent
            // calls and the dialog stays open.
            if (MethodAgent.trackSwitch) return@setOnClickListener
            dismiss()
        }

        // 提交按钮
        tvSubmit.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            handleSubmit(view, etAnswer)
        }
        
        // 请求焦点并显示软键盘
        etAnswer.post {
            etAnswer.requestFocus()
            // 设置光标颜色
            setCursorDrawable(etAnswer, 24f)
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
            imm?.showSoftInput(etAnswer, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
        }
    }
    
    /**
     * 生成新题目
     */
    private fun generateNewQuestion(tvQuestion: TextView) {
        // Only the second element (the answer) and the third (the displayed expression) of the
        // returned triple are used; " = " is appended to the expression.
        val question = ChildLockManager.generateQuestion()
        currentAnswer = question.second
        tvQuestion.text = "${question.third} = "
    }
    
    /**
     * 处理提交（用于按钮点击和回车键）
     */
    private fun handleSubmit(view: View, etAnswer: EditText) {
        // Surrounding spaces are trimmed; a blank entry returns before anything is recorded.
        val answerStr = etAnswer.text.toString().trim()
        if (answerStr.isEmpty()) {
            return
        }
        
        val tvWrongTip = view.findViewById<TextView>(R.id.tvWrongTip)
        val tvQuestion = view.findViewById<TextView>(R.id.tvQuestion)
        
        val tvSubmit = view.findViewById<TextView>(R.id.tvSubmit)
        
        try {
            // Non-numeric or out-of-range input throws here and goes to the catch block: no
            // attempt is recorded, no tracking is sent, and the question stays.
            val answer = answerStr.toInt()
            // 验证答案
            if (answer == currentAnswer) {
                // 答对，关闭弹窗（不显示错误提示）
                tvWrongTip.visibility = View.GONE
                tvSubmit.isEnabled = false
                // The correct answer is recorded and the page is marked unlocked before the
                // listener runs, so the listener already sees the unlocked state.
                ChildLockManager.recordCorrectAnswer()
                
                // 解锁当前页面
                ChildLockManager.setCurrentPageUnlocked(true)
                
                // 收起输入法
                etAnswer.clearFocus()
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow(etAnswer.windowToken, 0)
                
                // The callback and dismiss run 100 ms after the keyboard hide request, and in that
                // order.
                Handler().postDelayed({
                    onVerifySuccessListener?.invoke()
                    dismiss()
                }, 100)
            } else {
                // 答错，记录并生成新题目
                ChildLockManager.recordWrongAnswer()
                
                // 检查是否进入冷静时间
                val wrongCount = if (ChildLockManager.isInCoolDownTime()) {
                    // When this wrong answer has started a cool-down, the tip shows a fixed 5
                    // instead of reading the count.
                    5  // 已进入冷静时间，显示5次
                } else {
                    ChildLockManager.getWrongCount()
                }
                
                // 显示错误提示
                tvWrongTip.text = "已错答${wrongCount}次，连续5次需等待5分钟。"
                tvWrongTip.visibility = View.VISIBLE
                
                // 延迟生成新题目
                Handler().postDelayed({
                    // Cool-down is checked again when the delay fires: either the countdown screen
                    // replaces the answer panel, or a fresh question is shown with the field
                    // cleared.
                    if (ChildLockManager.isInCoolDownTime()) {
                        showCoolDownMode(view)
                    } else {
                        generateNewQuestion(tvQuestion)
                        etAnswer.text.clear()
                        // 提交按钮保持禁用状态，因为输入框已清空
                        tvSubmit.isEnabled = false
                    }
                }, 100)
            }
            
            // currentAnswer still holds the question just answered here, because a new question is
            // generated only inside the delayed block, so the label matches the branch taken.
            trackSubmitClick(if (answer == currentAnswer) "正确" else "错误")
        } catch (e: NumberFormatException) {
            // 输入不是数字
            tvWrongTip.visibility = View.VISIBLE
        }
    }
    
    /**
     * 显示冷静时间模式
     */
    private fun showCoolDownMode(view: View) {
        val llAnswerMode = view.findViewById<LinearLayout>(R.id.llAnswerMode)
        val llCoolDownMode = view.findViewById<LinearLayout>(R.id.llCoolDownMode)
        val llButtonContainer = view.findViewById<LinearLayout>(R.id.llButtonContainer)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
        
        llAnswerMode.visibility = View.GONE
        llCoolDownMode.visibility = View.VISIBLE
        llButtonContainer.visibility = View.GONE
        tvConfirm.visibility = View.VISIBLE
        
        val tvCoolDownCountdown = view.findViewById<TextView>(R.id.tvCoolDownCountdown)
        val tvCoolDownTip = view.findViewById<TextView>(R.id.tvCoolDownTip)
        
        // 启动倒计时
        val remainingSeconds = ChildLockManager.getCoolDownRemainingSeconds()
        // When no time remains, the panel just shows the finished text and stays in cool-down
        // mode; confirm then only closes the dialog.
        if (remainingSeconds > 0) {
            startCoolDownTimer(tvCoolDownCountdown, tvCoolDownTip, view)
        } else {
            tvCoolDownCountdown.text = "00:00:00"
            tvCoolDownTip.text = "冷静时间已结束"
        }
        
        // 确定按钮（带埋点）
        tvConfirm.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            dismiss()
        }
    }
    
    /**
     * 启动冷静时间倒计时
     */
    private fun startCoolDownTimer(tvCountdown: TextView, tvTip: TextView, view: View) {
        coolDownTimer?.cancel()
        
        tvTip.text = "已连续错答5次，请稍后重试"
        
        val remainingSeconds = ChildLockManager.getCoolDownRemainingSeconds()
        // Remaining time is read again here; if the cool-down has already ended, the dialog
        // switches back to answer mode and no timer is created.
        if (remainingSeconds <= 0) {
            // 倒计时已结束，切换到答题模式
            showAnswerMode(view)
            return
        }
        
        // Ticks once per second over the remaining milliseconds.
        coolDownTimer = object : CountDownTimer(remainingSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725 s left gives 1 hour, (3725 % 3600) / 60 = 2 minutes and 5 seconds,
                // shown as 01:02:05.
                val seconds = millisUntilFinished / 1000
                val hours = seconds / 3600
                val minutes = (seconds % 3600) / 60
                val secs = seconds % 60
                tvCountdown.text = String.format("%02d:%02d:%02d", hours, minutes, secs)
            }
            
            override fun onFinish() {
                tvCountdown.text = "00:00:00"
                tvTip.text = "冷静时间已结束"
                // 延迟切换到答题模式
                Handler().postDelayed({
                    showAnswerMode(view)
                }, 500)
            }
        }.start()
    }
    
    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching this fragment's views after it is
        // destroyed.
        coolDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Adds the dialog through a transaction committed with state loss allowed, so showing it after
     * the host has saved state does not throw; any other exception is printed and the dialog is
     * not shown.
     */
    fun showSafely(manager: FragmentManager, tag: String) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 设置光标颜色和高度（API 29+ 直接设置，低版本使用反射）
     */
    private fun setCursorDrawable(editText: EditText, heightDp: Float) {
        try {
            // The cursor is 2 dp wide and heightDp tall; at density 3 with heightDp 24 the
            // drawable is 6 by 72 px.
            val density = resources.displayMetrics.density
            val cursorDrawable = android.graphics.drawable.GradientDrawable().apply {
                shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                setColor(Color.RED)
                // 2dp 粗细，高度由 heightDp 控制
                setSize((2 * density).toInt(), (heightDp * density).toInt())
            }
            
            // From API 29 the public textCursorDrawable setter is used; older versions set fields
            // on the TextView's internal Editor by reflection.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // API 29+ 可直接使用
                editText.textCursorDrawable = cursorDrawable
            } else {
                // API < 29 使用反射
                val cursorResId = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                cursorResId.isAccessible = true

                // If a field is absent, the lookup throws, the catch below handles it and the
                // default cursor stays.
                val editorField = TextView::class.java.getDeclaredField("mEditor")
                editorField.isAccessible = true
                // The Editor instance is read from the TextView, and the drawable fields below are
                // set on that object.
                val editorObj = editorField.get(editText)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    // API 28 keeps a single cursor drawable on the Editor.
                    val drawableField = editorObj.javaClass.getDeclaredField("mDrawableForCursor")
                    drawableField.isAccessible = true
                    drawableField.set(editorObj, cursorDrawable)
                } else {
                    val editor = editorObj.javaClass.getDeclaredField("mCursorDrawable")
                    editor.isAccessible = true
                    // Below API 28 the Editor field takes an array, so the same drawable fills
                    // both slots.
                    editor.set(editorObj, arrayOf(cursorDrawable, cursorDrawable))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the three argument values plus the result label as event parameters.
     */
    private fun trackSubmitClick(result: String) {
        val params = HashMap<String, String>()
        params["material_name"] = materialName
        params["course_name"] = courseName
        params["lesson_id"] = lessonId
        params["result"] = result
        // The event id depends on ClConfig.isXesPhone; the parameters are the same for either id.
        TrackUtil.track("click", if (ClConfig.isXesPhone) "click_3bdqWXJJ" else "click_SSmCj1Lc", params)
    }
}
