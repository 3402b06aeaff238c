package com.elbevio.haibianonline;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import java.io.File;

/**
 * Opens the pages the seaside screens lead to and hands results back. The callers fill only the
 * extras; the page is named here by an action that a screen answers to. A page no screen answers
 * to is not opened.
 */
public class ActivityResultHelper {

    /** Result of the album page: the chosen photo's path in the "path" extra. */
    public static final int REQUEST_ALBUM = 12;
    /** Result of the camera: the photo is written to the uri openCamera returns. */
    public static final int REQUEST_CAMERA = 11;

    /** Course filter: gradeId, subjectId and labelId (ints). */
    public static final String ACTION_COURSE_FILTER = "com.elbevio.haibianonline.action.COURSE_FILTER";
    /** Practice list of a subject: its name in "title". */
    public static final String ACTION_PRACTICE_LIST = "com.elbevio.haibianonline.action.PRACTICE_LIST";
    /** Photo album: answers with the chosen photo's "path". */
    public static final String ACTION_ALBUM = "com.elbevio.haibianonline.action.ALBUM";

    public static boolean startActivity(Intent intent, Context context) {
        intent.setAction(ACTION_COURSE_FILTER).setPackage(context.getPackageName());
        return start(context, intent);
    }

    public static boolean launchActivity(Activity activity, Intent intent) {
        intent.setAction(ACTION_PRACTICE_LIST).setPackage(activity.getPackageName());
        return start(activity, intent);
    }

    /**
     * Shows the page of the "url" extra; an empty url opens nothing.
     */
    public static boolean openWebPage(Activity activity, Intent intent) {
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(url));
        return start(activity, intent);
    }

    public static void openAlbum(Fragment fragment) {
        Intent intent = new Intent(ACTION_ALBUM).setPackage(fragment.getActivity().getPackageName());
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            fragment.startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    /**
     * Asks the camera for a photo into a new file of the pictures folder and returns that file's
     * uri (the result comes with REQUEST_CAMERA); null when no camera app answers.
     */
    public static Uri openCamera(Fragment fragment) {
        Activity activity = fragment.getActivity();
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        Uri uri = Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
        return uri;
    }

    public static void finishWithResult(Activity activity, Intent intent) {
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
