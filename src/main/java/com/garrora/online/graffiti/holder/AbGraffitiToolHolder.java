/*
 * Hosts the graffiti tool bar and its pop-up panels, turning clicks, a pen-size SeekBar and
 * GraffitiToolsVm LiveData into updates on either the native WXTGraffitiEngine or the
 * WebGraffitiWebview, chosen per call by AppGlobal.isWebGraffitiType(). bind() must run first: it
 * stores the activity, view model and both drawing targets, attaches the subclass's root view and
 * picks the plain or the 1v1 listener and observer set, depending on is1v1LiveType(). Tool type,
 * sizes and colors live in static volatile fields shared by every holder instance, and are
 * mirrored to AppGlobal's GraffitiInfo and to the WhiteBoardGraffitiUtil callback. release()
 * detaches the root view and every observer that was registered.
 */
package com.garrora.online.graffiti.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online.graffiti.mode.ColorSelectMode;
import com.garrora.online.graffiti.view.GraffitiColorView;
import com.garrora.online.graffiti.view.GraffitiPenColorView;
import com.garrora.online.graffiti.view.adapter.GraffitiColorSelectAdapter;
import com.garrora.online.graffiti.view.adapter.GridMeanItemDecoration;
import com.garrora.online.graffiti.vm.GraffitiToolsVm;
import com.garrora.online.py.WXTGraffitiEngine;
import com.garrora.online.tencentboard.core.WhiteBoardGraffitiUtil;
import com.garrora.online.webgraffiti.WebGraffitiWebview;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.GraffitiInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.online.graffiti.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the abstract hooks, the protected view fields are dereferenced right after getRootView()
 * returns inside bind(), so they must be assigned by then; several methods return early when one
 * of them is null.
 */
public abstract class AbGraffitiToolHolder implements GraffitiColorSelectAdapter.ItemListener {

    private static final String TAG = "AbGraffitiToolHolder";
    private GraffitiToolsVm graffitiToolVM;
    private FragmentActivity activity;
    /**
     * Native drawing target, used whenever isWebGraffitiType() is false; every size, color, undo
     * and enable call picks between this and webGraffitiWebview at the moment it runs.
     */
    private WXTGraffitiEngine engine;
    private GraffitiColorSelectAdapter adapter;

    protected GraffitiPenColorView graffitiPenColorView;
    protected GraffitiColorView graffitiColorView;

    protected View toolBgView;
    protected ImageView ivPen;
    protected ImageView ivUndo;
    protected ImageView iv_erase_one;
    protected ImageView iv_erase_two;
    protected ImageView iv_erase_three;

    protected RecyclerView rlColorPanelView;


    protected View rl_pen_one;

    protected View rl_pen_two;

    protected View rl_pen_three;

    protected SeekBar mPenSizeSeekBar;
    protected TextView tv_pen_size;

    protected View rl_iv_pen;

    protected View rl_iv_erase;


    protected View rl_iv_t;
    protected View rl_iv_shou;

    protected ConstraintLayout cl_erase;
    protected LinearLayout ll_color_select;
    protected LinearLayout ll_t_color_select;
    protected RecyclerView rlColorTextView;

    protected View rl_t_one;
    protected View rl_t_two;
    protected View rl_t_three;
    protected RelativeLayout rl_t;
    private boolean isAddItemDecoration;

    /**
     * Pen preset index, 1 and up; getPenSize() maps it to a stroke width and the SeekBar shows it
     * at progress cruBrushSize - 1.
     */
    private static volatile int cruBrushSize = 3;
    /**
     * Text size preset, 1 to 3, highlighted by setTSize().
     */
    private static volatile int cruETextSize = 1;

    /**
     * Eraser preset, 1 to 3, converted to a real width in setEraseSize().
     */
    private static volatile int cruEraseSize = 1;


    /**
     * Selected 1v1 tool: 1 pen, 2 eraser, 11 text (rl_iv_t), -1 rl_iv_shou; setCruSelectType()
     * highlights the matching view and setCruInfo() sends the matching size.
     */
    private static volatile int cruSelectType = 1;


    private WebGraffitiWebview webGraffitiWebview;

    /**
     * Last color delivered by the 1v1 color observer; it travels with both the pen and the eraser
     * in setToolType calls.
     */
    private static volatile int cruBrushColor;
    /**
     * Text color, set only from colorArray at the selected index in setTextColorList().
     */
    private static volatile int cruETextColor;
    /**
     * Loaded once from R.array.graffiti_color_id, then reused for every rebuild of the text color
     * list.
     */
    private int[] colorArray;
    /**
     * Makes the 1v1 view-state observer call setOnRefresh() only on the first visible state after
     * each hidden state.
     */
    private boolean isShowFirstColor;



    /**
     * Rebuilt in place by setTextColorList() and handed to tAdapter, which is then notified to
     * redraw.
     */
    List< ColorSelectMode > selectTextDataList = new ArrayList<>();
    private GraffitiColorSelectAdapter tAdapter;


