package com.garrora.xol.newclass.newclassroom.groupassemble

/**
 * Body of a "groupAssemble" / "groupRecognize" class message: the group's state and the students
 * it shows (status and groupId are read from the raw body by the holder).
 */
class GroupAssemblePomeloModel {
    var status: Int = 0
    var groupId: String? = null
    var stuList: List<StuListDTO>? = null

    class StuListDTO {
        var stuId: String? = null
        var stuName: String? = null
    }
}
