package com.garrora.mediasdk;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Tells its callback when a phone call begins (ringing or off hook) and when it ends (idle after a
 * call).
 */
public class TALPhoneStateListener extends PhoneStateListener {

    public interface OnCallStatus {
        void onCallBegin();

        void onCallEnded();
    }

    private final OnCallStatus mOnCallStatus;
    private boolean mInCall;

    public TALPhoneStateListener(OnCallStatus onCallStatus) {
        mOnCallStatus = onCallStatus;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        if (mOnCallStatus == null) {
            return;
        }
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            if (mInCall) {
                mInCall = false;
                mOnCallStatus.onCallEnded();
            }
        } else if (!mInCall) {
            mInCall = true;
            mOnCallStatus.onCallBegin();
        }
    }
}
