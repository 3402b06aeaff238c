/*
 * RecyclerView adapter that shows listening items as rows with a title and a status icon and
 * label, and reports row taps to an optional listener. It keeps its own list, which setData
 * replaces whole and then rebinds every row. onBindViewHolder fills each row from that list, and
 * bindStatus maps the item's status to an icon, text and text colour. A null status gets the same
 * look as an unmatched one: the plain icon, empty text and white.
 */
package com.garrora.online_new_phone.newclassroom.listening.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningItem;

import java.util.ArrayList;
import java.util.List;

public class ListeningBoxAdapter extends RecyclerView.Adapter<ListeningBoxAdapter.VH> {

    /**
     * Filled by copying from the caller's list, so later changes to that list do not show until
     * setData is called again.
     */
    private final List<ListeningItem> mData = new ArrayList<>();

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position,ListeningItem item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    /**
     * A null argument leaves the list empty. notifyDataSetChanged then rebinds all rows, since no
     * finer change events are computed.
     */
    public void setData(List<ListeningItem> items) {
        mData.clear();
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.online_xolsc_phone_item_view_listening_box, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The click lambda keeps the position and item from bind time, so a tap reports what the
        // row showed when last bound.
        final  int currentPos = position;
        final  ListeningItem item = mData.get(position);
        holder.tvTitle.setText(item.title);
        // The question-count view is hidden on every bind, so it never shows for any item.
        holder.tvQuestionCount.setVisibility(View.GONE);
        bindStatus(holder, item.status);
        holder.itemView.setOnClickListener(view -> {
            if(mListener!=null){
                mListener.onItemClick(currentPos,item);
            }
        });
    }

    /**
     * Icon, label and colour are chosen together, and the three views are set only after the
     * branch. For example, DONE gives the success icon, its label and colour #41CF6F, while
     * NOT_PARTICIPATED gives the plain icon and #A6A8BD.
     */
    private void bindStatus(VH holder, ListeningItem.Status status) {
        int icon;
        String text;
        int color;
        if (status == null) {
            icon = R.drawable.online_xolsc_pad_nav_subject_listening_no;
            text = "";
            color = Color.WHITE;
        } else {
            switch (status) {
                case CORRECTING:
                    icon = R.drawable.online_subject_box_item_correction;
                    text = "批改中";
                    color = Color.parseColor("#66FFFFFF");
                    break;
                case NOT_PARTICIPATED:
                    icon = R.drawable.online_xolsc_pad_nav_subject_listening_no;
                    text = "未参与";
                    color = Color.parseColor("#A6A8BD");
                    break;
                case DONE:
                    icon = R.drawable.online_xolsc_pad_nav_subject_listening_succes;
                    text = "批改完成";
                    color = Color.parseColor("#41CF6F");
                    break;
                default:
                    icon = R.drawable.online_xolsc_pad_nav_subject_listening_no;
                    text = "";
                    color = Color.WHITE;
            }
        }
        holder.ivSmallIcon.setImageResource(icon);
        holder.tvStatusText.setText(text);
        holder.tvStatusText.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the four child views, looked up once per inflated row, so binding does no further
     * lookups.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivSmallIcon;
        TextView tvStatusText;
        TextView tvQuestionCount;

        VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_listening_title);
            ivSmallIcon = itemView.findViewById(R.id.iv_listening_status_small_icon);
            tvStatusText = itemView.findViewById(R.id.tv_listening_status_text);
            tvQuestionCount = itemView.findViewById(R.id.tv_listening_question_count);
        }
    }
}
