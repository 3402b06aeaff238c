package com.garrora.xes.app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.garrora.xes.app.resource.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks for Android runtime permissions through an activity. Permissions already held are granted
 * at once. Otherwise the bean's explanation (title and content) is shown first when it has one,
 * then the system prompt; the answer comes back through a headless fragment added to the
 * activity. A refusal may show a toast and, when the system will not prompt again, offer the app's
 * settings screen.
 */
public class XesPermission {

    private static final String PREFS = "xes_permission";
    private static final String FRAGMENT_TAG = "xes_permission_request";
    static final int SYSTEM_REQUEST_CODE = 0x5E5;

    public static void requestPermission(Activity activity, PermissionBean bean,
                                         XesPermissionGrantedCallback grantedCallback, boolean isShowDeniedToast) {
        requestPermission(activity, bean, grantedCallback, null, isShowDeniedToast, false);
    }

    public static void requestPermission(Activity activity, PermissionBean bean,
                                         XesPermissionGrantedCallback grantedCallback,
                                         XesPermissionDeniedCallback deniedCallback,
                                         boolean isShowDeniedToast, boolean isGoSetting) {
        requestPermission(activity, bean, grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting, 0, false);
    }

    public static void requestPermission(Activity activity, PermissionBean bean,
                                         XesPermissionGrantedCallback grantedCallback,
                                         XesPermissionDeniedCallback deniedCallback,
                                         boolean isShowDeniedToast, boolean isGoSetting, int goToSetCode) {
        requestPermission(activity, bean, grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting, goToSetCode, false);
    }

    /**
     * @param goToSetCode request code the settings screen is started with
     * @param skipExplain true asks the system at once even when the bean has an explanation
     */
    public static void requestPermission(Activity activity, PermissionBean bean,
                                         XesPermissionGrantedCallback grantedCallback,
                                         XesPermissionDeniedCallback deniedCallback,
                                         boolean isShowDeniedToast, boolean isGoSetting, int goToSetCode,
                                         boolean skipExplain) {
        requestPermission(activity, Collections.singletonList(bean), toList(grantedCallback), toList(deniedCallback),
                isShowDeniedToast, isGoSetting, goToSetCode, skipExplain);
    }

    public static void requestPermission(Activity activity, List<PermissionBean> beans,
                                         XesPermissionListGrantedCallback grantedCallback,
                                         XesPermissionListDeniedCallback deniedCallback,
                                         boolean isShowDeniedToast, boolean isGoSetting, int goToSetCode) {
        requestPermission(activity, beans, grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting, goToSetCode, false);
    }

