/*
 * Shows the device's photos or videos in a three-column grid grouped into albums, and returns the
 * user's picks to the caller. onCreate reads the intent extras into mode fields and then asks for
 * storage permission. On grant, initUI builds the views and starts a background scan; on denial,
 * the screen finishes. The scan fills albumInfolist, and onPostExecute hands it to the grid
 * adapter and the album pop-up. Picks live in hasSelectList, which is shared with the preview
 * screens through PhotoData, rebuilt from their results in onActivityResult, and returned through
 * PickerContract.makeDataIntent.
 */
package com.garrora.xes.app.picker.album.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.media.AlbumUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.permission.XesPermissionListDeniedCallback;
import com.garrora.xes.app.permission.XesPermissionListGrantedCallback;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.helper.SpacesItemDecoration;
import com.garrora.xes.app.picker.album.helper.ToolBarOptions;
import com.garrora.xes.app.picker.album.model.AlbumInfo;
import com.garrora.xes.app.picker.album.model.PhotoData;
import com.garrora.xes.app.picker.album.model.PhotoInfo;
import com.garrora.xes.app.picker.album.model.PickerContract;
import com.garrora.xes.app.picker.album.ui.activity.inner.UI;
import com.garrora.xes.app.picker.album.ui.adapter.PickerPhotoAdapterNew;
import com.garrora.xes.app.picker.album.ui.widget.AlbumPopWindow;
import com.garrora.xes.app.picker.album.utils.SelectVideoUtils;
import com.garrora.xes.app.picker.photo.widget.PhotoUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens to three sources: album choices from the pop-up, taps and selection changes from the
 * grid adapter, and clicks on the preview button, the finish button and the title.
 */
public class PickerAlbumActivityNew extends UI implements AlbumPopWindow.OnAlbumClicked, PickerPhotoAdapterNew.OnPhotoSelectClickListener, View.OnClickListener {

    /**
     * Values of the "type" extra. The scan loads photos only for PHOTO_TYPE and videos for any
     * other value, while the video limits are read only for VIDEO_TYPE.
     */
    public static final int PHOTO_TYPE = 1;
    public static final int VIDEO_TYPE = 2;
    private RecyclerView mRvPhoto;
    private ConstraintLayout cRootView;
    private TextView mTvPreview;
    private TextView mTvFinish;
    private PickerPhotoAdapterNew mPickerPhotoAdapterNew;
    /**
     * Written on the scan thread and read on the main thread in onPostExecute; the album at index
     * 0 is the one shown first.
     */
    private List<AlbumInfo> albumInfolist = new ArrayList<>();
    private AlbumPopWindow mAlbumPopWindow;
    private TextView mTvLoading;
    private TextView mEmptyTv;
    /**
     * Kept so that onDestroy can cancel a scan that is still running.
     */
    private ImageScanAsyncTask mImageScanAsyncTask;

    /**
     * Decides whether the bottom preview/finish bar is shown and whether taps open a multi-pick
     * preview; video mode forces it to false.
     */
    private boolean isMutiMode;
    /**
     * Put in front of raw file paths to form the filePath and thumbnail values, while absolutePath
     * keeps the raw path.
     */
    private final String FILE_PREFIX = "file://";

    /**
     * Changed only by preview results through the "is_original" extra, and passed on to the
     * previews and the returned intent.
     */
    private boolean isSendOriginalImage;
    /**
     * The same list object is given to the adapter, so it must be refilled in place rather than
     * replaced.
     */
    private List<PhotoInfo> hasSelectList = new ArrayList<>();
    /**
     * Read from the "code" extra; the value 2002 turns single-photo taps into a crop request.
     */
    private int REQUEST_CODE = -1;

    private boolean isSupportOriginal;
    /**
     * Example: multi mode with a size extra of 0 gives 9, and single mode with any size gives 1.
     */
    private int mutiSelectLimitSize;
    private String tvSendName;

