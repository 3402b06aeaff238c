/*
 * Retry handler for the cart's error view. Whichever option is clicked, it shows the loading
 * indicator with the shared loading text and asks the repository to fetch the cart order list
 * again.
 */
package com.garrora.xes.business.purchase.mvvm.cart

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.business.purchase.R

internal class CourseCartErrorClickListener // View 的一些状态监听
(
    private val emptyView: EmptyView,
    private val courseCartActivity: CourseCartActivity,
    private val uiState: BaseMvvmUiState<*>,
) : EmptyView.ErrorClickListener {

    // The option argument is ignored. The response is not handled in this listener.
    override fun onErrorClick(option: Int) {
        // 加载中状态
        courseCartActivity.showLoading(emptyView.resources.getString(R.string.common_ktx_loading))

        // 请求购物车
        courseCartActivity.mViewModel.repository.requestOrderList()
    }
}
