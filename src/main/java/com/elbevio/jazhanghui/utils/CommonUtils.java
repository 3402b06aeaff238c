/*
 * Static helpers for the app's screens and services, kept in one class with no instances. Most
 * methods stand alone: they read or write SharedPreferences files, build dialogs and toasts, check
 * network or storage, parse or format dates, read media, asset and package info, and validate
 * input strings. Some state is shared across calls through static fields: the last accepted click
 * time, two reused Toast objects, and the progress dialog that downloadApp creates before it
 * starts its download task. The preference helpers must agree on their formats: setMySP and
 * getMySP use primitive preference types, while setObject and getObject store a Base64 string of a
 * Java-serialized object under the key.
 */
package com.elbevio.jazhanghui.utils;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.image.ImageCache;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.jni.JNIInterface;
import com.elbevio.xesspeiyou.utils.DownloadAsynctask;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 分类：内部管理使用
 * 功能：统一管理各类型使用方法
 */
@NBSInstrumented
public class CommonUtils {

    /**
     * Time in milliseconds of the last click that isFastDoubleClick let through. It starts at 0,
     * so the first call is never treated as a double click.
     */
    private static long lastClickTime;

    /**
     * Values passed as flag to myAlertDialog and downloadApp. YES changes how both dialog buttons
     * behave.
     */
    public static int FORCE_UPDATE_NO = 0;
    public static int FORCE_UPDATE_YES = 1;

    /**
     * Alphabet for getValidCode, so its codes hold digits only.
     */
    private static String RANG_VALUES = "1234567890";

    /**
     * Shared by every showMyToast call, so a new message replaces the text of the toast already on
     * screen instead of queueing another toast.
     */
    public static Toast mToast = null;
    /**
     * Shared by every showMyToastFillet call, and it keeps the inflated custom layout between
     * calls.
     */
    public static Toast filletToast = null;

    /**
     * Set by each downloadApp call and passed on to the download task. A later call replaces it.
     */
    private static Dialog pd;

