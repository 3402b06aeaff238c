package com.garrora.xes.business.course.widget.screening

/**
 * Gives every IFilter callback an empty body, so subclasses override only what they need.
 */
abstract class FilterImpl : IFilter {
	override fun subjectClick(subjectModel: Subject) {
	}

	override fun typeClick(classMode: ClassMode) {
	}

	override fun classifyClick(classMode: Classify) {
	}
}
