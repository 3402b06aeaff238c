/*
 * Observable data-binding model for a dialog: its title, message, accept and refuse labels,
 * whether the refuse control shows, and a progress value. Each setter stores its value and then
 * calls notifyPropertyChanged with the matching generated BR id, so bound views re-read the
 * @Bindable getter. Assigning a field without its setter skips that refresh.
 */
package com.garrora.app.seaside.widget.bean;

import android.databinding.Bindable;

import com.garrora.app.seaside.BR;

public class DialogBean extends android.databinding.BaseObservable {

    private CharSequence title;

    private CharSequence message;

    private CharSequence accept;

    private CharSequence refuse;

    /**
     * Starts true, so a bound refuse control shows unless setShowRefuse(false) is called.
     */
    private boolean showRefuse = true;

    /**
     * No range is enforced; any int given to setProgress is stored and published as is.
     */
    private int progress = 0;

    public DialogBean() {
    }

    /**
     * Fields are assigned without notifying, which is fine because nothing can be observing an
     * object still under construction.
     */
    public DialogBean(CharSequence title, CharSequence message, CharSequence accept, CharSequence refuse) {
        this.title = title;
        this.message = message;
        this.accept = accept;
        this.refuse = refuse;
    }

    @Bindable
    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        // BR ids are generated from the @Bindable getters, so renaming a getter changes the id
        // this setter must use.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public CharSequence getMessage() {
        return message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    @Bindable
    public CharSequence getAccept() {
        return accept;
    }

    public void setAccept(CharSequence accept) {
        this.accept = accept;
        notifyPropertyChanged(BR.accept);
    }

    @Bindable
    public CharSequence getRefuse() {
        return refuse;
    }

    public void setRefuse(CharSequence refuse) {
        this.refuse = refuse;
        notifyPropertyChanged(BR.refuse);
    }

    @Bindable
    public boolean isShowRefuse() {
        return showRefuse;
    }

    public void setShowRefuse(boolean showRefuse) {
        this.showRefuse = showRefuse;
        notifyPropertyChanged(BR.showRefuse);
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }
}
