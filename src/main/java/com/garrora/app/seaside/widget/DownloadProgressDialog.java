/*
 * Shows a download progress dialog that the user cannot cancel, bound to the inherited DialogBean.
 * Callers show it, then push progress values through setProgress, and must dismiss it themselves.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogDownloadBinding;

public class DownloadProgressDialog extends BaseDialog {
    private DialogDownloadBinding binding;

    public DownloadProgressDialog(Context context) {
        // Delegates to the two-argument constructor with BaseDialog's default style.
        this(context, theme);
    }

    public DownloadProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                          R.layout.dialog_download, null, false);
        setContentView(binding.getRoot());
        setWindowWidth();
        binding.setBean(dialogBean);
        initView();
    }

    private void initView() {
        // The back key and outside touches do not close it, so the owning code must call dismiss.
        setCancelable(false);
    }

    /**
     * The binding exists only after onCreate, which runs on first show, so this must not be called
     * before showing; a value of 42 sets the bar to 42 and the label to "42%", with no clamping
     * here.
     */
    public void setProgress(int progress) {
        binding.progress.setProgress(progress);
        binding.percent.setText(progress + "%");
    }
}