    /**
     * Safe to call again on the same holder: the root view is created only once, a second addView
     * throws and is swallowed, and the observers are created once and re-registered.
     */
    protected final void bind(@NonNull FragmentActivity activity,
                              @NonNull GraffitiToolsVm graffitiToolVM,
                              @NonNull WXTGraffitiEngine engine,
                              @NonNull WebGraffitiWebview webGraffitiWebview,
                              @NonNull ViewGroup controlContainer) {
        this.activity = activity;
        this.graffitiToolVM = graffitiToolVM;
        this.engine = engine;
        this.webGraffitiWebview = webGraffitiWebview;
        // getRootView() runs only on the first bind, so the view and the fields it assigns survive
        // a release()/bind() cycle.
        if (rootView == null) {
            rootView = getRootView(activity);
        }
        // Kept hidden until viewStateLiveData reports rootVisible, after which the observers
        // switch it between VISIBLE and INVISIBLE.
        rootView.setVisibility(View.GONE);
        try {

            // getBindView() returns null here, so the view goes into controlContainer unless a
            // subclass supplies its own parent.
            if(getBindView() == null)
            {
                controlContainer.addView(rootView,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            }else
            {

                getBindView().addView(rootView,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }

        } catch (Exception e) {
            //已经绑定，重复添加会抛错误
        }
        //初始化事件功能
        if (is1v1LiveType()) {
            // The 1v1 path installs the tool switcher (pen, eraser, text, rl_iv_shou) and the
            // observers for the erase and text panels; the other path installs only the pen, color
            // and undo controls.
            init1v1Listener();
            init1v1ViewModeLiveEvent();
        } else {
            initListener();
            initViewModeLiveEvent();
        }
    }

    /**
     * Set from outside through bindCancelLiveData(); its value decides whether the native undo
     * button does anything.
     */
    MutableLiveData< Boolean > canCancelLiveData;

    Observer< Boolean > canCancelObserver;

    /**
     * Needs bind() to have run first, because the observer is tied to the stored activity's
     * lifecycle; a true value marks ivUndo selected, and the native undo click only acts while it
     * is selected.
     */
    public void bindCancelLiveData(@NonNull MutableLiveData< Boolean > canCancelLiveData) {
        this.canCancelLiveData = canCancelLiveData;
        if (canCancelObserver == null) {
            canCancelObserver = new Observer< Boolean >() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    if (aBoolean != null) {
                        ivUndo.setSelected(aBoolean);
                    }
                }
            };
        }
        this.canCancelLiveData.observe(activity, canCancelObserver);
    }

