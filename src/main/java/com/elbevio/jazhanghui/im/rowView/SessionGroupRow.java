package com.elbevio.jazhanghui.im.rowView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.GetPublicMessageLogsTask;
import com.elbevio.jazhanghui.httpTask.GroupMsgFromTeacherAckTask;
import com.elbevio.jazhanghui.httpTask.SysMsgAckTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

import java.util.Date;

public abstract class SessionGroupRow extends BaseSessionRow {
	//消息父容器
	private RelativeLayout rlTxtRowContent;
	//图文、音视频、话题、图片、群公告内容
	private LinearLayout llGroupContainer;

	//分割线
	private ImageView ivDivider;
	//"我知道了"按钮容器
	protected LinearLayout llISee;
	//"我知道了"文本
	protected TextView tvISee;
	//"我知道了"图标
	protected ImageView ivISee;
	//打点统计常用的字段
	/** 城市代码 */
	private String cityCode;
	/** 点击时间 */
	private String clickDate;
	/** 学生id */
	private String studId;
	/** 群聊类型 */
	private String messageType;
	/** 公众号名称 */
	private String publicId;

	public SessionGroupRow(Context context,ChatAdapter adapter) {
		super(context, adapter);
	}

	private void initView(){
		// Inflating with a null parent leaves the root without LayoutParams, which is why
		// getContentLayoutParams falls back to WRAP_CONTENT params.
		rlTxtRowContent = (RelativeLayout) inflater.inflate(R.layout.chat_item_group_row, null);
		llGroupContainer = (LinearLayout) rlTxtRowContent.findViewById(R.id.ll_group_container);
		ivDivider = (ImageView) rlTxtRowContent.findViewById(R.id.iv_divider);
		llISee = (LinearLayout) rlTxtRowContent.findViewById(R.id.ll_isee);
		tvISee = (TextView) rlTxtRowContent.findViewById(R.id.tv_isee);
		ivISee = (ImageView) rlTxtRowContent.findViewById(R.id.iv_isee);
	}

	@Override
	public void fill(EMMessage msg) {
		if(msg != null){
			super.fill(msg);
			setDataToLog(msg);
			// The child is only added into an empty container (see addGroupContent), so when a
			// recycled row is filled again the first child stays and no duplicate is stacked.
			addGroupContent(getGroupChatChildView(),getGroupChatChildLayoutParams());
			if(needAck){
				ivDivider.setVisibility(View.VISIBLE);
				llISee.setVisibility(View.VISIBLE);
				// The ack state lives on the message as a boolean attribute that defaults to
				// false, so a reused row shows the state of whichever message it is bound to now.
				isAcked = msg.getBooleanAttribute("isAcked",false);
				if(isAcked){
					tvISee.setTextColor(resource.getColor(R.color.txt_green));
					ivISee.setImageDrawable(resource.getDrawable(R.drawable.msg_icon_isee_f));
				}else{
					tvISee.setTextColor(resource.getColor(R.color.gray99));
					ivISee.setImageDrawable(resource.getDrawable(R.drawable.msg_icon_isee));
					// The listener is attached only in the unacked branch; a row later rebound to
					// an acked message keeps it, and onClick ignores such taps because isAcked is
					// true.
					ivISee.setOnClickListener(this);
				}
			}else{
				ivDivider.setVisibility(View.GONE);
				llISee.setVisibility(View.GONE);
			}
		}
	}

