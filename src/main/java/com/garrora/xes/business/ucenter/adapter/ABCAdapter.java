/*
 * Binds a list of schools into rows grouped by letter. A letter header shows only on the first row
 * of each group, and a check mark shows on the one row last tapped. A row's section is the char
 * code of the first character of its letters string; getPositionForSection scans from the start
 * for the first row whose uppercased first character equals that code, and onBindViewHolder
 * compares that index with the row's own position. The selected row index lives in mPosition and
 * is updated by the name click, which then rebinds every row.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.SchoolBean;

import java.util.List;

public class ABCAdapter extends RecyclerView.Adapter<ABCAdapter.ViewHolder> {

    /**
     * Index of the tapped row, -1 until a name is clicked, so no check mark shows at first.
     */
    private int mPosition = -1;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private List<SchoolBean> mData;
    private Context mContext;
    private IABCItemListener iabcItemListener;

    public interface IABCItemListener {
        void itemOnclick(int positon);
    }

    public ABCAdapter(Context context, List<SchoolBean> data) {
        mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_abc_school, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvTag = (TextView) view.findViewById(R.id.xes_abc_tag);
        holder.tvName = (TextView) view.findViewById(R.id.xes_abc_text);
        holder.mIvSeclct = (ImageView) view.findViewById(R.id.xes_uc_checked);
        holder.mLlAbc = (LinearLayout) view.findViewById(R.id.xes_abc_layout);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // With letters "A","A","B", row 1 has section 'A', whose first row is 0, so its tag is
        // hidden; rows 0 and 2 show "A" and "B".
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(mData.get(position).getLetters());
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
        holder.tvName.setText(mData.get(position).getSname());
        if (mPosition != position) {
            holder.mIvSeclct.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvSeclct.setVisibility(View.VISIBLE);
        }
        // The listener is told first, then the selection is stored and all rows are rebound so the
        // previous row's check mark is cleared.
        holder.tvName.setOnClickListener(view ->{
            mOnItemClickListener.onItemClick(holder.itemView, position);
            mPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvName;
        ImageView mIvSeclct;
        LinearLayout mLlAbc;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 数据更换
     *
     * @param datas
     */
    public void updateList(List<SchoolBean> datas) {
        // The given list is kept by reference, so later changes to it show after the next refresh.
        mData = datas;
        notifyDataSetChanged();
    }

    //获得指定位置的item
    public Object getItem(int position) {

        return mData.get(position);
    }

    public int getSectionForPosition(int position) {
        try {

            // Null or empty letters, or an index out of range, throw here and give -1, which no
            // row index matches, so such rows get no header.
            return mData.get(position).getLetters().charAt(0);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Linear scan that skips rows without letters and returns -1 when no row starts with that
     * character.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            if (sortStr == null || sortStr.isEmpty()) {
                continue;
            }
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public IABCItemListener getIabcItemListener() {
        return iabcItemListener;
    }

    public void setIabcItemListener(IABCItemListener iabcItemListener) {
        this.iabcItemListener = iabcItemListener;
    }
}
