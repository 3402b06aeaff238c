package com.elbevio.basedatasupport.inter;

/**
 * 数据上传结果
 */
public interface IUpdate {

    void success();

    void failed();
}
