/*
 * Links the selected order classes to scholarship vouchers and keeps those links consistent across
 * all vouchers and with the per-uid cache in ScholarshipSaveDataHelper. Each voucher carries raw
 * springClassGroup and winterClassGroup lists, plus working copies dealSpringClassGroup and
 * dealWinterClassGroup that dealScholarshipResponseData builds. A working entry counts as bound to
 * a voucher when isAdd is true and bindScholarshipId equals that voucher's voucherId. A voucher
 * counts as fully bound when both working groups hold such an entry. Most methods read or move
 * these bindings between vouchers, and several change their arguments in place. The results are
 * turned into price-request fields and id lists.
 */
package com.garrora.xes.business.purchase.mvp.order.helper

import android.text.TextUtils
import com.garrora.xes.business.purchase.mvp.order.model.ClassInfoBean
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult
import com.garrora.xes.business.purchase.mvp.order.model.CurrentAmountRequest
import com.garrora.xes.business.purchase.mvp.order.model.ScholarshipClassRequestBean
import com.garrora.xes.business.purchase.mvp.order.model.ScholarshipClassResponseBean
import com.garrora.xes.business.purchase.mvp.order.model.ScholarshipResponseBean

object ScholarshipHelper {
    /**
     * Rebuilds the working groups of every voucher from the selected classes, restores the
     * selection from the cached data, and then writes the whole list back to the cache with
     * saveDataByUid. A null or empty allList skips all work, including the save. The restore runs
     * before the save, so the cache read here always holds the state from the previous call.
     */
    fun dealScholarshipResponseData(
        selectClassList: MutableList<ClassInfoBean>?,
        allList: MutableList<ScholarshipResponseBean>?
    ) {
        if (!allList.isNullOrEmpty()) {
            allList.forEach {
                if (it != null) {
                    // Resets every voucher to unselected and manual, with fresh empty working
                    // groups. Any selection that survives comes only from the cache or from the
                    // unique rules below.
                    it.isSelect = false
                    it.isManually = true
                    it.dealSpringClassGroup = arrayListOf()
                    it.dealWinterClassGroup = arrayListOf()
                    // For each raw entry, the working entry takes classId, className and tag
                    // fields from the selected class with the same classId. When no selected class
                    // matches, those fields stay null and only selectedStockIds is copied.
                    it.springClassGroup?.forEach { t ->
                        val s = selectClassList?.firstOrNull { c -> c?.classId == t?.classId }
                        it.dealSpringClassGroup?.add(ScholarshipClassResponseBean().apply {
                            this.classId = s?.classId
                            this.selectedStockIds = t?.selectedStockIds?.toMutableList()
                            this.className = s?.className
                            this.tagId = s?.tagId
                            this.tagName = s?.tagName
                        })
                    }
                    it.winterClassGroup?.forEach { t ->
                        val s = selectClassList?.firstOrNull { c -> c?.classId == t?.classId }
                        it.dealWinterClassGroup?.add(ScholarshipClassResponseBean().apply {
                            this.classId = s?.classId
                            this.selectedStockIds = t?.selectedStockIds?.toMutableList()
                            this.className = s?.className
                            this.tagId = s?.tagId
                            this.tagName = s?.tagName
                        })
                    }
                    // The cache is read again for each voucher, so an earlier save inside this
                    // loop would change what later vouchers see. None happens here because the
                    // save comes after the loop.
                    val dataByUid = ScholarshipSaveDataHelper.getDataByUid()
                    if (!dataByUid.isNullOrEmpty()) {
                        val save = dataByUid.firstOrNull { c -> it.voucherId == c.voucherId }
                        // Vouchers that are not in the cache are auto-selected only when unique ==
                        // 1. In that case the first working entry of each group is bound, even if
                        // the group has several entries.
                        if (save == null) {
                            //没有该优惠券，但是唯一并且不适用多个
                            if (it.unique == 1) {
                                it.isSelect = true
                                it.dealSpringClassGroup?.run {
                                    if (this.isNotEmpty()) {
                                        this.firstOrNull()?.isAdd = true
                                        this.firstOrNull()?.bindScholarshipId = it.voucherId
                                    }
                                }
                                it.dealWinterClassGroup?.run {
                                    if (this.isNotEmpty()) {
                                        this.firstOrNull()?.isAdd = true
                                        this.firstOrNull()?.bindScholarshipId = it.voucherId
                                    }
                                }
                            }
                        } else {
                            //选中优惠券
                            if (save.isSelect) {
                                // Restores the cached spring binding only when three things hold:
                                // the cache had a spring class bound to this voucher, that classId
                                // is still in the raw spring group, and the class is still among
                                // the selected classes. The winter check below applies the same
                                // rule, and both must pass.
                                val scholarshipResponseBeanSpringClassBean =
                                    selectClassList?.firstOrNull { c -> c?.classId == it.springClassGroup?.firstOrNull { classInfo -> classInfo?.classId != null && classInfo.classId == save.dealSpringClassGroup?.firstOrNull { i -> i.isAdd && i.bindScholarshipId == it.voucherId }?.classId }?.classId }
                                if (scholarshipResponseBeanSpringClassBean != null) {
                                    val scholarshipResponseBeanWinterClassBean =
                                        selectClassList.firstOrNull { c -> c?.classId == it.winterClassGroup?.firstOrNull { classInfo -> classInfo?.classId != null && classInfo.classId == save.dealWinterClassGroup?.firstOrNull { i -> i.isAdd && i.bindScholarshipId == it.voucherId }?.classId }?.classId }
                                    if (scholarshipResponseBeanWinterClassBean != null) {
                                        //沿用缓存时的手动状态
                                        it.isManually = save.isManually
                                        it.isSelect = true
                                        //如果当前选择的班级保存
                                        val scholarshipClassBean =
                                            it.dealSpringClassGroup?.firstOrNull { clickinfo -> clickinfo.classId == save.dealSpringClassGroup?.firstOrNull { i -> i.isAdd && i.bindScholarshipId == it.voucherId }?.classId }
                                        scholarshipClassBean?.isAdd = true
                                        scholarshipClassBean?.bindScholarshipId = it.voucherId
                                        val scholarshipClassBeanWinter =
                                            it.dealWinterClassGroup?.firstOrNull { clickinfo -> clickinfo.classId == save.dealWinterClassGroup?.firstOrNull { i -> i.isAdd && i.bindScholarshipId == it.voucherId }?.classId }
                                        scholarshipClassBeanWinter?.isAdd = true
                                        scholarshipClassBeanWinter?.bindScholarshipId = it.voucherId
                                    }
                                }
                            }
                            //当前优惠券是唯一的，并且缓存中是手动的
                            if (it.unique == 1 && save.isManually) {
                                //沿用缓存时的手动状态
                                it.isManually = save.isManually
                                it.isSelect = true
                                //如果当前选择的班级保存
                                classNoSelect(it)
                                it.dealSpringClassGroup?.run {
                                    if (this.isNotEmpty()) {
                                        this.firstOrNull()?.isAdd = true
                                        this.firstOrNull()?.bindScholarshipId = it.voucherId
                                    }
                                }
                                it.dealWinterClassGroup?.run {
                                    if (this.isNotEmpty()) {
                                        this.firstOrNull()?.isAdd = true
                                        this.firstOrNull()?.bindScholarshipId = it.voucherId
                                    }
                                }
                            }
                        }
                    } else {
                        //没有该优惠券，但是唯一并且不适用多个
                        if (it.unique == 1) {
                            it.isSelect = true
                            it.dealSpringClassGroup?.run {
                                if (this.isNotEmpty()) {
                                    this.firstOrNull()?.isAdd = true
                                    this.firstOrNull()?.bindScholarshipId = it.voucherId
                                }
                            }
                            it.dealWinterClassGroup?.run {
                                if (this.isNotEmpty()) {
                                    this.firstOrNull()?.isAdd = true
                                    this.firstOrNull()?.bindScholarshipId = it.voucherId
                                }
                            }
                        }
                    }
                }
            }
            //保存所有数据
            ScholarshipSaveDataHelper.saveDataByUid(allList, true)
        }
    }


