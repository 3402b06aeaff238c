/*
 * Supplies the HTTP exception resolver to the AndServer Register. The map keyed by multicast
 * address holds only an AppExceptionResolver under "default", and onRegister falls back to that
 * entry, so any address gets that resolver.
 */
package com.garrora.xes.app.web.andserver.processor.generator;

import android.content.Context;

import com.garrora.xes.app.web.server.AppExceptionResolver;
import com.yanzhenjie.andserver.framework.ExceptionResolver;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Http Exception Resolver动态注册器.</p>
 */
public final class ResolverRegister implements OnRegister {

    private Map<String, ExceptionResolver> mMap = new HashMap<>();

    public ResolverRegister() {
        mMap.put("default", new AppExceptionResolver());
    }

    @Override
    public void onRegister(Context context, String multicastAddress, Register register) {
        // Lookup by address first; a miss, including a null address, falls back to "default".
        ExceptionResolver resolver = mMap.get(multicastAddress);
        if (resolver == null) {
            resolver = mMap.get("default");
        }
        if (resolver != null) {
            register.setResolver(resolver);
        }
    }
}
