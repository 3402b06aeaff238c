/*
 * Holds the arrive status parsed from the arrive and arriveAttend responses.
 */
package com.garrora.xol.newclass.business.signin.model;

import java.io.Serializable;

/**
 * SignInNetWorkLogic model
 */

public class ArriveModel implements Serializable {

    public String arriveStatus;
}
