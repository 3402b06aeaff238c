/*
 * Binds one diagnose tip into a row of the nested diagnose list. It shows the title with the query
 * words highlighted, shows the description, and wires a button that opens the tip's url through a
 * web-view route. convert stores the query words in highlightList before it sets the title,
 * because setTextViewContent reads that field. A button click runs jumpDiagnose, which carries the
 * CheckLogin annotation. It passes the navigation as a task to check2CompleteCity, which carries
 * the ToCompleteCity annotation and whose body runs the task. The navigation therefore happens
 * only if that body is reached.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiDiagnoseItemBinding
import com.garrora.xes.business.search.entity.DiagnoseTips
import com.garrora.xes.business.search.mvvm.adapter.AiDiagnoseResultAdapter
import com.elbevio.business.checklogin.CheckLogin
import com.elbevio.business.completeinfo.ToCompleteCity

class AiDiagnoseItemViewHolder(parent: ViewGroup, adapter: AiDiagnoseResultAdapter) : AiDiagnoseViewHolderBase(
    LayoutInflater.from(parent.context).inflate(R.layout.search_ai_diagnose_item, parent, false), adapter
) {
    private val mBinding: SearchAiDiagnoseItemBinding by ViewHolderViewBinding(SearchAiDiagnoseItemBinding::class.java)

    /**
     * Query words from the latest convert call; while it is null the title is shown without
     * highlighting.
     */
    private var highlightList: List<String>? = null

    /**
     * Every view is set on each call because the holder is recycled, and the click listener is
     * replaced by one that captures the current item.
     */
    override fun convert(item: DiagnoseTips, position: Int, queryWord: List<String>?) {
        super.convert(item, position, queryWord)
        highlightList = queryWord

        val searchTvAiDiagnoseTitle = mBinding.searchTvAiDiagnoseTitle
        setTextViewContent(searchTvAiDiagnoseTitle, item.title)

        val searchTvAiDiagnoseDesc = mBinding.searchTvAiDiagnoseDesc
        // The description is never highlighted.
        searchTvAiDiagnoseDesc.text = item.context

        val searchBtnAiDiagnose = mBinding.searchBtnAiDiagnose
        // The lambda captures this bind's item, so a recycled row opens the tip it currently
        // shows, not an earlier one.
        searchBtnAiDiagnose.onNoDoubleClick {
            jumpDiagnose(item)
        }
    }

    /**
     * Null text hides the view with GONE so it takes no space. Otherwise the view is shown, and
     * the text is highlighted only when highlightList is non-null. For example, a title with query
     * words ["math"] goes through matchHighlight with the highlight color, while the same title
     * with a null list is set as plain text.
     */
    private fun setTextViewContent(textView: TextView, contentTxt: String?) {
        if (contentTxt != null) {
            // An empty word list still goes through matchHighlight; only null skips it.
            highlightList?.let {
                textView.text =
                    HighlightStrUtil.matchHighlight(
                        ContextCompat.getColor(context, R.color.SEARCH_COLOR_FF3344),
                        contentTxt,
                        it
                    )
            } ?: let {
                textView.text = contentTxt
            }
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * 任务链条
     */
    @ToCompleteCity
    private fun check2CompleteCity(nextTask: Runnable?) {
        // Runs the task on the calling thread when it is non-null; a null task does nothing.
        nextTask?.run()
    }

    @CheckLogin
    private fun jumpDiagnose(data: DiagnoseTips) {
        // The navigation is wrapped as a Runnable so that check2CompleteCity decides whether it
        // runs.
        check2CompleteCity {
            // Passes the tip's url and title as extras, with isReadH5Title set to false, and uses
            // this holder's context to start the route.
            ARouter.getInstance()
                .build("/xes/app/AppWebViewActivity")
                .withString("url", data.url)
                .withString("title", data.title)
                .withBoolean("isReadH5Title", false)
                .navigation(context)
        }
    }
}
