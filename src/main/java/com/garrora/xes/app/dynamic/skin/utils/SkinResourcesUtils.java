/*
 * Serves resource lookups for the skin feature, preferring a resource with the same type and entry
 * name from registered skin apks over the app's own. A lazily created singleton holds the app's
 * Resources, unwrapped to ProxyResources.getDefault() when the context returns a proxy, and a list
 * of ApkModel entries maintained by addApk and removeApk. Most getters reject id 0, then call
 * getApkModeResource with a small callback that performs the real Resources call on the first
 * matching apk. They fall back to the app's Resources when no apk matches or the apk call fails.
 * Drawable getters first try getDrawableFromXml, so the app's color values and XML drawables are
 * built before any apk is consulted.
 */
package com.garrora.xes.app.dynamic.skin.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.dynamic.skin.model.ApkModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SkinResourcesUtils {

	/**
	 * Id 0 never names a real resource, and getIdentifier also returns 0 when nothing matches, so
	 * it marks "no resource" on both sides.
	 */
	public static final int INVALID_ID = 0;

	/**
	 * Source of the entry and type names used to match apk resources, and the fallback for every
	 * lookup.
	 */
	private Resources mAppResources;
	private Context context;
	/**
	 * volatile lets the double-checked locking in getInstance hand other threads a fully
	 * constructed object.
	 */
	private static volatile SkinResourcesUtils instance;
	/**
	 * Null until the first addApk. Insertion order matters, because the first apk that defines a
	 * name wins.
	 */
	private List<ApkModel> apkModelList;

	/**
	 * Built from DynamicResourceManager.getContext(), so that context must be ready before the
	 * first call.
	 */
	public static SkinResourcesUtils getInstance() {

		if (null == instance) {
			synchronized (SkinResourcesUtils.class) {
				if (null == instance) {
					instance = new SkinResourcesUtils(DynamicResourceManager.getContext());
				}
			}
		}

		return instance;
	}

	private SkinResourcesUtils(Context context) {
		mAppResources = context.getResources();
		if (mAppResources instanceof ProxyResources) {
			mAppResources = ((ProxyResources) mAppResources).getDefault();
		}
		this.context = context;
	}

	public void addApk(ApkModel apkModel) {
		if (apkModelList == null) {
			apkModelList = Collections.synchronizedList(new ArrayList<>());
		}
		// Duplicates are not filtered, and removeApk drops only the first element equal to its
		// argument.
		apkModelList.add(apkModel);
	}

	public void removeApk(ApkModel apkModel) {
		if (apkModelList != null) {
			apkModelList.remove(apkModel);
		}
	}

	/**
	 * Reads the app's Resources only; registered apks are not consulted for colors here.
	 */
	public int getColor(int resId) {
		return mAppResources.getColor(resId);
	}

	public CharSequence getText(int resId) {
		if (resId == INVALID_ID) {
			return null;
		}

		// Null here means no apk defines this type and name, or the apk lookup threw.
		CharSequence apkModeText = getApkModeResource(resId, new ApkModeResourceCallback<CharSequence>() {
			@Override
			public CharSequence invoke(Resources resources, int resId) {
				return resources.getText(resId);
			}
		});

		if (apkModeText != null) {
			return apkModeText;
		}

		try {
			return mAppResources.getText(resId);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public Drawable getDrawable(int resId) {
		if (resId == INVALID_ID) {
			return null;
		}

		// App color values and XML drawables resolve here first, so a skin apk does not replace
		// them in this method.
		Drawable drawable = getDrawableFromXml(resId);
		if (drawable != null) {
			return drawable;
		}

		Drawable apkModeDrawable = getApkModeResource(resId, new ApkModeResourceCallback<Drawable>() {
			@Override
			public Drawable invoke(Resources resources, int resId) {
				return resources.getDrawable(resId);
			}
		});

		if (apkModeDrawable != null) {
			return apkModeDrawable;
		}

		try {
			return mAppResources.getDrawable(resId);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Same order as getDrawable(int), with the theme passed to both the apk lookup and the app
	 * lookup.
	 */
	public Drawable getDrawable(int resId, Resources.Theme theme) {
		if (resId == INVALID_ID) {
			return null;
		}

		Drawable drawable = getDrawableFromXml(resId);
		if (drawable != null) {
			return drawable;
		}

		Drawable apkModeDrawable = getApkModeResource(resId, new ApkModeResourceCallback<Drawable>() {
			@Override
			public Drawable invoke(Resources resources, int resId) {
				return resources.getDrawable(resId, theme);
			}
		});

		if (apkModeDrawable != null) {
			return apkModeDrawable;
		}

		try {
			return mAppResources.getDrawable(resId, theme);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same order as getDrawable(int), with the density passed through to each lookup.
	 */
	public Drawable getDrawableForDensity(int resId, int density) {
		if (resId == INVALID_ID) {
			return null;
		}

		Drawable drawable = getDrawableFromXml(resId);
		if (drawable != null) {
			return drawable;
		}

		Drawable apkModeDrawable = getApkModeResource(resId, new ApkModeResourceCallback<Drawable>() {
			@Override
			public Drawable invoke(Resources resources, int resId) {
				return resources.getDrawableForDensity(resId, density);
			}
		});

		if (apkModeDrawable != null) {
			return apkModeDrawable;
		}

		try {
			return mAppResources.getDrawableForDensity(resId, density);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}

		return null;
	}


	public Drawable getDrawableForDensity(int resId, int density, Resources.Theme theme) {
		if (resId == INVALID_ID) {
			return null;
		}

		Drawable drawable = getDrawableFromXml(resId);
		if (drawable != null) {
			return drawable;
		}

		Drawable apkModeDrawable = getApkModeResource(resId, new ApkModeResourceCallback<Drawable>() {
			@Override
			public Drawable invoke(Resources resources, int resId) {
				return resources.getDrawableForDensity(resId, density, theme);
			}
		});

		if (apkModeDrawable != null) {
			return apkModeDrawable;
		}

		try {
			return mAppResources.getDrawableForDensity(resId, density, theme);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns a boxed Integer when the id's type name is "color", otherwise a Drawable, so callers
	 * must check the runtime type. The id must exist, because getResourceTypeName throws
	 * otherwise.
	 */
	public Object getBackground(int resId) {
		String resourceType = mAppResources.getResourceTypeName(resId);

		if (resourceType.equals("color")) {
			return getColor(resId);
		} else {
			return getDrawable(resId);
		}
	}

	/**
	 * The caller owns the returned stream and must close it.
	 */
	public InputStream openRawResource(int resId) throws Resources.NotFoundException {
		if (resId == INVALID_ID) {
			return null;
		}

		InputStream apkModeInputStream = getApkModeResource(resId, new ApkModeResourceCallback<InputStream>() {
			@Override
			public InputStream invoke(Resources resources, int resId) {
				return resources.openRawResource(resId);
			}
		});

		if (apkModeInputStream != null) {
			return apkModeInputStream;
		}

		try {
			return mAppResources.openRawResource(resId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * The platform fills value with the raw resource's TypedValue, whether it came from the apk or
	 * the app.
	 */
	public InputStream openRawResource(int resId, TypedValue value) throws Resources.NotFoundException {
		if (resId == INVALID_ID) {
			return null;
		}

		InputStream apkModeInputStream = getApkModeResource(resId, new ApkModeResourceCallback<InputStream>() {
			@Override
			public InputStream invoke(Resources resources, int resId) {
				return resources.openRawResource(resId, value);
			}
		});

		if (apkModeInputStream != null) {
			return apkModeInputStream;
		}

		try {
			return mAppResources.openRawResource(resId, value);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * The platform call fails for compressed resources. In the apk path that failure becomes null
	 * and the app is tried next.
	 */
	public AssetFileDescriptor openRawResourceFd(int resId) throws Resources.NotFoundException {
		if (resId == INVALID_ID) {
			return null;
		}

		AssetFileDescriptor apkModeAssetFileDescriptor = getApkModeResource(resId, new ApkModeResourceCallback<AssetFileDescriptor>() {
			@Override
			public AssetFileDescriptor invoke(Resources resources, int resId) {
				return resources.openRawResourceFd(resId);
			}
		});

		if (apkModeAssetFileDescriptor != null) {
			return apkModeAssetFileDescriptor;
		}

		try {
			return mAppResources.openRawResourceFd(resId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Builds a drawable from a color value or an XML drawable of the app resources.
	 */
	private Drawable getDrawableFromXml(int resId) {
		// Used only by the drawable getters; a null result sends them on to the apk and app
		// lookups.
		if (resId == INVALID_ID) {
			return null;
		}

		TypedValue typedValue = new TypedValue();
		try {
			// Resolving references follows aliases such as an @color pointing at another color, so
			// the check below sees the final value.
			mAppResources.getValue(resId, typedValue, true);
		} catch (Resources.NotFoundException e) {
			return null;
		}

		Drawable drawable = null;
		// A literal like #FF0000 is stored with a type between TYPE_FIRST_COLOR_INT and
		// TYPE_LAST_COLOR_INT, so it becomes a ColorDrawable.
		if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
			drawable = new ColorDrawable(mAppResources.getColor(resId));
		} else {
			try {
				// For file values the string is the file path, e.g. res/drawable/bg.xml. Paths not
				// ending in xml, such as PNGs, leave drawable null.
				if (typedValue.string != null && typedValue.string.toString().endsWith("xml")) {
					XmlResourceParser parser = mAppResources.getXml(resId);
					try {
					AttributeSet attributeSet = Xml.asAttributeSet(parser);

					int type = 0;
					// Moves the parser past the document start and any comments so it sits on the
					// root element before inflation.
					while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
						// skip to the first start tag
					}
					if (type != XmlPullParser.START_TAG) {
						// Thrown inside the outer try, so an XML file without an element ends as a
						// printed trace and a null result.
						throw new XmlPullParserException("No start tag found");
					}

					drawable = DrawableUtils.createFromXmlInner(context, parser, attributeSet, resId);

					} finally {
						// Closed in finally so the parser is released even when inflation throws.
						parser.close();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return drawable;
	}


	/**
	 * Apk first, then the app; a missing resource yields null.
	 */
	public Movie getMovie(int resId) {
		if (resId == INVALID_ID) {
			return null;
		}

		Movie apkModeMovie = getApkModeResource(resId, new ApkModeResourceCallback<Movie>() {
			@Override
			public Movie invoke(Resources resources, int resId) {
				return resources.getMovie(resId);
			}
		});

		if (apkModeMovie != null) {
			return apkModeMovie;
		}

		try {
			return mAppResources.getMovie(resId);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Deprecated
	public AssetManager getAssetManager() {
		return DynamicResourceManager.getAssetManager();
	}

	/**
	 * Looks up the resource by entry and type name in the added apks and
	 * passes the first match to the callback.
	 */
	public <T> T getApkModeResource(int resId, ApkModeResourceCallback<T> resourceCallback) {
		// Read once into a local so the emptiness check and the loop use the same list reference.
		List<ApkModel> apkModelList = this.apkModelList;
		if (apkModelList == null || apkModelList.size() == 0) {
			return null;
		}

		T result = null;

		try {
			// Names come from the app's table, e.g. an id for drawable "bg" gives entry "bg" and
			// type "drawable". An id unknown to the app throws, and the method returns null.
			String entryName = mAppResources.getResourceEntryName(resId);
			String resourceTypeName = mAppResources.getResourceTypeName(resId);

			int apkResId = 0;
			Resources apkResources = null;


			// Loops over a copy, so a concurrent addApk or removeApk cannot disturb the iteration.
			// Apks are tried in insertion order against their own package names.
			for (ApkModel apkModel : new ArrayList<>(apkModelList)) {
				apkResId = apkModel.apkResources.getIdentifier(entryName, resourceTypeName, apkModel.apkPackageName);
				if (apkResId != INVALID_ID) {
					apkResources = apkModel.apkResources;
					break;
				}
			}

			if (apkResources != null) {
				// The callback runs inside the try, so its exceptions are logged and null is
				// returned, letting callers fall back to the app.
				result = resourceCallback.invoke(apkResources, apkResId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.i("SkinResourceUtils", "getApkModeResource error, stack=" + Log.getStackTraceString(e));
		}

		return result;
	}

	/**
	 * Holds the one Resources call a getter needs, applied to the matched apk's Resources and the
	 * id found in that apk.
	 */
	interface ApkModeResourceCallback<T> {
		T invoke(Resources resources, int resId);
	}

}
