/*
 * Builds the bottom-anchored share sheet and comment-entry dialogs shown over an article detail
 * screen, and passes the user's choices back to that activity. Each dialog method inflates a
 * layout, stores the dialog in the one static field, wires its click listeners and shows it. The
 * dismiss listeners clear that field only while it still points at their own dialog, so
 * closeShareDialog acts on whichever dialog was opened last. The comment dialogs share static
 * state. commentContent holds the current text or the placeholder, and isSendClickEnable with
 * countDownTimer limits publishing to once per 10-second window across both comment dialogs.
 */
package com.elbevio.jazhanghui.utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garrora.app.seaside.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.elbevio.jazhanghui.activity.ArticleDetailActivity;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.R;

public class ArticleDetailShareUtil {

    /**
     * Holds the trimmed text of the open comment box and is refreshed on each edit and on publish.
     * When a comment dialog closes with blank text it is set to the write_comment_hint string,
     * which both comment dialogs treat as "no draft" when it is passed back as prevCommentString.
     */
    public static String commentContent = "";
    /**
     * Cleared by a publish click that passes the checks, and set back to true only by
     * countDownTimer's onFinish. While it is false, every publish tap shows the operate-too-often
     * toast instead of sending.
     */
    public static boolean isSendClickEnable = true;

