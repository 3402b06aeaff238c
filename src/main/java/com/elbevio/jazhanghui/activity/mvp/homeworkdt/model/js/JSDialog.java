/*
 * Parcelable dialog description with title, content, a button list and the inherited nativepath,
 * plus a nested Parcelable button type holding text and type. The Parcel constructor must read the
 * fields in the same order writeToParcel writes them, or values land in the wrong fields.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The parcel carries title, content, buttons and nativepath, in that order.
 */
public class JSDialog extends JSData implements Parcelable {

    public String title;
    public String content;
    public List<JSButton> button;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        // writeList stores the size and then each button as a value, which works because JSButton
        // is Parcelable.
        dest.writeList(this.button);
        dest.writeString(this.nativepath);
    }

    public JSDialog() {
    }

    protected JSDialog(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        // A fresh list is assigned before readList fills it, so after unparcelling the button
        // field is never null.
        this.button = new ArrayList<JSButton>();
        // JSButton's class loader lets the parcel find that class when it rebuilds each element.
        in.readList(this.button, JSButton.class.getClassLoader());
        this.nativepath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator the framework uses to rebuild a JSDialog from a parcel or to allocate a typed
     * array.
     */
    public static final Parcelable.Creator<JSDialog> CREATOR = new Parcelable.Creator<JSDialog>() {
        @Override
        public JSDialog createFromParcel(Parcel source) {
            return new JSDialog(source);
        }

        @Override
        public JSDialog[] newArray(int size) {
            return new JSDialog[size];
        }
    };

    public static class JSButton implements Parcelable {
        public String text;
        public String type;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.text);
            dest.writeString(this.type);
        }

        public JSButton() {
        }

        /**
         * Reads text then type, matching the write order in writeToParcel.
         */
        protected JSButton(Parcel in) {
            this.text = in.readString();
            this.type = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<JSButton> CREATOR = new Parcelable.Creator<JSButton>() {
            @Override
            public JSButton createFromParcel(Parcel source) {
                return new JSButton(source);
            }

            @Override
            public JSButton[] newArray(int size) {
                return new JSButton[size];
            }
        };
    }
}
