/*
 * Base for message-layer buttons whose visibility follows classroom events delivered through
 * LiveDataBus. setLifecycleOwner subscribes to lecture end, interaction state, the
 * end-interact-tool signal and the game stage. It keeps two flags shared between these observers,
 * then passes the owner to registerListener so subclasses can add their own subscriptions.
 * interactStart, written by the interaction observer, makes setShowWithInteract ignore requests
 * while an interaction is running.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.subjective.subjectbox.ISubjectboxService;
import com.garrora.xol.newclass.interact.utility.InteractUtility;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MessageLayerButton extends ConstraintLayout {

    /**
     * Written from each interaction status that passes the filter; while true, setShowWithInteract
     * does nothing.
     */
    protected boolean interactStart;

    public MessageLayerButton(Context context) {
        super(context);
    }

    public MessageLayerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowWithInteract(boolean isShowWithInteract) {
        if (!interactStart) {
            setVisibility(isShowWithInteract ? View.VISIBLE : View.GONE);
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner != null) {
            // 互动是否结束
            AtomicBoolean isInteractEnd = new AtomicBoolean(false);
            // 大课结束
            AtomicBoolean isAllLectureEnd = new AtomicBoolean(false);
            LiveDataBus.get().with("end_fragment", Boolean.class)
                    .observe(owner, isEnd -> isAllLectureEnd.set(isEnd));
            LiveDataBus.get().with("interact_state_boolean", InteractStatus.class)
                    .observe(owner, interactStatus -> {
                        if (!InteractUtility.isFilterInteract(interactStatus)) {
                            interactStart = interactStatus.isStart;
                            // 主观题收到上麦没关
                            ISubjectboxService iSubjectboxService = (ISubjectboxService) ARouter.getInstance().build("/online_new/interaction/answer").navigation();
                            if (!iSubjectboxService.isShowTakeView()) {
                                if (interactStatus.isStart) {
                                    // 互动开始
                                    setVisibility(INVISIBLE);
                                    isInteractEnd.set(false);
                                } else {
                                    // 互动结束
                                    isInteractEnd.set(true);
                                    // If the lecture has already ended when an interaction
                                    // finishes, this observer posts the tool signal itself. The
                                    // observer below then sets the button VISIBLE, because
                                    // isInteractEnd was just set to true.
                                    if (isAllLectureEnd.get()) {
                                        LiveDataBus.get().with("end_interact_start_tool", Boolean.class)
                                                .setValue(true);
                                    }
                                }
                            }
                        }
                    });
            LiveDataBus.get().with("end_interact_start_tool", Boolean.class)
                    .observe(owner, isSmallLectureStart -> {
                        // The button is shown only when the signal is true and the last
                        // interaction seen has ended; a signal arriving mid-interaction leaves it
                        // hidden.
                        if (isSmallLectureStart && isInteractEnd.get()) {
                            setVisibility(VISIBLE);
                        }
                    });
            LiveDataBus.get().with("stage_game_type", Boolean.class)
                    .observe(owner, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isGameStage) {
                            // A game stage hides the button, and leaving it shows the button
                            // again, regardless of the interaction flags.
                            setVisibility(isGameStage ? INVISIBLE : VISIBLE);
                        }
                    });
        }
        // Runs even when owner is null, so overriding subclasses must handle a null owner.
        registerListener(owner);
    }

    /**
     * Empty hook that subclasses override to add their own observers.
     */
    protected void registerListener(LifecycleOwner owner) {

    }
}
