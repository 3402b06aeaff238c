/*
 * Turns Numbers into Int, dropping any fraction (2.7 gives 2); anything else becomes its string.
 */
package com.garrora.xol.newclass.newclassroom.seat.utils

object SeatPomeloParseUtils {
    fun getObjectValue(o: Any): Any {
        return if (o is Number) o.toInt() else o.toString()
    }
}
