/*
 * Builds the seat area inside this FrameLayout. A call to loadSeatsViews with a config gets the
 * activity's shared SeatViewModel and initializes it and the communication manager. The injected
 * assembler then adds seat, optional stage and attention-mode views to this container. Finally
 * LiveData observers route chat, recovery, teacher-view and own-name updates into the view model.
 * viewAssembler must be assigned first, and the context must be a FragmentActivity.
 */
package com.garrora.xol.newclass.newclassroom.seat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.garrora.xol.newclass.newclassroom.seat.SeatConfig
import com.garrora.xol.newclass.newclassroom.seat.ipc.SeatDataCommunicationManager
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog
import com.garrora.xol.newclass.newclassroom.seat.view.assembler.ISeatSubViewAssembler
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatVMInterface
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatViewModel
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager

class SeatsContainer : FrameLayout {

    private lateinit var seatViewModel: SeatViewModel
    private lateinit var mLifecycleOwner: LifecycleOwner
    /**
     * Must be set by the owner before loadSeatsViews or setSeatsVisibility, otherwise the lateinit
     * access throws.
     */
    lateinit var viewAssembler: ISeatSubViewAssembler
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setSeatsVisibility(gone: Int) {
        viewAssembler.setSeatsVisibility(gone)
    }

    fun loadSeatsViews(seatConfig: SeatConfig): SeatVMInterface {
        SeatLog.infoMain("SeatsContainer", "开始加载座位席 SeatConfig【$seatConfig】")
        // Both casts throw ClassCastException unless this view was created with a FragmentActivity
        // context.
        mLifecycleOwner = context as LifecycleOwner
        // Scoped to the activity, so any other caller in the same activity receives this same
        // initialized instance.
        seatViewModel = ViewModelProviders.of(context as FragmentActivity).get(SeatViewModel::class.java)
        seatViewModel.onBaseInit(seatConfig)
        SeatDataCommunicationManager.init(context as FragmentActivity)
        // Views are assembled before observers are attached, so early LiveData values reach
        // already existing views.
        assemblerView(seatConfig)

        observeContainerViewModelLiveData()

        return seatViewModel
    }

    private fun observeContainerViewModelLiveData() {
        seatViewModel.liveData().chatMessageLiveData.observe(mLifecycleOwner, Observer {
            seatViewModel.handleChatMessage(it)
        })

        seatViewModel.liveData().recoveryMessagesLiveData.observe(mLifecycleOwner, Observer {
            seatViewModel.processingRecoveryMessages(it)
        })

        seatViewModel.liveData().getTeacherViewLiveData.observe(mLifecycleOwner, Observer {
            // Only events without a source layout are tagged and forwarded: 2 in attention mode, 1 otherwise
            if (it.fromLayout == 0) {
                if (seatViewModel.isAttentionMode()) {
                    it.fromLayout = 2
                } else {
                    it.fromLayout = 1
                }
                // Writing the event back into the outer LiveData re-triggers this observer, but
                // fromLayout is now nonzero, so the guard stops a loop.
                seatViewModel.seatsInnerLiveDatas.getTeacherViewLiveData.value = it
                seatViewModel.liveData().getTeacherViewLiveData.value = it
            }
        })

        // The safe call means no name observer is registered when nameLiveData is null.
        SeatDataManager.get().myItemWrapper.nameLiveData?.observe(mLifecycleOwner, Observer {
            seatViewModel.liveData().myNameLiveData.value = it
        })
    }

    private fun assemblerView(seatConfig: SeatConfig) {
        viewAssembler.loadSeatsView(this)
        if (seatConfig.seatFunctionConfig.isSupportStage()) {
            viewAssembler.addStageView(this)
        }
        viewAssembler.initAttentionModeViewHolder(this)
    }

}
