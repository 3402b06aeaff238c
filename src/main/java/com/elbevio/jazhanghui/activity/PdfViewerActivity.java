package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

/**
 * 讲义阅读：标题取“title_name”，把数据里的本地PDF逐页画出来竖排显示；没有文件或打不开时显示“暂无讲义”
 */
public class PdfViewerActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        ((TextView) findViewById(R.id.tv_pdf_title)).setText(getIntent().getStringExtra("title_name"));
        findViewById(R.id.iv_back_action).setOnClickListener(this);
        LinearLayout pages = (LinearLayout) findViewById(R.id.ll_pdf_pages);
        TextView emptyView = (TextView) findViewById(R.id.tv_pdf_empty);
        int count = showPages(getIntent().getData(), pages);
        emptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    /** 返回画出的页数 */
    private int showPages(Uri uri, LinearLayout pages) {
        if (uri == null || uri.getPath() == null) {
            return 0;
        }
        File file = new File(uri.getPath());
        if (!file.exists()) {
            return 0;
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                int height = page.getWidth() > 0 ? width * page.getHeight() / page.getWidth() : width;
                Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                pages.addView(imageView);
            }
            return renderer.getPageCount();
        } catch (Exception e) {
            pages.removeAllViews();
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
