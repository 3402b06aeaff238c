/*
 * Shows a full-screen, swipeable preview of album photos, one PreviewPhotoFragment per page, and
 * lets the user change which photos are selected before handing the selection back. Callers open
 * it through one of three start methods, each of which sets a preview type in the intent. onCreate
 * sets up the toolbar and status bar, then proceedExtras reads the intent, copies lists from the
 * PhotoData store into photoLists and selectPhotoList, builds the pages and links page changes to
 * the selection badge. Tapping the badge flips a photo's chosen flag and adds it to or removes it
 * from selectPhotoList. The send button returns that list with RESULT_OK, while back returns it
 * with RESULT_FROM_USER_NEW.
 */
package com.garrora.xes.app.picker.album.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.helper.ToolBarOptions;
import com.garrora.xes.app.picker.album.model.PhotoData;
import com.garrora.xes.app.picker.album.model.PhotoInfo;
import com.garrora.xes.app.picker.album.model.PickerContract;
import com.garrora.xes.app.picker.album.ui.fragment.PreviewPhotoFragment;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * description: 选择器图片预览页面
 */
@SuppressWarnings("ALL")
public class PickerAlbumPreviewActivityNew extends AppCompatActivity implements View.OnClickListener {
    /**
     * The adapter reads this list on demand, so it must be filled before setAdapter is called in
     * proceedExtras.
     */
    protected List<PreviewPhotoFragment> mFragmentList = new ArrayList<>(); // fragment列表
    protected FragmentPagerAdapter mFragmentPagerAdapter;
    private Toolbar toolbar;
    /**
     * Holds the file of the first selected photo in single-photo preview; sending is refused if
     * this file no longer exists.
     */
    private File mFile;

    private ViewPager mPhotoViewPager;
    /**
     * Order matters: the badge shows indexOf plus one as the photo's selection number.
     */
    private List<PhotoInfo> selectPhotoList = new ArrayList<>(); // 已选择的图片（返回已选）
    /**
     * Badge lookups and toggles index this list by page. In selected preview it is a copy of the
     * selection; otherwise it holds the stored "photos" list.
     */
    private List<PhotoInfo> photoLists = new ArrayList<>(); // 朋友圈加入的数据

    /**
     * Only the total-preview start puts this extra; the other paths leave it at 0.
     */
    private int firstDisplayImageIndex = 0; // 当前第一个显示的位置
    /**
     * Falls back to 9 when the caller passes no limit, as in single-photo preview.
     */
    private int mutiSelectLimitSize; // 图片最大选择数量
    private TextView tvSendButton; // 完成
    private TextView mTvPreviewSelect; // 预览选择框
    private String tvCompleteName; // 完成的Title
    /**
     * Is 1, 2 or 3 from the start methods, or -1 when the extra is missing; with -1 no pages are
     * built.
     */
    private int mType = -1;
    private static final int TOTAL_PREVIEW = 1; // 全部预览
    private static final int SELECTED_PREVIEW = 2; // 选中预览
    private static final int SINGLE_PHOTO_PREVIEW = 3;//预览单独的图
    /**
     * Updated on every page selection so that a badge tap acts on the photo currently on screen.
     */
    private int mCurrectPosition = 0; //当前页

