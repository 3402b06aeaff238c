/*
 * Serializable base holding a nativepath string; isScheme is true only when nativepath is non-null
 * and non-empty.
 */
package com.garrora.xes.app.web.model;

import android.text.TextUtils;

import java.io.Serializable;

public class JSData implements Serializable {
    public String nativepath;

    /**
     * 是否有scheme跳转
     *
     * @return
     */
    public boolean isScheme() {
        return !TextUtils.isEmpty(nativepath);
    }
}