    public static void requestPermission(final Activity activity, final List<PermissionBean> beans,
                                         final XesPermissionListGrantedCallback grantedCallback,
                                         final XesPermissionListDeniedCallback deniedCallback,
                                         final boolean isShowDeniedToast, final boolean isGoSetting,
                                         final int goToSetCode, boolean skipExplain) {
        if (activity == null || activity.isFinishing() || beans == null) {
            return;
        }
        if (deniedBeans(activity, beans).isEmpty()) {
            if (grantedCallback != null) {
                grantedCallback.call();
            }
            return;
        }
        final Request request = new Request(beans, grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting, goToSetCode);
        String title = joinTexts(beans, true);
        String content = joinTexts(beans, false);
        if (skipExplain || (TextUtils.isEmpty(title) && TextUtils.isEmpty(content))) {
            askSystem(activity, request);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> askSystem(activity, request))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.deny(activity, deniedBeans(activity, beans), false))
                .show();
    }

    /**
     * Shows the caller's own explanation dialog instead of the built-in one, unless everything is
     * already granted. The dialog's buttons should use getRequestClickListener and
     * getCancelClickListener.
     */
    public static void requestPermission(Dialog dialog, Activity activity, PermissionBean bean,
                                         XesPermissionGrantedCallback grantedCallback,
                                         XesPermissionDeniedCallback deniedCallback, boolean isShowDeniedToast) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isGranted(activity, bean)) {
            if (grantedCallback != null) {
                grantedCallback.call();
            }
            return;
        }
        if (dialog != null) {
            dialog.show();
        } else {
            requestPermission(activity, bean, grantedCallback, deniedCallback, isShowDeniedToast, false, 0, true);
        }
    }

    /**
     * A click listener that asks the system for the bean's permissions.
     */
    public static View.OnClickListener getRequestClickListener(final Activity activity, final PermissionBean bean,
                                                               final XesPermissionGrantedCallback grantedCallback,
                                                               final XesPermissionDeniedCallback deniedCallback) {
        return v -> requestPermission(activity, bean, grantedCallback, deniedCallback, true, true, 0, true);
    }

    /**
     * A click listener that reports the refusal without asking the system.
     */
    public static View.OnClickListener getCancelClickListener(final Activity activity, final PermissionBean bean,
                                                              final XesPermissionDeniedCallback deniedCallback) {
        return v -> {
            if (deniedCallback != null) {
                deniedCallback.call(false);
            }
        };
    }

    /**
     * True until any of the permissions has been asked for through this class on this install.
     */
    public static boolean isFirstRequest(Context context, String[] permissions) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (String permission : permissions) {
            if (prefs.getBoolean(permission, false)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, PermissionBean bean) {
        for (String permission : bean.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    static List<PermissionBean> deniedBeans(Context context, List<PermissionBean> beans) {
        List<PermissionBean> denied = new ArrayList<>();
        for (PermissionBean bean : beans) {
            if (bean != null && !isGranted(context, bean)) {
                denied.add(bean);
            }
        }
        return denied;
    }

    private static String joinTexts(List<PermissionBean> beans, boolean title) {
        StringBuilder sb = new StringBuilder();
        for (PermissionBean bean : beans) {
            String text = title ? bean.getTitle() : bean.getContent();
            if (!TextUtils.isEmpty(text)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(text);
            }
        }
        return sb.toString();
    }

    private static void askSystem(Activity activity, Request request) {
        List<String> missing = new ArrayList<>();
        for (PermissionBean bean : request.beans) {
            for (String permission : bean.getPermissions()) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                        && !missing.contains(permission)) {
                    missing.add(permission);
                }
            }
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (String permission : missing) {
            editor.putBoolean(permission, true);
        }
        editor.apply();

        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        fragment.request = request;
        fragment.requestPermissions(missing.toArray(new String[0]), SYSTEM_REQUEST_CODE);
    }

    private static XesPermissionListGrantedCallback toList(XesPermissionGrantedCallback callback) {
        return callback == null ? null : callback::call;
    }

    private static XesPermissionListDeniedCallback toList(XesPermissionDeniedCallback callback) {
        return callback == null ? null : (denied, neverAskAgain) -> callback.call(neverAskAgain);
    }

    /**
     * One pending request and what to do with its answer.
     */
    static final class Request {
        final List<PermissionBean> beans;
        final XesPermissionListGrantedCallback grantedCallback;
        final XesPermissionListDeniedCallback deniedCallback;
        final boolean isShowDeniedToast;
        final boolean isGoSetting;
        final int goToSetCode;

        Request(List<PermissionBean> beans, XesPermissionListGrantedCallback grantedCallback,
                XesPermissionListDeniedCallback deniedCallback, boolean isShowDeniedToast,
                boolean isGoSetting, int goToSetCode) {
            this.beans = beans;
            this.grantedCallback = grantedCallback;
            this.deniedCallback = deniedCallback;
            this.isShowDeniedToast = isShowDeniedToast;
            this.isGoSetting = isGoSetting;
            this.goToSetCode = goToSetCode;
        }

        void onResult(Activity activity) {
            List<PermissionBean> denied = deniedBeans(activity, beans);
            if (denied.isEmpty()) {
                if (grantedCallback != null) {
                    grantedCallback.call();
                }
                return;
            }
            boolean neverAskAgain = false;
            for (PermissionBean bean : denied) {
                for (String permission : bean.getPermissions()) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                            && !activity.shouldShowRequestPermissionRationale(permission)) {
                        neverAskAgain = true;
                    }
                }
            }
            deny(activity, denied, neverAskAgain);
        }

        void deny(final Activity activity, List<PermissionBean> denied, boolean neverAskAgain) {
            String names = names(denied);
            if (isShowDeniedToast) {
                Toast.makeText(activity, activity.getString(R.string.xes_permission_denied, names), Toast.LENGTH_SHORT).show();
            }
            if (neverAskAgain && isGoSetting && !activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.xes_permission_go_setting_msg, names))
                        .setPositiveButton(R.string.xes_permission_go_setting, (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivityForResult(intent, goToSetCode);
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
            if (deniedCallback != null) {
                deniedCallback.call(denied, neverAskAgain);
            }
        }

        private static String names(List<PermissionBean> beans) {
            StringBuilder sb = new StringBuilder();
            for (PermissionBean bean : beans) {
                if (!TextUtils.isEmpty(bean.getPermissionName())) {
                    if (sb.length() > 0) {
                        sb.append('、');
                    }
                    sb.append(bean.getPermissionName());
                }
            }
            return sb.toString();
        }
    }

    /**
     * Headless fragment that receives the system prompt's answer for its activity.
     */
    public static class RequestFragment extends Fragment {
        Request request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != SYSTEM_REQUEST_CODE || request == null || getActivity() == null) {
                return;
            }
            Request current = request;
            request = null;
            current.onResult(getActivity());
        }
    }
}
