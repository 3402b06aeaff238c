/*
 * Renders a chat conversation in a ListView and picks a row layout for each message from its
 * integer "customMsgType" attribute. Messages without a known custom type use the inner
 * ViewHolder, a two-sided bubble layout that shows text with smileys and links, images scaled to a
 * maximum size, voice bubbles whose width grows with clip length, and send status with resend.
 * Custom types go to the Session*Row and RowViewSysRemind classes. Voice playback from both kinds
 * of row shares one MediaPlayer, which is released on every stop and created again on demand. The
 * adapter fields for the playing message id and its animation let a new clip pause the one already
 * playing. Forwarding stores the message, opens a contact picker, and finishes in
 * onActivityResult. The context must be an Activity and the list a ScrollLoadingListView.
 */
package com.elbevio.jazhanghui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.MessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.elbevio.jazhanghui.activity.ChatActivity;
import com.elbevio.jazhanghui.activity.IMToUserInfoActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.StudentClassInfoActivity;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.activity.UserListActivity;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageCache;
import com.elbevio.jazhanghui.bitmap.ImageLoadListener;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.im.ChatMenuHandler;
import com.elbevio.jazhanghui.im.EasyMobImageUtils;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.im.LinkMovementClickMethod;
import com.elbevio.jazhanghui.im.ShowBigImage;
import com.elbevio.jazhanghui.im.rowView.RowViewListener;
import com.elbevio.jazhanghui.im.rowView.RowViewSysRemind;
import com.elbevio.jazhanghui.im.rowView.SessionAudioRow;
import com.elbevio.jazhanghui.im.rowView.SessionFileRow;
import com.elbevio.jazhanghui.im.rowView.SessionImageRow;
import com.elbevio.jazhanghui.im.rowView.SessionImageTextRow;
import com.elbevio.jazhanghui.im.rowView.SessionTxtRow;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.SmileUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.utils.UrlClickableSpan;
import com.elbevio.jazhanghui.view.ScrollLoadingListView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements ChatActivity.StopPlayerCallback through stopPlay, which releases the shared player.
 */
public class ChatAdapter extends BaseAdapter implements ChatActivity.StopPlayerCallback {

    /**
     * Codes that getMsgType derives from the SDK body type. Only text, image and voice are told
     * apart, and every other type maps to MSG_TYPE_TXT.
     */
    private final int MSG_TYPE_TXT = 0;
    private final int MSG_TYPE_IMG = 1;
    private final int MSG_TYPE_VOICE = 2;

    /**
     * Adapter-local codes that getCustomMsgType derives from the message attribute.
     * CUSTOM_MSG_TYPE_NONE sends the message to the standard ViewHolder bubble.
     */
    private final int CUSTOM_MSG_TYPE_NONE = -1;
    private final int CUSTOM_MSG_TYPE_GROUP_TEXT = 0;
    private final int CUSTOM_MSG_TYPE_BISINESS_REMIND = 1;
    private final int CUSTOM_MSG_TYPE_GROUP_IMAGE = 2;
    private final int CUSTOM_MSG_TYPE_GROUP_AUDIO = 3;
    private final int CUSTOM_MSG_TYPE_GROUP_IMAGETEXT = 4;
    private final int CUSTOM_MSG_TYPE_GROUP_FILE = 5;

    /**
     * 5Min 300秒
     */
    private final long timeInterval = 5 * 60 * 1000L;
    /**
     * The one player shared by ViewHolder voice playback and group audio rows. It is null whenever
     * nothing has been started since the last stopPlay, because stopPlay releases and clears it.
     */
    private MediaPlayer mPlayer = null;
    private final Context context;
    /**
     * The list given to the constructor is kept as is, so add, addAll and updateData change the
     * caller's list. It may be null until the first add, and getCount treats null as empty.
     */
    private List<EMMessage> newsList;
    private String toUserName;
    private String toUserImg;
    private final String toUserId;
    private int toUserType;
    private final ListView listView;

    /**
     * Send-status polling timers keyed by message id, so one message never gets two timers.
     * Hashtable is synchronized, and entries are removed both from the Timer thread and from the
     * UI thread.
     */
    private final Map<String, Timer> timers = new Hashtable<String, Timer>();

    private AnimationDrawable playingAnimationDrawable;
    private String playingAudioId;//正在播放聊天文录音消息的id
    /**
     * Entries are written only by pauseAudioPlay, and only when the position is above zero. They
     * are removed when that clip plays to completion.
     */
    private final HashMap<String, Integer> audioCurrentPositionMap = new HashMap<String, Integer>();//记录（语音消息id，语音距开始位置的时间）
    private SessionAudioRow.AudioOnPlayListener curAudioOnPlayListener;//当前群消息播录音放监听器
    private final ChatMenuHandler chatMenuHandler;
    /**
     * The message picked for forwarding. It is set by the menu's forward action and read in
     * onActivityResult after the contact picker returns, and each forward click overwrites it.
     */
    private EMMessage curHandleMsg;

    /**
     * Passed to ChatMenuHandler. A forward click records the message and then opens the contact
     * picker.
     */
    private final ChatMenuHandler.OnMenuClickListener onMenuClickListener = new ChatMenuHandler.OnMenuClickListener() {
        @Override
        public void onForwardClicked(EMMessage message) {
            curHandleMsg = message;
            intentToSelectContact();
        }

    };

    /**
     * toUserId stays fixed for the adapter's lifetime, while the name, image and type can be
     * replaced through setUserInfo. listView must be a ScrollLoadingListView, because
     * shouldLoadImg casts it.
     */
    public ChatAdapter(Context context, List<EMMessage> newsList, ListView listView, Handler handler, String toUserImg, String toUserName,
        String toUserId, int toUserType) {
        super();
        this.newsList = newsList;
        this.context = context;
        this.toUserImg = toUserImg;
        this.toUserName = toUserName;
        this.toUserId = toUserId;
        this.toUserType = toUserType;
        this.listView = listView;
        chatMenuHandler = new ChatMenuHandler(context, onMenuClickListener);
    }

    /**
     * Unlike setToUserImg, this refreshes the list so visible rows rebind with the new peer data.
     */
    public void setUserInfo(String toUserName, String toUserImg, int toUserType) {
        this.toUserName = toUserName;
        this.toUserImg = toUserImg;
        this.toUserType = toUserType;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return newsList == null ? 0 : newsList.size();
    }

    // 在末尾加入数据
    public void add(EMMessage message) {
        // Null messages are ignored. No refresh happens here, so the caller must call
        // notifyDataSetChanged.
        if (message != null) {
            if (newsList == null) {
                newsList = new ArrayList<EMMessage>();
            }
            newsList.add(message);
        }
    }

