/*
 * Fragment that shows the subject id it was created with in a single TextView, logging that id at
 * creation, at view creation and at data setup.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.elbevio.jazhanghui.activity.R;

public class CoursePackageFragment extends BaseBKFragment {
    @BindView(R.id.text)
    TextView mText;

    private String subjectId; //科目id

    /**
     * Build the fragment through this factory. The id travels in the arguments Bundle, which
     * onCreate reads back, so it also survives when the system re-creates the fragment.
     */
    public static CoursePackageFragment newInstance(String subjectId) {
        Bundle args = new Bundle();
        args.putString("subjectId", subjectId);
        CoursePackageFragment fragment = new CoursePackageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subjectId = getArguments().getString("subjectId");
        Log.e("onCreate","---"+subjectId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class; this override only adds a log line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Log.e("onCreateView","---"+subjectId);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xes_package_fragment;
    }

    @Override
    protected void initEventAndData() {
        Log.e("initEventAndData","---"+subjectId);
        // A null subjectId shows as empty text.
        mText.setText(subjectId);
    }
}
