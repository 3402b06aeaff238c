/*
 * Wraps a switch's checked-change callback so that subclasses handle it differently depending on
 * connectivity. When the network is unavailable, a disconnect toast appears and
 * onNoNetCheckedChanged runs. Otherwise onNetCheckedChanged receives the switch and its new state.
 */
package com.garrora.xes.business.ucenter.utils;

import android.widget.CompoundButton;

import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.business.ucenter.R;

public abstract class NoNetSwitchChangeListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
        if (!NetworkUtil.isNetAvailable(XesCommonUtil.getInstance().getApplicationInstance())) {
            ToastUtil.show(
                    switchButton.getContext(), XesCommonUtil.getInstance().getApplicationInstance().getString(R.string
                            .net_dissconnect));
            // The switch has already flipped by this point. The subclass receives the new state
            // and decides how to react without a connection.
            onNoNetCheckedChanged(isChecked);
        } else {
            onNetCheckedChanged(switchButton, isChecked);
        }
    }

    protected abstract void onNoNetCheckedChanged(boolean isChecked);

    protected abstract void onNetCheckedChanged(CompoundButton switchButton, boolean isChecked);
}
