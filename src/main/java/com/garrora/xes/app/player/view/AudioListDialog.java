/*
 * Shows a bottom dialog listing audio items in a RecyclerView, marks the item the shared
 * PlayerManager is playing, and turns row taps into pause, resume or play calls. The list must be
 * given through bindData before the dialog is created, because initView reads mAudioData right
 * away. While shown, the dialog is registered as a player event listener, from initView until
 * dismiss. Each playback callback asks the adapter to rebind two rows with a payload: the row last
 * seen as playing and the player's current position. That partial rebind updates only the selected
 * state and pause icon.
 */
package com.garrora.xes.app.player.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.listener.OnPlayerEventListener;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.player.PlayerManager;
import com.garrora.xes.app.player.util.StringUtils;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * Player callbacks reach this dialog only between the addOnPlayEventListener call in initView and
 * the removal in dismiss.
 */
public class AudioListDialog extends Dialog implements OnPlayerEventListener {

    private Context mContext;
    private TextView mListName;
    private RecyclerView mAudioList;
    private ImageView mClose;
    private List<AudioModel> mAudioData;
    private AudioListAdapter mAdapter;
    private AudioItemClickListener mItemClickListener;
    /**
     * Chooses which height ratio init applies to the window.
     */
    private boolean isXesPhone;

    public interface AudioItemClickListener {
        void onItemClick(int postion);
    }

    /**
     * Leaves isXesPhone false, so the window height uses the 0.85 ratio.
     */
    public AudioListDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
    }

    public AudioListDialog(Context context,boolean isXesPhone) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.isXesPhone = isXesPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Unregistering after super.dismiss() stops player events from rebinding rows of a closed
     * dialog.
     */
    @Override
    public void dismiss(){
        super.dismiss();
        PlayerManager.getInstance().removeOnPlayEventListener(this);
    }

    /**
     * mContext is cast to Activity to reach its WindowManager, so this dialog must be built with
     * an Activity context.
     */
    protected void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_dialog_audio_list, null);
        setContentView(rootView);
        Window win = getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.bottomAnimation);
            WindowManager m = ((Activity)mContext).getWindowManager();
            WindowManager.LayoutParams params = win.getAttributes();
            win.setGravity(Gravity.BOTTOM);
            Display d = m.getDefaultDisplay();

