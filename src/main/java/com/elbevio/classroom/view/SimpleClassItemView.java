/*
 * XRecyclerView that shows a vertical list of ClassSimpleChildModel through a
 * NewClassItemSimpleAdapter created during construction, with pull-to-refresh and load-more turned
 * off. A positive max height from the maxHeight attribute or setMaxHeight caps measurement. The
 * set and add methods replace or append adapter data and then notify. setDataAndNoMore and
 * addNoMore append a sentinel item whose curriculumViewMode is -1. canScrollVertically answers
 * from the completely visible positions.
 */
package com.elbevio.classroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.elbevio.classroom.R;
import com.elbevio.classroom.view.adapter.NewClassItemSimpleAdapter;
import com.elbevio.classroom.view.inter.IItemSimple;
import com.elbevio.classroom.view.model.ClassSimpleChildModel;

import java.util.List;

public class SimpleClassItemView extends XRecyclerView {
    /**
     * Pixels; zero or negative means no cap, and the two-argument and three-argument constructors
     * read it from the layout attribute.
     */
    private int mMaxHeight;
    private NewClassItemSimpleAdapter newClassItemSimpleAdapter;
    /**
     * Stored, but only used to forward its click to the adapter.
     */
    private IItemSimple iItemSimple;

    /**
     * This constructor skips initAttrs, so mMaxHeight stays 0 until setMaxHeight is called.
     */
    public SimpleClassItemView(Context context) {
        super(context);
        init(context);
    }

    public SimpleClassItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init(context);
    }

    public SimpleClassItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);

        // Built here and never replaced, which is why setItemBackgroundResource and setItemMargin
        // can use it without a null check.
        newClassItemSimpleAdapter = new NewClassItemSimpleAdapter(getContext());
        setAdapter(newClassItemSimpleAdapter);
        newClassItemSimpleAdapter.notifyDataSetChanged();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleClassItemView);
        // getLayoutDimension also returns the negative match_parent and wrap_content constants,
        // and those fail the > 0 test in onMeasure.
        mMaxHeight = a.getLayoutDimension(R.styleable.SimpleClassItemView_maxHeight, 0);
        a.recycle();
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is discarded entirely: with a 600 px cap, an exact 400 px offer
        // becomes at most 600, while content needing 900 is held to 600.
        heightSpec = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight,
                MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * No layout is requested here; the cap applies at the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    public void setData(List<ClassSimpleChildModel> childModels){
        if (null != newClassItemSimpleAdapter){
            newClassItemSimpleAdapter.setList(childModels);
            newClassItemSimpleAdapter.notifyDataSetChanged();

            // Re-measures so the height follows the new content up to the cap.
            this.requestLayout();
        }
    }

    // 列表多于一项且最后不是空item时，加一个空item
    public void setDataAndNoMore(List<ClassSimpleChildModel> childModels){
        if (null != newClassItemSimpleAdapter){
            newClassItemSimpleAdapter.setList(childModels);
            // For example, one item gets no sentinel, and three regular items get a fourth
            // sentinel; a list already ending in -1 is left as is, which prevents a duplicate. A
            // null list also adds nothing.
            if (childModels != null && childModels.size() > 1 && childModels.get(childModels.size() - 1).curriculumViewMode != -1){
                ClassSimpleChildModel childModel = new ClassSimpleChildModel();
                childModel.curriculumViewMode = -1;
                newClassItemSimpleAdapter.add(childModel);
            }
            newClassItemSimpleAdapter.notifyDataSetChanged();

            this.requestLayout();
        }
    }

    /**
     * Unlike setData, this does not request a layout.
     */
    public void addData(List<ClassSimpleChildModel> list){
        if (null != newClassItemSimpleAdapter){
            newClassItemSimpleAdapter.addList(list);
            newClassItemSimpleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends a sentinel without checking, so repeated calls stack several of them.
     */
    public void addNoMore() {
        if (null != newClassItemSimpleAdapter) {
            ClassSimpleChildModel childModel = new ClassSimpleChildModel();
            childModel.curriculumViewMode = -1;
            newClassItemSimpleAdapter.add(childModel);
            newClassItemSimpleAdapter.notifyDataSetChanged();
        }
    }

    public void setItemSimple(IItemSimple iItemSimple){
        this.iItemSimple = iItemSimple;

        if (null != newClassItemSimpleAdapter){
            // The bound method reference evaluates its receiver right away, so a null iItemSimple
            // throws NullPointerException here.
            newClassItemSimpleAdapter.setItemSimple(iItemSimple::click);
        }
    }

    public void setItemBackgroundResource(int itemBackgroundResource){
        newClassItemSimpleAdapter.setItemBackgroundResource(itemBackgroundResource);
    }

    public void setItemMargin(int left,int top,int right,int bottom){
        newClassItemSimpleAdapter.setItemMargin(left, top, right,bottom);
    }



    @Override
    public boolean canScrollVertically(int direction) {
        // The cast relies on the LinearLayoutManager set in init.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager != null) {
            if (direction < 0) {
                // A negative direction means upward: the list can scroll up unless item 0 is
                // completely visible, and when no item is completely visible the -1 result also
                // means true.
                return layoutManager.findFirstCompletelyVisibleItemPosition() != 0;
            } else {
                // With an empty list both sides are -1, so downward scrolling reports false.
                return layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.getItemCount() - 1;
            }
        }
        return false;
    }

}
