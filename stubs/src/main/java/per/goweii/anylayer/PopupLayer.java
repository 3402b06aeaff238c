// Stand-in for AnyLayer (per.goweii.anylayer), which no registry serves: a popup layer places its
// content next to an anchor view (above, below, to a side, aligned or centred), shifted by
// offsets, optionally kept inside the parent by flipping on its direction's axis and clamping.
// Touches outside the content reach the views below unless the layer intercepts them, in which
// case an outside tap closes it.
package per.goweii.anylayer;

import android.view.View;
import android.view.ViewGroup;

public class PopupLayer extends DialogLayer {

    private final View mAnchor;
    private Align.Direction mDirection = Align.Direction.VERTICAL;
    private Align.Horizontal mHorizontal = Align.Horizontal.CENTER;
    private Align.Vertical mVertical = Align.Vertical.BELOW;
    private int mOffsetX;
    private int mOffsetY;
    private boolean mInside = true;
    private boolean mOutsideIntercept = true;
    private final View.OnLayoutChangeListener mRelayout =
            (v, l, t, r, b, ol, ot, or, ob) -> place();

    public PopupLayer(View anchor) {
        super((ViewGroup) DialogLayer.activityOf(anchor.getContext()).getWindow().getDecorView()
                .findViewById(android.R.id.content));
        mAnchor = anchor;
    }

    @Override
    public PopupLayer contentView(View contentView) {
        super.contentView(contentView);
        return this;
    }

    public PopupLayer outsideInterceptTouchEvent(boolean intercept) {
        mOutsideIntercept = intercept;
        return this;
    }

    public PopupLayer direction(Align.Direction direction) {
        mDirection = direction;
        return this;
    }

    public PopupLayer horizontal(Align.Horizontal horizontal) {
        mHorizontal = horizontal;
        return this;
    }

    public PopupLayer vertical(Align.Vertical vertical) {
        mVertical = vertical;
        return this;
    }

    public PopupLayer offsetXpx(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public PopupLayer offsetYpY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    public PopupLayer inside(boolean inside) {
        mInside = inside;
        return this;
    }

    @Override
    protected void onAttached() {
        mContainer.setClickable(mOutsideIntercept);
        mContainer.setBackground(null);
        mContainer.addOnLayoutChangeListener(mRelayout);
        place();
    }

    private void place() {
        if (mContentView == null) {
            return;
        }
        int[] parentPos = new int[2];
        int[] anchorPos = new int[2];
        mParent.getLocationInWindow(parentPos);
        mAnchor.getLocationInWindow(anchorPos);
        int ax = anchorPos[0] - parentPos[0];
        int ay = anchorPos[1] - parentPos[1];
        int aw = mAnchor.getWidth();
        int ah = mAnchor.getHeight();
        int cw = mContentView.getWidth();
        int ch = mContentView.getHeight();
        int pw = mParent.getWidth();
        int ph = mParent.getHeight();

        Align.Horizontal h = mHorizontal;
        Align.Vertical v = mVertical;
        int x = x(h, ax, aw, cw) + mOffsetX;
        int y = y(v, ay, ah, ch) + mOffsetY;
        if (mInside && mDirection == Align.Direction.HORIZONTAL && (x < 0 || x + cw > pw)) {
            if (h == Align.Horizontal.TO_LEFT) {
                x = x(Align.Horizontal.TO_RIGHT, ax, aw, cw) - mOffsetX;
            } else if (h == Align.Horizontal.TO_RIGHT) {
                x = x(Align.Horizontal.TO_LEFT, ax, aw, cw) - mOffsetX;
            }
        }
        if (mInside && mDirection == Align.Direction.VERTICAL && (y < 0 || y + ch > ph)) {
            if (v == Align.Vertical.ABOVE) {
                y = y(Align.Vertical.BELOW, ay, ah, ch) - mOffsetY;
            } else if (v == Align.Vertical.BELOW) {
                y = y(Align.Vertical.ABOVE, ay, ah, ch) - mOffsetY;
            }
        }
        if (mInside) {
            x = Math.max(0, Math.min(x, pw - cw));
            y = Math.max(0, Math.min(y, ph - ch));
        }
        mContentView.setX(x);
        mContentView.setY(y);
    }

    private static int x(Align.Horizontal h, int ax, int aw, int cw) {
        switch (h) {
            case TO_LEFT:
                return ax - cw;
            case TO_RIGHT:
                return ax + aw;
            case ALIGN_LEFT:
                return ax;
            case ALIGN_RIGHT:
                return ax + aw - cw;
            default:
                return ax + (aw - cw) / 2;
        }
    }

    private static int y(Align.Vertical v, int ay, int ah, int ch) {
        switch (v) {
            case ABOVE:
                return ay - ch;
            case BELOW:
                return ay + ah;
            case ALIGN_TOP:
                return ay;
            case ALIGN_BOTTOM:
                return ay + ah - ch;
            default:
                return ay + (ah - ch) / 2;
        }
    }
}
