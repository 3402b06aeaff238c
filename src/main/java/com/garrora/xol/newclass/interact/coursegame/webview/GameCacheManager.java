/*
 * Keeps one token-and-data pair in shared preferences under a fixed key, through a lazily created
 * singleton. save overwrites the pair. get returns the data only when the caller's token matches
 * the stored one, and otherwise wipes the entry. Both methods take the context from
 * OnlineApplication.APPLICATION and return early while it is unset.
 */
package com.garrora.xol.newclass.interact.coursegame.webview;

import android.app.Application;
import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;

public class GameCacheManager {
    private static final String SP_KEY = "GameCacheManager";
    /**
     * Joins token and data into one stored string; split treats it as a regex, but "&&" has no
     * special characters, so it matches literally.
     */
    private static final String divideSymbol = "&&";

    private GameCacheManager() {
    }

    private static class Holder {
        static final GameCacheManager INSTANCE = new GameCacheManager();
    }

    public static GameCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    private Application mContext;

    public void save(String saveToken, String tokenData) {
        if (mContext == null) mContext = OnlineApplication.APPLICATION;
        if (OnlineApplication.APPLICATION == null) {
            LogUtil.e(SP_KEY, "OnlineApplication.APPLICATION is not set");
            return;
        }
        SpUtil.getInstance(mContext).put(SP_KEY, saveToken + divideSymbol + tokenData);
    }

    public String get(String clearToken) {
        if (mContext == null) mContext = OnlineApplication.APPLICATION;
        if (OnlineApplication.APPLICATION == null) {
            LogUtil.e(SP_KEY, "OnlineApplication.APPLICATION is not set");
            return "";
        }
        String sp_data = SpUtil.getInstance(mContext).getSring(SP_KEY, "");
        if (TextUtils.isEmpty(sp_data)) return "";
        // Example: save("a","x") stores "a&&x", so get("a") returns "x" and get("b") clears it. A
        // token or data that contains "&&", or empty data (split drops the trailing empty part of
        // "a&&"), yields other than two parts and returns "" without clearing.
        String[] arr = sp_data.split(divideSymbol);
        if (arr.length != 2) return "";
        if (TextUtils.equals(arr[0], clearToken)) return arr[1];
        SpUtil.getInstance(mContext).put(SP_KEY, "");
        return "";
    }
}
