package com.elbevio.quadelix.subjectivequestion.photo

import android.util.Size

import java.util.Comparator

/**
 * Orders sizes by area, largest first.
 */
object SizeComparator :
    Comparator<Size> {
    override fun compare(a: Size, b: Size): Int {
        // Positive when b is larger: a=2x3, b=4x5 gives 20-6=14, b first.
        return b.height * b.width - a.width * a.height
    }
}
