/*
 * Worker thread that opens an HTTP connection to the given URL and decodes the response body into
 * a Bitmap. The caller starts the thread, waits for it to finish, for example with join, and then
 * reads getBitmap. Until run completes, and after any failure, the result is null.
 */
package com.garrora.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@NBSInstrumented
public class GetHttpBitmap extends Thread {

	/**
	 * Written by run on the worker thread and read by getBitmap on the caller's thread.
	 */
	private Bitmap bitmap;
	private String url;

	public GetHttpBitmap(String strurl) {
		this.url = strurl;
	}

	@Override
	public void run() {
		try {
			HttpURLConnection http = (HttpURLConnection) NBSInstrumentation.openConnection(new URL(url)
					.openConnection());
			// A 6-second connect timeout; no read timeout is set.
			http.setConnectTimeout(6000);
			http.setDoInput(true);
			http.setUseCaches(false);

			InputStream is = http.getInputStream();
			bitmap = NBSBitmapFactoryInstrumentation.decodeStream(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("图片解析出错", e.toString());

		}
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
