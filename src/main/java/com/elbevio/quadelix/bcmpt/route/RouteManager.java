/*
 * Wraps ARouter behind a fluent Builder. init sets the router up once, and build(path, Class or
 * Uri) starts a Builder that gathers extras into a Bundle, plus flags, transition animations and
 * activity options. At navigation, a Builder with a non-empty path or Uri becomes an ARouter
 * Postcard carrying those settings. A Builder made from a Class skips ARouter and starts the
 * activity with an explicit Intent. Fragment callers go through their host activity, except the
 * request-code form, which only takes Class targets and starts for result on the fragment itself.
 */
package com.elbevio.quadelix.bcmpt.route;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.log.L;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import java.io.Serializable;
import java.util.ArrayList;

public class RouteManager {

	/**
	 * 路由初始化
	 * 请仅在主进程的application的oncreate中初始化！
	 * @param application
	 */
	public static void init(Application application) {
		// Debug and log switches are set before ARouter.init so they already apply during
		// initialization.
		if (BcmptInitor.DEBUG) {
			//打开调试模式
			ARouter.openDebug();
			ARouter.openLog();
		}
		ARouter.init(application);    // 尽可能早，推荐在Application中初始化
	}

	/**
	 * 使路由框架能够为其添加当前类的注入内容。
	 * @param context
	 */
	public static void inject(Context context) {
		// Fills the given object's ARouter-autowired fields from the extras it was started with.
		ARouter.getInstance().inject(context);
	}

	public static Builder build(String path) {
		return new Builder(path);
	}

	public static Builder build(Class<?> clazz) {
		return new Builder(clazz);
	}

	public static Builder build(Uri data) {
		return new Builder(data);
	}


	public static class Builder {
		/**
		 * Each constructor creates this Bundle, so the with* setters can write into it without a
		 * null check.
		 */
		private Bundle bundle;
		private String path;
		private Class<?> cls;
		private Uri uri;
		/**
		 * A transition is applied only when at least one of enterAnim or exitAnim is non-zero;
		 * leaving both at 0 keeps the default animation.
		 */
		private int enterAnim;
		private int exitAnim;
		private ActivityOptionsCompat compat;
		private SerializationService serializationService;
		/**
		 * -1 means no flags were set, and every start path skips setFlags for it, so -1 itself can
		 * never be sent as a flag value.
		 */
		private int flags = -1;

		public Builder(String path) {
			this.bundle = new Bundle();
			this.path = path;
		}

		public Builder(Class<?> clazz) {
			this.bundle = new Bundle();
			this.cls = clazz;
		}

		public Builder(Uri uri) {
			this.bundle = new Bundle();
			this.uri = uri;
		}
		/**
		 * True when a non-empty path or a Uri with non-empty text is set, which selects ARouter;
		 * otherwise navigation falls back to the Class target and a plain Intent.
		 */
		private boolean useRouter() {
			return (!TextUtils.isEmpty(path)
					|| (uri != null && !TextUtils.isEmpty(uri.toString())));
		}
		/**
		 * Precondition: useRouter() is true, so one of the two branches below assigns postcard
		 * before it is used.
		 */
		private Postcard createPostcard() {
			Postcard postcard = null;
			if (!TextUtils.isEmpty(path)) {
				postcard = ARouter.getInstance().build(path);
			} else if (uri != null && !TextUtils.isEmpty(uri.toString())) {
				postcard = ARouter.getInstance().build(uri);
			}
			// bundle is never null here, since the constructors create it and with(Bundle) ignores
			// null, so the extras always go onto the postcard.
			if (bundle != null) {
				postcard.with(bundle);
			}
			// Only the pair (0, 0) is skipped; withTransition(someEnter, 0) is still applied.
			if (!(enterAnim == 0 && exitAnim == 0)) {
				postcard.withTransition(enterAnim, exitAnim);
			}

			// Activity options are passed only on API 16 (Jelly Bean) and above; on older versions
			// they are dropped.
			if (compat != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				postcard.withOptionsCompat(compat);
			}

			if (-1 != flags) {
				postcard.withFlags(flags);
			}
			return postcard;
		}

		public Builder with(Bundle bundle) {
			if (null != bundle) {
				// A non-null bundle replaces the current one and drops any values added earlier,
				// so call with(Bundle) before the with* value setters.
				this.bundle = bundle;
			}
			return this;
		}

		public Builder withFlags(int flags) {
			this.flags = flags;
			return this;
		}

		public int getFlags() {
			return flags;
		}

