/*
 * Shows filter chips in a grid. The chips come from an untyped list that holds subject,
 * product-type or goods-type models, and every cell has a width derived from the screen width.
 * onCreateViewHolder computes the shared cell width. onBindViewHolder sets each chip's column
 * margins, its text and its selected or unselected colours. A tap marks only the tapped entry as
 * selected across the whole list, reports it to the FilterImpl listener and redraws every chip.
 * The click loop casts the entire list to the tapped item's class, so the list is meant to hold
 * one model type at a time.
 */
package com.elbevio.classroom.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.classroom.R;
import com.elbevio.classroom.view.inter.FilterImpl;
import com.elbevio.classroom.view.model.ClassProductTypeModel;
import com.elbevio.classroom.view.model.ClassSubjectModel;
import com.elbevio.classroom.view.model.GoodsTypeModel;

import java.util.List;

/**
 * @desc: 班课筛选器adapter
 * <p>
 * {@link #getItemCount()} 列表中item总数
 */
public class ClassFilterAdapter extends RecyclerView.Adapter<ClassFilterAdapter.FilterHolder> {

    /**
     * The caller's list, held by reference. Clicks rewrite the selected flags of its elements in
     * place.
     */
    private List list;
    private FilterImpl iFilter;

    /**
     * Columns per row. It is used as a divisor for the cell width and for the column index.
     */
    private int mSpanCount;
    /**
     * Stays 0 until the first onCreateViewHolder runs. After that, each new holder recomputes it.
     */
    private int mSpanWidth = 0;

    public ClassFilterAdapter(Context context, int spanCount) {
        mSpanCount = spanCount;
    }


    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cell width is the screen width minus 40dp plus 12dp per column, split evenly; with 3
        // columns the subtracted amount is 40 + 36 = 76dp.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classroom_item_filter, parent, false);

        //通过屏幕宽度，计算出每一个item的宽
        mSpanWidth = (ScreenUtil.getScreenWidth(parent.getContext()) - ScreenUtil.dip2px(parent.getContext(), 40 + 12 * mSpanCount)) / mSpanCount;

        return new FilterHolder(view);
    }


    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        // Sizing runs before the null check, so a null entry still gets its column margins and
        // width.
        initViewSize(holder, position);
        final Object object = list.get(position);
        if (object == null) {
            return;
        }
        String textName = null;
        boolean textSelected = false;
        // An object of any other type leaves textName null and textSelected false, so it is drawn
        // as an unselected chip.
        if (object instanceof ClassSubjectModel) {
            ClassSubjectModel model = (ClassSubjectModel) object;
            textName = model.subjectName;
            textSelected = model.selected;
        } else if (object instanceof ClassProductTypeModel) {
            ClassProductTypeModel model = (ClassProductTypeModel) object;
            textName = model.productTypeName;
            textSelected = model.selected;
        } else if (object instanceof GoodsTypeModel) {
            GoodsTypeModel model = (GoodsTypeModel) object;
            textName = model.name;
            textSelected = model.selected;
        }
        // With a null or empty name the recycled TextView keeps the text it showed last.
        if (!TextUtils.isEmpty(textName)) {
            holder.textView.setText(textName);
        }

        //设置item背景色
        holder.textView.setBackgroundResource(textSelected ? R.drawable.classroom_shape_solid_08fa9e00_corners_4 : R.drawable.classroom_radius_4_f5f6f7);

        //设置item文字颜色
        holder.textView.setTextColor(holder.itemView.getContext().getResources()
                .getColor(textSelected ? R.color.CLASSROOM_COLOR_F09000 : R.color.COLOR_565D66));


        // The lambda captures this position's object, so the click acts on that model rather than
        // on a position looked up later.
        holder.rootView.setOnClickListener(it -> onItemClick(object));
    }

    private void onItemClick(Object object){
        // Without a listener a tap changes nothing, not even the selection flags.
        if(iFilter == null){
            return;
        }
        if (object instanceof ClassSubjectModel) {
            
            // Single selection by matching subjectId: tapping id "2" in ids "1","2","3" leaves
            // only the second entry selected. The tapped item's subjectId must be non-null because
            // equals is called on it.
            for (ClassSubjectModel classSubjectModel : (List<ClassSubjectModel>) list) {
                classSubjectModel.selected = ((ClassSubjectModel) object).subjectId.equals(classSubjectModel.subjectId);
            }
            // The listener is called after the flags are updated, so it sees the new selection
            // state.
            iFilter.classClick((ClassSubjectModel) object);
            // Rebinds every chip so the old and new selections both repaint.
            notifyDataSetChanged();

        } else if (object instanceof ClassProductTypeModel) {
            
            // Same single-selection rule, keyed on productType.
            for (ClassProductTypeModel productTypeModel : (List<ClassProductTypeModel>) list) {
                productTypeModel.selected = ((ClassProductTypeModel) object).productType.equals(productTypeModel.productType);
            }
            iFilter.typeClick((ClassProductTypeModel) object);
            notifyDataSetChanged();

        } else if (object instanceof GoodsTypeModel) {
            // Same single-selection rule, keyed on id.
            for (GoodsTypeModel model : (List<GoodsTypeModel>) list) {
                model.selected = ((GoodsTypeModel) object).id.equals(model.id);
            }
            iFilter.goodsTypeClick((GoodsTypeModel) object);
            notifyDataSetChanged();
        }
    }

    private void initViewSize(FilterHolder holder, int position) {

        // The cast assumes the TextView sits directly inside a ConstraintLayout.
        final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.textView.getLayoutParams();

        int leftMargin, rightMargin;
        // The column is position % mSpanCount. With 3 columns, position 3 is column 0 (20dp left,
        // 0 right), position 4 is a middle column (12dp each side) and position 5 is the last
        // column (0 left, 20dp right).
        if (position % mSpanCount == 0) {
            leftMargin = ScreenUtil.dip2px(holder.itemView.getContext(), 20.0F);
            rightMargin = ScreenUtil.dip2px(holder.itemView.getContext(), 0.0F);
        } else if (position % mSpanCount == mSpanCount - 1) {
            leftMargin = ScreenUtil.dip2px(holder.itemView.getContext(), 0.0F);
            rightMargin = ScreenUtil.dip2px(holder.itemView.getContext(), 20.0F);
        } else {
            leftMargin = ScreenUtil.dip2px(holder.itemView.getContext(), 12.0F);
            rightMargin = ScreenUtil.dip2px(holder.itemView.getContext(), 12.0F);
        }

        lp.leftMargin = leftMargin;
        lp.rightMargin = rightMargin;

        lp.width = mSpanWidth;
        holder.textView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero items, so no bind runs before setList supplies data.
        return ListUtils.isEmpty(list) ? 0 : list.size();
    }

    public static class FilterHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ConstraintLayout rootView;

        public FilterHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.class_item);
            rootView = view.findViewById(R.id.root_filter_view);
        }
    }

    /**
     * Stores the reference without copying or notifying, so the caller must trigger a refresh.
     */
    public void setList(List list) {
        this.list = list;
    }

    public void setiFilter(FilterImpl iFilter) {
        this.iFilter = iFilter;
    }

}
