/*
 * Lets the user take a camera photo or pick a gallery image, crop it in a ClipImageLayout, and
 * returns the cropped file's path to the calling activity. onCreate asks for camera permission;
 * once it is granted, initView inflates the layout and starts either a camera capture (request
 * 200) or a content picker (request 100), depending on the "code" extra. onActivityResult loads
 * the chosen image, downscaled toward 600x600 and rotated by its EXIF tag, into the clip view. The
 * Use button writes the clipped bitmap to app-specific external storage and returns its path as
 * FILE_PATH. photoSavePath and photoSaveName link the capture launch to its result and survive
 * recreation through the saved state.
 */
package com.garrora.xes.app.picker.photo.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.permission.XesPermissionListDeniedCallback;
import com.garrora.xes.app.permission.XesPermissionListGrantedCallback;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.business.ucenter.widget.ClipImageLayout;
import com.garrora.xes.app.picker.photo.widget.TakePhotoUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TrimPhotoActivity extends Activity {

    private ClipImageLayout mCrop_ImageView = null;
    /**
     * Taken from the "code" intent extra: 0 (also the default when the extra is absent) means
     * camera capture, and any other value means gallery pick.
     */
    private int type;

    /**
     * Directory and file name of the pending camera capture, joined in onActivityResult for
     * request 200. They are restored in onCreate and written back in onSaveInstanceState.
     */
    String photoSavePath;
    String photoSaveName;
    /**
     * Hidden until a picked or captured image arrives, then made visible before the crop view is
     * filled.
     */
    private RelativeLayout mRoot;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only the code passed to XesPermission in onCreate. Any single result of -1
        // (denied) closes the screen, while an empty result array leaves flag true and proceeds to
        // initView.
        if (requestCode == getPermissionsRequestCode()) {
            boolean flag = true;
            for (int grantResult : grantResults) {
                if (grantResult == -1) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                initView();
            } else {
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        // Restoring these before initView runs lets initView see a non-null photoSaveName and skip
        // launching the camera again after recreation.
        if (savedInstanceState != null) {
            photoSavePath = savedInstanceState.getString("photoSavePath");
            photoSaveName = savedInstanceState.getString("photoSaveName");
        }
        // Camera permission is requested for both modes, including gallery pick. Denial, whether
        // once or permanently, ends the activity without setting a result.
        XesPermission.requestPermission(this, getPermissions(), new XesPermissionListGrantedCallback() {
            @Override
            public void call() {
                initView();
            }
        }, new XesPermissionListDeniedCallback() {
            @Override
            public void call(List<PermissionBean> deniedPermissionList, boolean isAlwaysDenied) {
                finish();
            }
        }, true, true, getPermissionsRequestCode());
    }

    private void initView() {
        setContentView(R.layout.photo_layout_trim_photo);
        type = getIntent().getIntExtra("code", 0);
        mCrop_ImageView = (ClipImageLayout) findViewById(R.id.clip_imagview);
        mRoot = (RelativeLayout) findViewById(R.id.root_layout);
        // When MethodAgent.trackSwitch is set, both buttons return right after the tracking calls
        // and do nothing else.
        findViewById(R.id.text_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }

                finish();
            }
        });
        findViewById(R.id.text_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }

                Bitmap bitmap = mCrop_ImageView.clip();
                // The name uses the current time in milliseconds, so each Use click targets a new
                // file under the app's external files directory.
                String filePath = getExternalFilesDir(null) + "/Xes/cache/"
                        + System.currentTimeMillis() + ".png";
                new File(filePath).getParentFile().mkdirs();
                // Both writers target the same path, so the later JPEG write in
                // compressImageToFile replaces what savePhotoToSDCard wrote.
                savePhotoToSDCard(bitmap, filePath);
                compressImageToFile(bitmap, new File(filePath));
                // A missing or empty output file ends the activity without setResult, so the
                // caller sees the default cancelled result and no FILE_PATH.
                if (!new File(filePath).exists() || new File(filePath).length() == 0) {
                    finish();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("FILE_PATH", filePath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        // A camera capture started before the activity was recreated is not started again.
        if (type == 0 && photoSaveName != null) {
            return;
        }
        if(type == 0){
            // Creates the cache directory under external files, while the capture file itself is
            // placed under getCacheDir().
            File dir = new File(getExternalFilesDir(null), "Xes/cache");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            photoSavePath = getCacheDir() + "/Xes/cache/";
            photoSaveName = System.currentTimeMillis() + ".png";
            // The capture result comes back to onActivityResult with request code 200, where
            // photoSavePath + photoSaveName is loaded.
            TakePhotoUtils.startActionCapture(this, 200, new File(photoSavePath, photoSaveName));
        }else{
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Request code 100 marks this pick for onActivityResult.
            startActivityForResult(intent, 100);
        }

    }

    /**
     * Encodes the bitmap as PNG at quality 100. A null bitmap or a failed compress still opens the
     * stream, which creates or truncates the file. If an exception is thrown, the partly written
     * file is deleted.
     */
    public static void savePhotoToSDCard(Bitmap bitmap, String path) {
        File photo = new File(path);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(photo);
            if (bitmap != null
                    && bitmap.compress(Bitmap.CompressFormat.PNG, 100,
                    fileOutputStream)) {
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            photo.delete();
            e.printStackTrace();
        } finally {
            try {
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Encodes the whole bitmap as JPEG into memory first and then writes the bytes in one call. A
     * write failure deletes the file, and the error is only printed.
     */
    public static void compressImageToFile(Bitmap bitmap, File file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception e) {
            file.delete();
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes for request 100 are not checked, and a null Intent is treated as a
        // cancelled pick.
        switch (requestCode) {
            case 100:
                if(data == null) {
                    finish();
                    return;
                }
                mRoot.setVisibility(View.VISIBLE);
                Uri u = data.getData();
                String path = TakePhotoUtils.getPath(this, u);
                // A Uri that TakePhotoUtils cannot turn into a file path leaves the screen open
                // with the clip view unchanged.
                if (TextUtils.isEmpty(path)) return;

                showPhotoCrop(path);
                break;
            case 200:
                // A cancelled capture closes the screen. On success the image is read from the
                // pre-chosen file rather than from data.
                if (resultCode != RESULT_OK) {
                    finish();
                    return;
                }
                mRoot.setVisibility(View.VISIBLE);
                showPhotoCrop(photoSavePath + photoSaveName);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoSavePath", photoSavePath);
        outState.putString("photoSaveName", photoSaveName);
    }

    /**
     * Despite its name, the parameter is the image file path, used both for decoding and for
     * reading EXIF.
     */
    public void showPhotoCrop(String type) {
        Bitmap bitmapTemp = convertToBitmap(type, 600, 600);
        Bitmap rotatedBitmap = rotateBitmap(bitmapTemp, type);
        if (rotatedBitmap == null) {
            finish();
        }
        mCrop_ImageView.setBitmap(rotatedBitmap);
    }

    /**
     * 将图片转为Bitmap对象
     *
     * @param path      目标图片的存放路径
     * @param maxWidth  目标图片允许的最大宽度
     * @param maxHeight 目标图片允许的最大高度
     * @return Bitmap 返回 Bitmap对象
     */
    public static final Bitmap convertToBitmap(String path, int maxWidth,
                                               int maxHeight) {
        Bitmap result;
        try {
            //Load the source image metrics without loading the actual content in memory.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // With inJustDecodeBounds set, this call only fills outWidth and outHeight. No pixel
            // memory is allocated.
            BitmapFactory.decodeFile(path, options);

            int width = options.outWidth;
            int height = options.outHeight;
            float widthRatio = 0;
            float heightRatio = 0;

            // Ratios stay 0 when both sides fit, which results in an inSampleSize of 0, so the
            // image is decoded at full size.
            if (width > maxWidth || height > maxHeight) {
                widthRatio = (float) width / (float) maxWidth;
                heightRatio = (float) height / (float) maxHeight;
            }

            //Set to load the actual bitmap
            options.inJustDecodeBounds = false;
            // Truncates the larger ratio. For example, 2400x1800 gives ratios 4.0 and 3.0, so
            // inSampleSize is 4 and the decode is about 600x450. A 1000x500 image gives 1.67 and
            // 0.83, which truncates to 1, so no downscaling happens.
            options.inSampleSize = (int) Math.max(widthRatio, heightRatio);
            Bitmap decoded = BitmapFactory.decodeFile(path, options);
            WeakReference<Bitmap> reference =
                    new WeakReference<Bitmap>(decoded);
            // If decoding fails, decoded is null and this call throws. The catch below
            // turns that into a null return.
            result = Bitmap.createBitmap(decoded, 0, 0,
                    decoded.getWidth(), decoded.getHeight(), null,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (result == null) {
            return null;
        }
        return result;
    }

    /**
     * Returns the input when there is no EXIF rotation or the bitmap is null. If creating the
     * rotated copy runs out of memory, the unrotated bitmap is returned.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, String fileName) {
        int rotation = getExifOrientation(fileName);
        if (rotation != 0 && bitmap != null) {
            Matrix matrix = new Matrix();
            // Rotating about the centre with a matrix makes createBitmap size the result to fit,
            // so a 90 or 270 degree turn of a 600x450 bitmap gives 450x600.
            matrix.setRotate(rotation, ((float) bitmap.getWidth()) / 2,
                    ((float) bitmap.getHeight()) / 2);
            try {
                Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The original is recycled only when a distinct bitmap came back, so the returned
                // object is never one that was recycled.
                if (bitmap != bmp) {
                    bitmap.recycle();
                    bitmap = bmp;
                }
            } catch (OutOfMemoryError ex) {
            }
        }
        return bitmap;
    }

    /**
     * Determine the rotation from the EXIF information
     *
     * @param fileName The path of picture
     * @return The rotation
     */
    public static int getExifOrientation(String fileName) {
        // If the file cannot be opened as EXIF, exif stays null and the method reports 0 degrees.
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(fileName);
        } catch (Exception ex) {
        }
        int res = 0;
        if (exif != null) {
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, -1);
            // A missing tag (-1), normal orientation, and the flip or transpose values all fall
            // through with res left at 0.
            if (orientation != -1) {
                // We only recognize a subset of orientation tag values.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        res = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        res = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        res = 270;
                        break;
                }
            }
        }
        return res;
    }

   /**
    * The value passed to XesPermission and matched in onRequestPermissionsResult must be the same,
    * and both read it from here.
    */
   public int getPermissionsRequestCode() {
        return 4000;
    }

    public List<PermissionBean> getPermissions() {
        List<PermissionBean> permissionBeanList = new ArrayList<>();
        String name = getResources().getString(R.string.photo_permission_permission_camera);
        // One camera entry with its display name, a request message formatted with that name, and
        // an intro text.
        permissionBeanList.add(new PermissionBean(Manifest.permission.CAMERA,
                name,
                String.format(getResources().getString(R.string.photo_permission_to_apply_for), name),
                getString(R.string.photo_permission_camera_intro)
        ));
        return permissionBeanList;
    }

    @Override
    protected void onResume() {
        // Each lifecycle hook reports to MethodAgent.ActivityManager with its own code before
        // calling the superclass.
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }

}
