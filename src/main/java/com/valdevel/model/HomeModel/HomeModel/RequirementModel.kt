/*
 * Holds nullable title, remark and imgAddress strings; with no defaults, all three must be passed,
 * even as null.
 */
package com.valdevel.model.HomeModel.HomeModel

data class RequirementModel(val title: String?, val remark: String?, val imgAddress: String?)
