package com.valdevel.util

import com.valdevel.model.HomeModel.HomeModel.BannerConfig

// MARK: - SkipEvent

/** 一次性事件：Banner 点击后打开微信小程序 */
data class ToMiniProgram(val config: BannerConfig) : Skip.SkipEvent
