// Stand-in for the WeCom (WeChat Work) open API: the WeCom app's answer (0 sent, 1 cancelled, 2 failed).
package com.tencent.wework.api.model;

import android.os.Bundle;

public class WWSimpleRespMessage extends BaseMessage {
    public int errCode;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putInt("_wwresp_errCode", errCode);
    }
}
