/*
 * Phone image viewer built on NoteStampImageViewer. initView binds the header texts, spin and
 * close buttons, pager and index dot row, and registers this view as the click listener for both
 * buttons. The overrides supply index dot drawables, sizes and margin, and build each pager page
 * as an ImageShowViewPhone that is recorded in mImageViews. initNoteStampView inflates the
 * note-stamp layout into this same view group.
 */
package com.garrora.online_new_phone.newclassroom.showimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.showimage.ImageShowView;
import com.garrora.xol.newclass.newclassroom.showimage.NoteStampImageViewer;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class ImageViewerPhone extends NoteStampImageViewer {
    private static final String TAG = ImageViewerPhone.class.getSimpleName();


    public ImageViewerPhone(Context context) {
        this(context, null);
    }

    public ImageViewerPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewerPhone(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_image_viewer_phone, this, true);
        tv_question_num = (TextView) view.findViewById(R.id.tv_question_num);
        tv_question_single_index = (TextView) view.findViewById(R.id.tv_question_single_index);
        iv_spin = (ImageView) view.findViewById(R.id.iv_spin);
        iv_spin.setOnClickListener(this);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        view_pager = (ViewPager) view.findViewById(R.id.img_viewpager);
        ll_index = (LinearLayout) view.findViewById(R.id.ll_index);
    }


    @Override
    public void onClick(View v) {
        // The two MethodAgent calls report the click first; when trackSwitch is set, the method
        // returns without switching images or hiding the viewer.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        int vId = v.getId();

        if (vId == R.id.iv_spin) {
            switchImage();
        } else if (vId == R.id.iv_close) {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected int getDrawable(boolean isForBlackBg) {
        // true picks the drawable named as selected, and false picks the plain index background.
        if (isForBlackBg) {
            return R.drawable.online_xolsc_business_image_index_selected_bg_phone;
        }
        return R.drawable.online_xolsc_business_image_index_bg_phone;
    }

    @Override
    protected int getSize(boolean isForSelected) {
        // Selected dots use 3 dp and the others 4 dp, converted to pixels with DensityUtil.
        if (isForSelected) {
            return DensityUtil.dip2px(getContext(), 3);
        }
        return DensityUtil.dip2px(getContext(), 4);
    }

    @Override
    protected int getMargin() {
        return DensityUtil.dip2px(getContext(), 4);
    }

    @Override
    protected ImageShowView getImageView(ViewGroup container, int position) {
        // Each call creates a new page view, sizes it to fill the container and loads
        // imageBeanList's item at position into it.
        ImageShowView showView = new ImageShowViewPhone(getContext());
        container.addView(showView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        showImage(imageBeanList.get(position), showView, position);
        // position must lie within both imageBeanList and mImageViews, or the get or the array
        // store throws.
        mImageViews[position] = showView;
        LogUtil.d(TAG, "instantiateItem mImageViews " + mImageViews.length);
        return showView;
    }

    @Override
    public void initNoteStampView() {
        // Attaching with true adds the note-stamp views to this viewer, so its close button and
        // text view are found under the returned root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_layout_subjectbox_note_stamp, this, true);
        setIvNoteStampClose((AppCompatImageView) view.findViewById(R.id.iv_note_stamp_close));
        setTvNoteStampShow((AppCompatTextView) view.findViewById(R.id.tv_note_stamp));
    }

}
