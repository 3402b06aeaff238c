package com.garrora.xes.app.hotfix.net;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.hotfix.ValueMap;
import com.elbevio.business.model.ChangeServers;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the patch service. The service sits on the app's API host: the one chosen in the
 * "current_servers" setting, or else the host of the build type (ValueMap.SERVER_MODE.SERVER_APP).
 */
public class NetManager {

    private static class Inner {
        private static final NetManager sInstance = new NetManager();
    }

    public static NetManager getInstance() {
        return Inner.sInstance;
    }

    private HotfixApi api;

    private NetManager() {
    }

    /**
     * buildType: ValueMap.BUILDTYPE.GAMMA or RELEASE; any other type uses the release host.
     */
    public synchronized void init(Context context, String buildType) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host(buildType))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(HotfixApi.class);
    }

    static String host(String buildType) {
        ChangeServers current = GsonUtil.gson().fromJson(PreferenceUtil.getStr("current_servers"), ChangeServers.class);
        if (current != null && !TextUtils.isEmpty(current.getUrl())) {
            return current.getUrl();
        }
        return ValueMap.BUILDTYPE.GAMMA.equals(buildType) ? ValueMap.SERVER_MODE.SERVER_APP.GAMMA
                : ValueMap.SERVER_MODE.SERVER_APP.RELEASE;
    }

    public HotfixApi getApi() {
        return api;
    }
}