    public PickerAlbumPreviewActivityNew() {
        // getItem and getCount read mFragmentList each time they are called, so the adapter
        // reflects the list as it is when the pager asks.
        mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };
    }

    /**
     * 预览全部的照片页面
     *
     * @param firstDisplayImageIndex 打开相册默认显示的图片索引
     * @param supportOrigin          是否支持原图
     * @param isOrigin               是否原图
     * @param multiSelectSizeLimit   可以选择图片的最多张数
     * @param text                   text ""默认完成 非空显示完成（number/photo_mutli_select_total 条）
     */
    public static void start(Activity activity, int firstDisplayImageIndex, boolean supportOrigin, boolean isOrigin, int multiSelectSizeLimit, String text) {
        // Total preview uses request code 5 and type 1, so the caller can tell its result apart
        // from the other two start paths, which use code 8.
        Intent intent = new Intent();
        intent.setClass(activity, PickerAlbumPreviewActivityNew.class);
        intent.putExtra("current_pos", firstDisplayImageIndex);
        intent.putExtra("support_original", supportOrigin);
        intent.putExtra("is_original", isOrigin);
        intent.putExtra("muti_select_size_limit", multiSelectSizeLimit);
        intent.putExtra("text-name", text);
        intent.putExtra("previewType", 1);
        activity.startActivityForResult(intent, 5);
    }

    /**
     * 预览选择的照片页面
     *
     * @param supportOrigin        是否支持原图
     * @param isOrigin             是否原图
     * @param multiSelectSizeLimit 可以选择图片的最多张数
     * @param text                 text ""默认完成 非空显示完成（number/photo_mutli_select_total 条）
     */
    public static void start(Activity activity, boolean supportOrigin, boolean isOrigin, int multiSelectSizeLimit, String text) {
        // No current_pos is put, so the first page is 0.
        Intent intent = new Intent();
        intent.putExtra("support_original", supportOrigin);
        intent.putExtra("is_original", isOrigin);
        intent.putExtra("muti_select_size_limit", multiSelectSizeLimit);
        intent.putExtra("text-name", text);
        intent.putExtra("previewType", 2);
        intent.setClass(activity, PickerAlbumPreviewActivityNew.class);
        activity.startActivityForResult(intent, 8);
    }

    /**
     * 单独预览一张照片
     *
     * @param activity
     * @param completeText 这里传""
     */
    public static void startSinglePreview(Activity activity, String completeText) {
        // Only the button text and the type are sent; the single page is built from the stored
        // selection list.
        Intent intent = new Intent();
        intent.putExtra("text-name", completeText);
        intent.putExtra("previewType", SINGLE_PHOTO_PREVIEW);
        intent.setClass(activity, PickerAlbumPreviewActivityNew.class);
        activity.startActivityForResult(intent, 8);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_image_preview_activity_new);
        ToolBarOptions options = new ToolBarOptions();
        options.navigateId = R.drawable.photo_iv_back_icon;
        // Must run before the lines below, because it assigns the toolbar field they use.
        setToolBar(R.id.toolbar, options);
        // Both branches make the toolbar transparent; only API 23 and above also request a light
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            StatusBarCompat.setLightStatusBar(this, true);
        } else {
            toolbar.setBackgroundColor(Color.TRANSPARENT);
        }
        StatusBarCompat.setStatusBarTranslucent(this);//沉浸式状态栏
        // Runs after setContentView, because initUI inside it looks up views in that layout.
        proceedExtras();
    }

    private void setToolBar(int toolBarId, ToolBarOptions options) {
        toolbar = findViewById(toolBarId);
        toolbar.setTitle("");
        TextView view = findViewById(R.id.tv_title);
        if (options.titleId != 0) {
            view.setText(options.titleId);
        }
        // Checked after titleId, so a non-empty titleString overrides it when both are set.
        if (!TextUtils.isEmpty(options.titleString)) {
            view.setText(options.titleString);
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
                    // When MethodAgent.trackSwitch is set, the click is only reported and back
                    // navigation is skipped.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    onBackPressed();
                }
            });
        }
    }

    private void proceedExtras() {
        Intent intent = getIntent();
        firstDisplayImageIndex = intent.getIntExtra("current_pos", 0);
        mutiSelectLimitSize = intent.getIntExtra("muti_select_size_limit", 9);
        mType = intent.getIntExtra("previewType", -1);
        // 完成按钮文字
        if (TextUtils.isEmpty(intent.getStringExtra("text-name"))) {
            // An empty or missing extra falls back to the default button text resource.
            tvCompleteName = getString(R.string.photo_complete_new);
        } else {
            tvCompleteName = intent.getStringExtra("text-name");
        }

        // Selected preview pages through the selection, so its pages index a copy of that list.
        List<PhotoInfo> list = PhotoData.getInstance().retrieve(mType == SELECTED_PREVIEW ? "hasSelectList" : "photos");
        // photoLists stays empty if the store returns nothing, and the guards in updateTitleSelect
        // and onClick then do nothing.
        if (!ListUtils.isEmpty(list)) { // 初始化朋友圈加入的数据
            photoLists.addAll(list);
        }

        List<PhotoInfo> hasSelect = PhotoData.getInstance().retrieve("hasSelectList");
        if (!ListUtils.isEmpty(hasSelect)) { // 初始化已选择的数据
            // Clearing first makes the stored selection replace, not extend, this list.
            selectPhotoList.clear();
            selectPhotoList.addAll(hasSelect);
        }
        // 初始化界面组件
        initUI();
        // 初始化ViewPager数据
        mFragmentList.clear();
        // Total preview pages come from photoLists; selected and single preview pages come from
        // selectPhotoList. In selected preview both lists start with the same items, so a page
        // index is valid for photoLists too.
        switch (mType) {
            case TOTAL_PREVIEW:
                for (PhotoInfo photoInfo : photoLists) {
                    PreviewPhotoFragment fragment = PreviewPhotoFragment.newInstance(photoInfo);
                    mFragmentList.add(fragment);
                }
                break;
            case SELECTED_PREVIEW:
            case SINGLE_PHOTO_PREVIEW:
                for (PhotoInfo photoInfo : selectPhotoList) {
                    PreviewPhotoFragment fragment = PreviewPhotoFragment.newInstance(photoInfo);
                    mFragmentList.add(fragment);
                }
                break;
            default:
                break;
        }
        mPhotoViewPager.setAdapter(mFragmentPagerAdapter);

        switch (mType) {
            case TOTAL_PREVIEW: // 跳到指定位置
                mCurrectPosition = firstDisplayImageIndex;
                updateTitleSelect(mCurrectPosition);
                // Called after setAdapter so the target page exists. For example, index 4 opens on
                // the fifth photo, and its badge is filled from photoLists.get(4).
                mPhotoViewPager.setCurrentItem(firstDisplayImageIndex, true);
                break;
            case SELECTED_PREVIEW:
                mCurrectPosition = 0;
                updateTitleSelect(mCurrectPosition);
                break;
            // Hides the badge and keeps the first selected photo's file for the existence check on
            // send; the missing break falls into default, which does nothing.
            case SINGLE_PHOTO_PREVIEW:
                mTvPreviewSelect.setVisibility(View.GONE);
                if (!ListUtils.isEmpty(selectPhotoList)) {
                    PhotoInfo info = selectPhotoList.get(0);
                    mFile = new File(info.getAbsolutePath());
                }
            default:
                break;
        }
        // 监听ViewPager切换
        mPhotoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                // Keeps the position in step with the pager, so onClick toggles the photo being
                // viewed.
                mCurrectPosition = position;
                updateTitleSelect(position);
            }
        });
    }

    /**
     * 初始化界面组件
     */
    private void initUI() {
        mPhotoViewPager = (ViewPager) findViewById(R.id.pick_viewPager);
        mTvPreviewSelect = (TextView) findViewById(R.id.picker_image_preview_photos_select);
        mTvPreviewSelect.setOnClickListener(this);
    }

    /**
     * 更新Title上方的选择区域（选择状态及位置）
     */
    private void updateTitleSelect(int position) {
        // A position past the end of photoLists leaves the badge as it was.
        if (photoLists != null && position < photoLists.size()) {
            PhotoInfo photoInfo = photoLists.get(position);
            boolean isChoose = photoInfo.isChoose();
            if (isChoose) {
                mTvPreviewSelect.setSelected(true);
                // For example, with selection [A, B, C] and page B shown, indexOf gives 1 and the
                // badge reads "2".
                int pos = selectPhotoList.indexOf(photoInfo); // 获得当前选中图片的选中位置
                mTvPreviewSelect.setText(String.valueOf(pos + 1));
            } else {
                mTvPreviewSelect.setSelected(false);
                mTvPreviewSelect.setText("");
            }
        }
    }


    /**
     * 更新发送按钮状态
     */
    private void changeSelectBtnStatus() {
        int size = selectPhotoList.size();
        // In selected preview, deselected photos can still sit in the list until send, so only
        // entries with the chosen flag are counted. For example, 3 entries with one cleared gives
        // "(2)".
        if (mType == SELECTED_PREVIEW) {
            int index = 0;
            for (PhotoInfo info : selectPhotoList) {
                if (info.isChoose()) {
                    index++;
                }
            }
            size = index;
        }
        // With nothing selected, the button is disabled and shows the plain text without a count.
        if (size > 0) {
            tvSendButton.setEnabled(true);
            tvSendButton.setSelected(true);
            tvSendButton.setText(tvCompleteName + "(" + size + ")");
        } else {
            tvSendButton.setEnabled(false);
            tvSendButton.setSelected(false);
            tvSendButton.setText(tvCompleteName);
        }
    }

    /**
     * 更新选择状态及位置
     *
     * @param isChoose
     */
    private void updatePreviewSelectBtnStatus(boolean isChoose, PhotoInfo photoInfo) {
        if (isChoose) {
            mTvPreviewSelect.setSelected(true);
            int pos = selectPhotoList.indexOf(photoInfo); // 获得当前选中图片的选中位置
            mTvPreviewSelect.setText(String.valueOf(pos + 1));
        } else {
            mTvPreviewSelect.setSelected(false);
            mTvPreviewSelect.setText("");
        }
    }

    /**
     * 检查选择图片，去重
     */
    private boolean checkSelectPhoto(PhotoInfo photoInfo) {
        boolean isHave = false;
        for (int i = 0; i < selectPhotoList.size(); i++) {
            PhotoInfo tempInfo = selectPhotoList.get(i);
            // Photos are matched by image id, so a different PhotoInfo object for the same image
            // counts as already selected.
            if (tempInfo.getImageId() == photoInfo.getImageId()) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * 移除选择的图片
     *
     * @param photoInfo
     */
    private void removeSelectPhoto(PhotoInfo photoInfo) {
        Iterator<PhotoInfo> photoInfoIterator = selectPhotoList.iterator();
        while (photoInfoIterator.hasNext()) {
            PhotoInfo tmp = photoInfoIterator.next();
            // Removes every entry with a matching id, not only the first one.
            if (tmp.getImageId() == photoInfo.getImageId()) {
                photoInfoIterator.remove();
            }
        }
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.picker_image_preview_photos_select) {  // 点击选择按钮
            // In total preview this guard checks the starting index, not the current page.
            if (mType == TOTAL_PREVIEW) {
                if (photoLists == null || firstDisplayImageIndex >= photoLists.size()) {
                    return;
                }
            }
            if (mType == SELECTED_PREVIEW && ListUtils.isEmpty(selectPhotoList)) {
                return;
            }
            if (ListUtils.isEmpty(photoLists)) {
                return;
            }
            // For every preview type the photo is taken from photoLists at the current page.
            PhotoInfo photoInfo = photoLists.get(mCurrectPosition);
            boolean isChoose = photoInfo.isChoose();
            /** 图片最大选择张数提示 */
            if (selectPhotoList != null && selectPhotoList.size() >= mutiSelectLimitSize && !isChoose) {
                // The limit only blocks adding. With a limit of 9 and 9 selected, tapping an
                // unchosen photo shows the toast, but tapping a chosen one still removes it.
                Toast.makeText(this, String.format(getResources().getString(R.string.photo_image_exceed_max_image_select), mutiSelectLimitSize), Toast.LENGTH_SHORT).show();
                return;
            }
            // 选择状态取反
            photoInfo.setChoose(!isChoose);
            // isChoose still holds the value from before the flip, so this branch handles a photo
            // that has just been selected.
            if (!isChoose) {
                if (!checkSelectPhoto(photoInfo)) { // 不重复，添加
                    selectPhotoList.add(photoInfo);
                }
            } else {
                removeSelectPhoto(photoInfo);
            }
            // Runs after the list changes, so a photo just added as the fourth selection shows
            // "4".
            updatePreviewSelectBtnStatus(!isChoose, photoInfo);
            changeSelectBtnStatus();
        } else if (v.getId() == R.id.nim_tv_send_button) {
            // Drops the entries the user deselected here, so only chosen photos are returned.
            if (mType == SELECTED_PREVIEW) {
                Iterator<PhotoInfo> photoInfoIterator = selectPhotoList.iterator();
                while (photoInfoIterator.hasNext()) {
                    PhotoInfo tmp = photoInfoIterator.next();
                    if (!tmp.isChoose()) {
                        photoInfoIterator.remove();
                    }
                }
            }
            // Type 3 is single-photo preview; if its file has been deleted, a toast is shown and
            // the screen stays open.
            if (mType == 3) {
                if (mFile != null && !mFile.exists()) {
                    ToastUtil.show(this, getString(R.string.photo_pic_not_exit));
                    return;
                }
            }

            // The returned intent carries the selection as it stands after the changes above.
            Intent intent = PickerContract.makeDataIntent(selectPhotoList, false);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 返回点击
     */
    @Override
    public void onBackPressed() {
        // Single-photo preview closes without setting a result; the other types return the current
        // selection with result code 2 and an empty first list.
        if (mType != SINGLE_PHOTO_PREVIEW) {
            setResult(RESULT_FROM_USER_NEW, PickerContract.makePreviewDataIntent(new ArrayList<PhotoInfo>(), selectPhotoList, false));
        }
        finish();
    }

    public static final int RESULT_FROM_USER_NEW = 2;

    /**
     * 创建菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.photo_menu_send, menu);
        MenuItem menuItem = menu.findItem(R.id.nim_menu_send_button);
        // The send button lives inside the menu item's action view, and it is assigned only here.
        tvSendButton = menuItem.getActionView().findViewById(R.id.nim_tv_send_button);
        tvSendButton.setOnClickListener(this);
        tvSendButton.setText(tvCompleteName);
        tvSendButton.setBackground(getDrawable(R.drawable.photo_btn_selector));
        tvSendButton.setTextColor(Color.WHITE);
        // In single-photo preview the button is always enabled, whatever the selection count.
        if (mType == 3) {
            tvSendButton.setSelected(true);
            tvSendButton.setEnabled(true);
        } else {
            changeSelectBtnStatus();
        }

        return true;
    }

    /**
     * 菜单点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MethodAgent.onActivityOptionsItemSelected(item);
        if (item.getItemId() == R.id.nim_menu_send_button) {
            // When nothing is selected, the photo at the starting index (not the current page) is
            // marked chosen and returned. If photos are already selected, the activity finishes
            // without setting a result here.
            if (selectPhotoList != null && selectPhotoList.size() == 0) {
                // 未添加预览图片，默认直接发送该张图片
                PhotoInfo photoInfo = photoLists.get(firstDisplayImageIndex);
                photoInfo.setChoose(true);
                selectPhotoList.add(photoInfo);
                Intent intent = PickerContract.makeDataIntent(selectPhotoList, false);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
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
