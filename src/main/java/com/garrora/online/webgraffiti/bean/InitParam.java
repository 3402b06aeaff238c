/*
 * Groups the canvas, common and access-control parts into one settings object. Each getter returns
 * the stored reference itself and each setter replaces it, so edits made through a returned part
 * change this object.
 */
package com.garrora.online.webgraffiti.bean;

public class InitParam {

    private CanvasInitParam canvas;
    private CommonInitParam common;
    private AccessControlInitParam accessControl;

    public CanvasInitParam getCanvas() {
        return canvas;
    }

    public void setCanvas(CanvasInitParam canvas) {
        this.canvas = canvas;
    }

    public CommonInitParam getCommon() {
        return common;
    }

    public void setCommon(CommonInitParam common) {
        this.common = common;
    }

    public AccessControlInitParam getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(AccessControlInitParam accessControl) {
        this.accessControl = accessControl;
    }
}