    /**
     * 获取已选择的班级，用来请求进价
     *
     *
     */
    fun getSelectRequestListByViewSelectList(classList: MutableList<ClassInfoBean>?): MutableList<ScholarshipClassRequestBean>? {
        // A null list gives null, but an empty list gives an empty list. A null element still adds
        // a request bean, with every field null.
        if (classList == null) {
            return null
        }
        val returnList = arrayListOf<ScholarshipClassRequestBean>()
        classList.forEach {
            returnList.add(ScholarshipClassRequestBean().apply {
                this.classId = it?.classId
                this.gradeId = it?.gradeId
                this.subjectId = it?.subjectId
                this.termId = it?.termId
                this.year = it?.year
                this.stages = it?.stages
            })
        }
        return returnList
    }

    /**
     * 是否所有优惠券选中了
     *
     */
    fun isAllScholarshipSelect(
        noAddSelectClassReturnList: MutableList<ScholarshipResponseBean>?,
        selectScholarship: MutableList<ScholarshipResponseBean>?
    ): Boolean {
        // A null list to check counts as all selected. A null selectScholarship makes any
        // non-empty list fail, because every lookup returns null.
        if (noAddSelectClassReturnList == null) {
            return true
        }
        // Returns false at the first voucher that has no match by voucherId or whose match is not
        // selected.
        noAddSelectClassReturnList.forEach {
            val res = selectScholarship?.firstOrNull { c -> c.voucherId == it.voucherId }
            if (res == null || !res.isSelect) {
                return false
            }
        }
        return true
    }

