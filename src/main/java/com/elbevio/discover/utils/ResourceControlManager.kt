/*
 * Two helpers set a TextView's visibility and text, one from a resource type code and one from a
 * title. Each hides the view when nothing applies.
 */
package com.elbevio.discover.utils

import android.view.View
import android.widget.TextView
import com.elbevio.discover.R

object ResourceControlManager {


  /**
   * Example: type 1 shows the change text and type 2 the view-all text. Type 3, 0 or any other
   * value hides the view again after it was made visible.
   */
  fun setResourceTypeText(type: Int, textView: TextView) {
    textView.visibility = View.VISIBLE
    val context = textView.context
    when (type) {
      1, 2 -> {
        if (type == 1) {
          textView.text = context.getString(R.string.disc_change)
        } else {
          textView.text = context.getString(R.string.disc_view_all)
        }
      }
      3, 4 -> textView.visibility = View.GONE
      else -> textView.visibility = View.GONE
    }

  }


  fun resourceTitleControl(text: String?, textView: TextView) {

    when {
      // Visibility is set on every call, so a view hidden earlier shows again once non-empty text
      // arrives.
      text.isNullOrEmpty() -> textView.visibility = View.GONE
      else -> {
        textView.visibility = View.VISIBLE
        textView.text = text
      }
    }

  }


}
