package com.elbevio.jazhanghui.activity.mvp.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.base.MvpActivity;
import com.elbevio.jazhanghui.activity.databinding.ActivityPaintBinding;
import com.elbevio.jazhanghui.activity.mvp.common.presenter.PaintContact;
import com.elbevio.jazhanghui.activity.mvp.common.presenter.PaintPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The contract-signing pad the web page opens (request 10002): the user signs on the paint view,
 * "re_paint" clears it, "ok" saves the signature as a PNG and hands its path back under "path".
 */
public class PaintActivity extends MvpActivity<PaintPresenter> implements PaintContact.View {

    private ActivityPaintBinding binding;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_paint;
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityPaintBinding.bind(contentLayout);
        binding.rePaint.setOnClickListener(v -> binding.paintView.reset());
        binding.ok.setOnClickListener(v -> save());
    }

    @Override
    protected void setListener() {
    }

    private void save() {
        if (binding.paintView.isEmpty()) {
            ToastUtil.show(this, binding.tvHint.getText().toString());
            return;
        }
        Bitmap bitmap = binding.paintView.buildBitmap();
        File file = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }
}
