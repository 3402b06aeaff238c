/*
 * Mutable holder of curriculumNo, checkSection and isNeedUpdate; the no-argument constructor keeps
 * the defaults 0, 1 and false.
 */
package com.elbevio.quadelix.classlearn.bean

class UpdateLessonModel {
    var curriculumNo: Int = 0
    var checkSection: Int = 1
    var isNeedUpdate: Boolean = false
    constructor()
    constructor(curriculumNo:Int,checkSection:Int,isNeedUpdate:Boolean){
        this.curriculumNo = curriculumNo
        this.checkSection = checkSection
        this.isNeedUpdate = isNeedUpdate
    }
}
