/*
 * Downloads a caller-given URL through the base task's GET path and writes the body to a given
 * file path, unzipping it first when GZipUtil detects gzip data. handleSuccessFileMessage receives
 * the HTTP response and buffers the whole body in memory. It writes the file and returns its path,
 * or returns null on a short body or any exception. onSuccess hands that value to the callback
 * unchanged.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.utils.GZipUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

public class GetFileTask extends BaseTask<String, Object> {
	private static String TAG = GetFileTask.class.getSimpleName();
	private final String url;
	private final String filepath;

	public GetFileTask(Context context, String uri, String file, TaskCallback<String, Object> responseCallback) {
		super(context, responseCallback);
		this.url = uri;
		filepath = file;
	}

	@Override
	public void execute() {
		get(null, null);
	}

	@Override
	protected String getAllUrl() {
		return url;
	}

	@Override
	protected String getAPIMd5() {
		return "";
	}

	/**
	 * 下载文件，如果是 gzip 文件，先解压再写文件
	 */
	@Override
	protected String handleSuccessFileMessage(HttpResponse response) {
		FileOutputStream out = null;
		String path = null;
		try {
			File file = new File(filepath);
			// Any old file is deleted and an empty one created before reading, so a failed
			// download still loses the previous contents.
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			HttpEntity entity = response.getEntity();
			out = new FileOutputStream(filepath);
			// The whole body is collected first because the gzip check needs the bytes before
			// anything is written.
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			InputStream is = entity.getContent();
			byte[] temp = new byte[1024 * 10];
			int len = 0;
			while ((len = is.read(temp)) != -1) {
				bo.write(temp, 0, len);
			}
			byte[] b = bo.toByteArray();
			// A body under two bytes returns null and leaves the newly created file empty.
			if (b.length < 2) {
				return null;
			}
			boolean isGzip = GZipUtil.isGziped(b);
			if (isGzip) {
				out.write(GZipUtil.ungzip(b));
			} else {
				out.write(b);
			}
			path = filepath;

		} catch (Exception e) {

		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}

			}
		}
		return path;
	}

	@Override
	protected void onSuccess(String content) {
		responseCallback.onSuccess(content);
	}
}
