/*
 * A vertical strip of bold labels built from a list of section names, which turns a press or drag
 * along its height into a section index and passes index and name to one listener. setSections
 * stores the list and rebuilds the labels; until then touches reach nobody because the list is
 * null. The strip shows a rounded background while pressed or dragged and clears it on any other
 * action.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

import java.util.ArrayList;

public class IndexSideBar extends LinearLayout {
    private SectionSelectListener sectionListener;

    private ArrayList<String> sections;

    public IndexSideBar(Context context) {
        super(context);
        this.initView();
    }

    public IndexSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
    }

    private void renderSections() {
        // Old labels are removed so each setSections call leaves exactly one label per section.
        if (this.getChildCount() > 0)
            this.removeAllViewsInLayout();
        for (int i = 0; i < sections.size(); i++) {
            String section = sections.get(i);
            TextView label = new TextView(this.getContext());
            label.setText(section);
            label.setTextColor(Color.BLACK);
            label.setSingleLine(true);
            label.setHorizontallyScrolling(false);
            label.setTypeface(null, Typeface.BOLD);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Weight 1 gives every label an equal share of the height, which matches the equal
            // slots computed in onTouchEvent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            label.setLayoutParams(params);
            label.setPadding(10, 0, 10, 0);
            this.addView(label);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_DOWN) {

            this.setBackgroundDrawable(this.getResources().getDrawable(
                    R.drawable.roundbackground));
            float y = event.getY();
            float x = event.getX();
            if(x > 0 && y > 0 && sections != null && sections.size() > 0) {
                // The height is split into one equal slot per section: with a 520 px bar and 26
                // sections each slot is 20 px, so y = 45 gives index 2. A finger dragged past the
                // bottom gives an index beyond the end, which the next check drops.
                int index = (int) (y / ((double) this.getHeight() / sections.size()));
                if (index < sections.size()) {
                    String section = sections.get(index);
                    if (this.sectionListener != null)
                        this.sectionListener.onSectionSelected(index, section);
                }
            }
        } else {
            this.setBackgroundColor(Color.TRANSPARENT);
        }
        // Always consuming the event keeps the following move and up events coming to this view.
        return true;
    }

    public void setSiderScrollListener(SectionSelectListener listener) {
        this.sectionListener = listener;
    }

    public void setSections(ArrayList<String> sections) {
        this.sections = sections;
        this.renderSections();
    }

    public interface SectionSelectListener {
        public void onSectionSelected(int index, String section);
    }
}
