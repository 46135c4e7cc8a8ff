/*
 * Lists the sub-codes a response may carry, and each value string equals its constant's name;
 * AbstractModel uses none when none is given.
 */
package com.valdevel.model

enum class SubCodeType(val value: String) {
    none("none"), success("success"), auth_err("auth_err"), permission_err("permission_err"), param_err(
        "param_err"
    ),
    sign_err("sign_err"), crypt_err("crypt_err"), expired_err("expired_err"), fail("fail"), processing(
        "processing"
    ),
    match_err("match_err"), exist_err("exist_err"), validate_err("validate_err"), custom_exception("custom_exception"),
}
