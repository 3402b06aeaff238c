/*
 * Installs a Toolbar as an activity's support action bar and offers chainable calls that set the
 * up icon and the title through that action bar. The init block sits after the property
 * declarations, so it runs after their null initializers; if it came first, those initializers
 * would wipe the stored toolbar and activity. The fragment factory casts the fragment's activity
 * to AppCompatActivity, which throws if the fragment has no such activity.
 */
package com.garrora.xol.base.business.utility

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

class ToolbarHelper private constructor(activity: AppCompatActivity, toolbar: Toolbar?) {
    private var activity: AppCompatActivity? = null
    private var mToolbar: Toolbar? = null
    /**
     * If the activity has no support action bar, neither the up flag nor the icon is set.
     */
    fun setHomeAsUp(resId: Int): ToolbarHelper {
        val bar = activity?.supportActionBar
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true)
            mToolbar?.setNavigationIcon(resId)
        }
        return this
    }

    fun hideTitle(): ToolbarHelper {
        // The cast picks the CharSequence overload, and a null title clears the text.
        setTitle(null as CharSequence?)
        return this
    }

    fun setTitle(resId: Int): ToolbarHelper {
        activity?.supportActionBar?.setTitle(resId)
        return this
    }

    fun setTitle(title: CharSequence?): ToolbarHelper {
        activity?.supportActionBar?.setTitle(title)
        return this
    }

    /**
     * Reads the theme's actionBarSize attribute and converts it to pixels; returns 0 if the theme
     * does not resolve it. It does not use the stored toolbar.
     */
    fun getToolbarHeight(context: Context): Int {
        val varValue = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, varValue, true)) {
            TypedValue.complexToDimensionPixelSize(
                varValue.data,
                context.resources.displayMetrics
            )
        } else 0
    }

    companion object {
        fun create(activity: AppCompatActivity, toolbar: Toolbar?): ToolbarHelper {
            return ToolbarHelper(activity, toolbar)
        }

        fun create(fragment: Fragment, toolbar: Toolbar?): ToolbarHelper {
            return ToolbarHelper(fragment.activity as AppCompatActivity, toolbar)
        }
    }

    init {
        mToolbar = toolbar
        this.activity = activity
        activity.setSupportActionBar(toolbar)
    }
}
