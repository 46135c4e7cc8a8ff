/*
 * Pairs a nullable blockId string with a nullable checkActivityStatus integer; neither has a
 * default, so both must be passed.
 */
package com.valdevel.model.HomeModel.HomeModel

data class ResourceListExtraParams(val blockId: String?, val checkActivityStatus: Int?)
