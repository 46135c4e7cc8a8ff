package com.valdevel.model.GardaLiaModel

// 订单详情 结构
data class WoodServiceModel(
    val createTime:Long?,//创建时间
    val updateTime:Long?,//修改时间
    val serviceOrderId:Int?,//服务订单编号
    val customerOrderId:Int?,//客户订单编号
    val orderStatus:Int?,//服务订单状态
    val orderPrice:Float?,//应支付的服务费
    val payMethod:Int?,//支付方式
    val refundPrice:Float?,//退款金额
    val acceptTime:Long?,//接单时间
    val arriveTime:Long?,//到达时间
    val confirmTime:Long?,//完成确认时间
    val completeTime:Long?,//完成时间
    val refundTime:Long?,//退款时间
    val recycledBy:Int?,//回收员编号
    val workPhone:String?,//回收员电话
    val recyclerName:String?,//回收员姓名
    val itemList:List<WoodSpecModel>?,//物品列表

    val acceptTimeStr:String?,//接单时间 str
    val arriveTimeStr:String?,//到达时间 str
    val completeTimeStr:String?,//完成时间 str

    )
