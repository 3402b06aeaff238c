// Stand-in for the hpplay cast SDK's module registry: it holds the context the modules share.
package com.hpplay.component.modulelinker.api;

import android.content.Context;

public class ModuleLinker {
    private static final ModuleLinker INSTANCE = new ModuleLinker();
    private Context context;

    public static ModuleLinker getInstance() { return INSTANCE; }

    public void setContext(Context context) { this.context = context == null ? null : context.getApplicationContext(); }

    public Context getContext() { return context; }
}