//        获取状态栏高度
            if (!isXesPhone) {
                // Height is a share of screen height plus status bar height, e.g. (2000 + 80) *
                // 0.85 = 1768 px.
                params.height = (int) ((ScreenUtil.getScreenHeight(mContext)+ScreenUtil.getStatusBarHeight(mContext)) * 0.85f);
            } else {
                // Same base with the ratio 649/812, e.g. 2080 * 649 / 812 = 1662.46, truncated to
                // 1662 px.
                params.height = (int) ((ScreenUtil.getScreenHeight(mContext)+ScreenUtil.getStatusBarHeight(mContext)) * 649f / 812f);
            }
            params.width = d.getWidth();
            win.setAttributes(params);
        }

        // Runs after setContentView so that the findViewById calls in initView find the inflated
        // views.
        initView();
    }
    public void initView(){
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mListName = findViewById(R.id.tv_list_name);
        mAudioList = findViewById(R.id.rv_audio_list);
        mClose = findViewById(R.id.iv_close);
        //设置目录名称
        String newTitle = PlayerManager.getInstance().getPreferences().getAudioGroupTitle();
        // Falls back to the string resource when the stored group title is null or empty.
        if (StringUtils.isNullOrEmpty(newTitle)) {
            mListName.setText(mContext.getResources().getString(R.string.xesplayer_audio_list_name));
        } else {
            mListName.setText(newTitle);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mAudioList.setLayoutManager(layoutManager);

        mAdapter = new AudioListAdapter(mContext, mAudioData);
        mAudioList.setAdapter(mAdapter);
        // indexOf matches with equals; when the current model is not in the list it returns -1 and
        // the list starts at the top.
        int index = mAudioData.indexOf(PlayerManager.getInstance().getAudioModel());
        mAudioList.scrollToPosition((index == -1) ? 0 : index);

        // Paired with the removal in dismiss; onCreate runs once per dialog instance, so this runs
        // once too.
        PlayerManager.getInstance().addOnPlayEventListener(this);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When MethodAgent.trackSwitch is true the click is consumed and nothing else
                // happens; every click listener in this file uses the same guard.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                dismiss();
            }
        });
    }

    public void bindData(List<AudioModel> data) {
        this.mAudioData = data;
    }

    public void setAudioItemClickListener(AudioItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * mCurrentPlayAudio lets player callbacks find the row that was highlighted before the playing
     * item changed, so that row can be cleared.
     */
    class AudioListAdapter extends RecyclerView.Adapter<AudioListViewHolder> {

        /**
         * Passed as the payload to notifyItemChanged; any non-empty payload sends the bind to the
         * partial overload below.
         */
        public static final int UPDATE_STATE = 1001;
        /**
         * Starts at 0 and changes only when a bind finds the row whose model is the player's
         * current one while the player is not idle.
         */
        public int mCurrentPlayAudio = 0;
        private Context context;
        private List<AudioModel> data;

        AudioListAdapter(Context context, List<AudioModel> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public AudioListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the dialog's mContext, not the adapter's own context field.
            View view = LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_audio_list_item, parent, false);
            return new AudioListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final AudioListViewHolder holder, final int position) {
            holder.mAudioName.setText(data.get(position).title);
            // Matches by reference (==), not equals. A paused current item shows no pause icon and
            // an unselected name. A playing one shows the icon and a selected name.
            if (!PlayerManager.getInstance().isIdling() && data.get(position) == PlayerManager.getInstance().getAudioModel()) {
                mCurrentPlayAudio = position;
                if (PlayerManager.getInstance().isPausing()) {
                    holder.mIvPause.setVisibility(View.GONE);
                    holder.mAudioName.setSelected(false);
                } else {
                    holder.mIvPause.setVisibility(View.VISIBLE);
                    holder.mAudioName.setSelected(true);
                }

            } else {
                holder.mAudioName.setSelected(false);
                holder.mIvPause.setVisibility(View.GONE);
            }
            // duration is in milliseconds; getNormalTime turns it into text such as 01:05.
            holder.mAudioTime.setText(AudioListDialog.getNormalTime(data.get(position).duration));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Tapping the item that is playing only pauses it; the item click listener is
                    // not called.
                    if (PlayerManager.getInstance().isPlaying() && data.get(position) == PlayerManager.getInstance().getAudioModel()) {
                        PlayerManager.getInstance().pauseAudio();
                        return;
                    }

                    // 网络判断
                    if (!NetworkUtil.isNetAvailable(context)) {
                        ToastUtil.show(context, context.getResources().getString(R.string.xesplayer_internet_null));
                        return;
                    }
                    // On a network that is neither Wi-Fi nor 3G, a confirmation dialog is shown
                    // instead of playing. Its positive button only calls the item click listener
                    // and does not call PlayerManager; its negative button just closes it.
                    if (!NetworkUtil.isWifi(context) && !NetworkUtil.is3G(context)) {

                        final CommonDialog commonDialog = new CommonDialog(context);
                        commonDialog.setPositiveButton(context.getString(R.string.xesplayer_continue), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                MethodAgent.visualizedOnViewClicked(v);
                                if (MethodAgent.trackSwitch) {
                                    return;
                                }

                                if (mItemClickListener != null) {
                                    mItemClickListener.onItemClick(position);
                                }
                                commonDialog.dismiss();
                            }
                        });
                        commonDialog.setNegativeButton(context.getString(R.string.xesplayer_i_know), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                MethodAgent.visualizedOnViewClicked(v);
                                if (MethodAgent.trackSwitch) {
                                    return;
                                }

                                commonDialog.dismiss();
                            }
                        });
                        commonDialog.setContent(context.getString(R.string.xesplayer_network_status_tips));
                        commonDialog.setMessageTextSize(17f);
                        commonDialog.show();
                        return;
                    } else {
                        // A paused tap on the same item resumes it; any other tap plays by list
                        // index. In both cases the item click listener is then told the position.
                        if (PlayerManager.getInstance().isPausing() && data.get(position) == PlayerManager.getInstance().getAudioModel()) {
                            PlayerManager.getInstance().resumeAudio();
                        } else {
                            PlayerManager.getInstance().play(position);
                        }
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(position);
                        }
                    }

                }
            });

        }

        /**
         * An empty payload list goes through super, which leads to the full two-argument bind. A
         * non-empty one refreshes only the highlight and pause icon and leaves title and duration
         * as they are.
         */
        @Override
        public void onBindViewHolder(AudioListViewHolder holder, int position, List<Object> payloads) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
            } else {

                if (!PlayerManager.getInstance().isIdling() && data.get(position) == PlayerManager.getInstance().getAudioModel()) {
                    mCurrentPlayAudio = position;
                    holder.mAudioName.setSelected(true);
                    if (PlayerManager.getInstance().isPausing()) {
                        holder.mIvPause.setVisibility(View.GONE);
                        holder.mAudioName.setSelected(false);
                    } else {
                        holder.mIvPause.setVisibility(View.VISIBLE);
                        holder.mAudioName.setSelected(true);
                    }
                } else {
                    holder.mAudioName.setSelected(false);
                    holder.mIvPause.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list is shown as zero rows.
            return data == null ? 0 : data.size();
        }
    }

    /**
     * The pause icon pauses playback only while it is visible, which the binds allow only for the
     * current item while it plays.
     */
    static class AudioListViewHolder extends RecyclerView.ViewHolder {

        public TextView mAudioName;
        public TextView mAudioTime;
        public ImageView mIvPause;

        public AudioListViewHolder(View itemView) {
            super(itemView);
            mAudioName = itemView.findViewById(R.id.tv_audio_name);
            mAudioTime = itemView.findViewById(R.id.tv_audio_time);
            mIvPause = itemView.findViewById(R.id.iv_pause);
            mIvPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (mIvPause.getVisibility() == View.VISIBLE) {
                        PlayerManager.getInstance().pauseAudio();
                    }
                }
            });
        }
    }

    /**
     * Converts milliseconds to h:mm:ss when at least one hour remains, else mm:ss. Example:
     * 3,725,000 ms is 3725 s, giving 1 h, 2 min, 5 s and "1:02:05"; 65,000 ms gives "01:05".
     * Leftover milliseconds are dropped, and hours do not wrap at 24.
     */
    public static String getNormalTime(long time) {
        String leftTime;

        long second = time / 1000;

        long sec = second % 60;
        long min = second / 60 % 60;
        long hour = second / 60 / 60;

        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        formatBuilder.setLength(0);
        if (hour > 0) {
            leftTime = formatter.format("%d:%02d:%02d", hour, min, sec).toString();
        } else {
            leftTime = formatter.format("%02d:%02d", min, sec).toString();
        }

        return String.format(leftTime);

    }

    /**
     * Rebinds the row last marked as playing, which clears its highlight, and the player's current
     * play position, which marks the new item. getPlayPosition is used directly as a position in
     * this adapter's list.
     */
    @Override
    public void onChange(AudioModel music) {
        if (null != mAdapter) {
            mAdapter.notifyItemChanged(mAdapter.mCurrentPlayAudio, AudioListAdapter.UPDATE_STATE);
            mAdapter.notifyItemChanged(PlayerManager.getInstance().getPlayPosition(), AudioListAdapter.UPDATE_STATE);
        }
    }

    /**
     * The same two-row refresh shows the pause icon on the newly started item.
     */
    @Override
    public void onPlayerStart() {
        if (null != mAdapter) {
            mAdapter.notifyItemChanged(mAdapter.mCurrentPlayAudio, AudioListAdapter.UPDATE_STATE);
            mAdapter.notifyItemChanged(PlayerManager.getInstance().getPlayPosition(), AudioListAdapter.UPDATE_STATE);
        }
    }

    /**
     * Resuming turns the pause icon and selected name back on through the same partial bind.
     */
    @Override
    public void onPlayerResume() {
        if (null != mAdapter) {
            mAdapter.notifyItemChanged(mAdapter.mCurrentPlayAudio, AudioListAdapter.UPDATE_STATE);
            mAdapter.notifyItemChanged(PlayerManager.getInstance().getPlayPosition(), AudioListAdapter.UPDATE_STATE);
        }
    }

    /**
     * While paused, the partial bind hides the icon and unselects the name of the current row.
     */
    @Override
    public void onPlayerPause() {
        if (null != mAdapter) {
            mAdapter.notifyItemChanged(mAdapter.mCurrentPlayAudio, AudioListAdapter.UPDATE_STATE);
            mAdapter.notifyItemChanged(PlayerManager.getInstance().getPlayPosition(), AudioListAdapter.UPDATE_STATE);
        }
    }

    /**
     * Rebinding here lets both rows take on whatever state the player reports once the track ends.
     */
    @Override
    public void onPlayerComplete() {
        if (null != mAdapter) {
            mAdapter.notifyItemChanged(mAdapter.mCurrentPlayAudio, AudioListAdapter.UPDATE_STATE);
            mAdapter.notifyItemChanged(PlayerManager.getInstance().getPlayPosition(), AudioListAdapter.UPDATE_STATE);
        }
    }

    /**
     * If the player reports idle after release, both rebinds render the rows without highlight.
     */
    @Override
    public void onPlayerRelease() {
        if (null != mAdapter) {
            mAdapter.notifyItemChanged(mAdapter.mCurrentPlayAudio, AudioListAdapter.UPDATE_STATE);
            mAdapter.notifyItemChanged(PlayerManager.getInstance().getPlayPosition(), AudioListAdapter.UPDATE_STATE);
        }
    }

    /**
     * Same refresh as release, so a stopped player's rows re-check isIdling and isPausing.
     */
    @Override
    public void onPlayerStop() {
        if (null != mAdapter) {
            mAdapter.notifyItemChanged(mAdapter.mCurrentPlayAudio, AudioListAdapter.UPDATE_STATE);
            mAdapter.notifyItemChanged(PlayerManager.getInstance().getPlayPosition(), AudioListAdapter.UPDATE_STATE);
        }
    }

    /**
     * Buffering progress is not shown in this list.
     */
    @Override
    public void onBufferingUpdate(int percent) {

    }

    /**
     * Error messages are not shown by this dialog.
     */
    @Override
    public void showErrorToast(String msg) {
    }

    /**
     * Loading state has no view in this dialog.
     */
    @Override
    public void showLoad(boolean show) {
    }

    /**
     * This event is ignored here.
     */
    @Override
    public void onPublish(int rtc) {
    }
}
