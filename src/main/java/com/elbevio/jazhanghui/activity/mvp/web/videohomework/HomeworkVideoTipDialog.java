/*
 * Side panel that shows video homework tips in a bottom-animated dialog placed at the end edge,
 * covering 30 percent of the width and the full height. showTipsDialog stores the text under the
 * key tips and shows the dialog; initData reads the text back, and initView puts it into a
 * scrollable text view. rotateTips turns the tips container to match the orientation codes 1, -1,
 * -2 and 2, using the container's first measured size as the reference for every turn.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog;
import com.elbevio.jazhanghui.activity.R;

import java.util.Objects;

public class HomeworkVideoTipDialog extends BottomAnimDialog {
    private String tipString;
    private TextView tipsTv;

    @Override
    public int getLayoutPosition() {
        return Gravity.END;
    }

    @Override
    public float getLayoutWidth() {
        return 0.3f;
    }

    @Override
    public float getLayoutHeight() {
        return 1.0f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_homework_video_tips, container);
    }

    @Override
    public void initData() {
        // Without arguments, tipString stays null and the text view is left empty.
        if (getArguments() != null) {
            tipString = getArguments().getString("tips");
        }

    }

    @Override
    public void initView() {
        tipsTv = getView().findViewById(R.id.tipsTv);
        tipsTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tipsTv.setText(tipString);

        // Assigning tipsContent here is what enables rotateTips; rotation requests made before
        // initView runs are ignored.
        tipsContent = getView().findViewById(R.id.tipsContent);


        // Sets the dim amount to zero so the screen behind the panel stays undimmed;
        // requireNonNull throws if the dialog or its window is missing at this point.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setDimAmount(0.0f);

    }


    @Override
    public int getAnimations() {
        return R.style.homework_dialogRightAnimation200;
    }

    public void showTipsDialog(FragmentManager fragmentManager, String notice) {
        Bundle extras = new Bundle();
        extras.putString("tips", notice);
        this.setArguments(extras);
        show(fragmentManager, "tipsDialog");


    }


    /**
     * Unrotated width and height of tipsContent, captured on the first rotation that sees a
     * laid-out view; zero means not yet captured.
     */
    private int originalW;
    private int originalH;
    private LinearLayout tipsContent;


    public void rotateTips(int orientation) {
        if (tipsContent != null) {
            // Posting defers the work until tipsContent's queued layout has run, so getWidth and
            // getHeight return real sizes. A view that is not yet laid out reports zero, and the
            // capture is then retried on the next call.
            tipsContent.post(new Runnable() {
                @Override
                public void run() {
                    // remember the unrotated size once it has been laid out
                    if (originalW == 0 || originalH == 0) {
                        originalW = tipsContent.getWidth();
                        originalH = tipsContent.getHeight();
                    }

                    if (orientation == 1) {
                        // Each branch acts only when the rotation differs, so repeated calls with
                        // the same orientation do not re-apply the layout params; codes other than
                        // these four leave the view unchanged.
                        if (tipsContent.getRotation() != -90.0f) {
                            tipsContent.setRotation(-90.0f);
                            ViewGroup.LayoutParams layoutParams = tipsContent.getLayoutParams();
                            // Quarter turns swap the box to height by width and shift it so the
                            // rotated content lands on the original footprint. For example, with
                            // 300 by 800 the box becomes 800 by 300 and the translation is -250 in
                            // X and +250 in Y. That moves the centre from (400,150) to (150,400),
                            // which the default centre pivot turns back into a 300 by 800 area
                            // over the original one.
                            layoutParams.width = originalH;
                            layoutParams.height = originalW;
                            tipsContent.setLayoutParams(layoutParams);
                            tipsContent.setTranslationX(-(originalH - originalW) / 2.0f);
                            tipsContent.setTranslationY(-(originalW - originalH) / 2.0f);
                        }

                    } else if (orientation == -1) {
                        if (tipsContent.getRotation() != 90.0f) {
                            tipsContent.setRotation(90.0f);

                            ViewGroup.LayoutParams layoutParams = tipsContent.getLayoutParams();
                            layoutParams.width = originalH;
                            layoutParams.height = originalW;
                            tipsContent.setLayoutParams(layoutParams);
                            tipsContent.setTranslationX(-(originalH - originalW) / 2.0f);
                            tipsContent.setTranslationY(-(originalW - originalH) / 2.0f);
                        }

                    } else if (orientation == -2) {
                        if (tipsContent.getRotation() != 180.0f) {
                            tipsContent.setRotation(180.0f);
                            ViewGroup.LayoutParams layoutParams = tipsContent.getLayoutParams();
                            // Half turns and zero turns keep the original size and clear the
                            // quarter-turn offsets.
                            layoutParams.width = originalW;
                            layoutParams.height = originalH;
                            tipsContent.setLayoutParams(layoutParams);
                            tipsContent.setTranslationX(0.0f);
                            tipsContent.setTranslationY(0.0f);
                        }

                    } else if (orientation == 2) {
                        if (tipsContent.getRotation() != 0.0f) {
                            tipsContent.setRotation(0.0f);
                            ViewGroup.LayoutParams layoutParams = tipsContent.getLayoutParams();
                            layoutParams.width = originalW;
                            layoutParams.height = originalH;
                            tipsContent.setLayoutParams(layoutParams);
                            tipsContent.setTranslationX(0.0f);
                            tipsContent.setTranslationY(0.0f);
                        }

                    }
                }
            });

        }


    }


}
