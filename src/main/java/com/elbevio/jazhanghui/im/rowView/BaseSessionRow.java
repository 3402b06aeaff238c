/*
 * Builds the common frame of a chat bubble: an avatar, a time label, a width-capped content
 * container, and send-progress and failure icons. The inner content comes from subclasses through
 * getContentView and getContentLayoutParams. The frame is inflated once in the constructor, and
 * the subclass content is attached to the container at that point. Each fill decides which avatar
 * to show for received or sent messages and prints the message time. Tapping the avatar of a
 * teacher's message opens that teacher's profile.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dataCache.DaoUser;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dataCache.TabUser;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * session row view: avatar, time, content, and so on
 */
public abstract class BaseSessionRow extends BaseRow implements View.OnClickListener {
    //space common
    protected final int SPACE_COMMON = DensityUtil.dip2px(10);
    //space small
    protected final int SPACE_SMALL = DensityUtil.dip2px(6);
    //container max width
    protected final int CONTAINER_MAX_WIDTH = DensityUtil.getWidth() - DensityUtil.dip2px(120);

    //root views
    protected View baseSessionRow;

    //avatar iv
    protected ImageView ivAvatar;

    //body rl
    protected RelativeLayout rlBody;

    //time tv
    protected TextView tvTime;

    //content rl
    protected RelativeLayout rlContent;

    //children container
    protected MaxWidthLinearLayout llContainer;

    //progress bar
    protected ProgressBar progressBar;

    //error iv
    protected ImageView ivError;

    /**
     * super runs first, so inflater and resource already exist. This class's final size fields are
     * initialised after super returns and before initView, so initView can use them.
     */
    public BaseSessionRow(Context context, ChatAdapter chatAdapter) {
        super(context, chatAdapter);
        initView();
    }

    /**
     * Looks up every part of the frame once, and the same references are reused for each message
     * the row later shows.
     */
    private void initView(){
        //init view
        baseSessionRow = inflater.inflate(R.layout.chat_item_base_session_row, null);
        ivAvatar = (ImageView) baseSessionRow.findViewById(R.id.iv_avatar);
        // The row handles avatar taps itself; see onClick.
        ivAvatar.setOnClickListener(this);
        rlBody = (RelativeLayout) baseSessionRow.findViewById(R.id.rl_body);

        tvTime = (TextView) baseSessionRow.findViewById(R.id.tv_time);
        rlContent = (RelativeLayout) baseSessionRow.findViewById(R.id.rl_content);

        llContainer = (MaxWidthLinearLayout) baseSessionRow.findViewById(R.id.ll_child_container);
        progressBar = (ProgressBar) baseSessionRow.findViewById(R.id.pb_send);
        ivError = (ImageView) baseSessionRow.findViewById(R.id.iv_send_failure);

        // The cap is the screen width minus 120dp. For example, with getWidth returning 1080 and
        // dip2px(120) returning 360, the content is at most 720 px wide.
        llContainer.setMaxWidth(CONTAINER_MAX_WIDTH);
        // This runs inside the base constructor, so subclass implementations of getContentView and
        // getContentLayoutParams are called before their own field initialisers or constructor
        // body have run. They must not depend on fields set there.
        addContent(getContentView(), getContentLayoutParams());
        // Default bubble background, applied once at construction.
        llContainer.setBackgroundDrawable(resource.getDrawable(R.drawable.chat_other));
    }

    /**
     * configure align
     */
    private void configLayout(EMMessage msg) {
        if (msg.direct == EMMessage.Direct.RECEIVE) {
            //avatar
            RelativeLayout.LayoutParams lpAvatar = (RelativeLayout.LayoutParams) ivAvatar.getLayoutParams();
            lpAvatar.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ivAvatar.setLayoutParams(lpAvatar);

            //body
            RelativeLayout.LayoutParams lpBody = (RelativeLayout.LayoutParams) rlBody.getLayoutParams();
            lpBody.setMargins(SPACE_COMMON, 0, 0, 0);
            lpBody.addRule(RelativeLayout.RIGHT_OF, R.id.iv_avatar);
            rlBody.setLayoutParams(lpBody);

            //container
            llContainer.setBackgroundDrawable(resource.getDrawable(R.drawable.sel_bg_chat_other));

            //content
            RelativeLayout.LayoutParams lpContent = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
            lpContent.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rlContent.setLayoutParams(lpContent);

            //progress bar
            progressBar.setVisibility(View.GONE);

            //error iv
            ivError.setVisibility(View.GONE);

            //time
            RelativeLayout.LayoutParams lpTime = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
            lpTime.addRule(RelativeLayout.ALIGN_LEFT, R.id.rl_content);
            tvTime.setLayoutParams(lpTime);
        } else {
            //avatar
            RelativeLayout.LayoutParams lpAvatar = (RelativeLayout.LayoutParams) ivAvatar.getLayoutParams();
            lpAvatar.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ivAvatar.setLayoutParams(lpAvatar);
            ivAvatar.setVisibility(View.GONE);

            //body
            RelativeLayout.LayoutParams lpBody = (RelativeLayout.LayoutParams) rlBody.getLayoutParams();
            lpBody.setMargins(0, 0, SPACE_COMMON, 0);
            lpBody.addRule(RelativeLayout.LEFT_OF, R.id.iv_avatar);
            rlBody.setLayoutParams(lpBody);

            //container
            llContainer.setBackgroundDrawable(resource.getDrawable(R.drawable.sel_bg_chat_other));

            //content
            RelativeLayout.LayoutParams lpContent = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
            lpContent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlContent.setLayoutParams(lpContent);

            //progress bar
            RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
            lpProgress.addRule(RelativeLayout.RIGHT_OF, 0);
            lpProgress.addRule(RelativeLayout.LEFT_OF, R.id.ll_child_container);
            progressBar.setLayoutParams(lpProgress);

            //error iv
            RelativeLayout.LayoutParams lpError = (RelativeLayout.LayoutParams) ivError.getLayoutParams();
            lpError.addRule(RelativeLayout.RIGHT_OF, 0);
            lpError.addRule(RelativeLayout.LEFT_OF, R.id.ll_child_container);
            ivError.setLayoutParams(lpError);
            progressBar.setVisibility(View.VISIBLE);
            ivError.setVisibility(View.GONE);

            //time
            RelativeLayout.LayoutParams lpTime = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
            lpTime.addRule(RelativeLayout.ALIGN_RIGHT, R.id.rl_content);
            tvTime.setLayoutParams(lpTime);
        }
    }

