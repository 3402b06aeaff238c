/*
 * Shows one step of an AI search's thinking as a row with a title and a streamed, collapsible
 * body. setData fills the title, marks the row as the current step with a loading state and bold
 * black text, and logs a view event. addData then appends text chunks to the body, and
 * nextItemStart turns the row into a finished step. The open state is shared by the toggle button
 * and nextItemStart, and stopText closes the body's stream.
 */
package com.garrora.xes.business.search.mvvm.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiThinkingDeeplyLayoutBinding
import com.garrora.xes.business.search.entity.AiSearchResultResponse

class SearchAiThinkingItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val TAG = "SearchAiThinkingItemView"

    private val mBinding by ViewCustomizeBinding(SearchAiThinkingDeeplyLayoutBinding::class.java)

    /**
     * True while the body is shown; the init block, the toggle and nextItemStart all pass it to
     * isVisibleContent so the icon and visibility follow it.
     */
    private var isOpenContent = true

    init {
        // Attaches the layout's children to this view; mBinding is read only after this.
        inflate(context, R.layout.search_ai_thinking_deeply_layout, this)

        isOpenContent = true
        // The body's stream opens at construction, before any addData, and is closed only through
        // stopText.
        mBinding.searchTvThinkResult.startStream()

        setListener()
    }

    private fun setListener() {
        mBinding.searchIvThinkingOnOff.setOnClickListener {
            isOpenContent = !isOpenContent
            isVisibleContent(isOpenContent)
            val trackMap = mutableMapOf<String, String?>()
            // Read at click time, so a tap before setData reports an empty card_name.
            trackMap["card_name"] = currentTitle
            TrackAgent.getInstance().track("click", "click_m7ueWwmu", trackMap)
        }
    }

    private var currentTitle = ""

    fun setData(data: AiSearchResultResponse) {
        // A null content becomes the text "null" here, unlike addData, which skips null content.
        currentTitle = data.content.toString()
        mBinding.searchTvThinkingEvent.text = currentTitle

        updateUI(true)
        isVisibleContent(isOpenContent)

        val trackMap = mutableMapOf<String, String?>()
        trackMap["card_name"] = currentTitle
        TrackAgent.getInstance().track("view", "view_E4E18KmA", trackMap)
    }

    fun addData(data: AiSearchResultResponse) {
        data.content?.let { content ->
            LogUtil.e("Ai搜索相关:$TAG", "content:$content")
            // Example: a JsonObject with text "abc" yields "abc", and one without a text key is
            // appended in its JSON form. A Map's text value is used the same way, falling back to
            // the whole map's string.
            val str = when (content) {
                is String -> {
                    content
                }

                is JsonObject -> {
                    if (content.has("text")) {
                        content.get("text").asString
                    } else {
                        content.toString()
                    }
                }

                is Map<*, *> -> {
                    content["text"]?.toString() ?: content.toString()
                }

                else -> {
                    content.toString()
                }
            }

            mBinding.searchTvThinkResult.appendChunk(str)
        }
    }

    fun nextItemStart() {
        updateUI(false)

        // Flips rather than sets, so a body still open collapses here and one the user had
        // collapsed reopens.
        isOpenContent = !isOpenContent
        isVisibleContent(isOpenContent)
    }

    fun stopText() {
        mBinding.searchTvThinkResult.closeStream()
    }

    private fun updateUI(isCurrent: Boolean) {
        if (isCurrent) {
            mBinding.searchIvThinkingState.startLoading()
            mBinding.searchTvThinkingEvent.setTextColor(ContextCompat.getColor(context, R.color.SEARCH_COLOR_000000))
            mBinding.searchTvThinkingEvent.setTypeface(null, Typeface.BOLD)
        } else {
            mBinding.searchIvThinkingState.finishLoading()
            mBinding.searchTvThinkingEvent.setTextColor(ContextCompat.getColor(context, R.color.SEARCH_COLOR_60000000))
            mBinding.searchTvThinkingEvent.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun isVisibleContent(isOpen: Boolean) {
        mBinding.searchIvThinkingOnOff.setImageResource(
            if (isOpen)
                R.mipmap.search_ic_ai_think_result_close
            else
                R.mipmap.search_ic_ai_think_result_open
        )

        mBinding.searchTvThinkResult.visibility = if (isOpen) VISIBLE else GONE
    }
}
