/*
 * Static helpers shared across screens. They finish open activities as a group, start activities
 * with string extras, and show toasts and dialogs. They store primitives and Base64-encoded
 * serialized objects in SharedPreferences, copy device and package details into Constants, and
 * convert pixels and dips using Constants.phone_density. Shared state lives in static fields: two
 * activity collections, one reusable toast, and the latest download progress dialog. The update
 * dialog from myAlertDialog leads into downloadApp, which hands the dialog, notification and URL
 * to a background task. Values written by setMySP or setObject are read back by getMySP or
 * getObject with the same file name and key.
 */
package com.elbevio.xesspeiyou.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DialogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class CommonUtils {
	private static final boolean isOpen = true;// 日志控制开关
	/**
	 * Used only by exit(); the stack below is separate and is used by pushActivity, popActivity
	 * and removeAll, so an activity must be registered in the one matching the exit path the
	 * caller uses.
	 */
	public static List<Activity> activityList = new ArrayList<Activity>();
	public static Stack<Activity> viewStack = new Stack<Activity>();
	/**
	 * Created lazily by showMyToast and reused by every later call.
	 */
	public static Toast mToast;// Toast
	/**
	 * Overwritten by each downloadApp call, so it holds only the most recent download dialog.
	 */
	private static ProgressDialog pdDownload;// 下载文件等待对话框

	/**
	 * Finishes every non-null activity in activityList without removing it from the list; any
	 * exception stops the loop and is only logged.
	 */
	public static void exit() {
		try {
			int len = activityList.size();
			for (int i = 0; i < len; i++) {
				if (activityList.get(i) != null)
					activityList.get(i).finish();
			}
		} catch (Exception e) {
			Logs.logI("acitvity exit is fail...", null);
		}
	}

	public static void standardIntent(Context context, Class nextAct) {
		Intent intent = new Intent(context, nextAct);
		context.startActivity(intent);
	}

	/**
	 * Each map entry becomes a String extra under its own key; a null map starts the activity with
	 * no extras.
	 */
	public static void standardIntentSetValue(Context context, Class nextAct,
			Map<String, String> map) {
		Intent intent = new Intent(context, nextAct);
		if (map != null) {
			int len = map.size();
			Set<String> set = map.keySet();
			for (int i = 0; i < len; i++) {
				// The key set is copied to an array on each pass and indexed by i, so every key is
				// visited once.
				String key = set.toArray()[i].toString();
				intent.putExtra(key, map.get(key));
			}
		}
		context.startActivity(intent);
	}

	/**
	 * 弹出提示信息
	 * 
	 * @param context
	 * @param msg
	 */
	public static void myToast(Context context, String msg) {
		try {
			// Each call builds a new toast, so rapid calls queue one after another rather than
			// replacing the text.
			Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 提示弹出,自定义的toast,不阻塞用户操作
	 * @param c  上下文
	 * @param text  被提示的文字
	 */
	public static void toastPrompt(Context c,String text)
	{
		// Uses the custom R.layout.toast_1 view instead of the default toast view; a new toast is
		// built on each call.
		Toast toast = new Toast(c);
		//使用inflater对象加载指定布局,root指定null
		View toastRoot = LayoutInflater.from(c).inflate(R.layout.toast_1, null);
		
		//找到布局中的textView，设置值
		TextView tvToastMsg = (TextView)toastRoot.findViewById(R.id.tvToastMsg);
		tvToastMsg.setText(text);
		//设置toast的内容
		toast.setView(toastRoot);
		//调整toast显示的位置(屏幕正中间)
		toast.setGravity(Gravity.CENTER, 0, 0);
		//设置toast显示时间
		toast.setDuration(Toast.LENGTH_LONG);
		
		toast.show();
		
	}

	/**
	 * 服务器返回的提示提示
	 * 
	 * @param activity
	 *            activity
	 * @param msg
	 *            提示
	 */
	public static void showDialog1(final Activity activity, final String msg) {
		// A null activity shows nothing; otherwise the message is shown with a single button that
		// only dismisses the dialog.
		if (activity != null) {
			DialogUtils.dialogSingleSureForNoTitle(activity,
					new DialogUtils.SetSingleSureForNoTitleDataListener() {
						@Override
						public void setPositiveButton(Dialog dialog) {
							dialog.dismiss();
						}

						@Override
						public String setMessage() {
							return msg;
						}
					});
		}
	}

	/**
	 * 删除Share保存值
	 */
	public static void delKeyMySP(Context context, String fileName, String key,
			Object object) {
		// The object argument is ignored; only the key is removed, and commit writes
		// synchronously.
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// 删除数据
		editor.remove(key);
		editor.commit();
	}

	/**
	 * 保存值
	 */
	public static void setMySP(Context context, String fileName, String key,
			Object object) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// 加入数据
		if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else if (object instanceof String) {
			editor.putString(key, (String) object);
		}
		editor.commit();
	}

	/**
	 * 保存对象
	 */
	public static void setObject(Context context, String fileName, String key,
			Object object) {
		// The object must be Serializable; otherwise writeObject throws an IOException, which is
		// printed, and nothing is stored under the key.
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				fileName, Context.MODE_PRIVATE);
		// 创建字节输出流
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream out = null;
		try {
			// 创建对象输出流，并封装字节流
			out = new ObjectOutputStream(baos);
			// 将对象写入字节流
			out.writeObject(object);
			// 将字节流编码成base64的字符窜
			String objectVal = new String(Base64.encode(baos.toByteArray(),
					Base64.DEFAULT));
			SharedPreferences.Editor editor = mySharedPreferences.edit();
			editor.putString(key, objectVal);
			editor.commit();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null)
					baos.close();
				if (out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 读取值
	 */
	public static Object getMySP(Context context, String fileName, String key,
			Class clazz) {
		Object object = null;
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				fileName, Context.MODE_PRIVATE);
		// Strips the ten-character "java.lang." prefix, so Integer.class gives "Integer"; any
		// class outside java.lang fails every branch and null is returned.
		String clazzName = clazz.getName().substring(10);
		// 从SharedPreferences中读取值
		if (clazzName.equals("Boolean")) {
			// The defaults are false, -1 or null, so a stored -1 cannot be told apart from a
			// missing key.
			object = mySharedPreferences.getBoolean(key, false);
		} else if (clazzName.equals("Float")) {
			object = mySharedPreferences.getFloat(key, -1);
		} else if (clazzName.equals("Integer")) {
			object = mySharedPreferences.getInt(key, -1);
		} else if (clazzName.equals("Long")) {
			object = mySharedPreferences.getLong(key, -1);
		} else if (clazzName.equals("String")) {
			object = mySharedPreferences.getString(key, null);
		}
		return object;
	}

	/**
	 * 读取保存的对象
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getObject(Context context, String fileName, String key,
			Class<T> clazz) {
		T object = null;
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				fileName, Context.MODE_PRIVATE);
		// A missing key, or data that cannot be decoded or deserialized, leaves the result null;
		// errors are printed, not thrown.
		if (mySharedPreferences.contains(key)) {
			// 从SharedPreferences中读取值
			String objectVal = mySharedPreferences.getString(key, null);
			// 将字符串解码成base64字节数组
			byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
			// 创建字节输入流
			ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
			// 创建对象输入流，并封装字节流
			ObjectInputStream ois = null;
			try {
				ois = new ObjectInputStream(bais);
				// 将字节流转换成对象
				object = (T) ois.readObject();
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} finally {
				try {
					if (bais != null)
						bais.close();
					if (ois != null)
						ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return object;
	}

	public static ProgressDialog myProgressDialog(Context context, String msg) {
		// The dialog is only built; the caller must call show().
		ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(msg);
		return progressDialog;
	}

	public static Dialog myProgressDialog(Context context) {
		// Delegates to DialogUtils; the returned dialog is not shown here.
		return DialogUtils.progerssDialogSigleNoClick(context);
	}

	/**
	 * 弹出确定对话框（更新）
	 * 
	 * @param statusCode
	 *            提示
	 * @param context
	 *            上下文
	 * @param title
	 * @param positiveButtonName
	 *            确定按钮名称
	 * @return
	 */
	public static AlertDialog.Builder myAlertDialog(final int flag,
			final Context context, String statusCode, String title,
			final String negativeButtonName, final String positiveButtonName,
			final NotificationManager manager, final Notification notif,
			final String url, final int isforce) {
		// The builder is returned without being shown, so the caller must call show() or create().
		final AlertDialog.Builder messageDialog = new AlertDialog.Builder(
				context);
		messageDialog.setTitle(title);
		// Concatenating with "" turns a null message into the text "null".
		messageDialog.setMessage("" + statusCode);
		// 对话框不可通过返回键取消
		messageDialog.setCancelable(false);
		final Resources resource = context.getResources();

		messageDialog.setNegativeButton(negativeButtonName,
				new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog,
							int whichButton) {

						// 强制更新时选择否，进行系统退出
						if (isforce == 11) {
							if (flag == 9) {// 是否需要更新
								// 最新版本
								if (negativeButtonName
										.equals(resource
												.getString(R.string.app_version_yes_update))) {
									// Finishes the activities on viewStack before System.exit ends
									// the process.
									CommonUtils.removeAll();// 关闭Activity
									System.exit(0);// 退出整个程序
								}
							}
						}
						dialog.cancel();
					}
				});

		messageDialog.setPositiveButton(positiveButtonName,
				new DialogInterface.OnClickListener() {

					public void onClick(final DialogInterface dialog,
							int whichButton) {

						// 提示更新
						if (flag == 9) {// 是否需要更新
										// 最新版本
							dialog.cancel();
							downloadApp(manager, notif, context, url, isforce);
						} else {
							return;
						}

					}
				});

		return messageDialog;
	}

	private static void downloadApp(NotificationManager manager,
			Notification notif, Context context, String url, int isforce) {
		String msg = "下载中....";
		// The dialog is kept in the static field as well as passed to the task.
		pdDownload = CommonUtils.myProgressDialog(context, msg);
		pdDownload.show();
		// Posts the notification under id 109 before the task starts.
		manager.notify(109, notif);
		// Passes the application context so the task does not hold on to the activity that showed
		// the dialog.
		DownloadAsynctask downloadAsynctask = new DownloadAsynctask(
				context.getApplicationContext(), manager, notif, pdDownload,
				isforce);
		downloadAsynctask.execute(new String[] { url });
	}

	/**
	 * 弹出网络异常提示
	 * 
	 * @param context
	 * @param statusCode
	 */
	public static Dialog myAlertDialogForNetError(Context context,
			String statusCode) {
		// Both buttons do the same thing: they cancel the dialog and finish every activity in
		// activityList. The dialog is returned unshown and statusCode is not used.
		final NetDialog dialog = new NetDialog(context);
		dialog.setContentView(R.layout.top3);
		dialog.findViewById(R.id.btn_back).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {

						dialog.cancel();
						exit();
					}
				});

		dialog.findViewById(R.id.btn_forget_pass).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {

						dialog.cancel();
						exit();
					}
				});
		return dialog;
	}

	public static void writeTextToFile(String strcontent, String strFilePath,
			String fileName) {
		try {
			File filePath = new File(strFilePath);
			// mkdir creates only the last directory level, so the parent path must already exist.
			if (!filePath.exists()) {
				Logs.logI("Create the file: " + strFilePath, null);
				filePath.mkdir();
			}
			// The path and name are joined with no separator, so strFilePath must end with one, as
			// in "logs/" + "a.txt".
			File file = new File(strFilePath + "" + fileName);
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			try {
				// Seeking to the current length appends the text instead of overwriting the file.
				raf.seek(file.length());
				// getBytes uses the platform default charset.
				raf.write(strcontent.getBytes());
			} finally {
				raf.close();
			}
		} catch (Exception e) {
			Logs.logE(strFilePath + " , Error on write File.", null);
		}
	}

	public static void log(String tag, String msg) {
	}

	public static void getPhoneDeviceInfo(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// A null device id is replaced by the Wi-Fi MAC address, which may itself be null or
		// empty.
		Constants.DEVICEID = tm.getDeviceId();// 手机id
		if (Constants.DEVICEID == null) {
			Constants.DEVICEID = CommonUtils.getLocalMacAddress(context);
		}
		Constants.MODEL_NUMBER = Build.MODEL;// 手机型号
		Constants.SDK_INT = Build.VERSION.SDK_INT;// SDK号
		Constants.RELEASE = Build.VERSION.RELEASE;// 手机版本信息
		Constants.MANUFACTURER = android.os.Build.MANUFACTURER;// 手机制造商
		try {
			PackageManager pm = context.getPackageManager();// 得到包管理器
			PackageInfo pi;
			// Flags 0 request the basic PackageInfo; if the lookup fails, the version fields keep
			// their previous values.
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			Constants.APP_VERSION_CODE = pi.versionCode;// 版本号
			Constants.APP_VERSION_NAME = pi.versionName;// 版本名

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 获取mac地址--当取不到手机id是
	 */
	public static String getLocalMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		// Returns "" when the Wi-Fi service or its connection info is unavailable.
		if (null != wifi) {
			WifiInfo info = wifi.getConnectionInfo();

			if (null != info) {
				return info.getMacAddress();
			}
		}
		return "";
	}

	private static float pxConvert(float px) {
		float value = 0;
		// Returns a fixed width chosen only by density, for example 320 * 1.328125 = 425.0 at
		// density 2.0; unlisted densities use the density 1.0 value.
		if (Constants.phone_density == 2.0) {
			value = 320 * 1.328125f;
		} else if (Constants.phone_density == 1.0) {// 320
			value = 320 * 0.40625f;
		} else if (Constants.phone_density == 1.5) {// 240
			value = 320 * 0.765625f;
		} else if (Constants.phone_density == 3.0) {// 480
			value = 320 * 2.96875f;
		} else {
			value = 320 * 0.40625f;
		}
		return value;
	}

	public static int px2dip(float pxValue) {
		// Adding 0.5 before truncation rounds positive results to the nearest integer, for example
		// 100 px at density 1.5 gives 66.67 + 0.5, which becomes 67.
		return (int) ((pxValue) / Constants.phone_density + 0.5f);
	}

	public static int px2dipDensity(float pxValue) {
		// At density 2.0 the fixed value 425.0 becomes 212.5 + 0.5, which gives 213.
		float pxConvertValue = pxConvert(pxValue);
		return (int) (pxConvertValue / Constants.phone_density + 0.5f);
	}

	/**
	 * 此处的单位为单位像素大小
	 */
	public static int dip2px(Context context, float dpValue) {
		// Converts in the other direction with the same rounding, for example 10 dp at density 1.5
		// gives 15.0 + 0.5, which becomes 15.
		return (int) (dpValue * Constants.phone_density + 0.5f);
	}

	public static boolean isNum(String pwd) {
		// Accepts forms like "-1", "+2.5" and ".5". The empty string and a lone sign do not
		// match. A null argument throws.
		return pwd.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+)))$");
	}

	/**
	 * 压入Activity栈
	 * 
	 * @param activity
	 */
	public static void pushActivity(Activity activity) {
		viewStack.push(activity);
	}

	/**
	 * 弹出栈顶Activity
	 */
	public static void popActivity() {
		// Stack.pop throws EmptyStackException when nothing was pushed.
		viewStack.pop();
	}

	/**
	 * 弹出栈中所有Activity
	 */
	public static void removeAll() {
		Iterator<Activity> iterator = viewStack.iterator();
		while (iterator.hasNext()) {
			// Pops and finishes activities from the most recently pushed downward until the stack
			// is empty.
			Activity temp = viewStack.pop();
			temp.finish();
		}
	}

	/**
	 * 将strFormat1格式的日期转换为strFormat2格式的日期
	 * 
	 * @param date
	 * @param strFormat1
	 * @param strFormat2
	 * @return
	 */
	public static String dateFormat(String date, String strFormat1,
			String strFormat2) {
		String strDate = "";
		DateFormat _DateFromat1 = new SimpleDateFormat(strFormat1);
		Date _Date = null;
		try {
			// If the text cannot be parsed with strFormat1, the input string is returned unchanged
			// instead of an empty string.
			_Date = _DateFromat1.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (_Date != null) {
			DateFormat _DateFromat2 = new SimpleDateFormat(strFormat2);
			strDate = _DateFromat2.format(_Date);
		} else {
			strDate = date;
		}
		return strDate;
	}

	public static boolean isNetWorkAvaiable(Context context) {
		boolean isNetWorkAvaiable = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network, as in airplane mode, gives false.
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null) {
			isNetWorkAvaiable = networkInfo.isAvailable();
		}
		return isNetWorkAvaiable;
	}

	/**
	 * 数据是否需要更新的判断
	 */
	public static boolean isDataUpdate(String destTimeStr) {
		// Defaults to true, so a null or unparsable date string causes an update.
		boolean isUpdate = true;// 默认进行更新
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date destDate;
		try {
			destDate = sdf.parse(destTimeStr);
			Date currentDate = new Date(System.currentTimeMillis());
			// Both dates are reduced to yyyy-MM-dd text, so only the calendar day is compared and
			// the time of day is ignored.
			String dest = sdf.format(destDate);
			String current = sdf.format(currentDate);
			if (dest.equals(current)) {
				// 当前和上一次为同一天，不同步数据
				isUpdate = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isUpdate;
	}

	public static void showMyToast(Context Mcontext, String text) {
		// A single toast is reused so rapid calls replace the text instead of queueing. It is made
		// from the application context of the first call.
		if (mToast == null) {
			mToast = Toast.makeText(Mcontext.getApplicationContext(), text, Toast.LENGTH_SHORT);
			mToast.setGravity(Gravity.CENTER, 0, 0);
			// Sets the custom background on the default toast view once, when the shared toast is
			// first created.
			mToast.getView().setBackgroundResource(R.drawable.bg_toast_shape);
		} else {
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}
}
