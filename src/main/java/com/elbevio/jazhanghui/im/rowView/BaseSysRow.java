/*
 * Renders system messages as a time label, a container that subclasses fill, and an optional
 * acknowledgement control. fill shows the control only when the message asks for an
 * acknowledgement, and styles it by the isAcked attribute stored on that message. Tapping an
 * unacknowledged control marks the message acknowledged locally at once. For received messages
 * that carry a system id it then reports to the server, and reverts if the request fails.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.httpTask.SysMsgAckTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * base system msg row
 */
public abstract class BaseSysRow extends BaseRow implements View.OnClickListener{
    //time tv
    protected TextView tvTime;

    //ll container
    protected LinearLayout llContainer;

    protected View rootView;

    protected LinearLayout llISee;
    protected ImageView ivISee;
    protected TextView tvISee;

    public BaseSysRow(Context context, ChatAdapter chatAdapter) {
        super(context, chatAdapter);
        initView();
    }

    private void initView(){
        // Inflated once per row; the view references are reused for every message the row shows.
        rootView = inflater.inflate(R.layout.base_sys_row_view,null);

        tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        llContainer = (LinearLayout) rootView.findViewById(R.id.ll_container);

        //I see view
        llISee = (LinearLayout)rootView.findViewById(R.id.ll_isee);
        tvISee = (TextView)rootView.findViewById(R.id.tv_isee);
        ivISee = (ImageView) rootView.findViewById(R.id.iv_isee);
    }

    @Override
    public View getView() {
        rootView.setTag(this);
        return rootView;
    }

    @Override
    public void fill(EMMessage msg) {
        // Expects a non-null message. super.fill ignores null, so the time and acknowledgement
        // state below would come from the previous message.
        super.fill(msg);

        //update time
        tvTime.setText(StringUtil.dateConvertFrom(msgTime));

        //I see view
        if(needAck){
             // The state is kept on the message itself, so a reused row shows the right state for
             // each message it is filled with.
             isAcked =message.getBooleanAttribute("isAcked", false);
            llISee.setVisibility(View.VISIBLE);
            if(isAcked){
                tvISee.setTextColor(resource.getColor(R.color.txt_green));
                ivISee.setImageDrawable(resource.getDrawable(R.drawable.msg_icon_isee_f));
            }else{
                tvISee.setTextColor(resource.getColor(R.color.gray99));
                ivISee.setImageDrawable(resource.getDrawable(R.drawable.msg_icon_isee));
                // The listener is set only while the message is unacknowledged. Once set, it stays
                // on the reused view, so onClick checks isAcked again.
                ivISee.setOnClickListener(this);
            }
        }else{
            llISee.setVisibility(View.GONE);
        }
    }
    private void ackedSuccess(){
        isAcked =true;
        // Written to the message and passed to updateMessageBody, so the next fill of this message
        // reads it as acknowledged.
        message.setAttribute("isAcked",isAcked);
        EMChatManager.getInstance().updateMessageBody(message);
        tvISee.setTextColor(resource.getColor(R.color.txt_green));
        ivISee.setImageDrawable(resource.getDrawable(R.drawable.msg_icon_isee_f));
    }
    /** Undoes the acknowledge on the tapped message, and on the row only while it still shows it. */
    private void ackedFailure(EMMessage ackedMsg){
        ackedMsg.setAttribute("isAcked",false);
        EMChatManager.getInstance().updateMessageBody(ackedMsg);
        if (message != ackedMsg)
            return;
        isAcked =false;
        tvISee.setTextColor(resource.getColor(R.color.txt_gray));
        ivISee.setImageDrawable(resource.getDrawable(R.drawable.msg_icon_isee));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_isee:
                if(!isAcked){
                    //send ack
                    if(!CommonUtils.isNetWorkAvaiable(context)){
                        Toast.makeText(context, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //mark as acked before the request, revert on failure
                    ackedSuccess();
                    DialogUtils.showToast(context,"老师已收到您的反馈");
                    //upload to service
                    if(message.direct== EMMessage.Direct.RECEIVE){
                        if(!StringUtil.isNullOrEmpty(sysMsgId)){
                            // Captured so the failure callback reverts the message that was
                            // tapped, even if this row is refilled with another message before the
                            // request ends.
                            final EMMessage ackedMsg = message;
                            SysMsgAckTask task =new SysMsgAckTask(context, sysMsgId, new TaskCallback<Object, Object>() {
                                // Nothing to do here, because the state was already set before the
                                // request.
                                @Override
                                public void onSuccess(Object obj) {
                                }

                                @Override
                                public void onFailure(Throwable error, String content) {
                                    ackedFailure(ackedMsg);
                                }
                            });
                            task.executeTask();
                        }
                    }
                }
               break;
        }
    }
}
