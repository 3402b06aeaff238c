/*
 * Wraps an inflated layout of a centred text, an underline and a cursor view as one blank, with
 * setters for the text, both colours, the font size and the cursor. Each call to changeCursorState
 * with true flips the cursor's current visibility, so repeated calls make it blink; a call with
 * false hides it. GapFillingItemView builds one of these for each blank in a sentence.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.blanksubview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.interact.R;

public class CustomTextView extends ConstraintLayout {

  private TextView mContentTextView;
  private View mUnderLine;
  private View mCursorView;

  public CustomTextView(Context context) {
    this(context, null);
  }

  public CustomTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs inside every constructor, so the three child fields are set before any public method
    // can reach them.
    initUI();
  }

  private void initUI() {
    View rootView = inflate(getContext(), R.layout.online_xolsc_view_custom_textview, this);
    mContentTextView = (TextView) rootView.findViewById(R.id.contentTextView);
    // TYPE_NULL gives the text no editable input type, so it only shows what the changeContentText
    // method supplies.
    mContentTextView.setInputType(InputType.TYPE_NULL);
    mContentTextView.setGravity(Gravity.CENTER);
    mUnderLine = rootView.findViewById(R.id.underlineView);
    mCursorView = rootView.findViewById(R.id.cursorView);
  }

  /**
   * A null content is ignored and keeps the old text, while an empty string clears the blank.
   */
  public void changeContentText(String content) {
    if (content == null) {
      return;
    }
    mContentTextView.setText(content);
  }

  /**
   * With true the next state comes from the cursor's current visibility: VISIBLE becomes INVISIBLE
   * and anything else becomes VISIBLE, so a GONE cursor also turns VISIBLE.
   */
  public void changeCursorState(boolean isFillBlank) {
    if (isFillBlank) {
      // toggles the cursor to make it blink
      int visiable = mCursorView.getVisibility() == View.VISIBLE ? View.INVISIBLE : VISIBLE;
      mCursorView.setVisibility(visiable);
    } else {
      mCursorView.setVisibility(View.INVISIBLE);
    }
  }

  public void configUnderLineColor(int color) {
    mUnderLine.setBackgroundColor(color);
  }

  public void configContentTextColor(int color) {
    mContentTextView.setTextColor(color);
  }

  /**
   * Returns an empty string if no text was ever set, since a TextView starts with empty text.
   */
  public String getContentText() {
    return mContentTextView.getText().toString();
  }

  public void setFontSize(float fontSize) {
    //textview 可以设置
    mContentTextView.setTextSize(fontSize);
  }
}
