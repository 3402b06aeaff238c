package com.garrora.xol.base.business.classdispatch.model;

import java.io.Serializable;

/**
 * Collect auth data.
 */
public class TaskClassAuthMode implements Serializable {
    //base live
    public DispatchAuthMode dispatchAuthMode;
}
