package com.elbevio.jazhanghui.views;

import android.widget.Toast;

import com.elbevio.jazhanghui.dto.UrlData;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

import java.util.ArrayList;

/**
 * The long links of the text being sent came back short: each is swapped in, then the text is sent
 * and the input cleared. A failed conversion sends the text as typed.
 */
final class ShortUrlCallback extends TaskCallback<ArrayList<UrlData>, Object> {

	private final ChatViewGroup view;

	ShortUrlCallback(ChatViewGroup view) {
		this.view = view;
	}

	@Override
	public void onSuccess(ArrayList<UrlData> result) {
		if (result != null) {
			for (UrlData data : result) {
				if (data.longurl != null && data.tinyurl != null) {
					view.inputText = view.inputText.replace(data.longurl, data.tinyurl);
				}
			}
		}
		send();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		Toast.makeText(view.context, "连接转换失败.", Toast.LENGTH_SHORT).show();
		send();
	}

	private void send() {
		view.markCancelled();
		// The countdown already ran out, so no timer tick will close its dialog.
		if (view.countDown == 0) {
			view.dismissCountDownDialog();
		}
		view.sendTextMessage(view.inputText);
		view.clearInput();
	}
}
