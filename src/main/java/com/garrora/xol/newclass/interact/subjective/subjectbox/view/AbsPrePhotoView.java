/*
 * Backs a vertical list of pre-shot photos with a TakePhotoPreAdapter, using a layout that each
 * subclass supplies through getLayout. The adapter also drives an ItemTouchHelper, so drag and
 * swipe gestures change the same list that is displayed. Each IPrePhotoControl method casts the
 * RecyclerView's adapter back to TakePhotoPreAdapter and hands the call to it, so the adapter
 * alone holds the PrePicItem list. The supplied layout must contain the view with id
 * online_subject_pre_photo_rv.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.subjective.model.PrePicItem;
import com.garrora.xol.newclass.interact.subjective.subjectbox.IPrePhotoControl;
import com.garrora.xol.newclass.interact.subjective.subjectbox.SimpleItemTouchHelperCallback;
import com.garrora.xol.newclass.interact.subjective.subjectbox.adapter.TakePhotoPreAdapter;

import java.util.List;

public abstract class AbsPrePhotoView extends ConstraintLayout implements IPrePhotoControl {

    protected View mRootView;
    protected RecyclerView mRecyclerView;

    public AbsPrePhotoView(Context context) {
        super(context);
        init();
    }

    public AbsPrePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsPrePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so getLayout is called before any subclass field is initialized
     * and must return a value that does not depend on subclass instance state.
     */
    private void init(){
        // Because the layout is attached to this view, inflate returns this view itself rather
        // than the layout's own root.
        mRootView = LayoutInflater.from(getContext()).inflate(getLayout(),this,true);
        // Returns null if the layout lacks this id, and the setLayoutManager call below then
        // throws.
        mRecyclerView = findViewById(R.id.online_subject_pre_photo_rv);
        TakePhotoPreAdapter adapter = new TakePhotoPreAdapter();
        mRecyclerView.setLayoutManager(new TryExceptionLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        // The callback gets the same adapter instance that the list shows, so touch gestures act
        // on the displayed items.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecyclerView);
    }

    public abstract int getLayout();

    @Override
    public void setTakePhotoPreControl(TakePhotoPreAdapter.ITakePhotoPreControl control) {
        ((TakePhotoPreAdapter) mRecyclerView.getAdapter()).setTakePhotoPreControl(control);
    }

    @Override
    public void addPrePic(String path, String imageToken) {
        ((TakePhotoPreAdapter) mRecyclerView.getAdapter()).addData(new PrePicItem(path,imageToken));
    }

    @Override
    public void deletePrePic() {
        ((TakePhotoPreAdapter) mRecyclerView.getAdapter()).delectSelectItem();
    }

    @Override
    public void clearItemSelected() {
        ((TakePhotoPreAdapter) mRecyclerView.getAdapter()).clearItemSelected();
    }

    @Override
    public List<PrePicItem> getPrePicItems() {
        return ((TakePhotoPreAdapter) mRecyclerView.getAdapter()).getPrePicItems();
    }

    @Override
    public String getImageToken() {
        // Returns the token of the last item in the adapter's list. With three items the size is 3
        // and index 2 is read; an empty list gives "".
        List<PrePicItem> prePicItems = getPrePicItems();
        int size = prePicItems.size();
        if(size>0){
            return prePicItems.get(size-1).imageToken;
        }
        return "";
    }

    @Override
    public void deleteAllPrePic() {
        // Unlike the other forwarding methods, this one clears only when the adapter really is a
        // TakePhotoPreAdapter, and does nothing otherwise.
        if(mRecyclerView.getAdapter() instanceof TakePhotoPreAdapter){
            ((TakePhotoPreAdapter) mRecyclerView.getAdapter()).clearAllItem();
        }

    }
}
