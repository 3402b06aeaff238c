/*
 * Manages cached H5 resource packages in an h5cache folder under the app's internal files dir. It
 * records a local version per resource name in the shared h5SourceName map and deletes cached
 * files whose names are missing from the comma-separated list stored under H5_RESOURCE_ALL. It
 * installs a downloaded zip by copying it into the cache, extracting it and then deleting the
 * temporary zip. assemblyData must run before either dealH5Resource overload, because both return
 * false while h5SourceName is null or empty. getRootDir chooses between that internal cache and
 * the external rootPath tree by the type recorded in h5ResType, and every field is static and
 * shared by all callers.
 */
package com.garrora.xes.app.web;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

@SuppressWarnings("ALL")
public class H5ResourceUtil {
	/**
	 * Holds the cache dir path once getH5FileDir has resolved it; while it is empty, the next
	 * getH5FileDir call resolves it.
	 */
	private static String H5_RESOURCE_DOWN_DIR = "";
	public static String rootPath = Environment.getExternalStorageDirectory()+"/XolPreDownload/com.elbevio.teach.dzjj";
	/**
	 * Maps each resource name to its stored version, or to "" when no file exists for it; it stays
	 * null until assemblyData runs, and deleteUnusedRes swaps it for a plain HashMap.
	 */
	public static Map<String,String> h5SourceName = null;
	public static boolean isOffline = true;
	public static boolean isLoadSchoolUrl = false;
	/**
	 * Keyed by typePrefix + "_" + resId; a value equal to TYPE_TEACHINGTOOLS or TYPE_GAME sends
	 * getRootDir to the rootPath tree instead of the internal cache.
	 */
	public static Map<String,String> h5ResType = null;
	/**
	 * Preference key whose value is the comma-separated list of resource names to keep;
	 * getResArray splits it.
	 */
	public static final String H5_RESOURCE_ALL = "h5_resource_all";	

	private static RedownloadListener mRedownloadListener;
	public final static String TYPE_TEACHINGTOOLS = "fe-static-resource";
	public final static String TYPE_GAME = "interaction-game";

	/**
	 * Returns one map per name holding fileName, localVersion and updateTime. localVersion is ""
	 * when no file exists at the name's path in the cache dir, otherwise the stored preference value. The name map
	 * is created lazily on first use.
	 */
	public static List<Map<String, String>> assemblyData(Context context, String... args) {
		// The map is created only once here, but deleteUnusedRes at the end of this method
		// replaces it with a HashMap, so later calls work on that map.
		if(h5SourceName == null){
			h5SourceName = new ConcurrentHashMap<>();
		}
		List<Map<String, String>> h5SourceList = new ArrayList<>();
		// Each name's version is refreshed before it is read, so the result reflects the files now
		// on disk; for names "a" and "b" with only a present, a gets its stored version and b gets
		// "".
		for (int i = 0, j = args.length; i < j; i++) {
			putH5Value(context, args[i]);
			Map<String,String> map = new HashMap<>();
			map.put("fileName",args[i]);
			map.put("localVersion", h5SourceName.get(args[i]));
			map.put("updateTime",PreferenceUtil.getStr(args[i]+"_updateTime"));
			h5SourceList.add(map);
		}

		// Pruning runs after the list is built, so a name missing from H5_RESOURCE_ALL still
		// appears in the returned list even though its cached file is deleted here.
		deleteUnusedRes(context);
		return h5SourceList;
	}

	public static void putH5Value(Context context, String filename) {
		// A path that exists but is a directory counts as missing, so its version is blanked.
		if (!h5FileIsExit(getH5FileDir(context) + filename)){
			h5SourceName.put(filename,"");
		} else {
			h5SourceName.put(filename,PreferenceUtil.getStr(filename));
		}
	}
	/**
	 *
	 * 删除不集合中对应的h5资源
     *
     */
	public static void deleteUnusedRes(Context context){
		String[] resArray = getResArray();
		// With no stored list, nothing is pruned and the map is left as it is.
		if (resArray == null || resArray.length == 0) return;
		Map<String,String> sourceUpdate = new HashMap<>();
		List<String> resList = Arrays.asList(resArray);
		// Matching is exact after splitting on commas, with no trimming; for the list "a,b" and
		// map keys {a, c}, the new map holds only a and <cache dir>c is deleted.
		for (String s2: h5SourceName.keySet()) {
			if (resList.contains(s2)){
				sourceUpdate.put(s2, h5SourceName.get(s2));
			}else {
				FileUtil.deleteFile(getH5FileDir(context) + s2);
			}
		}
		// Replaces the shared map, so callers holding the old reference no longer see updates.
		h5SourceName = sourceUpdate;
	}
	/**
	 *  删除单个h5资源
     */
	public static void deleteSingleUnusedRes(Context context,String filename ){
		String[] resArray = getResArray();
		if (resArray == null || resArray.length == 0) return;
		// A listed name keeps its entry unchanged; an unlisted name has its file deleted while its
		// map entry stays.
		if (Arrays.asList(resArray).contains(filename)){
			h5SourceName.put(filename, h5SourceName.get(filename));
		}else {
			FileUtil.deleteFile(getH5FileDir(context) + filename);
		}
	}

