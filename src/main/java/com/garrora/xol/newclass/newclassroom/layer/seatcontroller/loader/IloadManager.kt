/*
 * Contract for starting a load and reading seat report data, which may be null.
 */
package com.garrora.xol.newclass.newclassroom.layer.seatcontroller.loader

import com.garrora.xol.newclass.newclassroom.seat.model.reportdata.SeatReportData

interface IloadManager {
    fun startLoad()
    fun getReportData(): SeatReportData?
}
