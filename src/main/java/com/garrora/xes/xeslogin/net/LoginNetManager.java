/*
 * Process-wide NetManager for the login APIs: it answers true to haveOkHttpDns, supplies the four
 * DnsAPI paths from getDnsUrlList, and builds LoginApis from the inherited retrofit. Each host
 * resolution reported to its OkHttpDns listener is forwarded to two trackers.
 */
package com.garrora.xes.xeslogin.net;

import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.netbusiness.dns.OkHttpDns;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.net.api.DnsAPI;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.elbevio.business.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginNetManager extends NetManager {

    /**
     * Holder class: the JVM creates mInstance once, on the first getInstance call, and
     * class-initialisation locking means concurrent first calls still get that one instance.
     */
    private static class Inner {
        private static final LoginNetManager mInstance = new LoginNetManager();
    }

    public static LoginNetManager getInstance() {
        return Inner.mInstance;
    }

    @Override
    protected boolean haveOkHttpDns() {
        return true;
    }

    @Override
    public List<String> getDnsUrlList() {
        // A new list is built on each call, so callers may modify it; the order is WeChat login,
        // code login, card-number lookup, then password login paths.
        ArrayList<String> urlList=new ArrayList<>();
        urlList.add(DnsAPI.wechatLoginApi);
        urlList.add(DnsAPI.codeLoginApi);
        urlList.add(DnsAPI.passwordLoginApi);
        urlList.add(DnsAPI.emailLoginApi);
        return urlList;
    }

    @Override
    protected OkHttpDns.OkHttpDnsListener okHttpDnsListener() {
        return (host, ip, isError) -> {
            //httpdns 数据上报
            HashMap<String, Object> map=new HashMap<>();
            map.put("host",host);
            map.put("ip",ip);
            map.put("success",!isError);
            XesLogin.getInstance().getiTracker().sensorTrackMap("xesApp_httpdns_getIp",map);
            //登录相关 dns 信息上报
            LoginBusinessTrack.loginDnsInfo(host,ip,String.valueOf(!isError));
        };
    }

    @Override
    public LoginApis getApi() {
        return retrofit.create(LoginApis.class);
    }
}
