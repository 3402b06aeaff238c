/*
 * Holds one shared instance, created by the nested holder class when getInstance is first called.
 */
package com.garrora.xes.app.resource.widget;

public class CommonBottomDialog {

    private CommonBottomDialog() {
    }

    private static class SingletonInstance {
        private static CommonBottomDialog INSTANCE = new CommonBottomDialog();
    }

    public static CommonBottomDialog getInstance() {
        return SingletonInstance.INSTANCE;
    }


}
