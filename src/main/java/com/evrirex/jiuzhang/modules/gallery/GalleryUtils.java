/*
 * Writes a bitmap, or copies an existing file, into the shared Pictures collection, and picks one
 * of two storage paths by API level. On Android Q and later, a MediaStore row is inserted first
 * and its output stream is filled; the row is deleted again if writing fails. Before Q, a file is
 * written straight into the public Pictures directory, and a media-scanner broadcast then makes it
 * visible. Both public methods only dispatch. I/O errors are printed, not thrown, so callers get
 * no result either way.
 */
package com.evrirex.jiuzhang.modules.gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class GalleryUtils {
    /**
     * Held for the object's lifetime and used for both the content resolver and the scanner
     * broadcast.
     */
    private Context context;

    public GalleryUtils(Context context) {
        this.context = context;
    }

    /**
     * Q is API 29; from there on the MediaStore path is used, and older releases write a file
     * directly.
     */
    public void saveImageToGallery(Bitmap bitmap, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryAboveQ(bitmap, fileName);
        } else {
            saveImageToGalleryBelowQ(bitmap, fileName);
        }
    }

    private void saveImageToGalleryAboveQ(Bitmap bitmap, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // DISPLAY_NAME takes fileName unchanged, while the pre-Q path appends ".jpg" itself.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // The insert itself registers the item under Pictures, so no scan broadcast follows on
        // this path.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        // insert may return null, and then nothing is written at all.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (imageUri != null) {
            try {
                OutputStream outputStream = resolver.openOutputStream(imageUri);
                if (outputStream != null) {
                    // Quality 100 is JPEG's maximum, and the encoded bytes go straight into the
                    // provider's stream.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Deleting the row keeps an empty or half-written entry out of the gallery.
                resolver.delete(imageUri, null, null);
            }
        }
    }


    private void saveImageToGalleryBelowQ(Bitmap bitmap, String fileName) {

        File imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // For example, fileName "shot" becomes Pictures/shot.jpg.
        File imageFile = new File(imagePath, fileName + ".jpg");

        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // The bytes are flushed and the stream is closed before the scanner is told about the
            // file.
            fos.flush();
            fos.close();

            // 通知系统更新媒体库
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Dispatches on the same API level as saveImageToGallery, but copies the file's bytes as they
     * are, without re-encoding them.
     */
    public void saveFileToGallery(File file, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFileToGalleryAboveQ(file,fileName);
        } else {
            saveFileToGalleryBelowQ(file, fileName);
        }
    }

    private void saveFileToGalleryAboveQ(File file, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        // The entry is labelled image/jpeg whatever the source file holds.
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (imageUri != null) {
            // try-with-resources closes the provider stream even if the copy throws.
            try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
                if (outputStream != null) {

                    InputStream input = null;
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            input = Files.newInputStream(file.toPath());
                        } else {
                            input = context.getContentResolver().openInputStream(Uri.fromFile(file));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If the source cannot be opened, the output is closed and the method returns.
                    // The entry inserted above is removed from the store.
                    if (input == null) {
                        outputStream.close();
                        resolver.delete(imageUri, null, null);
                        return;
                    }

                    // The copy runs in 1024-byte chunks until read returns end of stream; a
                    // 2500-byte file is written as 1024, 1024 and 452 bytes.
                    int byteCount = 0;
                    byte[] buffer = new byte[1024];
                    // The input is closed once copying finishes or fails.
                    try (InputStream in = input) {
                        while ((byteCount = in.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, byteCount);
                        }
                    }
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An I/O error during the copy removes the partially written row.
                resolver.delete(imageUri, null, null);
            }
        }
    }


    private void saveFileToGalleryBelowQ(File file, String fileName) {

        File imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Here fileName is used as given, so the caller supplies any extension.
        File imageFile = new File(imagePath, fileName);
        // Constructing the stream creates or truncates the target before the source is opened.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {

            InputStream input = null;
            try {
                // Files.newInputStream needs API 26 (O); older releases open the file through the
                // resolver with a file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    input = Files.newInputStream(file.toPath());
                } else {
                    input = context.getContentResolver().openInputStream(Uri.fromFile(file));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When the source cannot be opened, the empty file created by the FileOutputStream
            // above is removed.
            if (input == null) {
                fos.close();
                imageFile.delete();
                return;
            }

            int byteCount = 0;
            byte[] buffer = new byte[1024];
            try (InputStream in = input) {
                while ((byteCount = in.read(buffer)) > 0) {
                    fos.write(buffer, 0, byteCount);
                }
            }
            fos.flush();
            fos.close();


            // 通知系统更新媒体库
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy removes the partial file from Pictures.
            imageFile.delete();
        }
    }

}
