/*
 * One click listener is assigned to each passed view, in argument order.
 */
package com.elbevio.quadelix.home.courselearn.view

import android.view.View

fun setOnClick(onClickListener: View.OnClickListener, vararg views :View){
    for (view in views) {
        view.setOnClickListener(onClickListener)
    }
}
