// Stand-in for the WeCom (WeChat Work) open API, which no registry serves. The API hands messages to
// the WeCom app (package com.tencent.wework) by intent; this stand-in does the same: with no WeCom
// app on the device nothing is sent and the calls answer false.
package com.tencent.wework.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.wework.api.model.BaseMessage;

public class WWAPIFactory {
    static final String WEWORK_PACKAGE = "com.tencent.wework";

    public static IWWAPI createWWAPI(Context context) {
        return new WWAPIImpl(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static class WWAPIImpl implements IWWAPI {
        private final Context context;
        private String schema;

        WWAPIImpl(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String schema) {
            this.schema = schema;
            return !TextUtils.isEmpty(schema);
        }

        @Override
        public boolean isWWAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEWORK_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
            if (schema == null || !isWWAppInstalled()) {
                return false;
            }
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(WEWORK_PACKAGE);
            if (intent == null) {
                return false;
            }
            Bundle extras = new Bundle();
            message.toBundle(extras);
            extras.putString("_wwapi_schema", schema);
            intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
    }
}
