/*
 * Serializable holder for a single businessType value, stored as text.
 */
package com.elbevio.jazhanghui.activity.mvp.message.model;

import java.io.Serializable;

public class Extension implements Serializable {

    public String businessType;
}
