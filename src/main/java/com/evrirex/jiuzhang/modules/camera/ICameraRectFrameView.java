/*
 * A package-private contract for a view that is given a screen orientation as an int.
 */
package com.evrirex.jiuzhang.modules.camera;

interface ICameraRectFrameView {
    void setOrientation(int argOrientation);
}
