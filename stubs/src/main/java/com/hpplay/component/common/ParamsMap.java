// Stand-in for the outside SDK class com.hpplay.component.common.ParamsMap (no registry serves it): only the members the app calls.
package com.hpplay.component.common;

public class ParamsMap {
    public void getBooleanParam(String a0) {}
    public void getIntParam(String a0) {}
    public void getParam(String a0, boolean a1) {}
    public void getStringParam(String a0) {}
}
