/*
 * Shows six image views, inflated from a layout, that each display a bitmap built from a rule
 * condition's point value. The views are collected once at construction in a fixed order.
 * setNameList then stores a list of conditions and fills the views by position, so entry i is
 * drawn into view i.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elbevio.quadelix.bcmpt.bean.RuleConditionBean;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.viewtools.R;

import java.util.ArrayList;
import java.util.List;

public class TurntableView extends RelativeLayout {

    private Context mContext;
    private float mRadiusExternalRound = 100f;
    private Paint mPaintExternalRound;
    private int angle = 0;//角度
    private float pointX = 100;//x坐标
    private float pointY = 100;//y坐标

    private List<RuleConditionBean> nameList = new ArrayList<>();
    private List<ImageView> imageViewList = new ArrayList<>();

    public TurntableView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public TurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Inflates the layout with this view as parent and keeps the six views in list order, which
     * setImageBg relies on to pair each condition with a view.
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.viewtools_turntable_view_latyout, this);
        ImageView iv_gold_1 = view.findViewById(R.id.iv_gold_1);
        ImageView iv_gold_2 = view.findViewById(R.id.iv_gold_2);
        ImageView iv_gold_3 = view.findViewById(R.id.iv_gold_3);
        ImageView iv_gold_4 = view.findViewById(R.id.iv_gold_4);
        ImageView iv_gold_5 = view.findViewById(R.id.iv_gold_5);
        ImageView iv_gold_6 = view.findViewById(R.id.iv_gold_6);
        imageViewList.add(iv_gold_1);
        imageViewList.add(iv_gold_2);
        imageViewList.add(iv_gold_3);
        imageViewList.add(iv_gold_4);
        imageViewList.add(iv_gold_5);
        imageViewList.add(iv_gold_6);
    }


    /**
     * 设置背景图片
     */

    public void setImageBg() {
        // Only as many views as the list has entries are updated, so an empty list changes nothing
        // and views past the list's size keep their earlier image; a point of 50, for example, is
        // passed as the text +50.
        for (int i = 0; i < nameList.size(); i++) {
            ImageView imageView = imageViewList.get(i);
            imageView.setImageBitmap(CommonUtils.getBitmapImg(mContext, 2, "+" + nameList.get(i).getPoint()));
        }

    }


    public void setNameList(List<RuleConditionBean> nameList) {
        // A null list is ignored, and the previous list and images stay as they were.
        if (null == nameList) {
            return;
        }
        this.nameList = nameList;
        setImageBg();

    }
}
