/*
 * Phone version of the quick red-bag view. initView binds the child views and sizes them from the
 * content-area height that LayerSizeAdapterUtil reports. A tap on the initial image calls
 * dealClickBtnOpen, and a tap on the confirm image calls stop. The other overrides are hooks for
 * AbRedBagQuickView: setImageInitRes picks the opening picture by status, setImageBgRes picks the
 * result picture by amount, and startPopsAnimTrans slides the record panel in while moving the
 * animation panel aside.
 */
package com.garrora.online_new_phone.newclassroom.interact.redbag.subview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.interact.redbag.subview.AbRedBagQuickView;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class RedBagQuickViewPhoneImpl extends AbRedBagQuickView implements View.OnClickListener{

    @Override
    public int setLayout() {
        return R.layout.online_xolsc_view_red_bag_quick_phone;
    }

    /**
     * Every click is first reported to MethodAgent. While MethodAgent.trackSwitch is true, the
     * method returns there and neither image reacts.
     */
    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if(v.getId()==R.id.img_init){
            dealClickBtnOpen();
        }else if(v.getId()==R.id.img_sure){
            stop();
        }
    }

    @Override
    protected void setImageInitRes(String status) {
        final RectF rectF = LayerSizeAdapterUtil.getInstance().getContentAreaRectF();
        final int wh = (int) (rectF.bottom - rectF.top);
        // The inherited params becomes a square at 9/10 of the content-area height, e.g. a height
        // of 1000 px gives 900 x 900.
        params.width = params.height = wh * 9 / 10;
        // Unknown status strings fall through to the box image, the same as "normal". A null
        // status throws NullPointerException from the string switch.
        switch (status){
            case "finish":
                mImgInit.setImageResource(R.drawable.online_phone_image_redbag_resume);
                break;
            case "excellent":
                mImgInit.setImageResource(R.drawable.online_phone_image_redbag_toys);
                break;
            case "normal":
            default:
                mImgInit.setImageResource(R.drawable.online_phone_image_redbag_box);
                break;
        }
    }

    @Override
    protected void startPopsAnimTrans() {
        // The body runs 100 ms later on content_record's queue, so the widths below are read at
        // that time and not at the call.
        content_record.postDelayed(new Runnable() {
            @Override
            public void run() {
                final RectF rectF = LayerSizeAdapterUtil.getInstance().getContentAreaRectF();
                final int width = (int) (rectF.right-rectF.left);
                content_record.setVisibility(View.VISIBLE);
                // trans centers the record panel, a 32 dp gap and the animation panel within the
                // content width. With width 1000, record 200, gap 64 px and animation 300,
                // (1000-200-64-300)/2 = 218, so the record panel starts 418 px to the right and
                // slides to 0 over 600 ms.
                int trans = (width - content_record.getWidth() - ScreenUtils.INSTANCE.dp2px(32f) - content_animation.getWidth()) / 2;
                content_record.setTranslationX(content_record.getWidth()+trans);
                final ObjectAnimator contentRecordAnim = ObjectAnimator.ofFloat(content_record,"translationX",content_record.getWidth()+trans,0);
                contentRecordAnim.setDuration(600);
                contentRecordAnim.start();
                // trans2 shifts the animation panel from the center to its place in that row. With
                // the numbers above, (1000-300)/2 - 218 = 132, so it ends 132 px to the left.
                int trans2 = (width - content_animation.getWidth()) / 2 - trans;
                final ObjectAnimator contentAnimationAnim = ObjectAnimator.ofFloat(content_animation,"translationX",0,-trans2);
                contentAnimationAnim.setDuration(600);
                contentAnimationAnim.start();
            }
        },100);
    }

    @Override
    protected void setImageBgRes(int money) {
        // Zero and negative amounts both take the no-money branch, where playback shows the "get"
        // image instead of the "fail" image.
        if(money>0){
            mImgBg.setImageResource(R.drawable.online_phone_image_redbag_point_success);
        }else {
            if(AppGlobal.getInstance().isPlayBack()){
                mImgBg.setImageResource(R.drawable.online_phone_image_redbag_point_get);
            }else {
                mImgBg.setImageResource(R.drawable.online_phone_image_redbag_point_fail);
            }
        }
    }

    public RedBagQuickViewPhoneImpl(Context context) {
        super(context);
    }

    public RedBagQuickViewPhoneImpl(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
    }
    public RedBagQuickViewPhoneImpl(Context context,AttributeSet attributeSet,int i) {
        super(context,attributeSet,i);
    }
    @Override
    public void initView() {
        mImgInit = mRootView.findViewById(R.id.img_init);
        mImgSure = mRootView.findViewById(R.id.img_sure);
        mTxtNum = mRootView.findViewById(R.id.red_bag_open_txt_num);
        mImgBg = mRootView.findViewById(R.id.img_bg);
        mLlNum = mRootView.findViewById(R.id.ll_num);
        mProgressBar = mRootView.findViewById(R.id.progressBar);
        content_animation = mRootView.findViewById(R.id.content_animation);
        content_record = mRootView.findViewById(R.id.content_record);
        red_bag_ry = mRootView.findViewById(R.id.red_bag_ry);
        redBagAdapter = new RedBagAdapterPhoneImp();
        // Outside 16:9 mode, the record panel gets a 10 dp right margin.
        if(!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()){
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) content_record.getLayoutParams();
            layoutParams.rightMargin = ScreenUtils.INSTANCE.dp2px(10f);
        }
        mImgSure.setOnClickListener(this);
        mImgInit.setOnClickListener(this);
        final RectF rectF = LayerSizeAdapterUtil.getInstance().getContentAreaRectF();
        final int wh = (int) (rectF.bottom - rectF.top);
        final ViewGroup.LayoutParams animationLayoutParams = content_animation.getLayoutParams();
        // The animation container is a square at 8/10 of the content-area height, e.g. 1000 px
        // gives 800 x 800, slightly smaller than the 9/10 opening image.
        animationLayoutParams.width = animationLayoutParams.height = wh * 8 / 10;
    }
}
