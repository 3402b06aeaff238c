/*
 * Runs a countdown on a TextView used as a button. Each tick disables it and shows the wait text
 * with the remaining seconds. At the end it restores the retry text and re-enables it. Counting
 * begins only when the caller calls start().
 */
package com.garrora.xes.business.purchase.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.garrora.xes.business.purchase.R;

/**
 * 倒计时类
 */

public class TuifeiTimeCountUtil extends CountDownTimer {

    private TextView getCode;//按钮

    public TuifeiTimeCountUtil(long millisInFuture, long countDownInterval, TextView getCode) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.getCode = getCode;
    }


    public void onFinish() {                        //计时完毕调用 （倒计时结束时调用）
        getCode.setText(R.string.retry_get_code);            //修改按钮显示
        getCode.setTextColor(Color.parseColor("#C8000000"));
        getCode.setEnabled(true);                                                          //让按钮可用
    }

    public void onTick(long millisUntilFinished) {//参数表示距离倒计时结束还有多少毫秒
        // Remaining milliseconds are truncated to whole seconds, so 59400 shows as 59s.
        getCode.setText(getCode.getResources().getString(R.string.hk_wait) + millisUntilFinished / 1000 + "s");//按钮为不可用状态，显示实时时间
        getCode.setTextColor(Color.parseColor("#66000000"));
        getCode.setEnabled(false);
    }

}
