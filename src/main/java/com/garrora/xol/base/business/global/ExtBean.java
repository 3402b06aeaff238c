/*
 * Holds one PPT object; getPpt and setPpt read and write the field named file.
 */
package com.garrora.xol.base.business.global;

public class ExtBean {

    private PPT file;

    public PPT getPpt() {
        return file;
    }

    public void setPpt(PPT file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "ExtBean{" +
                "file=" + file +
                '}';
    }
}
