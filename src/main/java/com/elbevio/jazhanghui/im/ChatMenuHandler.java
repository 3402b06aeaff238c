/*
 * Shows a per-message action menu when a chat bubble is long-pressed. onLongClick takes the
 * EMMessage from the view's tag and stores it and its sender name in fields. It then opens a
 * copy-and-forward menu for text views or a forward-only menu for image views. Both dialogs are
 * built once on first use and reused, and their click handlers read the stored message at click
 * time, so they always act on the latest long-pressed message. Forwarding is handed to the
 * OnMenuClickListener.
 */
package com.elbevio.jazhanghui.im;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

public class ChatMenuHandler implements View.OnLongClickListener {

    /**
     * Receives the message chosen for forwarding; this handler does no forwarding itself.
     */
    public static interface OnMenuClickListener {
        public void onForwardClicked(EMMessage message);
    }

    private final Context context;
    private final OnMenuClickListener onMenuClickListener;
    /**
     * Dialogs created lazily and kept for reuse across long presses.
     */
    private Dialog textHandlerDialog;
    private Dialog imgHandlerDialog;
    private String toUserName;
    /**
     * Message from the last long press whose view carried an EMMessage tag, shared with both
     * dialog handlers.
     */
    private EMMessage curHandleMsg;

    public ChatMenuHandler(Context ctx, OnMenuClickListener onMenuClickListener) {
        this.context = ctx;
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public boolean onLongClick(View view) {
        Object obj = view.getTag();
        // A view without an EMMessage tag keeps the previous message and name, and a menu still
        // opens.
        if (obj != null && obj instanceof EMMessage) {
            this.curHandleMsg = (EMMessage) obj;
            toUserName = IMHelper.getSenderName(curHandleMsg);
        }
        if (view instanceof TextView) {
            showTvHandlerDialog();
        } else if (view instanceof ImageView) {
            showImgHandlerDialog();
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }

    private void showImgHandlerDialog() {
        if (imgHandlerDialog == null) {
            String[] items = {"转发"};
            imgHandlerDialog = new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    switch (item) {
                        case 0: // 转发
                            if (onMenuClickListener != null && curHandleMsg != null) {
                                onMenuClickListener.onForwardClicked(curHandleMsg);
                            }
                            break;
                    }
                }
            }).create();
            imgHandlerDialog.setCanceledOnTouchOutside(true);
        }
        // The title is set on each show because the dialog outlives the message that first built
        // it.
        if (!imgHandlerDialog.isShowing()) {
            imgHandlerDialog.setTitle(toUserName);
            imgHandlerDialog.show();
        }
    }

    private void showTvHandlerDialog() {
        if (textHandlerDialog == null) {
            String[] items = {"复制", "转发"};
            textHandlerDialog = new AlertDialog.Builder(context).setTitle(toUserName + "").setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    switch (item) {
                        case 0: // 复制
                            if (curHandleMsg != null) {
                                // The body is cast to TextMessageBody, since this menu opens only
                                // for TextViews.
                                TextMessageBody msgBody = (TextMessageBody) curHandleMsg.getBody();
                                CharSequence content = msgBody.getMessage();
                                // From API 11 the content clipboard takes a ClipData; older
                                // devices use the text clipboard's setText.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
                                } else {
                                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    clipboard.setText(content);
                                }
                                Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_LONG).show();
                            }
                            dialog.dismiss();
                            break;
                        case 1: // 转发
                            if (onMenuClickListener != null && curHandleMsg != null) {
                                onMenuClickListener.onForwardClicked(curHandleMsg);
                            }
                            break;
                    }
                }
            }).create();
            textHandlerDialog.setCanceledOnTouchOutside(true);
        }
        if (!textHandlerDialog.isShowing()) {
            textHandlerDialog.setTitle(toUserName);
            textHandlerDialog.show();
        }
    }

}
