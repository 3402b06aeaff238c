/*
 * Draws a random head view and removes it from the given list, so repeated calls pick without
 * replacement and return null once the list is empty. The list must support remove.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.logic;

import com.garrora.xol.newclass.business.classroom.submodules.classassembly.view.AssemblyXHeadView;

import java.util.List;
import java.util.Random;

public class XAssemblyRandomViewLogic {

    public static AssemblyXHeadView getRandomAssembleView(List<AssemblyXHeadView> viewList) {
        Random random = new Random();
        int size = viewList.size();
        if (size < 1) {
            return null;
        }
        // nextInt(size) yields 0 to size-1, so the index is always valid.
        return viewList.remove(random.nextInt(size));
    }
}
