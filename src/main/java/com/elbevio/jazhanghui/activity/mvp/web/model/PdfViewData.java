/*
 * Holds lecture and resource ids and types as strings, plus three display flags that default to
 * false.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

public class PdfViewData {

    public String lecture_id;
    public String resource_id;
    public String lecture_type;
    public String resource_type;

    public boolean isShowPrintBtn;
    public boolean isLecturePdfPreview;
    public boolean isBackTop;
}
