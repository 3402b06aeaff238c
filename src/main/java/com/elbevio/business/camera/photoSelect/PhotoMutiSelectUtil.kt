/*
 * Opens an image-only, multi-select gallery picker that loads thumbnails with Glide and uses a
 * dark custom skin, then reads the chosen media back out of the result Intent. The selection is
 * returned in one of two ways: through a listener when one is given, or otherwise through the
 * activity's onActivityResult under the request code, where the two getSelectPhotoResult helpers
 * unpack it. getStyle builds four sub-styles that share one bar color, so the title bar, system
 * bars and bottom bars match. getMainPermissions only supplies a permission list for callers to
 * request.
 */
package com.elbevio.business.camera.photoSelect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.business.R

/**
 * 多图选择.相册
 */
object PhotoMutiSelectUtil {

    /**
     * 打开相册选择图片
     * 有 [callback] 时通过回调返回结果，否则以 [requestCode] 返回
     */
    fun selectPhoto(
        activity: Activity,
        imgCount: Int,
        requestCode: Int,
        callback: OnResultCallbackListener<LocalMedia>? = null
    ) {
        // A finishing activity makes the call return silently, so no picker opens and neither the
        // callback nor onActivityResult ever fires.
        if (activity.isFinishing) {
            return
        }
        // Any exception while building or launching the selector is only printed, so the caller
        // gets no result and no error signal.
        try {
            // Images only, no camera tile in the grid, at most imgCount picks, and tapping an item
            // previews it.
            val model: PictureSelectionModel = PictureSelector.create(activity as Context)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setMaxSelectNum(imgCount)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)
                .setSelectorUIStyle(getStyle(activity))
            // When a callback is given, requestCode is ignored; otherwise the result Intent must
            // be read with the helpers below.
            if (callback != null) {
                model.forResult(callback)
            } else {
                model.forResult(requestCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new array is built on each call, and nothing here requests or checks these permissions.
     */
    fun getMainPermissions(): Array<String> {
        return arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    /**
     * Gives one Uri per selected item, in the selector's order, parsing media.path as it stands;
     * an empty selection yields an empty list.
     */
    fun getSelectPhotoResultUri(data: Intent?): List<Uri> {
        val list = mutableListOf<Uri>()
        // data is passed to obtainSelectorList as is, including when it is null.
        for (media in PictureSelector.obtainSelectorList(data)) {
            list.add(Uri.parse(media.path))
        }
        return list
    }

    /**
     * Returns the library's list unchanged, so it is nullable as declared and has the same order
     * as the Uri helper.
     */
    fun getSelectPhotoResultLocalMedia(data: Intent?): ArrayList<LocalMedia>? {
        return PictureSelector.obtainSelectorList(data)
    }

    /**
     * 相册选择器界面样式
     */
    private fun getStyle(activity: Activity): PictureSelectorStyle {
        // Each sub-style is filled in below and only takes effect once it is assigned to style at
        // the end.
        val style = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        val selectMainStyle = SelectMainStyle()
        val albumWindowStyle = AlbumWindowStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        val resources = activity.resources
        // barColor is reused for the title, preview title, status bar, navigation bar and both
        // bottom bars; listBackgroundColor is used only for the main grid.
        val barColor = ResourcesCompat.getColor(resources, R.color.COLOR_33333, null)
        val listBackgroundColor = ResourcesCompat.getColor(resources, R.color.COLOR_2F2F2F, null)
        val context: Context = activity
        // Heights are converted from dp to px, so the 44dp title bar and the 60dp bottom bar scale
        // with screen density.
        titleBarStyle.setTitleBarHeight(ScreenUtil.dip2px(context, 44f))
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white, which is the value of every text color
        // set here.
        titleBarStyle.setTitleTextColor(-1)
        titleBarStyle.setTitleBackgroundColor(barColor)
        titleBarStyle.setTitleTextSize(16)
        titleBarStyle.setHideCancelButton(true)
        titleBarStyle.setPreviewTitleBackgroundColor(barColor)
        selectMainStyle.setStatusBarColor(barColor)
        selectMainStyle.setNavigationBarColor(barColor)
        selectMainStyle.setAdapterCameraDrawableTop(R.drawable.basewebview_photo_selector_camera_icon)
        selectMainStyle.setAdapterCameraTextSize(16)
        selectMainStyle.setAdapterCameraTextColor(-1)
        selectMainStyle.setPreviewSelectTextColor(-1)
        selectMainStyle.setSelectNumberStyle(false)
        selectMainStyle.setMainListBackgroundColor(listBackgroundColor)
        selectMainStyle.setSelectBackground(R.drawable.basewebview_photo_checker_selector)
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.basewebview_photo_select_default_bg)
        selectMainStyle.setSelectNormalTextColor(-1)
        selectMainStyle.setSelectNormalTextSize(14)
        selectMainStyle.setSelectBackgroundResources(R.drawable.basewebview_photo_select_bg)
        selectMainStyle.setSelectTextColor(-1)
        albumWindowStyle.setAlbumAdapterItemBackground(R.drawable.basewebview_photo_album_selector)
        albumWindowStyle.setAlbumAdapterItemTitleColor(-1)
        albumWindowStyle.setAlbumAdapterItemTitleSize(16)
        bottomNavBarStyle.setBottomNarBarHeight(ScreenUtil.dip2px(context, 60f))
        bottomNavBarStyle.setBottomNarBarBackgroundColor(barColor)
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(barColor)
        bottomNavBarStyle.setBottomPreviewNormalTextColor(-1)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(-1)
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        bottomNavBarStyle.setBottomEditorTextSize(14)
        bottomNavBarStyle.setBottomEditorTextColor(-1)
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomOriginalDrawableLeft(0)
        // Removing any of these assignments leaves that part of the picker in the library's
        // default look, even though its setters above ran.
        style.selectMainStyle = selectMainStyle
        style.titleBarStyle = titleBarStyle
        style.bottomBarStyle = bottomNavBarStyle
        style.albumWindowStyle = albumWindowStyle
        return style
    }
}
