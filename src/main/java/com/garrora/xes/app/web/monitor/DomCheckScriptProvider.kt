/*
 * Supplies a JavaScript snippet, meant to run inside a loaded page, that judges whether the page
 * is blank by walking the DOM from document.body, then from the fullscreen element if the body
 * walk finds nothing. The snippet evaluates to true when it finds a visible element with real
 * content. It gives false when it finds none or there is no body, and a string starting with
 * 'exception:' when the walk throws, so callers must handle three result shapes. The script text
 * is constant, and no state is kept between calls.
 */
package com.garrora.xes.app.web.monitor

object DomCheckScriptProvider {
    // 生成 DOM 树检测 JS：核心逻辑是递归遍历 DOM 树，检查是否有可见元素，判断页面是否空白
    fun getDomCheckScript(): String {
        // Depth is counted from each starting element, so anything more than 50 levels below body
        // counts as empty. A zero-size or hidden element still has its children checked: a hidden
        // div wrapping a visible, sized span with its own text returns true, while an element with
        // only a background colour returns false.
        return """
(function() {
    // 渲染内容型标签：这类元素可见即有内容，无需检查 textContent/background
    var CONTENT_TAGS = {CANVAS:1, IMG:1, VIDEO:1, IFRAME:1, EMBED:1, OBJECT:1};
    // 非渲染标签：跳过，其 textContent 包含源码，会污染文本检测
    var NON_RENDER_TAGS = {SCRIPT:1, STYLE:1, NOSCRIPT:1, TEMPLATE:1};

    // 仅收集当前元素的直接文本节点（不包含子元素文本），避免 script/noscript 内容污染
    function getDirectText(el) {
        var text = '';
        for (var i = 0; i < el.childNodes.length; i++) {
            var node = el.childNodes[i];
            if (node.nodeType === 3) text += node.nodeValue;
        }
        return text.trim();
    }

    function hasVisibleContent(el, depth) {
        if (!el || el.nodeType !== 1) return false;
        if (depth > 50) return false; // 限制递归深度，防止超大 DOM 卡顿
        var tag = el.tagName.toUpperCase();
        if (NON_RENDER_TAGS[tag]) return false; // 非渲染标签直接跳过
        var style = window.getComputedStyle(el);
        // display:none 整棵子树均不渲染，可直接跳过
        if (style.display === 'none') return false;
        // visibility/opacity 只影响自身，子元素可能覆盖，不能 early return
        var selfVisible = style.visibility !== 'hidden' && parseFloat(style.opacity) > 0.01;
        if (selfVisible) {
            var rect = el.getBoundingClientRect();
            var hasDimension = rect.width > 0 && rect.height > 0;
            if (hasDimension) {
                // 渲染内容型元素：可见即有内容
                if (CONTENT_TAGS[tag]) return true;
                // SVG（命名空间元素 tagName 为小写 'svg'）
                if (tag === 'SVG' || el.tagName === 'svg') return true;
                // 直接文本节点（不用 textContent，避免 script 内容污染）
                if (getDirectText(el).length > 0) return true;
                // CSS 背景图（background-image 是实际图片内容；background-color 是样式，不算内容）
                if (style.backgroundImage !== 'none') return true;
            }
        }
        // 递归子元素（visibility 可被子元素覆盖，即使父元素 hidden 也需递归）
        for (var i = 0; i < el.children.length; i++) {
            if (hasVisibleContent(el.children[i], depth + 1)) return true;
        }
        return false;
    }

    try {
        var body = document.body;
        if (!body) return false;

        if (hasVisibleContent(body, 0)) return true;

        // 全屏元素兜底（部分播放器脱离 body 挂载）
        var fullscreenEl = document.fullscreenElement || document.webkitFullscreenElement;
        if (fullscreenEl && hasVisibleContent(fullscreenEl, 0)) return true;

        return false;
    } catch (e) {
        return 'exception:' + e.message;
    }
})();
        """.trimIndent()
    }
}
