/*
 * Renders a text chat message as a single TextView inside the row layout that SessionGroupRow
 * supplies. The constructor builds and styles the view once. fill then sets emoji-converted,
 * link-clickable text for each message, and the base class places the view using
 * getGroupChatChildView and getGroupChatChildLayoutParams. setChatMenuHandler adds long-press menu
 * handling to the text itself.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.content.Context;
import android.text.Spannable;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.MessageBody;
import com.easemob.chat.TextMessageBody;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.im.ChatMenuHandler;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.im.LinkMovementClickMethod;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.SmileUtils;
import com.elbevio.jazhanghui.utils.UrlClickableSpan;

/**
 *  会话界面文本消息行
 *
 */
public class SessionTxtRow extends SessionGroupRow {

	private TextView tvContent;

	public SessionTxtRow(Context context, ChatAdapter adapter) {
		super(context, adapter);

		initView();
	}

	private void initView() {

		// Created during construction, so fill, setChatMenuHandler and both layout getters can
		// rely on it being non-null.
		tvContent = new TextView(context);
		tvContent.setAutoLinkMask(Linkify.WEB_URLS);

		int padding = DensityUtil.dip2px(10);
		tvContent.setPadding(padding, padding, padding, padding);
		tvContent.setTextColor(resource.getColor(R.color.public_black));
		tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, resource.getDimension(R.dimen.LargeTextSize));

	}

	@Override
	public void fill(EMMessage msg) {

		// A null message leaves the row untouched. A body that is not a TextMessageBody still runs
		// the base fill but keeps whatever text the view showed before.
		if (msg != null) {
			super.fill(msg);

			MessageBody msgBody = msg.getBody();

			if (msgBody instanceof TextMessageBody) {
				String txt = ((TextMessageBody)msgBody).getMessage();
				// Emoji codes are turned into spans first. URLs in the result are then wrapped in
				// clickable spans, and a click opens a web view for appointedUserName with that
				// URL.
				Spannable span = SmileUtils.getSmiledText(context, txt);
				tvContent.setText(IMHelper.linkifyUrls(context, span, new UrlClickableSpan.OnLinkClickListener() {

					@Override
					public void onLinkClick(View v, CharSequence url) {
						IMHelper.openWebView(context, appointedUserName, url);
					}
				}));
				// Without a movement method set on the TextView, the clickable link spans would
				// not react to taps.
				tvContent.setMovementMethod(LinkMovementClickMethod.getInstance_2());
				tvContent.setTag(message);
			}
		}
	}

	@Override
	public void setChatMenuHandler(ChatMenuHandler menuHandler) {
		super.setChatMenuHandler(menuHandler);

		tvContent.setOnLongClickListener(menuHandler);
	}

	@Override
	protected View getGroupChatChildView() {
		return tvContent;
	}

	@Override
	protected LinearLayout.LayoutParams getGroupChatChildLayoutParams() {

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tvContent.getLayoutParams();

		// Keeps any layout params the view already carries. Otherwise it wraps content in both
		// directions.
		if (params == null) {
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}

		return params;
	}
}
