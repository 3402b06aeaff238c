/*
 * Abstract channel-switch panel. On construction it inflates the subclass layout, adds it as a
 * child and looks up the grid view, which setAdapter later fills with the line adapter.
 */
package com.garrora.xol.newclass.newclassroom.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.navigation.adapter.AbLineAdapter;

/**
 * 导航栏切换频道view
 */
public abstract class AbNavigationSelectChannelView extends LinearLayout {

    private GridView mGridView;

    public AbNavigationSelectChannelView(Context context) {
        super(context);
        init(context);
    }

    public AbNavigationSelectChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbNavigationSelectChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor, while the subclass is still being built. The subclass layout
     * must contain online_navigation_gridview, or mGridView stays null and setAdapter throws.
     */
    public void init(Context context) {
        View viewRoot = View.inflate(getContext(), getLayoutResId(), null);
        addView(viewRoot);
        mGridView = viewRoot.findViewById(R.id.online_navigation_gridview);
    }

    public void setAdapter(AbLineAdapter adapter) {
        mGridView.setAdapter(adapter);
    }

    protected abstract int getLayoutResId();
}
