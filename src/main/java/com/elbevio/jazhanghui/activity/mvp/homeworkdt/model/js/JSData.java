/*
 * Base data carrying nativepath; isScheme is true only when that string is non-null and non-empty.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import android.text.TextUtils;

import java.io.Serializable;

public class JSData implements Serializable{
    public String nativepath;

    public boolean isScheme() {
        return !TextUtils.isEmpty(nativepath);
    }

}