    /**
     * add content to container
     *
     * @param view
     */
    private void addContent(View view, LinearLayout.LayoutParams childParams) {
        // The view is added only to an empty container, so the content is attached once. A null
        // childParams falls back to addView's default layout params.
        if (llContainer.getChildCount() == 0) {
            if (childParams != null)
                llContainer.addView(view, childParams);
            else
                llContainer.addView(view);
            llContainer.invalidate();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_avatar:
                try {
                    // The sender type is read from the message itself, not from the userType
                    // field. If this read throws EaseMobException, the exception is caught below
                    // and only printed, so the tap does nothing.
                    int userType = message.getIntAttribute("userType");
                    if(userType!= IMHelper.UserType.sysPublicAccount.userType){
                        // Only teacher senders lead anywhere. The sender's chat id is decoded into
                        // a teacher id and, when it is non-empty, passed as teacher_id to
                        // TeacherInfoActivity.
                        if(userType== IMHelper.UserType.teacher.userType){
                            String teacherId =IMHelper.decodeEasemobId(message.getFrom());
                            if(!StringUtil.isNullOrEmpty(teacherId)){
                                Intent intent = new Intent(context,TeacherInfoActivity.class);
                                intent.putExtra("teacher_id",teacherId);
                                context.startActivity(intent);
                            }
                        }
                    }
                } catch (EaseMobException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void fill(EMMessage msg){
        // A null message leaves the row showing whatever it displayed last.
        if(msg!=null){
            // super.fill must run first, because it sets message, msgTime and the override fields
            // read below.
            super.fill(msg);

            // For received messages the avatar is looked up in order: the setToUserInfo override,
            // then the message's avatarUrl attribute, then the sender's entry in the local user
            // table. The first non-empty value wins. For example, with no override and no
            // attribute, a stored user's avatar URL is used.
            String avatarUrl = appointedAvatarUrl;
            if (msg.direct == EMMessage.Direct.RECEIVE) {
                //from user, Load avatar
                if (StringUtil.isNullOrEmpty(avatarUrl)) {
                    try {
                        // If this read throws, avatarUrl keeps its null or empty value and the
                        // lookup falls through to the local table.
                        avatarUrl = message.getStringAttribute("avatarUrl");
                    } catch (EaseMobException e) {
                    }

                    if (StringUtil.isNullOrEmpty(avatarUrl)) {
                        //find avatar in the local user table
                        DaoUser daoUser = OrmDBHelper.getHelper().getUserDao();
                        // Looked up by sender id. If no user is found, avatarUrl stays empty and
                        // the default image is shown.
                        TabUser user = daoUser.getUserById(msg.getFrom());
                        if(user!=null&&StringUtil.isNullOrEmpty(avatarUrl)){
                            avatarUrl = user.avatarUrl;
                        }
                    }
                }

                // The circular image is loaded only when a URL exists and the adapter allows it.
                // Otherwise the default avatar is set explicitly, which also replaces the previous
                // message's picture on a reused row.
                if (!StringUtil.isNullOrEmpty(avatarUrl) && chatAdapter.shouldLoadImg(avatarUrl)) {
                    ImageWorkFactory.getCircleFetcher().loadImage(avatarUrl, ivAvatar, R.drawable.user_image_default);
                } else {
                    ivAvatar.setImageResource(R.drawable.user_image_default);
                }

            } else {
                //sent by current user, load own avatar
                String iconUrl = XESUserInfo.sharedUserInfo().iconUrl;
                // Sent messages ignore the override and the message attributes and use the
                // signed-in user's icon.
                if (!StringUtil.isNullOrEmpty(iconUrl) && chatAdapter.shouldLoadImg(iconUrl)) {
                    ImageWorkFactory.getCircleFetcher().loadImage(iconUrl, ivAvatar, R.drawable.user_image_default);
                } else {
                    ivAvatar.setImageResource(R.drawable.user_image_default);
                }
            }

            // Formats the time that super.fill copied from the message.
            tvTime.setText(StringUtil.dateConvertFrom(msgTime));
        }
    }

    @Override
    public View getView() {
        // Tagging the root with this row lets a caller that holds only the view, such as a reused
        // list item, get the row back.
        baseSessionRow.setTag(this);
        return baseSessionRow;
    }

    /**
     * May return null, in which case the content is added with default params.
     */
    protected abstract LinearLayout.LayoutParams getContentLayoutParams();

    /**
     * Called once, during construction and before the subclass constructor body runs.
     */
    protected abstract View getContentView();
}
