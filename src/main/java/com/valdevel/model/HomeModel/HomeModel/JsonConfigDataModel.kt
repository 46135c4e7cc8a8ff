package com.valdevel.model.HomeModel.HomeModel

// 配置数据的数据模型
data class JsonConfigDataModel(
    val data: ConfigDataModel?
)
