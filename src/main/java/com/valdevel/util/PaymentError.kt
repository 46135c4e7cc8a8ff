package com.valdevel.util

/** payWithAlipay's result when the SDK gives back no result map. */
class PaymentError : OptionBase()
