/*
 * Binds a practice-task result bean to a completed-task screen. Eleven text views show weekly and
 * total counts and learning times, and two rating bars split a task count into stars. setBean
 * stores the bean and sets bit 1 of mDirtyFlags, invalidateAll sets bit 2, and each schedules a
 * rebind. executeBindings later takes and clears those bits, works out every display value from
 * the bean, and writes them to the views; with a null bean every number shows as 0. Instances come
 * from the static inflate and bind factories, which check the root view's layout tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeTaskResultBean;
import com.garrora.app.seaside.util.TimeUtil;

public class ActivityPracticeTaskCompletedBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three views that have no binding expressions to slots 14–16 of the
     * 17-slot array built in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private PracticeTaskResultBean mBean;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2, and after
     * that only bits 1 and 2 are ever stored here.
     */
    private long mDirtyFlags = -1;
    private final TextView brushQuestionCountText;
    private final TextView brushQuestionTotalText;
    private final TextView doTaskTotalText;
    private final TextView jifenTotalText;
    private final TextView jifenWeekText;
    /**
     * The public fields are the views callers can reach directly; the private text views are
     * written only by executeBindings.
     */
    public final RatingBar ratingBar;
    public final RatingBar ratingBar2;
    private final LinearLayout rootLayout;
    private final TextView shellTotalText;
    private final TextView shellWeekText;
    private final TextView totalTimeText;
    public final TextView tvBackHome;
    public final TextView tvContinueTask;
    public final TextView tvFinishPercentLabel;
    private final TextView weekTimeText;
    private final TextView wrongTotalText;
    private final TextView wrongWeekText;

    static {
        // These three views have ids only, so they are found by id and are never written by
        // executeBindings.
        sViewsWithIds.put(R.id.tv_finish_percent_label, 14);
        sViewsWithIds.put(R.id.tv_back_home, 15);
        sViewsWithIds.put(R.id.tv_continue_task, 16);
    }

    public ActivityPracticeTaskCompletedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 slots: indices 0–13 hold the root and the views with expressions, and 14–16 hold the
        // id-only views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view with a binding expression has its tag reset to null once it is captured; the
        // id-only views at 14–16 keep theirs.
        this.rootLayout.setTag(null);
        this.weekTimeText = (TextView) bindings[1];
        this.weekTimeText.setTag(null);
        this.shellWeekText = (TextView) bindings[10];
        this.shellWeekText.setTag(null);
        this.shellTotalText = (TextView) bindings[11];
        this.shellTotalText.setTag(null);
        this.jifenWeekText = (TextView) bindings[12];
        this.jifenWeekText.setTag(null);
        this.jifenTotalText = (TextView) bindings[13];
        this.jifenTotalText.setTag(null);
        this.totalTimeText = (TextView) bindings[2];
        this.totalTimeText.setTag(null);
        this.doTaskTotalText = (TextView) bindings[5];
        this.doTaskTotalText.setTag(null);
        this.brushQuestionCountText = (TextView) bindings[6];
        this.brushQuestionCountText.setTag(null);
        this.brushQuestionTotalText = (TextView) bindings[7];
        this.brushQuestionTotalText.setTag(null);
        this.wrongWeekText = (TextView) bindings[8];
        this.wrongWeekText.setTag(null);
        this.wrongTotalText = (TextView) bindings[9];
        this.wrongTotalText.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.ratingBar2 = (RatingBar) bindings[4];
        this.ratingBar2.setTag(null);
        this.tvBackHome = (TextView) bindings[15];
        this.tvContinueTask = (TextView) bindings[16];
        this.tvFinishPercentLabel = (TextView) bindings[14];
        // Links this binding to the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so the screen shows zeros even before
        // setBean is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh. It overwrites a pending bit 1, which does no harm
            // because executeBindings treats either bit the same way.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from a setBean or invalidateAll call until the next executeBindings, which sets the
     * flags to zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Variable id 5 is the bean. Any other id returns false, which tells the caller this
        // layout does not accept it. A value of another type makes the cast throw
        // ClassCastException.
        switch (variableId) {
            case 5:
                setBean((PracticeTaskResultBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(PracticeTaskResultBean Bean) {
        // The bean is stored before the dirty bit is set, so the pass scheduled below reads the
        // new bean.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it. Several setBean calls
        // before the next pass therefore collapse into one pass that reads the last bean.
        super.requestRebind();
    }

    public PracticeTaskResultBean getBean() {
        return this.mBean;
    }

    /**
     * No observable fields are registered, so changes inside the bean reach the views only after
     * another setBean or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock that setBean and invalidateAll use. A
        // bean set while binding runs therefore leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PracticeTaskResultBean bean = this.mBean;
        int finishWrongQuestionWeek = 0;
        int shellCountWeek = 0;
        int jifenTotal = 0;
        int jifenWeek = 0;
        long totalLearningTime = 0;
        int shellCountTotal = 0;
        long weekLearningTime = 0;
        int taskCount = 0;
        int brushQuestionCount = 0;
        int doTaskTotal = 0;
        int brushQuestionTotal = 0;
        int finishWrongQuestionTotal = 0;
        int doTask = 0;
        String wrongWeekString;
        String shellWeekString;
        String jifenTotalString;
        String jifenWeekString;
        String totalTimeString;
        String shellTotalString;
        String weekTimeString;
        String brushQuestionCountString;
        String doTaskTotalString;
        String brushQuestionTotalString;
        String wrongTotalString;
        boolean taskCountOverFive;
        boolean doTaskOverFive;
        int ratingBar2Visibility;
        // Bit 1 comes from setBean and bit 2 from invalidateAll; either one causes every view
        // value to be computed again.
        if ((dirtyFlags & 3) != 0) {
            // A null bean leaves every count and time at 0, so the texts show "0" and the times
            // show TimeUtil's rendering of 0.
            if (bean != null) {
                finishWrongQuestionWeek = bean.getFinishWrongQuestionWeek();
                shellCountWeek = bean.getGetShellCountWeek();
                jifenTotal = bean.getGetJifenTotal();
                jifenWeek = bean.getGetJifenWeek();
                totalLearningTime = bean.getTotalLearingTime();
                shellCountTotal = bean.getGetShellCountTotal();
                weekLearningTime = bean.getWeekLearningTime();
                taskCount = bean.getTaskCount();
                brushQuestionCount = bean.getBrushQuestionCount();
                doTaskTotal = bean.getDoTaskTotal();
                brushQuestionTotal = bean.getBrushQuestionTotal();
                finishWrongQuestionTotal = bean.getFinishWrongQuestionTotal();
                doTask = bean.getDoTask();
            }
            wrongWeekString = String.valueOf(finishWrongQuestionWeek);
            shellWeekString = String.valueOf(shellCountWeek);
            jifenTotalString = String.valueOf(jifenTotal);
            jifenWeekString = String.valueOf(jifenWeek);
            // Learning times are formatted by TimeUtil.getTimeShow, while the counts use plain
            // String.valueOf.
            totalTimeString = TimeUtil.getTimeShow(totalLearningTime);
            shellTotalString = String.valueOf(shellCountTotal);
            weekTimeString = TimeUtil.getTimeShow(weekLearningTime);
            // Five is the capacity of the first rating bar; any count above it spills into the
            // second bar.
            taskCountOverFive = taskCount > 5;
            brushQuestionCountString = String.valueOf(brushQuestionCount);
            doTaskTotalString = String.valueOf(doTaskTotal);
            brushQuestionTotalString = String.valueOf(brushQuestionTotal);
            wrongTotalString = String.valueOf(finishWrongQuestionTotal);
            doTaskOverFive = doTask > 5;
            if ((dirtyFlags & 3) != 0) {
                // These bits exist only in the local copy. Bit 128 records a taskCount above 5 and
                // is read below for the second bar's maximum; 32, 512, 16, 64 and 256 are not read
                // in this method.
                if (taskCountOverFive) {
                    dirtyFlags |= 32 | 128 | 512;
                } else {
                    dirtyFlags |= 16 | 64 | 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                // In the same way, bit 8 records a doTask above 5 and is read for the second bar's
                // rating; 2048, 4 and 1024 are not read.
                if (doTaskOverFive) {
                    dirtyFlags |= 8 | 2048;
                } else {
                    dirtyFlags |= 4 | 1024;
                }
            }
            // The second bar is GONE, taking no space, unless taskCount is above 5.
            ratingBar2Visibility = taskCountOverFive ? View.VISIBLE : View.GONE;
        } else {
            taskCountOverFive = false;
            taskCount = 0;
            wrongWeekString = null;
            jifenWeekString = null;
            shellWeekString = null;
            totalTimeString = null;
            brushQuestionTotalString = null;
            shellTotalString = null;
            brushQuestionCountString = null;
            // The values in this branch only satisfy definite assignment. The views are written
            // only when bit 1 or 2 is set, and this branch runs only when neither is.
            ratingBar2Visibility = 0;
            wrongTotalString = null;
            doTaskOverFive = false;
            jifenTotalString = null;
            weekTimeString = null;
            doTaskTotalString = null;
        }
        // The first bar holds up to five stars, the second bar holds the rest.
        int ratingBar2Max = (dirtyFlags & 128) != 0 ? taskCount - 5 : 0;
        // Example: doTask 7 sets bit 8, which gives a second-bar rating of 2; doTask 4 leaves the
        // bit clear and the rating at 0.
        int ratingBar2Rating = (dirtyFlags & 8) != 0 ? doTask - 5 : 0;
        int ratingBarMax;
        int ratingBarRating;
        if ((dirtyFlags & 3) != 0) {
            // Example: taskCount 8 gives the first bar 5 stars and the second bar 3. taskCount 4
            // gives the first bar 4 and the second bar 0. doTask 6 fills all 5 first-bar stars and
            // 1 second-bar star.
            ratingBarMax = taskCountOverFive ? 5 : taskCount;
            ratingBarRating = doTaskOverFive ? 5 : doTask;
        } else {
            ratingBarRating = 0;
            ratingBarMax = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // Sets the second bar's values to 0 when a count is 5 or less, which matches the flag
            // reads above.
            if (!doTaskOverFive) {
                ratingBar2Rating = 0;
            }
            if (!taskCountOverFive) {
                ratingBar2Max = 0;
            }
        } else {
            ratingBar2Max = 0;
            ratingBar2Rating = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // Nothing is written to the views unless bit 1 or 2 was set.
            TextViewBindingAdapter.setText(this.weekTimeText, weekTimeString);
            TextViewBindingAdapter.setText(this.shellWeekText, shellWeekString);
            TextViewBindingAdapter.setText(this.shellTotalText, shellTotalString);
            TextViewBindingAdapter.setText(this.jifenWeekText, jifenWeekString);
            TextViewBindingAdapter.setText(this.jifenTotalText, jifenTotalString);
            TextViewBindingAdapter.setText(this.totalTimeText, totalTimeString);
            TextViewBindingAdapter.setText(this.doTaskTotalText, doTaskTotalString);
            TextViewBindingAdapter.setText(this.brushQuestionCountText, brushQuestionCountString);
            TextViewBindingAdapter.setText(this.brushQuestionTotalText, brushQuestionTotalString);
            TextViewBindingAdapter.setText(this.wrongWeekText, wrongWeekString);
            TextViewBindingAdapter.setText(this.wrongTotalText, wrongTotalString);
            // Max and star count are set before the rating, so the rating is applied against the
            // new range rather than the bar's previous one.
            this.ratingBar.setMax(ratingBarMax);
            this.ratingBar.setNumStars(ratingBarMax);
            this.ratingBar.setRating(ratingBarRating);
            this.ratingBar2.setMax(ratingBar2Max);
            this.ratingBar2.setNumStars(ratingBar2Max);
            this.ratingBar2.setRating(ratingBar2Rating);
            this.ratingBar2.setVisibility(ratingBar2Visibility);
        }
    }

    public static ActivityPracticeTaskCompletedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeTaskCompletedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. The cast throws
        // ClassCastException if the layout maps to another binding class.
        return (ActivityPracticeTaskCompletedBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_practice_task_completed, root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeTaskCompletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeTaskCompletedBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.activity_practice_task_completed, null, false), bindingComponent);
    }

    public static ActivityPracticeTaskCompletedBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeTaskCompletedBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be the one the data binding build puts on this layout's root. Any other
        // view gets a RuntimeException that reports its tag.
        if ("layout/activity_practice_task_completed_0".equals(view.getTag())) {
            return new ActivityPracticeTaskCompletedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
