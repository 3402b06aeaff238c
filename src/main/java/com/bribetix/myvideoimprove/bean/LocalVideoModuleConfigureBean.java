package com.bribetix.myvideoimprove.bean;

/**
 * 本地视频模块配置类
 */

public class LocalVideoModuleConfigureBean extends BaseVideoModuleConfigureBean {

}
