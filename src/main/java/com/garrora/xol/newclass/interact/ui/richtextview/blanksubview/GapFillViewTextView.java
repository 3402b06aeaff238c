/*
 * Single blank view used by GapFillingView, with a centred text, an underline and a cursor from an
 * inflated layout. Blinking comes from its own boolean flag instead of the cursor's current
 * visibility, and the text keeps the input type set in the layout.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.blanksubview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.interact.R;

public class GapFillViewTextView extends ConstraintLayout {

  private TextView mContentTextView;
  private View mUnderLine;
  private View mCursorView;
  /**
   * Holds the visibility that the next blinking call will apply, and flips after each call made
   * with true. It starts false, so the first such call hides the cursor.
   */
  private boolean mIsShowCursor;

  public GapFillViewTextView(Context context) {
    this(context, null);
  }

  public GapFillViewTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GapFillViewTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initUI();
  }

  private void initUI() {
    // The text, underline and cursor ids must exist in this layout, or the later setters fail on
    // null fields.
    View rootView = inflate(getContext(), R.layout.online_xolsc_view_rich_text_custom_textview,
        this);

    mContentTextView = rootView.findViewById(R.id.contentTextView);
    mContentTextView.setGravity(Gravity.CENTER);
    mUnderLine = rootView.findViewById(R.id.underlineView);
    mCursorView = rootView.findViewById(R.id.cursorView);
  }

  /**
   * A null content is skipped and keeps the current text.
   */
  public void changeContentText(String content) {
    if (content == null) {
      return;
    }
    mContentTextView.setText(content);
  }

  /**
   * Trace with the flag false: the call with true sets INVISIBLE and the flag becomes true, and
   * the next sets VISIBLE and the flag becomes false. A call with false hides the cursor without
   * resetting the flag.
   */
  public void changeCursorState(boolean isFillBlank) {
    if (isFillBlank) {
      if (mIsShowCursor) {
        mCursorView.setVisibility(VISIBLE);
      } else {
        mCursorView.setVisibility(View.INVISIBLE);
      }
      mIsShowCursor = !mIsShowCursor;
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

  public String getContentText() {
    return mContentTextView.getText().toString();
  }

  public void setFontSize(float fontSize) {
    mContentTextView.setTextSize(fontSize);
  }
}
