package com.bribetix.myvideoimprove.bean;

/**
 * 视频模块配置的基类
 */

public abstract class BaseVideoModuleConfigureBean {

}
