/*
 * Shows a text field and a button that open a drop-down list of SpinnerItems, or ask a listener to
 * load the list when none has been set. Clicks on either child go through onClick, which closes
 * any open popup and uses popupShowing as a toggle, so a second click closes the list instead of
 * reopening it. The popup is created once in showSpinnerPopup. Its internal listener records the
 * chosen item, writes its text into the field and forwards events to popListener. While the popup
 * is open, the drop-down and the field swap to border drawables that join together; on dismiss,
 * the field gets back the background this layout had at construction.
 */
package com.elbevio.jazhanghui.view.spinner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.view.spinner.SpinnerPopup.SpinnerItem;
import com.elbevio.jazhanghui.view.spinner.SpinnerPopup.SpinnerPopupListener;

import java.util.List;

/***
 * 可加载数据的Spinner
 */
@NBSInstrumented
public class LoadDataSpinner extends LinearLayout implements View.OnClickListener {
    private SpinnerPopup spinnerPopup;
    private List<SpinnerItem> items;
    private SpinnerPopupListener popListener;
    private OnLoadDataListener loadDataListener;
    private SpinnerItem selectedItem;
    private TextView spinnerText;
    /**
     * Tracks whether this view believes the drop-down is open; showPopupDropDown sets it, and an
     * item pick or a click on a child clears it.
     */
    private boolean popupShowing = false;
    /**
     * Captured in initView and restored onto spinnerView, not onto this layout, when the popup is
     * dismissed.
     */
    private Drawable originalBackground;
    private View spinnerView;
    private View.OnFocusChangeListener focusChangeListener;
    private final Context context;

    public LoadDataSpinner(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public LoadDataSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public LoadDataSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        this.originalBackground = getBackground();
        View root = LayoutInflater.from(context).inflate(R.layout.view_loaddata_spinner, null);
        spinnerView = root;
        // Passing -1 for both sizes matches this layout's width and height.
        this.addView(root, -1, -1);

        spinnerText = (TextView) this.findViewById(R.id.spinnerTxt);
        spinnerText.setOnClickListener(this);
        this.findViewById(R.id.spinnerBtn).setOnClickListener(this);
    }

    /**
     * 设置弹出列表
     */
    public void setSpinnerList(List<SpinnerItem> items) {
        this.items = items;
    }

    /***
     * 设置spinner文本
     */
    public void setSpinnerText(String text) {
        spinnerText.setText(text);
    }

    /**
     * 获取选中的Item
     */
    public SpinnerItem getSelectedItem() {
        return selectedItem;
    }

    public void setPopListener(SpinnerPopupListener popListener) {
        this.popListener = popListener;
    }

    /**
     * 设置回调
     */
    public void setLoadDataListener(OnLoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    @Override
    public void onClick(View v) {
        // The tracing engine's enter and exit calls wrap the whole click handler.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Closes the list before the toggle check, so a click on either child while the list is
        // open leaves it closed.
        if (spinnerPopup != null && spinnerPopup.isShowing()) {
            spinnerPopup.dismiss();
        }

        final int id = v.getId();
        switch (id) {
            case R.id.spinnerTxt:
            case R.id.spinnerBtn:
                // A click while the list is open only clears the flag; the next click opens it
                // again.
                if (popupShowing) {
                    popupShowing = false;
                } else {
                    handleSpinnerClick();
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * 处理spinner点击
     */
    private void handleSpinnerClick() {
        // A null list means nothing is loaded yet, so the click asks loadDataListener for data
        // instead of opening anything.
        if (items == null) {
            requestLoadData();
        } else {
            showSpinnerPopup();
        }
    }

    /**
     * 弹出Popup
     */
    public void showSpinnerPopup() {
        // Public callers can invoke this before items are set; then it does nothing.
        if (items == null) {
            return;
        }
        // The items, width and current text are passed only when the popup is first built, so
        // later setSpinnerList calls do not reach an existing popup.
        if (spinnerPopup == null) {
            spinnerPopup = new SpinnerPopup(this.context, null, new SpinnerPopupListener() {

                @Override
                public void onDismiss() {
                    spinnerView.setBackground(originalBackground);
                    if (popListener != null) {
                        popListener.onDismiss();
                    }
                }

                @Override
                public void onItemClick(View view, SpinnerItem sItem) {
                    selectedItem = sItem;
                    spinnerText.setText(sItem.text);
                    popupShowing = false;
                    if (popListener != null) {
                        popListener.onItemClick(view, sItem);
                    }
                }

            });
            spinnerPopup.setItems(items);
            spinnerPopup.setWidth(getWidth());
            spinnerPopup.setCurrentText(spinnerText.getText().toString().trim());
        }
        // Prevents a second showAsDropDown while the flag says the list is already open.
        if (!popupShowing) {
            showPopupDropDown();
        }
    }

    private void showPopupDropDown() {
        popupShowing = true;
        // Matching drawables make the field and the list look like one bordered box: the list's
        // border has no top edge and the field's has no bottom edge.
        spinnerPopup.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gray_board_no_top));
        spinnerView.setBackgroundResource(R.drawable.gray_board_no_bottom);
        spinnerPopup.showAsDropDown(spinnerView);
    }

    /**
     * 执行加载数据监听
     */
    private void requestLoadData() {
        // With no listener set, a click on an empty spinner does nothing.
        if (loadDataListener != null) {
            loadDataListener.onLoadData();
        }
    }

    public interface OnLoadDataListener {
        void onLoadData();
    }
}
