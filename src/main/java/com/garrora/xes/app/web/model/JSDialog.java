/*
 * Dialog model made of a title, content text, a list of buttons and the inherited nativepath,
 * passed between components as a Parcelable. writeToParcel and the Parcel constructor mirror each
 * other field by field. Each class's CREATOR calls that constructor.
 */
package com.garrora.xes.app.web.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框
 */
public class JSDialog extends JSData implements Parcelable {
    public String title;
    public String content;
    public List<JSButton> button;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order title, content, button, nativepath must match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeList(this.button);
        dest.writeString(this.nativepath);
    }

    public JSDialog() {
    }

    protected JSDialog(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        // The list must exist before readList, which appends into it; a null button list that was
        // written comes back as an empty list.
        button = new ArrayList<>();
        // JSButton's class loader lets the Parcelable entries written by writeList be rebuilt
        // through JSButton.CREATOR.
        in.readList(this.button, JSDialog.JSButton.class.getClassLoader());
        this.nativepath = in.readString();
    }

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

    /**
     * Button entry parceled as two strings, text then type, and read back in the same order.
     */
    public static class JSButton implements Parcelable {
        public String text;
        //"type": "0", // 0 关闭 1  肯定
        public String type;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.text);
            dest.writeString(this.type);
        }

        public JSButton() {
        }

        protected JSButton(Parcel in) {
            this.text = in.readString();
            this.type = in.readString();
        }

        public static final Parcelable.Creator<JSDialog.JSButton> CREATOR = new Parcelable.Creator<JSDialog.JSButton>() {
            @Override
            public JSDialog.JSButton createFromParcel(Parcel source) {
                return new JSDialog.JSButton(source);
            }

            @Override
            public JSDialog.JSButton[] newArray(int size) {
                return new JSDialog.JSButton[size];
            }
        };
    }

}
