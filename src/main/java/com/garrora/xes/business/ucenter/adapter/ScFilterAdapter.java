/*
 * Shows a single-choice list of filter options on top of BaseRecycleAdapter, which holds the list
 * in mList. The overrides supply the item layout and a holder that looks up the name text and the
 * tappable container. Selection lives in each ScFilterBean's isSelected flag, shared with whoever
 * owns the list. A tap clears every flag through reset, marks the tapped bean, redraws, and then
 * informs the optional listener.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ScFilterBean;
import com.garrora.xes.xeslogin.baseadapter.BaseRecycleAdapter;

import java.util.Iterator;
import java.util.List;

public class ScFilterAdapter extends BaseRecycleAdapter
{
    onItemClicked onItemClicked;

    /**
     * The list is raw, but binding and reset cast each element to ScFilterBean, so any other
     * element type throws ClassCastException.
     */
    public ScFilterAdapter(Context context, List list)
    {
        super(context, list);
    }

    @Override
    protected BaseHolder getViewholder(View holderView)
    {
        return new ViewHolder(holderView);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.item_service_center_tab_option;
    }

    @Override
    protected void bindItemView(BaseHolder inholder, Object data, int position)
    {
        ViewHolder holder = (ViewHolder) inholder;
        final ScFilterBean exambean = (ScFilterBean) data;
        holder.mSCenterOptionItemName.setText(exambean.name);
        // setSelected drives the selector state of the option's text.
        holder.mSCenterOptionItemName.setSelected(exambean.isSelected);
        // reset runs before the tapped bean is marked, so exactly one option ends up selected. The
        // redraw is requested before the callback runs.
        holder.layoutall.setOnClickListener(v -> {
            //刷新所有item的状态
            reset();
            //刷新当前item的状态
            exambean.isSelected = true;
            notifyDataSetChanged();
            if(onItemClicked != null) onItemClicked.onitemclicked(exambean);
        });
    }

    public interface onItemClicked
    {
        void onitemclicked(ScFilterBean bean);
    }

    class ViewHolder extends BaseHolder
    {
        TextView mSCenterOptionItemName;
        ViewGroup layoutall;


        public ViewHolder(View convertView)
        {
            super(convertView);

            mSCenterOptionItemName = (TextView) convertView.findViewById(R.id.SCenterOptionItem_Name);
            layoutall = (ViewGroup) convertView.findViewById(R.id.layoutall);
        }
    }

    public void reset()
    {
        // A null list leaves nothing to clear.
        if(mList == null) return;
        for (Iterator<ScFilterBean> it = mList.iterator(); it.hasNext(); )
        {
            ScFilterBean bean = it.next();
            bean.isSelected = false;
        }
    }

    public void setOnItemClicked(ScFilterAdapter.onItemClicked onItemClicked)
    {
        this.onItemClicked = onItemClicked;
    }
}
