/*
 * Shows a link card with image, title and summary inside the group row, and on tap opens the
 * message's linkUrl in IMWebViewActivity. fill resets the jump flags. When pageType is "1" it
 * parses pageInfo JSON into SearchClassParamsInfo and stamps termType (default "1"), and it marks
 * params as needed only when parsing gave non-empty params. Title, summary and image URL come from
 * inherited fields.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.activity.IMWebViewActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.beans.SearchClassParamsInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.jazhanghui.utils.StringUtil;

public class SessionImageTextRow extends SessionGroupRow{
	private View viewImageText;
	private ImageView ivImage;
	private TextView tvName;
	private TextView tvSummary;
	//是否需要跳转到对应的网页（结合类）
	private boolean actionNeedIntent;
	//是否需要传递详情页参数
	private boolean actionNeedParams;
	//图文点击需要的传递到对应详情页的参数集合（用来跳转）
	private SearchClassParamsInfo mSearchClassParamsInfo;

	public SessionImageTextRow(Context context,ChatAdapter adapter) {
		super(context, adapter);
		initView();
	}

	private void initView() {
		viewImageText = inflater.inflate(R.layout.chat_item_imagetext, null);
		ivImage = (ImageView) viewImageText.findViewById(R.id.iv_image);
		tvName = (TextView) viewImageText.findViewById(R.id.tv_name);
		tvSummary = (TextView) viewImageText.findViewById(R.id.tv_summary);
		// The whole card is the click target; onClick matches taps against this view.
		viewImageText.setOnClickListener(this);
	}

	@Override
	public void fill(EMMessage msg) {
		if(msg != null){
			super.fill(msg);
			// These are reset on each fill because rows are reused; otherwise one message's jump
			// settings would carry over to the next.
			actionNeedIntent = false;
			actionNeedParams = false;
			mSearchClassParamsInfo = null;
			String action = msg.getStringAttribute("pageType","");
			if(!StringUtil.isNullOrEmpty(action) && action.equals("1")){
				actionNeedIntent = true;
				String jsonInfo = msg.getStringAttribute("pageInfo", "");
				String termType = msg.getStringAttribute("termType", "1");
				if(!StringUtil.isNullOrEmpty(jsonInfo)){
					try {
						 mSearchClassParamsInfo = GsonHelper.getGson().fromJson(jsonInfo,SearchClassParamsInfo.class);
						 mSearchClassParamsInfo.termType = termType;
					} catch (Exception e) {
						// Any parse failure, including a null result failing on the termType
						// write, drops the params; actionNeedIntent stays true while
						// actionNeedParams stays false.
						mSearchClassParamsInfo = null;
					}
					if(mSearchClassParamsInfo != null && !mSearchClassParamsInfo.isParamsNullOrEmty())
						actionNeedParams = true;
				}
			}
			viewImageText.setTag(message);
			// The placeholder is shown when there is no image URL or the adapter declines loading
			// it.
			if(StringUtil.isNullOrEmpty(imageTextImgUrl) || !chatAdapter.shouldLoadImg(imageTextImgUrl)){
				ivImage.setImageResource(R.drawable.pic_loading);
			}else{
				ImageWorkFactory.getFetcher().loadImage(imageTextImgUrl,ivImage, R.drawable.pic_loading);
			}
			tvName.setText(imageTextTitle);
			tvSummary.setText(imageTextSummary);
		}
	}

	@Override
	public void onClick(View v) {
		if(v.equals(viewImageText)){
			// A missing linkUrl is passed on as an empty string.
			String url = message.getStringAttribute("linkUrl","");
			Intent intent = new Intent(context,IMWebViewActivity.class);
			intent.putExtra("webUrl",url);
			intent.putExtra("webName",appointedUserName);
			intent.putExtra("is_from_outside", false);
			// The extras are added only when pageType was "1", and actionClass only when the
			// params parsed.
			if(actionNeedIntent){//需要跳转到结合类界面来处理逻辑
				intent.putExtra("actionIntent", actionNeedIntent);
				intent.putExtra("actionParams", actionNeedParams);
				if(actionNeedParams)//需要通过链接跳转到详情界面，详情界面需要传递的参数集合在JSONINFO中都获取了，此处直接传递进去
					intent.putExtra("actionClass", mSearchClassParamsInfo);
			}
			((Activity)context).startActivity(intent);
			if(userType == IMHelper.UserType.sysPublicAccount.userType
					|| userType == IMHelper.UserType.classPublicAccount.userType){
				setPublicMessageLog();
			}
		}else{
			super.onClick(v);
		}
	}


	@Override
	protected View getGroupChatChildView() {
		return viewImageText;
	}

	@Override
	protected LinearLayout.LayoutParams getGroupChatChildLayoutParams() {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)viewImageText.getLayoutParams();
		if(params == null){
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		return params;
	}

	@Override
	public void recycle() {
		super.recycle();
		// The bitmap is cleared so a reused row does not show the previous card's image.
		ivImage.setImageBitmap(null);
	}
}
