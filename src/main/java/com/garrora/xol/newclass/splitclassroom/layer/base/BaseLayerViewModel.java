/*
 * Base for layer models. BaseLayerController.attach hands each one the shared ClassViewModel
 * through bindClassViewModel, then calls setupListener with the activity, so listeners can use
 * classViewModel.
 */
package com.garrora.xol.newclass.splitclassroom.layer.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.garrora.xol.newclass.splitclassroom.ClassViewModel;

/**
 * 设置基本的ViewModel
 * 设置监听事件的初始化
 * 设置ClassViewModel
 * 获取ClassViewModel
 */
public abstract class BaseLayerViewModel extends ViewModel {
        protected ClassViewModel classViewModel;
        /**
         * Replaces any earlier binding; classViewModel stays null until this is called.
         */
        protected void bindClassViewModel(ClassViewModel classViewModel){
                this.classViewModel = classViewModel;
        }

        public ClassViewModel getClassViewModel() {
                return classViewModel;
        }

        /**
           * 设置监听事件
           */
        protected abstract void setupListener(LifecycleOwner lifecycleOwner);
}
