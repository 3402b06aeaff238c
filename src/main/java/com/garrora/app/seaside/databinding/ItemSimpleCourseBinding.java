/*
 * Binds one course entry from a LiveBean: the live name goes to the title and the course time to
 * the date view. The index text view is only exposed for the caller to fill, and the root
 * RelativeLayout is kept private. Dirty bit 1 comes from setBean and bit 2 from invalidateAll.
 * executeBindings snapshots and clears them under the lock, then writes both texts whenever either
 * bit was set. Instances come from the static inflate and bind helpers.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.LiveBean;

public class ItemSimpleCourseBinding extends ViewDataBinding{
	
	private static final ViewDataBinding.IncludedLayouts sIncludes=null;
	/**
	 * The index view is the only one registered here. It is looked up by id and has no expression,
	 * so the constructor leaves its tag alone.
	 */
	private static final SparseIntArray sViewsWithIds=new SparseIntArray();
	public final TextView tvDate;
	public final TextView tvIndex;
	public final TextView tvTitle;
	private final RelativeLayout mboundView0;
	private LiveBean mBean;
	private long mDirtyFlags=-1;
	public ItemSimpleCourseBinding(android.databinding.DataBindingComponent bindingComponent,View root){
		super(bindingComponent,root,0);
		// Four slots: root at 0, title at 1, date at 2 and index at 3.
		Object[] bindings=mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds);
		this.mboundView0=(RelativeLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.tvDate=(TextView)bindings[2];
		this.tvDate.setTag(null);
		this.tvIndex=(TextView)bindings[3];
		this.tvTitle=(TextView)bindings[1];
		this.tvTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	protected void executeBindings(){
		// liveName is assigned on both branches below, so it needs no initial value, unlike
		// courseTime.
		String liveName;
		String courseTime=null;
		long dirtyFlags;
		synchronized (this){
			dirtyFlags=this.mDirtyFlags;
			this.mDirtyFlags=0;
		}
		LiveBean liveBean=this.mBean;
		// Either a clean pass or a null bean falls to the else branch, leaving both texts null.
		if((dirtyFlags&3L)!=0&&liveBean!=null){
			liveName=liveBean.getLiveName();
			courseTime=liveBean.getCourseTime();
		}else{
			liveName=null;
		}
		// Both views are written together, so a null bean clears the title and the date at once.
		if((dirtyFlags&3)!=0){
			TextViewBindingAdapter.setText(this.tvDate,courseTime);
			TextViewBindingAdapter.setText(this.tvTitle,liveName);
		}
	}
	public void invalidateAll(){
		synchronized (this){
			this.mDirtyFlags=2;
		}
		requestRebind();
	}
	public boolean hasPendingBindings(){
		synchronized (this){
			if(this.mDirtyFlags!=0){
				return true;
			}
			return false;
		}
	}
	/**
	 * Id 5 is the bean. Other ids are refused with false, and a value of the wrong type for id 5
	 * fails the cast.
	 */
	public boolean setVariable(int variableId,Object variable){
		switch (variableId){
			case 5:
				setBean((LiveBean)variable);
				return true;
			default:
				return false;
		}
	}
	/**
	 * Raising bit 1 and then calling requestRebind defers the text update to the next binding pass
	 * instead of changing the views immediately.
	 */
	public void setBean(LiveBean Bean){
		this.mBean=Bean;
		synchronized (this){
			this.mDirtyFlags|=1;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	public LiveBean getBean(){
		return this.mBean;
	}
	protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}
	public static ItemSimpleCourseBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSimpleCourseBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot,android.databinding.DataBindingComponent bindingComponent){
		return (ItemSimpleCourseBinding)DataBindingUtil.inflate(inflater,R.layout.item_simple_course,root,attachToRoot,bindingComponent);
	}
	public static ItemSimpleCourseBinding inflate(LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSimpleCourseBinding inflate(LayoutInflater inflater,android.databinding.DataBindingComponent bindingComponent){
		// The inflated view is checked by bind, so a layout that lacks the expected tag fails here
		// as well.
		return bind(inflater.inflate(R.layout.item_simple_course,null,false),bindingComponent);
	}
	public static ItemSimpleCourseBinding bind(View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSimpleCourseBinding bind(View view,android.databinding.DataBindingComponent bindingComponent){
		// A tag mismatch throws, with the actual tag in the message to show which layout the view
		// came from.
		if("layout/item_simple_course_0".equals(view.getTag())){
			return new ItemSimpleCourseBinding(bindingComponent,view);
		}
		throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
	}
	static{
		sViewsWithIds.put(R.id.tv_index,3);
	}
}
