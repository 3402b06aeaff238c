/*
 * Shows a confirmation dialog before a refund is submitted, built from a TuifeiV2StagesBean and an
 * OnLintenter given through bindData. initView picks one of two layouts. With zero or one class it
 * shows only the total refund amount; with two or more it lists one ClassWithPriceView per class.
 * Cancel dismisses the dialog, and confirm dismisses it and then calls the listener's onclickSure.
 */
package com.garrora.xes.business.purchase.mvp.order.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.ClassWithPriceView;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;
import com.garrora.xes.business.purchase.utils.HKPriceHelper;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class RefundSubmitDialog extends BaseDialog {

    /**
     * Both fields come from bindData, which has to run before initView. With a null bean, initView
     * returns before any view or click listener is set up.
     */
    private TuifeiV2StagesBean bean;
    private OnLintenter OnLintenter;
    LinearLayout mLayoutDetial;
    TextView mTvMoney;
    LinearLayout mLayoutOne;
    LinearLayout mLayoutMulti;
    TextView mBtnCancel;
    TextView mBtnSure;

    public RefundSubmitDialog(Context context) {
        super(context, R.style.dialogStyle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.refund_submit_dialog_layout;
    }

    @Override
    public void initView() {
        if (bean == null) {
            return;
        }

        mTvMoney = findViewById(R.id.tv_money);
        mLayoutOne = findViewById(R.id.layout_one);
        mLayoutMulti = findViewById(R.id.layout_multi);
        mLayoutDetial = findViewById(R.id.layout_detial);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnSure = findViewById(R.id.btn_sure);

        List<TuifeiV2StagesBean.ClassBean> classList = bean.list;
        // A null list counts as empty, so both null and single-class data take the single-total
        // branch. A list of three classes takes the else branch and adds three rows.
        if (ListUtils.isEmpty(classList) || classList.size() == 1) {
            mLayoutMulti.setVisibility(View.GONE);
            mLayoutOne.setVisibility(View.VISIBLE);
            // totalRefundAmount is turned into a String by concatenation before HKPriceHelper
            // formats it.
            mTvMoney.setText(HKPriceHelper.getPrice(bean.totalRefundAmount + "", getContext()));
        } else {
            mLayoutMulti.setVisibility(View.VISIBLE);
            mLayoutOne.setVisibility(View.GONE);
            for (int i = 0; i < classList.size(); i++) {
                TuifeiV2StagesBean.ClassBean classBean = classList.get(i);
                ClassWithPriceView classWithPriceView = new ClassWithPriceView(getContext());
                classWithPriceView
                        .setText(classBean.className, classBean.classActualRefundAmount);
                mLayoutDetial.addView(classWithPriceView);
            }
        }


        mBtnCancel.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });

        mBtnSure.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // The dialog is dismissed before the callback runs, and a null listener still closes
            // it.
            dismiss();
            if (OnLintenter != null) {
                OnLintenter.onclickSure();
            }
        });

    }

    public void bindData(TuifeiV2StagesBean bean, OnLintenter listener) {
        this.bean = bean;
        this.OnLintenter = listener;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.contentView));
        return list;
    }

    /**
     * Callback for the confirm button; it passes no data, so the implementer gets nothing from the
     * dialog itself.
     */
    public interface OnLintenter {
        void onclickSure();
    }
}