	/** 获取需要设置的数据 */
	private void setDataToLog(EMMessage msg) {
		// Null or empty user fields become empty strings, so the log task gets "" rather than null
		// for city and student id.
		cityCode = StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().cityCode) ? "" : XESUserInfo.sharedUserInfo().cityCode;
		studId = StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId) ? "" : XESUserInfo.sharedUserInfo().userId;
		publicId = msg.getFrom();
		// If reading the customMsgType attribute throws, messageType stays "-1".
		messageType = "-1";
		try {
			messageType = msg.getStringAttribute("customMsgType")+"";
		} catch (EaseMobException e1) {
			messageType = "-1";
		}
	}

	private void addGroupContent(View view,LinearLayout.LayoutParams params){
		// The add happens only once per container, which relies on getGroupChatChildView returning
		// the same view instance on every fill.
		if(llGroupContainer.getChildCount() == 0){
			if(params != null){
				 llGroupContainer.addView(view, params);
			}else{
				llGroupContainer.addView(view);
			}
			llGroupContainer.invalidate();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_isee:
			// isAcked was restored from the message attribute in fill or set by ackedSuccess, so
			// repeat taps after an ack do nothing.
			if(isAcked){//如果已经点击了"我知道"了直接跳过
				break;
			}
			if(!CommonUtils.isNetWorkAvaiable(context)){
				Toast.makeText(context, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
				break;
			}

			// The UI flips to acknowledged before any request is made; ackedMsg keeps a reference
			// to this message so a failure callback that arrives after the row was rebound still
			// reverts the right message.
			ackedSuccess();
			DialogUtils.showToast(context,"老师已收到您的反馈");

			final EMMessage ackedMsg = message;
			// Only received messages get a server ack and a statistics event; for any other
			// direction just the local flag is set. Public accounts ack by sysMsgId, teachers by
			// customGroupMsgId plus the current user id, and other user types send nothing.
			if(message.direct == EMMessage.Direct.RECEIVE){
				if(userType == IMHelper.UserType.sysPublicAccount.userType
						|| userType == IMHelper.UserType.classPublicAccount.userType){
					CommonUtils.log("SessionTxtRow", "customGroupMsgId is "+sysMsgId);
					// A missing id ends the case here, so the statistics below are skipped too
					// while the local ack stays set.
					if(StringUtil.isNullOrEmpty(sysMsgId))
						break;
					SysMsgAckTask ackTask = new SysMsgAckTask(context,sysMsgId, new TaskCallback<Object, Object>() {
						@Override
						public void onSuccess(Object content) {
						}

						@Override
						public void onFailure(Throwable error, String content) {
							ackedFailure(ackedMsg);
						}
					});
					ackTask.executeTask();
				}else if (userType == IMHelper.UserType.teacher.userType) {
					CommonUtils.log("SessionTxtRow","customGroupMsgId is "+customGroupMsgId);
					if(StringUtil.isNullOrEmpty(customGroupMsgId))
						break;
					//老师对我点击“我知道了”
					GroupMsgFromTeacherAckTask ackTask = new GroupMsgFromTeacherAckTask(context,customGroupMsgId, XESUserInfo.sharedUserInfo().userId, new TaskCallback<Object, Object>() {
						@Override
						public void onSuccess(Object content) {

						}

						@Override
						public void onFailure(Throwable error, String content) {
							ackedFailure(ackedMsg);
						}
					});
					ackTask.executeTask();
				}
				//数据采集统计
				int customMsgType = IMHelper.getCustomMsgType(message);
				//文本
				if(customMsgType == IMHelper.CustomMsgType.groupText.msgType){
					UMengStatisHelper.statisticsByKey(context,"xes_s_click_message_txt_i_knowed_count");
				//图片
				}else if(customMsgType == IMHelper.CustomMsgType.groupImage.msgType){
					UMengStatisHelper.statisticsByKey(context,"xes_s_click_message_image_i_knowed_count");
				//音频
				}else if(customMsgType == IMHelper.CustomMsgType.groupAudio.msgType){
					UMengStatisHelper.statisticsByKey(context,"xes_s_click_message_audio_i_knowed_count");
				//图文
				}else if(customMsgType == IMHelper.CustomMsgType.groupImageText.msgType){
					UMengStatisHelper.statisticsByKey(context,"xes_s_click_message_imgtxt_i_knowed_count");
				//文件
				}else if(customMsgType == IMHelper.CustomMsgType.groupFile.msgType){
					UMengStatisHelper.statisticsByKey(context,"xes_s_click_message_file_i_knowed_count");
				}
			}
			break;
			default:
				super.onClick(v);
				break;
		}
	}

	protected void setPublicMessageLog() {
		// year is the first four characters of the formatted click date, so this expects
		// DateToStrings to start with a four-digit year; a shorter string would throw.
		clickDate = CommonUtils.DateToStrings(new Date());
		year = clickDate.substring(0, 4);
		// termId, gradeId, subjectId and messageId are inherited fields; both callbacks are empty,
		// so the log request is fire-and-forget.
		GetPublicMessageLogsTask publicMessageTask = new GetPublicMessageLogsTask(context,"0", cityCode, studId,
				clickDate, year, termId, gradeId, subjectId, messageType,publicId,messageId, new TaskCallback<Object, Object>() {

			@Override
			public void onSuccess(Object content) {

			}

			@Override
			public void onFailure(Throwable error, String content) {

			}
		});
		publicMessageTask.execute();
	}

	private void ackedSuccess(){
		isAcked = true;
		// Writing the attribute back through updateMessageBody is what lets fill restore the green
		// state when this row is rebound later.
		message.setAttribute("isAcked", isAcked);
		EMChatManager.getInstance().updateMessageBody(message);
		tvISee.setTextColor(resource.getColor(R.color.txt_green));
		ivISee.setImageDrawable(resource.getDrawable(R.drawable.msg_icon_isee_f));
	}

	/** Undoes the acknowledge on the tapped message, and on the row only while it still shows it. */
	private void ackedFailure(EMMessage ackedMsg){
		// The message itself is always reverted and saved; the view is only touched when the row
		// still shows that message.
		ackedMsg.setAttribute("isAcked", false);
		EMChatManager.getInstance().updateMessageBody(ackedMsg);
		if (message != ackedMsg)
			return;
		isAcked = false;
		tvISee.setTextColor(resource.getColor(R.color.txt_gray));
		ivISee.setImageDrawable(resource.getDrawable(R.drawable.msg_icon_isee));
	}

	/**
	 * chatadapter中头像、时间、姓名、踢出通知、消息送达失败区域都不用我们处理
	 * 只需要处理我们特有的需要在屏幕中间显示的部分，我们转化为当它是一个文本消息处理
	 * 那么最终文本消息的容器就是我们特有区域的父容器
	 */
	@Override
	protected View getContentView() {
		// Views are created on first request, so fill's use of ivDivider and llISee, and
		// getContentLayoutParams's read of rlTxtRowContent, depend on this having run first.
		if(rlTxtRowContent == null){
			initView();
		}
		return rlTxtRowContent;
	}
	/**
	 * 文本消息内容控件的父容器的布局参数
	 */
	@Override
	protected LinearLayout.LayoutParams getContentLayoutParams() {
		// Returns the root's existing params when present; after null-parent inflation there are
		// none, so new WRAP_CONTENT params are built.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rlTxtRowContent.getLayoutParams();
		if(params == null){
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		return params;
	}

	protected abstract View getGroupChatChildView();

	protected abstract LinearLayout.LayoutParams getGroupChatChildLayoutParams();

}
