/*
 * Shows a camera child fragment inside fl_preview and makes the activity draw under a transparent
 * status bar and display cutouts. onViewCreated first discards children restored from saved state.
 * It then registers a back-stack listener that hides the camera preview views while an entry named
 * TAG is on top, and builds a fresh camera fragment. onDestroyView unregisters the listener and
 * removes the camera fragment, so the next view starts with a clean child manager.
 */
package com.evrirex.ubiqask.modules.main.home.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evrirex.jiuzhang.lib.log.Loger
import com.evrirex.jiuzhang.modules.camera.AiAskCameraFragment
import com.evrirex.ubiqask.modules.call.main.ui.home.HomeViewModel
import com.evrirex.ubiqask.sdk.R

class AskMainFragment : Fragment() {

    private var rootView: View? = null
    private var askCameraFragment: AiAskCameraFragment? = null
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; it is lazy
     * because requireActivity throws before the fragment is attached.
     */
    val homeViewModel: HomeViewModel by lazy {
        return@lazy ViewModelProvider(this.requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * 判断是否开启了照相机的权限
     */
    protected fun hasCameraPermission(): Boolean {
        // Returns false while detached, so requireContext below cannot throw.
        context?:return false
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These changes apply to the whole activity window and persist after this fragment is
        // gone.
        transparentStatusBar(requireActivity().window)
        //For Android P
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are read, changed and assigned back; the assignment is what makes the
            // window apply the new cutout mode.
            val lp = requireActivity().window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            requireActivity().window.attributes = lp
        }
    }

    /**
     * 沉浸式状态栏
     */
    private fun transparentStatusBar(window: Window) {
        // OR-ing onto the current flags keeps any that are already set; LAYOUT_FULLSCREEN lets
        // content draw under the status bar, and LIGHT_STATUS_BAR asks for dark status icons.
        val options = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = options
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Loger.d(TAG, "onCreateView $this")
        rootView = LayoutInflater.from(context).inflate(R.layout.qa_fragment_camera, container, false)
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the old children, so stale TAG entries and
        // the old camera fragment are dropped before a new one is added.
        if (savedInstanceState != null) {
            val f = childFragmentManager.findFragmentByTag(TAG)
            //如果回退栈中有本页标签的条目，则取出
            if (f != null) {
                // INCLUSIVE pops the entry named TAG and every entry above it.
                childFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            val cameraFragment = this.childFragmentManager.findFragmentByTag(AiAskCameraFragment.TAG)
            Loger.d(TAG, "cameraFragment = $cameraFragment")
            if (cameraFragment != null) {
                childFragmentManager.beginTransaction().remove(cameraFragment).commitAllowingStateLoss()
            }
        }
        Loger.d(TAG, "onViewCreated $this")
        initViewAfterCreated()
        initViewModel()
        initData()
    }

    override fun onResume() {
        super.onResume()
        requestCourseData()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 视图加载完毕后，各种事件监听
     */
    private fun initViewAfterCreated() {
        Loger.d(TAG, "initViewAfterCreated $this")
        backStackListener = FragmentManager.OnBackStackChangedListener {
            // This is the name of the top back-stack entry, or null when the stack is empty, and
            // the lookup assumes that entries are named after their fragment's tag. Example: a top
            // entry named TAG whose fragment is present hides the preview, and popping back to an
            // empty stack shows it again.
            val name = if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1).name else null
            val simpleAskFragment = childFragmentManager.findFragmentByTag(name)
            //栈顶是本页标签的碎片时隐藏照相界面的视图，栈空时重新显示
            if (TextUtils.equals(name, TAG) && simpleAskFragment != null) {
                askCameraFragment?.hidePreviewViews()
            } else if (name == null && simpleAskFragment == null) {
                askCameraFragment?.showPreviewViews()
            }
        }
        childFragmentManager.addOnBackStackChangedListener(backStackListener!!)
        if (askCameraFragment != null) {
            childFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            askCameraFragment = null
        }
        askCameraFragment = AiAskCameraFragment.newInstance { _: View? ->
        }
        // Without CAMERA permission the new instance is kept but never added to fl_preview.
        if(hasCameraPermission())
            // The AiAskCameraFragment.TAG tag is what onViewCreated searches for after recreation.
            childFragmentManager.beginTransaction().replace(R.id.fl_preview, askCameraFragment!!, AiAskCameraFragment.TAG).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed so that a later onViewCreated, which registers a new listener, does not leave
        // two listeners active.
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        if (askCameraFragment != null) {    //视图销毁前，先移除照相界面的碎片
            // State loss is allowed because onDestroyView can run after the state has been saved.
            childFragmentManager.beginTransaction().remove(askCameraFragment!!).commitAllowingStateLoss()
            askCameraFragment = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 处理点击事件
     */
    private fun clickRequestPremission() {

    }

    private fun initData() {

    }

    private fun initViewModel() {

    }

    private fun requestCourseData(

    ) {


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * The simple class name serves as the log tag and as the back-stack entry name that the
         * listener compares against.
         */
        val TAG: String = AskMainFragment::class.java.simpleName
    }
}
