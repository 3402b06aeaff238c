package com.elbevio.quadelix.classlearn.bean;

/**
 *  刷新bean
 *
 */
public class EventBusRefBean {
}
