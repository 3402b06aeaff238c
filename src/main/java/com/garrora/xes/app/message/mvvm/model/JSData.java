/*
 * Serializable base holding nativepath; isScheme is true only when that path is non-null and
 * non-empty.
 */
package com.garrora.xes.app.message.mvvm.model;

import android.text.TextUtils;

import java.io.Serializable;

public class JSData implements Serializable {
    public String nativepath;

    //scheme
    public boolean isScheme() {
        return !TextUtils.isEmpty(nativepath);
    }
}
