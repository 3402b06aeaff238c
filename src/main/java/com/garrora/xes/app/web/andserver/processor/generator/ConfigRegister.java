/*
 * Copies web configuration into the AndServer Register when the framework calls onRegister. A map
 * keyed by the multicast address string holds WebConfig instances; the constructor puts only an
 * AppConfig under "default", so every lookup ends at that entry. The chosen config fills a fresh
 * Delegate, and the delegate's websites and multipart settings are then copied onto the Register.
 */
package com.garrora.xes.app.web.andserver.processor.generator;

import android.content.Context;

import com.garrora.xes.app.web.server.AppConfig;
import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Server配置动态注册器.</p>
 */
public final class ConfigRegister implements OnRegister {

    private Map<String, WebConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        mMap.put("default", new AppConfig());
    }

    @Override
    public void onRegister(Context context, String multicastAddress, Register register) {
        // An address with no entry, including a null one, falls back to the config stored under
        // "default".
        WebConfig webConfig = mMap.get(multicastAddress);
        if (webConfig == null) {
            webConfig = mMap.get("default");
        }
        if (webConfig != null) {
            Delegate delegate = Delegate.newInstance();
            webConfig.onConfig(context, delegate);

            List<Website> websites = delegate.getWebsites();
            // A null or empty website list adds no adapters, but multipart is still set below.
            if (websites != null && !websites.isEmpty()) {
                for (Website website : websites) {
                    register.addAdapter(website);
                }
            }

            register.setMultipart(delegate.getMultipart());
        }
    }
}
