/*
 * Phone layout for the rest break. It inflates its own binding, leaves the sizing and view-model
 * hooks empty, and wires the timer and drink text views after the base initView.
 */
package com.garrora.vod_play_phone.interact.restclass.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garrora.vod_play.interact.restclass.view.AbstractRestClassFragment
import com.garrora.vod_play_phone.databinding.VodPlayPhoneFragmentRestclassBinding

class RestClassFragmentPhoneImpl : AbstractRestClassFragment<VodPlayPhoneFragmentRestclassBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VodPlayPhoneFragmentRestclassBinding {
        // The container is not passed, so the inflated root has no parent here.
        return VodPlayPhoneFragmentRestclassBinding.inflate(inflater)
    }

    override fun noAnswerSkip() {
        TODO("Not yet implemented")
    }

    override fun initWidthHeight() {
    }

    override fun bindBaseClassVM() {
    }

    override fun initView() {
        super.initView()
        // Must be set before start, because startTimer writes to txtTimer.
        txtTimer = binding.time
        txtDrink = binding.txtDrink
    }
}
