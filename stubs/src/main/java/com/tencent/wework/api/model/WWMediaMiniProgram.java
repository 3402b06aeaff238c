// Stand-in for the WeCom (WeChat Work) open API: a mini program card to share.
package com.tencent.wework.api.model;

import android.os.Bundle;

public class WWMediaMiniProgram extends BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
    public String schema;
    public String username;
    public String description;
    public String path;
    public byte[] hdImageData;
    public String title;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("_wwobject_appPkg", appPkg);
        bundle.putString("_wwobject_appName", appName);
        bundle.putString("_wwobject_appId", appId);
        bundle.putString("_wwobject_agentId", agentId);
        bundle.putString("_wwobject_schema", schema);
        bundle.putString("_wwminiprogram_username", username);
        bundle.putString("_wwminiprogram_description", description);
        bundle.putString("_wwminiprogram_path", path);
        bundle.putByteArray("_wwminiprogram_hdImageData", hdImageData);
        bundle.putString("_wwminiprogram_title", title);
    }
}
