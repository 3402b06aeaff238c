package com.garrora.xes.app.web.model

class MatchRuleModelItem(
    val hostNames: List<String>?,
    val isAddNewDir:Boolean?,
    val isAddRootDir: Boolean? = false,
    val resourceName: String?,
    val resourceType: String?,
    val resourceId: String?,
    val md5: String?,
    var isNeedIntercept: Boolean? = true,
    var isNeedCheckMd5:Boolean? = true,
    var schoolUrl: String?
): Comparable<MatchRuleModelItem?> {
    var localFolders: List<String>? = null
    var loadSchoolFailedUrl:String? = null
    var loadSchoolFailedResponse:String? = null
    var priority: Long = 0
    var localMd5: String = ""
    /**
     * Higher priority sorts first and null compares as equal. At equal priority, unequal items
     * are ordered by the fields equals compares, so sorted sets keep both (two alike in all of
     * them but with null hostNames compare as 0).
     */
    override fun compareTo(other: MatchRuleModelItem?): Int {
        if(other==null){
            return 0
        }
        return if(this.priority>other.priority) -1 else if(this.priority < other.priority) 1 else if(!this.equals(other)) compareValuesBy(this, other, { it.resourceId }, { it.md5 }, { it.resourceName }, { it.resourceType }, { it.hostNames?.toString() }) else 0
    }

    fun setLoadSchoolFailureResult(url:String, failedMessage: String) {
        this.loadSchoolFailedUrl = url
        this.loadSchoolFailedResponse = failedMessage
    }

    /**
     * Items with null hostNames never equal anything, not even themselves. priority, localMd5,
     * localFolders and the flags are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if(other!=null && other is MatchRuleModelItem){
            return    (this.resourceId == other.resourceId && this.md5 == other.md5 && this.resourceName == other.resourceName
                    && this.resourceType == other.resourceType && (this.hostNames != null && this.hostNames == other.hostNames))
        }
        return false
    }

    override fun toString(): String {
        return "resourceName=$resourceName, resourceType=$resourceType, resourceId=$resourceId, hostNames=$hostNames, isAddNewDir=$isAddNewDir, md5=$md5, isNeedIntercept=$isNeedIntercept, isNeedCheckMd5=$isNeedCheckMd5"
    }

}
