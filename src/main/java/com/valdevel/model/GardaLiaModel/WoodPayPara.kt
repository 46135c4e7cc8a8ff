package com.valdevel.model.GardaLiaModel

//支付接口参数
data class WoodPayPara(val updateTime: Long?)
