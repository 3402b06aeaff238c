/*
 * Holds the two class id strings mclassId and sclassId in one serializable request object.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;

public class RegistOMORequestBean implements Serializable {
    public String mclassId;
    public String sclassId;
}
