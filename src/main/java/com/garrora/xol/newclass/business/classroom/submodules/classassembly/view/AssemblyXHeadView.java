/*
 * A framed avatar-and-name view whose layout is picked once, in the constructor, from the
 * head_size_type attribute, with large as the default. initView then binds the inflated children
 * and hides the view. showInFuture later reveals it with a fade-in and a pulsing ring.
 * setXHeadData fills in the name and loads the avatar image. The two resize helpers overwrite the
 * existing layout params with fixed dp sizes, so they need params to exist already.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.img.ImageManager;

public class AssemblyXHeadView extends FrameLayout {

    private TextView tvName;
    private ImageView ivHead;
    private FrameLayout fmHead;
    private View mRinf;
    private View rootView;
    /**
     * These three values are compared against the head_size_type attribute read in the
     * constructor.
     */
    private static final int SMALL_SIZE = 0;
    private static final int NORMAL_SIZE = 1;
    private static final int LARGE_SIZE = 2;
    /**
     * Holds the attribute value, or LARGE_SIZE when the attribute is absent; it is read only by
     * the constructor's switch.
     */
    private int mHeadSizeType;


    public AssemblyXHeadView(Context context) {
        this(context, null);
    }

    public AssemblyXHeadView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AssemblyXHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is read once and recycled right away, so the size type must be copied out
        // before recycle().
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AssemblyXHeadView,defStyleAttr,0);
        mHeadSizeType=typedArray.getInt(R.styleable.AssemblyXHeadView_head_size_type,LARGE_SIZE);
        typedArray.recycle();
        // A value that matches none of the constants falls through to default, which inflates the
        // same large layout as LARGE_SIZE.
        switch (mHeadSizeType){
            case LARGE_SIZE:
                // Inflating with attachToRoot true adds the layout's children under this
                // FrameLayout, which is what lets findViewById in initView find them.
                LayoutInflater.from(context).inflate(R.layout.online_xolsc_business_view_class_x_head_item, this, true);
                break;
            case NORMAL_SIZE:
                LayoutInflater.from(context).inflate(R.layout.online_xolsc_business_view_class_x_head_normal_item, this, true);
                break;
            case SMALL_SIZE:
                LayoutInflater.from(context).inflate(R.layout.online_xolsc_business_view_class_x_head_small_item, this, true);
                break;
            default:
                LayoutInflater.from(context).inflate(R.layout.online_xolsc_business_view_class_x_head_item, this, true);
                break;
        }
        initView();
    }

    private void initView() {
        rootView = findViewById(R.id.fl_root_view);
        tvName = (TextView) findViewById(R.id.tv_name);
        fmHead = (FrameLayout) findViewById(R.id.fm_head_bg);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        mRinf = findViewById(R.id.v_ring);
        // The view starts hidden, so nothing shows until showInFuture makes it visible and fades
        // it in.
        setVisibility(INVISIBLE);
    }


    /**
     * getHandler() is null while the view is not attached to a window, and in that case the call
     * does nothing, so call this only after attachment. The delay is in milliseconds.
     */
    public void showInFuture(long delay) {
        if (null != getHandler()) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(500);
                    // All four animators share the 500 ms duration. The ring's alpha keyframes 0,
                    // 0.5, 1, 0 fall at 0, about 167, about 333 and 500 ms. Its scale runs from
                    // 0.3 to 0.6 over the first 250 ms and then holds at 0.6.
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f),
                            ObjectAnimator.ofFloat(mRinf, "alpha", 0f, 0.5f, 1, 0f),
                            ObjectAnimator.ofFloat(mRinf,"scaleX",0.3f,0.6f,0.6f),
                            ObjectAnimator.ofFloat(mRinf,"scaleY",0.3f,0.6f,0.6f)
                    );
                    animatorSet.start();
                }
            }, delay);

        }
    }

    /**
     * This sizes the frame to 64x72 dp, the name label to 38x18 dp, the head background to a 64 dp
     * square and the avatar to 60 dp. It mutates getLayoutParams() in place, so it fails if the
     * view has no params yet.
     */
    private void initSmallSize(){
        int fw = DensityUtil.dip2px(getContext(), 64);
        int fh = DensityUtil.dip2px(getContext(),72);
        ViewGroup.LayoutParams fParams = getLayoutParams();
        setBackgroundColor(Color.parseColor("#ff0000"));
        fParams.height = fh;
        fParams.width = fw;

        int nw = DensityUtil.dip2px(getContext(), 38);
        int nh = DensityUtil.dip2px(getContext(),18);
        // The value 10 is in sp, the default unit of setTextSize.
        tvName.setTextSize(10);
        ViewGroup.LayoutParams ntParam = tvName.getLayoutParams();
        ntParam.width = nw;
        ntParam.height = nh;
        tvName.setBackgroundResource(R.drawable.online_business_shape_x_assembly_name_small_bg);

        ViewGroup.LayoutParams hfParams = fmHead.getLayoutParams();
        hfParams.width = fw;
        // The width is used for both sides, so the head background stays square at the frame's
        // width.
        hfParams.height = fw;

        int hd = DensityUtil.dip2px(getContext(), 60);
        ViewGroup.LayoutParams hParams = ivHead.getLayoutParams();
        hParams.height = hd;
        hParams.width = hd;
    }


    /**
     * The same resizing as initSmallSize, but with normal values: a 96x112 dp frame, a 64x38 dp
     * name set through the TextView's own setWidth and setHeight, a 96 dp head background and an
     * 86 dp avatar.
     */
    private void initNormalSize() {
        int fw = DensityUtil.dip2px(getContext(), 96);
        int fh = DensityUtil.dip2px(getContext(),112);
        ViewGroup.LayoutParams fParams = getLayoutParams();
        fParams.height = fh;
        fParams.width = fw;

        int nw = DensityUtil.dip2px(getContext(), 64);
        int nh = DensityUtil.dip2px(getContext(),38);
        tvName.setTextSize(16);
        tvName.setWidth(nw);
        tvName.setHeight(nh);
        tvName.setBackgroundResource(R.drawable.online_business_shape_x_assembly_name_normal_bg);



        ViewGroup.LayoutParams hfParams = fmHead.getLayoutParams();
        hfParams.width = fw;
        hfParams.height = fw;

        int hd = DensityUtil.dip2px(getContext(), 86);
        ViewGroup.LayoutParams hParams = ivHead.getLayoutParams();
        hParams.height = hd;
        hParams.width = hd;

    }

    /**
     * The bundle must be non-null. The image loads with a 3 dp corner radius, converted to pixels,
     * and shows the default head drawable as its fallback resource.
     */
    public void setXHeadData(HeadViewBundle bundle) {
        tvName.setText(bundle.name);
        ImageManager.getInstance(getContext()).showCornerImage(ivHead, bundle.headUrl,
                DensityUtil.dip2px(getContext(), 3), R.drawable.online_image_head_icon_default_rect);
    }

}
