/*
 * Base for camera overlay fragments that owns the view binding from onCreateView to onDestroyView
 * and reports lifecycle steps to MethodAgent. It also turns resume and hidden-state changes into
 * onFragmentShow and onFragmentHide hooks for subclasses.
 */
package com.elbevio.business.camera.overlay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.elbevio.basedatasupport.asm.MethodAgent

abstract class BaseCameraOverlayFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!

    internal var tabModeListener: ((modePos: Int, modeName: String) -> Unit)? = null

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onAttach(context: Context) {
        MethodAgent.FragmentXManager(this, 0, activity)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodAgent.FragmentXManager(this, 1, activity)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        MethodAgent.FragmentXManager(this, 2, activity)
        // Subclasses supply the binding, and its root becomes the fragment's view.
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onStart() {
        MethodAgent.FragmentXManager(this, 3, activity)
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // 留给子类使用
        if (isVisible) onFragmentShow()
        MethodAgent.FragmentXManager(this, 4, activity)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 留给子类使用
        if (hidden) onFragmentHide() else onFragmentShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    /**
     * Defaults for overlays without tabs: position 0 and a visibility setter that does nothing.
     */
    open fun getCurrentTabPosition(): Int = 0

    open fun setTabLayoutVisible(visible: Boolean) {}

    open fun onFragmentShow() {}
    open fun onFragmentHide() {}

}