    /**
     * Creates the adapter, grid and spacing on the first call; later calls only swap the data, so
     * decorations are never stacked. The adapter reports taps to this holder's onItemListener().
     */
    private void setColorSelectList(List< ColorSelectMode > colorSelectModeList) {
        if (adapter == null) {
            adapter = new GraffitiColorSelectAdapter(colorSelectModeList, 1);
            adapter.setItemListener(this);
            rlColorPanelView.addItemDecoration(getItemDecoration());
            rlColorPanelView.setLayoutManager(new GridLayoutManager(activity, 3));
            rlColorPanelView.setAdapter(adapter);
        }else {
            adapter.setColorSelectModeList(colorSelectModeList);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Builds a new adapter every call, but adds the spacing decoration only once, because
     * setOnRefresh() can call this repeatedly for the same RecyclerView.
     */
    private void setTextColorSelectList(int cruSelect) {

        setTextColorList(cruSelect);
        tAdapter = new GraffitiColorSelectAdapter(selectTextDataList, 1);
        // A text color tap rebuilds the list with the tapped index selected, which also updates
        // cruETextColor, then tells the whiteboard callback, and in 1v1 mode stores the index as
        // GraffitiInfo.colorPosition, the same slot the pen color tap writes.
        tAdapter.setItemListener(new GraffitiColorSelectAdapter.ItemListener() {
            @Override
            public void onItemListener(int index) {
                setTextColorList(index);
                tAdapter.notifyDataSetChanged();
                if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                    WhiteBoardGraffitiUtil.getInstance().getCallBack().colorTextSelectData(selectTextDataList.get(index).getColor());
                }
                if (is1v1LiveType()) {
                    GraffitiInfo graffitiInfo = AppGlobal.getInstance().getGraffitiInfo();
                    graffitiInfo.colorPosition = index;
                    AppGlobal.getInstance().setGraffitiInfo(graffitiInfo);


                }
            }
        });
        if (!isAddItemDecoration) {
            rlColorTextView.addItemDecoration(getItemDecoration());
            isAddItemDecoration = true;
        }
        rlColorTextView.setLayoutManager(new GridLayoutManager(activity, 3));
        rlColorTextView.setAdapter(tAdapter);
    }

    /**
     * Marks exactly one entry selected when cruSelect is a valid index; for example, cruSelect 2
     * selects the third color and copies it to cruETextColor. An out-of-range index leaves nothing
     * selected and cruETextColor unchanged.
     */
    private void setTextColorList(int cruSelect) {
        if (colorArray == null) {
            colorArray = activity.getResources().getIntArray(R.array.graffiti_color_id);
        }
        if (colorArray != null && colorArray.length > 0) {
            selectTextDataList.clear();
            for (int i = 0; i < colorArray.length; i++) {
                ColorSelectMode selectMode = new ColorSelectMode();
                selectMode.setColor(colorArray[i]);


                selectMode.setSelect(i == cruSelect ? true : false);
                selectTextDataList.add(selectMode);

                if (i == cruSelect) {
                    cruETextColor = colorArray[i];
                }

            }
        }
    }

    /**
     * Plain (non-1v1) setup; unlike the 1v1 version it resets the shared pen preset to 3 every
     * time it runs.
     */
    private void initListener() {
        cruBrushSize = 3;
        toolBgView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            graffitiToolVM.toolBgClick();
        });
        ivPen.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            graffitiToolVM.toolBgClick();
        });
        // The whiteboard callback undo is sent on every tap, before the drawing target is asked to
        // cancel.
        ivUndo.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            graffitiToolVM.toolBgClick();
            if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                WhiteBoardGraffitiUtil.getInstance().getCallBack().undo();
            }
            // The web path always attempts the cancel; the native path acts only while
            // canCancelLiveData has marked the button selected.
            if (isWebGraffitiType()) {
                ivUndo.setSelected(true);
                graffitiToolVM.dealGraffitiCancel(webGraffitiWebview);
            } else {
                if (ivUndo.isSelected()) {
                    graffitiToolVM.dealGraffitiCancel(engine);
                }
            }
        });
        graffitiColorView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            graffitiToolVM.colorViewClick();
        });

        // The pen size presets and the SeekBar are wired only when the subclass layout provides
        // them; presets 3, 6 and 10 land at SeekBar progress 2, 5 and 9.
        if (rl_pen_two != null && mPenSizeSeekBar != null) {
            //画笔显示布局
            ll_color_select.setVisibility(View.GONE);
            rl_pen_one.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                setPenSize(3, true);
            });
            rl_pen_two.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                setPenSize(6, true);
            });
            rl_pen_three.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                setPenSize(10, true);
            });

            setPenSeekBarChangeListener();
            setPenSize(cruBrushSize, true);
        }

    }

    private boolean isWebGraffitiType() {
        return AppGlobal.getInstance().isWebGraffitiType();
    }

    /**
     * Registers three observers on the view model: the chosen color is pushed to the drawing
     * target and the color grid, the view state drives the panel, and the enable flag switches
     * native drawing.
     */
    private void initViewModeLiveEvent() {
        if (colorSelectDataObserver == null) {
            colorSelectDataObserver = new Observer< GraffitiToolsVm.ColorSelectData >() {
                @Override
                public void onChanged(@Nullable GraffitiToolsVm.ColorSelectData colorSelectData) {
                    // Each color change is reported to the whiteboard callback, painted into the
                    // color button, applied to the current drawing target, and then used to redraw
                    // the grid with its new selection.
                    if (colorSelectData != null) {
                        //监听所有的颜色选择结果，用于修改通知外界颜色选择情况
                        if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                            WhiteBoardGraffitiUtil.getInstance().getCallBack().colorSelectData(colorSelectData);
                        }
                        graffitiColorView.setCircleColor(colorSelectData.selectColor);
                        if (isWebGraffitiType()) {
                            //设置颜色
                            graffitiToolVM.setGraffitiColor(webGraffitiWebview, colorSelectData.selectColor);
                        } else {
                            //设置颜色
                            graffitiToolVM.setGraffitiColor(engine, colorSelectData.selectColor);
                        }
                        //刷新颜色选择结果
                        setColorSelectList(colorSelectData.colorSelectModes);
                    }
                }
            };
        }
        graffitiToolVM.colorSelectDataLive.observe(activity, colorSelectDataObserver);

        if (viewStateObserver == null) {
            viewStateObserver = new Observer< GraffitiToolsVm.ToolViewState >() {
                @Override
                public void onChanged(@Nullable GraffitiToolsVm.ToolViewState toolViewState) {
                    if (toolViewState != null) {
                        // INVISIBLE rather than GONE, so the view keeps its size while the tool
                        // bar is closed.
                        if (!toolViewState.rootVisible) {
                            rootView.setVisibility(View.INVISIBLE);
                        } else {
                            rootView.setVisibility(View.VISIBLE);
                            if (toolViewState.colorPanelVisible) {
                                rlColorPanelView.setVisibility(View.VISIBLE);
                                // A click listener makes the panel consume taps, so taps inside it
                                // do not reach rootView, whose listener closes the panel through
                                // toolBgClick().
                                ll_color_select.setOnClickListener(MethodAgent::onViewClicked);
                                rootView.setOnClickListener(v -> {
                                    MethodAgent.onViewClicked(v);
                                    graffitiToolVM.toolBgClick();
                                });
                                ivPen.setSelected(false);
                                ll_color_select.setVisibility(View.VISIBLE);

                            } else {
                                // With the panel closed, rootView neither listens for clicks nor
                                // stays clickable, so touches pass through to the views below.
                                rootView.setOnClickListener(null);
                                rootView.setClickable(false);
                                rlColorPanelView.setVisibility(View.INVISIBLE);
                                ivPen.setSelected(true);
                                ll_color_select.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            };
        }
        graffitiToolVM.viewStateLiveData.observe(activity, viewStateObserver);

        if (canDrawObserver == null) {
            canDrawObserver = new Observer< Boolean >() {
                @Override
                public void onChanged(@Nullable Boolean b) {
                    // On the web path the enable flag is ignored; only the native engine is
                    // switched.
                    if (b != null && !isWebGraffitiType()) {
                        graffitiToolVM.setEnableGraffitiState(b, engine);
                    }
                }
            };
        }
        graffitiToolVM.graffitiEnableLive.observe(activity, canDrawObserver);

    }

    /**
     * Created once and kept so that removeObserver() can unregister the same instances that bind()
     * registered.
     */
    Observer< GraffitiToolsVm.ToolViewState > viewStateObserver;
    Observer< GraffitiToolsVm.ColorSelectData > colorSelectDataObserver;
    Observer< Boolean > canDrawObserver;

    private void removeObserver() {
        if (colorSelectDataObserver != null) {
            graffitiToolVM.colorSelectDataLive.removeObserver(colorSelectDataObserver);
        }
        if (viewStateObserver != null) {
            graffitiToolVM.viewStateLiveData.removeObserver(viewStateObserver);
        }
        if (canDrawObserver != null) {
            graffitiToolVM.graffitiEnableLive.removeObserver(canDrawObserver);
        }
        // The cancel observer is removed only when bindCancelLiveData() was ever called, since
        // that is what sets canCancelLiveData.
        if (canCancelObserver != null && canCancelLiveData != null) {
            canCancelLiveData.removeObserver(canCancelObserver);
        }
    }

    /**
     * A null container skips removal of the view, but observers are still removed.
     */
    public void release(@Nullable ViewGroup controlContainer) {
        if (controlContainer != null && rootView != null) {
            controlContainer.removeView(rootView);
        }
        removeObserver();
    }


    /**
     * Pen color grid tap; in 1v1 mode the index is saved to GraffitiInfo first, so setOnRefresh()
     * can restore it later, and then goes through item1v1Click instead of itemClick.
     */
    @Override
    public void onItemListener(int index) {
        //监听选择
        if (is1v1LiveType()) {
            GraffitiInfo graffitiInfo = AppGlobal.getInstance().getGraffitiInfo();
            graffitiInfo.colorPosition = index;
            AppGlobal.getInstance().setGraffitiInfo(graffitiInfo);
            graffitiToolVM.item1v1Click(index);
        } else {
            graffitiToolVM.itemClick(index);
        }
    }

    private View rootView;

    public View getCurRootView() {
        return rootView;
    }

    /**
     * Subclasses may return a parent of their own; the default null makes bind() use the container
     * it was given.
     */
    public ViewGroup getBindView() {
        return null;
    }

    public abstract View getRootView(Context context);

    public abstract boolean is1v1LiveType();


    /**
     * Grid spacing of 20dp, converted to pixels with GraffitiLogic.dip2px for the holder's
     * activity.
     */
    public   RecyclerView.ItemDecoration getItemDecoration() {
        return new GridMeanItemDecoration(GraffitiLogic.dip2px(activity, 20), true);
    }

    /**
     * Does nothing when the 1v1 tool views are missing, leaving no listeners installed. Otherwise
     * it restores highlights and sizes from the shared static fields, hides both color panels,
     * turns dragging off and selects text color index 0.
     */
    private void init1v1Listener() {
        if (rl_iv_pen == null || rl_iv_erase == null) {
            return;
        }
        setCruSelectType();
        setEraseSize(cruEraseSize, false);
        setTSize(cruETextSize, false);
        ll_color_select.setVisibility(View.GONE);
        ll_t_color_select.setVisibility(View.GONE);
        LogUtil.e(TAG, "init1V1Listener, isDrag false");
        // The pen, eraser and text tools all clear isDrag; only rl_iv_shou sets it, and only that
        // tool allows page scrolling.
        AppGlobal.getInstance().isDrag = false;
        // The text tool button is shown only for the whiteboard type.
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
            rl_t.setVisibility(View.VISIBLE);
        } else {
            rl_t.setVisibility(View.GONE);
        }
        setTextColorSelectList(0);

        // Tapping the background also turns native eraser mode off, so closing a panel returns the
        // engine to drawing.
        toolBgView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            graffitiToolVM.toolBgClick();
            graffitiToolVM.setEraseSelect(false, engine);
        });
        ivUndo.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            graffitiToolVM.toolBgClick();
            if (isWebGraffitiType()) {
                ivUndo.setSelected(true);
                graffitiToolVM.dealGraffitiCancel(webGraffitiWebview);
            } else {
                if (ivUndo.isSelected()) {
                    graffitiToolVM.dealGraffitiCancel(engine);
                }
            }
            if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                WhiteBoardGraffitiUtil.getInstance().getCallBack().undo();

            }

        });

        // Pen tool: records type 1, opens the color panel through colorViewClick(), switches the
        // drawing target back to drawing, then sends type, pen size and brush color to the
        // whiteboard and resends the pen size.
        rl_iv_pen.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            cruSelectType = 1;
            setCruSelectType();
            graffitiToolVM.colorViewClick();
            if (isWebGraffitiType()) {
                graffitiToolVM.changeToPen(webGraffitiWebview);
            } else {
                graffitiToolVM.setEraseSelect(false, engine);
            }
            LogUtil.e(TAG, "rl_iv_pen click, isDrag false");
            AppGlobal.getInstance().isDrag = false;
            if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {

                WhiteBoardGraffitiUtil.getInstance().getCallBack().setToolType(cruSelectType, cruBrushSize, cruBrushColor);
                WhiteBoardGraffitiUtil.getInstance().getCallBack().setCantPageScroll(false);

                setPenSize(cruBrushSize, true);

            }
        });

        // Eraser tool: type 2 is sent with the eraser preset but still with cruBrushColor.
        rl_iv_erase.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            cruSelectType = 2;
            setCruSelectType();
            graffitiToolVM.eraseViewClick();
            if (isWebGraffitiType()) {
                graffitiToolVM.changeToErase(webGraffitiWebview);
            } else {
                graffitiToolVM.setEraseSelect(true, engine);
            }
            LogUtil.e(TAG, "rl_iv_erase click, isDrag false");
            AppGlobal.getInstance().isDrag = false;
            if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                WhiteBoardGraffitiUtil.getInstance().getCallBack().setToolType(cruSelectType, cruEraseSize, cruBrushColor);
                WhiteBoardGraffitiUtil.getInstance().getCallBack().setCantPageScroll(false);
                setEraseSize(cruEraseSize, true);

            }

        });

        // rl_iv_shou: type -1 only changes the highlight, sets isDrag true and allows page
        // scrolling; the native engine receives no mode change.
        rl_iv_shou.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            cruSelectType = -1;
            setCruSelectType();
            graffitiToolVM.toolBgClick();
            if (isWebGraffitiType()) {
                graffitiToolVM.changeToMouse(webGraffitiWebview);
            }
            LogUtil.e(TAG, "rl_iv_shou click, isDrag true");
            AppGlobal.getInstance().isDrag = true;
            if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                WhiteBoardGraffitiUtil.getInstance().getCallBack().setCantPageScroll(true);
            }
        });
        // Text tool: type 11 carries the text size and text color, not the pen values.
        rl_iv_t.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            cruSelectType = 11;
            setCruSelectType();
            graffitiToolVM.textViewClick();
            if (!isWebGraffitiType()) {
                graffitiToolVM.setEraseSelect(false, engine);
            }
            LogUtil.e(TAG, "rl_iv_t click, isDrag false");
            AppGlobal.getInstance().isDrag = false;
            if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                WhiteBoardGraffitiUtil.getInstance().getCallBack().setToolType(cruSelectType, cruETextSize, cruETextColor);
                WhiteBoardGraffitiUtil.getInstance().getCallBack().setCantPageScroll(false);
                setTSize(cruETextSize, true);

            }
        });
        //画笔显示布局

        rl_pen_one.setOnClickListener(v -> {
            // Same pen presets as the plain setup: 3, 6 and 10.
            MethodAgent.onViewClicked(v);
            setPenSize(3, true);
        });
        rl_pen_two.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setPenSize(6, true);
        });
        rl_pen_three.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setPenSize(10, true);
        });

        // Eraser presets pass 1 to 3, the only values setEraseSize() turns into a width.
        iv_erase_one.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setEraseSize(1, true);
        });

        iv_erase_two.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setEraseSize(2, true);
        });
        iv_erase_three.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setEraseSize(3, true);
        });


        rl_t_one.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setTSize(1, true);
        });

        rl_t_two.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setTSize(2, true);
        });
        rl_t_three.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setTSize(3, true);
        });

        // In 1v1 mode the pen size comes back from GraffitiInfo.penProgress, so the size survives
        // a re-bind even though the shared field may have changed.
        setPenSeekBarChangeListener();
        if (is1v1LiveType()) {
            GraffitiInfo graffitiInfo = AppGlobal.getInstance().getGraffitiInfo();
            cruBrushSize = graffitiInfo.penProgress;
            setPenSize(graffitiInfo.penProgress, true);
        } else {
            setPenSize(cruBrushSize, true);
        }

    }

    /**
     * All four tool views go to alpha 0 and the one matching cruSelectType to 0.4; any other type
     * leaves none highlighted.
     */
    public void setCruSelectType() {
        if (rl_iv_pen == null) {
            return;
        }

        rl_iv_pen.setAlpha(0);
        rl_iv_erase.setAlpha(0);
        rl_iv_shou.setAlpha(0);
        rl_iv_t.setAlpha(0);
        if (cruSelectType == 1) {
            rl_iv_pen.setAlpha(0.4f);
        } else if (cruSelectType == 2) {
            rl_iv_erase.setAlpha(0.4f);
        } else if (cruSelectType == 11) {
            rl_iv_t.setAlpha(0.4f);
        }
        else if (cruSelectType == -1) {
            rl_iv_shou.setAlpha(0.4f);
        }

    }

    /**
     * Same three observers as initViewModeLiveEvent(), but the view state also selects between the
     * color, erase and text panels, and the enable flag is applied even on the web path.
     */
    private void init1v1ViewModeLiveEvent() {
        if (colorSelectDataObserver == null) {
            colorSelectDataObserver = new Observer< GraffitiToolsVm.ColorSelectData >() {
                @Override
                public void onChanged(@Nullable GraffitiToolsVm.ColorSelectData colorSelectData) {
                    if (colorSelectData != null) {
                        // Stored before the null check below, so setCruInfo() and the tool clicks
                        // see the new color even when no pen color view exists.
                        cruBrushColor = colorSelectData.selectColor;
                        //监听所有的颜色选择结果，用于修改通知外界颜色选择情况
                        if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                            WhiteBoardGraffitiUtil.getInstance().getCallBack().colorSelectData(colorSelectData);
                        }
                        // Without the pen color view, the color is neither applied to the drawing
                        // target nor shown in the grid.
                        if (graffitiPenColorView == null) {
                            return;
                        }
                        graffitiPenColorView.setCircleColor(colorSelectData.selectColor);
                        if (isWebGraffitiType()) {
                            //设置颜色
                            graffitiToolVM.setGraffitiColor(webGraffitiWebview, colorSelectData.selectColor);
                        } else {
                            //设置颜色
                            graffitiToolVM.setGraffitiColor(engine, colorSelectData.selectColor);
                        }
                        //刷新颜色选择结果
                        setColorSelectList(colorSelectData.colorSelectModes);
                    }
                }
            };
        }
        graffitiToolVM.colorSelectDataLive.observe(activity, colorSelectDataObserver);

        if (viewStateObserver == null) {
            viewStateObserver = new Observer< GraffitiToolsVm.ToolViewState >() {
                @Override
                public void onChanged(@Nullable GraffitiToolsVm.ToolViewState toolViewState) {
                    if (toolViewState != null) {
                        // With no panel layout present the state is ignored entirely, including
                        // root visibility.
                        if (ll_color_select == null) {
                            return;
                        }

                        if (!toolViewState.rootVisible) {
                            rootView.setVisibility(View.INVISIBLE);
                            // Cleared on hide so that the next visible state runs setOnRefresh()
                            // again.
                            isShowFirstColor = false;
                        } else {
                            rootView.setVisibility(View.VISIBLE);
                            // The flags are checked in order, color, erase, text, then the gesture
                            // flag, so at most one panel is shown even if several are true.
                            if (toolViewState.colorPanelVisible) {
                                ll_color_select.setVisibility(View.VISIBLE);
                                ll_t_color_select.setVisibility(View.GONE);
                                cl_erase.setVisibility(View.GONE);
                                rootView.setOnClickListener(view -> {
                                    MethodAgent.onViewClicked(view);
                                    graffitiToolVM.toolBgClick();
                                });
                                // Makes the color panel consume its own taps so they do not
                                // trigger the close-on-tap listener set on rootView.
                                ll_color_select.setOnClickListener(MethodAgent::onViewClicked);
                            } else if (toolViewState.eraseVisible) {
                                ll_color_select.setVisibility(View.GONE);
                                ll_t_color_select.setVisibility(View.GONE);
                                cl_erase.setVisibility(View.VISIBLE);
                                rootView.setOnClickListener(view -> {
                                    MethodAgent.onViewClicked(view);
                                    graffitiToolVM.toolBgClick();
                                });
                                ll_color_select.setOnClickListener(MethodAgent::onViewClicked);
                            } else if (toolViewState.textVisible) {
                                ll_color_select.setVisibility(View.GONE);
                                ll_t_color_select.setVisibility(View.VISIBLE);
                                cl_erase.setVisibility(View.GONE);
                                rootView.setOnClickListener(view -> {
                                    MethodAgent.onViewClicked(view);
                                    graffitiToolVM.toolBgClick();
                                });
                                ll_color_select.setOnClickListener(MethodAgent::onViewClicked);
                            } else if (toolViewState.guestureVisiable) {
                                ll_color_select.setVisibility(View.GONE);
                                ll_t_color_select.setVisibility(View.GONE);
                                cl_erase.setVisibility(View.GONE);
                                rootView.setOnClickListener(null);
                            } else {
                                ll_color_select.setVisibility(View.GONE);
                                ll_t_color_select.setVisibility(View.GONE);
                                cl_erase.setVisibility(View.GONE);
                                rootView.setOnClickListener(null);
                                rootView.setClickable(false);
                            }
                            // Runs once per show: restores the saved color index, selects the pen,
                            // applies the default sizes and resets eraser mode.
                            if (!isShowFirstColor && is1v1LiveType()) {
                                isShowFirstColor = true;
                                setOnRefresh();

                            }
                        }
                    }
                }
            };
        }
        graffitiToolVM.viewStateLiveData.observe(activity, viewStateObserver);

        if (canDrawObserver == null) {
            canDrawObserver = new Observer< Boolean >() {
                @Override
                public void onChanged(@Nullable Boolean b) {
                    if (b != null) {
                        graffitiToolVM.setEnableGraffitiState(b, engine);
                    }
                }
            };
        }
        graffitiToolVM.graffitiEnableLive.observe(activity, canDrawObserver);

    }


    /**
     * 将当前工具状态同步给白板
     */
    public void setCruInfo() {
        // Logs the values about to be synced, then sends them only when the whiteboard web view
        // and its board both exist.
        LogUtil.d_class("tx_bb:  getCrr   cruBrushSize:" + cruBrushSize + "   cruETextSize:" + cruETextSize + "   cruEraseSize:" + cruEraseSize + "   cruSelectType:" + cruSelectType);
        LogUtil.d_class("tx_bb:  getCrr   cruBrushColor:" + cruBrushColor + "   cruETextColor:" + cruETextColor);
        // In 1v1 mode GraffitiInfo is the source for the pen size, overriding the shared static
        // field.
        if (is1v1LiveType()) {
            GraffitiInfo graffitiInfo = AppGlobal.getInstance().getGraffitiInfo();
            cruBrushSize = graffitiInfo.penProgress;
        }
        if (WhiteBoardGraffitiUtil.getInstance().getWebGraffitiWebview() != null && WhiteBoardGraffitiUtil.getInstance().getWebGraffitiWebview().getMBoard() != null) {
            // Each type sends its own size and color, then reapplies the size locally with
            // isCallBack false so it is not reported twice; type -1 sends nothing.
            if (cruSelectType == 1) {
                WhiteBoardGraffitiUtil.getInstance().getCallBack().setToolType(cruSelectType, cruBrushSize, cruBrushColor);
                setPenSize(cruBrushSize, false);

            } else if (cruSelectType == 2) {
                WhiteBoardGraffitiUtil.getInstance().getCallBack().setToolType(cruSelectType, cruEraseSize, cruBrushColor);
                setEraseSize(cruEraseSize, false);

            } else if (cruSelectType == 11) {
                WhiteBoardGraffitiUtil.getInstance().getCallBack().setToolType(cruSelectType, cruETextSize, cruETextColor);

              setTSize(cruETextSize, false);
            }
        }
    }


    /**
     * Puts back the pen highlight without notifying the view model, the drawing target or the
     * whiteboard.
     */
    public void setCruSelectTypeNum() {
        cruSelectType = 1;
        setCruSelectType();
    }

    /**
     * 调整画笔
     */
    public void setPenSize(int cruSize, boolean isCallBack) {
        // Does nothing without the pen preset views. For example, cruSize 6 stores 6, moves the
        // SeekBar to progress 5 and applies getPenSize(6) = 0.0045, or 4.5 on the web path.
        if (rl_pen_one == null) {
            return;
        }
        cruBrushSize = cruSize;
        // 1v1 mode also persists the size as GraffitiInfo.penProgress and updates the label
        // directly.
        if (is1v1LiveType()) {
            GraffitiInfo graffitiInfo = AppGlobal.getInstance().getGraffitiInfo();
            graffitiInfo.penProgress = cruSize;
            tv_pen_size.setText(String.valueOf(cruSize));
            // Setting progress 0 first makes the next call a change whenever cruSize is above 1,
            // so onProgressChanged runs and refreshes the label text and gravity.
            setPenSeekBarLocation(0);
            setPenSeekBarLocation(cruSize-1);
            AppGlobal.getInstance().setGraffitiInfo(graffitiInfo);
        }else{
            setPenSeekBarLocation(cruSize-1);
        }

        // All three preset views end at alpha 0, so no preset stays highlighted whatever size was
        // chosen.
        rl_pen_one.setAlpha(0f);
        rl_pen_two.setAlpha(0f);
        rl_pen_three.setAlpha(0f);

        float penSizeNum = getPenSize(cruSize);
        // The web view takes widths 1000 times larger than the engine, so 0.0027 becomes 2.7.
        if (isWebGraffitiType()) {
            //设置画笔大小
            graffitiToolVM.setGraffitiPenSize(penSizeNum * 1000f, webGraffitiWebview);
        } else {
            //设置画笔大小
            graffitiToolVM.setGraffitiPenSize(penSizeNum, engine);
        }

        // The whiteboard receives the preset index, not the converted width.
        if (isCallBack && WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {

            WhiteBoardGraffitiUtil.getInstance().getCallBack().setBrushSize(cruBrushSize);
            WhiteBoardGraffitiUtil.getInstance().getCallBack().setCantPageScroll(false);

        }
    }

    /**
     * Maps the preset index to an engine stroke width: 1 or less gives 0.0015, each step up to 8
     * gives a larger value, and 9 or more gives 0.006.
     */
    private static float getPenSize(int cruSize) {
        float penSizeNum;
        if (cruSize <= 1) {
            penSizeNum = 0.0015f;
        } else if (cruSize == 2) {
            penSizeNum = 0.002f;
        } else if (cruSize == 3) {
            penSizeNum = 0.0027f;
        } else if (cruSize == 4) {
            penSizeNum = 0.0034f;
        } else if (cruSize == 5) {
            penSizeNum = 0.004f;
        } else if (cruSize == 6) {
            penSizeNum = 0.0045f;
        } else if (cruSize == 7) {
            penSizeNum = 0.005f;
        } else if (cruSize == 8) {
            penSizeNum = 0.0055f;
        } else {
            penSizeNum = 0.006f;
        }
        return penSizeNum;
    }

    /**
     * Path for a user drag; the SeekBar and label have already moved, so only the drawing target,
     * cruBrushSize, GraffitiInfo and the whiteboard are updated.
     */
    public void setPenSizeBySeek(float penSizeNum, boolean isCallBack, int cruSize) {
        if (rl_pen_one == null) {
            return;
        }
        if (isWebGraffitiType()) {
            //设置画笔大小
            graffitiToolVM.setGraffitiPenSize(penSizeNum * 1000f, webGraffitiWebview);
        } else {
            //设置画笔大小
            graffitiToolVM.setGraffitiPenSize(penSizeNum, engine);
        }

        cruBrushSize = cruSize;
        if (is1v1LiveType()) {
            GraffitiInfo graffitiInfo = AppGlobal.getInstance().getGraffitiInfo();
            graffitiInfo.penProgress = cruSize;
            AppGlobal.getInstance().setGraffitiInfo(graffitiInfo);
        }

        // Reports through setBrushSizeBySeek, separate from setBrushSize used for taps and
        // programmatic changes.
        if (isCallBack && WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {

            WhiteBoardGraffitiUtil.getInstance().getCallBack().setBrushSizeBySeek(cruSize);
            WhiteBoardGraffitiUtil.getInstance().getCallBack().setCantPageScroll(false);
        }
    }

    /**
     * Progress is zero-based, one below the preset index shown in the label.
     */
    public void setPenSeekBarLocation(int location) {
        // SeekBar 设置滑动位置
        if (mPenSizeSeekBar != null) {
            mPenSizeSeekBar.setProgress(location);
        }
    }

    /**
     * Dereferences mPenSizeSeekBar directly, so the layout must contain it whenever this runs.
     */
    public void setPenSeekBarChangeListener() {
        mPenSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean isFromUser) {
                // 监听 SeekBar 拖动
                tv_pen_size.setText("" + (i + 1));
                // Labels of 10 and up are right-aligned instead of centered.
                if(i+1>9)
                {
                    tv_pen_size.setGravity(Gravity.RIGHT);
                }else
                {
                    tv_pen_size.setGravity(Gravity.CENTER);
                }



                // Only user drags are forwarded; the setProgress calls from setPenSize() refresh
                // the label without calling back into setPenSizeBySeek().
                if (isFromUser) {
                    float penSizeNum = getPenSize(i + 1);
                    int cruSize = i + 1;
                    setPenSizeBySeek(penSizeNum, true, cruSize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                //开始滑动更改 开始拖拽
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * 调整橡皮擦大小，取值 1、2、3
     */
    public void setEraseSize(int cruSize, boolean isCallBack) {
        // The value is stored and reported even when it is outside 1 to 3, but then no button is
        // selected and no width reaches the drawing target.
        if (iv_erase_one == null) {
            return;
        }

        cruEraseSize = cruSize;
        iv_erase_one.setSelected(false);
        iv_erase_two.setSelected(false);
        iv_erase_three.setSelected(false);

        // The web view takes widths 100 times larger than the engine: preset 2 is 4 on the web
        // path and 0.04 natively.
        if (cruSize == 1) {
            iv_erase_one.setSelected(true);
            if (isWebGraffitiType()) {
                graffitiToolVM.setGraffitiEraseSize(2f, webGraffitiWebview);
            } else {
                graffitiToolVM.setGraffitiEraseSize(0.02f, engine);
            }
        } else if (cruSize == 2) {
            iv_erase_two.setSelected(true);
            if (isWebGraffitiType()) {
                graffitiToolVM.setGraffitiEraseSize(4f, webGraffitiWebview);
            } else {
                graffitiToolVM.setGraffitiEraseSize(0.04f, engine);
            }
        } else if (cruSize == 3) {
            iv_erase_three.setSelected(true);
            if (isWebGraffitiType()) {
                graffitiToolVM.setGraffitiEraseSize(6f, webGraffitiWebview);
            } else {
                graffitiToolVM.setGraffitiEraseSize(0.06f, engine);
            }
        }

        // The whiteboard receives the preset, 1 to 3, not the converted width.
        if (isCallBack && WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
            WhiteBoardGraffitiUtil.getInstance().getCallBack().setEraser(cruEraseSize);

        }

    }

    /**
     * Only highlights the preset and reports it; no text size reaches the view model or the
     * drawing target. Values outside 1 to 3 highlight nothing.
     */
    public void setTSize(int cruSize, boolean isCallBack) {
        if (rl_t_one == null) {
            return;
        }

        // Stored before the highlight so that setCruInfo() and the text tool click send the same
        // value.
        cruETextSize = cruSize;
        rl_t_one.setAlpha(0f);
        rl_t_two.setAlpha(0f);
        rl_t_three.setAlpha(0f);

        if (cruSize == 1) {
            rl_t_one.setAlpha(0.4f);
        } else if (cruSize == 2) {
            rl_t_two.setAlpha(0.4f);
        } else if (cruSize == 3) {
            rl_t_three.setAlpha(0.4f);
        }
        if (isCallBack && WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
            WhiteBoardGraffitiUtil.getInstance().getCallBack().setTSize(cruETextSize);

        }
    }


    /**
     * Requires bind() and the 1v1 tool views; otherwise it returns without changes.
     */
    public void setOnRefresh() {
        if (graffitiToolVM == null || rl_iv_pen == null || rl_iv_erase == null) {
            return;
        }
        // Outside 1v1 mode the saved index is ignored and the first color is used.
        int colorPosition = 0;
        if (is1v1LiveType()) {
            colorPosition = AppGlobal.getInstance().getGraffitiInfo().colorPosition;

        }
        // The text list and the pen color grid are both reset to the same saved index.
        setTextColorSelectList(colorPosition);
        graffitiToolVM.item1v1Click(colorPosition);
        cruSelectType = 1;
        setCruSelectType();
        // Reports the pen size to the whiteboard, while the eraser and text resets below use
        // isCallBack false and are not reported.
        setPenSize(is1v1LiveType()?cruBrushSize:3, true);
        setEraseSize(1, false);
        ll_color_select.setVisibility(View.GONE);
        ll_t_color_select.setVisibility(View.GONE);
        LogUtil.e(TAG, "setOnRefresh, isDrag false");
        AppGlobal.getInstance().isDrag = false;
        setTSize(1, false);
        cl_erase.setVisibility(View.GONE);
        graffitiToolVM.setEraseSelect(false, engine);
        // Runs after the local views, static fields and engine eraser flag have been reset.
        graffitiToolVM.setOnRefresh();
    }
}
