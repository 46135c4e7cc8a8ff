package com.valdevel.model.Me.LoginModel

/**
 * Every field is nullable, so callers must handle null for any of them. The flag fields use 0 for
 * not set and 1 for set. isExtension only maps 1 to a promoter; any other value or null reads as
 * Normal.
 */
data class UserInfo(
    val id :Int?,
    val name:String?,
    val phone:String?,
    val recycleUnfinishedAmount:Float?,
    val passwordFlag:Int?, //是否设置密码,0没设置,1已经设置
    val unfinishedAmount:Float?, //未完成订单金额
    val offlineScore:Float?, //线下积分
    val nickName:String?,
    val payPasswordFlag: Int?, //是否设置支付密码,0没设置,1已经设置
    val totalRecycleAmount: Int?, //累计回收数量
    val completedCount:Int?,    // '已完成' 图标 数字
    val couponCount:Int?, // 我的优惠券图标 数字
    val headPic:String?,
    val score:Float?, // 积分图标 数字
    val unPayCount:Int?, // '待支付' 图标数字
    val totalAmount:Float?, //累计金额
    val accountPhone:String?,
    val payedCount:Int?, // '已上门' 图标数字
    val deliveringCount:Int?, // '待上门' 图标数字
    val attendDays:Int?, // 签到天数
    val gender:String?,
    val isExtension:Int?, // 是否推广达人 1:是  2:不是
    val homeUserDesc: String?, // 回收详情
    val homeUserTitle: String?, // 回收人名字
    val productCouponCount: Int?, // 发布产品数量
    val customerScore: String?, // 信用分：客服专属
    val wechatUid: Int?,
    val openAppUserList: List<OpenAppUserModel>?, // 标签
){

    // 1 means a promoter (Share); anything else, including null, is Normal
    val getIsExtension: CustomerType
        get() = if (isExtension == 1) CustomerType.Share else CustomerType.Normal
}
