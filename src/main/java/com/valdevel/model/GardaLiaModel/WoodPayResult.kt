package com.valdevel.model.GardaLiaModel

//支付接口返回
data class WoodPayResult(val result: Boolean?, val message: String?, val code: Int?, var data: String?)
