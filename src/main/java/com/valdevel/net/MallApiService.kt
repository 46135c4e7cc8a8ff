/*
 * Declares two Retrofit suspend GET calls, one for the customer's coupons and one for the profile.
 * Each returns the full HTTP Response around an ApiResponseResult envelope, so callers can check
 * the status before reading the body.
 */
package com.valdevel.net

import com.valdevel.model.ApiResponseResult
import com.valdevel.model.MallMine.CouponResult
import com.valdevel.model.Me.LoginModel.UserInfo

import retrofit2.http.GET
import retrofit2.Response

interface MallApiService {


    // 商城优惠券
    @GET("/online/mall/coupon/getCustomerAllCoupon")
    suspend fun getPlatformCoupon(): Response<ApiResponseResult<CouponResult>>

    /*
    * 获取个人信息
    * */
    @GET("/customer/getCustomerInfo")
    suspend fun customerInfo():Response<ApiResponseResult<UserInfo>>
}
