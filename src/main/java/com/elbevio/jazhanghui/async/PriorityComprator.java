package com.elbevio.jazhanghui.async;

import java.util.Comparator;

/**
 * short: Bitmap PriorityComprator<br>
 * details: Bitmap PriorityComprator<br>
 */
public class PriorityComprator implements Comparator<Runnable> {

    /**
     * the Priority of the task greater, the run priority greater
     * 
     * @param r0
     * @param r1
     */
    @Override
    public int compare(Runnable r0, Runnable r1) {
        // Pairs that are not both PriorityFutureTask keep 0 and compare as equal.
        int result = 0;
        // A null task orders below any non-null one; two nulls are equal.
        if (r0 == null && r1 == null) {
        	//两个任务都是空，不对轻重缓急
            result = 0;
        } else if (r0 == null) {
            //r0优先级小，r1优先级大
            result = -1;
        } else if (r1 == null) {
            //r0优先级大，r1优先级小
            result = 1;
        } else if (r0 instanceof PriorityFutureTask && r1 instanceof PriorityFutureTask) {
            PriorityFutureTask<?> pft0 = (PriorityFutureTask<?>) r0;
            PriorityFutureTask<?> pft1 = (PriorityFutureTask<?>) r1;
            /**priority越大，任务优先级越大*/
            if (pft0.priority > pft1.priority) {
                // A higher priority value compares as greater.
                result = 1;
            } else if (pft0.priority < pft1.priority) {
                result = -1;
            } else {
                result = 0;
            }
        }
        return result;
    }
}
