/*
 * Holds one uploaded image's size, name and URL as returned by the server.
 */
package com.garrora.xol.newclass.interact.photowall.model;

/**
 * 每个模块拍照答题 数据模型 上传图片后服务器返回
 *
 */

public class ImageModel {
    public int width;
    public int height;
    public String name;
    public String url;
}
