/*
 * Draws one tab per SubjectBean, colouring its text and showing its underline according to the
 * bean's selected flag. Colours and the underline drawable are resource IDs that are resolved or
 * applied each time a tab binds, so a setter takes effect on the next redraw. Taps only report the
 * position through IItermClick; updating the selected flags and notifying are left to the
 * listener.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.SubjectBean;

import java.util.List;

public class SubejctTabAdapter extends RecyclerView.Adapter<SubejctTabAdapter.TabHolder> {
    private Context mContext;
    //顶部数据
    private List<SubjectBean> mTabs;
    //点击
    private IItermClick iItermClick;
    // 选中字体颜色
    private int selectedColor = R.color.COLOR_1082FF;
    //  正常字体颜色
    private int unselectedColor = R.color.COLOR_000000;
    //下方滑线颜色
    private int lineBg = R.drawable.toolbar_view;
    /**
     * When false, binding never touches fake bold, so the text keeps whatever paint state it
     * already has.
     */
    private boolean isBlod = false;


    public SubejctTabAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(mContext).inflate(R.layout.item_subject_purchase_tab, parent, false));
    }


    @Override
    public void onBindViewHolder(TabHolder holder, final int position) {
        holder.mTvTxt.setText(mTabs.get(position).subject_name);
        // Set on every bind so that a changed lineBg also reaches recycled holders.
        holder.mLine.setBackgroundResource(lineBg);
        //判断是否选中---切换颜色
        if (mTabs.get(position).selected) {
            holder.mTvTxt.setTextColor(ContextCompat.getColor(mContext, selectedColor));
            holder.mLine.setVisibility(View.VISIBLE);
            if (isBlod) {
                holder.mTvTxt.getPaint().setFakeBoldText(true);
            }
        } else {
            holder.mTvTxt.setTextColor(ContextCompat.getColor(mContext, unselectedColor));
            // INVISIBLE keeps the underline's space, so the tab's size does not change with
            // selection.
            holder.mLine.setVisibility(View.INVISIBLE);
            if (isBlod) {
                holder.mTvTxt.getPaint().setFakeBoldText(false);
            }
        }

        holder.mRoot.setOnClickListener(v -> {
            if (iItermClick != null) {
                // The position is the one captured when this holder was bound.
                iItermClick.click(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mTabs) ? 0 : mTabs.size();
    }


    public class TabHolder extends RecyclerView.ViewHolder {
        public TextView mTvTxt;
        public View mLine;
        public LinearLayout mRoot;

        public TabHolder(View itemView) {
            super(itemView);
            mTvTxt = (TextView) itemView.findViewById(R.id.text_tab);
            mLine = itemView.findViewById(R.id.text_view);
            mRoot = (LinearLayout) itemView.findViewById(R.id.root_view);
        }
    }

    public void setmTabs(List<SubjectBean> tabs) {
        // Replaces the reference without notifying. A null list is allowed and yields zero tabs.
        this.mTabs = tabs;
    }

    public void setiItermClick(IItermClick iItermClick) {
        this.iItermClick = iItermClick;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public void setLineBg(int lineBg) {
        this.lineBg = lineBg;
    }

    public void setBlod(boolean blod) {
        isBlod = blod;
    }

    public interface IItermClick {

        void click(int position);
    }
}
