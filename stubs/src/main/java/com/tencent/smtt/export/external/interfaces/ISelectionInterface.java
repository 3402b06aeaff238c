// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
// The text-selection listener of the X5 kernel; the system kernel never calls it.
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Rect;

public interface ISelectionInterface {

    void hideSelectionView();

    void onSelectionBegin(Rect start, Rect end, int x, int y, short type);

    void onSelectionChange(Rect start, Rect end, int x, int y, short type);

    void onSelectionDone(Rect rect, boolean done);

    void onSelectCancel();

    void updateHelperWidget(Rect start, Rect end);

    String getText();

    void setText(String text, boolean replace);

    void onRetrieveFingerSearchContextResponse(String prefix, String selected, int offset);

    void onSelectionBeginFailed(int x, int y);
}
