/*
 * A bottom dialog listing AudioModel items in a RecyclerView, highlighting the playing item with
 * its title and duration. init inflates the layout, binds views, sizes and places the window from
 * the getLayout* hooks, then calls initView, which builds the adapter over mAudioData. Tapping an
 * item checks the network first. Offline shows a toast. A connection that is neither Wi-Fi nor 3G
 * asks for confirmation. Otherwise the position goes to the item listener and this dialog closes.
 * The close text only dismisses.
 */
package com.elbevio.jazhanghui.activity.widget.audiodialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.xeslogin.baseadapter.CommonAdapter;
import com.garrora.xes.xeslogin.baseadapter.base.ViewHolder;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.utils.TimeUtils;
import com.garrora.xes.app.resource.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio List Show dialog
 */

public class AudioListDialog extends BaseDialog {

    @BindView(R.id.tv_list_name)
    TextView mAudioListName;
    @BindView(R.id.rv_audio_list)
    RecyclerView mAudioList;
    @BindView(R.id.tv_close)
    TextView mClose;
    /**
     * Held by reference, not copied. The adapter receives this same list as it is when initView
     * runs.
     */
    private List<AudioModel> mAudioData;
    /**
     * Protected so the timer subclass can report taps through it. May be null.
     */
    protected AudioItemClickListener mItemClickListener;

    public AudioListDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_audio_list_layout;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }

    @Override
    protected void init() {
        if (getLayoutId() != 0) {
            view = LayoutInflater.from(context).inflate(getLayoutId(), null);
            setContentView(view);
            // Binding this dialog looks views up under its window decor view, so it must follow
            // setContentView.
            ButterKnife.bind(this);
            Window window = getWindow();
            if (window != null) {
                if (getAnimations() != 0) {
                    window.setWindowAnimations(getAnimations());
                }
                // The context is cast to Activity, so this dialog needs an Activity context.
                WindowManager windowManager = ((Activity) context).getWindowManager();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                window.setGravity(getLayoutPosition());
                // Width is the display width times getLayoutWidth. Here that multiplier is 1,
                // which gives full width.
                layoutParams.width = windowManager.getDefaultDisplay().getWidth() * getLayoutWidth();
                layoutParams.height = getLayoutHeight();
                window.setAttributes(layoutParams);
            }
            initView();
        }
    }

    @Override
    public void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mAudioList.setLayoutManager(layoutManager);
        CommonAdapter<AudioModel> commonAdapter = new CommonAdapter<AudioModel>(getContext(), R.layout.item_audio_list_layout, mAudioData) {
            @Override
            protected void convert(ViewHolder holder, AudioModel audioModel, int pos) {
                holder.setText(R.id.tv_audio_name, audioModel.title);
                // Both branches set selection and the symbol's visibility, because recycled rows
                // would otherwise keep the previous item's state.
                if (audioModel.isPlaying) {
                    holder.getView(R.id.tv_audio_name).setSelected(true);
                    holder.getView(R.id.fs_symbol).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_audio_name).setSelected(false);
                    holder.getView(R.id.fs_symbol).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_audio_time, TimeUtils.getNormalTime(audioModel.duration));
                holder.setOnClickListener(R.id.item_layout, v -> {
                    // The offline toast ends the handler; the network-type check below does not
                    // run.
                    if (!NetworkUtil.isNetAvailable(context)) {
                        ToastUtil.show(context, context.getResources().getString(R.string.network_unuseless));
                        return;
                    }
                    // On a connection that NetworkUtil reports as neither Wi‑Fi nor 3G, a confirm
                    // dialog is shown first. Confirming reports the tapped position to the item
                    // listener, and this list stays open.
                    if (!NetworkUtil.isWifi(context) && !NetworkUtil.is3G(context)) {
                        CommonDialog dialog = new CommonDialog(context);
                        // Confirming closes only the prompt, not the list.
                        dialog.setPositiveButton(context.getString(R.string.continue_play), (buttonView) -> {
                            if (mItemClickListener != null) {
                                mItemClickListener.onItemClick(pos);
                            }
                            dialog.dismiss();
                        });
                        // The negative button only closes the prompt, and nothing is reported.
                        dialog.setNegativeButton(context.getString(R.string.hk_i_know), (buttonView) -> dialog.dismiss());
                        dialog.setContent(context.getString(R.string.network_status_tips));
                        dialog.setMessageTextSize(17);
                        dialog.show();
                    } else {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(pos);
                        }
                        // On Wi-Fi or 3G, the tap is reported and the list closes right away.
                        dismiss();
                    }
                });
            }
        };
        mAudioList.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
        mClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });
    }

    @Override
    public int getLayoutHeight() {
        // A fixed 534 dp height, converted to pixels for the window.
        return ScreenUtil.dip2px(context, 534);
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public List<View> getEyeProtectionView() {
        // Returns a one-element list holding the view with id contentView.
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }

    /**
     * Must be called before initView runs for the data to reach the adapter.
     */
    public void bindData(List<AudioModel> data) {
        mAudioData = data;
    }

    public void setAudioItemClickListener(AudioItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    /**
     * The position is the index of the tapped item in the bound list.
     */
    public interface AudioItemClickListener {
        void onItemClick(int position);
    }
}
