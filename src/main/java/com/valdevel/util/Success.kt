package com.valdevel.util

/** A finished payment: the pay SDK's result string. */
class Success(val result: String) : OptionBase()

/** A payment whose SDK gave no result at all. */
class PaymentError : OptionBase()