    private int mSelectType;
    /**
     * The value -1 means no duration check is made on video taps.
     */
    private long videoDuration = -1;
    private String videoType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_album_activity_new);
        ToolBarOptions options = new ToolBarOptions();
        options.titleString = "";
        options.isNeedNavigate = false;
        setToolBar(options);
        isHaveTitleDrawable(true);
        proceedExtra();
        // The granted callback builds the UI and starts the scan, and the denied callback closes
        // the screen, so nothing is loaded without the permission.
        XesPermission.requestPermission(this, getPermissions(), new XesPermissionListGrantedCallback() {
            @Override
            public void call() {
                initUI();
            }
        }, new XesPermissionListDeniedCallback() {
            @Override
            public void call(List<PermissionBean> permissionBeans, boolean doNotAskAgain) {
                finish();
            }
        }, true, true, getPermissionsRequestCode());
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes AsyncTask skip onPostExecute, so no views are touched after the
        // activity is destroyed.
        if (mImageScanAsyncTask != null && !mImageScanAsyncTask.isCancelled()) {
            mImageScanAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * The limit is worked out before video mode clears isMutiMode, so a video request keeps the
     * multi-mode limit value.
     */
    private void proceedExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            isMutiMode = intent.getBooleanExtra("muti_select_mode", false);
            mutiSelectLimitSize = intent.getIntExtra("muti_select_size_limit", 9);
            if (!isMutiMode) {
                mutiSelectLimitSize = 1;
            } else {
                if (mutiSelectLimitSize <= 0) {
                    mutiSelectLimitSize = 9;
                }
            }
            isSupportOriginal = intent.getBooleanExtra("support_original", false);
            mSelectType = intent.getIntExtra("type", PHOTO_TYPE);
            if (mSelectType == VIDEO_TYPE) {
                videoDuration = intent.getLongExtra("durationLimit", -1);
                videoType = intent.getStringExtra("videoType");
                isMutiMode = false;
            }
            // Falls back to the photo_complete_new string when the "text-name" extra is missing or
            // empty.
            if (TextUtils.isEmpty(intent.getStringExtra("text-name"))) {
                tvSendName = getString(R.string.photo_complete_new);
            } else {
                tvSendName = intent.getStringExtra("text-name");
            }
            REQUEST_CODE = getIntent().getIntExtra("code", -1);
        }
    }

    /**
     * Runs only after the permission is granted. The album pop-up stays null until the scan
     * finishes, which is why onClick checks for null before showing it.
     */
    private void initUI() {
        cRootView = findViewById(R.id.rootView);
        mRvPhoto = findViewById(R.id.rv_photo);
        ConstraintLayout clBottom = findView(R.id.cl_bottom);
        mTvFinish = findView(R.id.tv_finish);
        mTvPreview = findView(R.id.tv_preview);
        mTvPreview.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
        mTvLoading = findView(R.id.tv_loading_folder_tips);
        mEmptyTv = findView(R.id.tv_folder_loading_empty);
        clBottom.setVisibility(isMutiMode ? View.VISIBLE : View.GONE);
        startImageScanTask();
        tvTitle.setOnClickListener(this);
    }

    /**
     * A new single-thread executor is made for each scan. Calling shutdown right after submitting
     * still lets the queued task run, and the thread ends once the task is done.
     */
    private void startImageScanTask() {
        mImageScanAsyncTask = new ImageScanAsyncTask(this);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        mImageScanAsyncTask.executeOnExecutor(executor);
        executor.shutdown();
    }

    /**
     * Replaces albumInfolist with the list that is returned, whereas the photo path clears and
     * refills the existing list.
     */
    private void getAllVideos() {
        albumInfolist =SelectVideoUtils.getAllVideoInfos(this,videoType);
    }

    /**
     * With albums present, the first album gives the title and fills the grid. With none, the
     * empty text is shown, and its video-specific wording is used only in video mode.
     */
    private void initPhotoView() {
        if (albumInfolist.size() > 0) {
            mAlbumPopWindow = new AlbumPopWindow(this, albumInfolist, cRootView);
            mAlbumPopWindow.setOnAlbumClicked(this);
            setTitle(albumInfolist.get(0).getAlbumName());
            initPhotoRv();
            mTvLoading.setVisibility(View.GONE);
            mEmptyTv.setVisibility(View.GONE);
        } else {
            mTvLoading.setVisibility(View.GONE);
            mEmptyTv.setVisibility(View.VISIBLE);
            if (mSelectType == VIDEO_TYPE) {
                mEmptyTv.setText(getString(R.string.photo_video_album_empty));
            }
        }
    }


    /**
     * The adapter gets the shared hasSelectList and the pick limit. The spacing decoration is
     * added only when none exists yet, so a repeat call does not stack gaps; its last argument of
     * 3 matches the grid's span count.
     */
    private void initPhotoRv() {
        mPickerPhotoAdapterNew = new PickerPhotoAdapterNew(
                this, albumInfolist.get(0).getList(),
                hasSelectList, isMutiMode, mutiSelectLimitSize);
        mPickerPhotoAdapterNew.setOnPhotoSelectClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRvPhoto.setAdapter(mPickerPhotoAdapterNew);
        mRvPhoto.setLayoutManager(manager);
        if (mRvPhoto.getItemDecorationCount() == 0) {
            mRvPhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 0, ScreenUtil.dip2px(this, 3f), ScreenUtil.dip2px(this, 3f), 3));
        }
    }

    private void getAllMediaThumbnails() {
        AlbumUtil.clear();
        Cursor cursor = null;
        try {
            cursor = AlbumUtil.getAllMediaThumbnails(this);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                    AlbumUtil.put(imageId, FILE_PREFIX + path);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Groups image rows by BUCKET_DISPLAY_NAME. Example: rows A/x, B/y, A/z give [A{x,z}, B{y}],
     * so albums appear in the order of their first row and photos keep the cursor order within
     * each album.
     */
    private void getAllMediaPhotos() {
        if (albumInfolist == null) {
            albumInfolist = new ArrayList<>();
        } else {
            albumInfolist.clear();
        }

        Cursor cursor = null;
        try {
            cursor = AlbumUtil.getAllMediaPhotos(this);
            Map<String, AlbumInfo> map = new HashMap<>();

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String albumName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // Rows whose path is empty or whose file is missing are skipped, so they
                    // neither add a photo nor start an album.
                    if (isValidImageFile(path))
                    {
                        List<PhotoInfo> photos;
                        int groupPositon;
                        PhotoInfo photo = new PhotoInfo();
                        String thumb = AlbumUtil.getThumbnailWithImageID(imageId, FILE_PREFIX + path);
                        AlbumInfo _album;
                        // The map holds the album object last stored for each name, so a repeat
                        // name adds to that album.
                        if (map.containsKey(albumName)) {
                            _album = map.remove(albumName);
                            groupPositon = 0;
                            // The position falls back to 0 when the album is not found, and set
                            // then writes the album object into that slot.
                            if (albumInfolist.contains(_album)) {
                                groupPositon = albumInfolist.indexOf(_album);
                            }
                            photo.setImageId(imageId);
                            photo.setFilePath(FILE_PREFIX + path);
                            photo.setAbsolutePath(path);
                            photo.setSize(size);
                            photo.thumbPath = thumb;
                            photo.type = 1;
                            _album.getList().add(photo);
                            albumInfolist.set(groupPositon, _album);
                        } else {
                            // The first valid photo of a new bucket also becomes the album's cover
                            // id and paths.
                            _album = new AlbumInfo();
                            photo.setImageId(imageId);
                            photo.setFilePath(FILE_PREFIX + path);
                            photo.setAbsolutePath(path);
                            photo.setSize(size);
                            photo.thumbPath = thumb;
                            photo.type = 1;
                            _album.setImageId(imageId);
                            _album.setFilePath(FILE_PREFIX + path);
                            _album.setAbsolutePath(path);
                            _album.setAlbumName(albumName);
                            // If AlbumInfo equality matches an entry already in the list, the
                            // photo is added to that entry's list, and the new object shares the
                            // list without being added itself.
                            if (albumInfolist.contains(_album)) {
                                photos = albumInfolist.get(albumInfolist.indexOf(_album)).getList();
                            } else {
                                photos = new ArrayList<>();
                                albumInfolist.add(_album);
                            }
                            photos.add(photo);
                            _album.setList(photos);
                        }
                        // Re-stored on every valid row, so the next row with the same name finds
                        // this album.
                        map.put(albumName, _album);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Returns true only for a non-empty path whose file exists, which takes a file-system check
     * for each row on the scan thread.
     */
    private boolean isValidImageFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        return file.exists();
    }

    /**
     * doInBackground runs on the executor thread and fills albumInfolist, and onPostExecute runs
     * on the main thread to show it.
     */
    private class ImageScanAsyncTask extends AsyncTask<Void, Void, Object> {
        private WeakReference<Activity> mActivity;

        ImageScanAsyncTask(Activity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Skips all scanning when the weakly held activity has already been collected.
            if (mActivity.get() != null) {
                if (mSelectType == PHOTO_TYPE) {
                    getAllMediaThumbnails();
                    getAllMediaPhotos();
                } else {
                    getAllVideos();
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(Object o) {
            if (mActivity.get() != null && albumInfolist != null) {
                initPhotoView();
            }
        }
    }

    /**
     * Marks photos in the chosen album whose image id matches a current pick, so marks carry over
     * when the user switches albums. It only ever sets marks and never clears them. The title
     * changes even when the album has no list.
     */
    @Override
    public void onAlbumClick(AlbumInfo albumInfo) {
        setTitle(albumInfo.getAlbumName());
        List<PhotoInfo> list = albumInfo.getList();
        if (list == null)
            return;
        for (PhotoInfo chooseInfo : hasSelectList) {
            for (PhotoInfo photoInfo : list) {
                if (chooseInfo.getImageId() == photoInfo.getImageId()) {
                    photoInfo.setChoose(true);
                }
            }
        }
        if (mPickerPhotoAdapterNew != null) {
            mPickerPhotoAdapterNew.updatePhotos(list);
        }
    }

    /**
     * In multi mode, the tapped album's list and the picks are stored in PhotoData under "photos"
     * and "hasSelectList" for the preview to read, and the preview opens at the tapped position
     * only for photos. In single mode, the tap is checked as a video, cropped, or shown as a
     * one-photo preview.
     */
    @Override
    public void onPhotoSingleClick(List<PhotoInfo> list, int position) {
        //单选走得是预览的逻辑
        if (isMutiMode) {
            PhotoData.getInstance().save("photos", list);
            PhotoData.getInstance().save("hasSelectList", hasSelectList);
            if (mSelectType == PHOTO_TYPE) {
                PickerAlbumPreviewActivityNew.start(this, position, isSupportOriginal, isSendOriginalImage, mutiSelectLimitSize, tvSendName);
            }
        } else {
            if (list != null) {
                PhotoInfo photoInfo = list.get(position);
                List<PhotoInfo> selectList = new ArrayList<>();
                selectList.add(photoInfo);
                if (mSelectType == VIDEO_TYPE) {
                    // A video is blocked when a limit is set and the limit is at most the video's
                    // duration. Message examples: a limit of 180000 gives 180 and then "3"; 30000
                    // gives 30, then 0.5, shown as "0.50"; 90000 gives "1", because of integer
                    // division.
                    if (videoDuration != -1 && videoDuration <= photoInfo.duration) {
                        int duration = (int) (videoDuration / 1000);
                        String msg;
                        if (duration > 60) {
                            msg = String.valueOf(duration / 60);
                        } else {
                            msg = String.format(Locale.getDefault(), "%.2f", duration / 60d);
                        }
                        ToastUtil.show(this, getString(R.string.photo_select_video_duration_limit, msg));

                    } else {
                        VideoPreviewActivity.start(this, photoInfo, tvSendName);
                    }
                } else {
                    // Here selectList always holds exactly the tapped photo, so the crop gets that
                    // one path with request code 2002.
                    if (REQUEST_CODE == 2002 && mSelectType == PHOTO_TYPE) {
                        if (selectList.size() == 1) {
                            PhotoUtil.cropPhoto(this, 2002, selectList.get(0).getAbsolutePath());
                        }
                    } else {
                        PhotoData.getInstance().save("hasSelectList", selectList);
                        PickerAlbumPreviewActivityNew.startSinglePreview(this, tvSendName);
                    }
                }

            }
        }

    }

    /**
     * Called by the adapter after a pick changes and by onActivityResult. The preview button is
     * enabled and selected exactly when something is picked.
     */
    @Override
    public void onPhotoSelect() {
        mTvPreview.setSelected(hasSelectList.size() > 0);
        mTvPreview.setEnabled(hasSelectList.size() > 0);
        changeSelectBtnStatus();
    }

    /**
     * Refills the existing list instead of assigning a new one, so the adapter, which holds the
     * same reference, sees the change.
     */
    private void resetSelectPhotos(List<PhotoInfo> selectPhotos) {
        if (hasSelectList == null) {
            hasSelectList = new ArrayList<>();
        }
        hasSelectList.clear();
        hasSelectList.addAll(selectPhotos);
    }

    /**
     * The label always uses photo_complete_new, not tvSendName. Example: 3 picks show the label
     * followed by "(3)".
     */
    private void changeSelectBtnStatus() {
        int size = hasSelectList.size();
        if (size > 0) {
            mTvFinish.setEnabled(true);
            mTvFinish.setSelected(true);
            mTvFinish.setText(getString(R.string.photo_complete_new) + "(" + size + ")");
        } else {
            mTvFinish.setEnabled(false);
            mTvFinish.setSelected(false);
            mTvFinish.setText(getString(R.string.photo_complete_new));
        }
    }

    /**
     * The MethodAgent calls run first; when trackSwitch is true, the click is not handled here at
     * all.
     */
    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_preview) {
            PhotoData.getInstance().save("hasSelectList", hasSelectList);
            PickerAlbumPreviewActivityNew.start(this, isSupportOriginal, isSendOriginalImage, mutiSelectLimitSize, tvSendName);
        } else if (id == R.id.tv_finish) {
            // Returns the current picks and the original-image flag to the caller.
            setResult(Activity.RESULT_OK, PickerContract.makeDataIntent(hasSelectList, isSendOriginalImage));
            finish();
        } else if (id == R.id.base_tv_title) {
            if (mAlbumPopWindow != null) {
                // Shows the album list below the toolbar and swaps the title arrow to the up
                // drawable; setTvDraw puts back the down arrow.
                mAlbumPopWindow.showAsDropDown(mToolbar);
                mDrawableUp.setBounds(0, 0, mDrawableUp.getMinimumWidth(), mDrawableUp.getMinimumHeight());
                tvTitle.setCompoundDrawables(null, null, mDrawableUp, null);
                tvTitle.setCompoundDrawablePadding(ScreenUtil.dip2px(this, 8f));
            }
        }
    }

    /**
     * Finishes without setting a result, so the caller gets the default cancelled result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Results without a data intent are ignored, so the screen stays open. For request codes 2, 5
     * and 8, RESULT_OK forwards a copy of the data and closes the screen. Result code 2 or 9000
     * brings back an edited pick list: the flag, the picks, the adapter marks and the buttons are
     * refreshed. Other result codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 2:
            case 5:
            case 8:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, new Intent(data));
                    finish();
                } else if (resultCode == 2 || resultCode == 9000) {
                    isSendOriginalImage = data.getBooleanExtra("is_original", false);
                    resetSelectPhotos(PickerContract.getSelectPhotos(data));
                    if (mPickerPhotoAdapterNew != null) {
                        mPickerPhotoAdapterNew.updateSelectInfo(hasSelectList);
                    }
                    onPhotoSelect();
                }
                break;
            // Matches the code passed to cropPhoto. Only the FILE_PATH extra is passed on, and the
            // screen closes whether or not the crop succeeded.
            case 2002:
                if (resultCode == Activity.RESULT_OK) {
                    String path = data.getStringExtra("FILE_PATH");
                    Intent intent = new Intent();
                    intent.putExtra("FILE_PATH", path);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns the same result as the finish button.
        if (item.getItemId() == R.id.nim_menu_send_button) {
            setResult(Activity.RESULT_OK, PickerContract.makeDataIntent(hasSelectList, isSendOriginalImage));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every close path here goes through this override, so each one plays the same exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.photo_activity_anim_in, R.anim.photo_activity_push_out);
    }

    /**
     * Bounds are set from the drawable's minimum size because setCompoundDrawables draws with the
     * bounds as they are.
     */
    public void setTvDraw() {
        Drawable titleDrawable = mDrawableDown;
        titleDrawable.setBounds(0, 0, titleDrawable.getMinimumWidth(), titleDrawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, titleDrawable, null);
        tvTitle.setCompoundDrawablePadding(ScreenUtil.dip2px(this, 8f));
    }

    /**
     * Returns one WRITE_EXTERNAL_STORAGE entry with its display name, a prompt built by formatting
     * that name into photo_permission_to_apply_for, and an intro text.
     */
    public List<PermissionBean> getPermissions() {
        List<PermissionBean> permissions = new ArrayList<>();
        String name = getResources().getString(R.string.photo_permission_write_external_storage);
        PermissionBean mPermission = new PermissionBean(Manifest.permission.WRITE_EXTERNAL_STORAGE, name, String.format(getResources().getString(R.string.photo_permission_to_apply_for), name), getString(R.string.photo_permission_write_external_storage_intro));
        permissions.add(mPermission);
        return permissions;
    }

    /**
     * The request code passed to XesPermission.requestPermission in onCreate.
     */
    public int getPermissionsRequestCode() {
        return 4000;
    }
}
