// Stand-in for the WeCom (WeChat Work) open API: a message to or from the WeCom app.
package com.tencent.wework.api.model;

import android.os.Bundle;

public abstract class BaseMessage {
    /** The message's fields as the extras of the intent that carries it. */
    public abstract void toBundle(Bundle bundle);
}
