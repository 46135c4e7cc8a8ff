/*
 * Four categories that LowCLogModel.getType picks from by item name.
 */
package com.valdevel.model.HomeModel.HomeModel

enum class LowCLogType { dian, big, small, paper }
