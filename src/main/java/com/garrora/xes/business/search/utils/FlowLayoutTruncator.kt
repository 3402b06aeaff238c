/*
 * Picks which suggestion tags a wrapping row of width rvWidth shows, by laying out measured text
 * widths line by line. A first pass counts lines; if there are two or fewer, every tag is returned
 * with no extra entry. Otherwise the collapsed case keeps tags until the second line can no longer
 * also hold the expand entry. The expanded case keeps all tags and may insert an itemType 999
 * filler whose sugName is a pixel width. Both end with an itemType 1 entry.
 */
package com.garrora.xes.business.search.utils

import android.graphics.Paint
import com.garrora.xes.business.search.entity.SearchSuggestListModel

/**
 * 流式布局截断工具类
 * 核心功能：通过模拟布局排版，计算出在固定高度（2行）内应当展示的标签数量
 */
object FlowLayoutTruncator {

    /**
     * 获取默认展示的标签数据列表
     *
     * @param allData 全量数据
     * @param isExpanded 是否已展开
     * @param rvWidth 列表的实际宽度（px）
     * @param paint   用于测量的文字画笔
     * @param itemExtraWidth 文字左右的内边距总和 (即 paddingStart + paddingEnd)
     * @param spaceWidth Item之间的横向间距 (px)
     * @param expandItemWidth "展开/收起"视图的预估宽度
     */
    fun getDisplayList(
        allData: List<SearchSuggestListModel>,
        isExpanded:Boolean,
        rvWidth: Int,
        paint: Paint,
        itemExtraWidth: Int,
        spaceWidth: Int,
        expandItemWidth: Int
    ): List<SearchSuggestListModel> {

        // 如果数据为空或宽度无效，直接返回空列表
        if (allData.isEmpty() || rvWidth <= 0) return emptyList()

        // Zero means the line is empty, so the first tag on a line gets no leading spaceWidth.
        var lineCount = 1
        var currentLineWidth = 0f

        allData.forEach { item ->
            val finalItemWidth = paint.measureText(item.sugName ?: "") + itemExtraWidth

            val nextWidth = if (currentLineWidth == 0f) {
                finalItemWidth
            } else {
                currentLineWidth + spaceWidth + finalItemWidth
            }

            // A tag wider than rvWidth adds a line even when it is first, so one such tag alone
            // counts as two lines.
            if (nextWidth > rvWidth) {
                lineCount++
                currentLineWidth = finalItemWidth
            } else {
                currentLineWidth = nextWidth
            }
        }

        val displayList = mutableListOf<SearchSuggestListModel>()

        if (lineCount <= 2) {
            displayList.addAll(allData)
            return displayList
        }

        // --- 超过2行
        if (isExpanded) {
            // 【已展开】：需要在最后一条数据后面，把“收起”按钮的位置给它留出来

            var expandedLineWidth = 0f // 用于追踪当前行宽度

            for (i in allData.indices) {
                val item = allData[i]
                val finalItemWidth = paint.measureText(item.sugName ?: "") + itemExtraWidth

                // ==========================================
                // 核心逻辑：最后一项空间预判
                // ==========================================
                if (i == allData.size - 1) {

                    // 1. 获取最后一个标签排在当前行时的行宽
                    val collapseLineWidth = if (expandedLineWidth == 0f) finalItemWidth else (expandedLineWidth + spaceWidth + finalItemWidth)
                    val gap = spaceWidth.toFloat()
                    val expandButtonWidth = expandItemWidth.toFloat()

                    // Filler case: the last tag fits on its line but leaves no room for the
                    // button, while tag plus button fit on a fresh line. Example: rvWidth 300, gap
                    // 10, button 60, line at 150, tag 100: 260 fits, 330 does not, 170 does.
                    if (collapseLineWidth <= rvWidth &&
                        (collapseLineWidth + gap + expandButtonWidth) > rvWidth &&
                        (finalItemWidth + gap + expandButtonWidth) <= rvWidth) {

                        // Here 300 - 150 - 10 gives 140, stored as the filler's sugName; the width
                        // is then reset so the last tag starts a new line.
                        val remainingSpace = rvWidth - expandedLineWidth - gap

                        if (remainingSpace > 0) {
                            val fillModel = SearchSuggestListModel("")
                            fillModel.itemType = 999
                            fillModel.sugName = remainingSpace.toInt().toString()
                            displayList.add(fillModel)

                            expandedLineWidth = 0f
                        }
                    }
                }

                // --- 正常的文字布局排版逻辑 ---
                expandedLineWidth = if (expandedLineWidth == 0f) {
                    finalItemWidth
                } else {
                    val nextWidth = expandedLineWidth + spaceWidth + finalItemWidth
                    if (nextWidth > rvWidth) finalItemWidth else nextWidth
                }

                displayList.add(item)
            }

            val closeModel = SearchSuggestListModel("")
            closeModel.itemType = 1
            displayList.add(closeModel)
            return displayList
        } else {
            // 【未展开】：需要在倒数第二行（第2行）的末尾，把“展开”按钮强制挤进去！

            var currentLine = 1
            var lineWidth = 0f

            for (i in allData.indices) {
                val item = allData[i]
                val finalItemWidth = paint.measureText(item.sugName ?: "") + itemExtraWidth
                val nextWidth = if (lineWidth == 0f) finalItemWidth else lineWidth + spaceWidth + finalItemWidth

                if (nextWidth > rvWidth) {
                    currentLine++
                    lineWidth = finalItemWidth
                } else {
                    lineWidth = nextWidth
                }

                // 当我们排版到第2行时：
                if (currentLine > 2) {
                    // 已经挤出了第2行，直接跳出循环！
                    break
                } else if (currentLine == 2) {
                    // 查看当前这个标签排上去后，还能不能把“展开按钮”塞下？
                    if (lineWidth + spaceWidth + expandItemWidth <= rvWidth) {
                        // 塞得下！让它展示出来，并加进 displayList
                        displayList.add(item)
                    } else {
                        // 塞不下了，立刻 break 截断，直接添加按钮
                        break
                    }
                } else {
                    // 还在第1行，照单全收
                    displayList.add(item)
                }
            }

            // Appended after the kept tags. Only itemType marks it, and the expanded branch uses
            // the same type 1.
            val openModel = SearchSuggestListModel("")
            openModel.itemType = 1
            displayList.add(openModel)
            return displayList
        }
    }
}
