/*
 * Lets the user pick an image from the album or take a photo, then hands a processed copy to the
 * subclass. onClick picks the source by the title resource and starts the matching activity.
 * onActivityResult forwards successful results for codes 97 and 98 to handleResult. That method
 * finds the source path, decodes and rotates the bitmap, writes it to a new file under
 * AppConfig2.IMAGE_DIR and passes the file to onPicked, with the imagePath, imgFile and takePhoto
 * fields carrying state between steps.
 */
package com.elbevio.jazhanghui.beans;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.config.AppConfig2;
import com.elbevio.jazhanghui.utils.FileUtil;
import com.elbevio.jazhanghui.utils.ImageDownloader;

import java.io.File;
import java.io.FileOutputStream;

public abstract class PickImageAction extends BaseAction {

	public static final String IMAGE_PATH = "parents";
	/**
	 * Built once at class load from the external storage directory; the camera writes into
	 * FILE_PIC_SCREENSHOT.
	 */
	public static final File FILE_SDCARD = Environment.getExternalStorageDirectory();
	public static final File FILE_LOCAL = new File(FILE_SDCARD, IMAGE_PATH);
	public static final File FILE_PIC_SCREENSHOT = new File(FILE_LOCAL, "img/takepic");

	private boolean multiSelect;

	protected PickImageAction(int nameResId, int drawResId, boolean multiSelect) {
		super(nameResId, drawResId);

		this.multiSelect = multiSelect;
	}

	@Override
	public void onClick() {
		showSelector(getTitleId(), multiSelect);
	}

	/**
	 * Public and mutable: doTakePhoto and handleResult both read it at use time, so the camera's
	 * output file and the file read back match only if it is not changed between them.
	 */
	public static String localTempImageFileName = "photo";

	private void doTakePhoto(int requestCode) {

		// Without mounted external storage the camera could not write its output file, so the
		// capture is not started.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(getActivity(), "请在设置中打开应用的相机权限", Toast.LENGTH_LONG).show();
			return;
		}
		try {
			// Launch camera to take photo
			File path = FILE_PIC_SCREENSHOT;
			if (!path.exists()) {
				path.mkdirs();
			}
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			Uri localUri = Uri.fromFile(new File(path, localTempImageFileName));
			intent.putExtra("orientation", 0);
			// EXTRA_OUTPUT makes the camera write the full image to the fixed file rather than
			// return it in the result Intent; each capture overwrites the previous one.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, localUri);
			getActivity().startActivityForResult(intent, requestCode);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			Toast.makeText(getActivity(), "请在设置中打开应用的相机权限", Toast.LENGTH_LONG).show();
		}

	}

	private void showSelector(int nameResId, boolean multiSelect) {
		// Only the album title resource opens the gallery; every other title starts the camera.
		if (nameResId == R.string.input_panel_album) {
			doGoToImg(makeRequestCode(98));
		} else {
			doTakePhoto(makeRequestCode(97));
		}
	}

	@SuppressLint("NewApi")
	private void doGoToImg(int requestCode) {
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_PICK);
			
			intent.setType("image/*");
			getActivity().startActivityForResult(intent, requestCode);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getActivity(), "请在设置中打开应用的存储权限", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			 Toast.makeText(getActivity(), "请在设置中打开应用的存储权限", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case Activity.RESULT_OK:
			switch (requestCode) {
			case 97:
				handleResult(requestCode, resultCode, data);

				break;
			case 98:

				handleResult(requestCode, resultCode, data);

				break;
			}

			break;
		default:
			break;
		}
	}

	private File imgFile;
	private String  imagePath;
	private File takePhoto;
	public void handleResult(int requestCode, int resultCode, Intent data) {
		/* 发送图片 */
		Bitmap bitmap = null;
		if (requestCode == 98 && resultCode == Activity.RESULT_OK) {

			if (data != null) {
				Uri uri = data.getData();

				// A Uri with an authority is looked up through the content resolver's DATA column;
				// one without, such as a file Uri, gives its path directly.
				if (!TextUtils.isEmpty(uri.getAuthority())) {
					// 查询选择图片
					Cursor cursor = getActivity().getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
					if (null == cursor) {
						Toast.makeText(getActivity(), "图片没找到", Toast.LENGTH_SHORT).show();
						return;
					}
					// 获取图片路径
					int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
					if (!cursor.moveToFirst() || columnIndex < 0) {
						cursor.close();
						Toast.makeText(getActivity(), "图片没找到", Toast.LENGTH_SHORT).show();
						return;
					}
					imagePath = cursor.getString(columnIndex);
					cursor.close();
				} else {
					imagePath = uri.getPath();
				}
			}

		} else if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
			// The photo is read back from the same fixed file that doTakePhoto passed as
			// EXTRA_OUTPUT.
			takePhoto = new File(FILE_PIC_SCREENSHOT, localTempImageFileName);
			imagePath = takePhoto.getAbsolutePath();

		}
		try {
			bitmap = new ImageDownloader(getActivity(), "jiazhanghui/images/chat").decodeFile(new File(imagePath), -1);
			int degree = FileUtil.readPictureDegree(imagePath);
			bitmap = FileUtil.rotaingImageView(degree, bitmap);
			// The output is a new file named from the current time in milliseconds and written as
			// JPEG at quality 100; imagePath switches to this copy.
			imgFile = new File(AppConfig2.IMAGE_DIR, System.currentTimeMillis() + ".png");
			imagePath = imgFile.getAbsolutePath();
			FileOutputStream out = new FileOutputStream(imgFile);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} finally {
				out.close();
			}

			onPicked(imgFile);
		} catch (Exception e) {
			// On any failure onPicked is not called, and the camera's temporary file is removed
			// when one was set.
			if (takePhoto != null) {
				takePhoto.delete();
			}
		}

	}

	protected abstract void onPicked(File file);
}
