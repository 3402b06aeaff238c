package com.elbevio.haibianonline.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elbevio.haibianonline.ActivityResultHelper;
import com.elbevio.haibianonline.SeasideSignIn;
import com.elbevio.haibianonline.activity.practice.AlbumActivity;
import com.elbevio.haibianonline.activity.practice.PracticeDetailActivity;
import com.garrora.app.core.file.bean.PhotoFileItem;
import com.garrora.app.seaside.R;
import com.garrora.xes.business.UserTap;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Practice uploads on the practice page: a spoken answer goes through the speech evaluator, a photo answer through the album or the camera. */
@RunWith(RobolectricTestRunner.class)
public class PracticeUploadTest {

    @Before
    public void setUp() {
        SeasideSignIn.signIn("255");
    }

    @After
    public void tearDown() {
        SeasideSignIn.signOut();
    }

    private static PracticeDetailActivity host(Fragment fragment) {
        PracticeDetailActivity activity = Robolectric.buildActivity(PracticeDetailActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void aSpokenAnswerEndsInTheEvaluatorsErrorAndTheRecordingIsReset() {
        // question type 12 records a fixed sentence when the page gave no text (the arguments go to the
        // practice page's url, uuid, status and question type)
        PracticeUploadVoiceFragment fragment = new PracticeUploadVoiceFragment("http://practice.example/q1", "q1", 1, 12);
        PracticeDetailActivity activity = host(fragment);
        // the user has allowed the microphone and the storage; recording waits for both
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View start = fragment.getView().findViewById(R.id.ll_start_record);
        UserTap.tap(start);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("speech evaluation engine not available"));
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.tv_finish).getVisibility());
    }

    @Test
    public void aPhotoFromTheAlbumThatIsGoneIsRefusedAndTheCameraIsAskedForAFile() {
        PracticeUploadImageFragment fragment = new PracticeUploadImageFragment("http://practice.example/q2");
        PracticeDetailActivity activity = host(fragment);
        fragment.onActivityResult(ActivityResultHelper.REQUEST_ALBUM, Activity.RESULT_OK, new Intent().putExtra("path", "/nowhere/photo.jpg"));
        assertEquals(activity.getString(R.string.photo_notexist), ShadowToast.getTextOfLatestToast());

        // a camera app is there: choosing the camera asks it for a photo into a file
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "camera.example.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(capture, camera);
        UserTap.tap(fragment.getView().findViewById(R.id.uploadImage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        UserTap.tap(dialog.findViewById(R.id.selectCamera));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        assertNotNull(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // the album opens the app's album page
        UserTap.tap(fragment.getView().findViewById(R.id.uploadImage));
        UserTap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.selectAlbum));
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // the fragment's own request code is in the low 16 bits
        assertEquals(ActivityResultHelper.REQUEST_ALBUM, album.requestCode & 0xffff);
        assertEquals(AlbumActivity.class.getName(),
                activity.getPackageManager().resolveActivity(album.intent, 0).activityInfo.name);
    }

    @Test
    public void theAlbumHandsBackTheCheckedPhotosPath() {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, new Intent(ActivityResultHelper.ACTION_ALBUM)).setup().get();
        PhotoFileItem first = new PhotoFileItem();
        first.setPath("/sdcard/DCIM/a.jpg");
        PhotoFileItem second = new PhotoFileItem();
        second.setPath("/sdcard/DCIM/b.jpg");
        // a folder row tapped
        album.showFolderPhotos("DCIM", Arrays.asList(first, second));
        shadowOf(Looper.getMainLooper()).idle();
        View page = album.getSupportFragmentManager().findFragmentById(com.elbevio.jazhanghui.activity.R.id.fragment_container).getView();
        UserTap.tap(page.findViewById(R.id.use_it));
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = page.findViewById(R.id.recyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        UserTap.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        UserTap.tap(page.findViewById(R.id.use_it));
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals("/sdcard/DCIM/b.jpg", shadowOf(album).getResultIntent().getStringExtra("path"));
    }
}
