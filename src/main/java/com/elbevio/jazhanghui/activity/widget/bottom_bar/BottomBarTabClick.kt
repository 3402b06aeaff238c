/*
 * Holds a shared tab title and list of animations; stopLoading halts each listed animation and
 * rewinds it to its first frame.
 */
package com.elbevio.jazhanghui.activity.widget.bottom_bar

import android.graphics.drawable.AnimationDrawable

object BottomBarTabClick {
    /**当前按钮的标题**/
    var currentTitle: CharSequence? = null

    /**加载图片**/
    var animationDrawableList: ArrayList<AnimationDrawable> = ArrayList()

    /**停止加载**/
    fun stopLoading(){
        animationDrawableList.forEach {
            it.stop()
            it.selectDrawable(0)
        }
    }

}
