package com.garrora.xes.app.dynamic.skin;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;

/**
 * Test environment only: Resources' three-argument constructor, which the skin's ProxyResources
 * uses, takes the JVM's system class loader for drawables named by class. On a device that loader
 * holds the framework; under Robolectric it is not the sandbox's, so such drawables (the small
 * progress spinner) fail to cast. After the real constructor, the proxy gets its own loader.
 */
@Implements(value = ProxyResources.class, isInAndroidSdk = false)
public class ShadowProxyResources {
    @RealObject
    private ProxyResources real;

    @Implementation
    protected void __constructor__(Resources systemResources) throws Exception {
        Shadow.invokeConstructor(ProxyResources.class, real,
                ClassParameter.from(Resources.class, systemResources));
        Field loader = Resources.class.getDeclaredField("mClassLoader");
        loader.setAccessible(true);
        loader.set(real, ProxyResources.class.getClassLoader());
    }
}
