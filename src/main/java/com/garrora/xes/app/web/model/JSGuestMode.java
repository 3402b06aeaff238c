/*
 * Serializable holder with a single public integer state field.
 */
package com.garrora.xes.app.web.model;

import java.io.Serializable;

public class JSGuestMode implements Serializable {
    public int state;
}