		public Builder withObject(String key, Object value) {
			// The service is looked up on every call. If none is registered, the value is left out
			// of the bundle; otherwise it is stored under key as a JSON string.
			serializationService = ARouter.getInstance().navigation(SerializationService.class);
			if (serializationService != null) {
				bundle.putString(key, serializationService.object2Json(value));
			}
			return this;
		}

		public Builder withString(String key, String value) {
			bundle.putString(key, value);
			return this;
		}

		public Builder withBoolean(String key, boolean value) {
			bundle.putBoolean(key, value);
			return this;
		}

		public Builder withShort(String key, short value) {
			bundle.putShort(key, value);
			return this;
		}

		public Builder withInt(String key, int value) {
			bundle.putInt(key, value);
			return this;
		}

		public Builder withLong(String key, long value) {
			bundle.putLong(key, value);
			return this;
		}

		public Builder withDouble(String key, double value) {
			bundle.putDouble(key, value);
			return this;
		}

		public Builder withByte(String key, byte value) {
			bundle.putByte(key, value);
			return this;
		}

		public Builder withChar(String key, char value) {
			bundle.putChar(key, value);
			return this;
		}

		public Builder withFloat(String key, float value) {
			bundle.putFloat(key, value);
			return this;
		}

		public Builder withCharSequence(String key, CharSequence value) {
			bundle.putCharSequence(key, value);
			return this;
		}

		public Builder withParcelable(String key, Parcelable value) {
			bundle.putParcelable(key, value);
			return this;
		}

		public Builder withParcelableArray(String key, Parcelable[] value) {
			bundle.putParcelableArray(key, value);
			return this;
		}

		public Builder withParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
			bundle.putParcelableArrayList(key, value);
			return this;
		}

		public Builder withSparseParcelableArray(String key, SparseArray<? extends Parcelable> value) {
			bundle.putSparseParcelableArray(key, value);
			return this;
		}

		public Builder withIntegerArrayList(String key, ArrayList<Integer> value) {
			bundle.putIntegerArrayList(key, value);
			return this;
		}

		public Builder withStringArrayList(String key, ArrayList<String> value) {
			bundle.putStringArrayList(key, value);
			return this;
		}

		public Builder withCharSequenceArrayList(String key, ArrayList<CharSequence> value) {
			bundle.putCharSequenceArrayList(key, value);
			return this;
		}

		public Builder withSerializable(String key, Serializable value) {
			bundle.putSerializable(key, value);
			return this;
		}

		public Builder withByteArray(String key, byte[] value) {
			bundle.putByteArray(key, value);
			return this;
		}

		public Builder withShortArray(String key, short[] value) {
			bundle.putShortArray(key, value);
			return this;
		}

		public Builder withCharArray(String key, char[] value) {
			bundle.putCharArray(key, value);
			return this;
		}

		public Builder withFloatArray(String key, float[] value) {
			bundle.putFloatArray(key, value);
			return this;
		}

		public Builder withCharSequenceArray(String key, CharSequence[] value) {
			bundle.putCharSequenceArray(key, value);
			return this;
		}

		public Builder withBundle(String key, Bundle value) {
			bundle.putBundle(key, value);
			return this;
		}

		public Builder withTransition(int enterAnim, int exitAnim) {
			this.enterAnim = enterAnim;
			this.exitAnim = exitAnim;
			return this;
		}

		public Builder withOptionsCompat(ActivityOptionsCompat compat) {
			if (null != compat) {
				this.compat = compat;
			}
			return this;
		}

		public void navigation(Fragment fragment){
			navigation(fragment,(NavigationCallback) null);
		}

		/**
		 * 通过fragment所在的activity进行路由跳转
		 * @param fragment
		 * @param callback
		 */
		public void navigation(Fragment fragment,NavigationCallback callback){
			// A null fragment, one with no activity, or one not added starts nothing and gets no
			// callback; otherwise this behaves as navigation(Context, callback) with the host
			// activity.
			if (fragment == null || fragment.getActivity() == null || !fragment.isAdded()){
				return;
			}
			navigation(fragment.getActivity(), callback);
		}

		/**
		 * 不建议使用
		 * @param fragment
		 * @param requestCode
		 */
		public void navigation(Fragment fragment, int requestCode){
			// Unlike the other fragment overloads, this bypasses ARouter and only works for
			// Builders made from a Class.
			nativeFragmentStartActivity(fragment,requestCode);
		}

