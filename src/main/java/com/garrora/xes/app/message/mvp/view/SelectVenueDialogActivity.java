/*
 * Shows a list of venues passed in the intent and returns the one the user picks. The intent
 * supplies the venue list and the name of the venue already selected, and the adapter uses these
 * to mark the current choice. When a row is chosen, the adapter calls selectVenue. That puts the
 * chosen bean on the launching intent, sets it as the RESULT_OK result, and closes with a bottom
 * slide animation. Each lifecycle override reports to MethodAgent with its own code before calling
 * super.
 */
package com.garrora.xes.app.message.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.message.mvp.adapter.VenueListAdapter;
import com.garrora.xes.app.message.mvvm.model.AppraiseVenueListBean;
import com.garrora.xes.plugin.classgroup.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;

public class SelectVenueDialogActivity extends Activity implements VenueListAdapter.VenueSelectListener {
    private static final String SELECT_VENUE_DATA_KEY="SELECT_VENUE_DATA_KEY";
    protected static final String AL_SELECTED_VENUE_KEY="AL_SELECTED_VENUE_KEY";
    private ArrayList<AppraiseVenueListBean> mVenueDatas;
    private String mAlSelectedVenue;
    private VenueListAdapter mAdapter;
    /**
     * The launching intent is kept so the result carries its original extras plus the chosen
     * venue.
     */
    private Intent mIntent;
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_venue_select_venue_dialog_layout);
        initEventAndData();
    }

    protected void initEventAndData(){
        mRecyclerView=(RecyclerView) findViewById(R.id.xes_classandVenue_appraise_venue_recy);
        mAdapter=new VenueListAdapter(this);
        mAdapter.setVenueItemSelectedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mIntent=getIntent();
        mVenueDatas=mIntent.getParcelableArrayListExtra(SELECT_VENUE_DATA_KEY);
        mAlSelectedVenue=mIntent.getStringExtra(AL_SELECTED_VENUE_KEY);

        mAdapter.setData(mVenueDatas,mAlSelectedVenue);
    }

    @Override
    public void selectVenue(AppraiseVenueListBean venueDatabean) {
        // The key that brought in the selected venue name now carries the chosen bean itself.
        mIntent.putExtra(AL_SELECTED_VENUE_KEY,venueDatabean);
        Log.i("教学点集合","selectVenue: "+venueDatabean.venue_name);
        setResult(RESULT_OK,mIntent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Setting the transition in finish applies the slide-out to every close that goes through
        // finish, not only to a selection.
        overridePendingTransition(R.anim.anim_bottom_in,R.anim.anim_bottom_out);
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