    /**
     * 获取已选优惠券的总面额
     *
     */
    fun getSelectScholarshipPrice(addData: MutableList<ScholarshipResponseBean>?): Int {
        // Adds up the denominations and counts a null voucher or a null denomination as 0. For
        // example, 100, null and 50 give 150.
        if (addData.isNullOrEmpty().not()) {
            var totalPrice = 0
            addData?.forEach {
                totalPrice += it?.denomination ?: 0
            }
            return totalPrice
        }
        return 0
    }

    /**
     * 当前优惠券班级是否已经选择
     *
     */
    fun isScholarshipClassSelect(scholarshipResponseBean: ScholarshipResponseBean?): Boolean {
        // True when both working groups hold an entry bound to this voucher. A null voucher, or a
        // null or empty group, gives false.
        var scholarshipResponseBeanSpringClassBean: ScholarshipClassResponseBean?
        var scholarshipResponseBeanWinterClassBean: ScholarshipClassResponseBean?
        if (null != scholarshipResponseBean) {
            scholarshipResponseBeanSpringClassBean =
                    scholarshipResponseBean.dealSpringClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == scholarshipResponseBean.voucherId }
            if (scholarshipResponseBeanSpringClassBean != null) {
                scholarshipResponseBeanWinterClassBean =
                        scholarshipResponseBean.dealWinterClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == scholarshipResponseBean.voucherId }
                if (scholarshipResponseBeanWinterClassBean != null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取全部优惠券中已选中的优惠券
     *
     */
    fun getSelectListInAll(allData: MutableList<ScholarshipResponseBean>?): MutableList<ScholarshipResponseBean>? {
        // A null element is treated as unselected and dropped. A null input gives null.
        return allData?.filter { c -> c?.isSelect ?: false }?.toMutableList()
    }

    /**
     * 根据id查找优惠券
     *
     */
    fun findScholarshipById(id: String?, allData: MutableList<ScholarshipResponseBean>?): ScholarshipResponseBean? {
        // An empty or null id returns null without searching, so a voucher whose voucherId is null
        // is never found.
        if (TextUtils.isEmpty(id) || allData.isNullOrEmpty()) {
            return null
        }
        return allData.firstOrNull { c -> id == c?.voucherId }
    }

    /**
     * 将优惠券绑定的班级库存对应的分期号设置到进价请求中
     *
     */
    fun dealScholarIdToSelectClassToShowPrice(
        selectClassList: ArrayList<ClassInfoBean>?,
        currentAmountRequest: CurrentAmountRequest?,
        selectScholarshipResponseBean: MutableList<ScholarshipResponseBean>?
    ) {
        // Clears voucherId and selectedStagesNums on each selected amount first, so amounts with
        // no bound voucher end up cleared instead of keeping old values.
        currentAmountRequest?.selected?.forEach { amount ->
            amount.voucherId = ""
            amount.selectedStagesNums = null
            //查找绑定了该班级的优惠券
            val scholarship = selectScholarshipResponseBean?.firstOrNull { s ->
                s?.dealSpringClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == s.voucherId }?.classId == amount.classId
                        || s?.dealWinterClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == s.voucherId }?.classId == amount.classId
            }
            if (scholarship != null) {
                amount.voucherId = scholarship.voucherId
                val stagesNums = arrayListOf<String>()
                // Takes the voucher's selected stock ids for the class and searches every selected
                // class's stages for each stock id. Each match adds its stagesNum. For example,
                // stock ids s1 and s2, each found in one class's stages, give two stage numbers.
                findSelectedStockIdsByClassId(amount.classId, scholarship)?.forEach { stockId ->
                    selectClassList?.forEach { classInfo ->
                        classInfo.stages?.firstOrNull { st -> st?.stockId == stockId }?.let { stage ->
                            stagesNums.add(stage.stagesNum)
                        }
                    }
                }
                // When no stage matches, selectedStagesNums stays null rather than an empty list.
                if (stagesNums.isNotEmpty()) {
                    amount.selectedStagesNums = stagesNums
                }
            }
        }
    }

