/*
 * Abstract base for a service's network access: the constructor calls init, which gets a Retrofit
 * from RetrofitUtil built from the overridable hooks for host, encryption, DNS list, DNS use and
 * DNS listener.
 */
package com.elbevio.business.net;

import com.garrora.xes.app.netbusiness.dns.OkHttpDns;
import com.elbevio.business.Business;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 网络管理层
 */

public abstract class NetManager {

    protected Retrofit retrofit;


    // 业务是否使用dns okhttp
    protected boolean haveOkHttpDns() {
        return true;
    }

    /**
     * dns 服务器地址列表
     *
     * @return
     */
    protected List<String> getDnsUrlList() {
        // haveOkHttpDns defaults to true, so this null list is still passed as the DNS url list
        // unless overridden.
        return null;
    }

    /**
     * 业务地址
     *
     * @return
     */
    public String getHost() {
        return Business.getInstance().getHost();
    }

    /**
     * api 类
     *
     * @return
     */
    public Object getApi() {
        return null;
    }

    /**
     * header 是否需要进行加密
     *
     * @return true 或者 false
     */
    public boolean isUseEncrypt() {
        return true;
    }

    /**
     * The hooks run during base construction, before a subclass's own fields are set, so overrides
     * must not depend on them.
     */
    protected NetManager() {
        // 初始化
        init();
    }

    /**
     * 初始化
     */
    protected void init() {
        retrofit = RetrofitUtil.getInstance().getRetrofit(getHost(), isUseEncrypt(),
                getDnsUrlList(), haveOkHttpDns(), okHttpDnsListener());
    }

    protected OkHttpDns.OkHttpDnsListener okHttpDnsListener() {
        return null;
    }

}
