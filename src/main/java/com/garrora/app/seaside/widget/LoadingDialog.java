/*
 * Shows a small loading dialog. onCreate inflates its content through data binding, binds it to
 * the base dialog's dialogBean and sizes the window to a fixed square. A message passed to
 * setMessage after that point is bound again right away.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog {

  private DialogLoadingBinding loadingBinding;

  public LoadingDialog(Context context) {
    // Uses the theme value supplied by the base class.
    super(context, theme);
  }

  public LoadingDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadingBinding = DataBindingUtil
        .inflate(LayoutInflater.from(getContext()), R.layout.dialog_loading, null, false);
    setContentView(loadingBinding.getRoot());
    // Binding the bean here lets a message set before the first show appear as soon as the content
    // exists.
    loadingBinding.setBean(dialogBean);
    initView();
  }

  private void initView() {
    // Fixes the window at 100 by 100 dp, which dip2px converts to pixels for the screen density.
    getWindow()
        .setLayout(AndroidScreenUtil.dip2px(getContext(), 100), AndroidScreenUtil.dip2px(getContext(), 100));
  }

  /**
   * loadingBinding is set only in onCreate, so a message set before the dialog is first shown
   * is bound there instead.
   */
  @Override
  public void setMessage(CharSequence subTitle, CharSequence msg) {
    super.setMessage(subTitle, msg);
    if (loadingBinding != null) {
      loadingBinding.setBean(dialogBean);
    }
  }

}
