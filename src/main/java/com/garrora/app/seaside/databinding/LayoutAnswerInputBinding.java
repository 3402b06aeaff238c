/*
 * Wraps an answer input row made of an edit field and a submit text view, both public for the
 * caller to read and wire up. The binding declares one observable local field, slot 0, for an
 * AnswerBean. When that field reports a change with field id 0, onChangeAnswer raises dirty bit 1,
 * and invalidateAll uses bit 2. executeBindings only clears the flags, so neither view's content
 * comes from the binding.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.AnswerBean;

public class LayoutAnswerInputBinding extends ViewDataBinding{
	
	private static final ViewDataBinding.IncludedLayouts sIncludes=null;
	private static final SparseIntArray sViewsWithIds=new SparseIntArray();
	public final EditText inputEdit;
	public final TextView inputSubmit;
	private final LinearLayout mboundView0;
	private long mDirtyFlags=-1;
	public LayoutAnswerInputBinding(android.databinding.DataBindingComponent bindingComponent,View root){
		// The third argument reserves one observed-field slot, which is slot 0 routed by
		// onFieldChange below.
		super(bindingComponent,root,1);
		// Three slots: root at 0, edit field at 1 and submit view at 2, the last two found by id.
		Object[] bindings=mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds);
		this.inputEdit=(EditText)bindings[1];
		this.inputSubmit=(TextView)bindings[2];
		this.mboundView0=(LinearLayout)bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	protected void executeBindings(){
		synchronized (this){
			long dirtyFlags=this.mDirtyFlags;
			this.mDirtyFlags=0;
		}
	}
	public void invalidateAll(){
		synchronized (this){
			// Bit 2 is kept apart from bit 1, which records changes on the observed answer.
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
	 * Id 2 is reported as handled and every other id as not handled.
	 */
	public boolean setVariable(int variableId,Object variable){
		switch (variableId){
			case 2:
				return true;
			default:
				return false;
		}
	}
	public void setAnswer(AnswerBean Answer){
	}
	public AnswerBean getAnswer(){
		return null;
	}
	/**
	 * Only local field 0 is observed; a notification from any other slot is ignored with false.
	 */
	protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
		switch (localFieldId){
			case 0:
				return onChangeAnswer((AnswerBean)object,fieldId);
			default:
				return false;
		}
	}
	/**
	 * Field id 0 signals a change to the whole object. It marks bit 1 and returns true so a rebind
	 * can follow, while other field ids return false.
	 */
	private boolean onChangeAnswer(AnswerBean Answer,int fieldId){
		switch (fieldId){
			case 0:
				synchronized (this){
					this.mDirtyFlags|=1;
				}
				return true;
			default:
				return false;
		}
	}
	public static LayoutAnswerInputBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	public static LayoutAnswerInputBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot,android.databinding.DataBindingComponent bindingComponent){
		return (LayoutAnswerInputBinding)DataBindingUtil.inflate(inflater,R.layout.layout_answer_input,root,attachToRoot,bindingComponent);
	}
	public static LayoutAnswerInputBinding inflate(LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	public static LayoutAnswerInputBinding inflate(LayoutInflater inflater,android.databinding.DataBindingComponent bindingComponent){
		return bind(inflater.inflate(R.layout.layout_answer_input,null,false),bindingComponent);
	}
	public static LayoutAnswerInputBinding bind(View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	public static LayoutAnswerInputBinding bind(View view,android.databinding.DataBindingComponent bindingComponent){
		// An untagged view or one from a different layout throws here.
		if("layout/layout_answer_input_0".equals(view.getTag())){
			return new LayoutAnswerInputBinding(bindingComponent,view);
		}
		throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
	}
	static{
		// Both children are located by id rather than by binding tags, so they keep their own
		// tags.
		sViewsWithIds.put(R.id.inputEdit,1);
		sViewsWithIds.put(R.id.inputSubmit,2);
	}
}