    /**
     * 查找绑定了该班级的优惠券
     *
     */
    fun findClassIdInScholarship(
        classId: String?,
        selectScholarshipResponseBean: MutableList<ScholarshipResponseBean>?
    ): ScholarshipResponseBean? {
        // Matches the same way as the voucher lookup in dealScholarIdToSelectClassToShowPrice, and
        // returns the first voucher whose bound spring or winter entry has classId.
        return selectScholarshipResponseBean?.firstOrNull { s ->
            s?.dealSpringClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == s.voucherId }?.classId == classId
                    || s?.dealWinterClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == s.voucherId }?.classId == classId
        }
    }

    /**
     * 根据班级获得已选择的库存
     *
     */
    fun findSelectedStockIdsByClassId(
        classId: String?,
        selectScholarship: ScholarshipResponseBean?
    ): List<String>? {
        // Reads the raw groups, not the working ones. Spring is checked first, and winter is used
        // when the spring result is null or empty.
        var selectedStockIds = selectScholarship?.springClassGroup?.firstOrNull { c -> c?.classId == classId }?.selectedStockIds
        if (selectedStockIds.isNullOrEmpty()) {
            selectedStockIds = selectScholarship?.winterClassGroup?.firstOrNull { c -> c?.classId == classId }?.selectedStockIds
        }
        return selectedStockIds
    }

    /**
     * 当前优惠券已添加的班级id
     *
     */
    fun getAddClassIdList(selectScholarship: ScholarshipResponseBean?): MutableList<String> {
        // Holds at most two ids, with winter added before spring. A group with no bound entry adds
        // nothing.
        val returnList = arrayListOf<String>()
        selectScholarship?.dealWinterClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == selectScholarship.voucherId }?.classId?.run {
            returnList.add(this)
        }
        selectScholarship?.dealSpringClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == selectScholarship.voucherId }?.classId?.run {
            returnList.add(this)
        }
        return returnList
    }

    /**
     * 获取选中的优惠券id
     *
     */
    fun getAddScholarshipIdList(allData: MutableList<ScholarshipResponseBean>?): MutableList<String> {
        val returnList = arrayListOf<String>()
        // A selected voucher with a null voucherId adds an empty string, so the list size equals
        // the number of selected vouchers.
        allData?.forEach {
            if (it != null && it.isSelect) {
                returnList.add(it.voucherId ?: "")
            }
        }
        return returnList
    }

    /**
     * 获取下单结果中的班级id
     *
     */
    fun getPaySuccessClassIdList(createOrderResult: CreateOrderResult?): MutableList<String> {
        val returnList = arrayListOf<String>()
        // Flattens the classes of every promotion group in order, and a null classId becomes an
        // empty string.
        createOrderResult?.promotGroups?.forEach {
            it.classes?.forEach { e ->
                returnList.add(e.classId ?: "")
            }
        }
        return returnList
    }

    /**
     * 移除当前优惠券绑定的班级
     *
     */
    fun classNoSelect(scholarshipResponseBean: ScholarshipResponseBean?) {
        // Unbinds only the entries bound to this voucher. Entries marked as taken by other
        // vouchers keep their isAdd and bindScholarshipId.
        scholarshipResponseBean?.dealSpringClassGroup?.forEach {
            if (it.bindScholarshipId == scholarshipResponseBean.voucherId) {
                it.isAdd = false
                it.bindScholarshipId = ""
            }
        }
        scholarshipResponseBean?.dealWinterClassGroup?.forEach {
            if (it.bindScholarshipId == scholarshipResponseBean.voucherId) {
                it.isAdd = false
                it.bindScholarshipId = ""
            }
        }
    }


    /**
     * 只有一个选择逻辑设置
     *
     */
    fun dealScholarshipOneAdd(scholarshipResponseBean: ScholarshipResponseBean?) {
        // Binds the first entry in each group that is not yet added. Entries already taken, by
        // this voucher or another, are skipped. A group with no free entry is left as it is.
        scholarshipResponseBean?.dealWinterClassGroup?.firstOrNull { c -> c.isAdd.not() }?.let {
            it.isAdd = true
            it.bindScholarshipId = scholarshipResponseBean.voucherId
        }
        scholarshipResponseBean?.dealSpringClassGroup?.firstOrNull { c -> c.isAdd.not() }?.let {
            it.isAdd = true
            it.bindScholarshipId = scholarshipResponseBean.voucherId
        }
    }

    /**
     * 获取其他分组中的班级（该班级不选中）
     *
     */
    fun dealOtherScholarshipClassNoSelect(scholarshipResponseBean: ScholarshipResponseBean?, allData: MutableList<ScholarshipResponseBean>?) {
        //拿到不是这个优惠券的其他分组
        allData?.filter { c -> c?.voucherId != scholarshipResponseBean?.voucherId }?.forEach {
            //春季设置为不选择
            it?.dealSpringClassGroup?.firstOrNull { o ->
                o.classId == scholarshipResponseBean?.dealSpringClassGroup?.firstOrNull { b ->
                    b.isAdd && b.bindScholarshipId == scholarshipResponseBean.voucherId
                }?.classId
            }?.let { t ->
                t.isAdd = false
                t.bindScholarshipId = ""
            }
            //寒假设置为不选择
            it?.dealWinterClassGroup?.firstOrNull { o ->
                o.classId == scholarshipResponseBean?.dealWinterClassGroup?.firstOrNull { b ->
                    b.isAdd && b.bindScholarshipId == scholarshipResponseBean.voucherId
                }?.classId
            }?.let { t ->
                t.isAdd = false
                t.bindScholarshipId = ""
            }
        }
    }

    /**
     * 是否存在优惠券未选择
     *
     */
    fun isHaveScholarshipNoSelect(allData: MutableList<ScholarshipResponseBean>?): Boolean {
        // Has side effects: each unselected voucher first copies other vouchers' bindings into its
        // own working groups. It then counts as open when both groups still have at least one free
        // entry. For example, a spring group of two entries with one taken elsewhere, plus a
        // winter group of one free entry, gives true.
        allData?.filter { st -> st != null && st.isSelect.not() }?.forEach { scholarshipResponseBean ->
            dealSearchCurClassInOtherScholarshipSelect(scholarshipResponseBean, allData)
            val springCount = scholarshipResponseBean?.dealSpringClassGroup?.filter { c -> c.isAdd.not() }?.size ?: 0
            if (springCount > 0) {
                val winterCount = scholarshipResponseBean?.dealWinterClassGroup?.filter { c -> c.isAdd.not() }?.size ?: 0
                if (winterCount > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 处理切换班级未选择的问题
     *
     */
    fun dealOtherScholarshipClassChange(scholarshipResponseBean: ScholarshipResponseBean?, allData: MutableList<ScholarshipResponseBean>?) {
        //拿到不是这个优惠券的其他分组
        allData?.filter { c -> c?.voucherId != scholarshipResponseBean?.voucherId }?.forEach {
            //春季设置为不选择
            it?.dealSpringClassGroup?.firstOrNull { o ->
                o.classId == scholarshipResponseBean?.dealSpringClassGroup?.firstOrNull { b ->
                    b.isAdd && b.bindScholarshipId == scholarshipResponseBean.voucherId
                }?.classId
            }?.let { t ->
                t.isAdd = false
                t.bindScholarshipId = ""
            }
            //寒假设置为不选择
            it?.dealWinterClassGroup?.firstOrNull { o ->
                o.classId == scholarshipResponseBean?.dealWinterClassGroup?.firstOrNull { b ->
                    b.isAdd && b.bindScholarshipId == scholarshipResponseBean.voucherId
                }?.classId
            }?.let { t ->
                t.isAdd = false
                t.bindScholarshipId = ""
            }
        }
    }

    /**
     * 对比界面数据与缓存数据，不一致时取消手动标记
     *
     */
    fun compareUiDataAndSaveData(uiList: MutableList<ScholarshipResponseBean>?) {
        // Only changes the UI beans. Nothing is written back to the cache here.
        val dataByUid = ScholarshipSaveDataHelper.getDataByUid()
        uiList?.forEach { scholarshipResponseBean ->
            if (scholarshipResponseBean == null) {
                return@forEach
            }
            // Unselected vouchers lose their own bindings before the comparison, so their bound
            // classIds compare as null.
            if (!scholarshipResponseBean.isSelect) {
                classNoSelect(scholarshipResponseBean)
            }
            val isSame = dataByUid?.firstOrNull { c -> c.voucherId == scholarshipResponseBean.voucherId }
            //自己是一致的话那么判断班级是否不一致
            if (isSame == null) {
                scholarshipResponseBean.isManually = false
            } else {
                //选中状态不一样则不是手动
                if (isSame.isSelect != scholarshipResponseBean.isSelect) {
                    scholarshipResponseBean.isManually = false
                } else {
                    //是否有保存班级
                    val dataInSpringClassBean = isSame.dealSpringClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == isSame.voucherId }
                    val uidInSpringClassBean = scholarshipResponseBean.dealSpringClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == isSame.voucherId }
                    //选择班级不一样
                    if (dataInSpringClassBean?.classId != uidInSpringClassBean?.classId) {
                        scholarshipResponseBean.isManually = false
                    } else {
                        //是否有保存班级
                        val dataInWinterClassBean = isSame.dealWinterClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == isSame.voucherId }
                        val uidInWinterClassBean = scholarshipResponseBean.dealWinterClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == isSame.voucherId }
                        //选择班级不一样
                        if (dataInWinterClassBean?.classId != uidInWinterClassBean?.classId) {
                            scholarshipResponseBean.isManually = false
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断优惠券是否选中
     *
     */
    fun judgeScholarshipIsSelect(scholarshipResponseBean: ScholarshipResponseBean?) {
        // Clears classData on every working entry, then sets isSelect to true when both groups
        // have a bound entry. It never sets isSelect to false, so an already selected voucher
        // stays selected.
        var scholarshipResponseBeanSpringClassBean: ScholarshipClassResponseBean?
        var scholarshipResponseBeanWinterClassBean: ScholarshipClassResponseBean?
        if (null != scholarshipResponseBean) {
            //清空班级数据
            scholarshipResponseBean.dealSpringClassGroup?.forEach {
                it.classData = null
            }
            scholarshipResponseBean.dealWinterClassGroup?.forEach {
                it.classData = null
            }
            scholarshipResponseBeanSpringClassBean =
                    scholarshipResponseBean.dealSpringClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == scholarshipResponseBean.voucherId }

            if (scholarshipResponseBeanSpringClassBean != null) {
                scholarshipResponseBeanWinterClassBean =
                        scholarshipResponseBean.dealWinterClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == scholarshipResponseBean.voucherId }
                if (scholarshipResponseBeanWinterClassBean != null) {
                    scholarshipResponseBean.isSelect = true
                }
            }
        }
    }

    /**
     * 将已选班级信息关联到List<ScholarshipClassResponseBean>
     *
     */
    fun dealClassInfoToClassResponse(classResponseBeanList: MutableList<ScholarshipClassResponseBean>?, selectClassList: MutableList<ClassInfoBean>?) {
        // Each entry gets the selected class with the same classId, or null when none matches.
        // This overwrites any earlier classData.
        classResponseBeanList?.forEach {
            val classData = selectClassList?.firstOrNull { checkClass -> checkClass.classId == it.classId }
            it.classData = classData
        }
    }

    /**
     * 处理优惠券切换UI查询当前班级是否含有其他优惠券选中
     *
     */
    fun dealSearchCurClassInOtherScholarshipSelect(curScholarship: ScholarshipResponseBean?, allData: MutableList<ScholarshipResponseBean>?) {
        // Marks the classes of the current voucher that other vouchers have already bound. A
        // matching entry takes isAdd true and that other voucher's id, so dealScholarshipOneAdd
        // and the free counts skip it. When several other vouchers bind the same class, the last
        // one in allData wins.
        if (curScholarship == null || allData.isNullOrEmpty()) {
            return
        }
        allData.filter { c -> c?.voucherId != curScholarship.voucherId }.let { list ->
            //处理自己的组
            curScholarship.dealSpringClassGroup?.forEach {
                list.forEach { scholarshipResponseBean ->
                    val collect = scholarshipResponseBean?.dealSpringClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == scholarshipResponseBean.voucherId && c.classId == it.classId }
                    if (collect != null) {
                        it.isAdd = collect.isAdd
                        it.bindScholarshipId = collect.bindScholarshipId
                    }
                }
            }
            curScholarship.dealWinterClassGroup?.forEach {
                list.forEach { scholarshipResponseBean ->
                    val collect = scholarshipResponseBean?.dealWinterClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == scholarshipResponseBean.voucherId && c.classId == it.classId }
                    if (collect != null) {
                        it.isAdd = collect.isAdd
                        it.bindScholarshipId = collect.bindScholarshipId
                    }
                }
            }
        }
    }

    /**
     * 处理当前选择的班级应用到其他优惠券组
     *
     */
    fun dealSelectClassToOtherScholarshipClass(selectScholarshipResponseBean: ScholarshipResponseBean?, allData: MutableList<ScholarshipResponseBean>?) {
        // Takes this voucher's bound spring and winter entries, then binds the entry with the same
        // classId in every voucher of allData, including this one. Each such entry gets isAdd true
        // and this voucher's id.
        val springAddClass = selectScholarshipResponseBean?.dealSpringClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == selectScholarshipResponseBean.voucherId }
        val winterAddClass = selectScholarshipResponseBean?.dealWinterClassGroup?.firstOrNull { c -> c.isAdd && c.bindScholarshipId == selectScholarshipResponseBean.voucherId }
        allData?.forEach {
            it?.dealSpringClassGroup?.firstOrNull { c -> c.classId == springAddClass?.classId }?.let { m ->
                m.isAdd = true
                m.bindScholarshipId = springAddClass?.bindScholarshipId
            }
            it?.dealWinterClassGroup?.firstOrNull { c -> c.classId == winterAddClass?.classId }?.let { m ->
                m.isAdd = true
                m.bindScholarshipId = winterAddClass?.bindScholarshipId
            }
        }
    }

    /**
     * 是否该优惠券一个班级可选择
     *
     */
    fun isScholarshipHaveOneCanSelect(scholarshipResponseBean: ScholarshipResponseBean?): Boolean {
        // True only when each working group has exactly one entry and that entry is not added. A
        // null group, a group with a different size, or a taken entry gives false.
        val selectCount = scholarshipResponseBean?.dealWinterClassGroup?.size
        if (selectCount != null && selectCount == 1) {
            val noAddCount = scholarshipResponseBean?.dealWinterClassGroup?.filter { c -> !c.isAdd }?.size
            if (noAddCount != null && noAddCount == 1) {
                val springCount = scholarshipResponseBean?.dealSpringClassGroup?.size
                if (springCount != null && springCount == 1) {
                    val springNoAddCount = scholarshipResponseBean?.dealSpringClassGroup?.filter { c -> !c.isAdd }?.size
                    if (springNoAddCount == 1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 获取没选择优惠券的班级
     *
     */
    fun getNoAddSelectClass(selectClassList: MutableList<ClassInfoBean>?, selectScholarship: MutableList<ScholarshipResponseBean>?): MutableList<ClassInfoBean>? {
        // Keeps the selected classes that are not bound, in spring or winter, to any voucher in
        // selectScholarship. Spring is checked before winter. A null selectScholarship keeps every
        // class.
        return selectClassList?.filter { c ->
            selectScholarship?.firstOrNull { s ->
                val first = s.dealSpringClassGroup?.firstOrNull { t -> t.classId == c.classId && t.isAdd && t.bindScholarshipId == s.voucherId }
                val first2 = if (first == null) {
                    s.dealWinterClassGroup?.firstOrNull { t -> t.classId == c.classId && t.isAdd && t.bindScholarshipId == s.voucherId }
                } else {
                    first
                }
                return@firstOrNull first2 != null
            } == null
        }?.toMutableList()
    }
}
