/*
 * Builds AlertModel entries for the device-alert list from string and drawable resources: a
 * device-degrade alert, a network alert chosen by connection type and ping, and a camera or
 * microphone permission alert. The int constants tag each model's kind, and isNetworkBad compares
 * a ping against the PING_BAD threshold. Every method is static and needs a Context only to read
 * resources.
 */
package com.garrora.xol.newclass.newclassroom.navigation.model;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.network.NetType;

public class AlertType {

    /**
     * Threshold used by isNetworkBad; it is not final, so other code can change it at runtime.
     */
    public static int PING_BAD = 300;

    public static final int DEVICE = 1;
    public static final int NETWORK = 2;
    public static final int MIC = 3;
    public static final int CAMERA = 4;

    public static AlertModel getDevice(Context context) {
        return new AlertModel(
                AlertType.DEVICE,
                R.drawable.online_xolsc_device_alert_degrade_ic,
                context.getResources().getString(R.string.online_xolsc_device_alert_degrade_title),
                context.getResources().getString(R.string.online_xolsc_device_alert_degrade_desc)
        );
    }

    /**
     * Starts from the Wi-Fi icon and the ping title and description, then lets later checks
     * override them in order, so the last matching check wins. Example: a none network type with
     * ping 50, or any type with ping -1, ends with the error icon, the no-network title and an
     * empty description.
     */
    public static AlertModel getNetwork(Context context, int netType, int ping) {
        int iconRes = R.drawable.online_xolsc_device_alert_wifi_bad_ic;
        String title = context.getResources().getString(R.string.online_xolsc_device_alert_ping_title);
        // The description resource is formatted with the ping and parsed as HTML, so it may carry
        // markup.
        CharSequence desc = Html.fromHtml(
                context.getResources().getString(
                        R.string.online_xolsc_device_alert_ping_desc,
                        ping
                )
        );
        if (NetType.isCellular(netType)) {
            iconRes = R.drawable.online_xolsc_device_alert_mobile_bad_ic;
        }
        if (NetType.isWifi(netType)) {
            iconRes = R.drawable.online_xolsc_device_alert_wifi_bad_ic;
        }
        if (NetType.isEthernet(netType)) {
            iconRes = R.drawable.online_xolsc_device_alert_ethernet_bad_ic;
        }
        // A negative ping is treated as no network, whatever the connection type.
        if (NetType.isNone(netType) || ping < 0) {
            iconRes = R.drawable.online_xolsc_device_alert_network_error_ic;
            title = context.getResources().getString(R.string.online_xolsc_device_alert_network_none_title);
            desc = "";
        }
        return new AlertModel(AlertType.NETWORK, iconRes, title, desc);
    }

    /**
     * Any type other than CAMERA, including null, yields a MIC alert with the microphone icon and
     * wording.
     */
    public static AlertModel getPermission(Context context, PermissionType type) {
        return new AlertModel(
                (PermissionType.CAMERA == type) ? AlertType.CAMERA : AlertType.MIC,
                (PermissionType.CAMERA == type) ? R.drawable.online_xolsc_device_alert_camera_error_ic : R.drawable.online_xolsc_device_alert_mic_error_ic,
                Html.fromHtml(
                        context.getResources().getString(
                                R.string.online_xolsc_device_alert_permission_title,
                                (PermissionType.CAMERA == type) ? "相机" : "麦克风"
                        )
                ),
                context.getResources().getString(R.string.online_xolsc_device_alert_permission_desc)
        );
    }

    /**
     * Strict comparison: with the default 300, a ping of 300 is not bad, 301 is, and a negative
     * ping never is.
     */
    public static boolean isNetworkBad(int ping) {
        return ping > PING_BAD;
    }
}
