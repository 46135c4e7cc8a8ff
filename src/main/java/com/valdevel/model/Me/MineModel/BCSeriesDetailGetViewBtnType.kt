package com.valdevel.model.Me.MineModel

/* 盲盒系列详情-领取按钮状态
    canGet :未领取，可领取
    dontGet :不可领取
    geting :未领取，领取中
    canSet :已领取，可设置positionInfo
 */
enum class BCSeriesDetailGetViewBtnType{
    /**
     * Ordinals follow this declared order, not the order in the comment above.
     */
    canGet,  geting, dontGet,  canSet
}
