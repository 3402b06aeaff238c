/*
 * Waits for the class view model to publish an init result, then builds the seat views and wires
 * their LiveData at most once. startLoad registers an observer. The first non-null InitResult
 * yields a SeatConfig built from the teaching type and the result status, which ViewLoader passes
 * to the controller; the returned seat VM then goes to LivedataLoader. The isLoaded flag blocks
 * every later emission, and getReportData returns null until loading has run.
 */
package com.garrora.xol.newclass.newclassroom.layer.seatcontroller.loader

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garrora.xol.newclass.newclassroom.layer.seatcontroller.BaseLayerUserSeatController
import com.garrora.xol.newclass.newclassroom.seat.SeatConfig
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog
import com.garrora.xol.newclass.newclassroom.seat.model.reportdata.SeatReportData
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatVMInterface
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerUserSeatVM
import com.garrora.xol.newclass.online.model.InitResult
import com.garrora.xol.newclass.online.model.TeachingType

class LoadManager
constructor(
        val activity: Activity,
        val layerUserSeatVM: BaseLayerUserSeatVM,
        val baseClassVM: BaseClassVM,
        val mLifecycleOwner: LifecycleOwner,
        val controller: BaseLayerUserSeatController<*, *>
) : IloadManager {
    private val TAG = "LoadManager"
    private var isLoaded = false
    private val viewLoader = ViewLoader()
    private val livedataLoader = LivedataLoader()
    private var seatVMInterface: SeatVMInterface? = null

    override fun getReportData(): SeatReportData? {
        return viewLoader.getReportData()
    }

    override fun startLoad() {
        // This only catches calls after loading finished; a second call before the result arrives
        // adds another observer, which the inner check then stops.
        if (isLoaded) {
            SeatLog.infoMain(TAG, "已经加载过了 ，重复加载")
            return
        }
        baseClassVM.initResultMutableLiveData.observe(mLifecycleOwner, Observer<InitResult> { result ->
            if (isLoaded) {
                SeatLog.infoMain(TAG, "LiveData已经加载过了 ，重复加载")
                return@Observer
            }

            // A null result leaves isLoaded false, so the observer keeps waiting for a real
            // result.
            if (result == null) {
                return@Observer
            }

            // With no teaching type value yet, the safe call yields null and isH5 is false.
            val isH5 = baseClassVM.teachingTypeMutableLiveData.value?.type == TeachingType.Type.H5
            val config = SeatConfig(isH5)
            config.initStatus = result.status
            seatVMInterface = viewLoader.loaded(controller, config)
            // The !! throws if loadSeatsViews returned null.
            livedataLoader.loaded(seatVMInterface!!, baseClassVM, layerUserSeatVM, mLifecycleOwner)
            // Set only after both loaders ran, so an exception leaves the manager able to retry on
            // the next emission.
            isLoaded = true
        })
    }
}
