/*
 * Holds a nullable show flag and a nullable list of resource models.
 */
package com.valdevel.model.HomeModel.HomeModel

data class HomeConfigerEntrty(
     val isShow: Boolean?,
     val resourceList: List<ResourceListModel>?
)
