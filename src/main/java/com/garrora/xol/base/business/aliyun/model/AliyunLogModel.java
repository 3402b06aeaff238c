package com.garrora.xol.base.business.aliyun.model;

/**
 * One log line of the live-class logs, with the same fields as the app's aliyun log model:
 * main and sub module, content, the activity and question it belongs to, and extra key-value
 * pairs.
 */
public class AliyunLogModel extends com.garrora.aliyun.model.AliyunLogModel {
}
