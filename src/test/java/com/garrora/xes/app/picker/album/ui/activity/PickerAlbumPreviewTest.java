package com.garrora.xes.app.picker.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.model.PhotoInfo;
import com.garrora.xes.app.picker.album.model.PickerContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The album picker in multi mode: a photo tapped in the grid opens the preview over the album;
 * selecting it there and sending hands the selection back through the picker to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerAlbumPreviewTest {

    private static PhotoInfo photo(File dir, int id) throws Exception {
        File f = new File(dir, "p" + id + ".jpg");
        f.createNewFile();
        PhotoInfo p = new PhotoInfo();
        p.setImageId(id);
        p.setAbsolutePath(f.getAbsolutePath());
        p.setFilePath("file://" + f.getAbsolutePath());
        return p;
    }

    @Test
    public void photoSelectedInPreviewIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent open = new Intent(app, PickerAlbumActivityNew.class)
                .putExtra("muti_select_mode", true).putExtra("muti_select_size_limit", 3)
                .putExtra("type", PickerAlbumActivityNew.PHOTO_TYPE).putExtra("text-name", "Send");
        PickerAlbumActivityNew album = Robolectric.buildActivity(PickerAlbumActivityNew.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<PhotoInfo> shown = new ArrayList<>();
        shown.add(photo(app.getCacheDir(), 1));
        shown.add(photo(app.getCacheDir(), 2));
        album.onPhotoSingleClick(shown, 1);
        ShadowActivity.IntentForResult toPreview = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(PickerAlbumPreviewActivityNew.class.getName(), toPreview.intent.getComponent().getClassName());

        PickerAlbumPreviewActivityNew preview = Robolectric.buildActivity(PickerAlbumPreviewActivityNew.class, toPreview.intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        preview.findViewById(R.id.picker_image_preview_photos_select).performClick();
        preview.findViewById(R.id.toolbar).findViewById(R.id.nim_tv_send_button).performClick();
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());

        shadowOf(album).receiveResult(toPreview.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertTrue(album.isFinishing());
        @SuppressWarnings("unchecked")
        List<PhotoInfo> picked = (List<PhotoInfo>) shadowOf(album).getResultIntent()
                .getSerializableExtra(PickerContract.EXTRA_PHOTO_LIST);
        assertEquals(1, picked.size());
        assertEquals(shown.get(1).getAbsolutePath(), picked.get(0).getAbsolutePath());
    }

    @Test
    public void theSelectToggleInTheSelectedPreviewActsOnThePhotoShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent open = new Intent(app, PickerAlbumActivityNew.class).putExtra("muti_select_mode", true)
                .putExtra("type", PickerAlbumActivityNew.PHOTO_TYPE);
        PickerAlbumActivityNew album = Robolectric.buildActivity(PickerAlbumActivityNew.class, open).setup().get();
        List<PhotoInfo> shown = new ArrayList<>();
        shown.add(photo(app.getCacheDir(), 1));
        shown.add(photo(app.getCacheDir(), 2));
        // the second photo is selected in the album's preview and the selection taken back
        album.onPhotoSingleClick(shown, 1);
        ShadowActivity.IntentForResult toAll = shadowOf(album).getNextStartedActivityForResult();
        PickerAlbumPreviewActivityNew all = Robolectric.buildActivity(PickerAlbumPreviewActivityNew.class, toAll.intent).setup().get();
        all.findViewById(R.id.picker_image_preview_photos_select).performClick();
        all.onBackPressed();
        shadowOf(album).receiveResult(toAll.intent, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());

        album.findViewById(R.id.tv_preview).performClick();
        Intent toSelected = shadowOf(album).getNextStartedActivityForResult().intent;
        PickerAlbumPreviewActivityNew selected = Robolectric.buildActivity(PickerAlbumPreviewActivityNew.class, toSelected).setup().get();
        View select = selected.findViewById(R.id.picker_image_preview_photos_select);
        select.performClick();

        // its one page shows the second photo, which the tap unselects
        assertFalse(select.isSelected());
    }
}
