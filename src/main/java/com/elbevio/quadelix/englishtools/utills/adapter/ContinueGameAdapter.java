/*
 * ListView adapter for a dialog that shows one button per PassThroughFlightResultModule. Each row
 * has a round progress ring and a "correct/total" label once the item is answered. The constructor
 * copies the given items into the adapter's own list, so later changes to the caller's list are
 * not seen. When clicking is enabled, a button press first dismisses the owning dialog and then
 * passes the item's position, id, counts and title to the listener.
 */
package com.elbevio.quadelix.englishtools.utills.adapter;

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
import com.elbevio.quadelix.englishtools.R;
import com.elbevio.quadelix.viewtools.bean.PassThroughFlightResultModule;
import com.elbevio.quadelix.viewtools.listerner.PassThroughFlightItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ContinueGameAdapter extends BaseAdapter {
    /**
     * Starts empty and stays empty when the constructor receives null.
     */
    private List<PassThroughFlightResultModule> list = new ArrayList<>();
    private Context mContext;
    PassThroughFlightItemClickListener listener;
    private boolean isCanItemClick;
    Dialog dialog;

    public ContinueGameAdapter(Context context, boolean isCanItemClick, Dialog mdialog, List<PassThroughFlightResultModule> list, PassThroughFlightItemClickListener listener) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        this.mContext = context;
        this.isCanItemClick = isCanItemClick;
        this.listener = listener;
        this.dialog = mdialog;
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
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated only when ListView has none to recycle. The root is forced to 40dp by
        // 40dp, and the holder is stored in the tag so recycled rows skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.ent_dialog_continue_game_list_item, null);
            holder.btnAnswer = convertView.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_answer);
            holder.rootView = convertView.findViewById(com.elbevio.quadelix.viewtools.R.id.root_view);
            holder.correctText = convertView.findViewById(com.elbevio.quadelix.viewtools.R.id.correct_text);
            holder.roundProgress = convertView.findViewById(com.elbevio.quadelix.viewtools.R.id.round_progress);
            ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();
            params.width = DisplayUtil.dipToPx(mContext, 40);
            params.height = DisplayUtil.dipToPx(mContext, 40);
            holder.rootView.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            // The holder is reused from the tag, but everything below is rebound, so no state from
            // the previous item carries over.
            holder = (ViewHolder) convertView.getTag();
        }

        // A zero getSumNum shows no progress. Integer division truncates: 3 of 4 gives 75, 2 of 3
        // gives 66.
        if (list.get(position).isHasAnswered()) {
            holder.correctText.setVisibility(View.VISIBLE);
            holder.roundProgress.setProgress(list.get(position).getSumNum() > 0
                    ? list.get(position).getCorrectNum() * 100 / list.get(position).getSumNum() : 0);
            holder.correctText.setText("正确:" + list.get(position).getCorrectNum() + "/" + list.get(position).getSumNum());
        } else {
            // Hidden rather than gone, so unanswered rows keep the same size as answered ones.
            holder.correctText.setVisibility(View.INVISIBLE);
            holder.roundProgress.setProgress(0);
        }
        holder.btnAnswer.setText(list.get(position).getTitle());
        // A new listener replaces the previous one on each bind, so the captured position always
        // matches the item now shown.
        holder.btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While MethodAgent.trackSwitch is true, the click is only recorded and the item
                // action is skipped.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // With isCanItemClick false, buttons do nothing beyond tracking. Otherwise the
                // dialog closes before the listener runs.
                if (isCanItemClick) {
                    dialog.dismiss();
                    listener.onItemClick(position, list.get(position).getId(), list.get(position).getCorrectNum(), list.get(position).getSumNum(), list.get(position).getTitle());
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the four row views looked up once per inflated row.
     */
    class ViewHolder {
        private Button btnAnswer;
        private FrameLayout rootView;
        private TextView correctText;
        private RoundProgressView roundProgress;

    }
}
