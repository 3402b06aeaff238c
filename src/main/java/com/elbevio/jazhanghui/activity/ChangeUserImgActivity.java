package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.elbevio.jazhanghui.bitmap.FileManager;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 换头像：从相册选一张图，带“path”（本地文件路径）返回；头像处理好后存成本地文件，上传时用这个文件
 */
public class ChangeUserImgActivity extends Activity implements View.OnClickListener {

    private static final int REQUEST_PICK = 1;
    private static final String USER_IMG_NAME = "user_header.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_img);
        findViewById(R.id.btn_pick_photo).setOnClickListener(this);
        findViewById(R.id.btn_pick_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pick_photo) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (Exception e) {
                CommonUtils.showMyToast(this, "没有可用的相册");
            }
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = copyToLocal(data.getData());
        if (path == null) {
            CommonUtils.showMyToast(this, "读取图片失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }

    /** 把选中的图片复制成本地文件，返回路径；读不出时返回null */
    private String copyToLocal(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(uri, column, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null
                    && new File(cursor.getString(0)).exists()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        String target = FileManager.getFilepath(FileManager.TMP_IMAGES_DIR, "picked_header");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target;
        } catch (Exception e) {
            return null;
        }
    }

    /** 本地头像文件的路径 */
    public static String getLocalUserImgPath() {
        return FileManager.getFilepath(FileManager.PROFILE_DIR, USER_IMG_NAME);
    }

    /** 把处理好的头像存成本地文件（PNG）；图为null时不写 */
    public static void saveLocalUserImg(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(getLocalUserImgPath())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 记下要上传的头像（存成本地文件） */
    public static void setBitmap(Bitmap bitmap) {
        saveLocalUserImg(bitmap);
    }

    /** 要上传的头像：本地头像文件的路径 */
    public static String getPhotoData() {
        return getLocalUserImgPath();
    }
}
