/*
 * Shows a single-select list of child cities using the same row layout as the parent-city list.
 * Selection changes only the text color, with no background change. A tap sets selected on the
 * tapped index and clears it everywhere else, calls the optional ICity callback with the bean and
 * position, then redraws all rows. setList swaps the reference without notifying, and getItemCount
 * is 0 while the list is null or empty.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.model.CityChildenBean;

import java.util.List;

public class SelectCityChildAdapter extends RecyclerView.Adapter<SelectCityChildAdapter.SelectCityHolder>{

    private Context mContext;
    private List<CityChildenBean> mList;

    public SelectCityChildAdapter(Context c){
        mContext = c;
    }


    @NonNull
    @Override
    public SelectCityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_city,parent,false);

        return new SelectCityHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectCityHolder holder, int position) {

        CityChildenBean bean = mList.get(position);

        holder.mTextView.setText(bean.name);

        // Both branches set the color, so recycled rows do not carry over the highlight.
        if (bean.selected) {
            holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
        }else {
            holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.COLOR_232B36));
        }

        // The tapped index becomes the only selected entry. For example, tapping 2 of 4 leaves
        // false, false, true, false. The listener runs before notifyDataSetChanged.
        holder.itemView.setOnClickListener(view -> {
            for (int i = 0 ; i < mList.size() ; i ++) {
                if (i == position) {
                    mList.get(i).selected = true;
                }else {
                    mList.get(i).selected = false;
                }
            }
            if (mICity != null){
                mICity.click(bean,position);
            }

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mList) ? 0 : mList.size();
    }

    /**
     * Does not notify; the caller triggers the redraw.
     */
    public void setList(List<CityChildenBean> list){
        mList = list;
    }

    public void setICity(ICity iCity) {
        this.mICity = iCity;
    }

    private ICity mICity;
    public interface ICity{
        void click(CityChildenBean bean,int position);
    }

    public class SelectCityHolder extends RecyclerView.ViewHolder{

        TextView mTextView;

        public SelectCityHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.grade_text);
        }
    }
}
