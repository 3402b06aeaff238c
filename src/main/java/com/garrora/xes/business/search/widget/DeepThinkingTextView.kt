/*
 * Animates a "thinking" label by cycling the base text through 0 to 3 trailing dots every 400 ms.
 * It then switches to a final or error text with its own colour and style. startThinking builds
 * all four strings up front. The runnable re-posts itself on the view, and clearing isAnimating
 * ends the loop.
 */
package com.garrora.xes.business.search.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garrora.xes.business.search.R

class DeepThinkingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 动画间隔时间（毫秒）
    private val interval = 400L

    // 当前显示的点数量 (0-3)
    private var dotCount = 0
    // 文本基础部分
    private var baseText: CharSequence = ""
    // 预定义的文本状态（基础文本 + 0-3个点）
    private val textStates = arrayOfNulls<CharSequence>(4)

    // 样式相关属性
    private var thinkingColor = Color.parseColor("#99000000")
    /**
     * errorColor has no XML attribute and always keeps this value.
     */
    private var finishedColor = Color.parseColor("#000000")
    private var errorColor = Color.parseColor("#FF3344")
    private var thinkingStyle = Typeface.NORMAL
    private var finishedStyle = Typeface.BOLD

    // 动画是否正在执行
    private var isAnimating = false

    /**
     * 开始 "thinking…" 动画
     */
    fun startThinking(text :CharSequence){
        // While already animating, a new call is ignored and the base text does not change.
        if (isAnimating) return
        
        // 设置基础文本
        baseText = text
        
        // 设置thinking状态的样式
        setTextColor(thinkingColor)
        setTypeface(null, thinkingStyle)

        // 预定义文本状态
        textStates[0] = text
        // For "Thinking" the states are "Thinking", "Thinking.", "Thinking.." and "Thinking...".
        textStates[1] = "$text."
        textStates[2] = "$text.."
        textStates[3] = "$text..."
        
        isAnimating = true
        dotCount = 0
        
        // 开始动画
        animateRunnable.run()
    }
    
    /**
     * 停止动画
     */
    fun stopThinking() {
        if (!isAnimating) return
        
        isAnimating = false
        // Drops the pending post; the isAnimating check in the runnable also stops any tick that
        // is already queued.
        removeCallbacks(animateRunnable)
    }
    
    /**
     * 完成思考，显示最终文本
     */
    fun finishWithText(finalText: CharSequence) {
        // Stopping first keeps a pending tick from overwriting the final text.
        stopThinking()
        setTextColor(finishedColor)
        setTypeface(null, finishedStyle)
        setText(finalText)
    }

    /**
     * 显示错误文本
     */
    fun errorText(finalText: CharSequence) {
        stopThinking()
        setTextColor(errorColor)
        setTypeface(null, finishedStyle)
        setText(finalText)
    }
    
    private val animateRunnable = object : Runnable {
        override fun run() {
            // dotCount goes 0, 1, 2, 3 and back to 0, so one full cycle takes 4 × 400 = 1600 ms.
            if (!isAnimating) return
            
            // 直接使用预定义的文本状态
            text = textStates[dotCount]
            
            // 更新点的数量
            dotCount = (dotCount + 1) % 4
            
            // 延迟执行下一次动画
            postDelayed(this, interval)
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nothing restarts the loop on reattach, so the view keeps its last dotted text.
        stopThinking()
    }
    
    init {
        // 从XML属性读取自定义配置
        context.obtainStyledAttributes(attrs, R.styleable.DeepThinkingTextView).apply {
            try {
                // These defaults match the field initialisers.
                thinkingColor = getColor(R.styleable.DeepThinkingTextView_thinkingTextColor,
                    Color.parseColor("#99000000"))
                finishedColor = getColor(R.styleable.DeepThinkingTextView_finishedTextColor,
                    Color.parseColor("#000000"))

                thinkingStyle = getInt(R.styleable.DeepThinkingTextView_thinkingTextStyle,
                    Typeface.NORMAL)
                finishedStyle = getInt(R.styleable.DeepThinkingTextView_finishedTextStyle,
                    Typeface.BOLD)
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                recycle()
            }
        }
    }
}
