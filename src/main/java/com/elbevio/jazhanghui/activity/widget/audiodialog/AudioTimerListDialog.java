/*
 * Reuses the list dialog's layout, window setup and close button to show TimerBean options instead
 * of audio items. It hides the title, uses a 438 dp height and puts a 10 dp top margin on the
 * list. Tapping an option reports its position and dismisses, with no network checks. The options
 * come from the constructor, and a listener must be set before an option is tapped because the
 * handler calls it unchecked.
 */
package com.elbevio.jazhanghui.activity.widget.audiodialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.player.model.TimerBean;
import com.garrora.xes.xeslogin.baseadapter.CommonAdapter;
import com.garrora.xes.xeslogin.baseadapter.base.ViewHolder;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;

import java.util.List;

/**
 * Audio timer list dialog
 */

public class AudioTimerListDialog extends AudioListDialog {

    private List<TimerBean> timerBeans;

    public AudioTimerListDialog(Context context, List<TimerBean> timerBeans) {
        super(context);
        this.timerBeans = timerBeans;
    }

    @Override
    public int getLayoutHeight() {
        return ScreenUtil.dip2px(context, 438);
    }

    @Override
    public void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mAudioListName.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mAudioList.setLayoutManager(layoutManager);
        // The cast requires the RecyclerView's layout params to support margins. The bottom margin
        // is cleared to 0.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mAudioList.getLayoutParams();
        params.topMargin = ScreenUtil.dip2px(context, 10);
        params.bottomMargin = 0;
        mAudioList.setLayoutParams(params);
        CommonAdapter<TimerBean> commonAdapter = new CommonAdapter<TimerBean>(getContext(), R.layout.dialog_timer_list_item_layout, timerBeans) {
            @Override
            protected void convert(ViewHolder holder, TimerBean timerBean, int pos) {
                holder.setText(R.id.tv_timer_item, timerBean.getName());
                // The divider is hidden on the last row only. Both branches set it, because rows
                // are recycled.
                if (pos == getItemCount() - 1) {
                    holder.setVisible(R.id.v_divider, false);
                } else {
                    holder.setVisible(R.id.v_divider, true);
                }
                // isIsflag marks the selected option, and its text view shows as selected.
                if (timerBean.isIsflag()) {
                    holder.getView(R.id.tv_timer_item).setSelected(true);
                } else {
                    holder.getView(R.id.tv_timer_item).setSelected(false);
                }
                holder.getView(R.id.tv_timer_item).setOnClickListener((v) -> {
                    mItemClickListener.onItemClick(pos);
                    dismiss();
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
}
