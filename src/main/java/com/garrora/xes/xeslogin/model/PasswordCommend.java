/*
 * Lazily created singleton holding one ContentCommendBean; destroy drops both the instance and its
 * bean, so the next getInstance builds a fresh object.
 */
package com.garrora.xes.xeslogin.model;

public class PasswordCommend {
    private static volatile PasswordCommend instance = null;
    public ContentCommendBean contentCommendBean;

    public static PasswordCommend getInstance() {
        if (instance == null) {
            synchronized (PasswordCommend.class) {
                if (instance == null) {
                    instance = new PasswordCommend();
                }
            }
        }
        return instance;
    }

    /**
     * Clearing instance first means references obtained earlier still point to this old object,
     * whose contentCommendBean is then null.
     */
    public void destroy() {
        instance = null;
        contentCommendBean = null;
    }
}
