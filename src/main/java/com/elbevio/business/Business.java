/*
 * Holds app-wide dependencies in one singleton set up through chained setters: the Application,
 * the IAppBus, IClassroom and ITracker implementations, a host URL and a debug flag. The setters
 * only store values and the getters return them as stored, except getHost. Each field stays null
 * or false until its setter runs.
 */
package com.elbevio.business;

import android.app.Application;

import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.business.inter.IAppBus;
import com.elbevio.business.inter.IClassroom;
import com.elbevio.business.inter.ITracker;
import com.elbevio.business.model.ChangeServers;

public class Business {


    /**
     * Holder class that the JVM initialises on the first getInstance call, so the singleton is
     * created lazily and exactly once.
     */
    private static class Inner {
        private static final Business sInstance = new Business();
    }

    public static Business getInstance() {
        return Inner.sInstance;
    }

    private IAppBus iAppBus;
    private ITracker iTracker;
    private Application application;
    private String host;
    private boolean debug;
    private IClassroom iClassroom;

    public Business init(Application application) {
        this.application = application;
        return this;
    }

    public Business appBusiness(IAppBus iAppBus) {
        this.iAppBus = iAppBus;
        return this;
    }

    public Business classroom(IClassroom iClassroom) {
        this.iClassroom = iClassroom;
        return this;
    }

    public Business tracker(ITracker iTracker) {
        this.iTracker = iTracker;
        return this;
    }

    public Business host(String url) {
        this.host = url;
        return this;
    }

    public Business debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public IAppBus getiAppBus() {
        return iAppBus;
    }

    public ITracker getiTracker() {
        return iTracker;
    }

    public Application getApplication() {
        return application;
    }

    public String getHost() {
        // Reads the JSON stored under "current_servers" on every call; when it parses to an
        // object, its URL overwrites the value set by host(), otherwise the last stored host is
        // returned.
        ChangeServers changeServers = GsonUtil.gson().fromJson(PreferenceUtil.getStr("current_servers"), ChangeServers.class);
        if (changeServers != null) {
            host = changeServers.getUrl();
        }
        return host;
    }

    public boolean isDebug() {
        return debug;
    }

    public IClassroom getiClassroom() {
        return iClassroom;
    }
}