    // 在末尾加入数据
    public void addAll(List<EMMessage> msgs) {
        // A null or empty list is a no-op. Like add, this does not refresh the list.
        if (msgs != null && msgs.size() != 0) {

            if (newsList == null) {
                newsList = new ArrayList();
            }

            newsList.addAll(msgs);
        }
    }

    // 替换全部数据
    public void updateData(List<EMMessage> msgs) {
        // Replaces the contents only for a non-empty list. A null or empty argument leaves the
        // current messages in place instead of clearing them.
        if (msgs != null && msgs.size() != 0) {

            if (newsList == null) {
                newsList = new ArrayList();
            }

            newsList.clear();
            newsList.addAll(msgs);
        }
    }

    @Override
    public EMMessage getItem(int position) {
        // No bounds or null check. Besides getView, timeShow calls this with position - 1 to find
        // the previous message.
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when messages are inserted before
        // others.
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup group) {
        EMMessage message = getItem(position);
        EMMessage.Type type = message.getType();

        // The custom attribute decides the layout. The SDK type is read above only to tell group
        // text apart from the other body kinds.
        int msgType = getCustomMsgType(message);

        RowViewListener rowView = null;

        // With no custom type, the message is drawn by the standard two-sided chat_item layout.
        if (msgType == CUSTOM_MSG_TYPE_NONE) {
            ViewHolder holder = null;
            // BaseAdapter reports one view type, so a recycled view can come from any row kind. It
            // is reused only when its tag is the matching holder class, and otherwise a new row is
            // inflated.
            if (converView == null || (converView.getTag() != null && !(converView.getTag() instanceof ViewHolder))) {
                converView = View.inflate(context, R.layout.chat_item, null);
                holder = new ViewHolder(converView);
                converView.setTag(holder);
            } else {
                holder = (ViewHolder) converView.getTag();
            }
            // 位置
            holder.setCurPosition(position);
            // 填充布局
            holder.fill(message);
        } else if (msgType == CUSTOM_MSG_TYPE_GROUP_TEXT) {
            // A group-text message gets SessionTxtRow only when its body really is text. Any other
            // body falls back to the standard bubble below.
            if (type == EMMessage.Type.TXT) {
                if (converView == null || (converView.getTag() != null && !(converView.getTag() instanceof SessionTxtRow))) {
                    rowView = new SessionTxtRow(context, this);
                    rowView.setChatMenuHandler(chatMenuHandler);
                    converView = rowView.getView();
                    converView.setTag(rowView);
                } else {
                    rowView = (RowViewListener) converView.getTag();
                }
                // Peer name and image are pushed on every bind, before fill, so a reused row never
                // shows stale peer data.
                rowView.setToUserInfo(toUserName, toUserImg);
                rowView.fill(message);
            } else {
                ViewHolder holder = null;
                if (converView == null || (converView.getTag() != null && !(converView.getTag() instanceof ViewHolder))) {
                    converView = View.inflate(context, R.layout.chat_item, null);
                    holder = new ViewHolder(converView);
                    converView.setTag(holder);
                } else {
                    holder = (ViewHolder) converView.getTag();
                }
                // 位置
                holder.setCurPosition(position);
                // 填充布局
                holder.fill(message);
            }

        } else if (msgType == CUSTOM_MSG_TYPE_BISINESS_REMIND) {
            // Business reminders use their own row class and, unlike group text, do not get the
            // menu handler.
            if (converView == null || (converView.getTag() != null && !(converView.getTag() instanceof RowViewSysRemind))) {
                rowView = new RowViewSysRemind(context, this);
                converView = rowView.getView();
                converView.setTag(rowView);
            } else {
                rowView = (RowViewListener) converView.getTag();
            }
            rowView.setToUserInfo(toUserName, toUserImg);
            rowView.fill(message);
        } else if (msgType == CUSTOM_MSG_TYPE_GROUP_IMAGE) {
            if (converView == null || (converView.getTag() != null && !(converView.getTag() instanceof SessionImageRow))) {
                rowView = new SessionImageRow(context, this);
                converView = rowView.getView();
                converView.setTag(rowView);
            } else {
                rowView = (RowViewListener) converView.getTag();
            }
            rowView.setToUserInfo(toUserName, toUserImg);
            rowView.fill(message);
        } else if (msgType == CUSTOM_MSG_TYPE_GROUP_AUDIO) {
            if (converView == null || (converView.getTag() != null && !(converView.getTag() instanceof SessionAudioRow))) {
                rowView = new SessionAudioRow(context, this);
                converView = rowView.getView();
                converView.setTag(rowView);
            } else {
                rowView = (RowViewListener) converView.getTag();
            }
            ((SessionAudioRow) rowView).setAudioPlayListener(groupAudioPlayListener);
            rowView.setToUserInfo(toUserName, toUserImg);
            rowView.fill(message);
        } else if (msgType == CUSTOM_MSG_TYPE_GROUP_IMAGETEXT) {
            if (converView == null || (converView.getTag() != null && !(converView.getTag() instanceof SessionImageTextRow))) {
                rowView = new SessionImageTextRow(context, this);
                converView = rowView.getView();
                converView.setTag(rowView);
            } else {
                rowView = (RowViewListener) converView.getTag();
            }
            rowView.setToUserInfo(toUserName, toUserImg);
            rowView.fill(message);
        } else if (msgType == CUSTOM_MSG_TYPE_GROUP_FILE) {
            if (converView == null || (converView.getTag() != null && !(converView.getTag() instanceof SessionFileRow))) {
                rowView = new SessionFileRow(context, this);
                converView = rowView.getView();
                converView.setTag(rowView);
            } else {
                rowView = (RowViewListener) converView.getTag();
            }
            rowView.setToUserInfo(toUserName, toUserImg);
            rowView.fill(message);
        }

        return converView;

    }

    /**
     * Only stores the URL and does not refresh the list. Visible rows pick it up on their next
     * bind.
     */
    public void setToUserImg(String url) {
        toUserImg = url;
    }

    /**
     * Maps the SDK type to MSG_TYPE_*. Any type other than IMAGE or VOICE, file and location
     * included, counts as text.
     */
    private int getMsgType(EMMessage message) {
        int type = MSG_TYPE_TXT;
        EMMessage.Type msgType = message.getType();
        if (msgType == EMMessage.Type.TXT) {
            // 文本
            type = MSG_TYPE_TXT;
        } else if (msgType == EMMessage.Type.IMAGE) {
            // 图片
            type = MSG_TYPE_IMG;
        } else if (msgType == EMMessage.Type.VOICE) {
            // 语音
            type = MSG_TYPE_VOICE;
        }
        return type;
    }

