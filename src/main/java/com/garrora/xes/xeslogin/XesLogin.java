package com.garrora.xes.xeslogin;

import android.app.Application;

import com.elbevio.business.inter.ITracker;

/**
 * Set-up of the login module, filled in once by the app at start: the application, the tracker
 * the login screens report to and the route of the page a finished login opens.
 */
public class XesLogin {

    private static class Inner {
        private static final XesLogin sInstance = new XesLogin();
    }

    public static XesLogin getInstance() {
        return Inner.sInstance;
    }

    private Application application;
    private ITracker iTracker;
    private String navigator;

    private XesLogin() {
    }

    public XesLogin init(Application application) {
        this.application = application;
        return this;
    }

    public XesLogin tracker(ITracker iTracker) {
        this.iTracker = iTracker;
        return this;
    }

    /**
     * ARouter path of the page opened after login, e.g. "/xes/app/HomeActivity".
     */
    public XesLogin navigator(String navigator) {
        this.navigator = navigator;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public ITracker getiTracker() {
        return iTracker;
    }

    public String getNavigator() {
        return navigator;
    }
}
