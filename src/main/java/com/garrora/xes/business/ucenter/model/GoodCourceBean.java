/*
 * Display data for one course card: price, title, subject, grade, term and level names, plus flags
 * for the class type, whether to show the subject and whether a price suffix is needed. needLevel
 * decides from termShortId whether level information is needed.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class GoodCourceBean implements Serializable{
    public String price;
    public String title;
    public String classdegree;
    public String curriculumInfo;
    public String subjectId;
    public String subjectName;
    public String gradeId;
    public String gradeName;
    public String tagId;
    public String tagName;
    public String termId;                 //季节ID
    public String termName;               //季节名字
    public String classlevelName;         //班型名字
    public String termShortId;
    /**
     * 班型
     */
    public int classType = 0;
    /**
     * 是否显示科目
     */
    public boolean showSubject = false;
    // 是否需要价格后缀
    public boolean needPriceSuffix;

    /**
     * Returns false when termShortId is "1", "2", "3" or "4", and true for any other value. For
     * example, "3" gives false and "5" gives true. termShortId must not be null, because a switch
     * on a null String throws NullPointerException.
     */
    public boolean needLevel(){
        boolean need = true;
        switch (termShortId){
            case "1":
            case "2":
            case "3":
            case "4":
                need = false;
        }
        return need;
    }
}
