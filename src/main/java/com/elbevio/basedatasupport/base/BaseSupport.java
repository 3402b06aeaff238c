package com.elbevio.basedatasupport.base;

import android.app.Application;
import android.content.Context;

import com.elbevio.basedatasupport.asm.MethodEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide state of the data support layer: the application context, the debug and privacy
 * flags, and the receivers that MethodAgent hands its hooks to.
 */
public class BaseSupport {
    private static volatile BaseSupport instance;

    private Context context;
    private boolean debug;
    private boolean canGetPrivacy;
    private final List<MethodEvent> iMethods = new CopyOnWriteArrayList<>();

    public static BaseSupport getInstance() {
        if (instance == null) {
            synchronized (BaseSupport.class) {
                if (instance == null) {
                    instance = new BaseSupport();
                }
            }
        }
        return instance;
    }

    public void init(Application application, boolean debug) {
        this.context = application;
        this.debug = debug;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isCanGetPrivacy() {
        return canGetPrivacy;
    }

    public void setCanGetPrivacy(boolean canGetPrivacy) {
        this.canGetPrivacy = canGetPrivacy;
    }

    /**
     * A receiver already registered is not added twice.
     */
    public void addIMethods(MethodEvent event) {
        if (event != null && !iMethods.contains(event)) {
            iMethods.add(event);
        }
    }

    public List<MethodEvent> getIMethods() {
        return iMethods;
    }
}
