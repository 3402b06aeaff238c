/*
 * Shows an image message inside the group row. While the message is still in progress, fill shows
 * a spinner and hooks the download callback, which refreshes the adapter on the UI thread on
 * success or error so that fill runs again. Otherwise fill loads the remote URL through the shared
 * image fetcher, and the listener sizes the view to a fixed height while keeping the aspect ratio.
 * A tap opens ShowBigImage, sends a read ack for received non-group messages and logs
 * public-account clicks; recycle undoes the sizing.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.MessageBody;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.bitmap.ImageLoadListener;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.im.EasyMobImageUtils;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.im.ShowBigImage;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.File;

public class SessionImageRow extends SessionGroupRow{
	/**
	 * Created on the first load that needs it and reused for later fills of this row.
	 */
	private ImageLoadFinish imageLoadFinish;
	private View viewGroupImage;
	private ImageView ivContent;
	private ProgressBar pbReceive;

	public SessionImageRow(Context context,ChatAdapter adapter) {
		super(context, adapter);
		// The child view exists from construction, so getGroupChatChildView can hand it over when
		// SessionGroupRow.fill runs.
		initView();
	}

	private void initView() {
		viewGroupImage = inflater.inflate(R.layout.chat_item_image, null);
		ivContent = (ImageView) viewGroupImage.findViewById(R.id.iv_image);
		pbReceive = (ProgressBar) viewGroupImage.findViewById(R.id.pb_receive);
	}

	@Override
	public void fill(EMMessage msg) {
		if(msg != null){
			super.fill(msg);
			//保存Message对象，方便Action调用
			viewGroupImage.setTag(message);
			if(message.status == EMMessage.Status.INPROGRESS){//图片正在下载
				pbReceive.setVisibility(View.VISIBLE);
				ivContent.setImageResource(R.drawable.pic_loading);
				showDownloadImageProgress(msg);
			}else{//图片下载完成
				pbReceive.setVisibility(View.GONE);
				ImageMessageBody imgBody = (ImageMessageBody) message.getBody();

				String romoteUrl = imgBody.getRemoteUrl();

				// The placeholder is shown when there is no remote URL or the adapter declines
				// loading this URL.
				if(StringUtil.isNullOrEmpty(romoteUrl) || !chatAdapter.shouldLoadImg(romoteUrl)){
					ivContent.setImageResource(R.drawable.pic_loading);
				}else{
					if(imageLoadFinish == null)
						imageLoadFinish = new ImageLoadFinish();
					ImageWorkFactory.getFetcher().loadImage(romoteUrl,ivContent, R.drawable.pic_loading,imageLoadFinish, true);
				}
			}
		}
	}

	private void showDownloadImageProgress(EMMessage message) {
		FileMessageBody msgbody = (FileMessageBody) message.getBody();
		// Both handlers cast context to Activity to post back to the UI thread, so this row needs
		// an Activity context.
		msgbody.setDownloadCallback(new EMCallBack() {

			@Override
			public void onSuccess() {
				((Activity)context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						pbReceive.setVisibility(View.GONE);
						//图片下载完成，刷新adapter，进而走SessionImageRow的FILL方法
						chatAdapter.notifyDataSetChanged();
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, String message) {
				((Activity)context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						pbReceive.setVisibility(View.GONE);
						// On error the adapter is also refreshed, so fill runs again with the
						// message in its new status.
						chatAdapter.notifyDataSetChanged();
					}
				});
			}

		});
	}

	private class ImageLoadFinish implements ImageLoadListener {
		@Override
		public void onLoadFinished(String url, Bitmap bitmap, int status) {
			// The result is always applied to this row's ivContent, whatever URL finished.
			loadImageFinish(ivContent, bitmap, status);
		}

	}

	private void loadImageFinish(ImageView iv, Bitmap bitmap, int status){
		//status为1表示加载成功
		if (status == 1) {
			if (context != null) {
				synchronized (iv) {
					// The width follows from a fixed height: with a 120px dimen and a 400x300
					// bitmap, scale = 120/300 = 0.4 and width = (int)(160 + 0.5) = 160.
					int height = (int)(resource.getDimension(R.dimen.chat_group_image_height)+0.5f);
					int bitmapW = bitmap.getWidth();
					int bitmapH = bitmap.getHeight();
					if(bitmapW > 0 && bitmapH > 0){
						float scale = (float)height/(float)bitmapH;
						int width = (int)(bitmapW*scale+0.5f);
						iv.setMaxWidth(width);
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)iv.getLayoutParams();
						params.width = width;
						iv.setLayoutParams(params);
						iv.setImageBitmap(bitmap);
						// The tap listener is only attached after a successful load, so a
						// placeholder image does not open the viewer.
						iv.setOnClickListener(this);
					}else{
						// A bitmap with zero width or height falls back to the placeholder.
						iv.setImageResource(R.drawable.pic_loading);
					}
				}
			}
		}else{
			iv.setImageResource(R.drawable.pic_loading);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_image:
				MessageBody body = message.getBody();
				String imgUrl = null; // 本地图片地址或网络图片地址
				if (body instanceof ImageMessageBody) {
					imgUrl = ((ImageMessageBody) body).getLocalUrl();
					Intent intent2 = new Intent(context,ShowBigImage.class);
					intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					File file = new File(imgUrl);
					// Source order for the viewer: local file, else remote URL with secret, else
					// local thumbnail file, else an empty remotepath with the secret.
					if (file.exists()) {
						Uri uri = Uri.fromFile(file);
						intent2.putExtra("uri", uri);
					} else {

						// 判断是否是接受方，是接受方并且大图未上传或者缩略图未上传显示emptybitmap
						// 不是接受方即发送方为自己,未发送前本地文件不会有，即在A发送图片时，不应该从以下语句显示图片，而是应该去sendimage方法中显示图片
						String remoteUrl = ((ImageMessageBody) body).getRemoteUrl();
						if (StringUtil.isNullOrEmpty(remoteUrl)) {// 网络url不存在，则应该是显示显示缩略图
							String thumbRemoteUrl = ((ImageMessageBody) body)
									.getThumbnailUrl();
							if (StringUtil.isNullOrEmpty(thumbRemoteUrl)) {
								// 缩略图不存在，则显示default图
								intent2.putExtra("secret", ((ImageMessageBody) body)
										.getSecret());
								intent2.putExtra("remotepath", "");
							} else {
								String thumbnailPath = EasyMobImageUtils.getThumbnailImagePath(thumbRemoteUrl);
								File thumbFile = new File(thumbnailPath);
								if (thumbFile.exists()) {
									Uri uri = Uri.fromFile(thumbFile);
									intent2.putExtra("uri", uri);
								} else {
									intent2.putExtra("secret", ((ImageMessageBody) body)
											.getSecret());
									intent2.putExtra("remotepath", "");
								}
							}
						} else {
							intent2.putExtra("secret", ((ImageMessageBody) body)
									.getSecret());
							intent2.putExtra("remotepath", remoteUrl);
						}
					}
					// The read ack is sent only for received, not yet acked, non-group-chat
					// messages; if it throws, isAcked stays false and the next tap tries again.
					if (message != null
							&& message.direct == EMMessage.Direct.RECEIVE
							&& !message.isAcked
							&& message.getChatType() != EMMessage.ChatType.GroupChat) {
						try {
							EMChatManager.getInstance().ackMessageRead(
									message.getFrom(), message.getMsgId());
							message.isAcked = true;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					context.startActivity(intent2);
				}
				// Public-account clicks are logged for every tap on iv_image, even when the body
				// is not an image body.
				if(userType == IMHelper.UserType.sysPublicAccount.userType
						|| userType == IMHelper.UserType.classPublicAccount.userType){
					setPublicMessageLog();
				}
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	@Override
	protected View getGroupChatChildView() {
		return viewGroupImage;
	}

	@Override
	protected LinearLayout.LayoutParams getGroupChatChildLayoutParams() {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)viewGroupImage.getLayoutParams();
		if(params == null){
			// New params fill the width and wrap the height when the view has none yet.
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		return params;
	}

	@Override
	public void recycle() {
		super.recycle();
		// Width and max width go back to WRAP_CONTENT and CONTAINER_MAX_WIDTH, undoing
		// loadImageFinish's sizing so the next image is measured fresh.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ivContent.getLayoutParams();
		params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		ivContent.setLayoutParams(params);
		ivContent.setImageBitmap(null);
		ivContent.setMaxWidth(CONTAINER_MAX_WIDTH);
	}
}
