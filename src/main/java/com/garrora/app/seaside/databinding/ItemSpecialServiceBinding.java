/*
 * Wraps a service item layout of a title and a content text view that carry no bound data. There
 * are no variables, so dirty bit 1 is raised only by invalidateAll, and executeBindings simply
 * clears it. Callers fill the exposed text views directly after inflate or bind, and bind throws
 * unless the view carries this layout's tag.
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

public class ItemSpecialServiceBinding extends ViewDataBinding{
	
	private static final ViewDataBinding.IncludedLayouts sIncludes=null;
	/**
	 * Both text views are found by id, which is why neither has its tag cleared, while the root
	 * does.
	 */
	private static final SparseIntArray sViewsWithIds=new SparseIntArray();
	public final TextView tvContent;
	public final TextView tvTitle;
	private final LinearLayout mboundView0;
	private long mDirtyFlags=-1;
	public ItemSpecialServiceBinding(android.databinding.DataBindingComponent bindingComponent,View root){
		super(bindingComponent,root,0);
		// Three slots: root LinearLayout at 0, title at 1 and content at 2.
		Object[] bindings=mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds);
		this.mboundView0=(LinearLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.tvContent=(TextView)bindings[2];
		this.tvTitle=(TextView)bindings[1];
		setRootTag(root);
		invalidateAll();
	}
	protected void executeBindings(){
		// Nothing is bound here; reading and zeroing the flag only makes hasPendingBindings report
		// false after a pass.
		synchronized (this){
			long dirtyFlags=this.mDirtyFlags;
			this.mDirtyFlags=0;
		}
	}
	public void invalidateAll(){
		synchronized (this){
			// With a single possible flag, invalidateAll uses bit 1, unlike the bean layouts,
			// which reserve bit 2 for it.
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
	 * No variable ids exist, so every setVariable call reports that it was not consumed.
	 */
	public boolean setVariable(int variableId,Object variable){
		return false;
	}
	protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}
	public static ItemSpecialServiceBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflation goes through DataBindingUtil, which produces this binding class for the layout, so
	 * the cast holds for a matching layout.
	 */
	public static ItemSpecialServiceBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot,android.databinding.DataBindingComponent bindingComponent){
		return (ItemSpecialServiceBinding)DataBindingUtil.inflate(inflater,R.layout.item_special_service,root,attachToRoot,bindingComponent);
	}
	public static ItemSpecialServiceBinding inflate(LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSpecialServiceBinding inflate(LayoutInflater inflater,android.databinding.DataBindingComponent bindingComponent){
		return bind(inflater.inflate(R.layout.item_special_service,null,false),bindingComponent);
	}
	public static ItemSpecialServiceBinding bind(View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSpecialServiceBinding bind(View view,android.databinding.DataBindingComponent bindingComponent){
		// An untagged view or one from another layout is refused with an exception.
		if("layout/item_special_service_0".equals(view.getTag())){
			return new ItemSpecialServiceBinding(bindingComponent,view);
		}
		throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
	}
	static{
		sViewsWithIds.put(R.id.tv_title,1);
		sViewsWithIds.put(com.garrora.app.seaside.R.id.tv_content,2);
	}
}
