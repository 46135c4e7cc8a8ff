/*
 * Immutable holder for one resource entry's images, BannerConfig component, extra parameters and
 * block id; every field is nullable.
 */
package com.valdevel.model.HomeModel.HomeModel

/**
 * Only popLink and activityId default to null; the other twelve arguments must be passed.
 */
data class ResourceListModel(
    val resourceId: Int?,
    val resourceName: String?,
    val isUseComponent: Boolean?,
    val component: BannerConfig?,
    val imageUrl1: String?,
    val floatImageUrl: String?,
    val popImageUrl: String?,
    val popBtnImageUrl: String?,
    val bottomImageUrl: String?,
    val extraParams: ResourceListExtraParams?,
    val blockId: Int?,
    val imageSrc: String?,
    val popLink: String? = null,
    val activityId: String? = null
)
