package com.garrora.xes.business.course.widget.screening

/**
 * Tap callbacks, one per filter item type, sent after the selection is updated.
 */
interface IFilter {
	fun subjectClick(subjectModel: Subject)
	fun typeClick(classMode: ClassMode)
	fun classifyClick(classMode: Classify)
}
