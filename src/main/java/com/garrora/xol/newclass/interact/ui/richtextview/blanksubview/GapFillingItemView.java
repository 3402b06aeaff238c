/*
 * Shows a left label and, on the right, a sentence split at '#' marks into plain text pieces with
 * a CustomTextView blank between each pair. textViewList keeps the blanks in sentence order, and
 * that order is the index used by clicks, setters and the cursor. A click on a blank reports its
 * index to the listener and makes it the selected one. showCursor then makes the selected blank
 * blink and hides every other cursor.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.blanksubview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class GapFillingItemView extends GapFilingBaseView {
    private TextView              tvLeft;
    private LinearLayout          layoutRight;
    /**
     * Holds the blanks only, never the plain text pieces, so an index here counts blanks from the
     * left.
     */
    private List<CustomTextView>  textViewList;
    private IOnItemClickListener  mOnItemClickListener;
    /**
     * -1 means that no blank is selected. showCursor(true) turns -1 into 0, and showCursor(false)
     * sets it back to -1.
     */
    private int selectedIndex = -1;

    public GapFillingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GapFillingItemView(Context context) {
        this(context, null);
    }

    public GapFillingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        textViewList = new ArrayList<>();
        View view = View.inflate(getContext(), R.layout.online_xolsc_view_rich_text_fill_item_gap, this);
        tvLeft        = view.findViewById(R.id.tv_rich_text_fill_gap_left);
        layoutRight = view.findViewById(R.id.layout_rich_text_fill_gap_right);
        // Starts the left label blue with white text. The caller can change this later through
        // updateLeftColor.
        updateLeftColor(Color.parseColor("#3275FA"), Color.WHITE);
    }

    /**
     * An empty or null text adds nothing. Earlier children and blanks stay, so each call appends
     * after them.
     */
    public void setOriginText(String contentText) {
        if (TextUtils.isEmpty(contentText)){
            return;
        }
        //拼空格是为了方便分割字符串
        String contentStringText = contentText+" ";
        // Trace: "I # a # boy" plus the space becomes "I # a # boy ", which splits into three
        // pieces with two blanks between them. Without the space, a trailing '#' would yield an
        // empty last piece, which split drops, so that blank would be lost.
        String[] splitTextArray = contentStringText.split("#");
        for (int i =0;i<splitTextArray.length;i++) {
            TextView textView = new TextView(getContext());
            textView.setMaxLines(1);
            textView.setTextSize(20);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams contentTextViewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setText(splitTextArray[i]);
            textView.setLayoutParams(contentTextViewParams);
            textView.setInputType(InputType.TYPE_NULL);
            layoutRight.addView(textView);

            // A blank follows every piece except the last, so n pieces give n-1 blanks.
            if (i != splitTextArray.length-1){
                CustomTextView customTextView = new CustomTextView(getContext());
                LinearLayout.LayoutParams layoutParams = new
                        LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(),25),DensityUtil.dip2px(getContext(),20));
                customTextView.setLayoutParams(layoutParams);
                layoutRight.addView(customTextView);
                textViewList.add(customTextView);
                customTextView.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    if (mOnItemClickListener != null) {
                        GapClickBean gapIndex = new GapClickBean();
                        // indexOf finds the clicked view's place in textViewList, which is its
                        // blank number from the left.
                        gapIndex.index = textViewList.indexOf(v);
                        mOnItemClickListener.onItemClick(gapIndex);
                        // The selection changes only when a listener is set, and only after the
                        // listener has run.
                        selectedIndex = gapIndex.index;
                    }
                });
            }
        }
    }

    public void updateLeftColor(int background, int textColor) {
        ((GradientDrawable)tvLeft.getBackground().mutate()).setColor(background);
        tvLeft.setTextColor(textColor);
    }
    public void setLeftText(String content) {
        if (content == null) {
            return;
        }
        tvLeft.setText(content);
    }
    /**
     * Empties the text of every blank but leaves their colours as they were.
     */
    public void clearContent() {
        for (CustomTextView customTextView : textViewList) {
            customTextView.changeContentText("");
        }
        selectedIndex=0;
    }
    
    public void setOnItemClickListener(IOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * An index outside the list is ignored. stateInfo.color must be a colour string that
     * Color.parseColor accepts, such as "#RRGGBB", and is applied to both the text and the
     * underline.
     */
    public void setRightTextState(GapFillingViewStateInfo stateInfo) {
        if (stateInfo.index < 0 || stateInfo.index >= textViewList.size()) {
            return;
        }
        textViewList.get(stateInfo.index).changeContentText(stateInfo.content);
        textViewList.get(stateInfo.index).configContentTextColor(Color.parseColor(stateInfo.color));
        textViewList.get(stateInfo.index).configUnderLineColor(Color.parseColor(stateInfo.color));
    }
    public void changeSelectedIndex(int index){
        selectedIndex = index;
    }
    /**
     * A null content or an index outside the list leaves every blank as it was.
     */
    public void setRightText(int index,String content) {
        if (content == null) {
            return;
        }

        if (index < 0 || index>= textViewList.size()){
            return;
        }

        textViewList.get(index).changeContentText(content);
    }


    /**
     * Builds one new default GapFillingViewStateInfo for each blank, in blank order.
     */
    public List<GapFillingViewStateInfo> getAnswers() {
        List<GapFillingViewStateInfo> list = new ArrayList<>();
        for (int i = 0; i < textViewList.size(); i++) {
            list.add(new GapFillingViewStateInfo());
        }
        return list;
    }

    @Override
    public void showCursor(boolean show) {
        if (show && selectedIndex==-1){
            selectedIndex=0;
        }
        if (!show){
            selectedIndex=-1;
        }
        if (selectedIndex >= textViewList.size()) {
            return;
        }
        for (int i =0;i<textViewList.size();i++) {
            CustomTextView textView = textViewList.get(i);
            if (i==selectedIndex){
                textView.changeCursorState(true);
            }else {
                textView.changeCursorState(false);
            }
        }
    }
    /**
     * Carries the position in textViewList of the blank that was clicked.
     */
    public static class GapClickBean{
        public int index;
    }
    public interface IOnItemClickListener {
        void onItemClick(GapClickBean gapIndex);
    }

}
