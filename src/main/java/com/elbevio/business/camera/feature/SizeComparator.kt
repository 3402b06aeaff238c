package com.elbevio.business.camera.feature

import android.util.Size

/**
 * 描述: 比较两个 Size 对象
 */
object SizeComparator : Comparator<Size> {
    /**
     * Positive when b is larger, so larger areas sort first.
     */
    override fun compare(a: Size, b: Size): Int {
        // 按面积降序排列
        return b.height * b.width - a.width * a.height
    }
}
