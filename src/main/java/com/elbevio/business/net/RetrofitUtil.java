/*
 * Shared helper that builds Retrofit instances: getRetrofit fills NetOptions with encryption,
 * optional OkHttp DNS, cache filter rules, SSL and a user id source, then creates a client and a
 * Retrofit for the base url. Each call builds a new Retrofit, and nothing is cached here.
 */
package com.elbevio.business.net;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.net.NetOptions;
import com.garrora.xes.app.netbusiness.NetBusinessHelper;
import com.garrora.xes.app.netbusiness.dns.OkHttpDns;
import com.elbevio.business.Business;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

public class RetrofitUtil {

    /**
     * Holder class: the instance is created on the first getInstance call, and JVM class
     * initialization makes that happen once.
     */
    private static class Inner {
        private static final RetrofitUtil mInstance = new RetrofitUtil();
    }

    public static RetrofitUtil getInstance() {
        return Inner.mInstance;
    }

    public Retrofit getRetrofit(String baseUrl, boolean useEncrypt, List<String> dnsUrls,
                                boolean haveOkHttpDns, OkHttpDns.OkHttpDnsListener okHttpDnsListener) {

        //组装网络配置配置参数
        NetOptions options = new NetOptions();
        //使用加密与否
        options.setUseEncrypt(useEncrypt);
        //是否使用OKhttpDns
        if (haveOkHttpDns) {
            //必要参数 dns地址列表
            options.setDnsUrls(dnsUrls);
            //必要参数 OkHttpDNS 内容
            OkHttpDns okHttpDns = new OkHttpDns(Business.getInstance().getApplication());
            // Reached only when haveOkHttpDns is true; otherwise dnsUrls and the listener are
            // ignored and no DNS is set.
            okHttpDns.setOkHttpDnsListener(okHttpDnsListener);
            options.setDns(okHttpDns, true);
        }

        //set netCache Filter
        ArrayList<String> filterHeader = new ArrayList<>();
        filterHeader.add("lat");
        filterHeader.add("lng");
        options.setNetCacheWhiteList(filterHeader);

        HashMap<String, Object> filterBody = new HashMap<>();
        filterBody.put("status", "0");
        options.setNetCacheFilter(filterBody);

        //是否需要使用ssl
        options.setSslOpen(true);
        //app接口使用的用户编号，未登录时使用设备标识
        options.setUserId(() -> {
            // The lambda reads the stored student_id each time it is asked for the user id; a
            // missing or empty value falls back to the device id from xesAppOnlyDv.
            String studentId = PreferenceUtil.getStr("student_id");
            if (TextUtils.isEmpty(studentId)) {
                studentId = XesSafeSystemUtils.xesAppOnlyDv(Business.getInstance().getApplication());
            }
            return studentId;
        });

        // The debug flag from Business goes into client creation along with the options.
        return NetBusinessHelper.createRetrofit(baseUrl, NetBusinessHelper.createClient(Business.getInstance().getApplication(), options, Business.getInstance().isDebug()));
    }


}
