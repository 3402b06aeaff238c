/*
 * Shows one photo from a picker list at full size, lets the user mark it as chosen within a
 * selection limit, and hands the choice back to the activity that launched it. start packs the
 * photo list, the current selection and the options into an intent, and onCreate unpacks them into
 * photoLists and selectPhotoList before binding the toolbar, select button and zoomable image
 * view. Clicks on the select, original-image and send views all go through onClick, which keeps
 * each PhotoInfo's choose flag and selectPhotoList in step and then refreshes the select icon and
 * the send button. Finishing returns RESULT_OK with only the selection, or RESULT_FROM_USER with
 * both lists.
 */
package com.garrora.xes.app.picker.album.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garrora.xes.app.common.utils.media.BitmapDecoder;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.helper.NimImageUtil;
import com.garrora.xes.app.picker.album.helper.ToolBarOptions;
import com.garrora.xes.app.picker.album.model.PhotoInfo;
import com.garrora.xes.app.picker.album.model.PickerContract;
import com.garrora.xes.app.picker.album.ui.widget.BaseZoomableImageView;
import com.garrora.xes.app.picker.album.ui.widget.ImageGestureListener;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PickerAlbumPreviewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreateOptionsMenu, not onCreate, so it is only set once the menu has been
     * inflated.
     */
    private TextView tvSendButton;

    private ImageButton previewSelectBtn;

    /**
     * Photos currently chosen; entries are matched by image id, not by object identity.
     */
    private List<PhotoInfo> selectPhotoList = new ArrayList<>();
    /**
     * Every photo passed in by the caller; its choose flags are changed here and travel back with
     * RESULT_FROM_USER.
     */
    private List<PhotoInfo> photoLists = new ArrayList<>();

    private RelativeLayout previewOperationBar;

    private Toolbar toolbar;

    private BaseZoomableImageView currentImageView;

    private String tvName;

    private int mutiSelectLimitSize;

    /**
     * Tracks whether the single-tap animation has slid the toolbar and operation bar off screen.
     */
    private boolean isFullScreen; // 是否全屏

    /**
     * The index of the one photo shown; nothing here changes it after proceedExtras, so every
     * click acts on this entry.
     */
    private int firstDisplayImageIndex = 0;

    /**
     * Result code for the back path, kept distinct from RESULT_OK so the caller can tell a plain
     * return from a send.
     */
    public static final int RESULT_FROM_USER = 2;

    /**
     * Launches the preview with request code 5; the extra keys must match the ones read back in
     * proceedExtras.
     */
    public static void start(Activity activity, List<PhotoInfo> photoInfoList, int currentIndex, boolean supportOriginal, boolean isOriginal, List<PhotoInfo> selectPhotos, int mutiSelectLimitSize, String tvName) {
        Intent intent = PickerContract.makePreviewDataIntent(photoInfoList, selectPhotos);
        intent.setClass(activity, PickerAlbumPreviewActivity.class);
        intent.putExtra("current_pos", currentIndex);
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("is_original", isOriginal);
        intent.putExtra("muti_select_size_limit", mutiSelectLimitSize);
        intent.putExtra("text-name", tvName);
        activity.startActivityForResult(intent, 5);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstance);

        setContentView(R.layout.photo_picker_image_preview_activity);

        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.photo_black));//设置状态栏背景色

        // proceedExtras must run before initUI, because initUI reads photoLists and
        // firstDisplayImageIndex; initActionBar must also come first, since updateTitleSelect sets
        // the icon on previewSelectBtn.
        proceedExtras();
        initActionBar();
        initUI();
    }

    private void setToolBar(int toolBarId, ToolBarOptions options) {
        toolbar = (Toolbar) findViewById(toolBarId);
        toolbar.setTitle("");
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if (options.titleId != 0) {
            tvTitle.setText(options.titleId);
        }

        // Checked after titleId, so a non-empty titleString wins when both are given.
        if (!TextUtils.isEmpty(options.titleString)) {
            tvTitle.setText(options.titleString);
        }

        if (options.logoId != 0) {
            toolbar.setLogo(options.logoId);
        }

        setSupportActionBar(toolbar);
        if (options.isNeedNavigate) {
            toolbar.setNavigationIcon(options.navigateId);
            toolbar.setContentInsetStartWithNavigation(0);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When this flag is set, the tap is only recorded and does not navigate back.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    onBackPressed();
                }
            });
        }
    }

    private void proceedExtras() {
        final Intent intent = getIntent();
        firstDisplayImageIndex = intent.getIntExtra("current_pos", 0);
        // A missing limit falls back to 9 photos, and a missing position to the first photo.
        mutiSelectLimitSize = intent.getIntExtra("muti_select_size_limit", 9);
        // Both an absent and an empty extra fall back to the default send label.
        if (TextUtils.isEmpty(intent.getStringExtra("text-name"))) {
            tvName = getString(R.string.photo_send);
        } else{
            tvName = intent.getStringExtra("text-name");
        }

        photoLists.addAll(PickerContract.getPhotos(intent));

        // Cleared before filling, so the list holds exactly the caller's selection.
        selectPhotoList.clear();
        selectPhotoList.addAll(PickerContract.getSelectPhotos(intent));
    }

    private void initActionBar() {
        previewSelectBtn = (ImageButton) findViewById(R.id.picker_image_preview_photos_select);
        previewSelectBtn.setOnClickListener(this);
    }

    private void initUI() {
        previewOperationBar = (RelativeLayout) findViewById(R.id.picker_image_preview_operator_bar);

        currentImageView = (BaseZoomableImageView) findViewById(R.id.nim_imageView);
        currentImageView.setImageGestureListener(new ImageGestureListener() {

            @Override
            public void onImageGestureSingleTapConfirmed() {

                // Toggles the bars: from full screen both slide back to offset 0; otherwise the
                // toolbar moves up by its own height and the operation bar down by its own, hiding
                // both over 200 ms.
                if (isFullScreen) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(toolbar, "translationY", new float[]{0.0F});
                    animator.setDuration(200L);
                    animator.start();

                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(previewOperationBar, "translationY", new float[]{0.0F});
                    animator2.setDuration(200L);
                    animator2.start();

                    isFullScreen = false;

                } else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(toolbar, "translationY", new float[]{-(float) toolbar.getHeight()});
                    animator.setDuration(200L);
                    animator.start();

                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(previewOperationBar, "translationY", new float[]{(float) previewOperationBar.getHeight()});
                    animator2.setDuration(200L);
                    animator2.start();

                    isFullScreen = true;
                }

            }

            @Override
            public void onImageGestureFlingDown() {

            }

            @Override
            public void onImageGestureLongPress() {

            }
        });

        setTitleIndex(firstDisplayImageIndex);
        updateTitleSelect(firstDisplayImageIndex);
        updateCurrentImageView(firstDisplayImageIndex);
    }

    private void updateTitleSelect(int position) {
        // Only the upper bound is checked here; if the position is past the end, the icon keeps
        // its layout default.
        if (photoLists != null && position < photoLists.size()) {

            boolean isChoose = photoLists.get(position).isChoose();
            if(isChoose){
                previewSelectBtn.setImageResource(R.drawable.photo_picker_image_selected);
            }else{
                previewSelectBtn.setImageResource(R.drawable.photo_picker_image_normal);
            }
        }
    }

    private void setTitleIndex(int currentIndex) {
        // The index is not used; the title is simply cleared.
        setTitle("");
    }

    public void updateCurrentImageView(int position) {
        // A position outside the list leaves the image view unchanged.
        if (photoLists != null && (position >= 0 && position < photoLists.size())) {
            PhotoInfo info = photoLists.get(position);

            setImageView(info);
        }
    }

    public void setImageView(PhotoInfo info) {
        // A null photo or path returns without touching the view, so any earlier image stays
        // visible.
        if (info == null) {
            return;
        }

        if (info.getAbsolutePath() == null) {
            return;
        }

        Bitmap bitmap = BitmapDecoder.decodeSampledForDisplay(this, info.getAbsolutePath());
        // When decoding fails, a fallback bitmap is shown together with a long error toast.
        if (bitmap == null) {

            currentImageView.setImageBitmap(NimImageUtil.getDefaultBitmapWhenGetFail(this));
            Toast.makeText(this, R.string.photo_image_error, Toast.LENGTH_LONG).show();

        } else {
            try {

                // If rotating runs out of memory, the assignment never happens, so the decoded
                // bitmap is shown unrotated.
                bitmap = NimImageUtil.rotateBitmapInNeeded(info.getAbsolutePath(), bitmap);

            } catch (OutOfMemoryError error) {

                error.printStackTrace();
            }

            currentImageView.setImageBitmap(bitmap);
        }
    }

    private void updateSelectBtnStatus() {
        // The send button is enabled only while at least one photo is chosen.
        if (selectPhotoList.size() > 0) {
            tvSendButton.setEnabled(true);
        } else {
            tvSendButton.setEnabled(false);
        }
    }

    private void updatePreviewSelectBtnStatus(boolean isSelect) {

        if(isSelect){
            previewSelectBtn.setImageResource(R.drawable.photo_picker_image_selected);
        }else{
            previewSelectBtn.setImageResource(R.drawable.photo_picker_image_normal);
        }

    }

    private boolean checkSelectPhoto(PhotoInfo info) {
        boolean isExisted = false;
        // Linear scan by image id; stops at the first match.
        for (int i = 0; i < selectPhotoList.size(); i++) {
            PhotoInfo temp = selectPhotoList.get(i);
            if (temp.getImageId() == info.getImageId()) {
                isExisted = true;
                break;
            }
        }
        return isExisted;
    }

    private void removeSelectPhoto(PhotoInfo info) {
        // The iterator's remove is used so that entries can be dropped while walking; every entry
        // with a matching id goes, not only the first.
        Iterator<PhotoInfo> iterator = selectPhotoList.iterator();

        while (iterator.hasNext()) {
            PhotoInfo temp = iterator.next();
            if (temp.getImageId() == info.getImageId()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // As in the navigation listener, a set trackSwitch turns the click into a no-op.
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.picker_image_preview_photos_select) {

            if (photoLists == null || firstDisplayImageIndex >= photoLists.size()) {
                return;
            }

            PhotoInfo info = photoLists.get(firstDisplayImageIndex);
            boolean isSelect = info.isChoose();

            // At or over the limit, only deselecting is allowed: with a limit of 9 and 9 chosen,
            // tapping an unchosen photo shows the toast formatted with 9 and returns, while
            // tapping a chosen one goes on to deselect it.
            if (selectPhotoList != null && selectPhotoList.size() >= mutiSelectLimitSize) {
                if (!isSelect) {
                    Toast.makeText(PickerAlbumPreviewActivity.this, String.format(getResources().getString(R.string.photo_image_exceed_max_image_select), mutiSelectLimitSize), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The flag on the shared PhotoInfo is flipped first, so photoLists reflects the change
            // even before selectPhotoList is updated.
            info.setChoose(!isSelect);

            updatePreviewSelectBtnStatus(!isSelect);

            if (!isSelect) {

                // The id check keeps a photo that is already in the selection from being added
                // twice.
                if (!checkSelectPhoto(info)) {
                    selectPhotoList.add(info);
                }

            } else {
                removeSelectPhoto(info);
            }

            updateSelectBtnStatus();

        } else if (v.getId() == R.id.picker_image_preview_orignal_image) {

            // The original-image button only ever selects: under the limit, it marks an unchosen
            // photo and adds it, and it never deselects.
            if ((selectPhotoList != null ? selectPhotoList.size(): 0) < mutiSelectLimitSize) {

                PhotoInfo info = photoLists.get(firstDisplayImageIndex);
                if (!info.isChoose()) {
                    info.setChoose(true);
                    selectPhotoList.add(info);
                    updateSelectBtnStatus();
                    updatePreviewSelectBtnStatus(true);
                }
            }

        }else if(v.getId() == R.id.nim_tv_send_button){

            // Returns just the selection, built by makeDataIntent with false as its second
            // argument.
            setResult(Activity.RESULT_OK, PickerContract.makeDataIntent(selectPhotoList, false));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // 点击返回回传数据
        setResult(RESULT_FROM_USER, PickerContract.makePreviewDataIntent(photoLists, selectPhotoList, false));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.photo_menu_send, menu);

        MenuItem itemSend = menu.findItem(R.id.nim_menu_send_button);
        // The send text lives in the menu item's action view, so it has to be looked up through
        // that view.
        View btnSendView = itemSend.getActionView();
        tvSendButton = (TextView) btnSendView.findViewById(R.id.nim_tv_send_button);
        tvSendButton.setOnClickListener(this);

        tvSendButton.setText(tvName);
        // Applies the enabled state that matches the selection already passed in.
        updateSelectBtnStatus();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MethodAgent.onActivityOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == R.id.nim_menu_send_button) {
            // Choosing the menu item with nothing selected picks the current photo and returns it
            // with RESULT_OK; with a non-empty selection it finishes without setting a result
            // here.
            if (selectPhotoList != null && selectPhotoList.size() == 0) {
                PhotoInfo info = photoLists.get(firstDisplayImageIndex);
                info.setChoose(true);
                selectPhotoList.add(info);
                setResult(Activity.RESULT_OK, PickerContract.makeDataIntent(selectPhotoList, false));
            }

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