    /**
     * 分享弹出框
     *
     * @param showCollect
     * @param isCollect
     * @param act
     * @param title
     * @param content
     * @param url
     * @param targetUrl
     * @param umShareListener
     * @param collectOnClick
     */
    public static void createShareDialog(boolean showCollect, boolean isCollect, final ArticleDetailActivity act, final String title, final String content, final String url,
                                         final String targetUrl, UMShareListener umShareListener,
                                         View.OnClickListener collectOnClick) {
        // Any exception while building or showing the sheet is printed and swallowed, so the
        // caller gets no signal and no sheet appears.
        try {
            //分享的内容
            final ShareAction shareAction = new ShareAction(act).withTitle(title).withText(content).withTargetUrl(targetUrl)
                    .withMedia(new UMImage(act, url)).setCallback(umShareListener);
            //创建自定义的layout布局，并设置
            final View layout = LayoutInflater.from(JzhApplication.context).inflate(R.layout.dialog_share_article_detail, null);
            //将布局设置给Dialog
            dialog = new Dialog(act, R.style.FullWidthDialogStyle);
            dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            dialog.setContentView(layout);
            // Nulls the static field only if it still refers to this sheet. If another dialog has
            // been stored there since, that newer reference is kept so closeShareDialog can still
            // dismiss it.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (dialog == dialogInterface) {
                        dialog = null;
                    }
                }
            });

            //设置取消分享按钮
            View mbtn_cancle = layout.findViewById(R.id.tv_cancle);
            mbtn_cancle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each click handler brackets its work between onClickEventEnter and
                    // onClickEventExit, and every normal return path reaches the exit call.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dialog.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            // The QQ, WeChat and WeChat Moments rows reuse the single ShareAction built above,
            // changing only its platform before share(). All three send the same title, text,
            // target URL, image and callback, then close the sheet and call act.a with a different
            // third argument.
            layout.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    UMengStatisHelper.statisticsByKey(act, "xes_s_share_circleDetail_qq_count");
                    shareAction.setPlatform(SHARE_MEDIA.QQ);
                    shareAction.share();
                    dialog.dismiss();
                    act.a("2", "", "4");
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            layout.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    UMengStatisHelper.statisticsByKey(act, "xes_s_share_circleDetail_wechatSession_count");
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    shareAction.share();
                    dialog.dismiss();
                    act.a("2", "", "1");
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            layout.findViewById(R.id.ll_wechat_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    UMengStatisHelper.statisticsByKey(act, "xes_s_share_circleDetail_wechatTimeLine_count");
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    shareAction.share();
                    dialog.dismiss();
                    act.a("2", "", "2");
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            // The SMS row bypasses ShareAction. It opens the messaging screen through an smsto:
            // view intent and puts the title followed by the target URL in the sms_body extra.
            layout.findViewById(R.id.ll_sms).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    try {
                        UMengStatisHelper.statisticsByKey(act, "xes_s_click_circleDetail_sms_count");
                        String body = title + "(分享自@示例app)" + targetUrl;
                        Uri smsToUri = Uri.parse("smsto:");
                        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
                        intent.putExtra("sms_body", body); // 短信的内容
                        intent.setType("vnd.android-dir/mms-sms");
                        act.startActivity(intent);
                        act.a("2", "", "3");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dismiss sits outside the try, so the sheet closes even when starting the
                    // messaging activity throws.
                    dialog.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            // Only targetUrl is copied; the title and text are not part of the clip.
            layout.findViewById(R.id.ll_copy_hyperlink).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    ClipboardManager cmb = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("copy_hyperlink", targetUrl));
                    ToastUtil.showToastShort(act, "已复制链接到粘贴板");
                    dialog.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // The collect row is hidden rather than removed, so collectOnClick is still attached.
            // Its icon selection and label reflect isCollect at the moment the sheet opens, and
            // this method does not change them afterwards.
            if (!showCollect) {
                layout.findViewById(R.id.ll_collect).setVisibility(View.GONE);
            }
            layout.findViewById(R.id.ll_collect).setOnClickListener(collectOnClick);
            ImageView collect_icon = (ImageView) layout.findViewById(R.id.collect_icon);
            TextView collect_text = (TextView) layout.findViewById(R.id.collect_text);
            if (isCollect) {
                collect_icon.setSelected(true);
                collect_text.setText("取消收藏");
            } else {
                collect_icon.setSelected(false);
                collect_text.setText("收藏");
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The one dialog reference shared by the share sheet and both comment dialogs. Each dialog
     * method overwrites it with its new dialog, and the dismiss listeners set it back to null.
     */
    static private Dialog dialog;

    /**
     * Dismisses whichever dialog the field last held, share or comment, and does nothing when
     * no dialog is held.
     */
    public static void closeShareDialog() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * 回复dialog
     *
     * @param activity          当前activity
     * @param prevCommentString
     * @param onDismissListener
     */

    public static void showCommentDialog(final ArticleDetailActivity activity, final String prevCommentString, final DialogInterface.OnDismissListener onDismissListener) {
        // Opens the comment box pre-filled with prevCommentString, unless that string is empty or
        // equals the write_comment_hint placeholder. It keeps a remaining-character counter and
        // the publish button in step with the text, and passes non-blank text to activity.a when
        // publish succeeds.
        final View layout = LayoutInflater.from(JzhApplication.context).inflate(R.layout.dialog_comment_article_detail, null);
        dialog = new Dialog(activity, R.style.FullWidthDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        dialog.setContentView(layout);
        final EditText commentEdit = (EditText) layout.findViewById(R.id.comment_edit);
        final TextView commentTextLengthTips = (TextView) layout.findViewById(R.id.comment_text_length_tips);
        final TextView publishComment = (TextView) layout.findViewById(R.id.publish_comment);

        commentEdit.requestFocus();
        // Publish starts disabled for an empty draft or the placeholder, and a real draft enables
        // it immediately.
        if (!TextUtils.isEmpty(prevCommentString)) {
            if (!prevCommentString.equals(activity.getResources().getString(R.string.write_comment_hint))) {
                commentEdit.setText(prevCommentString);
                commentEdit.setSelection(prevCommentString.length());
                commentContent = commentEdit.getText().toString().trim();
                // The counter appears only when 10 or fewer characters remain. A 392-character
                // draft gives left 8 and shows "8"; a 389-character draft gives 11 and leaves it
                // invisible, so it still keeps its space. This first count uses plain length(),
                // while later edits count through filterEmoji.
                int left = LIMIT_COMMENT_LENGTH - commentContent.length();
                if (left <= 10) {
                    commentTextLengthTips.setVisibility(View.VISIBLE);
                    commentTextLengthTips.setText(String.valueOf(left));
                } else {
                    commentTextLengthTips.setVisibility(View.INVISIBLE);
                }
                publishComment.setEnabled(true);
            } else {
                publishComment.setEnabled(false);
            }
        } else {
            publishComment.setEnabled(false);
        }

        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the setText above, since the watcher is added
                // after it. The counter can go negative: 403 counted characters shows "-3".
                // Publish stays enabled for any non-blank text, even over the limit, because the
                // limit is enforced only when publish is clicked.
                commentContent = commentEdit.getText().toString().trim();
                int composeLength = filterEmoji(commentContent);
                int left = LIMIT_COMMENT_LENGTH - composeLength;
                if (left <= 10) {
                    commentTextLengthTips.setVisibility(View.VISIBLE);
                    commentTextLengthTips.setText(String.valueOf(left));
                } else {
                    commentTextLengthTips.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.isEmpty(commentContent)) {
                    publishComment.setEnabled(false);
                } else {
                    publishComment.setEnabled(true);
                }
            }
        });

        layout.findViewById(R.id.cancel_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        publishComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The checks run in order: network, then length, then throttle. Only a click that
                // passes the first two can arm the 10-second timer, so a rejected over-length
                // comment does not delay the next attempt.
                if (!CommonUtils.isNetWorkAvaiable(activity)) {
                    DialogUtils.showToast(activity, activity.getString(R.string.net_not_connected));
                    NBSEventTraceEngine.onClickEventExit();
                } else {
                    commentContent = commentEdit.getText().toString().trim();
                    int left = LIMIT_COMMENT_LENGTH - filterEmoji(commentContent);

                    if (left < 0) {
                        ToastUtil.showToastShort(activity, activity.getString(R.string.comment_words_too_long));
                        NBSEventTraceEngine.onClickEventExit();
                    } else {
                        if (isSendClickEnable) {
                            isSendClickEnable = false;
                            countDownTimer.start();

                            // The throttle has already been armed at this point, so even a blank
                            // text reaching this branch starts the 10-second wait.
                            if (!TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                                activity.a(commentEdit.getText().toString().trim());
                            } else {
                                ToastUtil.showToastShort(activity, activity.getString(R.string.input_comment_content));
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        } else {
                            ToastUtil.showToastShort(activity, activity.getString(R.string.operate_too_often));
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }
                }
            }
        });

        // If the text is blank on dismiss, commentContent is reset to the placeholder so the next
        // opening treats it as no draft; otherwise it keeps the last trimmed text. The caller's
        // listener is then invoked, so onDismissListener must be non-null, and the keyboard is
        // hidden.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog == dialogInterface) {
                    dialog = null;
                }
                if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                    commentContent = activity.getString(R.string.write_comment_hint);
                }
                onDismissListener.onDismiss(dialogInterface);
                CommonUtils.closeSoftInputMethod(commentEdit, activity);
            }
        });
        // The key listener is attached after show(). Back hides the keyboard and cancels the
        // dialog, and cancel leads to the dismiss listener above. Returning true consumes the key
        // so the default back handling does not run as well.
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                boolean isBack = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        CommonUtils.closeSoftInputMethod(commentEdit, activity);
                        dialogInterface.cancel();
                        isBack = true;
                        break;

                    default:
                        break;
                }
                return isBack;
            }
        });
        CommonUtils.openSoftInputMethod(commentEdit, activity);
    }

    /**
     * Returns the length that is checked against LIMIT_COMMENT_LENGTH. Text without emoji counts
     * as content.length(). Otherwise each char is classed by isEmojiCharacter, and the result is
     * the non-emoji count plus the emoji char count rounded down to an even number. For example,
     * "hi" followed by 3 emoji chars gives 2 + (3/2)*2 = 4, while length() is 5.
     */
    public static int filterEmoji(String content) {
        int composeLength = 0;
        if (!CommonUtils.isStrContainEmoji(content)) {
            composeLength = content.length();
        } else {
            StringBuilder buf = new StringBuilder();
            StringBuilder emojiContent = new StringBuilder();
            int len = content.length();
            Logger.d("source=" + content + "\n" + content.toString().length());
            char c;
            for (int i = 0; i < len; i++) {
                c = content.charAt(i);
                if (CommonUtils.isEmojiCharacter(c)) {
                    emojiContent.append(c);
                } else {
                    buf.append(c);
                }
            }
            Logger.d("buf.toString()=" + buf.toString() + "\n" + buf.toString().length());
            Logger.d("emojiContent.toString()=" + emojiContent.toString() + "\n" + emojiContent.toString().length());
            // 表情字符按偶数个计入长度
            composeLength = buf.toString().length() + (emojiContent.toString().length() / 2) * 2;
        }
        return composeLength;
    }

    /**
     * The maximum comment length, measured in the units each dialog uses. Both dialogs show the
     * counter once 10 or fewer remain.
     */
    static final int LIMIT_COMMENT_LENGTH = 400;
    /**
     * Raised just before the watcher restores the text with its own setText. The nested callbacks
     * that setText fires then skip the snapshot and the emoji check, and the nested onTextChanged
     * lowers the flag again.
     */
    private static boolean resetText;
    /**
     * Receives the selection end before each user edit.
     */
    private static int cursorPos;

    /**
     * 回复文章dialog
     *
     * @param activity          当前activity
     * @param prevCommentString
     * @param onDismissListener
     */

    @Deprecated
    public static void showCommentsDialog(final ArticleDetailActivity activity, final String prevCommentString, final DialogInterface.OnDismissListener onDismissListener) {
        // Uses the same layout and dismiss/back handling as showCommentDialog. It differs in three
        // ways: it rejects emoji input instead of counting it, it measures length with plain
        // length(), and it never enables or disables the publish button.
        final View layout = LayoutInflater.from(JzhApplication.context).inflate(R.layout.dialog_comment_article_detail, null);
        dialog = new Dialog(activity, R.style.FullWidthDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        dialog.setContentView(layout);
        final EditText commentEdit = (EditText) layout.findViewById(R.id.comment_edit);
        final TextView commentTextLengthTips = (TextView) layout.findViewById(R.id.comment_text_length_tips);

        commentEdit.requestFocus();

        if (!TextUtils.isEmpty(prevCommentString)) {
            if (!prevCommentString.equals(activity.getResources().getString(R.string.write_comment_hint))) {
                commentEdit.setText(prevCommentString);
                commentEdit.setSelection(prevCommentString.length());
                commentContent = commentEdit.getText().toString().trim();
                int left = LIMIT_COMMENT_LENGTH - commentContent.length();
                if (left <= 10) {
                    commentTextLengthTips.setVisibility(View.VISIBLE);
                    commentTextLengthTips.setText(String.valueOf(left));
                } else {
                    commentTextLengthTips.setVisibility(View.INVISIBLE);
                }
            }
        }

        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Snapshots the untrimmed text before each user edit so that an emoji insertion
                // can be rolled back to it. afterTextChanged then replaces the snapshot with the
                // trimmed text.
                if (!resetText) {
                    cursorPos = commentEdit.getSelectionEnd();
                    commentContent = charSequence.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!resetText) {
                    // i2 is the number of characters just inserted, and the inserted run is read
                    // starting at i, where the change begins.
                    if (i2 >= 2) {//表情符号的字符长度最小为2
                        // Example: inserting a two-char emoji at position 5 gives i=5 and i2=2, so
                        // chars 5 and 6 are tested. A single-char insert (i2=1) skips the check.
                        CharSequence input = charSequence.subSequence(i, i + i2);
                        if (CommonUtils.isStrContainEmoji(input.toString())) {
                            // Must be set before the setText below, because setText calls this
                            // watcher again synchronously. The nested call sees the flag, clears
                            // it and returns without attempting another rollback.
                            resetText = true;
                            ToastUtil.showToastShort(activity, activity.getString(R.string.no_support_emoji));
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            commentEdit.setText(commentContent);
                            CharSequence text = commentEdit.getText();
                            // setText moves the caret, so it is placed at the end of the restored
                            // text rather than back at its earlier position.
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                commentContent = commentEdit.getText().toString().trim();
                int left = LIMIT_COMMENT_LENGTH - commentContent.length();
                if (left <= 10) {
                    commentTextLengthTips.setVisibility(View.VISIBLE);
                    commentTextLengthTips.setText(String.valueOf(left));
                } else {
                    commentTextLengthTips.setVisibility(View.INVISIBLE);
                }
            }
        });

        ((TextView) layout.findViewById(R.id.cancel_comment)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        layout.findViewById(R.id.publish_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (!CommonUtils.isNetWorkAvaiable(activity)) {
                    DialogUtils.showToast(activity, activity.getString(R.string.net_not_connected));
                    NBSEventTraceEngine.onClickEventExit();
                } else {
                    // Unlike showCommentDialog, the throttle is armed before the length check
                    // here. A rejected over-length comment therefore also starts the 10-second
                    // wait.
                    if (isSendClickEnable) {
                        isSendClickEnable = false;
                        countDownTimer.start();
                        commentContent = commentEdit.getText().toString().trim();
                        int left = LIMIT_COMMENT_LENGTH - commentContent.length();
                        if (left < 0) {
                            ToastUtil.showToastShort(activity, activity.getString(R.string.comment_words_too_long));
                            NBSEventTraceEngine.onClickEventExit();
                        } else {
                            if (!TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                                activity.a(commentEdit.getText().toString().trim());
                            } else {
                                ToastUtil.showToastShort(activity, activity.getString(R.string.input_comment_content));
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    } else {
                        ToastUtil.showToastShort(activity, activity.getString(R.string.operate_too_often));
                        NBSEventTraceEngine.onClickEventExit();
                    }
                }
            }
        });

        // Same dismiss handling as in showCommentDialog: clear the shared field if it is still
        // this dialog, restore the placeholder for blank text, notify the caller, then hide the
        // keyboard.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog == dialogInterface) {
                    dialog = null;
                }
                if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                    commentContent = activity.getString(R.string.write_comment_hint);
                }
                onDismissListener.onDismiss(dialogInterface);
                CommonUtils.closeSoftInputMethod(commentEdit, activity);
            }
        });
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                boolean isBack = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        CommonUtils.closeSoftInputMethod(commentEdit, activity);
                        dialogInterface.cancel();
                        isBack = true;
                        break;

                    default:
                        break;
                }
                return isBack;
            }
        });
        CommonUtils.openSoftInputMethod(commentEdit, activity);
    }

    // 发布回复后10秒内不能再次发布
    public static CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {

        @Override
        public void onTick(long l) {
        }

        // Runs 10000 ms after start() and re-enables publishing; the 1000 ms ticks do nothing. The
        // one static timer serves both comment dialogs.
        @Override
        public void onFinish() {
            isSendClickEnable = true;
        }
    };


    /**
     * A callback contract that reports whether the soft keyboard is visible, together with a
     * window bottom value.
     */
    public interface IKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible, int windowBottom);
    }
}
