/*
 * Maps two customer kinds to integer codes: Share to 1 and Normal to 0.
 */
package com.valdevel.model.Me.LoginModel

enum class CustomerType(val code:Int){
    Share(1),
    Normal(0)
}
