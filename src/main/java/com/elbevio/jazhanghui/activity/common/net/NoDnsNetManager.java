/*
 * Singleton NetManager subclass that answers false to haveOkHttpDns and exposes NoDnsApis built
 * from the inherited retrofit instance.
 */
package com.elbevio.jazhanghui.activity.common.net;

import com.elbevio.business.net.NetManager;

/**
 * 描述 :单例模式
 */
public class NoDnsNetManager extends NetManager {

    /**
     * 静态内部类单例模式中实例由内部类创建，由于 JVM 在加载外部类的过程中, 是不会加载静态内部类的, 只有内部类的属性/方法被调用时才会被加载, 并初始化其静态属性。
     * 静态属性由于被 static 修饰，保证只被实例化一次，并且严格保证实例化顺序。
     */
    private static class Inner {
        private static final NoDnsNetManager mInstance = new NoDnsNetManager();
    }

    //得到一个单例引用
    public static NoDnsNetManager getInstance() {
        return Inner.mInstance;
    }

    @Override
    protected boolean haveOkHttpDns() {
        return false;
    }

    @Override
    public NoDnsApis getApi() {
        // Retrofit.create builds a new proxy on each call, so callers may keep the result.
        return retrofit.create(NoDnsApis.class);
    }
}
