/*
 * Builds a two-button confirmation dialog for the vocabulary pages. Both constructors inflate the
 * layout and bind the message text and the two buttons, registering the dialog itself as their
 * click handler. The caller then sets the message and a listener. A click on the confirm button is
 * only forwarded to the listener, while a click on the cancel button is forwarded and then
 * dismisses the dialog.
 */
package com.elbevio.quadelix.englishtools.utills.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.R;

public class EnglishVocabularyBackSureDialog extends EnglishBaseDialog implements View.OnClickListener {
    /**
     *
     * 显示内容
     */
    private TextView msgTv;
    /**
     *
     * 确定
     */
    private TextView backTv;
    /**
     *
     * 取消
     */
    private TextView cancelTv;
    private EnglishVocabularyBackSureDialogListener listener;


    public EnglishVocabularyBackSureDialog(Context context) {
        super(context);
        // Must run after super so findViewById can resolve views in the new content; setMsgTvData
        // depends on msgTv being assigned here.
        initView();
    }

    public EnglishVocabularyBackSureDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.ent_dialog_back_sure);
        msgTv = (TextView) findViewById(R.id.dialog_back_sure_meg_tv);
        backTv = (TextView) findViewById(R.id.dialog_back_sure_now_tv);
        backTv.setOnClickListener(this);
        cancelTv = (TextView) findViewById(R.id.dialog_back_cancel_now_tv);
        cancelTv.setOnClickListener(this);
    }

    /**
     *
     * setEnglishVocabularyBackSureDialogListener
     */
    public void setEnglishVocabularyBackSureDialogListener(EnglishVocabularyBackSureDialogListener listener) {
        this.listener = listener;
    }

    /**
     *
     * setMsg
     */
    public void setMsgTvData(String msg) {
        msgTv.setText(StringUtils.getFiltedNullStr(msg));
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // When MethodAgent.trackSwitch is true, the two tracking calls still run, but the click
        // reaches neither listener callback.
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.dialog_back_sure_now_tv) {
            if (listener != null) {
                // The dialog is not dismissed here; the listener receives the dialog and decides
                // whether to close it.
                listener.onBackTvClick(EnglishVocabularyBackSureDialog.this);
            }
        } else if (v.getId() == R.id.dialog_back_cancel_now_tv) {
            if (listener != null) {
                listener.onCancelTvClick(EnglishVocabularyBackSureDialog.this);
                // dismiss sits inside the null check, so if no listener has been set, pressing
                // cancel leaves the dialog open.
                dismiss();
            }
        }
    }

    public interface EnglishVocabularyBackSureDialogListener {
        void onBackTvClick(Dialog dialog);


        void onCancelTvClick(Dialog dialog);

    }
}
