/*
 * Base board layout that shows a praise list, class details and a title, with an optional
 * celebration animation. Subclasses build the views in initView and implement showPraiseLottie,
 * and showAttendancePraise pushes data into the adapter and text views they created.
 */
package com.garrora.xol.newclass.interact.commonpraise.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.commonpraise.model.AttendancePraiseModel;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public abstract class AbstractPraiseView extends ConstraintLayout {
    protected ViewGroup clStudentInfo;
    protected TextView tvTeacherName;
    protected RecyclerView recyclerView;
    protected TextView tvClassInfo;
    protected GradientTextView tvTitle;
    protected View rootView;
    protected LottieParentView lottieParentView;
    protected AbstractPraiseAdapter mAbstractPraiseAdapter;
    protected GridLayoutManager mGridLayoutManager;

    public AbstractPraiseView(Context context) {
        super(context);
        initView();
    }

    public AbstractPraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AbstractPraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from every constructor, so it runs before the subclass's own field initializers; it
     * must assign tvClassInfo, tvTeacherName and tvTitle, which showAttendancePraise uses without
     * null checks.
     */
    public abstract void  initView();
    private static final String TAG="AbstractPraiseView";

    //展示表扬数据,可选播放庆祝动画
    public void showAttendancePraise(String title, AttendancePraiseModel model, boolean showLottie) {
        LogUtil.d(TAG,"展示表扬数据 title "+title);
        if(mAbstractPraiseAdapter!=null) {
            // A null model clears the list, leaving every grid slot empty.
            mAbstractPraiseAdapter.refresh(model == null ? null : model.getStuList());
        }
        // Class and tutor names fall back to empty text when the model or its class info is
        // missing.
        tvClassInfo.setText(model == null || model.getClassInfo() == null ? "" : model.getClassInfo().getClassName());

        tvTeacherName.setText(model == null || model.getClassInfo() == null ? "" : model.getClassInfo().getTutorName());
        // An empty or null title shows the default leaderboard label instead.
        if(TextUtils.isEmpty(title)){
            tvTitle.setText("排行榜");
        }else {
            tvTitle.setText(title);
        }

        if (showLottie) {
            showPraiseLottie();
        }
    }


    /**
     * 显示庆祝动画
     */
    protected abstract void showPraiseLottie();

}
