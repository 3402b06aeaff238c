/*
 * Shows a single-select list of parent cities. The selected row is drawn with a gray background
 * and highlighted text; other rows are drawn plain. A tap marks only the tapped index as selected,
 * reports it through the optional ICity callback, and then redraws every row. setList only swaps
 * the reference, so the caller must notify the adapter after calling it; until a list is set,
 * getItemCount returns 0.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.model.CityParentBean;

import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.SelectCityHolder>{

    private Context mContext;
    private List<CityParentBean> mList;

    public SelectCityAdapter(Context c){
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

        // Binding assumes setList gave a non-null list; getItemCount keeps positions inside it.
        CityParentBean bean = mList.get(position);

        holder.mTextView.setText(bean.name);

        // Both branches set both colors, so a recycled row never keeps the previous row's selected
        // style.
        if (bean.selected) {
            holder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.COLOR_F7F7F7));
            holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
        }else {
            holder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
            holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.COLOR_232B36));
        }

        // The loop rewrites every flag. With three cities, tapping position 1 leaves false, true,
        // false. The callback fires before the redraw, and the position is the one captured at
        // bind time.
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
     * Does not notify; the caller must follow with a notify call.
     */
    public void setList(List<CityParentBean> list){
        mList = list;
    }

    public void setICity(ICity iCity) {
        this.mICity = iCity;
    }

    private ICity mICity;
    public interface ICity{
        void click(CityParentBean bean,int position);
    }

    public class SelectCityHolder extends RecyclerView.ViewHolder{

        TextView mTextView;
        LinearLayout rootView;

        public SelectCityHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.grade_text);
            rootView = v.findViewById(R.id.root_layout);
        }
    }
}
