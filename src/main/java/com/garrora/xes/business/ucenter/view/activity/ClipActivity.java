/*
 * Lets the user crop an image whose file path arrives in the "path" extra. The image is decoded,
 * rotated with rotateBitmap and shown in the clip layout. The confirm button clips on a background
 * thread and writes the result under the app's external files cache folder. That file path goes
 * back to the caller as the RESULT_OK result, while Cancel just finishes with no result set.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.picker.photo.activity.TrimPhotoActivity;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.presenter.ClipContract;
import com.garrora.xes.business.ucenter.presenter.ClipPresenter;
import com.garrora.xes.business.ucenter.widget.ClipImageLayout;
import com.garrora.xes.business.ucenter.widget.ImageTools;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

public class ClipActivity extends BaseMvpActivity<ClipPresenter> implements ClipContract.View {
    ClipImageLayout mClipImageLayout;
    Button mBtnSure;
    Button mBtnCancel;

    /**
     * Path of the source image; it is decoded and also passed to rotateBitmap together with the
     * decoded bitmap.
     */
    private  String path;

    @Override
    protected int getLayout() {
        return R.layout.xes_clip_image;
    }

    @Override
    protected void initEventAndData() {
        mBtnSure = (Button) findViewById(R.id.id_action_clip);
        mClipImageLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
        mBtnCancel = (Button) findViewById(R.id.xes_cancel);
        setToolBarColor(getResources().getColor(R.color.COLOR_000000));
        setStatusBarColor(getResources().getColor(R.color.COLOR_000000));
        setHasBack(false);
        path = getIntent().getStringExtra("path");
        // An empty extra and a path to a missing file are handled alike: a load-failed toast and
        // finish().
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Toast.makeText(this, getResources().getString(R.string.img_load_failed), Toast.LENGTH_SHORT).show();
            finish();
        }
        // Decodes the file with 600 by 600 as the requested size; a null result is treated as a
        // failed load.
        Bitmap bitmap = ImageTools.convertToBitmap(path, 600, 600);
        if (bitmap == null) {
            Toast.makeText(this, getResources().getString(R.string.img_load_failed), Toast.LENGTH_SHORT).show();
            finish();
        }
        // Rotation is applied before the bitmap reaches the layout, so clip() works on the turned
        // image.
        bitmap = TrimPhotoActivity.rotateBitmap(bitmap, path);
        mClipImageLayout.setBitmap(bitmap);
        mBtnCancel.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
    }

    @Override
    protected ClipPresenter initInject() {
        return new ClipPresenter(this);
    }

    @Override
    protected void setListener() {
        // throttleFirst keeps only the first tap in each 1000 ms window: taps at 0 ms and 400 ms
        // start one clip, a tap at 1200 ms starts another. Stream errors go to LogUtil.e.
        RxView.clicks(mBtnSure)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showLoadingDialog();
                    // Clipping, the file writes, setResult and finish all run on this new thread,
                    // not the main thread.
                    new Thread(() -> {
                        Bitmap bitmap = mClipImageLayout.clip();
                        // A null clip ends the thread here, so no result is set and the activity
                        // stays open.
                        if (bitmap == null) {
                            return;
                        }
                        // Target folder is "Xes/cache" under the app's external files directory,
                        // created with any missing parents.
                        String s = XesCommonUtil.getInstance().getApplicationInstance().getExternalFilesDir("")
                                .getAbsolutePath() + "/Xes/cache";
                        File file = new File(s);
                        if (!file.exists()){
                            file.mkdirs();
                        }
                        // The file name is the current time in milliseconds plus ".png".
                        String func_path = s+"/" + System.currentTimeMillis() + ".png";
                        // The clipped bitmap is first saved to this path; compressImageToFile then
                        // rewrites the same path with its own encoded bytes.
                        ImageTools.savePhotoToSDCard(bitmap, func_path);
                        //如果已经切图成功了, 那么则,把图片的质量降低到50%
                        compressImageToFile(bitmap, new File(func_path));
                        Intent intent = new Intent();
                        intent.putExtra("path", func_path);
                        // The result must be set before finish() so the caller's onActivityResult
                        // receives the new path.
                        setResult(RESULT_OK, intent);
                        finish();
                        hideLoadingDialog();
                    }).start();
                },LogUtil::e);
    }

    /**
     * 对图片进行质量压缩并保存到文件中
     *
     * @param source      源文件
     * @param destination 目标文件
     */
    public static void compressImageToFile(final Bitmap source, final File destination) {
        final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        final int quality = 50;

        // The whole image is encoded into memory first and then written in a single write call.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        source.compress(format, quality, baos);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(destination);
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (final Exception e) {
            // Errors are only printed and not rethrown, so the caller cannot tell whether the file
            // was written.
            e.printStackTrace();
        } finally {
            // fos stays null when opening the file failed, so there is nothing to close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
