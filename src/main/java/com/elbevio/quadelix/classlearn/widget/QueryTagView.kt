/*
 * Shows a text tag inflated into this LinearLayout, with setters for the tag text and for a click
 * listener on the tag.
 */
package com.elbevio.quadelix.classlearn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elbevio.quadelix.classlearn.R

class QueryTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tvTagText: TextView

    init {
        inflate(context, R.layout.classlearn_search_query_tag_view_layout, this);
        tvTagText = findViewById<TextView>(R.id.tvTagText);
    }

    fun setTagText(text : String) {
        tvTagText.text = text;
    }

    /**
     * The listener goes on the whole view, so a tap anywhere on the tag triggers it, not just a
     * delete icon.
     */
    fun setTagDeleteClickListener(listener : View.OnClickListener) {
        this.setOnClickListener(listener);
    }
}
