package com.elbevio.haibianonline.activity.practice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.elbevio.haibianonline.ActivityResultHelper;
import com.elbevio.haibianonline.activity.SeaBaseActivity;
import com.elbevio.haibianonline.fragment.PhotoAlbumFragment;
import com.elbevio.haibianonline.fragment.PhotoFolderFragment;
import com.elbevio.jazhanghui.activity.R;
import com.garrora.app.core.file.bean.PhotoFileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo album a practice answer picks its photo from (ActivityResultHelper.openAlbum): the
 * folders first, then the photos of the folder chosen. The chosen photo's path goes back to the
 * caller in the "path" extra; leaving the folders cancels.
 */
public class AlbumActivity extends SeaBaseActivity {

    private final List<PhotoFileItem> photoList = new ArrayList<>();
    private String albumTitle;
    private int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new PhotoFolderFragment())
                    .commit();
        }
    }

    public void showFolderPhotos(String folderName, List<PhotoFileItem> photos) {
        albumTitle = folderName;
        photoList.clear();
        if (photos != null) {
            photoList.addAll(photos);
        }
        selectedPosition = -1;
        PhotoAlbumFragment fragment = new PhotoAlbumFragment();
        fragment.setTitle(folderName);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public List<PhotoFileItem> getPhotoList() {
        return photoList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** A photo tapped: it becomes the chosen one, or, when it already was, nothing is chosen. */
    public void onItemChecked(int position) {
        selectedPosition = selectedPosition == position ? -1 : position;
    }

    public void onPathSelected(String path) {
        ActivityResultHelper.finishWithResult(this, new Intent().putExtra("path", path));
    }

    /** Back from the photos: the folders again. */
    public void onNavBack() {
        getSupportFragmentManager().popBackStack();
    }

    /** Back from the folders: nothing chosen. */
    public void onFolderNavBack() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
