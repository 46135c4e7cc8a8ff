package com.valdevel.model.HomeModel.HomeModel

// 区域页面类型
enum class RegionPageType {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal-based values.
     */
    City,    // 城市页面
    Region,  // 区域页面  
    Search   // 搜索页面
}
