/*
 * Empty marker type that carries no fields or behavior.
 */
package com.elbevio.quadelix.home.courselearn.bean;

public class EventBusRefBean {
}