		private void nativeFragmentStartActivity(Fragment fragment, int requestCode){
			if (fragment == null
					|| fragment.getActivity() == null
					|| !fragment.isAdded()) {
				return;
			}
			// Builders made from a path or Uri have no cls, so they stop here without starting
			// anything.
			if (cls == null) {
				L.e("路由跳转暂时不支持 Fragment.StartActivityForResult");
				return;
			}
			if (fragment.getActivity() == null || !fragment.isAdded()) {
				return;
			}
			Intent intent = new Intent(fragment.getActivity(), cls);
			intent.putExtras(this.bundle);

			if (flags != -1) {
				intent.setFlags(flags);
			}

			Bundle activityOptions = null;
			if (null != compat) {
				activityOptions = compat.toBundle();
			}
			// A negative requestCode gives a plain start; 0 or more starts for a result that is
			// delivered to the fragment.
			if(requestCode>=0){
				fragment.startActivityForResult(intent, requestCode, activityOptions);
			}else{
				fragment.startActivity(intent, activityOptions);
			}

			// Applied on the host activity right after the start call, which is when
			// overridePendingTransition takes effect.
			if ((0 != enterAnim || 0 != exitAnim)) {
				fragment.getActivity().overridePendingTransition(enterAnim, exitAnim);
			}
		}
		public Object navigation(Context context) {
			return this.navigation(context, (NavigationCallback) null);
		}

		/**
		 * For router targets, returns whatever ARouter's navigation yields, such as a fragment or
		 * provider instance for non-activity routes; the Class path always returns null.
		 */
		public Object navigation(Context context, NavigationCallback callback) {
			if (useRouter()) {
				if (!isRouterParamsLegal(context)) {
					return null;
				}
				Postcard postcard = createPostcard();
				// A requestCode of -1 gives ARouter a plain start rather than a start for result.
				return ARouter.getInstance().navigation(context, postcard, -1, callback);
			} else {

				nativeStartActivity(context);
			}
			return null;
		}

		public void navigation(Activity context, int juniorRequestCode) {
			this.navigation(context, juniorRequestCode, (NavigationCallback) null);
		}

		public void navigation(Activity activity, int requestCode, NavigationCallback callback) {
			if (useRouter()) {
				if (!isRouterParamsLegal(activity)) {
					return;
				}
				Postcard postcard = createPostcard();
				// The activity and requestCode go to ARouter together, so a result can come back
				// to this activity.
				postcard.navigation(activity, requestCode, callback);
			} else {
				nativeStartActivity(activity, requestCode);
			}
		}

		/**
		 * Rejects a null context, and repeats the path or Uri check from useRouter.
		 */
		private boolean isRouterParamsLegal(Context context) {
			if (context == null
					|| (
					TextUtils.isEmpty(path)
							&& (
							uri == null
									|| TextUtils.isEmpty(uri.toString()))
			)) {
				L.e("路由参数错误");
				return false;
			}
			return true;
		}


		private void nativeStartActivity(Context context) {
			nativeStartActivity(context, -1);
		}

		private void nativeStartActivity(Context context, int juniorRequestCode) {
			// For example, build("") has an empty path, so useRouter is false, and with no cls the
			// call ends here with nothing started.
			if (context == null || cls == null) {
				L.e("路由参数错误");
				return;
			}

			Intent intent = new Intent(context, cls);

			// Explicit flags replace the default. From an Application context with no flags, the
			// intent gets FLAG_ACTIVITY_NEW_TASK; withFlags(FLAG_ACTIVITY_CLEAR_TOP) from the same
			// context sets only CLEAR_TOP.
			if (-1 != flags) {
				intent.setFlags(flags);
			} else if (!(context instanceof Activity)) {    // Non activity, needs the new task flag.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			intent.putExtras(this.bundle);

			Bundle activityOptions = null;
			if (null != compat) {
				activityOptions = compat.toBundle();
			}
			// Only navigation(Activity, int, callback) passes a code of 0 or more, and it always
			// passes an Activity, so the cast holds; navigation(Context) passes -1.
			if(juniorRequestCode>=0){
				ActivityCompat.startActivityForResult((Activity) context, intent, juniorRequestCode, activityOptions);
			}else {
				ActivityCompat.startActivity(context, intent, activityOptions);
			}

			// Only an Activity can override its pending transition, so animations are skipped for
			// other contexts.
			if ((0 != enterAnim || 0 != exitAnim) && context instanceof Activity) {
				((Activity) context).overridePendingTransition(enterAnim, exitAnim);
			}
		}
	}
}
