/*
 * Holds the change status parsed from the change-group response. Its toString prints only that
 * field, quoted.
 */
package com.garrora.xol.newclass.business.signin.model;

import java.io.Serializable;

public class ChangeGroupModel implements Serializable {

    public String changeStatus;

    @Override
    public String toString() {
        return "ChangeGroupModel{" +
                "changeStatus='" + changeStatus + '\'' +
                '}';
    }
}
