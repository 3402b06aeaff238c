/*
 * Switches a screen from its data view to an error view and fills in the error view's texts and
 * button for one of three style codes. NET_ERROR_VIEW offers a button that opens the system
 * wireless settings. NO_DATA_VIEW offers a reload button that forwards its click to the caller's
 * listener. DATA_ERROR_VIEW shows only a message and hides the button. Each click handler is
 * wrapped in NBSEventTraceEngine enter and exit calls.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.elbevio.jazhanghui.activity.R;

public class NetErrorViewManager {
    /**
     * Values accepted as the style argument; with any other value the views are still shown and
     * hidden, but no text is changed.
     */
    public static final int NET_ERROR_VIEW = 0X65;
    public static final int NO_DATA_VIEW = 0X66;
    public static final int DATA_ERROR_VIEW = 0x67;

    /**
     * Texts are set on children found inside errorView, while visibility is switched on errorView1
     * and dataView.
     */
    public static void setNetErrorView(final Context context, View errorView, View errorView1, View dataView, int style, final View.OnClickListener listener) {
        errorView1.setVisibility(View.VISIBLE);
        dataView.setVisibility(View.GONE);
        LinearLayout errorPageContent = (LinearLayout) errorView.findViewById(R.id.views);
        TextView netStatsInfo = (TextView) errorView.findViewById(R.id.net_error_tip);
        TextView help_feedbackTips = (TextView) errorView.findViewById(R.id.net_not_open_or_error);
        TextView setNetworkTips = (TextView) errorView.findViewById(R.id.set_network);
        switch (style) {
            case NET_ERROR_VIEW:
                netStatsInfo.setText(context.getString(R.string.net_not_connected));
                help_feedbackTips.setText(context.getString(R.string.open_network));
                setNetworkTips.setVisibility(View.VISIBLE);
                // Unlike the other strings here, this label comes from the com.garrora.app.seaside
                // R class.
                setNetworkTips.setText(context.getString(com.garrora.app.seaside.R.string.setting));
                setNetworkTips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            case NO_DATA_VIEW:
                netStatsInfo.setText(context.getString(R.string.network_went_wrong));
                help_feedbackTips.setText(context.getString(R.string.click_button_reload));
                setNetworkTips.setVisibility(View.VISIBLE);
                setNetworkTips.setText(context.getString(R.string.reload_network_data));
                setNetworkTips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // With a null listener, the reload button only records the trace calls.
                        if (listener != null) {
                            listener.onClick(v);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            case DATA_ERROR_VIEW:
                netStatsInfo.setText(context.getString(R.string.im_webview_no_date));
                // Cleared so that hint text from a style used earlier on the same view does not
                // remain.
                help_feedbackTips.setText("");
                setNetworkTips.setVisibility(View.GONE);
                break;
        }
    }
}
