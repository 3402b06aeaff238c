/*
 * Adapter that shows one row per AllCommitBean in a shared CopyOnWriteArrayList, with the commit
 * time and either an in-progress state or a tappable success label. Tapping the success label
 * removes that entry from the list. notifyTopNavigation then tells the SubmitListener, and the
 * whole list is rebound. setList only swaps the reference, so a caller must trigger a rebind for
 * the rows to change.
 */
package com.garrora.xol.newclass.business.classroom.view.subview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.interact.asyncpost.model.AllCommitBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private CopyOnWriteArrayList<AllCommitBean> list;
    /**
     * Reassigned on every getDateToString call, because each call builds a fresh formatter instead
     * of reusing the previous one.
     */
    private static SimpleDateFormat timeFormat;
    private Context context;

    private SubmitListener submitListener;

    public CopyOnWriteArrayList<AllCommitBean> getList() {
        return list;
    }

    public void setList(CopyOnWriteArrayList<AllCommitBean> list) {
        this.list = list;
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public MyAdapter(Context context,CopyOnWriteArrayList<AllCommitBean> list) {
        this.list = list;
        this.context=context;
    }

    /**
     * long类型时间格式化
     */
    public static String getDateToString(long time) {
        // The time is epoch milliseconds, formatted as 24-hour hour and minute in the default time
        // zone; for example, a commit at 2:05 pm local time gives 14:05.
        Date d = new Date(time);
        timeFormat = new SimpleDateFormat("HH:mm");
        return timeFormat.format(d);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_business_item_online_xolsc_submit_record,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guard for a null or empty list; getItemCount reports 0 in both cases.
        if (list == null || list.size() == 0) return;
        boolean submitSuc = AllCommitBean.Status.Success.equals(list.get(position).status);
        String time = getDateToString(list.get(position).commitTime);
        holder.title.setText(time + "提交的在线测试");
        // Both branches set the visibility of the status text, the success label and the progress
        // bar, and re-anchor the title's baseline, because a recycled holder keeps whatever state
        // its previous row left.
        if (submitSuc) {
            holder.status.setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) holder.title.getLayoutParams()).baselineToBaseline = R.id.tv_submit_suc;
            holder.submitSuc.setVisibility(View.VISIBLE);
            holder.submitSuc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    // When MethodAgent.trackSwitch is set, the click is only reported to
                    // MethodAgent and no entry is removed.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Removes the entry at the position captured when this row was bound; the size
                    // check skips the removal if the list has since become shorter.
                    if (list != null && list.size() > position) {
                        list.remove(position);
                        notifyTopNavigation();
                        notifyDataSetChanged();
                    }
                }
            });
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.status.setVisibility(View.VISIBLE);
            ((ConstraintLayout.LayoutParams) holder.title.getLayoutParams()).baselineToBaseline = R.id.tv_submit_status;
            holder.status.setText(R.string.online_business_submitting);
            holder.submitSuc.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView status;
        TextView submitSuc;
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_submit_name);
            status = view.findViewById(R.id.tv_submit_status);
            submitSuc = view.findViewById(R.id.tv_submit_suc);
            progressBar =  view.findViewById(R.id.loading_progress);

        }
    }

    /**
     * Calls onDismiss only when the removal left the list empty, then calls onSubmitClick in every
     * case; without a listener nothing happens.
     */
    private void notifyTopNavigation() {
        if (list.size() == 0) {
            if (submitListener != null) {
                submitListener.onDismiss();
            }
        }
        if (submitListener != null) {
            submitListener.onSubmitClick();
        }
    }
}
