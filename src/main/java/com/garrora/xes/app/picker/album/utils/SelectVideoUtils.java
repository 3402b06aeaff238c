/*
 * Lists the device's videos from MediaStore, newest first, optionally only those of one exact MIME
 * type, and groups them into albums by bucket display name. Each row gets a thumbnail from up to
 * three sources, saved as a JPEG through saveBitmap, plus a size in KB. The returned list holds
 * albums in order of first appearance, while the HashMap only finds an existing album by name and
 * holds the same AlbumInfo objects. All querying, frame decoding and file writing happen
 * synchronously on the caller's thread.
 */
package com.garrora.xes.app.picker.album.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.picker.album.helper.storeage.StorageType;
import com.garrora.xes.app.picker.album.helper.storeage.StorageUtil;
import com.garrora.xes.app.picker.album.model.AlbumInfo;
import com.garrora.xes.app.picker.album.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取所有的视频列表
 */

public class SelectVideoUtils {

    public static List<AlbumInfo> getAllVideoInfos(Context _context, String mimeType) {
        String selection = null;
        String[] selectionArgs = null;
        // An empty mimeType leaves selection null, so every video is returned; otherwise only
        // exact matches such as VideoType.MP4.
        if (!StringUtil.isEmpty(mimeType)) {//过滤不用格式
            selection = MediaStore.Video.Media.MIME_TYPE + "=?";
            selectionArgs = new String[]{mimeType};
        }
        HashMap<String, AlbumInfo> mTmpGroup = new HashMap<>();
        Uri mImageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED};
        // Sorting by DATE_MODIFIED descending makes the first row seen for each bucket its newest
        // video, which becomes the album's cover fields.
        Cursor cursor = _context.getContentResolver().query(mImageUri, projection, selection, selectionArgs, MediaStore.Video.Media.DATE_MODIFIED + " desc");
        List<AlbumInfo> allVideoInfos = new ArrayList<>();
        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                //SIZE是以字节（B）为单位
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)) / 1024;
                if (size < 0) {
                    File file = new File(path);
                    size = file.length() / 1024;
                }
                String albumName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                Bitmap bitmap = null;
                // Tries the MediaStore thumbnail, then a frame decoded from the file, then
                // MediaMetadataRetriever below, stopping at the first non-null bitmap.
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(_context.getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, null);
                if (bitmap == null) {
                    bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
                }
                //是否为null---如果是以上方法都获取不到，只能使用MediaMetadataRetriever
                if (bitmap == null) {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    try {
                        //根据文件路径获取
                        media.setDataSource(path);
                        //不写参数,获取视频中的一帧
                        bitmap = media.getFrameAtTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            media.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Stays empty when no bitmap was found or saving failed.
                String thumbPath = "";
                if (bitmap != null) {
                    thumbPath = saveBitmap(bitmap, new File(path));
                }
                PhotoInfo photoInfo = new PhotoInfo();
                File listFile = new File(path);
                String parentPath = listFile.getParentFile().getAbsolutePath();
                // An existing album gets the video appended to its list; removing and putting back
                // the same object leaves the map unchanged.
                if (mTmpGroup.containsKey(albumName)) {
                    AlbumInfo albumInfo = mTmpGroup.remove(albumName);
                    photoInfo.setImageId(id);
                    photoInfo.setFilePath("file://" + path);
                    photoInfo.setAbsolutePath(path);
                    photoInfo.setSize(size);
                    photoInfo.thumbPath = thumbPath;
                    photoInfo.duration = duration;
                    photoInfo.type = 2;//视频
                    List<PhotoInfo> photoInfos = albumInfo.getList();
                    photoInfos.add(photoInfo);
                    mTmpGroup.put(albumName, albumInfo);
                    continue;
                }
                // The first video of a bucket creates the album and supplies its id and file path,
                // while the album's absolute path is the video's folder.
                AlbumInfo albumInfo = new AlbumInfo();
                List<PhotoInfo> photoInfos = new ArrayList<>();
                photoInfo.setImageId(id);
                photoInfo.setAbsolutePath(path);
                photoInfo.setFilePath("file://" + path);
                photoInfo.setSize(size);
                photoInfo.type = 2;//视频
                photoInfo.duration = duration;//时长
                photoInfos.add(photoInfo);
                photoInfo.thumbPath = thumbPath;
                albumInfo.setImageId(id);
                albumInfo.setFilePath("file://" + path);
                albumInfo.setAbsolutePath(parentPath);
                albumInfo.setAlbumName(albumName);
                albumInfo.setList(photoInfos);
                allVideoInfos.add(albumInfo);
                mTmpGroup.put(albumName, albumInfo);
            }
            } finally {
                // Closes the cursor even if a row throws.
                cursor.close();
            }
        }
        return allVideoInfos;
    }

    /**
     * 保存缩略图
     */
    private static String saveBitmap(Bitmap bitmap, File oldFile) {
        String oldName = oldFile.getName();
        int dotIndex = oldName.lastIndexOf(".");
        // The name keeps the text before the last dot and adds .jpg, so clip.mp4 gives clip.jpg
        // and a dotless clip also gives clip.jpg.
        String name = (dotIndex >= 0 ? oldName.substring(0, dotIndex) : oldName) + ".jpg";
        String targetPath = StorageUtil.getWritePath(name, StorageType.TYPE_THUMB_IMAGE);
        File targetFile = FileUtil.create(targetPath);
        String targetFilePath = "";
        try {
            FileOutputStream fos = new FileOutputStream(targetFile);
            // Writes JPEG at quality 90; on IOException the returned path stays empty.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            targetFilePath = targetFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return targetFilePath;
    }
}
