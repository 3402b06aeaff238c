/*
 * Holds a seat area's settings: a function config that the factory chooses once from h5Teaching at
 * construction, and a mutable initStatus flag that starts false.
 */
package com.garrora.xol.newclass.newclassroom.seat

import com.garrora.xol.newclass.newclassroom.seat.config.classtype.ISeatFunctionConfig
import com.garrora.xol.newclass.newclassroom.seat.config.classtype.SeatFunctionConfigFactory

class SeatConfig(h5Teaching: Boolean) {

    val seatFunctionConfig: ISeatFunctionConfig = SeatFunctionConfigFactory.createdFunctionConfig(h5Teaching)

    var initStatus: Boolean = false

    override fun toString(): String {
        return "SeatConfig(seatFunctionConfig=" + seatFunctionConfig + ", initStatus=" + initStatus + ")"
    }
}
