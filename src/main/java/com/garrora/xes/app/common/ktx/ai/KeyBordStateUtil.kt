package com.garrora.xes.app.common.ktx.ai

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window shrinks
 * by more than a fifth of the screen the keyboard is taken as shown, with that height; when it
 * grows back it is hidden. Listeners hear each change once.
 */
class KeyBordStateUtil(activity: Activity) {

    interface onKeyBordStateListener {
        fun onSoftKeyBoardShow(keyboard: Int)
        fun onSoftKeyBoardHide()
        fun onApplyWindowInsets(insets: WindowInsets)
    }

    private val rootView: View = activity.window.decorView
    private val listeners = mutableListOf<onKeyBordStateListener>()
    private var keyboardShown = false
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboard() }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        rootView.setOnApplyWindowInsetsListener { view, insets ->
            listeners.forEach { it.onApplyWindowInsets(insets) }
            view.onApplyWindowInsets(insets)
        }
    }

    fun addOnKeyBordStateListener(listener: onKeyBordStateListener) {
        listeners.add(listener)
    }

    fun removeOnKeyBordStateListener(listener: onKeyBordStateListener) {
        listeners.remove(listener)
    }

    /**
     * Stops watching the window.
     */
    fun release() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        rootView.setOnApplyWindowInsetsListener(null)
        listeners.clear()
    }

    private fun checkKeyboard() {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = rootView.rootView.height
        val keyboardHeight = screenHeight - visible.bottom
        val shown = keyboardHeight > screenHeight / 5
        if (shown && !keyboardShown) {
            keyboardShown = true
            listeners.toList().forEach { it.onSoftKeyBoardShow(keyboardHeight) }
        } else if (!shown && keyboardShown) {
            keyboardShown = false
            listeners.toList().forEach { it.onSoftKeyBoardHide() }
        }
    }

    companion object {
        @JvmStatic
        fun showSoftInput(view: View) {
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun hideSoftInput(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
