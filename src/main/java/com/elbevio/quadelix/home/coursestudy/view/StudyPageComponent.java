/*
 * A guide-view component that inflates the study page guide layout without a parent view. It
 * reports fixed placement values: anchor 4, fit position 32, and no X or Y offset.
 */
package com.elbevio.quadelix.home.coursestudy.view;

import android.view.LayoutInflater;
import android.view.View;

import com.garrora.xes.app.resource.widget.guideview.Component;
import com.elbevio.home.R;

public class StudyPageComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null root, the layout's own root layout parameters are not applied.
        View v = inflater.inflate(R.layout.home_study_page_guide, null);
        return v;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
