/*
 * Subclass of AbsNoteStampDetailView whose initView inflates one of two layouts into this view and
 * binds the inherited fields to views in it by id. The page view, header image, title, close
 * controls and the two animation views all come from that lookup. Both layouts must therefore hold
 * every id used here with a matching view type.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.NoteStampViewPager;

/**
 * 笔记和印章大图查看的布局，会根据机器的不同（手机或pad）找到不同的布局进行加载。
 */
public class NoteStampDetailView extends AbsNoteStampDetailView {

    public NoteStampDetailView(Context context) {
        this(context, null);
    }

    public NoteStampDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteStampDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        int layoutId = AppGlobal.getInstance().isPhoneDevice() ? R.layout.online_xolsc_phone_note_stamp_node_detail_view : R.layout.online_xolsc_pad_note_stamp_node_detail_view;
        // Attaching to this view is what lets the findViewById calls below find the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        // Each cast throws ClassCastException if the view with that id in the chosen layout has a
        // different type; a missing id leaves the field null.
        viewPager = (NoteStampViewPager) findViewById(R.id.rel_note);
        studentHeader = (ImageView) findViewById(R.id.img_stu_header);
        noteDetailTitle = (TextView) findViewById(R.id.tv_note_title);
        stampClose = (RelativeLayout) findViewById(R.id.stamp_close);
        stampCloseFont = (TextView) findViewById(R.id.stamp_close_font);
        img_stamp_close = (ImageView) findViewById(R.id.img_stamp_close);
        imgClose = (ImageView) findViewById(R.id.img_right_close);
        consRoot = (ConstraintLayout) findViewById(R.id.cons_root);
        talLottieAnimationView = (TALLottieAnimationView) findViewById(R.id.tal_animation_view);
        ivAnimationView = (ImageView) findViewById(R.id.iv_animation_view);
        llViewPagerRoot = (ViewGroup) findViewById(R.id.rel_note_root);
    }
}
