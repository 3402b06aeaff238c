/*
 * A one-line view that inflates its layout into itself and shows a class name followed by a refund
 * amount. It draws the price label and amount in a highlight color and makes the label's first
 * character smaller. Callers construct it and then call setText.
 */
package com.garrora.xes.business.purchase.mvp.tuifei;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;

public class ClassWithPriceView extends LinearLayout {

    TextView setting_title;

    View rootView;

    public ClassWithPriceView(Context context) {
        super(context);
        init();
    }

    public ClassWithPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this. Inflating with this view as root attaches the layout's children
     * directly to this LinearLayout, so rootView is this view itself.
     */
    public void init() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.class_with_money,this);
        setting_title = rootView.findViewById(R.id.setting_title);
    }

    public void setText(String className,String money){
        String titleStr=className+"  实退金额:  "+ InternationalizeUtils.priceLabel(getContext())+money;
// Example with label ¥, className Math and money 100: the text is Math, two spaces, the fixed
// label, two spaces and ¥100, so index is 13 and length is 17. The color then spans 13 to 17, and
// the 0.8 size covers only index 13. indexOf takes the first match, so a label inside className
// moves both spans there.
int index=titleStr.indexOf(InternationalizeUtils.priceLabel(getContext()));
int length=titleStr.length();
        SpannableStringBuilder style=new SpannableStringBuilder(titleStr);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.COLOR_FA4250)),index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(0.8f), index, index+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setting_title.setText(style);
        setting_title.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
