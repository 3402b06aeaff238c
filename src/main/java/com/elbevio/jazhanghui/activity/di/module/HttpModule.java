/*
 * Supplies a chained networking stack: NetOptions feeds the OkHttpClient, the client feeds
 * Retrofit, and Retrofit yields the PeiYouApis implementation. Every binding is @Singleton, so
 * each step runs at most once per owning component and later callers share its result.
 */
package com.elbevio.jazhanghui.activity.di.module;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.net.NetOptions;
import com.garrora.xes.app.netbusiness.NetBusinessHelper;
import com.garrora.xes.app.netbusiness.dns.OkHttpDns;
import com.garrora.xes.app.trackerautosdk.interceptor.VisualizedTrackInterceptor;
import com.elbevio.jazhanghui.activity.common.apm.netlog.ApmNetLogInterceptor;
import com.elbevio.jazhanghui.activity.common.http.api.PeiYouApis;

import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class HttpModule {

	@Provides
	@Singleton
	NetOptions provideNetOptions() {
		// Release builds always keep SSL on; any other build type takes the setting from the
		// preference key webview_ssl_onoff_local.
		boolean sslOpen = true;
		if(!TextUtils.equals(XesApplicationUtil.INSTANCE.getBuildType(), "release")){
			sslOpen = PreferenceUtil.getBoolTrue("webview_ssl_onoff_local");
		}else{
			sslOpen = true;
		}
		// Connect timeout is 10, read and write timeouts are 20, all counted in seconds by
		// setTimeUnit; encryption and retry are switched on.
		NetOptions options = new NetOptions().setConnectTimeout(10)
				.setReadTimeout(20)
				.setWriteTimeout(20)
				.setTimeUnit(TimeUnit.SECONDS)
				.setSslOpen(sslOpen)
				.setDns(new OkHttpDns(XesApplicationUtil.INSTANCE.getApplication()), true)
				.setUseEncrypt(true)
				.addInterceptor(new ApmNetLogInterceptor())
				.setRetry(true);
		// The lambda runs each time the user id is asked for, so a student_id saved later is
		// picked up; a null or empty id falls back to xesAppOnlyDv.
		options.setUserId(() -> {
			String stu_id = PreferenceUtil.getStr("student_id");
			if (TextUtils.isEmpty(stu_id)) {
				return XesSafeSystemUtils.xesAppOnlyDv(XesApplicationUtil.INSTANCE.getApplication());
			} else {
				return stu_id;
			}
		});

		ArrayList<String> cacheForms = new ArrayList<>();
		cacheForms.add("lat");
		cacheForms.add("lng");
		options.setNetCacheWhiteList(cacheForms);

		// status is stored as the string "0" while page is the integer 1.
		HashMap<String, Object> mapFilter = new HashMap<>();
		mapFilter.put("status", "0");
		mapFilter.put("page", 1);
		options.setNetCacheFilter(mapFilter);

		return options;
	}

	@Provides
	@Singleton
	Retrofit provideRetrofit(OkHttpClient client) {
		// The server host is read once, when the singleton Retrofit is first built.
		String urlHeader = XesApplicationUtil.INSTANCE.getCurrentServerHost();
		return NetBusinessHelper.createRetrofit(urlHeader, client);
	}

	@Provides
	@Singleton
	OkHttpClient provideOkHttpClient(NetOptions options) {

		// If building the client throws, the exception is printed and rethrown with its cause
		// attached.
		try {
			// Adds VisualizedTrackInterceptor to the shared NetOptions instance itself, alongside
			// the ApmNetLogInterceptor added in provideNetOptions.
			options.addInterceptor(new VisualizedTrackInterceptor()).setUseEncrypt(true);
			return NetBusinessHelper.createClient(XesApplicationUtil.INSTANCE.getApplication(), options, XesApplicationUtil.INSTANCE.getDebug());
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException("Failed to create OkHttpClient", e);
		}
	}

	@Provides
	@Singleton
	PeiYouApis providePeiYouApi(Retrofit retrofit) {
		return retrofit.create(PeiYouApis.class);
	}
}
