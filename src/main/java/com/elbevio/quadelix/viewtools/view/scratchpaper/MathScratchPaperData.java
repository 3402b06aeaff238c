/*
 * Process-wide holder, created on first use, that keeps each question's drawn and undone stroke
 * lists across openings of the scratch paper, keyed by question id. The lists are the same objects
 * the palette edits.
 */
package com.elbevio.quadelix.viewtools.view.scratchpaper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MathScratchPaperData {

    private Map<String, List<MathPaletteView.DrawingInfo>> mDrawingMap = new HashMap<>();
    private Map<String, List<MathPaletteView.DrawingInfo>> mRemovedMap = new HashMap<>();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile MathScratchPaperData instance;

    private MathScratchPaperData() {

    }

    public static MathScratchPaperData getInstance() {
        if (instance == null) {
            synchronized (MathScratchPaperData.class) {
                if (instance == null) {
                    instance = new MathScratchPaperData();
                }
            }
        }
        return instance;
    }

    public Map<String, List<MathPaletteView.DrawingInfo>> getDrawingMap() {
        return mDrawingMap;
    }

    public void setDrawingMap(Map<String, List<MathPaletteView.DrawingInfo>> map) {
        this.mDrawingMap = map;
    }

    public Map<String, List<MathPaletteView.DrawingInfo>> getRemovedMap() {
        return mRemovedMap;
    }

    public void setRemovedMap(Map<String, List<MathPaletteView.DrawingInfo>> mRemovedMap) {
        this.mRemovedMap = mRemovedMap;
    }

    /**
     * Empties only the drawn-stroke map; the removed map keeps its entries.
     */
    public void clearData() {
        mDrawingMap.clear();
    }
}
