/*
 * Wraps ARouter so that pages are opened through one fluent Builder that accepts a route path, a
 * Uri or an Activity class. init must run once with the Application before any navigation. build
 * returns a Builder; callers add extras, flags, animation and options, then call a navigation
 * overload. That overload either builds an ARouter Postcard for a path or Uri, or starts an
 * explicit Intent for a class, attaching the same Bundle either way.
 */
package com.elbevio.app.hd.basecommon.route;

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
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ARouter的封装，页面跳转
 */
public class RouteManager {

    /**
     * Debug and log output are switched on before ARouter.init, because ARouter expects these
     * settings ahead of initialization. They are enabled only when BaseCommonInitor.DEBUG is set.
     */
    public static void init(Application app) {
        // 是否输出日志
        if (BaseCommonInitor.DEBUG) {
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(app);
    }

    /**
     * Fills the ARouter-injected fields of the given target from the extras it was opened with.
     */
    public static void inject(Context context) {
        ARouter.getInstance().inject(context);
    }

    /**
     * Each build call starts a fresh Builder that holds one kind of target; the other two target
     * fields stay null.
     */
    public static Builder build(String path) {
        return new Builder(path);
    }

    public static Builder build(Class<?> cls) {
        return new Builder(cls);
    }

    public static Builder build(Uri uri) {
        return new Builder(uri);
    }

    /**
     * Holds one navigation request. The constructor used decides the launch route: a non-empty
     * path or Uri goes through ARouter, while a class goes through a plain Intent. Every setter
     * returns this so calls can chain.
     */
    public static class Builder {
        private String path;
        private Uri uri;
        private SerializationService serializationService;
        /**
         * Starts as an empty Bundle so every with* call can write into it without a null check;
         * with(Bundle) may replace it.
         */
        private Bundle bundle = new Bundle();
        /**
         * Animation resource ids; leaving both at 0 means no custom transition is applied.
         */
        private int enterAnim, exitAnim;
        private ActivityOptionsCompat compat;
        private Class<?> cls;
        /**
         * A value of -1 marks the flags as unset. Any other value replaces the Intent flags
         * outright, including the FLAG_ACTIVITY_NEW_TASK default added for non-Activity contexts.
         */
        private int flags = -1;

        public Builder(String path) {
            this.path = path;
        }

        public Builder(Class<?> cls) {
            this.cls = cls;
        }


        public Builder(Uri uri) {
            this.uri = uri;
        }


        /**
         * Returns true when path is non-empty, or when path is empty and uri is non-null with a
         * non-empty string form. Every other case returns false, including a class-only Builder,
         * which leads to the native Intent launch. Example: build(SomeActivity.class) leaves path
         * and uri null, so the result is false.
         */
        private boolean useRouter() {
            if (TextUtils.isEmpty(path)) {
                if (uri != null) {
                    if (!TextUtils.isEmpty(uri.toString())) {
                        return true;
                    }
                } else {
                    if (cls == null) {
                        return false;
                    } else {
                        return false;
                    }
                }
            } else {
                return true;
            }

            return false;
        }

        /**
         * Precondition: path or uri holds a non-empty value, which the navigation methods check
         * through useRouter and isRouterParamsLegal before calling here. Extras, transition,
         * options and flags are then applied to the Postcard in that order.
         */
        private Postcard createPostcard() {
            Postcard postcard = null;
            if (!TextUtils.isEmpty(path)) {
                postcard = ARouter.getInstance().build(path);
            } else {
                if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                    postcard = ARouter.getInstance().build(uri);
                }
            }
            if (bundle != null) {
                postcard.with(bundle);
            }

            if (enterAnim != 0 || exitAnim != 0) {
                postcard.withTransition(enterAnim, exitAnim);
            }

            // ActivityOptionsCompat is attached only from API 16 on; on older devices the options
            // are dropped.
            if (compat != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postcard.withOptionsCompat(compat);
            }
            //为intent设置flag标志
            if (-1 != flags) {
                postcard.withFlags(flags);
            }

            return postcard;
        }

        /**
         * Replaces the whole working Bundle and discards any extras added before this call. Later
         * with* calls write into the caller's Bundle object. A null argument leaves the current
         * Bundle untouched.
         */
        public Builder with(Bundle bundle) {
            if (bundle != null) {
                this.bundle = bundle;
            }
            return this;
        }

        /**
         * Passing -1 clears the setting and restores the default flag behaviour.
         */
        public Builder withFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public int getFlags() {
            return this.flags;
        }

        /**
         * Serializes the value to JSON through the SerializationService that ARouter finds and
         * stores the result as a String extra under key. If no such service is registered, the
         * value is skipped without any error.
         */
        public Builder withObject(String key, Object value) {
            serializationService = ARouter.getInstance().navigation(SerializationService.class);
            if (null != serializationService) {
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

        /**
         * The ids are applied after the launch starts; leaving both at 0 keeps the system
         * transition.
         */
        public Builder withTransition(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        /**
         * A null argument is ignored, so any earlier non-null options object is kept.
         */
        public Builder withOptionsCompat(ActivityOptionsCompat compat) {
            if (null != compat) {
                this.compat = compat;
            }
            return this;
        }

        public void navigation(final Fragment fragment) {
            navigation(fragment, ((NavigationCallback) null));
        }

        /**
         * Does nothing when the fragment is null or detached, or has no activity. Otherwise it
         * navigates from the host activity exactly as navigation(Context, callback) does.
         */
        public void navigation(final Fragment fragment, NavigationCallback callback) {
            if (fragment == null || fragment.getActivity() == null || !fragment.isAdded()) {
                return;
            }
            navigation(fragment.getActivity(), callback);
        }

        /**
         * Only class-based Builders can start for a result from a fragment. Path and Uri Builders
         * log an error and return without navigating.
         */
        public void navigation(Fragment f, int requestCode) {
            nativeFragmentStartActivity(f, requestCode);
        }

        private void nativeFragmentStartActivity(Fragment f, int requestCode) {
            if (f == null || f.getActivity() == null || !f.isAdded()) {
                return;
            }

            //如果是从当前跳转到内部别的页面用Intent跳转
            if (cls == null) {
                L.e("路由跳转暂时不支持 Fragment.StartActivityForResult");
                return;
            } else {

                //fragment只能用 Fragment自带的startActivityForResult
                if (f.getActivity() != null && f.isAdded()) {
                    Intent intent = new Intent(f.getActivity(), cls);
                    //将bundle对象赋给一个Intent
                    intent.putExtras(bundle);
                    //为intent设置flag标志
                    if (-1 != flags) {
                        intent.setFlags(flags);
                    }

                    Bundle optionsBundle = null;
                    if (compat != null) {
                        optionsBundle = compat.toBundle();
                    }

                    //通过intent启动带返回的Activity
                    if (requestCode >= 0) {
                        f.startActivityForResult(intent, requestCode, optionsBundle);
                    } else {
                        f.startActivity(intent, optionsBundle);
                    }
                    if (enterAnim != 0 || exitAnim != 0) {
                        f.getActivity().overridePendingTransition(enterAnim, exitAnim);
                    }
                }
            }

        }

        /**
         * Returns whatever ARouter's navigation yields for router launches, and null for native
         * launches.
         */
        public Object navigation(Context context) {
            return navigation(context, (NavigationCallback) null);
        }

        /**
         * In the router branch, invalid parameters make it return null without navigating, and a
         * requestCode of -1 tells ARouter no result is expected. In the native branch, cls is
         * started with no request code, and a missing cls only logs an error.
         */
        public Object navigation(Context context, NavigationCallback callback) {
            if (useRouter()) {
                if (!isRouterParamsLegal(context)) {
                    return null;
                }
                Postcard postcard = createPostcard();
                return ARouter.getInstance().navigation(context, postcard, -1, callback);
            } else {//直接跳转到对应页面
                nativeStartActivity(context);
            }
            return null;
        }

        /**
         * 路由方式的跳转，允许传null
         *
         * @param activity
         */
        public void navigation(Activity activity, int requestCode) {
            navigation(activity, requestCode, ((NavigationCallback) null));
        }

        /**
         * 路由方式的跳转，允许传null
         *
         * @param activity
         * @param requestCode
         * @param callback
         */
        public void navigation(Activity activity, int requestCode, NavigationCallback callback) {
            // A path or Uri Builder launches its Postcard for a result from the activity. A class
            // Builder goes to nativeStartActivity, which uses
            // ActivityCompat.startActivityForResult when requestCode is 0 or more.
            if (useRouter()) {
                if (!isRouterParamsLegal(activity)) {
                    return;
                }
                Postcard postcard = createPostcard();
                postcard.navigation(activity, requestCode, callback);
            } else {//原生跳转
                nativeStartActivity(activity, requestCode);
            }
        }

        /**
         * Requires a non-null context plus a non-empty path or uri, which is the same target test
         * as useRouter with the context check added. Failing either check logs an error and
         * returns false.
         */
        private boolean isRouterParamsLegal(Context context) {
            if (context != null) {
                if (!TextUtils.isEmpty(path)) {
                    return true;
                }
                if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                    return true;
                }
            }
            L.e("路由参数错误");
            return false;
        }


        private void nativeStartActivity(Context context) {
            nativeStartActivity(context, -1);
        }

        /**
         * A requestCode of 0 or more casts context to Activity, so callers must pass an Activity
         * in that case. navigation(Context) always passes -1.
         */
        private void nativeStartActivity(Context context, int requestCode) {
            if (context == null || cls == null) {
                L.e("路由参数错误");
                return;
            }

            Intent intent = new Intent(context, cls);
            if (-1 != flags) {
                intent.setFlags(flags);
            } else {
                //非Activity的Context启动需要新任务标志
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            intent.putExtras(bundle);
            Bundle optionsBundle = null;
            if (compat != null) {
                optionsBundle = compat.toBundle();
            }

            if (requestCode >= 0) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, optionsBundle);
            } else {
                ActivityCompat.startActivity(context, intent, optionsBundle);
            }
            // overridePendingTransition needs an Activity, so a non-Activity context launches with
            // the default animation even when ids were set.
            if (enterAnim != 0 || exitAnim != 0) {
                if (context instanceof Activity)
                    ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
            }
        }


    }
}
