/*
 * Collects app-wide helpers on a single enum constant. They normalise the screen size, resize a
 * view to the screen width at a fixed aspect ratio, append text to files and prepare directories,
 * pass the stored user to UserInfoHelper by reflection, round-trip Gson data through the shared
 * preferences helper, and send an in-app audio-focus broadcast. The constant holds no state of its
 * own. The preference and broadcast helpers read BcmptInitor.context, so it must be set before
 * they are called. File and reflection failures are printed and swallowed, so callers get no error
 * signal.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.garrora.xes.app.usercenter.UserInfo;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public enum EnglishCommonUtils
{
    _instance;

    /**
     * Returns the display size with the longer side as x, whatever the orientation: a 1080x1920
     * portrait display gives (1920, 1080). A square display takes the else branch and comes back
     * unchanged.
     */
    public Point getLandscapeScreenMetrics(Context ctx)
    {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        //纠错：较长的一边作为宽
        if (screenWidth > screenHeight)
        {
            return new Point(screenWidth, screenHeight);
        } else
        {
            return new Point(screenHeight, screenWidth);
        }
    }

    /**
     * Mirrors getLandscapeScreenMetrics but puts the shorter side in x, so 1920x1080 gives (1080,
     * 1920).
     */
    public Point getPortraitScreenMetrics(Context ctx)
    {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        //纠错：较短的一边作为宽

        if (screenWidth > screenHeight)
        {
            return new Point(screenHeight, screenWidth);
        } else
        {
            return new Point(screenWidth, screenHeight);
        }
    }

    /**
     * Gives the view the screen width and a height that keeps the rawWidth:rawHeight ratio. Only
     * the runtime type of layoutParams is used, to pick which LayoutParams class to build, so
     * margins, gravity or rules on the old params are not carried over. A null layoutParams leaves
     * the view untouched.
     */
    public void setViewLayoutParams(Context ctx, View view, int rawWidth, int rawHeight, Object layoutParams)
    {
        int screenX = AndroidScreenUtil.getScreenMetrics(ctx).x;
        // Integer maths truncates: a screen width of 1080 with a 1920x1080 source gives
        // 1080*1080/1920 = 607. A rawWidth of 0 throws ArithmeticException.
        int screenY = screenX * rawHeight / rawWidth;

        if (layoutParams != null)
        {
            // The layout-specific classes all derive from MarginLayoutParams, so they must be
            // tested before it and before ViewGroup.LayoutParams. In any other order they would
            // land in the generic branches, and the view would get a plain params object instead
            // of its parent's type.
            if (layoutParams instanceof RelativeLayout.LayoutParams)
            {
                view.setLayoutParams(new RelativeLayout.LayoutParams(screenX, screenY));
            } else if (layoutParams instanceof LinearLayout.LayoutParams)
            {
                view.setLayoutParams(new LinearLayout.LayoutParams(screenX, screenY));
            } else if (layoutParams instanceof FrameLayout.LayoutParams)
            {
                view.setLayoutParams(new FrameLayout.LayoutParams(screenX, screenY));
            } else if (layoutParams instanceof ConstraintLayout.LayoutParams)
            {
                view.setLayoutParams(new ConstraintLayout.LayoutParams(screenX, screenY));
            } else if (layoutParams instanceof ViewGroup.MarginLayoutParams)
            {
                view.setLayoutParams(new ViewGroup.MarginLayoutParams(screenX, screenY));
            } else if (layoutParams instanceof ViewGroup.LayoutParams)
            {
                view.setLayoutParams(new ViewGroup.LayoutParams(screenX, screenY));
            }
        }
    }


    /**
     * 将字符串写入到文本文件中
     */
    public void writeTxtToFile(String strcontent, String filePath, String fileName)
    {
        // makeFilePath tries to create the file first. If the directory is missing, that failure
        // is only printed, and the existence check below tries again after creating the parent
        // directories.
        makeFilePath(filePath, fileName);
        // The parts are joined as plain strings, so filePath must end with a separator:
        // "/sdcard/log" plus "a.txt" names "loga.txt" in /sdcard.
        String strFilePath = filePath + fileName;
        // 每次写入时，都换行写
        String strContent = strcontent + "\r\n";
        try
        {
            File file = new File(strFilePath);
            if (!file.exists())
            {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Mode "rwd" writes each content update synchronously to storage. Seeking to the
            // current length makes every call append instead of overwrite.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            try
            {
                raf.seek(file.length());
                raf.write(strContent.getBytes());
            } finally
            {
                raf.close();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Creates only the file, not its parent directories, so a missing directory makes
     * createNewFile throw. The exception is printed and the File is still returned, possibly for a
     * path that does not exist.
     */
    public File makeFilePath(String filePath, String fileName)
    {
        File file = null;
        try
        {
            file = new File(filePath + fileName);
            if (!file.exists())
            {
                file.createNewFile();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * rootDirPath:根目录路径; isNeedClear:是否需要清空根目录下的文件
     */
    public void makeRootDirectory(String rootDirPath, boolean isNeedClear)
    {
        // Creates the directory tree when it is absent. When it exists and isNeedClear is set, its
        // direct regular files are deleted on an I/O thread, and subdirectories are left alone.
        // The method returns before deletion finishes, so the directory may not be empty yet.
        try
        {
            final File finalFile = new File(rootDirPath);
            if (!finalFile.exists())
            {
                finalFile.mkdirs();
            } else
            {
                if (isNeedClear)
                {
                    Observable.create(new ObservableOnSubscribe<Boolean>()
                    {
                        @Override
                        public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception
                        {
                            for (File file_node : finalFile.listFiles())
                            {
                                if (file_node.isFile())
                                {
                                    File deleteFile = new File(file_node.getAbsolutePath());
                                    deleteFile.delete();
                                }
                            }
                            // The subscriber below ignores this value, so the chain only moves the
                            // deletion off the calling thread.
                            emitter.onNext(true);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>()
                            {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception
                                {

                                }
                            });
                }

            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /*
     * 通过反射把用户信息设置给UserInfoHelper
     * */
    public void setXESUserInfo(Context context)
    {
        // Copies the current ClUserInfo fields into a UserInfo builder; city and cityCode both get
        // the area code.
        UserInfo.Build userInfo = new UserInfo.Build()
                .token(ClUserInfo.getInstance().getToken()).uid(ClUserInfo.getInstance().getUid())
                .gradeId(ClUserInfo.getInstance().getGradeId()).studentId(ClUserInfo.getInstance().getStudentId())
                .studentName(ClUserInfo.getInstance().getName()).gradeName(ClUserInfo.getInstance().getGradeType())
                .city(ClUserInfo.getInstance().getAreaCode()).cityCode(ClUserInfo.getInstance().getAreaCode());
        try
        {
            // getDeclaredMethod finds non-public methods but not inherited ones, and setAccessible
            // lets a non-public setUserInfo be invoked.
            Class<?> clazz = Class.forName("com.garrora.xes.app.usercenter.UserInfoHelper");
            Method method = clazz.getDeclaredMethod("setUserInfo", UserInfo.class);

            System.out.println(method.toGenericString());

            method.setAccessible(true);

            // Invokes on a fresh instance made through the no-arg constructor, so the target class
            // needs one that is accessible. Any reflective failure is printed and the call does
            // nothing.
            Object ret = method.invoke(clazz.newInstance(), userInfo.build());

            System.out.println(ret);

        } catch (IllegalAccessException | IllegalArgumentException
                | InstantiationException | InvocationTargetException | SecurityException
                | NoSuchMethodException | ClassNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 保存任意类型的数据（如列表），转换成json后存入SharedPreferences
     *
     * @param <T> 数据类型
     */

    public <T> void setDataList(String tag, String key, T t)
    {

        // A null value is not stored, so whatever was saved under tag and key before stays in
        // place.
        if (t == null)
        {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(t);
        CommonUtils.setMySP(BcmptInitor.context, tag, key, strJson);

    }

    /**
     * 读取保存的json数据并转换返回，没有保存时返回null
     *
     * @param typeOfT 数据类型，如 new TypeToken<List<Bean>>(){}.getType()
     */

    public <T> T getData(String tag, String key, Type typeOfT)
    {

        // A missing entry comes back as the null default and is returned as is. typeOfT carries
        // generic arguments such as List<Bean> that erasure would otherwise lose.
        String strJson = (String) CommonUtils.getMySP(BcmptInitor.context, tag, key, String.class, null);
        if (strJson == null)
        {
            return null;
        }
        return GsonHelper.getGson().fromJson(strJson, typeOfT);
    }

    public void sendAudioBroadCast()
    {
        Intent intent = new Intent("dealSeizeAudioFocus");
        // Limiting the intent to this app's package means only receivers inside this app get the
        // "dealSeizeAudioFocus" action.
        intent.setPackage(BcmptInitor.context.getPackageName());
        BcmptInitor.context.sendBroadcast(intent);
        Logger.e("==xesapp_action_media_begin_play");
    }
}
