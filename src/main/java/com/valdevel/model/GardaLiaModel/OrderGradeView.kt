/*
 * Carries one work order's grading data, and every field is nullable, so any of them may be
 * absent.
 */
package com.valdevel.model.GardaLiaModel

/**
 * Price and speed ratings exist only as strings and have no integer fields.
 */
data class OrderGradeView(
    val workOrderId: Int?,
    val gradeStatus: Int?,
    val anonymousStatus: Int?,
    val rateConvenience: Int?,
    val rateManner: Int?,
    val rateService: Int?,
    val rateEnvironment: Int?,
    val reviews: String?,
    val rateConvenienceStr: String?,
    val rateMannerStr: String?,
    val ratePriceStr: String?,
    val rateServiceStr: String?,
    val rateSpeedStr: String?,
    val rateEnvironmentStr: String?
)
