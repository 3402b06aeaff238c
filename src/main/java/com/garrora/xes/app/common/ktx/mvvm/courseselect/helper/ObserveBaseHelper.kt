/*
 * Default methods that turn a Context into the Fragment or AppCompatActivity behind it, as a
 * FragmentManager, LifecycleOwner or ViewModelStoreOwner, plus a wrapper for observing UI-state
 * LiveData. Any input that is not a Fragment is cast to AppCompatActivity, so other Context types
 * throw ClassCastException.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.helper

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState

interface ObserveBaseHelper {
    // 获取fragmentManager
    fun getFragmentManager(context: Context): FragmentManager {
        return if (context is Fragment) {
            // The child manager ties dialogs shown through it to this fragment rather than to the
            // host activity.
            context.childFragmentManager
        } else {
            (context as AppCompatActivity).supportFragmentManager
        }
    }

    // 通过接口(或者是抽象类)的方式，自动返回Activity或Fragment
    fun getLifecycleOwner(context: Context): LifecycleOwner {
        return if (context is Fragment) {
            context
        } else {
            context as AppCompatActivity
        }
    }

    fun getViewModelStoreOwner(context: Context): ViewModelStoreOwner {
        return if (context is Fragment) {
            context
        } else {
            context as AppCompatActivity
        }
    }

    // 监听LiveData中的状态变化
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<BaseMvvmUiState<T>>, observer: (BaseMvvmUiState<T>) -> Unit) {
        // LiveData calls the lambda only while owner is at least started, and drops the observer
        // once owner is destroyed.
        liveData.observe(owner, Observer { observer(it) })
    }
}
