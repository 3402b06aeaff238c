/*
 * Checks the server for a splash image and, when a new one is offered, downloads it to a file and
 * records it in SharedPreferences. parser() posts sysType, ratio and versionCode with fixed
 * headers. The inner handler reads imagepath, beginDate and endDate from the reply and calls
 * setImageInfo() only when the path is non-empty, differs from the stored http_pash, and both
 * dates pass StringUtil.isNum. setImageInfo() starts an ImageDownloadToFile whose listener writes
 * the result into the preferences. Nothing is reported to a caller; failures are only logged or
 * stored as iv_has false.
 */
package com.elbevio.jazhanghui.parser;

import android.content.Context;
import android.content.SharedPreferences;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.SplashImageInfo;
import com.elbevio.jazhanghui.bitmap.ImageDownloadToFile;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.pdf.OnLoadFinishListener;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashImageParser {
	
	private static final String TAG = SplashImageParser.class.getSimpleName();

	private final Context context;
	private final Map<String, String> paramMap;
	/**
	 * Holds both the input for change detection (http_pash) and every value written after a
	 * download.
	 */
	private final SharedPreferences sp;
	
	public SplashImageParser(Context context, SharedPreferences sp, Map<String, String> paramMap) {
		this.context = context;
		this.paramMap = paramMap;
		this.sp = sp;
	}
	
	public void parser () {
		AsyncHttpClient client = new AsyncHttpClient();
		String url =new StringBuilder(String.valueOf(JzhConfig.basePath))
									.append("pageIndex/getPageIndex.json")
									.toString();

		Logs.logV(TAG, "url="+url, null);
		
		RequestParams params = new RequestParams();
		params.put("sysType", paramMap.get("sysType"));
		params.put("ratio", paramMap.get("ratio"));
		params.put("versionCode", paramMap.get("versionCode"));
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		// No request value feeds the signature here, so an empty string is passed, and the area
		// header is a fixed value rather than the user's city code.
		client.addHeader("md5", JzhConfig.getAPIMd5("", false));
		client.addHeader("area", "010");
		client.post(url, params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler{
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			// A network failure is only logged and the preferences are not touched, so any earlier
			// download record stays.
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0="+arg0.toString(), null);
			
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0="+arg0, null);
			Logs.logV(TAG, "arg1="+arg1, null);
			
			try {
				JSONObject object = new JSONObject(arg1);
				boolean rlt = object.getBoolean("rlt");
				String status = object.getString("code");
				if (rlt && status.equals("000000")) {
					String data = object.getString("data");
					
					 // data is compared against the literal texts "{}", "" and "null" because a
					 // JSON null read with getString arrives as the text "null", and an empty
					 // object carries no image.
					 if ((data != null) && !data.equals("{}") && !data.equals("") && !data.equals("null")) {
						SplashImageInfo info =new SplashImageInfo();
						JSONObject dataObject = new JSONObject(data);
						// If imagepath is absent, getString throws and the catch only logs, so no
						// download starts.
						info.url = dataObject.getString("imagepath");
						 // Only download when the image URL changed
						 if (!StringUtil.isNullOrEmpty(info.url) && !sp.getString("http_pash", "").equals(info.url)) {
							 // Both dates must pass isNum because the download listener parses
							 // them with Long.parseLong; if either fails, the new image is skipped
							 // entirely.
							 if (StringUtil.isNum(dataObject.getString("beginDate")) && StringUtil.isNum(dataObject.getString("endDate"))) {
								 info.start_time = dataObject.getString("beginDate");
								 info.end_time = dataObject.getString("endDate");
								 setImageInfo(info);
							 }
						 }
					}
					 
				}else{
					Logs.logE(TAG, "startImage data error", null);
				}
			} catch (JSONException e) {
				Logs.logE(TAG, "startImage json error", null);
			}
		}
	}
	
	
	/**
	 * Starts the download of info.url. http_pash is stored only in OnLoadSuccess, so after a
	 * failed download the stored URL still differs and the next parser() call downloads again.
	 */
	public void setImageInfo(final SplashImageInfo info) {
        ImageDownloadToFile idt = new ImageDownloadToFile(context,new OnLoadFinishListener() {
			
			@Override
			public void onProgress(int size) {
				
			}
			
			@Override
			public void OnLoadSuccess(String file) {
				SharedPreferences.Editor edit = sp.edit(); //获取编辑器
				edit.putBoolean("iv_has", true);
				// The times are stored as longs parsed from the trimmed date strings; for example,
				// " 1500 " becomes 1500.
				edit.putLong("start_time", Long.parseLong(info.start_time.trim()));
				edit.putLong("end_time", Long.parseLong(info.end_time.trim()));
				edit.putString("file_pash", file);
				edit.putString("http_pash", info.url);
				edit.commit(); // 提交修改  
			}
			
			@Override
			public void OnLoadFaile(String err) {
				SharedPreferences.Editor edit = sp.edit(); //获取编辑器
				// Only the flag is cleared; file_pash and the times from an earlier success remain
				// in the preferences.
				edit.putBoolean("iv_has", false);
				edit.commit(); // 提交修改  
			}
		});
		
		idt.startLoadImage(info.url);
	}
	
}
