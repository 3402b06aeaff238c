/*
 * Hosts the on-line mic stage: it takes seat views from the seat area, puts them on this
 * fragment's root and animates them to stage positions, then animates them back and returns them.
 * Seat events arrive on the "seat_stage_action" bus, where action 1004 brings views on stage and
 * 1006 supplies the seat coordinates for going off stage. viewMap keys every view currently held
 * by student id and is shared by the bus handler, the seat-refresh observer, setViewToSeat and
 * onDestroy. Subclasses supply the class view model and the target sizes through the two abstract
 * methods, which initView calls before it registers the seat observer.
 */
package com.garrora.xol.newclass.interact.onlinemic.view;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.databinding.OnlineXolscPadFragmentOnlineMicBinding;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.onlinemic.vm.OnLineMicVM;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public abstract class AbstractOnLineMicFragment extends BaseInteractFragment<OnlineXolscPadFragmentOnlineMicBinding, OnLineMicVM> {
    /**
     * Root of the inflated binding; staged views are added here with FrameLayout params.
     */
    public ViewGroup mRootView;
    /**
     * rootWidth is used as the teacher's off-screen start and return x, at the right edge of the
     * root.
     */
    public int rootWidth;
    public int rootHeight;
    /**
     * Default stage targets; initWidthHeight, called from initView, is where subclasses can
     * replace them.
     */
    public int myViewSize = 300;
    public int myViewX = 100;
    public int myViewY = 100;
    public int teacherViewWidth = 300;
    public int teacherViewHeight = 250;
    public int teacherViewX = 100;
    public int teacherViewY = 100;

    public BaseClassVM baseClassVM;

    /**
     * Duration passed to every StageAnimUtil.dealViewAnim call in this class.
     */
    private long animTime = 300;

    /**
     * Holds every view taken from the seat area until setViewToSeat gives it back; a missing key
     * means the view is not on stage.
     */
    private HashMap<String, SeatItemView> viewMap = new HashMap<>();
    /**
     * Makes release run only once across stop, finish and clear.
     */
    private boolean isRelease = false;

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(OnLineMicVM.class);
    }

    @Override
    protected OnlineXolscPadFragmentOnlineMicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscPadFragmentOnlineMicBinding.inflate(inflater);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        // The view model can also demand a return by student id, which takes the same
        // setViewToSeat path as the end of an off-stage animation.
        viewModel.getOffStageLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setViewToSeat(s);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.online_xolsc_pad_fragment_online_mic;
    }

    @Override
    public void initView() {
        mRootView = binding.getRoot();
        baseClassVM = bindBaseClassVM();
        // When seat info changes, the teacher stream is reapplied with "refresh", and the
        // student's own stream is switched back on, but only for views this fragment currently
        // holds.
        baseClassVM.seatInfoUpdateLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                SeatItemView seatItemView = viewMap.get(AppGlobal.getInstance().getmTeacherInfo().lecturerId);
                if (seatItemView != null) {
                    setTeacherStream(seatItemView, true, "refresh");
                }

                SeatItemView seatItemView1 = viewMap.get(AppGlobal.getInstance().getUserInfo().stuId + "");
                if (seatItemView1 != null && seatItemView1.getSeatItemWrapper() != null) {
                    seatItemView1.getSeatItemWrapper().setSelfStream(true);
                }
            }
        });
        // Sizes are set before the seat observer is registered, so stage-on placement uses the
        // subclass values.
        initWidthHeight();
        dealSeatMsg();
    }

    @Override
    public void start(InteractModel message) {
        viewModel.setInteractStatus(true);
        viewModel.dealStartMsg(message.getData());
    }

    @Override
    public void stop(InteractModel message) {
        release();
    }

    @Override
    public void finish(InteractModel message) {
        release();
    }

    @Override
    public void clear(InteractModel message) {
        release();
    }

    @Override
    public void pre(InteractModel message) {
        super.pre(message);
        viewModel.dealPreMsg(message.getData());
    }

    @Override
    public void revert(InteractModel message) {
        if (null == message) return;
        RevertInteractMessage revertInteractMessage = message.getRevertInteractMessage();
        // A revert with no interaction entries is ignored.
        if (revertInteractMessage.interaction == null || revertInteractMessage.interaction.size() < 1) return;

        viewModel.dealRevertMsg(revertInteractMessage);
    }

    private void release() {
        if (!isRelease) {
            isRelease = true;
            // The close message and status change go out at once, while the fragment is removed
            // 1000 milliseconds later through a Handler.
            viewModel.dealCloseMsg(false);
            viewModel.setInteractStatus(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeFragment();
                }
            }, 1000);
        }
    }

    private void dealSeatMsg() {
        Log.d("stage", "dealSeatMsg");
        LiveDataBus.get().with("seat_stage_action", MessageModel.class).observe(this, model -> {
            // requireNonNull makes a null bus message throw here.
            switch (Objects.requireNonNull(model).action) {
                // STAGE_ON_FIND_REMOVE
                case 1004:
                    LogHelper.i("seat_stage_on", "[4/5] STAGE_ON_FIND_REMOVE -> 连麦，监听座位席的信息回调 " + "从座位席获取 View 进行上台");
                    // The extra is cast unchecked to a list of ItemViewDataBus; entries without a
                    // view are skipped, but every other entry is stored in viewMap, even for
                    // students other than the teacher or self.
                    List<ItemViewDataBus> dataList = (List<ItemViewDataBus>) model.extra;
                    if (dataList == null || dataList.size() == 0) {
                        return;
                    }


                    for (int i = 0; i < dataList.size(); i++) {
                        ItemViewDataBus dataBus = dataList.get(i);
                        if (dataBus.view == null) {
                            continue;
                        }
                        SeatItemView view = (SeatItemView) dataBus.view;
                        viewMap.put(dataBus.stuId, view);
                        if (UserHelper.isTeacher(dataBus.stuId)) {
                            setTeacherStream(view, true, "line_mic");
                            // Outside the "sit" teach mode, the teacher's view stays in its
                            // current parent and only its video is refreshed.
                            if (!TextUtils.equals(AppGlobal.getInstance().getClassStatus().classStatus.lecturerTeachMode, "sit")) {
                                view.updateVideoView();
                                continue;
                            }

                            // A non-positive seat size falls back to the teacher stage size, with
                            // start x at rootWidth and y at 0.
                            if (dataBus.width <= 0 || dataBus.height <= 0) {
                                dataBus.width = teacherViewWidth;
                                dataBus.height = teacherViewHeight;
                                dataBus.x = rootWidth;
                                dataBus.y = 0;
                            }

                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dataBus.width, dataBus.height);
                            lp.leftMargin = rootWidth;
                            lp.topMargin = 0;

                            // A View can have only one parent, so it is detached from the seat
                            // area first; addView would throw IllegalStateException otherwise.
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }

                            mRootView.addView(view, lp);
                            view.updateVideoView();

                            view.setVisibility(View.VISIBLE);
                            // The view starts at the right edge of the root and animates to the
                            // teacher target size and position.
                            StageAnimUtil.dealViewAnim(view, teacherViewWidth, teacherViewHeight, teacherViewX, teacherViewY, animTime, null);
                        } else if (UserHelper.isMyself(dataBus.stuId)) {
                            // The student's own view starts at its seat coordinates, or at 0,0
                            // with the stage size when the seat size is missing, then animates to
                            // the self target.
                            if (dataBus.width <= 0 || dataBus.height <= 0) {
                                dataBus.width = myViewSize;
                                dataBus.height = myViewSize;
                                dataBus.x = 0;
                                dataBus.y = 0;
                            }

                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dataBus.width, dataBus.height);
                            lp.leftMargin = (int) dataBus.x;
                            lp.topMargin = (int) dataBus.y;

                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }

                            mRootView.addView(view, lp);
                            view.updateVideoView();

                            StageAnimUtil.dealViewAnim(view, myViewSize, myViewSize, myViewX, myViewY, animTime, null);
                        }
                    }

                    break;
                // STAGE_OFF_RESULT_LOCATION
                case 1006:
                    //收到 view 的位置数据
                    List<ItemViewDataBus> list = (List<ItemViewDataBus>) model.extra;
                    if (list == null || list.size() == 0) {
                        return;
                    }

                    LogHelper.i("seat_stage_off", "[4/7] STAGE_OFF_RESULT_LOCATION -> 下台 收到座位席的 view 坐标: " + list);

                    for (int i = 0; i < list.size(); i++) {
                        ItemViewDataBus dataBus = list.get(i);
                        SeatItemView view = viewMap.get(dataBus.stuId);
                        // The teacher's stream is closed before the view animates back to the
                        // right edge at its seat size.
                        if (UserHelper.isTeacher(dataBus.stuId)) {
                            if (view != null) {
                                setTeacherStream(view, false, "line_mic");
                            }
                            StageAnimUtil.dealViewAnim(view, dataBus.width, dataBus.height, rootWidth, 0, animTime, new StageAnimUtil.AnimCallBack() {
                                @Override
                                public void end() {
                                    setViewToSeat(dataBus.stuId);
                                }
                            });
                        } else if (UserHelper.isMyself(dataBus.stuId)) {
                            // The student's own view animates back to its seat rectangle; both
                            // branches hand the view back only when the animation ends.
                            StageAnimUtil.dealViewAnim(view, dataBus.width, dataBus.height, dataBus.x, dataBus.y, animTime, new StageAnimUtil.AnimCallBack() {
                                @Override
                                public void end() {
                                    setViewToSeat(dataBus.stuId);
                                }
                            });
                        }
                    }
                    break;
            }
        });
    }

    private void setTeacherStream(SeatItemView seatItemView, boolean b, String line_mic) {
        // Views with no seat wrapper are logged and left unchanged.
        if (seatItemView.getSeatItemWrapper() == null) {
            LogUtil.e("stage", "setTeacherStream teacherVM == null");
            return;
        }
        LogUtil.d("stage", "setTeacherStream isOpen =" + b);
        seatItemView.getSeatItemWrapper().setTeacherStream(b, line_mic);
    }

    /**
     * Turns off the view's own stream, unbinds it, drops it from viewMap and the root, and resets
     * alpha, scale and translation left by the animations, so the seat area gets it in its default
     * state. A second call for the same id finds no entry and returns.
     */
    final void setViewToSeat(String stuId) {
        Log.d("stage", "setViewToSeat:" + stuId);
        SeatItemView view = viewMap.get(stuId);
        if (view == null) {
            return;
        }
        if (view.getSeatItemWrapper() != null) {
            view.getSeatItemWrapper().setSelfStream(false);
        }
        view.unbind();
        viewMap.remove(stuId);
        mRootView.removeView(view);
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0);
        view.setTranslationY(0);


        viewModel.setViewToSeat(stuId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Close is sent only if views are still on stage when the fragment is destroyed.
        if (viewMap.size() > 0) {
            Log.d("STAGE", "onDestroy");
            viewModel.dealCloseMsg(true);
        }
    }


    @Override
    public void closeFragmentEvent() {
        super.closeFragmentEvent();
        // This can run before a view model exists, in which case there is nothing to close.
        if (viewModel == null) {
            return;
        }

        viewModel.dealCloseMsg(true);
        viewModel.setInteractStatus(false);
    }

    /**
     * Called once in initView; its seatInfoUpdateLiveData drives the stream refresh above.
     */
    public abstract BaseClassVM bindBaseClassVM();

    public abstract void initWidthHeight();
}