    /**
     * 1.功能： 保存数据到SharedPreferences
     *
     * @param context
     * @param mysp
     * @param key
     * @param value
     */
    public static void setMySP(Context context, String mysp, String key, Object value) {

        if (context == null || StringUtil.isNullOrEmpty(mysp) || StringUtil.isNullOrEmpty(key)) {
            return;
        }
        // Values of any type other than the five below are
        // not written, but commit still runs.
        SharedPreferences myshares = context.getSharedPreferences(mysp, Context.MODE_PRIVATE);
        if (myshares != null) {
            Editor editor = myshares.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            }
            editor.commit();
        }
    }

    /**
     * 1.功能： 删除SharedPreferences中的数据
     *
     * @param context
     * @param mysp
     * @param key
     * @param value
     */
    public static void delKeyMySP(Context context, String mysp, String key, Object value) {
        // Removes the key whatever type it was stored as; value is never read.
        SharedPreferences myshares = context.getSharedPreferences(mysp, Context.MODE_PRIVATE);
        Editor editor = myshares.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 1.功能：获取缓存中保存的信息.
     *
     * @param context
     * @param mysp
     * @param key
     * @param type
     * @param defvalue
     * @return
     */
    public static Object getMySP(Context context, String mysp, String key, Class<?> type, Object defvalue) {
        // Stays null when type is none of the five handled classes.
        Object obj = null;
        SharedPreferences myshares = context.getSharedPreferences(mysp, Context.MODE_PRIVATE);
        // Drops the 10-character "java.lang." prefix, so Boolean.class gives "Boolean". type must
        // be one of the boxed java.lang classes for the name to match below.
        String typestr = type.getName().substring(10);
        if (typestr.equals("Boolean")) {
            // When defvalue does not match the requested type, a fixed fallback is used instead:
            // false for Boolean, -1 for Float, Integer and Long, and null for String.
            if (defvalue instanceof Boolean) {
                obj = myshares.getBoolean(key, (Boolean) defvalue);
            } else {
                obj = myshares.getBoolean(key, false);
            }
        } else if (typestr.equals("Float")) {
            if (defvalue instanceof Float) {
                obj = myshares.getFloat(key, (Float) defvalue);
            } else {
                obj = myshares.getFloat(key, -1);
            }
        } else if (typestr.equals("Integer")) {
            if (defvalue instanceof Integer) {
                obj = myshares.getInt(key, (Integer) defvalue);
            } else {
                obj = myshares.getInt(key, -1);
            }
        } else if (typestr.equals("Long")) {
            if (defvalue instanceof Long) {
                obj = myshares.getLong(key, (Long) defvalue);
            } else {
                obj = myshares.getLong(key, -1);
            }
        } else if (typestr.equals("String")) {
            if (defvalue instanceof String) {
                obj = myshares.getString(key, (String) defvalue);
            } else {
                obj = myshares.getString(key, null);
            }
        }
        return obj;
    }

    /**
     * context must be able to start activities; no extras are added.
     */
    public static void standardIntent(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    /** Starts {@code clazz} with each entry of {@code params} as a string extra. */
    public static void standardIntentSetValue(Context context, Class<?> clazz, Map<String, String> params) {
        Intent intent = new Intent(context, clazz);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.startActivity(intent);
    }

    /**
     * Returns null when l is null. Otherwise the instant is taken in the default time zone after
     * clear resets every calendar field.
     */
    public static Date longToDate(Long l) {
        Date date = null;
        GregorianCalendar dtCal = new GregorianCalendar();
        if (l != null) {
            dtCal.clear();
            dtCal.setTimeInMillis(l);
            date = dtCal.getTime();
        }
        return date;
    }

    /**
     * Formats in the default locale and time zone, for example as 4-digit year, 2-digit month and
     * 2-digit day joined by dashes.
     */
    public static String DateToString(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String DateToStrings(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(date);
    }

    // 指定关键字高亮
    public static Spanned strToHtml(String content, String heightStr, String lastStr) {
        String content2 = "";
        try {
            // If content or a marker is null, the exception is caught and an empty Spanned is
            // returned.
            content2 = content.replace(heightStr, "<font color='#ff5d5d'>").replace(lastStr, "</font>");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Html.fromHtml(content2);
    }

    /**
     * 检测网络是否可用
     *
     * @param
     * @return
     */
    public static boolean isNetWorkAvaiable(Context ctx) {
        if (ctx == null) {
            return false;
        } else {
            ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(ctx.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return false;
            } else {
                NetworkInfo networkinfo = connectivity.getActiveNetworkInfo();
                if (networkinfo != null) {
                    return networkinfo.isAvailable();
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * 封装后的网络等待类
     *
     * @param context 上下文
     * @return 网络等待对话框
     */
    public static ProgressDialog myProgressDialogLoading(Context context) {
        // context must be an Activity, because it is cast without a check. The dialog can be
        // cancelled with back until a caller changes that, as downloadApp does.
        ProgressDialog pd = new ProgressDialog(context);
        pd.setOwnerActivity((Activity) context);
        pd.setCancelable(true);
        return pd;
    }

    /**
     * 封装后的网络等待类
     *
     * @param context 上下文
     */
    public static Dialog myProgressDialog(Context context) {
        return DialogUtils.progerssDialogSigleNoClick(context);
    }

    /**
     * 封装后的网络等待类
     *
     * @param context 上下文
     * @return 网络等待对话框
     */
    public static ProgressDialog myProgressDialog(Context context, String message) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(message);
        // Non-Activity contexts, such as the application context, still get a dialog, just without
        // an owner activity.
        if (context instanceof Activity) {//Finish the Activity evade throw exception.
            pd.setOwnerActivity((Activity) context);
        }
        return pd;
    }

    /**
     * 提示对话框
     *
     * @param context
     * @param message
     */
    public static void showDialog1(Context context, final String message) {
        // A null context shows nothing. The dialog's single button only dismisses it.
        if (context != null) {
            DialogUtils.dialogSingleSureForNoTitle(context, new DialogUtils.SetSingleSureForNoTitleDataListener() {
                @Override
                public String setMessage() {
                    return message;
                }

                @Override
                public void setPositiveButton(Dialog dialog) {
                    dialog.dismiss();
                }

            });
        }
    }

    /**
     * 判断是否是新的一天
     *
     * @param day
     * @return
     */
    public static boolean isDataUpdate(String day) {
        boolean flag = true;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date olddate = sdf.parse(day);
            Date date = new Date(System.currentTimeMillis());
            // Both sides are reformatted, so the comparison uses the normalized form of the parsed
            // value rather than the raw string.
            if (sdf.format(olddate).equals(sdf.format(date))) {
                flag = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return flag;
    }

    /**
     * object　替代　String
     */
    public static void setObject(Context context, String mysp, String key, Object value) {
        SharedPreferences myshares = context.getSharedPreferences(mysp, Context.MODE_PRIVATE);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // Base64.DEFAULT adds line breaks. getObject decodes with the same flag.
            String valueStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            Editor editor = myshares.edit();
            editor.putString(key, valueStr);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getObject(Context context, String mysp, String key, Class<T> type) {
        T obj = null;
        SharedPreferences myshares = context.getSharedPreferences(mysp, Context.MODE_PRIVATE);
        if (myshares.contains(key)) {
            String objectStr = myshares.getString(key, null);
            byte[] data = Base64.decode(objectStr, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                obj = (T) ois.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bais != null) {
                        bais.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return obj;
    }

    /**
     * md5加密
     *
     * @param s
     * @return
     */
    public static String getMD5Str(String s) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(s.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
            // Ends the process if the platform has no MD5 implementation.
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteArray = messageDigest.digest();
        StringBuffer md5StrBuff = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            // Pads single-digit bytes so each byte takes two characters. For example, byte 0x0a
            // gives "a" from toHexString, which becomes "0a".
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        return md5StrBuff.toString();
    }

    /**
     * 获取验证码
     *
     * @param size 获取验证码长度
     * @return 随机验证码
     */
    public static String getValidCode(int size) {
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < size; i++) {
            int rang = random.nextInt(RANG_VALUES.length());
            sb.append(RANG_VALUES.charAt(rang));
        }
        return sb.toString();
    }

    /**
     * 自定义版本更新AlertDialog
     *
     * @param flag
     * @param context
     * @param message
     * @param title
     * @param negativeButtonName
     * @param positiveButtonName
     * @param manger
     * @param notification
     * @param downloadurl
     * @return
     */
    public static Builder myAlertDialog(final int flag, final Context context, String message, String title, final String negativeButtonName, String positiveButtonName, final NotificationManager manger, final Notification notification, final String downloadurl) {
        // Resets the application-wide flag every time the dialog is built.
        JzhApplication.isShowingUpdateDialog = false;
        Builder builder = new Builder(context);
        builder.setTitle(title);
        String meString = message + "";
        builder.setMessage(meString);
        final Resources resources = context.getResources();
        builder.setNegativeButton(negativeButtonName, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // In forced mode, a negative button labelled with the update string also starts
                // the download. Any other negative click sets hasNewVersionNotify and cancels.
                if (flag == FORCE_UPDATE_YES && negativeButtonName.equals(resources.getString(R.string.app_version_update))) {
                    downloadApp(manger, notification, context, downloadurl, flag);
                    try {
                        // Sets the private mShowing field of the dialog's superclass to false
                        // through reflection. With that field cleared, the dismiss that the
                        // AlertDialog runs after a button click does nothing, so a forced update
                        // dialog stays on screen. The field name has to match the platform class.
                        Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        field.set(dialog, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    JzhApplication.hasNewVersionNotify = true;
                    dialog.cancel();
                }
                JzhApplication.firstRequst = true;
            }

        });
        builder.setPositiveButton(positiveButtonName, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // The positive button always downloads. Only a non-forced dialog closes
                // afterwards; a forced one is kept open through the same mShowing step.
                downloadApp(manger, notification, context, downloadurl, flag);
                if (flag == FORCE_UPDATE_NO) {
                    dialog.cancel();
                } else {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        field.set(dialog, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                JzhApplication.firstRequst = true;
            }
        });
        // Consumes the back key so it cannot close the dialog. Together with setCancelable(false),
        // only the buttons act on it.
        builder.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        builder.setCancelable(false);
        return builder;
    }

    /**
     * 1.功能： 下载程序,并提示下载进度
     *
     * @param manger       NotificationManager 类
     * @param notification 通知
     * @param context
     * @param downloadurl  下载地址
     * @param flag         类型 硬更
     */
    public static void downloadApp(NotificationManager manger, Notification notification, Context context, String downloadurl, int flag) {
        if (flag == 10) {
            pd = myProgressDialogLoading(context);
            pd.show();
        } else {
            pd = (Dialog) myProgressDialogLoading(context);
            pd.show();
        }

        pd.setCancelable(false);
        try {
            // A failure to post the notification is ignored, so the download still starts.
            manger.notify(109, notification);
        } catch (Exception e) {
        }
        // The task gets the application context, which does not hold on to the calling activity,
        // and it gets the same progress dialog stored in pd.
        DownloadAsynctask asyn = new DownloadAsynctask(context.getApplicationContext(), manger, notification, (ProgressDialog) pd, flag);
        String[] params = {downloadurl};
        // An AsyncTask goes through NBSAsyncTaskInstrumentation.execute, which receives the same
        // parameters.
        if (!(asyn instanceof AsyncTask)) {
            asyn.execute(params);
        } else {
            NBSAsyncTaskInstrumentation.execute((AsyncTask) asyn, params);
        }
    }

    /**
     * 封装后的Toast
     *
     * @param context
     * @param message
     */
    public static void myToast(Context context, String message) {
        DialogUtils.showToast(context, message);
    }

    /**
     * Shows a long toast centred on screen. Exceptions while creating it, such as calling from a
     * thread without a Looper, are printed and not thrown.
     */
    public static void myToastLong(Context context, String message) {
        try {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取IMEI号
     *
     * @param ctx 上下文
     * @return IMEI号或WiFi Mac Address或随机UUID
     */
    public static String getDeviceId(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        if (StringUtil.isNullOrEmpty(deviceId)) {
            String deviceIdWarn = (String) getMySP(ctx, "user", "divice_id", String.class, null);
            if (deviceIdWarn == null) {
                WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        deviceIdWarn = wifiInfo.getMacAddress();
                    }
                }
                if (deviceIdWarn == null) {
                    UUID uuid = UUID.randomUUID();
                    deviceIdWarn = uuid.toString();
                }
                // The fallback value is MD5-hashed and cached, so later calls return the same hash
                // instead of drawing a new UUID.
                deviceId = getMD5Str(deviceIdWarn);
                setMySP(ctx, "user", "divice_id", deviceId);
            } else {
                // The cached value is already hashed and is returned as stored.
                deviceId = deviceIdWarn;
            }
        }
        return deviceId;
    }

    /**
     * 1.功能：内存卡是否可用
     * 2.描述：对内存卡的写和读之前进行检查
     *
     * @param ctx
     * @return
     */
    public static boolean isSdAvailable(Context ctx) {
        // True only when external storage is mounted, its root can be read and written, and at
        // least 10 MiB is free. Each failure shows its own long toast.
        boolean bResult = false;
        String state = Environment.getExternalStorageState();
        // Reduces to: state is null or is not MEDIA_MOUNTED.
        if (state == null || !(state == null || state.equals(Environment.MEDIA_MOUNTED))) {// 如果没有SD卡返回fale
            Toast.makeText(ctx, "请插入存储卡", Toast.LENGTH_LONG).show();
            return bResult;
        }
        File directory = Environment.getExternalStorageDirectory();
        if (directory.canRead() && directory.canWrite()) {// 如果不能读写，返回false

            // 检测SD卡存储空间是否足够
            if (directory.getFreeSpace() < 10 * 1024 * 1024) {// 最小不能小于10M
                Toast.makeText(ctx, "存储卡空间不足", Toast.LENGTH_LONG).show();
            } else {
                bResult = true;
            }

        } else {
            Toast.makeText(ctx, "存储卡不可用", Toast.LENGTH_LONG).show();
        }
        return bResult;
    }

    /**
     * Has an empty body, so every call to log in this class, including the error paths of
     * serialize and deserialize, has no effect.
     */
    public static void log(String tag, String message) {
    }

    /**
     * 当获取数据失败的时候展示提示信息
     */
    public static void toastPrompt(Context context, String msg) {
        // Inflates R.layout.toast_1 and puts msg in its tvToastMsg view. A new toast is built on
        // every call.
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_1,
                null);
        TextView tvToastMsg = (TextView) view.findViewById(R.id.tvToastMsg);
        tvToastMsg.setText(msg);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Maps a server status code to a toast. Codes not listed show nothing. A null errorCode
     * throws.
     */
    public static void toastMsgError(Context context, String errorCode) {
        if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code)) {
            Toast.makeText(context, "系统开小差，请稍后再试（003）", Toast.LENGTH_SHORT).show();
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_ERROR.code)) {
            Toast.makeText(context, "系统开小差，请稍后再试（021）", Toast.LENGTH_SHORT).show();
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_CHECK_ERROR.code)) {
            Toast.makeText(context, "系统开小差，请稍后再试（022）", Toast.LENGTH_SHORT).show();
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_PARAMS_MATCH_ERROR.code)) {
            Toast.makeText(context, "系统开小差，请稍后再试（023）", Toast.LENGTH_SHORT).show();
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_PARAMS_LENGTH_ERROR.code)) {
            Toast.makeText(context, "系统开小差，请稍后再试（024）", Toast.LENGTH_SHORT).show();
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code)) {
            Toast.makeText(context, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code)) {
            myToast(context, "系统开小差，请稍后再试（010）");
        }
    }

    /**
     * 防点击事件穿透
     * 屏蔽连续快速点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A negative difference, for example after the clock is set back, is treated as a new
        // click and resets lastClickTime.
        if (0 <= timeD && timeD <= 400) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 该方法只能在一个界面使用，因为这个方法操作同一个静态的mToast变量
     *
     * @param ctx
     * @param message
     */
    public static void showMyToast(Context ctx, String message) {
        if (ctx == null || StringUtil.isNullOrEmpty(message)) {
            return;
        }
        // Gravity is set only when the toast is created; later calls change only its text and
        // duration.
        if (mToast == null) {
            mToast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * 该方法只能在一个界面使用，因为这个方法操作同一个静态的filletToast变量
     *
     * @param ctx
     * @param message
     */
    public static void showMyToastFillet(Context ctx, String message) {
        if (ctx == null || StringUtil.isNullOrEmpty(message)) {
            return;
        }
        if (filletToast == null) {
            // Inflated once. The TextView is stored as the view's tag so later calls can find it
            // again without findViewById.
            View view = View.inflate(ctx, R.layout.toast_four_filler, null);
            TextView tv = (TextView) view.findViewById(R.id.toast_four_filler_tv);
            tv.setText(message);

            filletToast = new Toast(ctx);
            filletToast.setGravity(Gravity.CENTER, 0, 0);
            filletToast.setDuration(Toast.LENGTH_LONG);
            filletToast.setView(view);
            filletToast.getView().setTag(tv);
        } else {
            TextView tv = (TextView) filletToast.getView().getTag();
            tv.setText(message);
        }
        filletToast.show();
    }

    /**
     * Reads metadata of a local media file into a map with keys title, album, artist, duration,
     * bitrate and date. Returns an empty map for an empty path. If the data source fails, the
     * exception is printed and the map returned may be empty.
     */
    public static Map<String, String> getMediaFileInfo(String path) {

        Map<String, String> result = new HashMap<String, String>();

        if (StringUtil.isNullOrEmpty(path)) {
            return result;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        log("getMediaFileInfo", "path: " + path);
        try {
            //path是外部文件的路径
            retriever.setDataSource(path);

            String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            String album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            // The returned MIME type is discarded.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            String author = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            String mimetype = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);

            result.put("title", title);
            result.put("album", album);
            result.put("artist", author);
            result.put("duration", duration);
            result.put("bitrate", bitrate);
            result.put("date", mimetype);
            log("getMediaFileInfo", "title:" + title + "album:" + album + "artist:" + author +
                    "duration:" + duration + "bitrate:" + bitrate + "date:" + mimetype);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Releases the native retriever on both paths, including after a failure.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Writes the audio duration in minutes and seconds followed by a double quote. For example, a
     * duration of 75000 ms shows as 01:15". Missing or unparsable durations leave the text
     * unchanged.
     */
    public static void setAudioLengthText(TextView tx, String path) {
        try {
            Map<String, String> map = getMediaFileInfo(path);
            String s = map.get("duration");
            if (StringUtil.isNullOrEmpty(s)) {
                return;
            }
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
            // The duration string is in milliseconds and is formatted as an instant; only the
            // minute and second fields are shown.
            Date date = new Date(Long.parseLong(s));
            tx.setText(formatter.format(date) + "\"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断sdcard是否存在
     */
    public static boolean isExitsSdcard() {
        // Throws if getExternalStorageState returns null, since equals is called on it.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 从相册选择图片
     */
    public static void selectPicFromLocal(Activity activity, int requestCode) {
        Intent intent;
        // Below KitKat the intent asks for any image content; from KitKat onward it picks directly
        // from the external images store. The result arrives in the activity's onActivityResult
        // with requestCode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 使用摄像头拍照
     */
    public static void selectPicFromCamera(Activity activity, int requestCode, File imageFile) {
        try {

            if (!isExitsSdcard()) {
                DialogUtils.showToast(activity, "SD卡不存在，不能拍照");
                return;
            }
            if (imageFile == null) {
                DialogUtils.showToast(activity, "文件不存在！");
                return;
            }
            // Creates the parent directories so the camera app can write the photo there.
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }

            imageFile.getParentFile().mkdirs();
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(imageFile)), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 根据返回的图片地址，获取本地绝对路径
     */
    public static String getPicturePath(Context context, Uri uri) {
        String photo_path = null;

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            String path = null;
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // Checks that the column exists and the cursor has a row before reading, so a URI
                // without a DATA column falls into the not-found toast.
                if (cursor.moveToFirst() && index >= 0) {
                    path = cursor.getString(index);
                }
            } finally {
                // Closes the cursor even if reading throws.
                cursor.close();
            }
            if (StringUtil.isNullOrEmpty(path)) {
                Toast toast = Toast.makeText(context, "找不到图片", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                photo_path = path;
            }
        } else {
            File file = new File(uri.getPath());// 没有查询结果时直接按文件路径处理
            if (!file.exists()) {
                Toast toast = Toast.makeText(context, "找不到图片", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                photo_path = uri.getPath();
            }
        }
        return photo_path;
    }

    /**
     * 获取可见的版本
     *
     * @return
     */
    public static String getVersion(Context context) {
        String s = "";
        try {
            s = "app_v" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName.replace(".", "_");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 日志平台Info
     *
     * @return
     */
    public static String getLogsPlatformInfo() {
        // Space-separated SDK level, brand, model and the getVersion string. It reads
        // JzhApplication.context, so that field must be set before the call.
        return "android" + " " + android.os.Build.VERSION.SDK_INT + " "
                + Build.BRAND + " " + Build.MODEL + " " + getVersion(JzhApplication.context);
    }

    /**
     * 日志平台AppVersion
     *
     * @return
     */
    public static String getLogsAppVersion(Context context) {
        String s = "";
        try {
            // Same version-name transformation as getVersion with a different prefix: "a.b" gives
            // "xes_android_s_a_b".
            s = "xes" + "_" + "android" + "_" + "s" + "_" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName.replace(".", "_");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 日志平台RequestId
     *
     * @return
     */
    public static String getLogsRequestId() {
        // A new random UUID on every call, so each request gets its own id.
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * 获得字体高度
     *
     * @return
     */
    public static int getFontHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    public static boolean shouldLoadImg(int fileType, String originalUrl) {
        // File type 0 always loads. Any other type loads only when the URL is already in the
        // primary or secondary image cache.
        if (fileType == 0) {
            return true;
        }
        return ImageCache.getPrimaryCache().has(originalUrl) ||
                ImageCache.getSecondaryCache().has(originalUrl);
    }

    /**
     * Null or empty input returns false. The input is trimmed before matching, so surrounding
     * spaces are accepted.
     */
    public static boolean isEmail(String s) {
        // The whole string must match: a local part of 1 to 256 allowed characters, "@", and a
        // domain made of one or more dot-separated labels.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        boolean b = false;
        if (s != null && !"".equals(s)) {
            s = s.trim();
            b = pattern.matcher(s).matches();
        }

        return b;
    }

    public static boolean isAlphanumeric(String s) {
        // An empty string matches, and null throws.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9]*$");
        return pattern.matcher(s).matches();
    }

    /**
     * 将对象转换为二进程数组
     *
     * @param object
     * @return
     */
    public static byte[] serialize(Object object) {
        byte[] buf = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            buf = baos.toByteArray();
        } catch (IOException e) {
            if (e != null) {
                log("CommonUtils", e.getMessage());
            }
        }
        return buf;
    }

    /**
     * 将二进制转换回对象
     *
     * @param buf
     * @return
     */
    public static Object deserialize(byte[] buf) {
        Object object = null;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(buf);
            ObjectInputStream ois = new ObjectInputStream(bais);
            object = ois.readObject();
        } catch (StreamCorruptedException e) {
            if (e != null) {
                log("CommonUtils", e.getMessage());
            }
        } catch (IOException e) {
            if (e != null) {
                log("CommonUtils", e.getMessage());
            }
        } catch (ClassNotFoundException e) {
            if (e != null) {
                log("CommonUtils", e.getMessage());
            }
        }
        return object;
    }

    /**
     * 获取可见的版本
     *
     * @return
     */
    public static String getVersionName(Context context) {
        String s = "";
        PackageManager pm = context.getPackageManager();
        try {
            // Prefixes "V" to the raw version name, with dots kept.
            s = "V" + pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Accepts exactly 11 digits starting with 1. Anything else fails, and null throws.
     */
    public static boolean checkPhone(String phone) {
        Pattern pattern = Pattern.compile("^1\\d{10}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * Passes data and XesConfig.secondaryAppSecret to JNIInterface.encrypt and Base64-encodes the
     * bytes it returns. Null data throws an IllegalAccessError.
     */
    public static String encryption(String data) {
        if (data == null) {
            throw new IllegalAccessError("无可加密的参数");
        }
        byte[] encryptedBytes = JNIInterface.encrypt(XesConfig.secondaryAppSecret, data);
        // Base64.DEFAULT inserts line breaks and ends with a newline, so a caller that needs a
        // single line must strip them.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }

    /**
     * 是否可以再次申请入学测试
     *
     * @param context
     */
    public static boolean isCanToApplyAdmissionTest(Context context) {
        boolean result = true;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Both preference keys end with the user id, so each user on the device has their own
        // record. A missing time reads as 0, which makes the elapsed time very large.
        long last_apply_time = sp.getLong("last_apply_time" + XESUserInfo.sharedUserInfo().getUserId(), 0);
        long current_time = System.currentTimeMillis();
        long time = current_time - last_apply_time;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
        if (sp.getBoolean("is_already_apply_for" + XESUserInfo.sharedUserInfo().getUserId(), false) && time <= 24 * 60 * 60 * 1000) {
            DialogUtils.dialogSingleSure(context, context.getString(R.string.already_apply_for_realy), context.getString(R.string.already_apply_for_message));
            result = false;
        }
        return result;
    }

    /***
     * 显示错误提示，并且标题栏变色
     * @param errorHit
     * @param layoutParams
     * @param layoutParams1
     */
    public static void showInputErrorHit(View errorHit, View layoutParams, View layoutParams1, String msg) {

        if (errorHit != null) {
            errorHit.setVisibility(View.VISIBLE);
        }
        if (layoutParams != null) {
            // ARGB colours: 0xffffebeb is an opaque pale red background and 0xffff6766 an opaque
            // red.
            layoutParams.setBackgroundColor(0xffffebeb);
        }
        if (layoutParams1 != null) {
            layoutParams1.setBackgroundColor(0xffff6766);
        }
        if (errorHit != null && !StringUtil.isNullOrEmpty(msg)) {
            TextView hitTv = (TextView) errorHit.findViewById(R.id.errorHit);
            hitTv.setText(msg);
        }
    }

    /***
     * 隐藏错误提示，并且标题栏的变色恢复到默认的灰色
     * @param errorHit
     * @param view
     * @param view1
     */
    public static void hideInputErrorHit(View errorHit, View view, View view1) {
        if (errorHit != null) {
            errorHit.setVisibility(View.GONE);
        }
        if (view != null) {
            view.setBackgroundColor(0xffffffff);
        }
        if (view1 != null) {
            view1.setBackgroundColor(0xff999999);
        }
        if (errorHit != null) {
            TextView hitTv = (TextView) errorHit.findViewById(R.id.errorHit);
            hitTv.setText("");
        }
    }

    /***
     * 生成6位验证码
     * @return
     */
    public static String createVeriCode() {
        Random rand6 = new SecureRandom();
        // nextInt(900000) gives 0 to 899999; adding 100000 gives 100000 to 999999, so the code
        // always has six digits and never starts with 0.
        int secure = rand6.nextInt(900000);
        return String.valueOf(100000 + secure);
    }


    /***
     * 获取本机IP地址，不区分wifi和GPRS,返回找到的第一个非回环地址
     * @return
     */
    public static String GetHostIp() {
        // Returns an empty string with no network, null after an exception or when no non-loopback
        // address exists, and otherwise the first non-loopback address found. That address may be
        // IPv6 or link-local, depending on the interface order.
        String result = null;
        if (!isNetWorkAvaiable(JzhApplication.context)) {//如果没有网络，直接就不要用这个来取，否则比较费时间。
            return "";
        }
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            // The label lets break leave both loops at the first match.
            loop:
            while (enumeration.hasMoreElements()) {
                NetworkInterface nif = enumeration.nextElement();
                Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress ip = inetAddresses.nextElement();
                    if (!ip.isLoopbackAddress()) {
                        result = ip.getHostAddress();
                        break loop;
                    }
                }
            }
        } catch (SocketException ex) {
            result = null;
        } catch (Exception ex) {
            result = null;
        }
        return result;
    }

    /**
     * @return 获取有效的值字符串   比如2.0返回2，3.3返回3.3
     */
    public static String getEffectiveValueStr(float value) {
        String result;
        int intValue = (int) value;
        if (value == (float) intValue) {
            result = intValue + "";
        } else {
            result = value + "";
        }
        return result;
    }

    /**
     * @param string：用分隔符分割的天字符串
     * @param separator：分隔符
     * @return 按日期转换成的有效日期列表    第一个数据：年，第二个数据：月，第三个数据：日、
     */

    public static int[] transDateStr(String string, String separator) {
        // separator is a regular expression, because String.split takes one. For example, "12-3-4"
        // with "-" gives {12, 3, 4}.
        String[] strings = string.split(separator);
        int[] date = new int[3];
        try {
            for (int i = 0; i < 3; i++) {
                // Fewer than three parts or a non-numeric part throws; the catch then returns {0,
                // 0, 0}. Parts after the third are ignored.
                date[i] = Integer.parseInt(strings[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            date = new int[3];
        }
        return date;
    }

    /**
     * 获取一种格式的日期字符串
     */
    public static String getDateStr(int year, int month, int day) {
        // Pads month and day below 10 with one zero: month 3 gives "03", month 12 gives "12". The
        // year is not padded.
        return year + "-" + (month < 10 ? ("0" + month) : ("" + month)) + "-" + (day < 10 ? ("0" + day) : ("" + day));
    }

    /**
     * 获取一个月份中的天数
     */
    public static int getDayCountOfMonth(int year, int month) {
        int count;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                count = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                count = 30;
                break;
            case 2:
                count = isLeapYear(year) ? 29 : 28;
                break;
            default:
                count = 30;
        }
        return count;
    }

    //是否是闰年
    public static boolean isLeapYear(int year) {
        // Gregorian rule: 1900 is divisible by 100 but not 400, so it is not leap, while 2000 is.
        // Zero and negative years return false.
        return year > 0 && ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0));
    }

    /***
     * 打开软键盘
     * @param editText  授予焦点的输入框
     * @param context
     */

    public static void openSoftInputMethod(View editText, Context context) {
        // context must provide the input method service; editText should be able to take focus for
        // showSoftInput to succeed.
        InputMethodManager imeManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks to show the keyboard for this view, and toggles the keyboard through the manager
        // only when that request was not accepted.
        boolean shown = imeManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // 这个方法开启软键盘
        if (!shown) {
            imeManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /***
     * 关闭软键盘
     * @param view 拥有软键盘焦点的view
     * @param context
     */

    public static void closeSoftInputMethod(View view, Context context) {
        // Uses the window token of view, so view must be attached to a window for the keyboard to
        // hide.
        InputMethodManager imeManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imeManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /***
     * 是否包含emojiI表情
     * @param str
     * @return
     */
    public static boolean isStrContainEmoji(String str) {
        // Checks each UTF-16 char and stops at the first match. A null str throws.
        boolean isEmoji = false;
        char[] strToChar = str.toCharArray();
        for (char curChar : strToChar) {
            Character character = new Character(curChar);
            boolean emojiCharacter = isEmojiCharacter(character);
            if (emojiCharacter) {
                isEmoji = true;
                break;
            }
        }
        return isEmoji;
    }

    /***
     * 是否是emojiI表情
     * @param codePoint 一个字符
     * @return
     */
    public static boolean isEmojiCharacter(char codePoint) {
        // A char never exceeds 0xFFFF, so the last range cannot match. Characters outside the
        // basic plane are caught through their surrogate halves, 0xD800 to 0xDFFF. Also true
        // for control characters below 0x20 other than NUL, tab, LF and CR, and for the private
        // use area from 0xE000 to 0xF8FF.
        return ((codePoint != 0x0) &&
                (codePoint != 0x9) &&
                (codePoint != 0xA) &&
                (codePoint != 0xD) &&
                ((codePoint < 0x20) || ((codePoint >= 0xD800) && (codePoint <= 0xDFFF)))) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xF8FF)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /***
     * 获取异常错误码
     * @param exception
     * @return
     */

    public static String getXesHttpExceptionErrorCode(Throwable exception) {
        // Returns the code from an XesHttpException, and an empty string for null or any other
        // throwable.
        String err_code = "";
        if (exception != null && exception instanceof XesHttpException) {
            XesHttpException e = (XesHttpException) exception;
            err_code = e.getCode();
        }
        return err_code;
    }

    /**
     * 加载网络图片
     *
     * @param imageView
     * @param imageurl
     * @param defRes
     */
    public static void setImgeViewBack(ImageView imageView, String imageurl, int defRes) {

        // An empty URL sets defRes as the view's background, not its image. Otherwise ImageLoader
        // loads the URL and is passed defRes.
        if (!StringUtil.isNullOrEmpty(imageurl)) {
            ImageLoader.getInstance().displayImage(imageurl, imageView, defRes);
        } else {
            imageView.setBackgroundResource(defRes);
        }
    }

    /**
     * 读取asset
     *
     * @param context
     * @param fileName
     * @return
     */

    public static String getFromAssets(Context context, String fileName) {
        // Joins all lines of the asset without line separators, so line breaks in the file are
        // lost. Returns null for an empty name or any read error.
        String result = null;

        if (!TextUtils.isEmpty(fileName)) {
            BufferedReader bufReader = null;
            try {
                InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
                bufReader = new BufferedReader(inputReader);
                String line = "";
                result = "";
                while ((line = bufReader.readLine()) != null)
                    result += line;
                // The finally block still closes the reader before this value is returned.
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            } finally {
                if (bufReader != null) {
                    try {
                        bufReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return result;
    }

    /***
     * 设置名额状态的公共TextView样式
     * @param context
     * @param textView
     * @param state        状态
     */
    public static void setPersonCountState(Context context, TextView textView, String state) {
        // Three fixed states get their own colour and background. Any other value, including null,
        // is shown as "剩余" followed by the value in the red-orange style.
        if ("已满".equals(state)) {
            textView.setTextColor(context.getResources().getColor(R.color.color_ff5d5d));
            textView.setBackgroundResource(R.drawable.bg_shape_circle_corner_red_5d);
            textView.setText("已满");
        } else if ("热报".equals(state)) {
            textView.setTextColor(context.getResources().getColor(R.color.yellow_ffba00));
            textView.setBackgroundResource(R.drawable.bg_shape_circle_corner_yellow);
            textView.setText("热报");
        } else if ("增开".equals(state)) {
            textView.setTextColor(context.getResources().getColor(R.color.green74df70));
            textView.setBackgroundResource(R.drawable.bg_shape_circle_corner_green);
            textView.setText("增开");
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.red_ff6000));
            textView.setBackgroundResource(R.drawable.bg_shape_circle_corner_red_ff6000);
            textView.setText("剩余" + state);
        }
    }

    /***
     * 判断网络是否可用，并弹出提示网络不可用
     */

    public static boolean isNetworkAvailable(Context context) {
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showToast(context, context.getString(R.string.net_fail_toast));
            return false;
        }
        return true;
    }

    /***
     * 判断是手机还是pad,pad返回"ipad",否则返回"手机"
     */

    public static String isPad(Context mContext) {
        String s = "手机";//默认手机
        try {
            Configuration cf = mContext.getResources().getConfiguration(); //获取设置的配置信息
            // The masked size is 3 for large and 4 for extra-large screens, so both count as a
            // pad. Small and normal screens, or an exception, keep the phone value.
            int ly = cf.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (ly >= 3) {
                // PAD
                s = "ipad";
            } else {
                // phone
                s = "手机";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
