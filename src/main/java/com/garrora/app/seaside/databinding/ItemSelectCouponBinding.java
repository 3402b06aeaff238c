/*
 * Binds one coupon row: the bean's name goes into a single text view, and the radio button is
 * exposed for the caller to check or uncheck. setBean raises dirty bit 1 and invalidateAll raises
 * bit 2. executeBindings clears both under the lock and rewrites the name when either bit was set.
 * The static helpers inflate the layout or wrap an existing view, and bind checks the layout tag
 * first.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.CouponBean;

public class ItemSelectCouponBinding extends ViewDataBinding{
	
	private static final ViewDataBinding.IncludedLayouts sIncludes=null;
	/**
	 * Only the radio button is found by id; having no binding expression, it keeps its tag, unlike
	 * the row and the name view.
	 */
	private static final SparseIntArray sViewsWithIds=new SparseIntArray();
	public final RadioButton rbCoupon;
	public final LinearLayout rlItem;
	public final TextView tvName;
	private CouponBean mBean;
	private long mDirtyFlags=-1;
	public ItemSelectCouponBinding(android.databinding.DataBindingComponent bindingComponent,View root){
		super(bindingComponent,root,0);
		// Three slots: root LinearLayout at 0, name at 1 and radio button at 2.
		Object[] bindings=mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds);
		this.rbCoupon=(RadioButton)bindings[2];
		this.rlItem=(LinearLayout)bindings[0];
		this.rlItem.setTag(null);
		this.tvName=(TextView)bindings[1];
		this.tvName.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	protected void executeBindings(){
		long dirtyFlags;
		synchronized (this){
			dirtyFlags=this.mDirtyFlags;
			this.mDirtyFlags=0;
		}
		String stringValue=null;
		CouponBean couponBean=this.mBean;
		// The name is read only when something is dirty and a bean is present, so a null bean
		// leaves stringValue null.
		if((dirtyFlags&3L)!=0&&couponBean!=null){
			stringValue=couponBean.getName();
		}
		// A null name is still written, so clearing the bean with setBean(null) blanks the text
		// rather than leaving the previous coupon's name showing.
		if((dirtyFlags&3)!=0){
			TextViewBindingAdapter.setText(this.tvName,stringValue);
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
	 * Variable id 5 maps to the coupon bean. Other ids return false, and a non-CouponBean value
	 * for id 5 fails the cast.
	 */
	public boolean setVariable(int variableId,Object variable){
		switch (variableId){
			case 5:
				setBean((CouponBean)variable);
				return true;
			default:
				return false;
		}
	}
	/**
	 * The field is assigned before the flag is raised, so the next executeBindings that sees bit 1
	 * also reads the new bean.
	 */
	public void setBean(CouponBean Bean){
		this.mBean=Bean;
		synchronized (this){
			this.mDirtyFlags|=1;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	public CouponBean getBean(){
		return this.mBean;
	}
	protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}
	public static ItemSelectCouponBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSelectCouponBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot,android.databinding.DataBindingComponent bindingComponent){
		return (ItemSelectCouponBinding)DataBindingUtil.inflate(inflater,R.layout.item_select_coupon,root,attachToRoot,bindingComponent);
	}
	public static ItemSelectCouponBinding inflate(LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSelectCouponBinding inflate(LayoutInflater inflater,android.databinding.DataBindingComponent bindingComponent){
		// Inflating with a null parent and attachToRoot false means the root's layout params are
		// not resolved against any container.
		return bind(inflater.inflate(R.layout.item_select_coupon,null,false),bindingComponent);
	}
	public static ItemSelectCouponBinding bind(View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSelectCouponBinding bind(View view,android.databinding.DataBindingComponent bindingComponent){
		// Only views tagged for this layout are accepted; anything else, including an untagged
		// view, throws.
		if("layout/item_select_coupon_0".equals(view.getTag())){
			return new ItemSelectCouponBinding(bindingComponent,view);
		}
		throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
	}
	static{
		sViewsWithIds.put(R.id.rb_coupon,2);
	}
}
