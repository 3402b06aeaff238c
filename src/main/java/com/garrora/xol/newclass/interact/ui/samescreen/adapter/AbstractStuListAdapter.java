/*
 * Binds a list of students, with each row showing a circular avatar loaded from the student's
 * picture URL and the student's name. Subclasses provide the row layout and a holder whose
 * initView sets img_head and txt_name. No method here replaces the list given at construction.
 */
package com.garrora.xol.newclass.interact.ui.samescreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.List;

/**
 * File name: AbstractStuListAdapter
 * Description: 同屏头像列表适配器
 */
public abstract class AbstractStuListAdapter extends RecyclerView.Adapter<AbstractStuListViewHolder> {

    protected abstract int setLayout();

    protected abstract AbstractStuListViewHolder createViewHolder(View view);

    private List<HistogramBean.StuInfo> list;
    private Context context;

    public AbstractStuListAdapter(List<HistogramBean.StuInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AbstractStuListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(setLayout(), parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AbstractStuListViewHolder holder, final int position) {
        // A null entry ends the bind, leaving the holder's earlier avatar and name in place.
        HistogramBean.StuInfo bean = list.get(position);
        if (bean == null) {
            return;
        }

        ImageManager.getInstance(context).showCicleImage(holder.img_head, bean.puPicUrl, R.drawable.online_image_head_icon_default_circle);
        holder.txt_name.setText(bean.stuName);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read it.
        return list == null ? 0 : list.size();
    }

}
