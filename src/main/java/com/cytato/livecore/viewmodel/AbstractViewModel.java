/*
 * Base class that gives view models protected log and loge helpers, which pass straight through to
 * CoreLog's info and error output.
 */
package com.cytato.livecore.viewmodel;

import com.cytato.livecore.utils.CoreLog;

public abstract class AbstractViewModel {
    protected void log (String tag,Object... args) {
        CoreLog.logInfo(tag,args);
    }
    protected void loge (String tag,Object... args) {
        CoreLog.e(tag,args);
    }
}
