package com.garrora.xol.base.business.classdispatch.manager;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.SpUtil;

/**
 * The pages manager to dispatch.
 */
public class DispatchManager {
    private static final int INIT_PAGE = 1;

    private static DispatchManager INSTANCE = new DispatchManager();
    private Page mPage;

    private DispatchManager() {
        mPage = Page.SIGN;
    }

    public static DispatchManager getInstance() {
        return INSTANCE;
    }

    /**
     * Restores the saved page by its pageIndex. With nothing saved, the default 1 selects SIGN. An
     * index that matches no page leaves mPage unchanged.
     */
    protected void recoverPage() {
        int index = SpUtil.getInstance(OnlineApplication.APPLICATION).getIntValue(
                sPageKey, INIT_PAGE);
        for (Page page : Page.values()) {
            if (page.pageIndex == index) {
                mPage = page;
            }
        }
    }

    public void setPage(Page page) {
        // Once CLASS_END is reached the page is final: every later call only deletes the saved
        // key.
        if (mPage == Page.CLASS_END) {
            SpUtil.getInstance(OnlineApplication.APPLICATION).delete(sPageKey);
            return;
        }
        if (mPage == Page.SIGN && page == Page.PICK_IMAGE) {
            /*
             * In the sign page, user can pick an image.
             * After the picture is selected successfully,also in the sign page,
             * but its pageIndex is different.
             * Don't save the PICK_IMAGE page.
             */
            return;
        }
        mPage = page;
        // Saved by pageIndex so that recoverPage can map it back to a page.
        SpUtil.getInstance(OnlineApplication.APPLICATION).put(sPageKey, page.pageIndex);
    }

    public Page getPage() {
        return mPage;
    }

    public enum Page {

        /**
         * Pick image page,based on the sign page.
         */
        PICK_IMAGE(0),
        /**
         * Sign page.
         */
        SIGN(1),
        /**
         * The page before live play.
         */
        CLASS_BEFORE_LIVE(2),
        /**
         * The page before test.
         */
        CLASS_BEFORE_TEST(3),
        MASS(4),
        /**
         * Class in.
         */
        CLASS_IN(5),
        /**
         * Settlement.
         */
        SETTLEMENT(6),
        /**
         * Class assessment.
         */
        CLASS_ASSESSMENT(7),
        /**
         * The page after live play.
         */
        CLASS_AFTER_LIVE(8),
        /**
         * The class is over,the game over.
         */
        CLASS_END(9);

        /**
         * This number is the value that gets saved. Renumbering a page breaks restoring values
         * saved earlier.
         */
        private int pageIndex;

        Page(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }

    /**
     * One fixed key, shared by every user and live.
     */
    private static String sPageKey = "online_userId_liveId";
}
