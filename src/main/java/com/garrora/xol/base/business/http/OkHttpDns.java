/*
 * Resolves host names for OkHttp through HttpDNSHelp first and falls back to the system resolver
 * when it has no address. lookup takes the single-address path. A found address is logged to the
 * Aliyun log and passed to any registered listener together with the host name. setIPs does the
 * same for an array of addresses and joins them with spaces for the listener.
 */
package com.garrora.xol.base.business.http;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.LogUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDns implements Dns {

    private static final String TAG = "OkHttpDns";
    private static final Dns SYSTEM = Dns.SYSTEM;
    private OkHttpDnsListener okHttpDnsListener;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return setIP(hostname);
    }

    /**
     * 设置单个IP，没有则走系统DNS
     */
    private List<InetAddress> setIP(String hostName) throws UnknownHostException {
        String ipAddress = HttpDNSHelp.getInstance().getIp(hostName);//捞到服务器ip没有就是没有
        LogUtil.i(TAG, "setIP: " + ipAddress);
        if (TextUtils.isEmpty(ipAddress)) {
            // An empty or null result from HttpDNSHelp means no mapping, so system DNS answers
            // instead.
            return Dns.SYSTEM.lookup(hostName);
        }

        // Given a literal IP address, getAllByName only checks its format, so no further network
        // lookup happens here; a malformed string throws UnknownHostException.
        List<InetAddress> inetAddresses = Arrays.asList(InetAddress.getAllByName(ipAddress));
        aliyunLog(hostName, ipAddress);

        if (okHttpDnsListener != null){
            okHttpDnsListener.oneUrlCallBaskIp(hostName, ipAddress, TextUtils.isEmpty(ipAddress.trim()));
        }

        LogUtil.i(TAG, "inetAddresses:" + inetAddresses);

        return inetAddresses;
    }

    /**
     * 设置多个IP
     */
    private List<InetAddress> setIPs(String hostName) throws UnknownHostException {
        //使用ip服务调用设置
        List<InetAddress> inetAddressList = null;

        String[] ipArray = HttpDNSHelp.getInstance().getIPs(hostName);//捞到服务器ip没有就是没有
        // A null or empty array falls through to the system resolver.
        if (ipArray != null && ipArray.length > 0) {
            inetAddressList = new ArrayList<>();
            StringBuilder totalIpString = new StringBuilder();
            for (String ip : ipArray) {
                totalIpString.append(ip).append(" ");
                inetAddressList.add(InetAddress.getByName(ip));
            }

            aliyunLog(hostName, ipArray.toString());

            if (okHttpDnsListener != null) {
                String ipList = totalIpString.toString();
                okHttpDnsListener.oneUrlCallBaskIp(hostName, ipList, TextUtils.isEmpty(ipList.trim()));
            }

            LogUtil.e("OkHttpDns 设置", "inetAddresses:" + inetAddressList);
        } else {
            //走默认
            return SYSTEM.lookup(hostName);
        }
        return inetAddressList;
    }

    private void aliyunLog(String subModule, String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "HttpDnsInterceptor";
        model.subModule = subModule;
        model.content = content;
        AliyunLogManager.log(model);
    }

    /**
     * Optional; with none set, results are only logged.
     */
    public void setOkHttpDnsListener(OkHttpDnsListener okHttpDnsListener) {
        this.okHttpDnsListener = okHttpDnsListener;
    }

    public interface OkHttpDnsListener {
        void oneUrlCallBaskIp(String hostName, String ipAddress, boolean ipEmpty);
    }
}
