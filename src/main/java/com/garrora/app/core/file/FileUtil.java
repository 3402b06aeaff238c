/*
 * Scans the device's external image media store, newest first, and groups each image by the name
 * of the folder that directly contains it. One overload returns path items per folder; the other
 * returns image IDs per folder and fills a caller-supplied ID-to-path map as it goes. Both close
 * the cursor in a finally block. Both return a LinkedHashMap whose key order follows the first,
 * and so newest, image seen in each folder.
 */
package com.garrora.app.core.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.garrora.app.core.file.bean.PhotoFileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class FileUtil {

    public static LinkedHashMap<String, ArrayList<PhotoFileItem>> getImageFolderList(Context context) {

        LinkedHashMap<String, ArrayList<PhotoFileItem>> photoFileItems = new LinkedHashMap<>();
        Cursor mCursor = null;
        try {
            String order = MediaStore.Images.Media.DATE_ADDED + " DESC";
            ContentResolver mContentResolver = context.getContentResolver();
            mCursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, order);
            photoFileItems.clear();
            if (mCursor != null && mCursor.moveToFirst()) {
                do {
                    String sdpath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Example: "/storage/emulated/0/DCIM/Camera/a.jpg" loses its file name here,
                    // giving "/storage/emulated/0/DCIM/Camera", and the next line keeps "Camera".
                    // Folders that share a last name under different parents fall into one key.
                    String pathlist = sdpath.substring(0, sdpath.lastIndexOf(File.separatorChar));
                    String pathf = pathlist.substring(pathlist.lastIndexOf(File.separatorChar) + 1);
                    ArrayList<PhotoFileItem> pathList = photoFileItems.get(pathf);
                    if (pathList == null) {
                        pathList = new ArrayList<>();
                    }
                    PhotoFileItem path = new PhotoFileItem();
                    path.setPath(sdpath);
                    pathList.add(path);
                    // This put registers a newly created list. For an existing key it stores the
                    // same list again, and a LinkedHashMap keeps that key in its original
                    // position.
                    photoFileItems.put(pathf, pathList);
                } while (mCursor.moveToNext());
            }
        } catch (SecurityException e) {
            // A missing storage read permission surfaces here as null rather than an empty map, so
            // callers must tell the two apart.
            return null;
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }

        return photoFileItems;
    }

    public static LinkedHashMap<String, ArrayList<Integer>> getImageFolderList(Context context, HashMap<Integer, String> imageUrlMaps) {

        LinkedHashMap<String, ArrayList<Integer>> photoFileItems = new LinkedHashMap<>();
        Cursor mCursor = null;

        try {
            String order = MediaStore.Images.Media.DATE_ADDED + " DESC";
            ContentResolver mContentResolver = context.getContentResolver();
            mCursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, order);
            photoFileItems.clear();
            if (mCursor != null && mCursor.moveToFirst()) {
                do {
                    Integer id = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media._ID));
                    String sdpath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // The caller's map is filled in place, so the per-folder ID lists can be
                    // resolved back to paths through it. Unlike the other overload, this one does
                    // not catch SecurityException.
                    imageUrlMaps.put(id, sdpath);
                    String pathlist = sdpath.substring(0, sdpath.lastIndexOf(File.separatorChar));
                    String pathf = pathlist.substring(pathlist.lastIndexOf(File.separatorChar) + 1);
                    ArrayList<Integer> pathList = photoFileItems.get(pathf);
                    if (pathList == null) {
                        pathList = new ArrayList<>();
                    }
                    pathList.add(id);
                    photoFileItems.put(pathf, pathList);
                } while (mCursor.moveToNext());
            }

        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }

        return photoFileItems;
    }
}
