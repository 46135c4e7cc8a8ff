package com.valdevel.util

/** A paid Alipay order: payWithAlipay's result for status 9000, with the SDK's result string. */
class Success(val result: String) : OptionBase()
