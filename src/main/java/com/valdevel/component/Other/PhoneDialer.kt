/*
 * One operation: dial the given phone number string; implementers decide how.
 */
package com.valdevel.component.Other

interface PhoneDialer {

    fun dial(phoneNumber: String)
}
