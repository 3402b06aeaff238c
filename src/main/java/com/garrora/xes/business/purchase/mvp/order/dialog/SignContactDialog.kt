/*
 * Shows a bottom dialog asking the user to sign a contract, built through view binding. Both close
 * and confirm record a click event with their button name, then dismiss the dialog. Confirm first
 * invokes dialogCallback. A view event is recorded each time initView runs. showDialog creates and
 * shows the dialog under a fixed tag and returns the instance, so the caller can attach
 * dialogCallback afterwards.
 */
package com.garrora.xes.business.purchase.mvp.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.DialogCallBack
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.databinding.DialogSignContractBinding

class SignContactDialog :BottomAnimDialog(){
    private lateinit var mBinding: DialogSignContractBinding

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogSignContractBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        mBinding.ivClose.onNoDoubleClick {
            TrackAgent.getInstance().track("click","click_ehqQGaJW",HashMap<String, String>().apply {
                put("button_name","关闭")
            })
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        mBinding.tvConfirm.onNoDoubleClick {
            // Runs before tracking and dismissal; when no callback is set, the tap only tracks and
            // closes.
            dialogCallback?.callBack()
            TrackAgent.getInstance().track("click","click_ehqQGaJW",HashMap<String, String>().apply {
                put("button_name","立即签订")
            })
            dismissAllowingStateLoss()
        }

        TrackAgent.getInstance().track("view","view_R9gr5F9B", null)
    }

    override fun getLayoutHeight(): Float {
        return 0f
    }

    /**
     * Read at tap time, so assigning it after showDialog returns still takes effect.
     */
    var dialogCallback:DialogCallBack? = null

    companion object{
        private const val TAG = "SignContactDialog"
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager):SignContactDialog{
            val dialogFragment = SignContactDialog()
            // show commits the fragment transaction asynchronously, so the views may not exist yet
            // when the instance is returned.
            dialogFragment.show(fragmentManager,TAG)
            return dialogFragment
        }
    }
}
