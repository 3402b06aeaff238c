/*
 * Contract for a component initialised with the host Application.
 */
package com.garrora.xes.plugin.zhikang.base;

import android.app.Application;

public interface ZKIComponentApp {
    void init(Application app);
}
