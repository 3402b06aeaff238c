/*
 * Binds one row for choosing an assist teacher. A TeacherBean supplies the portrait URL, name,
 * school, score and remaining count, which fill a circular image and four text views; the radio
 * button is only exposed for the caller to drive. setBean stores the bean, raises dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings later reads and clears the
 * flags under the object lock and, if either bit is set, pushes every value at once. The static
 * inflate and bind helpers create instances, and bind rejects any view whose tag does not match
 * this layout.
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

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ItemSelectAssistTeacherBinding extends ViewDataBinding{
	
	private static final ViewDataBinding.IncludedLayouts sIncludes=null;
	/**
	 * Views listed here are located by their id rather than by a binding tag. The radio button is
	 * the only one, which is why the constructor never clears its tag.
	 */
	private static final SparseIntArray sViewsWithIds=new SparseIntArray();
	public final CircleImageView civAssistPortrait;
	public final RadioButton rbAssistTeacher;
	public final LinearLayout rlItem;
	public final TextView tvLeft;
	public final TextView tvName;
	public final TextView tvSchool;
	public final TextView tvScore;
	private TeacherBean mBean;
	/**
	 * Starts with all bits set, so nothing counts as clean before the constructor's invalidateAll.
	 * Bit 1 means a new bean and bit 2 means a full refresh.
	 */
	private long mDirtyFlags=-1;
	public ItemSelectAssistTeacherBinding(android.databinding.DataBindingComponent bindingComponent,View root){
		super(bindingComponent,root,0);
		// Seven slots: the root at 0, then portrait, name, school, score and left count at 1 to 5,
		// and the radio button at 6, matching the casts below.
		Object[] bindings=mapBindings(bindingComponent,root,7,sIncludes,sViewsWithIds);
		this.civAssistPortrait=(CircleImageView)bindings[1];
		this.civAssistPortrait.setTag(null);
		this.rbAssistTeacher=(RadioButton)bindings[6];
		this.rlItem=(LinearLayout)bindings[0];
		this.rlItem.setTag(null);
		this.tvLeft=(TextView)bindings[5];
		this.tvLeft.setTag(null);
		this.tvName=(TextView)bindings[2];
		this.tvName.setTag(null);
		this.tvSchool=(TextView)bindings[3];
		this.tvSchool.setTag(null);
		this.tvScore=(TextView)bindings[4];
		this.tvScore.setTag(null);
		setRootTag(root);
		// Schedules the first bind, so the views are filled on a later pass even if no bean is
		// ever set.
		invalidateAll();
	}
	protected void executeBindings(){
		long dirtyFlags;
		// Copying and zeroing under the lock means a setBean from another thread raises its bit
		// either before the copy or after the reset, so it is never lost in between.
		synchronized (this){
			dirtyFlags=this.mDirtyFlags;
			this.mDirtyFlags=0;
		}
		TeacherBean teacherBean=this.mBean;
		String teacher=null;
		String school=null;
		String head=null;
		String resourcesGetStringTeacher_pointScore=null;
		String resourcesGetStringNum_leftLeft=null;
		// Mask 3 covers both bits. After invalidateAll alone the flags are 2, after setBean alone
		// 1, and after both 3; since 2&3, 1&3 and 3&3 are all nonzero, the bean is read again in
		// each case.
		if((dirtyFlags&3L)!=0){
			String score=null;
			int left=0;
			// With a null bean every string stays null and left stays 0, so the count text becomes
			// the num_left resource followed by 0.
			if(teacherBean!=null){
				teacher=teacherBean.getTeacher();
				score=teacherBean.getScore();
				left=teacherBean.getLeft();
				school=teacherBean.getSchool();
				head=teacherBean.getHead();
			}
			// The label comes from the target view's resources and the raw value is appended by
			// plain string concatenation; no formatting is applied.
			resourcesGetStringTeacher_pointScore=this.tvScore.getResources().getString(R.string.teacher_point)+score;
			resourcesGetStringNum_leftLeft=this.tvLeft.getResources().getString(R.string.num_left)+left;
		}
		if((dirtyFlags&3L)!=0){
			// The head URL is passed on as is, even when null; what happens with a null URL
			// depends on ImageBindingUtils.
			ImageBindingUtils.loadImage(this.civAssistPortrait,head);
			TextViewBindingAdapter.setText(this.tvLeft,resourcesGetStringNum_leftLeft);
			TextViewBindingAdapter.setText(this.tvName,teacher);
			TextViewBindingAdapter.setText(this.tvSchool,school);
			TextViewBindingAdapter.setText(this.tvScore,resourcesGetStringTeacher_pointScore);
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
	 * Id 5 is the only variable this layout accepts, and any other id returns false so the caller
	 * can tell it was not consumed. A value for id 5 that is not a TeacherBean fails the cast.
	 */
	public boolean setVariable(int variableId,Object variable){
		switch (variableId){
			case 5:
				setBean((TeacherBean)variable);
				return true;
			default:
				return false;
		}
	}
	public void setBean(TeacherBean Bean){
		this.mBean=Bean;
		synchronized (this){
			this.mDirtyFlags|=1;
		}
		// Notifying id 5 lets observers of this binding learn of the bean swap before the views
		// update on the rebind.
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	public TeacherBean getBean(){
		return this.mBean;
	}
	protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}
	public static ItemSelectAssistTeacherBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSelectAssistTeacherBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot,android.databinding.DataBindingComponent bindingComponent){
		return (ItemSelectAssistTeacherBinding)DataBindingUtil.inflate(inflater,com.elbevio.jazhanghui.activity.R.layout.item_select_assist_teacher,root,attachToRoot,bindingComponent);
	}
	public static ItemSelectAssistTeacherBinding inflate(LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSelectAssistTeacherBinding inflate(LayoutInflater inflater,android.databinding.DataBindingComponent bindingComponent){
		return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.item_select_assist_teacher,null,false),bindingComponent);
	}
	public static ItemSelectAssistTeacherBinding bind(View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	public static ItemSelectAssistTeacherBinding bind(View view,android.databinding.DataBindingComponent bindingComponent){
		// A view whose tag is null or belongs to another layout fails this equals check and ends
		// in a RuntimeException, so no half-wired binding is built.
		if("layout/item_select_assist_teacher_0".equals(view.getTag())){
			return new ItemSelectAssistTeacherBinding(bindingComponent,view);
		}
		throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
	}
	static{
		sViewsWithIds.put(R.id.rb_assist_teacher,6);
	}
}
