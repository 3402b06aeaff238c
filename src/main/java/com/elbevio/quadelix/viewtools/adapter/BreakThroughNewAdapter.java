/*
 * Binds each PassThroughFlightResultModule to a row that shows a round progress ring, a
 * correct-count label and an answer button. Clicking the button closes the dialog and reports the
 * item. Every row is inflated from one fixed layout handed to BaseQuickAdapter, which calls
 * convert each time a row is bound.
 */
package com.elbevio.quadelix.viewtools.adapter;

import android.app.Dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.bean.PassThroughFlightResultModule;
import com.elbevio.quadelix.viewtools.listerner.PassThroughFlightItemClickListener;
import com.elbevio.quadelix.bcmpt.views.RoundProgressView;
import java.util.List;

public class BreakThroughNewAdapter extends BaseQuickAdapter<PassThroughFlightResultModule, BaseViewHolder> {
    /**
     * Set once in the constructor. When it is false, taps on the answer button do nothing.
     */
    private boolean isCanItemClick;
    PassThroughFlightItemClickListener listener;
    Dialog dialog;
    public BreakThroughNewAdapter(List<PassThroughFlightResultModule> list, boolean isCanItemClick, PassThroughFlightItemClickListener listener, Dialog dialog) {
        super(R.layout.viewtools_dialog_break_through_list_item, list);
        this.isCanItemClick = isCanItemClick;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, PassThroughFlightResultModule item) {
        RoundProgressView progressBar = (RoundProgressView) helper.getView(R.id.round_progress);
        // Percent correct, using integer math. For 3 of 4 correct, 3*100/4 = 75; dividing first
        // would give 3/4 = 0. An answered item with a zero `getSumNum()` shows no progress.
        progressBar.setProgress(item.isHasAnswered() && item.getSumNum() > 0?item.getCorrectNum() * 100 / item.getSumNum():0);
        // The label is the viewtools_test_right string followed by correct/sum, for example 3/4.
        // setGone ties its visibility to isHasAnswered(), and each chained setter returns the same
        // holder.
        helper.setGone(R.id.correct_text, item.isHasAnswered())
                .setText(R.id.correct_text, BcmptInitor.context.getString(R.string.viewtools_test_right) + item.getCorrectNum() + "/" + item.getSumNum())
                .setText(R.id.btn_answer, item.getTitle())
                .setOnClickListener(R.id.btn_answer, v -> {
                    // The dialog is dismissed before the listener runs. The position is read from
                    // the holder at click time rather than fixed when the row was bound.
                    if (isCanItemClick) {
                        dialog.dismiss();
                        listener.onItemClick(helper.getPosition(), item.getId(), item.getCorrectNum(), item.getSumNum(), item.getTitle());
                    }
                });
    }
}
