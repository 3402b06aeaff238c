/*
 * Binds the views of the activity_practice_brush_turn_end layout to fields and shows a
 * PracticeBrushTurnResultBean's accuracy and consume time in two TextViews. The static id table
 * maps view ids to slots in the array that mapBindings fills. The constructor casts those slots
 * into fields, then invalidateAll marks the binding dirty and schedules a rebind. setBean stores
 * the bean, sets flag 1 and requests a rebind. executeBindings later takes and clears mDirtyFlags
 * under the lock and, when flag 1 or 2 was pending, writes both values as text, while the static
 * inflate and bind methods check the root tag before constructing.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeBrushTurnResultBean;

public class ActivityPracticeBrushTurnEndBinding extends ViewDataBinding {
    /**
     * No included layouts are tracked, so null is passed straight to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed because
     * those views are located by their tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bean read by executeBindings; while it is null both text views show "0".
     */
    private PracticeBrushTurnResultBean mBean;
    /**
     * Pending-work bits guarded by synchronized(this): 1 means the bean changed, 2 means a full
     * refresh was requested.
     */
    private long mDirtyFlags;
    public final ImageView ivBack;
    /**
     * Layout root at slot 0, kept private since nothing here writes to it after its tag is
     * cleared.
     */
    private final LinearLayout rootContainer;
    /**
     * Slot 1; shows the bean's consume time and is written only by executeBindings.
     */
    private final TextView consumeTimeText;
    /**
     * Slot 2; shows the bean's accuracy and is written only by executeBindings.
     */
    private final TextView accuracyText;
    public final RecyclerView recyclerView;
    public final TableRow tbFirstTurn;
    public final TableRow tbSecondTurn;
    public final TableRow tbThirdTurn;
    public final TableLayout tblResult;
    public final Toolbar toolBar;
    public final TextView topTitle;
    public final TextView tvAnswerStat1;
    public final TextView tvAnswerStat2;
    public final TextView tvAnswerStat3;
    public final TextView tvContinueNextTurn;
    public final TextView tvCorrectRate1;
    public final TextView tvCorrectRate2;
    public final TextView tvCorrectRate3;
    public final TextView tvEndBrush;
    public final TextView tvFirstTurn;
    public final TextView tvSecondTurn;
    public final TextView tvSpendTime1;
    public final TextView tvSpendTime2;
    public final TextView tvSpendTime3;
    public final TextView tvThirdTurn;
    public final View vSplitLine;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.top_title, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.v_split_line, 7);
        sViewsWithIds.put(R.id.tbl_result, 8);
        sViewsWithIds.put(R.id.tb_first_turn, 9);
        sViewsWithIds.put(R.id.tv_first_turn, 10);
        sViewsWithIds.put(R.id.tv_spend_time_1, 11);
        sViewsWithIds.put(R.id.tv_answer_stat_1, 12);
        sViewsWithIds.put(R.id.tv_correct_rate_1, 13);
        sViewsWithIds.put(R.id.tb_second_turn, 14);
        sViewsWithIds.put(R.id.tv_second_turn, 15);
        sViewsWithIds.put(R.id.tv_spend_time_2, 16);
        sViewsWithIds.put(R.id.tv_answer_stat_2, 17);
        sViewsWithIds.put(R.id.tv_correct_rate_2, 18);
        sViewsWithIds.put(R.id.tb_third_turn, 19);
        sViewsWithIds.put(R.id.tv_third_turn, 20);
        sViewsWithIds.put(R.id.tv_spend_time_3, 21);
        sViewsWithIds.put(R.id.tv_answer_stat_3, 22);
        sViewsWithIds.put(R.id.tv_correct_rate_3, 23);
        sViewsWithIds.put(R.id.tv_end_brush, 24);
        sViewsWithIds.put(R.id.tv_continue_next_turn, 25);
    }

    /**
     * Expects root to be the inflated layout root; the 0 passed to super means no observable
     * fields are tracked, which is why onFieldChange has nothing to do.
     */
    public ActivityPracticeBrushTurnEndBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set so the binding counts as pending at once; invalidateAll below
        // then replaces the value with 2.
        this.mDirtyFlags = -1;
        // 26 is one more than the highest slot in the id table (25), so every mapped view has a
        // slot.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[4];
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the tag that located this view once it has been found.
        this.rootContainer.setTag(null);
        this.consumeTimeText = (TextView) bindings[1];
        this.consumeTimeText.setTag(null);
        this.accuracyText = (TextView) bindings[2];
        this.accuracyText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.tbFirstTurn = (TableRow) bindings[9];
        this.tbSecondTurn = (TableRow) bindings[14];
        this.tbThirdTurn = (TableRow) bindings[19];
        this.tblResult = (TableLayout) bindings[8];
        this.toolBar = (Toolbar) bindings[3];
        this.topTitle = (TextView) bindings[5];
        this.tvAnswerStat1 = (TextView) bindings[12];
        this.tvAnswerStat2 = (TextView) bindings[17];
        this.tvAnswerStat3 = (TextView) bindings[22];
        this.tvContinueNextTurn = (TextView) bindings[25];
        this.tvCorrectRate1 = (TextView) bindings[13];
        this.tvCorrectRate2 = (TextView) bindings[18];
        this.tvCorrectRate3 = (TextView) bindings[23];
        this.tvEndBrush = (TextView) bindings[24];
        this.tvFirstTurn = (TextView) bindings[10];
        this.tvSecondTurn = (TextView) bindings[15];
        this.tvSpendTime1 = (TextView) bindings[11];
        this.tvSpendTime2 = (TextView) bindings[16];
        this.tvSpendTime3 = (TextView) bindings[21];
        this.tvThirdTurn = (TextView) bindings[20];
        this.vSplitLine = (View) bindings[7];
        // Links the root view back to this binding so DataBindingUtil can look it up from the
        // view.
        setRootTag(root);
        // Schedules the first pass so the two text views are filled even if setBean is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 2 rather than OR-ing; executeBindings treats 2 like a bean change,
     * so both text views are rewritten from the current bean.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, meaning executeBindings has not run since the last change.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 5 is the one routed to setBean; any other id returns false to tell the caller it was not
     * handled, and a non-bean object under id 5 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setBean((PracticeBrushTurnResultBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Assigns the field before setting the flag so the rebind requested afterwards reads the new
     * bean; listeners are told through the same id 5 that setVariable accepts.
     */
    public void setBean(PracticeBrushTurnResultBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public PracticeBrushTurnResultBean getBean() {
        return this.mBean;
    }

    /**
     * No observable fields were registered, so there is never a change to report.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String javaLangStringBeanConsumeTime = null;
        String valueOfBeanAccuracy = null;
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setBean arriving while views are
        // updated sets a fresh flag and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PracticeBrushTurnResultBean bean = this.mBean;
        int beanAccuracy = 0;
        long beanConsumeTime = 0;
        // Mask 3 covers both flag 1 and flag 2; for example after invalidateAll (2) followed by
        // setBean the flags are 3, and either bit alone also passes.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                beanAccuracy = bean.getAccuracy();
                beanConsumeTime = bean.getConsume_time();
            }
            // String.valueOf gives plain decimal text with no unit or percent sign: accuracy 85
            // and consume time 120 become "85" and "120".
            valueOfBeanAccuracy = String.valueOf(beanAccuracy);
            javaLangStringBeanConsumeTime = String.valueOf(beanConsumeTime);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.consumeTimeText, javaLangStringBeanConsumeTime);
            TextViewBindingAdapter.setText(this.accuracyText, valueOfBeanAccuracy);
        }
    }

    /**
     * Uses the default binding component; root and attachToRoot mean what they mean for
     * LayoutInflater.
     */
    public static ActivityPracticeBrushTurnEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeBrushTurnEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id.
        return (ActivityPracticeBrushTurnEndBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice_brush_turn_end, root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeBrushTurnEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeBrushTurnEndBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_practice_brush_turn_end, null, false), bindingComponent);
    }

    public static ActivityPracticeBrushTurnEndBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeBrushTurnEndBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_practice_brush_turn_end_0"; any other tag,
        // including null, throws RuntimeException naming the tag.
        if ("layout/activity_practice_brush_turn_end_0".equals(view.getTag())) {
            return new ActivityPracticeBrushTurnEndBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
