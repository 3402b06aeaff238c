/*
 * Adds a tab bar and an expandable filter area to the paged list screen, using a layout that also
 * holds the list. After the base onCreate has set the layout and started the first load,
 * initTabArea puts the subclass's tab view into the tab container. It then gives the expand area
 * to the subclass to fill.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.elbevio.jazhanghui.R;

public abstract class BaseSiftConditionTabListActivity<T> extends BaseListActivity<T> {

    protected RelativeLayout tabContainer;
    protected FrameLayout expandArea;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the containers exist only once setContentView has run
        // there.
        initTabArea();
    }

    /**
     * Sets up the tab bar and the expand area after the base title bar.
     */
    private void initTabArea() {

        tabContainer = (RelativeLayout) findViewById(R.id.rl_tab_container);
        View tabView = createTabView();
        // A null tab view leaves the tab container empty.
        if(tabView != null) {
            tabContainer.addView(tabView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        expandArea = (FrameLayout) findViewById(R.id.fl_sift_expand_area);
        initExpandArea(expandArea);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_sift_tab_list;
    }

    protected abstract View createTabView();

    protected abstract void initExpandArea(FrameLayout expandArea);
}
