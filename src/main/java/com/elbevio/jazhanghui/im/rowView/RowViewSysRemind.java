/*
 * Renders a system-reminder chat message as a bordered card with optional text, an optional 16:9
 * image and an optional action bar, and opens a follow-up screen chosen by nextActType when the
 * card or the bar is tapped. fill reads the message body (text or remote image URL), stores the
 * city code, user id and sender id for later logging, and then shows or hides each part. The
 * lecture and homework "BySysMsg" actions also send a background log request, stamped with the
 * current time, before opening their screen. content and imgUrl are only assigned when the body
 * has the matching type, so they keep their earlier values unless resetVariables clears them.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.MessageBody;
import com.easemob.chat.TextMessageBody;
import com.elbevio.jazhanghui.activity.CrossFragActivity;
import com.elbevio.jazhanghui.activity.FileDownloadDetailsActivity;
import com.elbevio.jazhanghui.activity.HomeworkByMsgActivity;
import com.elbevio.jazhanghui.activity.JiaoFeiActivity;
import com.elbevio.jazhanghui.activity.MsgLinkLoadingActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.httpTask.GetNewHomewokLogsTask;
import com.elbevio.jazhanghui.httpTask.GetNewLectureLogsTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.SmileUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.activity.SearchConditionActivity;
import com.elbevio.xesspeiyou.activity.XubaoActivity;

import java.util.Date;

public class RowViewSysRemind extends BaseSysRow {
	private LinearLayout llAction;
	private TextView tvActionName;
	private View viewContent;
	private LinearLayout llContent;
	private TextView tvContent;
	private RelativeLayout rlAction;
	private ImageView ivContent;

	private String content;
	private String imgUrl;

    private String cityCode;
    private String studId;
    private String publicId;

    private String clickDate;

	public RowViewSysRemind(Context context, ChatAdapter chatAdapter) {
		super(context, chatAdapter);
		initView();
	}

	private void initView() {
		// The card is built once per row and added to the inherited llContainer; fill only changes
		// its contents and visibility.
		viewContent = inflater.inflate(R.layout.chat_item_sys_remind, null);
		llContent = (LinearLayout) viewContent.findViewById(R.id.ll_content);
		llAction = (LinearLayout) viewContent.findViewById(R.id.ll_action);
		rlAction = (RelativeLayout) viewContent.findViewById(R.id.rl_action);
		tvContent = (TextView) viewContent.findViewById(R.id.tv_content);
		tvActionName = (TextView) viewContent.findViewById(R.id.tv_action_name);
		ivContent = (ImageView) viewContent.findViewById(R.id.iv_content);

		viewContent.setBackgroundDrawable(resource
				.getDrawable(R.drawable.bg_shape_white_gray_border_corner));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		viewContent.setLayoutParams(params);

		llContainer.addView(viewContent);
	}

	public void fill(EMMessage message) {
		if (message != null) {
			// The inherited values used below (needNextAct, actionName, customImageUrl and the
			// action fields) are read only after super.fill has run for this message.
			super.fill(message);
            setDataToLog(message);
			MessageBody msgBody = message.getBody();
			if (msgBody instanceof TextMessageBody) {
				content = ((TextMessageBody) msgBody).getMessage();
			}
			if (msgBody instanceof ImageMessageBody) {
                imgUrl = ((ImageMessageBody) msgBody).getRemoteUrl();
			}

			// The click listeners are attached only when a next action exists; the action bar is
			// hidden otherwise.
			if (needNextAct) {
				llAction.setVisibility(View.VISIBLE);
				tvActionName.setText(actionName);
				llContent.setClickable(true);
				llContent.setOnClickListener(this);
				rlAction.setClickable(true);
				rlAction.setOnClickListener(this);
			} else {
				llAction.setVisibility(View.GONE);
			}
			
			// Hide the text first and show it again only for non-empty content, so a reused row
			// does not keep text from an earlier message.
			tvContent.setVisibility(View.GONE);
			if (!StringUtil.isNullOrEmpty(content)) {
				tvContent.setVisibility(View.VISIBLE);
				Spannable span = SmileUtils.getSmiledText(context, content);
				tvContent.setText(span);
			}

			// The body's remote URL takes priority over customImageUrl; if both are empty the
			// image stays hidden. When the adapter's shouldLoadImg returns false, only the loading
			// placeholder is shown and no fetch is started.
			ivContent.setVisibility(View.GONE);
			if (StringUtil.isNullOrEmpty(imgUrl)) {
				if (!StringUtil.isNullOrEmpty(customImageUrl)) {
					ivContent.setVisibility(View.VISIBLE);
					if (chatAdapter.shouldLoadImg(customImageUrl)) {
						ImageWorkFactory.getFetcher().loadImage(customImageUrl,
                                ivContent, R.drawable.sys_remind_loading);
					} else {
						ivContent.setImageDrawable(resource
                                .getDrawable(R.drawable.sys_remind_loading));
					}
				}
			} else {
				ivContent.setVisibility(View.VISIBLE);
				if (chatAdapter.shouldLoadImg(imgUrl)) {
					ImageWorkFactory.getFetcher().loadImage(imgUrl, ivContent,
                            R.drawable.sys_remind_loading);
				} else {
					ivContent.setImageDrawable(resource
							.getDrawable(R.drawable.sys_remind_loading));
				}
			}
			
			handleImageSize();
		}
	}

    private void setDataToLog(EMMessage message){
        // A missing city code or user id becomes "" so the log requests receive empty strings
        // instead of null.
        cityCode = StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().cityCode) ?
                "" : XESUserInfo.sharedUserInfo().cityCode;
        studId = StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId) ? "" : XESUserInfo
                .sharedUserInfo().userId;
        publicId = message.getFrom();
    }
	
	/**
	 * The image is sized from the screen width minus 40 dp, with a 16:9 height. For example, a
	 * width of 960 px gives a height of 960 * 9 / 16 = 540 px. Multiplying before dividing keeps
	 * integer precision.
	 */
	private void handleImageSize() {
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)ivContent.getLayoutParams();
		param.width = DensityUtil.getWidth() - DensityUtil.dip2px(40);
		param.height = param.width * 9 / 16;
		ivContent.setLayoutParams(param);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// A tap on the content area and a tap on the action bar take the same route; all other ids
		// go to the base class.
		case R.id.ll_content:
		case R.id.rl_action:
			nextActionHandle();
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	/**
	 * nextActType is compared against each IMHelper.NextActType value in turn; an unmatched value
	 * does nothing. The lecture and homework branches also do nothing unless both classId and
	 * lessonIndex are non-empty. Those two branches go through MsgLinkLoadingActivity with
	 * FLAG_ACTIVITY_NO_HISTORY, so the loading screen is not kept on the back stack.
	 */
	private void nextActionHandle() {
        if(nextActType == IMHelper.NextActType.toPay.nextActType){
            // The payment origin is written to a shared static field before the payment screen
            // starts, so that screen can tell it was opened from chat.
            JzhConstants.FLAG_PAY_FROM = JzhConstants.PAY_FROM_CHAT;
            Intent it = new Intent(context, JiaoFeiActivity.class);
            context.startActivity(it);
        }else if(nextActType == IMHelper.NextActType.toContinue.nextActType){
            Intent it = new Intent(context, XubaoActivity.class);
            context.startActivity(it);
        }else if(nextActType == IMHelper.NextActType.toCross.nextActType){
            Intent it = new Intent(context, CrossFragActivity.class);
            context.startActivity(it);
        }else if(nextActType == IMHelper.NextActType.toSearchCls.nextActType){
            Intent it = new Intent(context, SearchConditionActivity.class);
            context.startActivity(it);
        } else if(nextActType == IMHelper.NextActType.toViewLecture.nextActType) {
            if (!StringUtil.isNullOrEmpty(classId)
                    && !StringUtil.isNullOrEmpty(lessonIndex)) {
                MsgLinkLoadingActivity.RequestParams params = new MsgLinkLoadingActivity.RequestParams();
                params.requestType = MsgLinkLoadingActivity.RequestType.getLectureInfo;
                params.classId = classId;
                params.lessonIndex = lessonIndex;
                params.gradeId = gradeId;
                params.classLevelId = classLevelId;
                params.subjectId = subjectId;
                params.title = lectureTitle;

                Intent it = new Intent(context, MsgLinkLoadingActivity.class);
                it.putExtra("request_params", params);
                it.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(it);
            }
        } else if(nextActType == IMHelper.NextActType.toHomework.nextActType) {
            if (!StringUtil.isNullOrEmpty(classId)
                    && !StringUtil.isNullOrEmpty(lessonIndex)) {
                MsgLinkLoadingActivity.RequestParams params = new MsgLinkLoadingActivity.RequestParams();
                params.requestType = MsgLinkLoadingActivity.RequestType.getHomeworkInfo;
                params.classId = classId;
                params.lessonIndex = lessonIndex;
                params.gradeId = gradeId;
                params.classLevelId = classLevelId;
                params.subjectId = subjectId;
                params.title = homeworkTitle;

                Intent it = new Intent(context, MsgLinkLoadingActivity.class);
                it.putExtra("request_params", params);
                it.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(it);
            }
        }else if (nextActType == IMHelper.NextActType.toViewLectureBySysMsg.nextActType) {
            // The log request is started before the file screen opens and is not waited on.
            String nowDate = getNowDate();
            setNewLectureLog(nowDate);
            Intent it = new Intent(context, FileDownloadDetailsActivity.class);
            it.putExtra("url", fileUrl);
            it.putExtra(FileDownloadDetailsActivity.FILE_TYPE_KEY, fileType);
            it.putExtra(FileDownloadDetailsActivity.FILE_NAME_KEY, fileName);
            it.putExtra(FileDownloadDetailsActivity.FILE_SIZE_KEY, fileSize);
            context.startActivity(it);
        }else if(nextActType == IMHelper.NextActType.toHomeworkBySysMsg.nextActType) {
            // The homework screen receives studId as "userId"; studId comes from setDataToLog,
            // which runs during fill.
            String nowDate = getNowDate();
            setNewHomeworkLog(nowDate);
            Intent it = new Intent(context, HomeworkByMsgActivity.class);
            it.putExtra("homeworktitle", fileName);
            it.putExtra("homeworkurl", fileUrl);
            it.putExtra("userId", studId);
            context.startActivity(it);
        }
	}

    private void setNewHomeworkLog(String date) {
        // Both callbacks are empty, so the log request's success or failure has no effect on the
        // row.
        GetNewHomewokLogsTask task = new GetNewHomewokLogsTask(context, "0", cityCode, studId,
                date, year, termId, gradeId, subjectId, publicId, new TaskCallback<Object, Object>() {

            @Override
            public void onSuccess(Object content) {
            }

            @Override
            public void onFailure(Throwable error, String failture) {
            }
        });
        task.execute();
    }

    private void setNewLectureLog(String date) {
        GetNewLectureLogsTask task = new GetNewLectureLogsTask(context, "0", cityCode, studId,
                date, year, termId, gradeId, subjectId, publicId, new TaskCallback<Object, Object>() {
            @Override
            public void onSuccess(Object content) {
            }

            @Override
            public void onFailure(Throwable error, String failture) {
            }
        });
        task.execute();
    }

    /**
     * The current time is formatted by CommonUtils.DateToStrings before it is sent in the log
     * request.
     */
    private String getNowDate(){
        Date now = new Date();
        return CommonUtils.DateToStrings(now);
    }

	/**
	 * Clears the body-derived fields so a message without text or an image does not show values
	 * from a previously filled message.
	 */
	protected void resetVariables() {
		super.resetVariables();
		content = null;
		imgUrl = null;
	}

	public void recycle() {
		super.recycle();
		// Dropping the bitmap releases the image that this recycled row was holding.
		ivContent.setImageBitmap(null);
	}
}
