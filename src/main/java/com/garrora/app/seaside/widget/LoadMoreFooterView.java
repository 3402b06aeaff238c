/*
 * Builds a "load more" footer through data binding, with the progress bar hidden and the text set
 * to the load-more string. createFooterView hands callers the inflated layout's root view, not the
 * LinearLayout wrapping it.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.LayoutLoadmoreBinding;

public class LoadMoreFooterView extends LinearLayout {

  private LayoutLoadmoreBinding moreBinding;

  public LoadMoreFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // attachToParent is false, so the inflated root is never added to this LinearLayout and stays
    // a separate view.
    moreBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_loadmore, this, false);
    moreBinding.footerPbView.setVisibility(GONE);
    moreBinding.footerTextView.setText(context.getString(R.string.load_more));
  }

  public static View createFooterView(Context context) {
    LoadMoreFooterView moreFooterView = new LoadMoreFooterView(context, null);
    return moreFooterView.getFooterView();
  }

  private View getFooterView() {
    return moreBinding.getRoot();
  }

  public LayoutLoadmoreBinding getMoreBinding() {
    return moreBinding;
  }

  public void setMoreBinding(LayoutLoadmoreBinding moreBinding) {
    this.moreBinding = moreBinding;
  }
}
