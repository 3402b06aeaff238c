package com.garrora.xes.app.picker.album.model;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The extras the picker screens hand each other and their callers: the chosen items ("photo_list",
 * what a caller reads), the items a preview pages through, and whether originals are to be sent.
 */
public class PickerContract {
    public static final String EXTRA_PHOTO_LIST = "photo_list";
    public static final String EXTRA_PREVIEW_PHOTO_LIST = "preview_photo_list";
    public static final String EXTRA_SELECT_PHOTO_LIST = "select_photo_list";
    public static final String EXTRA_IS_ORIGINAL = "is_original";

    public static Intent makeDataIntent(List<PhotoInfo> selectPhotos, boolean isOriginal) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PHOTO_LIST, new ArrayList<>(selectPhotos));
        intent.putExtra(EXTRA_IS_ORIGINAL, isOriginal);
        return intent;
    }

    public static Intent makePreviewDataIntent(List<PhotoInfo> photos, List<PhotoInfo> selectPhotos) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PREVIEW_PHOTO_LIST, new ArrayList<>(photos));
        intent.putExtra(EXTRA_SELECT_PHOTO_LIST, new ArrayList<>(selectPhotos));
        return intent;
    }

    public static Intent makePreviewDataIntent(List<PhotoInfo> photos, List<PhotoInfo> selectPhotos, boolean isOriginal) {
        Intent intent = makePreviewDataIntent(photos, selectPhotos);
        intent.putExtra(EXTRA_IS_ORIGINAL, isOriginal);
        return intent;
    }

    public static List<PhotoInfo> getPhotos(Intent intent) {
        return list(intent.getSerializableExtra(EXTRA_PREVIEW_PHOTO_LIST));
    }

    public static List<PhotoInfo> getSelectPhotos(Intent intent) {
        return list(intent.getSerializableExtra(EXTRA_SELECT_PHOTO_LIST));
    }

    @SuppressWarnings("unchecked")
    private static List<PhotoInfo> list(Serializable extra) {
        return extra instanceof List ? (List<PhotoInfo>) extra : new ArrayList<>();
    }
}
