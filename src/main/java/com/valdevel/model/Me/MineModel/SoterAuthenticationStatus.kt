/*
 * Login by fingerprint has exactly two states here, with no third option.
 */
package com.valdevel.model.Me.MineModel

enum class SoterAuthenticationStatus { /*指纹登录状态*/
    Open,
    Close;
}
