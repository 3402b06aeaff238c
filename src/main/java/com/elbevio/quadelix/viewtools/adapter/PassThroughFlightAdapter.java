/*
 * Fills a dialog's list with one 43dp cell per PassThroughFlightResultModule: a button with the
 * item's title and, for answered items, a round progress of correct over total plus a
 * correct/total caption. The constructor copies the items, and getView inflates or reuses a row
 * and binds it. When clicks are enabled, tapping the button dismisses the given dialog and then
 * passes the position, id, correct count, total count and title to the
 * PassThroughFlightItemClickListener.
 */
package com.elbevio.quadelix.viewtools.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.views.RoundProgressView;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.bean.PassThroughFlightResultModule;
import com.elbevio.quadelix.viewtools.listerner.PassThroughFlightItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PassThroughFlightAdapter extends BaseAdapter {
    /**
     * Own copy filled by the constructor; a null list leaves it empty, so getCount returns 0.
     */
    private List<PassThroughFlightResultModule> list = new ArrayList<>();
    private boolean isCanItemClick;
    private Context mContext;
    PassThroughFlightItemClickListener listener;
    Dialog dialog;

    public PassThroughFlightAdapter(Context context, boolean isCanItemClick, Dialog dialog, List<PassThroughFlightResultModule> list, PassThroughFlightItemClickListener listener) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        this.mContext = context;
        this.isCanItemClick = isCanItemClick;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.viewtools_dialog_pass_through_flight_list_item,
                    null);
            viewHolder.btnAnswer = (Button) convertView
                    .findViewById(R.id.btn_answer);
            viewHolder.rootView = (FrameLayout) convertView
                    .findViewById(R.id.root_view);
            viewHolder.correctText = (TextView) convertView
                    .findViewById(R.id.correct_text);
            viewHolder.roundProgress = (RoundProgressView) convertView
                    .findViewById(R.id.round_progress);
            // The 43dp square size is set only when the row is first inflated, and recycled rows
            // keep it. dipToPx converts it to pixels for the device.
            ViewGroup.LayoutParams layoutParams = viewHolder.rootView.getLayoutParams();
            layoutParams.width = DisplayUtil.dipToPx(mContext, 43);
            layoutParams.height = DisplayUtil.dipToPx(mContext, 43);
            viewHolder.rootView.setLayoutParams(layoutParams);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the progress, since a recycled row could otherwise still show the ring
        // of its previous item.
        if(list.get(position).isHasAnswered()){
            viewHolder.correctText.setVisibility(View.VISIBLE);
            // A zero getSumNum() shows no progress. Multiplying before dividing keeps small
            // ratios: 7 of 9 gives 700/9 = 77, while 7/9*100 would give 0.
            viewHolder.roundProgress.setProgress(list.get(position).getSumNum() > 0
                    ? list.get(position).getCorrectNum()*100/list.get(position).getSumNum() : 0);
            // For 7 correct of 9, the caption reads 正确：7/9.
            viewHolder.correctText.setText("正确："+list.get(position).getCorrectNum()+"/"+list.get(position).getSumNum());
        }else {
            // INVISIBLE rather than GONE keeps the caption's space in the cell.
            viewHolder.correctText.setVisibility(View.INVISIBLE);
            viewHolder.roundProgress.setProgress(0);
        }
        viewHolder.btnAnswer.setText(list.get(position).getTitle());

        // The listener is set on each bind so the captured position is the current item's. With
        // MethodAgent.trackSwitch set, the click is only reported to MethodAgent.
        viewHolder.btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (isCanItemClick) {
                    // The dialog closes before the listener runs. With isCanItemClick false,
                    // nothing but the MethodAgent reporting happens.
                    dialog.dismiss();
                    listener.onItemClick(position, list.get(position).getId(),
                            list.get(position).getCorrectNum(), list.get(position).getSumNum(), list.get(position).getTitle());
                }

            }
        });
        return convertView;
    }

    class ViewHolder {
        private Button btnAnswer;
        private FrameLayout rootView;
        private RoundProgressView roundProgress;
        private TextView correctText;
    }
}
