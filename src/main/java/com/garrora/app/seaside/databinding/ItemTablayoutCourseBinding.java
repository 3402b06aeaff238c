/*
 * Wraps a tab item for a course with a single text view and no bound data. invalidateAll raises
 * bit 1, executeBindings only clears it, and setVariable accepts nothing, so callers set the label
 * themselves through the public textView. inflate and bind are the ways in, and bind checks the
 * layout tag first.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

public class ItemTablayoutCourseBinding extends ViewDataBinding{
	
	private static final ViewDataBinding.IncludedLayouts sIncludes=null;
	/**
	 * The text view is the only entry, found by id; it keeps its tag while the root's is cleared.
	 */
	private static final SparseIntArray sViewsWithIds=new SparseIntArray();
	private final LinearLayout mboundView0;
	public final TextView textView;
	private long mDirtyFlags=-1;
	public ItemTablayoutCourseBinding(android.databinding.DataBindingComponent bindingComponent,View root){
		super(bindingComponent,root,0);
		// Two slots: root LinearLayout at 0 and the text view at 1.
		Object[] bindings=mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds);
		this.mboundView0=(LinearLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.textView=(TextView)bindings[1];
		setRootTag(root);
		invalidateAll();
	}
	protected void executeBindings(){
		// Clearing the flag is the whole pass, since there is nothing to write into the views.
		synchronized (this){
			long dirtyFlags=this.mDirtyFlags;
			this.mDirtyFlags=0;
		}
	}
	public void invalidateAll(){
		synchronized (this){
			// Bit 1 is the only flag this binding uses.
			this.mDirtyFlags=1;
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
	 * No variables are declared, so any id returns false.
	 */
	public boolean setVariable(int variableId,Object variable){
		return false;
	}
	protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}
	public static ItemTablayoutCourseBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	public static ItemTablayoutCourseBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot,android.databinding.DataBindingComponent bindingComponent){
		return (ItemTablayoutCourseBinding)DataBindingUtil.inflate(inflater,com.garrora.app.seaside.R.layout.item_tablayout_course,root,attachToRoot,bindingComponent);
	}
	public static ItemTablayoutCourseBinding inflate(LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	public static ItemTablayoutCourseBinding inflate(LayoutInflater inflater,android.databinding.DataBindingComponent bindingComponent){
		// The view is inflated without a parent, so its layout params are not resolved against any
		// container, and it is then validated by bind.
		return bind(inflater.inflate(com.garrora.app.seaside.R.layout.item_tablayout_course,null,false),bindingComponent);
	}
	public static ItemTablayoutCourseBinding bind(View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	public static ItemTablayoutCourseBinding bind(View view,android.databinding.DataBindingComponent bindingComponent){
		// The tag check stops a view from another layout being cast into this binding; a mismatch
		// throws.
		if("layout/item_tablayout_course_0".equals(view.getTag())){
			return new ItemTablayoutCourseBinding(bindingComponent,view);
		}
		throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
	}
	static{
		sViewsWithIds.put(R.id.textView,1);
	}
}
