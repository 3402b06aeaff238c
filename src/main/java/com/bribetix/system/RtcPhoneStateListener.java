/*
 * Listens for telephony call-state changes and logs each one by its readable state name with an
 * AUDIO_WATCH tag, without using the phone number.
 */
package com.bribetix.system;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.bribetix.utils.OmniLog;

public class RtcPhoneStateListener extends PhoneStateListener{

    /**
     * onCallStateChanged回调函数的参数phoneNumber，来电时为来电号码，非来电为空字符串。
     */
    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        OmniLog.i3("Phone state changed, state: " + phoneStateToString(state) + "    logTag: AUDIO_WATCH");
    }

    /**
     * Maps the three TelephonyManager call-state constants to their names; any other value returns
     * an empty string, so the log line then shows nothing after "state: ".
     */
    private String phoneStateToString(int state){
        if (state == TelephonyManager.CALL_STATE_RINGING){
        	return "CALL_STATE_RINGING";
        }else if (state == TelephonyManager.CALL_STATE_IDLE){
        	return "CALL_STATE_IDLE";
        }else if (state == TelephonyManager.CALL_STATE_OFFHOOK){
        	return "CALL_STATE_OFFHOOK";
        }
        return "";
    }
}
