/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.elbevio.jazhanghui.activity.mvp.courcedetial.model;

public class RefreshDetail {

}
