/*
 * Maps a coupon's received state to an integer code: Received is 1 and NotReceived is 0.
 */
package com.valdevel.model.MallHome

enum class ReceiveCouponCenterType(val value: Int){
    Received(1), NotReceived(0);
}
