package com.garrora.xol.base.business.http.requestduration;

/**
 * <p>
 * 描述：保存每个请求的具体信息的数据池
 * </p>
 */
public interface IDataPoolHandle {
    /**
     * 根据请求id获取请求相关信息模型
     * @param id 请求id
     * @return 请求相关信息模型
     */
    NetworkTraceBean getNetworkTraceModel(String id);
}