    /**
     * Returns CUSTOM_MSG_TYPE_NONE when the attribute is missing or holds a value that matches
     * none of the IMHelper.CustomMsgType entries.
     */
    private int getCustomMsgType(EMMessage message) {
        int customType = -1;
        int type = CUSTOM_MSG_TYPE_NONE;
        try {
            // A message without the attribute throws EaseMobException. It is swallowed and
            // customType keeps -1, which leads to the standard layout.
            customType = message.getIntAttribute("customMsgType");
        } catch (EaseMobException e) {
        }
        if (customType != -1) {
            if (customType == IMHelper.CustomMsgType.groupText.msgType) {
                type = CUSTOM_MSG_TYPE_GROUP_TEXT;
            } else if (customType == IMHelper.CustomMsgType.businessRemind.msgType) {
                type = CUSTOM_MSG_TYPE_BISINESS_REMIND;
            } else if (customType == IMHelper.CustomMsgType.groupImage.msgType) {
                type = CUSTOM_MSG_TYPE_GROUP_IMAGE;
            } else if (customType == IMHelper.CustomMsgType.groupAudio.msgType) {
                type = CUSTOM_MSG_TYPE_GROUP_AUDIO;
            } else if (customType == IMHelper.CustomMsgType.groupImageText.msgType) {
                type = CUSTOM_MSG_TYPE_GROUP_IMAGETEXT;
            } else if (customType == IMHelper.CustomMsgType.groupFile.msgType) {
                type = CUSTOM_MSG_TYPE_GROUP_FILE;
            }
        }
        return type;
    }

