/*
 * Shows DifficultInOneModel items as a vertical list in a RecyclerView backed by
 * ClassDifficultyCompareAdapter, which is created in init before any data can be set.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.ClassDifficultyCompareAdapter
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DifficultInOneModel

class ClassDifficultyCompareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private var compareAdapter: ClassDifficultyCompareAdapter<DifficultInOneModel>? = null

    /**
     * Assigning data passes the same list to the adapter through setNewData; reading it returns
     * the last assigned value.
     */
    var data: List<DifficultInOneModel>? = null
        set(value) {
            field = value
            compareAdapter?.setNewData(value)
        }

    init {
        initView()
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(context)
        compareAdapter = ClassDifficultyCompareAdapter()
        adapter = compareAdapter
    }
}
