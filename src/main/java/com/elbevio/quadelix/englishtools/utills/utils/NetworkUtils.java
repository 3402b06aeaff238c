/*
 * Classifies the active connection as mobile, Wi-Fi or none, and keeps the last result in a static
 * field that each call overwrites. The classroom-network check answers false through its callback.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.FragmentActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetworkUtils
{

    /**
     * 最近一次检测到的网络状态
     */
    private static int netWorkState = 0x0;

    /**
     * 网络类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface netType
    {
        int NET_ERROR = 0;
        int MOBILE_NET = 1;
        int WIFI_NET = 2;
    }

    /**
     * 获取当前手机连网状态.
     *
     * @return 网络类型，见netType
     */
    @netType
    public static int hasNetWork(Context context)
    {
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission. It returns null when
        // there is no default network, and that case falls through to NET_ERROR.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null
                && activeNetworkInfo.isConnected())
        {
            // A connected type other than mobile or Wi-Fi, such as Ethernet, matches neither
            // branch, so the value left from the previous call is returned.
            if (activeNetworkInfo.getType() == (ConnectivityManager.TYPE_MOBILE))
            {
                netWorkState = NetworkUtils.netType
                        .MOBILE_NET;
            } else if (activeNetworkInfo.getType() == (ConnectivityManager.TYPE_WIFI))
            {
                netWorkState = NetworkUtils.netType
                        .WIFI_NET;
            }
        } else
        {
            netWorkState = NetworkUtils.netType.NET_ERROR;
        }

        return netWorkState;
    }


    /***
     * 始终回调false
     */
    public static void isClassRoomNetWord(FragmentActivity activity, final ClassRoomNetCallBack callBack)
    {
        // A non-null callback gets false before this method returns; with a null callback nothing
        // happens.
        if (callBack != null)
        {
            callBack.isClassRoomNet(false);
        }
    }

    public interface ClassRoomNetCallBack
    {
        void isClassRoomNet(boolean bool);
    }
}
