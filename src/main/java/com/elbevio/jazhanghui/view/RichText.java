package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * TextView showing an HTML text (a question's stem or an option); parsed texts are cached by their
 * source until clearCache.
 */
public class RichText extends TextView {
	private static final Map<String, Spanned> cache = new HashMap<String, Spanned>();

	public RichText(Context context) {
		super(context);
	}

	public RichText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRichText(String html) {
		if (html == null) {
			setText("");
			return;
		}
		Spanned spanned;
		synchronized (cache) {
			spanned = cache.get(html);
			if (spanned == null) {
				spanned = Html.fromHtml(html);
				cache.put(html, spanned);
			}
		}
		setText(spanned);
	}

	public static void clearCache() {
		synchronized (cache) {
			cache.clear();
		}
	}
}
