// Stand-in for the WeCom (WeChat Work) open API: the answer the WeCom app sends back.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
