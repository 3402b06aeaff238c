/*
 * An adapter a web container implements, so injectTracker can read and replace its user agent and
 * register named JavaScript bridge handlers.
 */
package com.garrora.xes.app.tracker.web.inter;

import com.garrora.xes.app.tracker.web.inter.callback.IBridge;

public interface IWebViewTracker {

    String getUserAgentString();

    void setUserAgentString(String ua);

    void registerHandler(String region, IBridge trackCallBack);
}