    /**
     * Creates a player lazily. After any stopPlay the field is null, so each playback gets a fresh
     * instance.
     */
    private MediaPlayer getMediaPlayer() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        return mPlayer;
    }

    /**
     * Lets a row release its images when it is recycled. The row is found through the view's tag,
     * and views with no tag or an unknown tag are left alone.
     */
    public void recycle(View v) {
        Object view = v.getTag();
        if (view == null) {
            return;
        }
        if (view instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) view;
            holder.recycle();
        } else if (view instanceof RowViewListener) {
            RowViewListener holder = (RowViewListener) view;
            holder.recycle();
        }
    }

    @Override
    public void stopPlay() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * MediaPlayer.isPlaying throws IllegalStateException when the player is in an invalid state.
     * Any exception here is reported as not playing.
     */
    private boolean isPlaying() {
        if (mPlayer != null) {
            try {
                return mPlayer.isPlaying();
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Close errors are swallowed so that cleanup inside catch blocks cannot throw again.
     */
    private void closeStream(FileInputStream fis) {
        if (fis != null) {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
    }

    /*
     * 群消息录音播放
     */
    private void startAudioPlay(String localUrl, final SessionAudioRow.AudioOnPlayListener listener) {
        // Whatever is playing, from a group row or a standard voice bubble, is paused first: its
        // position is saved and its player released.
        pauseAudioPlay();
        // The listener and playingAudioId switch only when a different row asks. playingAudioId
        // then holds a group audio id, so a later ViewHolder voice click sees a different id and
        // pauses this clip before playing.
        if (curAudioOnPlayListener != listener) {
            curAudioOnPlayListener = listener;
            playingAudioId = listener.getAudionId();
        }

        FileInputStream fis = null;
        try {
            // pauseAudioPlay has just released any running player, so this normally returns a new
            // instance.
            mPlayer = getMediaPlayer();
            fis = new FileInputStream(localUrl);
            mPlayer.setDataSource(fis.getFD());
            mPlayer.prepare();
            mPlayer.start();
            // When the clip ends, the player is released, the row is told, and the saved position
            // is dropped because the clip finished. The listener is then cleared, so the next
            // start is treated as a new row.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                    if (curAudioOnPlayListener != null) {
                        curAudioOnPlayListener.onCompletion();
                        String audioId = curAudioOnPlayListener.getAudionId();
                        if (!StringUtil.isNullOrEmpty(audioId)) {
                            if (audioCurrentPositionMap.size() > 0) {
                                audioCurrentPositionMap.remove(audioId);
                            }
                        }
                        curAudioOnPlayListener = null;
                    }
                }
            });

            // The stream is closed once playback has started. onPlaying runs only when every step
            // above succeeded.
            fis.close();
            if (listener != null) {
                listener.onPlaying();
            }
        } catch (Exception e) {
            closeStream(fis);
            mPlayer.release();
            mPlayer = null;
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless something is actually playing. The clip is not really paused: its
     * position is saved by audio id, then the player is released and the bubble animation is reset
     * to its first frame and stopped.
     */
    private void pauseAudioPlay() {
        if (isPlaying()) {
            if (curAudioOnPlayListener != null) {
                String audioId = curAudioOnPlayListener.getAudionId();
                if (!StringUtil.isNullOrEmpty(audioId)) {
                    int mCurrentPosition = -1;
                    if (mPlayer != null) {
                        mCurrentPosition = mPlayer.getCurrentPosition();
                    }
                    // A position of 0 or -1 (no player) is not saved, so a clip paused at its very
                    // start leaves no entry.
                    if (mCurrentPosition > 0) {
                        audioCurrentPositionMap.put(audioId, mCurrentPosition);
                    }
                }
                curAudioOnPlayListener.onPause();
            }
            stopPlay();
            if (playingAnimationDrawable != null) {
                playingAnimationDrawable.selectDrawable(0);
                playingAnimationDrawable.stop();
            }
        }
    }

    /**
     * Callback handed to SessionAudioRow so a group audio row can ask the adapter to start or
     * pause playback of a local file.
     */
    public interface AudioPlayListener {
        public void start(String localUrl, SessionAudioRow.AudioOnPlayListener listener);

        public void stop();

        public void pause();

    };

    /**
     * Routes group audio row requests to the shared player. stop is empty, so rows stop by
     * pausing.
     */
    private final AudioPlayListener groupAudioPlayListener = new AudioPlayListener() {

        @Override
        public void stop() {

        }

        @Override
        public void start(String localUrl, SessionAudioRow.AudioOnPlayListener listener) {
            startAudioPlay(localUrl, listener);

        }

        @Override
        public void pause() {
            pauseAudioPlay();

        }

    };

    /**
     * The context is cast to Activity, so the adapter must be built with an Activity. The picker's
     * result goes to that activity under request code 101.
     */
    private void intentToSelectContact() {
        Intent intent = new Intent(context, UserListActivity.class);
        intent.putExtra("req_select_contact", true);
        ((Activity) context).startActivityForResult(intent, 101);
    }

    /**
     * requestCode is not checked: any OK result with data is handled as a contact choice. The
     * picker's "selected_userid" is turned into an Easemob id, and nothing is sent when that id is
     * null or empty.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            String schoolId = data.getStringExtra("selected_userid");
            String toUserId = IMHelper.getTeacherEasemobId(schoolId);
            if (!StringUtil.isNullOrEmpty(toUserId)) {
                forwardMessage(curHandleMsg, toUserId);
            }
        }
    }

    /**
     * Sends a new copy of the stored message to the chosen user and then opens a chat with that
     * user. With a null message nothing happens at all.
     */
    private void forwardMessage(EMMessage forwardMsg, String toUserId) {
        if (forwardMsg != null) {
            // Only text and image bodies are copied. Voice and other types send nothing, but the
            // chat with the target is still opened.
            int msgType = getMsgType(forwardMsg);
            MessageBody msgBody = forwardMsg.getBody();
            switch (msgType) {
                case MSG_TYPE_TXT: {
                    String txt = ((TextMessageBody) msgBody).getMessage();
                    IMHelper.createTextMessage(txt, toUserId, false);
                }
                    break;
                case MSG_TYPE_IMG: {
                    String filePath = ((ImageMessageBody) msgBody).getLocalUrl();

                    // An image with no local path sends nothing.
                    if (filePath != null) {
                        File file = new File(filePath);
                        // If the full-size file is missing locally, the image is sent from its
                        // thumbnail path instead.
                        if (!file.exists()) {
                            // 不存在原图发缩略图
                            filePath = EasyMobImageUtils.getThumbnailImagePath(filePath);
                        }
                        IMHelper.createImageMessage(filePath, toUserId, false);
                    }

                }
                    break;
                default:
                    break;
            }
            // Opens the target chat even when no message was created for the body type.
            IMHelper.startChatActivity(context, toUserId);
        }
    }

    /**
     * Holds the views of one chat_item row and binds a message to its left (received) or right
     * (sent) half. It also acts as click listener for avatars, content, the failure icon and
     * loaded images.
     */
    private class ViewHolder implements View.OnClickListener {
        /**
         * Only the two avatars get a click listener here. Content and failure listeners are
         * attached during fill, depending on the message kind.
         */
        public ViewHolder(View view) {
            tvContentLeft = (TextView) view.findViewById(R.id.tv_chat_content_left);
            chatTime = (TextView) view.findViewById(R.id.tv_chat_time);
            headLeft = (ImageView) view.findViewById(R.id.riv_chat_head_left);
            headLeft.setOnClickListener(this);
            ivContentLeft = (ImageView) view.findViewById(R.id.iv_chat_content_left);
            headRight = (ImageView) view.findViewById(R.id.riv_chat_head_right);
            headRight.setOnClickListener(this);
            tvContentRight = (TextView) view.findViewById(R.id.tv_chat_content_right);
            ivContentRight = (ImageView) view.findViewById(R.id.iv_chat_content_right);
            failure = (ImageView) view.findViewById(R.id.iv_send_failure);
            expLeft = (ImageView) view.findViewById(R.id.iv_chat_expression_left);
            expRight = (ImageView) view.findViewById(R.id.iv_chat_expression_right);
            progressbar = (ProgressBar) view.findViewById(R.id.pb_send);
            pbReceive = (ProgressBar) view.findViewById(R.id.pb_receive);
            left = (RelativeLayout) view.findViewById(R.id.rl_chat_left);
            right = (RelativeLayout) view.findViewById(R.id.rl_chat_right);
            iv_isread_point = (ImageView) view.findViewById(R.id.iv_isread_point);
        }

        /**
         * Animation of the voice bubble last clicked in this row. startPlaying starts it and
         * completion resets it.
         */
        private AnimationDrawable animationDrawable;
        /**
         * The message currently bound. onClick reads it, and the status timer compares against it
         * to detect a reused row.
         */
        private EMMessage message;

        private final TextView tvContentLeft;
        private final TextView chatTime;// 聊天的时间
        private final ImageView headLeft;
        private final ImageView ivContentLeft;
        private final ImageView headRight;
        private final TextView tvContentRight;
        private final ImageView ivContentRight;
        private final ImageView failure;
        private final ImageView expLeft;
        private final ImageView expRight;
        private final ProgressBar progressbar;
        private final ProgressBar pbReceive;
        private final RelativeLayout left;
        private final RelativeLayout right;
        private final ImageView iv_isread_point;
        /**
         * 记录当前view位置
         */
        private int postition;

        public void setCurPosition(int postition) {
            this.postition = postition;
        }

        // 控件点击事件
        @Override
        public void onClick(View v) {
            // Dispatches on the id of the clicked view. Image clicks open the full-size viewer,
            // avatar clicks open a profile, voice bubbles toggle playback, and the failure icon
            // resends.
            MessageBody messageBody = message.getBody();
            switch (v.getId()) {
                case R.id.iv_chat_content_left:
                case R.id.iv_chat_content_right:
                    // Picks what ShowBigImage opens. A local file gives a "uri". If only a remote
                    // URL is known, it gives "secret" and "remotepath". With no remote URL, a
                    // cached thumbnail gives a "uri", or else "secret" with an empty "remotepath".
                    if (messageBody instanceof ImageMessageBody) {
                        String uri = ((ImageMessageBody) messageBody).getLocalUrl();
                        Intent intent = new Intent(context, ShowBigImage.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        File file = new File(uri);
                        if (file.exists()) {
                            Uri u = Uri.fromFile(file);
                            intent.putExtra("uri", u);
                        } else {
                            // The local full size pic does not exist yet.
                            // ShowBigImage needs to download it from the
                            // server
                            // first
                            String imgremoteUrl = ((ImageMessageBody) messageBody).getRemoteUrl();
                            if (StringUtil.isNullOrEmpty(imgremoteUrl)) {
                                // 下载thumbnailUrl;
                                imgremoteUrl = ((ImageMessageBody) messageBody).getThumbnailUrl();
                                if (StringUtil.isNullOrEmpty(imgremoteUrl)) {
                                    intent.putExtra("secret", ((ImageMessageBody) messageBody).getSecret());
                                    intent.putExtra("remotepath", "");
                                } else {
                                    // The thumbnail URL is mapped to the local path where its
                                    // cached thumbnail would be stored.
                                    String localUrl = EasyMobImageUtils.getThumbnailImagePath(imgremoteUrl);

                                    File localFile = new File(localUrl);
                                    if (localFile.exists()) {
                                        Uri u = Uri.fromFile(localFile);
                                        intent.putExtra("uri", u);
                                    } else {
                                        intent.putExtra("secret", ((ImageMessageBody) messageBody).getSecret());
                                        intent.putExtra("remotepath", "");
                                    }
                                }
                            } else {
                                intent.putExtra("secret", ((ImageMessageBody) messageBody).getSecret());
                                intent.putExtra("remotepath", imgremoteUrl);
                            }
                        }
                        // Viewing a received image sends a read ack for one-to-one chats only.
                        // isAcked is set only after the ack call succeeds, so a failed ack is
                        // retried on the next open.
                        if (message != null && message.direct == EMMessage.Direct.RECEIVE && !message.isAcked) {
                            if (message.getChatType() != EMMessage.ChatType.GroupChat) {
                                try {
                                    EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
                                    message.isAcked = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                        context.startActivity(intent);
                        break;
                    }
                case R.id.riv_chat_head_left:
                    try {
                        // A message without the userType attribute throws, and the user sees a
                        // toast instead of a profile.
                        int userType = message.getIntAttribute("userType");
                        // Only a teacher user type opens a profile. The teacher id is decoded from
                        // the chat peer's toUserId, not from the message sender.
                        if (userType != IMHelper.UserType.sysPublicAccount.userType
                            && userType == IMHelper.UserType.teacher.userType) {
                            String businessId = IMHelper.decodeEasemobId(toUserId);
                            if (!StringUtil.isNullOrEmpty(businessId)) {
                                Intent intent = new Intent(context, TeacherInfoActivity.class);
                                intent.putExtra("teacher_id", businessId);
                                context.startActivity(intent);
                            }
                        }
                    } catch (EaseMobException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "找不到用户类型..", Toast.LENGTH_LONG).show();
                    }
                    break;

                case R.id.tv_chat_content_left:
                    // Tapping a received, unheard voice clip marks it listened in memory and in
                    // the database before playing.
                    if (messageBody instanceof VoiceMessageBody) {
                        if (!message.isListened()) {
                            // 设置未读变已读
                            message.setListened(true);
                            // 更新数据库
                            EMChatManager.getInstance().setMessageListened(message);
                            // 重新刷View,因为没有暴露删掉小红点的方法回调所以，不太好设置已播放回调，用以上方式处理
                            fillLeftView(message);
                        }
                    }
                // The left case falls through into this one, so received and sent voice bubbles
                // share the playback code below.
                case R.id.tv_chat_content_right:
                    if (messageBody instanceof VoiceMessageBody) {
                        // 获取语音文件
                        String url = ((VoiceMessageBody) messageBody).getLocalUrl();
                        // 动画
                        animationDrawable = ((AnimationDrawable) ((TextView) v).getCompoundDrawables()[0]);
                        if (animationDrawable == null) {
                            animationDrawable = ((AnimationDrawable) ((TextView) v).getCompoundDrawables()[2]);
                        }

                        // Clicking the bubble that owns playingAudioId toggles it. A playing clip
                        // stops, and a stopped one restarts from the beginning, since nothing here
                        // seeks to a saved position.
                        if (message.getMsgId().equals(playingAudioId)) {
                            // 语音已获取
                            if (isPlaying()) {// 停止已经在播放的
                                stopPlaying(animationDrawable);
                            } else {// 开始重头播放
                                startPlaying(url);
                            }
                        } else {
                            // 播放新的
                            pauseAudioPlay();// 暂停已经在播放的音频
                            startPlaying(url);
                            playingAudioId = message.getMsgId();
                        }
                        // Kept so that pauseAudioPlay, started from another bubble or a group row,
                        // can reset this bubble's animation.
                        playingAnimationDrawable = animationDrawable;// 记录本次播放动画
                    }
                    break;
                case R.id.riv_chat_head_right:
                    context.startActivity(new Intent(context, IMToUserInfoActivity.class));
                    break;
                case R.id.iv_send_failure:// 重发
                    // The status goes back to CREATE before resending. The refresh then redraws
                    // the row, and updateStatus starts a new poll once the SDK marks the message
                    // INPROGRESS.
                    message.status = EMMessage.Status.CREATE;
                    IMHelper.sendMessageWithUserInfo(message);
                    ChatAdapter.this.notifyDataSetChanged();
                    break;
            }

        }

        // 填充数据
        public void fill(EMMessage message) {
            this.message = message;

            // Received messages use the left half with the peer's avatar. Sent messages use the
            // right half with the logged-in user's avatar.
            if (this.message.direct == EMMessage.Direct.RECEIVE) {
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.GONE);
                // Avatars load only when the list allows it (see shouldLoadImg). Otherwise the
                // default image is set, so a reused row never keeps another user's face.
                if (!StringUtil.isNullOrEmpty(toUserImg) && ChatAdapter.this.shouldLoadImg(toUserImg)) {
                    ImageWorkFactory.getCircleFetcher().loadImage(toUserImg, headLeft, R.drawable.user_image_default);
                } else {
                    headLeft.setImageResource(R.drawable.user_image_default);
                }
                fillLeftView(message);
            } else {
                String headUrl = XESUserInfo.sharedUserInfo().iconUrl;
                if (!StringUtil.isNullOrEmpty(headUrl) && ChatAdapter.this.shouldLoadImg(headUrl)) {
                    ImageWorkFactory.getCircleFetcher().loadImage(headUrl, headRight, R.drawable.user_image_default);
                } else {
                    headRight.setImageResource(R.drawable.user_image_default);
                }
                right.setVisibility(View.VISIBLE);
                left.setVisibility(View.GONE);
                fillRightView(message);
            }
        }

        /**
         * Binds a received message. A reused row may still hold state from another kind, so each
         * kind hides the other views and resets drawables and listeners.
         */
        private void fillLeftView(EMMessage message) {

            int kinds = getMsgType(message);

            // The unheard-voice dot is hidden first, and only the voice branch shows it again.
            iv_isread_point.setVisibility(View.INVISIBLE);
            timeShow(message);

            // Long-press, which opens the message menu, stays off unless the text branch below
            // finds non-empty text.
            tvContentLeft.setLongClickable(false);
            switch (kinds) {
                case MSG_TYPE_TXT:// 文字内容
                {
                    TextMessageBody txtBody = (TextMessageBody) message.getBody();
                    // A missing body is shown as empty text, and smiley codes are turned into
                    // images before links are made clickable.
                    String s = txtBody == null ? "" : txtBody.getMessage();
                    final Spannable span = SmileUtils.getSmiledText(context, s);
                    tvContentLeft.setText(IMHelper.linkifyUrls(context, span, new UrlClickableSpan.OnLinkClickListener() {

                        @Override
                        public void onLinkClick(View v, CharSequence linkUrl) {
                            IMHelper.openWebView(context, toUserName, linkUrl);
                        }
                    }));
                    ivContentLeft.setVisibility(View.GONE);
                    expLeft.setVisibility(View.GONE);
                    tvContentLeft.setVisibility(View.VISIBLE);
                    // Clears the voice animation a reused row may still carry, then sets link
                    // handling for the text.
                    tvContentLeft.setCompoundDrawables(null, null, null, null);
                    tvContentLeft.setMovementMethod(LinkMovementClickMethod.getInstance_2());
                    if (!StringUtil.isNullOrEmpty(s)) {
                        // The message is stored as the view's tag because chatMenuHandler reads it
                        // from the long-pressed view.
                        tvContentLeft.setTag(message);
                        tvContentLeft.setLongClickable(true);
                        tvContentLeft.setOnLongClickListener(chatMenuHandler);
                    }
                }
                    break;
                case MSG_TYPE_IMG:// 展示图片
                {
                    handleImageMsg();
                }
                    break;
                case MSG_TYPE_VOICE:
                    VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
                    if (voiceBody != null) {
                        ViewGroup.LayoutParams layoutParams = tvContentLeft.getLayoutParams();
                        // 加入最短的语音长度标准
                        int vMinLength = context.getResources().getDimensionPixelOffset(R.dimen.chat_voice_min_width);
                        // 加入最长的语音长度标准
                        int vMaxLength = context.getResources().getDimensionPixelOffset(R.dimen.chat_voice_max_width);
                        int vLength = voiceBody.getLength();
                        // 设置每增加1'所增加的长度
                        int appenDStep = (vMaxLength - vMinLength) / 13;
                        if (vLength < 10 && vLength > 2)// 2-10秒
                        {
                            layoutParams.width = vMinLength + appenDStep * vLength;
                        } else if (vLength >= 10) {
                            // For 10 s and over, the width first adds 8 steps and then one step
                            // per full 10 s. With a step of 20, 9 s and 10 s both give 280, so the
                            // width does not jump at the boundary.
                            layoutParams.width = vMinLength + (8 + vLength / 10) * appenDStep;
                        } else {
                            layoutParams.width = vMinLength;
                        }
                        tvContentLeft.setLayoutParams(layoutParams);
                        tvContentLeft.setText(vLength + "''");
                    }
                    // A red dot marks an unheard received clip. onClick clears it by setting the
                    // listened flag and refilling this view.
                    if (!message.isListened()) {
                        // 未听--显示红点
                        iv_isread_point.setVisibility(View.VISIBLE);
                    } else {
                        iv_isread_point.setVisibility(View.INVISIBLE);
                    }
                    ivContentLeft.setVisibility(View.GONE);
                    tvContentLeft.setVisibility(View.VISIBLE);
                    expLeft.setVisibility(View.GONE);
                    tvContentLeft.setOnClickListener(this);
                    // A new animation drawable is loaded on each bind, so every bubble animates on
                    // its own.
                    Drawable drawable = context.getResources().getDrawable(R.anim.other);

                    // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                    // minimum size first; without bounds it would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界

                    tvContentLeft.setCompoundDrawables(drawable, null, null, null);

                    break;
            }

        }

        /**
         * Called when an image load finishes. Only a result of 1 sizes and shows the bitmap; any
         * other result, or a bitmap with a zero side, leaves the loading placeholder.
         */
        private void loadImageFinish(final ImageView iv, final Bitmap bitmap, int status) {

            if (status == 1) {

                if (context != null) {
                    synchronized (iv) {
                        int maxWidth = (int) context.getResources().getDimension(R.dimen.chat_image_max_width);

                        int maxHeight = (int) context.getResources().getDimension(R.dimen.chat_image_max_height);

                        iv.setFocusable(true);

                        int bitw = bitmap.getWidth();
                        int bith = bitmap.getHeight();

                        int dstWidth;
                        int dstHeight;

                        if (bitw > 0 && bith > 0) {
                            // Wide image: width is capped at the maximum and height follows the
                            // same ratio. For example, 800x400 with a 200 px maximum width becomes
                            // 200x100.
                            if (bitw > bith) {
                                dstWidth = bitw > maxWidth ? maxWidth : bitw;
                                float scale = (float) dstWidth / bitw;
                                dstHeight = (int) (bith * scale);
                            } else if (bitw == bith) {
                                dstWidth = bitw > maxWidth ? maxWidth : bitw;

                                dstHeight = dstWidth;

                            } else {
                                // Tall image: height is always set to the maximum height, even
                                // when that enlarges it, and width is scaled by the same ratio.
                                // For example, 300x600 with a 240 px maximum height becomes
                                // 120x240.
                                dstHeight = maxHeight;

                                float scale = (float) dstHeight / bith;
                                dstWidth = (int) (bitw * scale);
                            }

                            RelativeLayout.LayoutParams mParams =
                                (android.widget.RelativeLayout.LayoutParams) iv.getLayoutParams();

                            mParams.width = dstWidth;
                            mParams.height = dstHeight;
                            iv.setLayoutParams(mParams);

                            iv.setImageBitmap(bitmap);

                            // The list is refreshed so rows are measured again at the new image
                            // size.
                            ChatAdapter.this.notifyDataSetChanged();

                            // Tap, which opens the full-size viewer, and long-press, which opens
                            // the menu, are wired only after a load succeeds. The message is the
                            // tag the menu handler reads.
                            iv.setOnClickListener(this);
                            iv.setTag(message);
                            iv.setLongClickable(true);
                            iv.setOnLongClickListener(chatMenuHandler);
                        } else {
                            iv.setImageResource(R.drawable.pic_loading);
                        }
                    }
                }
            } else {
                iv.setImageResource(R.drawable.pic_loading);
            }
        }

        /**
         * Shows a class-related text message in the left bubble and returns true when the body is
         * text. subType defaults to 0 and classId and lesson default to empty.
         */
        private boolean handleCustomTxtMsg(EMMessage message) {
            boolean result = false;
            if (message != null) {
                MessageBody messageBody = message.getBody();
                if (messageBody instanceof TextMessageBody) {
                    TextMessageBody txtBody = (TextMessageBody) messageBody;
                    final String content = txtBody.getMessage();
                    int subType = message.getIntAttribute("subType", 0);
                    final String classId = message.getStringAttribute("classId", "");
                    final String lesson = message.getStringAttribute("lesson", "");

                    ivContentLeft.setVisibility(View.GONE);
                    expLeft.setVisibility(View.GONE);
                    tvContentLeft.setVisibility(View.VISIBLE);
                    tvContentLeft.setCompoundDrawables(null, null, null, null);
                    tvContentLeft.setOnClickListener(null);

                    final int type = subType;
                    // Every subType except 4 shows as an underlined link that opens the class page
                    // for that class and lesson index. subType 4 shows as plain text with smileys.
                    if (subType != 4) {
                        // The content is placed inside an HTML underline tag, so any markup in the
                        // content is parsed as well.
                        tvContentLeft.setText(Html.fromHtml("<u>" + content + "</u>"));
                        tvContentLeft.setTextColor(context.getResources().getColor(R.color.link_color));
                        tvContentLeft.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                Intent intent = new Intent(context, StudentClassInfoActivity.class);
                                intent.putExtra("appointed_classid", classId);
                                intent.putExtra("appointed_lesson_index", Integer.parseInt(lesson));
                                context.startActivity(intent);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                                // Types 1 and 2 also log a statistics event under their own key.
                                if (type == 1) {
                                    UMengStatisHelper.statisticsByKey(context, "jzh_s_do_homework");
                                } else if (type == 2) {
                                    UMengStatisHelper.statisticsByKey(context, "jzh_s_view_stat");
                                }
                            }
                        });
                    } else {
                        Spannable span = SmileUtils.getSmiledText(context, content);
                        tvContentLeft.setText(span);
                    }
                    result = true;
                }
            }

            return result;
        }

        /**
         * Binds a received image. While it is still downloading, a spinner and placeholder are
         * shown, and a download callback refreshes the list when the download completes.
         */
        private void handleImageMsg() {
            tvContentLeft.setVisibility(View.GONE);
            ivContentLeft.setVisibility(View.VISIBLE);
            expLeft.setVisibility(View.GONE);
            if (message.status == EMMessage.Status.INPROGRESS) {
                pbReceive.setVisibility(View.VISIBLE);
                ivContentLeft.setImageResource(R.drawable.pic_loading);
                showDownloadImageProgress(message);
            } else {
                pbReceive.setVisibility(View.GONE);
                ImageMessageBody imgBody = (ImageMessageBody) message.getBody();
                // Received images load from the remote URL and obey the fling rule in
                // shouldLoadImg.
                String imgUrl = imgBody.getRemoteUrl();
                if (!StringUtil.isNullOrEmpty(imgUrl) && ChatAdapter.this.shouldLoadImg(imgUrl)) {
                    ImageWorkFactory.getFetcher().loadImage(imgUrl, ivContentLeft, R.drawable.pic_loading,
                        new ImageLoadListener() {

                            @Override
                            public void onLoadFinished(String url, Bitmap bitmap, int result) {
                                loadImageFinish(ivContentLeft, bitmap, result);
                            }
                        }, true);
                } else {
                    ivContentLeft.setImageResource(R.drawable.pic_loading);
                }
            }
        }

        /**
         * Registers a callback on the body's download. Only success is handled; errors and
         * progress updates do nothing, so on error the spinner stays until the row is rebound.
         */
        private void showDownloadImageProgress(final EMMessage message) {
            System.err.println("!!! show download image progress");
            FileMessageBody msgbody = (FileMessageBody) message.getBody();
            msgbody.setDownloadCallback(new EMCallBack() {

                @Override
                public void onSuccess() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (message.getType() == EMMessage.Type.IMAGE) {
                                pbReceive.setVisibility(View.GONE);
                            }
                            // The refresh rebinds the row, and with the status no longer
                            // INPROGRESS the image is loaded normally.
                            ChatAdapter.this.notifyDataSetChanged();

                        }
                    });
                }

                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onProgress(int progress, String status) {

                }

            });
        }

        /**
         * Binds a sent message. Send status is applied first, then the timestamp, then the content
         * for its kind.
         */
        private void fillRightView(EMMessage message) {
            int kinds = getMsgType(message);

            // The failure icon always resends through onClick, but updateStatus shows it only when
            // the send failed.
            failure.setOnClickListener(this);

            updateStatus(message);

            timeShow(message);

            tvContentRight.setLongClickable(false);
            switch (kinds) {
                case MSG_TYPE_TXT:// 文字内容
                {
                    TextMessageBody txtBody = (TextMessageBody) message.getBody();
                    String s = txtBody == null ? "" : txtBody.getMessage();
                    final Spannable span = SmileUtils.getSmiledText(context, s);
                    tvContentRight.setText(IMHelper.linkifyUrls(context, span, new UrlClickableSpan.OnLinkClickListener() {

                        @Override
                        public void onLinkClick(View v, CharSequence linkUrl) {
                            IMHelper.openWebView(context, toUserName, linkUrl);
                        }
                    }));
                    ivContentRight.setVisibility(View.GONE);
                    tvContentRight.setVisibility(View.VISIBLE);
                    expRight.setVisibility(View.GONE);
                    // Voice binding sets a 10 dp drawable padding, so text binding resets it to 0
                    // on a reused row.
                    tvContentRight.setCompoundDrawablePadding(0);
                    tvContentRight.setCompoundDrawables(null, null, null, null);
                    tvContentRight.setMovementMethod(LinkMovementClickMethod.getInstance_2());
                    if (!StringUtil.isNullOrEmpty(s)) {
                        tvContentRight.setTag(message);
                        tvContentRight.setLongClickable(true);
                        tvContentRight.setOnLongClickListener(chatMenuHandler);
                    }
                }

                    break;

                case MSG_TYPE_IMG:// 展示图片
                {
                    ImageMessageBody imgBody = (ImageMessageBody) message.getBody();

                    tvContentRight.setVisibility(View.GONE);
                    ivContentRight.setVisibility(View.VISIBLE);
                    expRight.setVisibility(View.GONE);
                    // Sent images load from the local file path, since the sender's device holds
                    // the original.
                    String imgUrl = imgBody.getLocalUrl();
                    if (!StringUtil.isNullOrEmpty(imgUrl) && ChatAdapter.this.shouldLoadImg(imgUrl)) {
                        ImageWorkFactory.getFetcher().loadImage(imgUrl, ivContentRight, R.drawable.pic_loading,
                            new ImageLoadListener() {

                                @Override
                                public void onLoadFinished(String url, Bitmap bitmap, int result) {
                                    loadImageFinish(ivContentRight, bitmap, result);
                                }
                            }, true);
                    } else {
                        ivContentRight.setImageResource(R.drawable.pic_loading);
                    }
                }
                    break;
                case MSG_TYPE_VOICE:
                    VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
                    if (voiceBody != null) {
                        ViewGroup.LayoutParams layoutParams = tvContentRight.getLayoutParams();
                        // 加入最短的语音长度标准
                        int vMinLength = context.getResources().getDimensionPixelOffset(R.dimen.chat_voice_min_width);
                        // 加入最长的语音长度标准
                        int vMaxLength = context.getResources().getDimensionPixelOffset(R.dimen.chat_voice_max_width);
                        int vLength = voiceBody.getLength();
                        // 设置每增加1'所增加的长度
                        int appenDStep = (vMaxLength - vMinLength) / 13;
                        if (vLength < 10 && vLength > 2)// 2-10秒
                        {
                            layoutParams.width = vMinLength + appenDStep * vLength;
                        } else if (vLength >= 10) {
                            layoutParams.width = vMinLength + (8 + vLength / 10) * appenDStep;
                        } else {
                            layoutParams.width = vMinLength;
                        }
                        tvContentRight.setText(vLength + "''");
                        tvContentRight.setLayoutParams(layoutParams);
                    }
                    ivContentRight.setVisibility(View.GONE);
                    tvContentRight.setVisibility(View.VISIBLE);
                    expRight.setVisibility(View.GONE);
                    tvContentRight.setOnClickListener(this);
                    // Sent bubbles show their animation on the right (index 2), which is where
                    // onClick falls back to when index 0 is empty.
                    Drawable drawable = context.getResources().getDrawable(R.anim.self);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
                    tvContentRight.setCompoundDrawablePadding(DensityUtil.dip2px(10.0F));
                    tvContentRight.setCompoundDrawables(null, null, drawable, null);

                    break;
            }
        }

        /**
         * Runs for sent messages only. INPROGRESS shows the spinner, FAIL shows the resend icon,
         * and every other status hides both.
         */
        private void updateStatus(EMMessage message) {
            if (message.direct == EMMessage.Direct.SEND) {
                switch (message.status) {
                    case INPROGRESS: {
                        if (failure != null) {
                            failure.setVisibility(View.GONE);
                        }
                        if (progressbar != null) {
                            progressbar.setVisibility(View.VISIBLE);
                        }
                        // Polling picks up the final status later, because nothing else here
                        // refreshes the row when a send completes.
                        this.startStatusTimer(message);
                    }
                        break;
                    case SUCCESS: {
                        if (failure != null) {
                            failure.setVisibility(View.GONE);
                        }
                        if (progressbar != null) {
                            progressbar.setVisibility(View.GONE);
                        }
                    }
                        break;
                    case FAIL: {
                        if (failure != null) {
                            failure.setVisibility(View.VISIBLE);
                        }
                        if (progressbar != null) {
                            progressbar.setVisibility(View.GONE);
                        }
                    }
                        break;
                    case CREATE: {
                        if (failure != null) {
                            failure.setVisibility(View.GONE);
                        }
                        if (progressbar != null) {
                            progressbar.setVisibility(View.GONE);
                        }
                    }
                        break;
                    default: {
                        if (failure != null) {
                            failure.setVisibility(View.GONE);
                        }
                        if (progressbar != null) {
                            progressbar.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }

        private void startStatusTimer(final EMMessage message) {
            // The entry is removed when the timer is cancelled, so a resent message gets a new
            // polling timer.
            if (!timers.containsKey(message.getMsgId())) {
                final Timer timer = new Timer();
                timers.put(message.getMsgId(), timer);
                // Polls the send status every 500 ms, starting at once, on the UI thread. It stops
                // once the status becomes SUCCESS or FAIL, or the activity is finishing.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (((Activity) context).isFinishing()) {
                            timer.cancel();
                            timers.remove(message.getMsgId());
                            return;
                        }
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The row may have been reused for another message before the send
                                // finished. Views change only while this message is still bound,
                                // but the timer and its map entry are always cleaned up.
                                boolean bound = ViewHolder.this.message == message;
                                if (message.status == EMMessage.Status.SUCCESS) {
                                    if (bound && failure != null) {
                                        failure.setVisibility(View.GONE);
                                    }
                                    if (bound && progressbar != null) {
                                        progressbar.setVisibility(View.GONE);
                                    }
                                    timer.cancel();
                                    timers.remove(message.getMsgId());
                                } else if (message.status == EMMessage.Status.FAIL) {
                                    if (bound && failure != null) {
                                        failure.setVisibility(View.VISIBLE);
                                    }
                                    if (bound && progressbar != null) {
                                        progressbar.setVisibility(View.GONE);
                                    }
                                    // The failure toast appears even when the row has been reused,
                                    // so the user is still told.
                                    Toast.makeText(context, "发送消息失败，请检查网络或稍候重试", Toast.LENGTH_LONG).show();
                                    timer.cancel();
                                    timers.remove(message.getMsgId());
                                }
                            }

                        });
                    }
                }, 0L, 500L);
            }
        }

        /**
         * Plays a local voice file for this row's bubble and starts its animation only after
         * playback has begun. If any step fails, the animation never starts.
         */
        private void startPlaying(String url) {
            FileInputStream fis = null;
            try {
                mPlayer = getMediaPlayer();
                fis = new FileInputStream(url);
                mPlayer.setDataSource(fis.getFD());
                mPlayer.prepare();
                mPlayer.start();
                animationDrawable.start();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // At the end of the clip the player is released and the animation reset.
                        // playingAudioId is kept, so the next tap on the same bubble plays it
                        // again from the start.
                        stopPlaying(animationDrawable);
                    }
                });
                fis.close();
            } catch (Exception e) {
                // A missing or unreadable file releases the player, so the next attempt starts
                // with a new one.
                closeStream(fis);
                mPlayer.release();
                mPlayer = null;
                e.printStackTrace();
            }
        }

        /**
         * Releases the shared player and puts the animation back on its first frame.
         */
        private void stopPlaying(AnimationDrawable anim) {
            stopPlay();
            if (anim != null) {
                anim.selectDrawable(0);
                anim.stop();
            }
        }

        /**
         * Voice width and image scaling set fixed sizes on these views. Recycling puts them back
         * to WRAP_CONTENT so the next message is measured from scratch.
         */
        public void resetLayoutParams() {
            ViewGroup.LayoutParams layoutParams = ivContentLeft.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivContentLeft.setLayoutParams(layoutParams);
            layoutParams = ivContentRight.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivContentRight.setLayoutParams(layoutParams);
            layoutParams = tvContentLeft.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvContentLeft.setLayoutParams(layoutParams);
            layoutParams = tvContentRight.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvContentRight.setLayoutParams(layoutParams);

        }

        /**
         * Called through the adapter's recycle. It resets sizes and drops the bitmap references
         * held by the row's image views.
         */
        public void recycle() {
            resetLayoutParams();
            headLeft.setImageBitmap(null);
            ivContentLeft.setImageBitmap(null);
            headRight.setImageBitmap(null);
            ivContentRight.setImageBitmap(null);
            expLeft.setImageBitmap(null);
            expRight.setImageBitmap(null);
        }

        /**
         * 5分钟显示一次时间戳
         * 
         * @param message
         */
        private void timeShow(EMMessage message) {
            // The first row always shows its time. Each later row shows it only if it is at least
            // timeInterval away from the row above: a gap of 299000 ms hides it, and 300000 ms
            // shows it.
            if (this.postition == 0) {// 第一项一定要显示
                chatTime.setVisibility(View.VISIBLE);
                chatTime.setText(StringUtil.dateConvertFrom(message.getMsgTime()));
            } else {
                EMMessage previousMsg = ChatAdapter.this.getItem(this.postition - 1);
                if (previousMsg != null) {
                    if (Math.abs(message.getMsgTime() - previousMsg.getMsgTime()) >= ChatAdapter.this.timeInterval) {
                        chatTime.setVisibility(View.VISIBLE);
                        chatTime.setText(StringUtil.dateConvertFrom(message.getMsgTime()));
                    } else {
                        chatTime.setVisibility(View.GONE);
                    }
                } else {
                    chatTime.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Lets image loads run only when the list is not flinging, or when the bitmap is already in
     * the memory cache. listView must be a ScrollLoadingListView or this cast fails.
     */
    public boolean shouldLoadImg(String url) {
        // 列表正在快速滑动
        if (((ScrollLoadingListView) listView).getScrollState() == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            // While the list is flinging, only bitmaps already in the memory cache are
            // loaded. Others keep their placeholder.
            if (ImageCache.getInstance().containBitmap(url)) {
                return true;
            } else {
                return false;
            }
        }

        return true;
    }
}
