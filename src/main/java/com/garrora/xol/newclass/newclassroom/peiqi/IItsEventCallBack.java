/*
 * Callbacks for load start, load success and a page-load result delivered as a JSONObject.
 */
package com.garrora.xol.newclass.newclassroom.peiqi;

import org.json.JSONObject;

public interface IItsEventCallBack {
    void onLoadStart();

    void onLoadSuccess();

    void loadPageSuccess(JSONObject object);
}
