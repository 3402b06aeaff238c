package com.elbevio.jazhanghui.im;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elbevio.jazhanghui.utils.ImageDownloader;

import java.io.File;

/**
 * 聊天图片大图：有本地图片（extra "uri"，文件地址）时按最长边1280解码显示，否则下载 "remotepath" 的原图后显示；
 * 点击图片关闭
 */
public class ShowBigImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView imageView = new ImageView(this);
		imageView.setBackgroundColor(Color.BLACK);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setContentView(imageView);

		Uri uri = getIntent().getParcelableExtra("uri");
		String remotePath = getIntent().getStringExtra("remotepath");
		ImageDownloader downloader = new ImageDownloader(this, "jiazhanghui/images/chat");
		if (uri != null) {
			imageView.setImageBitmap(downloader.decodeFile(new File(uri.getPath()), 1280));
		} else if (!TextUtils.isEmpty(remotePath)) {
			downloader.downloadImg(remotePath, imageView, 1280);
		}
	}
}
