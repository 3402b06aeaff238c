/*
 * Immutable value that pairs a stuId string with an isAuthorized flag, both set only by the
 * constructor.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.message.model;

public class GraffitiModel {
    public final String stuId;
    public final boolean isAuthorized;

    public GraffitiModel(String stuId, boolean isAuthorized) {
        this.stuId = stuId;
        this.isAuthorized = isAuthorized;
    }
}
