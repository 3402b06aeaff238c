/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;

public class OutFullVideo implements Serializable {
}
