/*
 * Unwraps ApiResult to its data. Status 0 throws ServerException with status and msg; any other
 * status returns data, possibly null.
 */
package com.cytato.commonutils.network;

import io.reactivex.functions.Function;

/**
 * @Description: 服务响应数据解析 针对data实体过滤（判断返回结果是否正确）
 */
public class HttpResultFunc<T> implements Function<ApiResult<T>, T> {

    @Override
    public T apply(ApiResult<T> httpResult) throws Exception {
        if (httpResult.status == 0) {
            throw new ServerException(httpResult.status, httpResult.msg);
        }

        return httpResult.data;


    }
}
