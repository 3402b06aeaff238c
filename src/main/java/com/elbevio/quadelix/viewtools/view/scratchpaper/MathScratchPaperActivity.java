/*
 * Full-screen scratch paper for one question. It reads the student and question ids from the
 * intent and loads that question's drawn and undone strokes from the MathScratchPaperData
 * singleton into the palette. When the page is closed through onBackPressed, it writes the
 * palette's lists back under the same id. The delete, back and next buttons call clear, undo and
 * redo, and onUndoRedoStatusChanged keeps their enabled state in step. A guide bubble shows while
 * a per-student preference flag is true; hiding it after two seconds or on close stores false.
 */
package com.elbevio.quadelix.viewtools.view.scratchpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.viewtools.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MathScratchPaperActivity extends Activity implements MathPaletteView.Callback, View.OnClickListener {
    /**
     * Suffix added to the student id to form a per-student preference key. The entrance view uses
     * a different suffix, so the two bubbles are tracked separately.
     */
    private static final String SP_IS__PAPER_BUBBLE_SHOW_KEY = "isPaperBubbleShow";

    private Button btnDelete, btnBack, btnNext;
    private ImageView btnClose;
    private TextView tvBubbleGuide;
    private LinearLayout titleLl;
    private MathPaletteView paletteView;

    /**
     * These empty lists are replaced in initData by the map's entries, which are null for a
     * question opened for the first time.
     */
    private List<MathPaletteView.DrawingInfo> mDrawingList = new ArrayList<>();
    private List<MathPaletteView.DrawingInfo> mRemovedList = new ArrayList<>();
    private String studentId, questionId;
    private Disposable bubbleTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtools_activity_scratch_paper);

        // Views must be bound before initData, which sets the palette lists and the button states.
        initView();

        initData();
    }

    private void initView() {
        btnDelete = (Button) findViewById(R.id.btn_delete);
        btnBack = (Button) findViewById(R.id.btn_back);
        btnNext = (Button) findViewById(R.id.btn_next);
        btnClose = (ImageView) findViewById(R.id.btn_close);
        titleLl = (LinearLayout) findViewById(R.id.titleLl);
        paletteView = (MathPaletteView) findViewById(R.id.palette);
        tvBubbleGuide = (TextView) findViewById(R.id.tv_bubble_guide2);

        setContentTopMargin();

        btnDelete.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        tvBubbleGuide.setOnClickListener(this);

        paletteView.setCallback(this);
    }

    private void initData() {
        studentId = getIntent().getStringExtra("studentId");
        questionId = getIntent().getStringExtra("questionId");
        // The palette gets these same list objects, so its edits change the stored lists in place.
        // For a new question both are null, and the palette creates its own lists when it first
        // needs them.
        mDrawingList = MathScratchPaperData.getInstance().getDrawingMap().get(questionId);
        mRemovedList = MathScratchPaperData.getInstance().getRemovedMap().get(questionId);
        paletteView.setDrawingList(mDrawingList);
        paletteView.setRemovedList(mRemovedList);

        // The starting button states mirror canUndo and canRedo, because the callback fires only
        // after the first change.
        if (mDrawingList == null || mDrawingList.size() == 0) {
            btnDelete.setEnabled(false);
            btnBack.setEnabled(false);
        } else {
            btnDelete.setEnabled(true);
            btnBack.setEnabled(true);
        }
        if (mRemovedList == null || mRemovedList.size() == 0) {
            btnNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
        }

        // Reads the preference file shared with the entrance view. A missing key defaults to true,
        // so the bubble shows until it has been hidden once.
        String bubbleKey = studentId + SP_IS__PAPER_BUBBLE_SHOW_KEY;
        boolean isShown = getSharedPreferences(MathScratchPaperEntranceView.SP_NAME, Context.MODE_PRIVATE).getBoolean(bubbleKey, true);
        if (isShown) {
            tvBubbleGuide.setVisibility(View.VISIBLE);
        } else {
            tvBubbleGuide.setVisibility(View.GONE);
        }
        // Hides the bubble after two seconds on the main thread. The Disposable is kept so
        // onDestroy can cancel it if the page closes first.
        bubbleTimer = Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> hideBubbleGuide());
    }

    /**
     * Moves the title bar below the status bar. The title's parent must be a RelativeLayout, and
     * the margin stays unchanged if the platform dimension isn't found.
     */
    private void setContentTopMargin() {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleLl.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            titleLl.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);

        // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent and no
        // button action runs.
        if (MethodAgent.trackSwitch) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_delete) {
            paletteView.clear();
        } else if (id == R.id.btn_back) {
            paletteView.undo();
        } else if (id == R.id.btn_next) {
            paletteView.redo();
        } else if (id == R.id.btn_close) {
            onBackPressed();
        } else if (id == R.id.tv_bubble_guide2) {

        }
    }

    @Override
    public void onUndoRedoStatusChanged() {
        // Delete and undo share one condition, since both need at least one drawn stroke.
        btnDelete.setEnabled(paletteView.canUndo());
        btnBack.setEnabled(paletteView.canUndo());
        btnNext.setEnabled(paletteView.canRedo());
    }


    /**
     * Acts only while the bubble is visible, so the flag is written once per showing. commit
     * writes it synchronously.
     */
    private void hideBubbleGuide() {
        if (tvBubbleGuide.getVisibility() == View.VISIBLE) {
            tvBubbleGuide.setVisibility(View.GONE);
            String bubbleKey = studentId + SP_IS__PAPER_BUBBLE_SHOW_KEY;
            getSharedPreferences(MathScratchPaperEntranceView.SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(bubbleKey, false).commit();
        }
    }


    @Override
    public void onBackPressed() {
        if (MathScratchPaperEntranceView.mOnClickCloseListener != null) {
            MathScratchPaperEntranceView.mOnClickCloseListener.onClickClose();
        }
        hideBubbleGuide();
        MathScratchPaperData.getInstance().getDrawingMap().put(questionId, paletteView.getDrawingList());
        MathScratchPaperData.getInstance().getRemovedMap().put(questionId, paletteView.getRemovedList());
        finish();
        overridePendingTransition(R.anim.viewtools_bottom_in, R.anim.viewtools_bottom_out);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending bubble timer so it can't act on views of a destroyed activity.
        if (bubbleTimer != null) {
            bubbleTimer.dispose();
        }
        super.onDestroy();
        // Frees the palette's buffer. The strokes survive in MathScratchPaperData because they are
        // kept as Path and Paint records, not pixels.
        paletteView.recycleBitmap();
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