	public static String[] getResArray(){
		// Returns null for a missing or empty preference, otherwise the raw comma-split pieces.
		String resStr = PreferenceUtil.getStr(H5_RESOURCE_ALL);
		if (TextUtils.isEmpty(resStr)) return null;

		if (!TextUtils.isEmpty(resStr)) {
			return  resStr.split(",");
		}
		return null;
	}
	/**
	 * 判断是不是h5文件
	 */
	public static boolean h5FileIsExit(String filePath){
		try {
			File file = new File(filePath);

			// Only an existing regular file counts; any exception from File is swallowed and
			// yields false.
			if (file != null && file.exists() && !file.isDirectory()) {

				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Same test as h5FileIsExit: true only for a path that exists and is not a directory, and
	 * false on any exception.
	 */
	public static boolean isH5File(String filePath) {
		try {
			File f = new File(filePath);
			if (!f.exists()) {
				return false;
			}
			if (f.isDirectory()) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public static String getH5ResourceFilePath(Context context, String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			return "";
		}
		return getH5FileDir(context) + fileName;
	}

	/**
	 * Returns the same cache-dir-plus-name path as getH5ResourceFilePath, with no trailing
	 * separator; an empty name gives "".
	 */
	public static String getH5ResourceFileDir(Context context, String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			return "";
		}
		return getH5FileDir(context) + fileName;
	}

	public static String getH5FileDir(Context context) {
		// Resolved once from the application context and then reused, so later calls ignore their
		// context; the result ends in a separator, so callers append names to it directly.
		if (TextUtils.isEmpty(H5_RESOURCE_DOWN_DIR)) {
				H5_RESOURCE_DOWN_DIR = context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "h5cache" + File.separator;
		}
		return H5_RESOURCE_DOWN_DIR;
	}

	/**
	 * 删除H5 资源文件
	 */
	public static boolean deleteH5ResourceDir(String path) {
		boolean flag = true;
		if (!path.endsWith(File.separator)) {
			path = path + File.separator;
		}
		File file = new File(path);
		// Returns false for a missing path or a plain file, so only directories are removed here.
		if (!file.exists() || !file.isDirectory()) {
			return false;
		}
		File[] tempList = file.listFiles();
		// Walks depth-first, deleting files and recursing into subdirectories; the first failure
		// stops the walk and leaves the remaining entries in place.
		for (int i = 0; i < tempList.length; i++) {
			if (tempList[i].isFile()) {
				flag = deleteH5File(tempList[i].getAbsolutePath());
				if(!flag){
					break;
				} 
			} else {
				flag = deleteH5ResourceDir(tempList[i].getAbsolutePath());
				if(!flag){
					break;
				}
			}
		}
		if (!flag){
			return false;
		}
		// The directory itself is deleted only after every child was removed.
		return file.delete();
	}

	/**
	 * Returns false for a missing path; otherwise deletes either a single file or a whole
	 * directory tree.
	 */
	public boolean DeleteFolder(String path){
		boolean flag = false;
		File file = new File(path);
		if (!file.exists()){
			return flag;
		}
		if (file.isFile()){
			return deleteH5File(path);
		} else{
			return deleteH5ResourceDir(path);
		}
	}

	/**
	 * 删除H5 文件
	 */
	public static boolean deleteH5File(String fileName) {
		File file = new File(fileName);
		// A directory or missing path returns false without deleting anything.
		if (file.isFile() && file.exists()) {
			return file.delete();
		}
		return false;
	}

	/**
	 * 获取解压缩路径，
	 */
	public static String getUnZipPath(Context context, String fileName, String version) {
		// For the name "abc" and version "3", this gives <cache dir>abc_3/ with a trailing
		// separator.
		return getH5FileDir(context) + fileName + "_" + version + File.separator;
	}

	public static String getH5ZipPath(Context context, String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			return "";
		}
		return getH5FileDir(context) + fileName;
	}

	/**
	 * 复制文件
	 */
	public static void copy(String filePath, String saveName, String srcFileName) {
		// filePath must end with a separator because saveName is appended directly; an existing
		// target is left as it is and not overwritten.
		String newPath = filePath + saveName;
		File dirpathFile = new File(filePath);
		if (!dirpathFile.exists()) {
			// Only the last directory level is created here, unlike humanityCopy, which uses
			// mkdirs.
			dirpathFile.mkdir();
		}
		try {
			File newFile = new File(newPath);
			if (!newFile.exists()) {
				File oldfile = new File(srcFileName);
				try (FileInputStream inStream = new FileInputStream(oldfile); // 读入原文件
					 FileOutputStream fs = new FileOutputStream(newPath)) {
					byte[] buffer = new byte[1024 * 7];
					int byteread = 0;
					while ( (byteread = inStream.read(buffer)) > 0) {
						fs.write(buffer, 0, byteread);
					}
				}
			}
		} catch (Exception e) {
			// Any failure removes the partly written target, so a later call, which skips existing
			// files, copies it again.
			new File(newPath).delete();
			e.printStackTrace();
		}
	}

	public static void humanityCopy(String filePath, String saveName, String srcFileName) {
		String newPath = filePath + saveName;

		File dirFile = new File(filePath);
		if (!dirFile.exists()) {
			// Creates the whole missing directory chain, so deep targets such as <cache
			// dir><type>/<course>/ work.
			dirFile.mkdirs();
		}

		try {
			File newFile = new File(newPath);
			if (!newFile.exists()) {
				// createNewFile returns false if the file appeared in the meantime, and then
				// nothing is copied.
				if (newFile.createNewFile()) {
					File oldFile = new File(srcFileName);
					try (FileInputStream inStream = new FileInputStream(oldFile); // 读入原文件
						 FileOutputStream outputStream = new FileOutputStream(newFile)) {
						byte[] buffer = new byte[1024 * 7];
						int byteRead = 0;
						while ((byteRead = inStream.read(buffer)) > 0) {
							outputStream.write(buffer, 0, byteRead);
						}
					}
				}
			}
		} catch (Exception e) {
			new File(newPath).delete();
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	public static int upZipFile(File zipFile, String folderPath) throws ZipException,IOException {
		// From API 24 the ZipFile constructor accepts a charset, so entry names are decoded as
		// GBK; older releases use the default decoding and repair names later with the GB2312
		// re-decode.
		ZipFile zfile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new ZipFile(zipFile, Charset.forName("GBK")) : new ZipFile(zipFile);

		Enumeration zList=zfile.entries();
		ZipEntry ze = null;
		byte[] buf = new byte[1024];
		try {
			while(zList.hasMoreElements()){
				ze=(ZipEntry)zList.nextElement();
				if(ze.isDirectory()){
					String dirstr = folderPath + ze.getName();
					// Below API 24, re-decodes the name's ISO-8859-1 bytes as GB2312 before creating the directory.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
						dirstr = new String(dirstr.getBytes("8859_1"), "GB2312");
					}
					File f = new File(dirstr);
					// The directory path is checked against the canonical folderPath before it is
					// created, so a name that resolves outside it throws IOException and ends the
					// extraction.
					ensureInsideDir(new File(folderPath), f);
					f.mkdir();
					continue;
				}
				// The raw name is checked first, then the re-decoded path from getRealFileName,
				// since re-decoding can change the resolved location.
				ensureInsideDir(new File(folderPath), new File(folderPath, ze.getName()));
				File realFile = getRealFileName(folderPath, ze.getName());
				ensureInsideDir(new File(folderPath), realFile);
				try (OutputStream os = new BufferedOutputStream(new FileOutputStream(realFile));
					 InputStream is = new BufferedInputStream(zfile.getInputStream(ze))) {
					int readLen = 0;
					while ((readLen = is.read(buf, 0, 1024)) != -1) {
						os.write(buf, 0, readLen);
					}
				}
			}
		} finally {
			// The archive is closed even when an entry throws.
			zfile.close();
		}
		// Always returns 0; any failure reaches the caller only as an exception.
		return 0;
	}

	private static void ensureInsideDir(File baseDir, File target) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// Comparing against basePath plus a separator keeps a sibling such as /files/h5cache2 from
		// passing as inside /files/h5cache.
		if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
			throw new IOException("Zip entry is outside of the target dir: " + target.getPath());
		}
	}

	/**
	 * For "a/b/c.txt" this creates baseDir/a/b and returns baseDir/a/b/c.txt. Below API 24 every
	 * segment is re-decoded as GB2312.
	 */
	public static File getRealFileName(String baseDir, String absFileName) {
		String[] dirs=absFileName.split("/");
		File ret = new File(baseDir);
		String dirstr = null;
		if(dirs.length>1){
			for(int i = 0 ; i < dirs.length-1;i++){
				dirstr = redecodeEntryName(dirs[i]);
				ret = new File(ret, dirstr);
			}
			// Parent directories are created before the leaf name is appended, so the caller can
			// open the file for writing at once.
			if (!ret.exists())
				ret.mkdirs();
			dirstr = redecodeEntryName(dirs[dirs.length-1]);
			ret = new File(ret, dirstr);
		}
		return ret;
	}

	/** Below API 24, re-decodes the name's ISO-8859-1 bytes as GB2312; otherwise returns it as is. */
	private static String redecodeEntryName(String name) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			try {
				return new String(name.getBytes("8859_1"), "GB2312");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return name;
	}

	/**
	 * For each known name with no file at its path, this copies the download at path to <cache
	 * dir><name>.zip, deletes saveName there, then extracts into the cache dir. Returns false when
	 * the map is null or empty, when the zip is missing after the copy, or when anything throws.
	 */
	public static boolean dealH5Resource(Context context, String path, String saveName) {

		// Without names from assemblyData there is nothing to install, so this reports failure.
		if (h5SourceName == null || h5SourceName.size() == 0) {
			return false;
		}
		try {
			for (Map.Entry<String, String> entry : h5SourceName.entrySet()) {
				String h5SourceFileName = entry.getKey();
				// unZipPath is where the copied zip sits inside the cache dir, not an extraction
				// target; the contents are extracted into zipFilepath itself.
				String zipFilepath = getH5FileDir(context);
				String h5ZipFileName = h5SourceFileName + ".zip";
				String unZipPath = getH5ZipPath(context, h5ZipFileName);
				boolean isExits = h5FileIsExit(h5SourceFileName);
				if (!isExits) {
					copy(zipFilepath, h5ZipFileName, path);
					// copy swallows its own errors, so a missing zip file is the only sign of
					// failure, and it aborts the whole loop with false.
					if (!new File(unZipPath).isFile()) {
						return false;
					}
					File deleteH5SourceFile = new File(getH5ResourceFileDir(context, saveName));
					if (deleteH5SourceFile.isFile()) {
						deleteH5SourceFile.delete();
					}
					// Contents go straight into the cache dir; afterwards the temporary zip and
					// any __MACOSX folder from the archive are removed.
					extractZipFile(unZipPath, zipFilepath);
					deleteH5File(unZipPath);
					deleteH5ResourceDir(zipFilepath + "__MACOSX");
				}
			}
			// Also returns true when every entry was skipped.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean dealH5Resource(Context context, String path, String saveName,
										 String resType, String dzjjCourseName) {
		if (h5SourceName == null || h5SourceName.size() == 0) {
			return false;
		}
		try {
			for (Map.Entry<String, String> entry : h5SourceName.entrySet()) {
				String h5SourceFileName = entry.getKey();
				// Only names that appear as substrings of the download path are installed by this
				// overload.
				if (!path.contains(h5SourceFileName)) {
					continue;
				}
				boolean isNewDir = false;
				// Type "6" nests the output one level deeper under dzjjCourseName and also deletes
				// the original download after copying.
				if ("6".equals(resType)) {
					isNewDir = true;
				}
				String zipFilepath;
				if (isNewDir) {
					// For resType "6" and course "c1", this gives <cache dir>6/c1/; any other type
					// gives <cache dir><resType>/.
					zipFilepath = getH5FileDir(context) + resType
							+ File.separator + dzjjCourseName + File.separator;
				} else {
					zipFilepath = getH5FileDir(context) + resType
							+ File.separator;
				}
				String h5ZipFileName = h5SourceFileName + ".zip";
				String unZipPath = zipFilepath + h5ZipFileName;
				boolean isExits = h5FileIsExit(h5SourceFileName);
				if (!isExits) {
					humanityCopy(zipFilepath, h5ZipFileName, path);
					if (!new File(unZipPath).isFile()) {
						return false;
					}
					File deleteH5SourceFile = new File(zipFilepath + saveName);
					if (deleteH5SourceFile.isFile()) {
						deleteH5SourceFile.delete();
					}
					if (isNewDir) {
						// Only in the nested layout is the source download itself deleted once it
						// has been copied.
						File deleteH5SourceOldFile = new File(path);
						if (deleteH5SourceOldFile.isFile()) {
							deleteH5SourceOldFile.delete();
						}
					}

					extractZipFile(unZipPath, zipFilepath);
					deleteH5File(unZipPath);
					deleteH5ResourceDir(zipFilepath + "__MACOSX");
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static RedownloadListener getRedownloadListener() {
		return mRedownloadListener;
	}

	public static void setRedownloadListener(RedownloadListener redownloadListener) {
		mRedownloadListener = redownloadListener;
	}

	/**
	 * ZIP 文件解压
	 */
	public static void decompressFile(String filePath, String outPath) throws IOException {

		// An empty output dir or a missing archive returns silently, with no exception.
		if ( TextUtils.isEmpty( outPath ) ) {
			return;
		}

		File zipFile = new File( filePath );

		if ( !zipFile.exists() ) {
			return;
		}

		// Entries are listed through a ZipInputStream, but their bytes are read through
		// ZipFile.getInputStream, so the archive is opened twice.
		try (ZipFile zip = new ZipFile( zipFile );
			 ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
			ZipEntry zipEntry = null;
			String entryName = null;

			while ((zipEntry = zipInputStream.getNextEntry()) != null) {

				entryName = zipEntry.getName();

				if ( TextUtils.isEmpty( entryName ) ) {
					continue;
				}

				File outFile = new File(outPath, entryName);
				// Checked before any directory or file is created, so an entry that resolves
				// outside outPath throws first.
				ensureInsideDir(new File(outPath), outFile);

				if (zipEntry.isDirectory()) {
					new File(outPath, entryName).mkdirs();

					continue;
				}

				if ( outFile.getParentFile() != null && !outFile.getParentFile().exists() ) {
					outFile.getParentFile().mkdirs();
				}

				// A new 1 MB buffer is allocated for each file entry.
				byte[] buffer = new byte[1024 * 1024];
				try (OutputStream out = new FileOutputStream(outFile);
					 InputStream inputStream = zip.getInputStream(zipEntry)) {
					int len = 0;
					while ((len = inputStream.read(buffer)) != -1) {
						out.write(buffer, 0, len);
					}
				}
			}
		}

	}

	public static void extractZipFile( String sourceFilePath,
									   String extractTargetFileDir) throws IOException {
		// An empty target dir or a missing source zip returns silently; otherwise zip4j's
		// extractAll writes every entry into the target.
		if ( TextUtils.isEmpty( extractTargetFileDir ) ) {
			return;
		}
		File zipFile = new File(sourceFilePath);
		if ( !zipFile.exists() ) {
			return;
		}

		net.lingala.zip4j.ZipFile zipFile1 = new net.lingala.zip4j.ZipFile(sourceFilePath);
		zipFile1.extractAll(extractTargetFileDir);
	}

	public static String getRootDir(Context context, String resId, String typePrefix) {
		// With typePrefix "t", resId "42" and h5ResType {"t_42": TYPE_GAME}, this returns
		// rootPath/webRes/42; a missing key or an empty map returns <cache dir>42.
		if (h5ResType == null || h5ResType.size() == 0) {
			return getH5ResourceFileDir(context, resId);
		} else {
			String key = typePrefix + "_" + resId;
			String resType = H5ResourceUtil.h5ResType.get(key);
			if (H5ResourceUtil.TYPE_TEACHINGTOOLS.equals(resType)
					||H5ResourceUtil.TYPE_GAME.equals(resType)) {
				return getDzjjFilePath(resId, key);
			} else {
				return getH5ResourceFileDir(context, resId);
			}
		}
	}

	public static String getDzjjFilePath(String resId, String h5ResKey) {
		// An empty rootPath gives "" rather than a relative path.
		if (TextUtils.isEmpty(rootPath)) {
			return "";
		}

		String dir = "";
		String resType = h5ResType.get(h5ResKey);
		// Teaching-tool resources live under staticWeb, with an extra trailing separator when
		// isLoadSchoolUrl is set; game resources live under webRes.
		if (TYPE_TEACHINGTOOLS.equals(resType)) {
			if (!TextUtils.isEmpty(resId)) {
				dir = "staticWeb" + File.separator + resId;
			} else {
				dir = "staticWeb";
			}
			if (isLoadSchoolUrl) {
				dir = dir + File.separator;
			}
		} else if (TYPE_GAME.equals(resType)) {
			dir = "webRes";
			if (!TextUtils.isEmpty(resId)) {
				dir = dir + File.separator + resId;
			}
		}
		// Any other type leaves dir empty, so the result is rootPath followed by a bare separator.
		return rootPath + File.separator + dir;
	}
}
