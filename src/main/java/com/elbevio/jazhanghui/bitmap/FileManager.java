/*
 * Static file helpers for the app's external-storage folders: file and stream copying, recursive
 * deletion, MediaStore path lookups and URL-to-file-name hashing. getRootFolder builds the base
 * path from JzhApplication's root directory name. getDir and getFilepath create subfolders under
 * that base on demand, so building a path can create directories.
 */
package com.elbevio.jazhanghui.bitmap;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.utils.MD5;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The Class handle the file I/O.
 */
public class FileManager {
	
	/** The Constant TAG. */
	private static final String TAG = "FileUtil";
	public static final String TMP_IMAGES_DIR = "tmp";
	public final static String LOG_DIR = "log";
	public final static String CHAT = "chat";
	public final static String LARGE_IMAGE_DOWNLOAD_DIR = "images";
	public final static String APK_DIR = "apks";
	public final static String UPLOAD = "upload";
	public final static String PROFILE_DIR = "profile";
	/**
	 * Used by getOldRootFolder, which places it directly under external storage beside
	 * getRootFolder's folder.
	 */
	private final static String OLD_ROOT_DIR = "jiazhanghui";
	
	public final static String SHARED_FILE = "sharefile";
	
	/**
	 * Returns false when either file cannot be opened; an existing dest is truncated first, and
	 * both streams are closed here rather than by copyStream.
	 */
	public static boolean copyFile(File source, File dest) {

		FileInputStream is = null;
		FileOutputStream os = null;

		try {
			is = new FileInputStream(source);
			os = new FileOutputStream(dest);

			return copyStream(is, os);
		} catch (FileNotFoundException e) {
			return false;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {

			}
		}

	}

	/**
	 * Copy stream.
	 * 
	 * @param is
	 *            the is
	 * @param os
	 *            the os
	 * @return true, if successful
	 */
	public static boolean copyStream(InputStream is, OutputStream os) {
		try {
			// Copies until the end of the input stream; any IOException gives false.
			byte[] bs = new byte[8192];
			int n;
			while ((n = is.read(bs)) != -1) {
				os.write(bs, 0, n);
			}
			// Neither stream is closed here; the caller owns both.
			os.flush();

			return true;
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}

		return false;
	}

	/**
	 * Resolves the file path of a content URI, or null on failure.
	 */
	public static String getRealPathFromURI(Activity context, Uri contentUri) {
		String result = null;
		try
		{
			String[] proj = { MediaStore.Images.Media.DATA };
			// managedQuery ties the cursor to the activity's lifecycle; a null cursor or an empty
			// result throws below and is caught, leaving result null.
			Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	        cursor.moveToFirst();
	        result = cursor.getString(column_index);
		}
		catch(Throwable e)
		{
			
		}
		
		return result;
	}

	/**
	 * Collects image paths from the external and then the internal MediaStore tables; returns
	 * null, not an empty list, when nothing is added.
	 */
	public ArrayList<String> getBrowsedFiles(Context context) {
		ArrayList<String> res = null;
		Cursor curSD = null;
		Cursor curSYS = null;
		try {
			Uri externalURI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			Uri internalURI = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
			String[] projection = { MediaStore.Images.Media._ID,
					MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
					MediaStore.Images.Media.DATE_TAKEN };
			ContentResolver contentResolver = context.getContentResolver();

			curSD = contentResolver.query(externalURI, projection, "", null,"");
			curSYS = contentResolver.query(internalURI, projection, "", null,"");

			if (curSD != null && curSD.moveToFirst()) {
				// Video.Media.DATA and Images.Media.DATA are the same _data column, so this reads
				// the file path.
				int dateColumn = curSD
						.getColumnIndex(MediaStore.Video.Media.DATA);
				do {
					String date = curSD.getString(dateColumn);
					if (res == null) {
						res = new ArrayList<String>();
					}
					ArrayList<String>pathFilter = new ArrayList<String>();
					pathFilter.add(Environment.getExternalStorageDirectory() + File.separator + "fireweed" + File.separator + "thumpnail");
					// Parent folder of the path, e.g. "/sdcard/x/y.jpg" gives "/sdcard/x";
					// external images directly inside the filtered folder are skipped. A path with
					// no separator makes substring throw, which ends the whole scan and keeps only
					// what was collected so far.
					String dataHead = date.substring(0, date.lastIndexOf(File.separator));
					if(!pathFilter.contains(dataHead)){
						res.add(date);
					}
				} while (curSD.moveToNext());

			}
			if (curSYS != null&&curSYS.moveToFirst()) {
				int dateColumn = curSYS.getColumnIndex(MediaStore.Video.Media.DATA);
				do {
					String date = curSYS.getString(dateColumn);
						if (res == null) {
							res = new ArrayList<String>();
						}
					// Internal images skip the folder filter.
					res.add(date);
				} while (curSYS.moveToNext());
			}
		} catch (Exception e) {
		} finally {
			if (curSD != null) {
				curSD.close();
			}
			if (curSYS != null) {
				curSYS.close();
			}
		}
		
		return res;
	}
	
	
	/**
	 * Null or empty input gives null; otherwise the name is MD5.getMD5 of the whole URL.
	 */
	public static String convertFileNameFromUrl(String fileUrl) {
		if (StringUtil.isNullOrEmpty(fileUrl))
		{
			return null;
		}
		return MD5.getMD5(fileUrl);
	}
	
	public static String getRootFolder() {
		return Environment.getExternalStorageDirectory() + File.separator + 
				JzhApplication.INSTANCE.getRootDir();
	}
	
	public static String getOldRootFolder() {
		return Environment.getExternalStorageDirectory() + File.separator + 
				OLD_ROOT_DIR;
	}
	
	public static String getDCIMFolder() {
		return Environment.getExternalStorageDirectory() + File.separator + "DCIM";
	}
	
	/**
	 * Deletes depth first so each folder is emptied before its own delete, and counts every entry
	 * it tries whether or not the delete succeeds. For example, a folder holding two files and a
	 * subfolder with one file returns 1 + 2 + 1 + 1 = 5.
	 */
	public static int clearDir(File dir) {
		int count = 0;
		if (dir != null && dir.exists()){
			if (dir.isDirectory()) {
				File[] files = dir.listFiles();
				if (files != null) {
					int l = files.length;
					for (int i = 0;i < l;i++) {
						File file = files[i];
						count += clearDir(file);
					}
				}
			}
			dir.delete();
			count++;
		}
		return count;
	}

	public static boolean deleteFile(final String filePath) {
		final File f = new File(filePath);
		// False both when the file is missing and when the delete fails.
		return f.exists() && f.delete();
	}

	public static File getDir(String dirPath) {
		final String dir = getRootFolder() + File.separator + dirPath;
		File ret = new File(dir);
		if (!ret.exists()) {
			// The mkdirs result is ignored, so the returned File may still not exist.
			ret.mkdirs();
		}
		return ret;
	}
	
	/**
	 * Calls getDir, so the folder is created even though only a path string is returned.
	 */
	public static String getFilepath(String dir, String filename) {
		File file = getDir(dir);
		return file.getAbsolutePath() + File.separator + filename;
	}
}
