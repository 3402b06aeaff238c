/*
 * Asks the controller to build the seat views and keeps the returned seat VM for later report
 * reads. Each call replaces the held VM, and getReportData gives null before the first call or
 * when the controller returned null.
 */
package com.garrora.xol.newclass.newclassroom.layer.seatcontroller.loader

import com.garrora.xol.newclass.newclassroom.layer.seatcontroller.BaseLayerUserSeatController
import com.garrora.xol.newclass.newclassroom.seat.SeatConfig
import com.garrora.xol.newclass.newclassroom.seat.model.reportdata.SeatReportData
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatVMInterface

class ViewLoader {

    private var seatVMInterface: SeatVMInterface? = null

    fun loaded(controller: BaseLayerUserSeatController<*, *>, seatConfig: SeatConfig): SeatVMInterface? {
        seatVMInterface = controller.loadSeatsViews(seatConfig)
        return seatVMInterface
    }

    fun getReportData(): SeatReportData? {
        return seatVMInterface?.reportData
    }
}
