/*
 * Course title view that writes placeholder tokens "[image1]" and optionally "[image2]" before the
 * title. Each token is covered with a CenterAlignImageSpan. Slot 1 holds a tuan icon and slot 2
 * holds a label drawable from CourseLableUtils. The result is passed through
 * FontViewKt.getFontSpannableStr and set as the text. An empty label drops slot 2.
 */
package com.garrora.xes.business.purchase.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xes.app.common.ktx.ext.view.FontViewKt;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.utils.CourseLableUtils;

public class PtCourseTitlTextView extends AppCompatTextView {
    public PtCourseTitlTextView(Context context) {
        super(context);
    }

    public PtCourseTitlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PtCourseTitlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * hasTuan chooses between two mipmap icons for slot 1. With a label, the text is
     * "[image1]\t[image2]\t" followed by the title.
     */
    public void setCourseTitleInfo(String type, String lable, String title, final boolean hasTuan){
        final String str;//处理拼课图片后的课程标题
        String subStr;//插入的替换字符串
        final int max;

        if(!TextUtils.isEmpty(lable)){//根据lable是不是为空来设置要显示的文字
            str = "[image1]\t[image2]" + "\t" + title;
            max = 2;
        }else{
            str = "[image1]" + "\t" + title;
            max = 1;
        }
        SpannableString spannableString = new SpannableString(str);


        // indexOf finds each token at its fixed position ahead of the title, even if the title
        // itself contains the same token text.
        for (int i=1;i<=max;i++){

            Drawable drawable;
            //引用资源
            if(i == 1){
                int drawId = hasTuan ? R.mipmap.xesapp_icon_label_tuan : R.mipmap.xesapp_icon_lable_tuan_gray;
                drawable=getResources().getDrawable(drawId);
                // Slot 1 uses the icon's intrinsic size without scaling. Slot 2 is multiplied by
                // density.
                drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            }else{
                drawable= CourseLableUtils.getLableDrable(getContext(),type,lable);
                float density = getResources().getDisplayMetrics().density;
                // For example, a 20×10 intrinsic drawable at density 3 gets 60×30 bounds, with the
                // fractions truncated.
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * density), (int) (drawable.getIntrinsicHeight() * density));
            }
            CenterAlignImageSpan imageSpan=new CenterAlignImageSpan(drawable);

            subStr = "[image"+ i +"]";
            int start=str.indexOf(subStr);
            int end=start+subStr.length();
            // The span covers every character of the token, so the image is drawn in place of the
            // token text.
            spannableString.setSpan(imageSpan,start,end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            
            // setText runs on each iteration, and the last call, made after all spans are set,
            // decides what is shown.
            setText(FontViewKt.getFontSpannableStr(getContext(),spannableString));
        }
    }

    /**
     * Variant with no tab separators. Both slots get their drawable from CourseLableUtils, with
     * tuan choosing slot 1, and both are scaled by density.
     */
    public void setCourseTitleInfo(String type, String lable, String title,String tuan){
        final String str;//处理拼课图片后的课程标题
        String subStr;//插入的替换字符串
        final int max;

        if(!TextUtils.isEmpty(lable)){//根据lable是不是为空来设置要显示的文字
            str = "[image1]" + "[image2]" + title;
            max = 2;
        }else{
            str = "[image1]" + title;
            max = 1;
        }
        SpannableString spannableString = new SpannableString(str);


        for (int i=1;i<=max;i++){

            Drawable drawable;
            //引用资源
            if(i == 1){
                drawable = CourseLableUtils.getTuanLableDrable(getContext(),tuan);
                float density = getResources().getDisplayMetrics().density;
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * density), (int) (drawable.getIntrinsicHeight() * density));
            }else{
                drawable= CourseLableUtils.getLableDrable(getContext(),type,lable);
                float density = getResources().getDisplayMetrics().density;
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * density), (int) (drawable.getIntrinsicHeight() * density));
            }
            CenterAlignImageSpan imageSpan=new CenterAlignImageSpan(drawable);

            subStr = "[image"+ i +"]";
            int start=str.indexOf(subStr);
            int end=start+subStr.length();
            spannableString.setSpan(imageSpan,start,end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(FontViewKt.getFontSpannableStr(getContext(),spannableString));
        }
    }

    /**
     * Defaults hasTuan to true, which selects the non-gray icon.
     */
    public void setCourseTitleInfo(String type, String lable, String title){
        setCourseTitleInfo(type, lable, title,true);
    }
}
