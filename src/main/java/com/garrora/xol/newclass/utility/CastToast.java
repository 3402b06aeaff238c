/*
 * Shows a centred, long-duration toast whose view is a custom inflated layout with the message
 * placed in its tv_content TextView.
 */
package com.garrora.xol.newclass.utility;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garrora.xes.app.common.utils.toast.ToastCompat;
import com.garrora.xol.newclass.R;

public class CastToast {
    public static void show(Context context,String message){
        // Null or empty messages produce no toast.
        if(TextUtils.isEmpty(message)){
            return;
        }
        View toast = LayoutInflater.from(context).inflate(R.layout.online_xolsc_business_view_toast_layout,null);
        TextView tv_content = toast.findViewById(R.id.tv_content);
        // The empty text is never shown, because setView replaces the default toast view. The
        // application context is used so the toast does not depend on the caller's context.
        ToastCompat toastCompat =  ToastCompat.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
        toastCompat.setGravity(Gravity.CENTER,0,0);
        toastCompat.setView(toast);
        tv_content.setText(message);
        toastCompat.show();
    }
}
