/*
 * Holds the arrive status and student id parsed from the attend response that gotoClass requests.
 */
package com.garrora.xol.newclass.business.signin.model;

import java.io.Serializable;

/**
 * SignInNetWorkLogic model
 */

public class AttendModel implements Serializable {

    public String arriveStatus;
    public int stuId;

}
