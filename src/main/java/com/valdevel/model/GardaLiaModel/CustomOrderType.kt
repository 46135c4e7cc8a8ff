package com.valdevel.model.GardaLiaModel

enum class CustomOrderType {
    waitingGetOrder,//待接单
    waitingArrive,//待到场
    arrived,//已到场
    subscribeOrder,//已预约
    doneUndiscuss,//已完成，待商议
    doneDiscussed, //已完成，已商议
    cancel,//已取消
    /**
     * Reassigned order; its label matches waitingGetOrder, but it stays a separate state.
     */
    backOrder,//已改派，待接单 (`待接单`仅仅是名称改变)
}
