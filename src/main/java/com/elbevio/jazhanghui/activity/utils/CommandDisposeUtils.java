/*
 * Looks for a share code of the form ¥xes-…¥ and asks the server to resolve it; on a non-null
 * result it opens PasswordCommandDialog with the returned content. doCommandDispose is the entry
 * point. It pulls the clipboard text through getHasClipboar, which filters it with
 * checkPasswordCode, and hands any match to getContentCommend for the network call. Photo reads
 * the newest gallery image and decodes a QR code from it into a PasswordCodeBean. Failures while
 * reading or parsing are printed and turn into an empty string or null rather than propagating.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.xeslogin.model.ContentCommendBean;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.utils.zxing.QRCodeDecoder;
import com.elbevio.jazhanghui.activity.widget.dialog.PasswordCommandDialog;

import java.io.File;
import java.util.Date;

public class CommandDisposeUtils {


    /**
     *
     * 判断是否出现正确的口令
     *
     */

    public static void doCommandDispose(Activity mContext){
        // Any exception in the read-and-dispatch step is printed and swallowed here.
        try {
            long passTime = PreferenceUtil.getLong("passwordCodeTime");
            //读取剪切板
            String passwordCode = getHasClipboar();
            if (!TextUtils.isEmpty(passwordCode)) {
                // A time of 0 is passed, so the success callback skips storing passwordCodeTime
                // for clipboard codes.
                getContentCommend(mContext,passwordCode,0);
                return;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static void getContentCommend(Activity mContext, String passwordCode,long passwordCodeTime){

        // The subscriber is built with null, and results arrive in the WithoutView callbacks
        // below; mContext is captured to start the dialog once the response comes back.
        NetHelper.getInstance().request(XesAPPComponent.appComponent.retrofitHelper().getContentCommend(passwordCode), new NetSubscriber<BaseResponse<ContentCommendBean>>(null) {
            @Override
            public void onDataWithoutView(BaseResponse<ContentCommendBean> data) {
                super.onDataWithoutView(data);
                if (data != null){
                    ContentCommendBean contentCommendBean = data.getData();
                    if (contentCommendBean != null){
                        Intent intent = new Intent(mContext, PasswordCommandDialog.class);
                        intent.putExtra("contentCommendBean",contentCommendBean);
                        mContext.startActivity(intent);

                        // Only a non-zero time is persisted; callers passing 0, as
                        // doCommandDispose does, leave the stored value unchanged.
                        if(passwordCodeTime!=0) {
                            PreferenceUtil.put("passwordCodeTime", passwordCodeTime);
                        }
                    }
                }
            }

            // A business-level failure response is ignored: no dialog is shown and no time is
            // stored.
            @Override
            public void onDataFailWithoutView(BaseResponse<ContentCommendBean> data) {

            }

            @Override
            public void onNetFailed(int errCode, String message) {
                super.onNetFailed(errCode, message);
            }
        });
    }

    /**
     * 读取相册中最新一张图片，解析其中的二维码口令
     */
    private static PasswordCodeBean Photo(Activity mContext) {
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = mContext.getContentResolver();
        // The selection matches JPEG or PNG rows and sorts them by DATE_MODIFIED in ascending
        // order, so the newest image is the last row.
        Cursor cursor = contentResolver.query(
                externalContentUri,
                null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"},
                MediaStore.Images.Media.DATE_MODIFIED);

        try {
            if (cursor == null) {
                return null;
            }
            // Moves to the last row, the most recently modified image; on an empty result the
            // getString call fails and the catch leads to a null return.
            cursor.moveToLast();
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            File file = new File(path);
            Date date = new Date(file.lastModified());


            String passwordCode = QRCodeDecoder.syncDecodeQRCode(path);
            // The decoded text is filtered through checkPasswordCode, so a QR code that does not
            // match still yields a bean, with an empty code and the file's modification date.
            return new PasswordCodeBean(checkPasswordCode(passwordCode), date);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


    private static String getHasClipboar() {
        // The clipboard is not read until the privacy policy has been accepted; before that an
        // empty string is returned.
        if(!XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed()){
            return "";
        }
        try {
            ClipboardManager cm = (ClipboardManager) XesApplicationUtil.application.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData primaryClip = cm.getPrimaryClip();
            if (primaryClip == null) {
                return "";
            }
            // Only the first clip item is examined; an item whose getText is null throws on
            // toString and ends as an empty string through the catch.
            ClipData.Item item = primaryClip.getItemAt(0);
            if (item == null) {
                return "";
            }
            return checkPasswordCode(item.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static class PasswordCodeBean {
        public PasswordCodeBean(String passwordCode, Date date) {
            this.passwordcard = passwordCode;
            this.passwordcardTime = date;
        }

        public String passwordcard;
        public Date passwordcardTime;
    }

    public static String checkPasswordCode(String passwordCode) {
        if (!TextUtils.isEmpty(passwordCode)) {
            // Accepts text that contains, anywhere, ¥xes- followed by 10 to 16 ASCII letters or
            // digits and a closing ¥. For example, "copy ¥xes-AbC1234567¥ now" matches, and the
            // whole input string is returned, not just the code. Because . does not match line
            // breaks by default, text with a line break anywhere does not match.
            boolean matchResult = passwordCode.matches(".*¥xes-[a-zA-Z0-9]{10,16}¥.*");
            if (matchResult) {
                return passwordCode;
            }
        }
        return "";
    }



}
