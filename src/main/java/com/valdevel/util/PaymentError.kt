package com.valdevel.util

/** A payment that gave no result at all (no Alipay result map). */
class PaymentError : OptionBase()
