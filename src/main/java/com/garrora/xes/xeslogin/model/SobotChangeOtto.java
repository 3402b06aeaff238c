package com.garrora.xes.xeslogin.model;

/**
 * otto 发消息类
 */
public class SobotChangeOtto {
}
