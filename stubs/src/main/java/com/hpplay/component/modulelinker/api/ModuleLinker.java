// Stand-in for the outside SDK class com.hpplay.component.modulelinker.api.ModuleLinker (no registry serves it): only the members the app calls.
package com.hpplay.component.modulelinker.api;

public class ModuleLinker {
    public static int[] getInstance() { return null; }
}
