package com.valdevel.util

/** A payment that went through (Alipay resultStatus 9000), with the result string Alipay returned. */
class Success(val result: String) : OptionBase()
