package com.garrora.xes.xesapm.asm.model;

/**
 * One activity or fragment page as ApmMethod records it: its steps and the derived times.
 */
public class PageBean {
    public String pageClassName;
    /** "ACTIVITY" or "FRAGMENT" */
    public String pageType;
    public long time;
    public int hashCode;
    /** Start time of the activity page a fragment belongs to. */
    public long pageIndex;
    public String activityPageName;
    public PageChildBean onAttach;
    public PageChildBean onCreate;
    public PageChildBean onCreateView;
    public PageChildBean onStart;
    public PageChildBean onResume;
    public PageChildBean onWindowFocus;
    /** onCreate to window focus, ms */
    public long focusTime;
    /** onCreate to onResume, ms */
    public long resumeTime;
}
