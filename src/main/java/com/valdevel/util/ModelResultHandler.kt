/*
 * Maps a fixed integer kind to one small action, run by calling the instance as a function on a
 * single untyped argument. Each kind casts that argument to the type it expects, so a value of the
 * wrong type throws ClassCastException. Some kinds format a byte as hex, some build layout or
 * pager state from a list, and some add items to a LazyListScope. Many turn a model into a notice
 * through NoticeState. Kinds 25 and 27 also pop the navigation back stack, and kind 27 stores the
 * logged-in user.
 */
package com.valdevel.util

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import balance.AccountBalanceActions
import balance.AccountBalanceAmount
import balance.AccountBalanceHeader
import balance.AccountBalanceRecords
import balance.AccountBalanceTips
import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.model.SubCodeType
import entries.Entry
import express.ExpressScreenActionBottomSheet
import express.ExpressScreenCompletion
import express.ExpressScreenHeader
import express.ExpressScreenTipDialog
import layout.LayoutScope
import app.navigation.RouteNavigator
import app.notice.NoticeState
import app.coroutine3.MutablePagerState
import refund.RefundContent
import refund.RefundHeader
import semantics.ContextKeyLookup

/**
 * kind is fixed at construction, so one instance takes the same branch on every call.
 */
class ModelResultHandler(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {

            0 -> {
                // toUByte makes a negative byte unsigned first, so -1 becomes 255 and then "ff". A
                // byte of 10 gives "a", which the next line pads to "0a".
                val hex = (value as Byte).toUByte().toString(16)
                if (hex.length == 1) "0$hex" else hex
            }

            // For a Byte, %02x adds 256 to a negative value, so this yields the same two lowercase
            // digits as kind 0; for example, -1 gives "ff".
            1 -> String.format("%02x", value as Byte)

            2 -> String.format("%02x", value as Byte)

            // Kinds 3, 4, 7 and 12 ignore the argument and return Unit.
            3 -> {
                Unit
            }

            4 -> {
                Unit
            }

            5 -> {
                // Expects a list whose first two elements are IntArrays; a list with fewer than
                // two elements throws IndexOutOfBoundsException.
                val list = value as List<*>
                LayoutScope(
                    list[0] as IntArray,
                    list[1] as IntArray
                )
            }

            6 -> {
                val list = value as List<*>
                // list[0] and list[1] are cast now, but list[2] is read and cast only when the
                // trailing lambda is called.
                MutablePagerState(
                    list[0] as Int,
                    list[1] as Float
                ) { list[2] as Int }
            }

            7 -> {
                Unit
            }

            8 -> {
                // Passes the entry's path to this call and returns its result unchanged.
                com.amap.api.mapcore.util.t0_2.c(
                    (value as Entry).path
                )
            }

            // Returns true whatever the argument is.
            9 -> {
                true
            }

            10 -> {
                value as LazyListScope

                // Items are added in call order, so the header renders above the completion block.
                value.item {
                    ExpressScreenHeader()
                }

                value.item {
                    ExpressScreenCompletion()
                }
                Unit
            }

            11 -> {
                value as LazyListScope

                // Registers a placeholder dialog and sheet items with empty texts, empty data and
                // no-op callbacks; the bottom sheet item is added twice.
                value.item {
                    ExpressScreenTipDialog(
                        tipDialogTip = "",
                        onDismissTipDialog = {}
                    )
                }

                value.item {
                    ExpressScreenActionBottomSheet(
                        onClose = {},
                        dataList = emptyList(),
                        sheetFreePickup = "",
                        sheetSelfPickup = ""
                    )
                }

                value.item {
                    ExpressScreenActionBottomSheet(
                        onClose = {},
                        dataList = emptyList(),
                        sheetFreePickup = "",
                        sheetSelfPickup = ""
                    )
                }
                Unit
            }

            12 -> {
                Unit
            }

            // Kinds 13 to 21 and 26 share this body: a null model, or a null toastString, shows an
            // empty notice.
            13 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            14 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            15 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            16 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            17 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            18 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            19 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            20 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            21 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            22 -> {
                value as SemanticsPropertyReceiver

                // Sets the marker key to Unit on the receiver; its presence is the only
                // information it carries.
                value[ContextKeyLookup.markerKey] = Unit
                Unit
            }

            23 -> {
                value as LazyListScope

                // The five account balance sections render top to bottom in this order.
                value.item { AccountBalanceHeader() }
                value.item { AccountBalanceAmount() }
                value.item { AccountBalanceActions() }
                value.item { AccountBalanceTips() }
                value.item { AccountBalanceRecords() }
                Unit
            }

            24 -> {
                value as LazyListScope

                // The refund screen adds its header item first, then its content.
                value.item { RefundHeader() }
                value.item { RefundContent() }
                Unit
            }

            25 -> {
                value as ApiResponseResult

                // Success needs a non-null outerData whose subCode equals SubCodeType.success. A
                // null outerData falls to the else branch and shows an empty notice.
                if (value.outerData?.subCode == SubCodeType.success) {
                    NoticeState.showNotice("开启成功")
                    // The success notice is queued before the screen is left.
                    RouteNavigator.popBackStack()
                } else {
                    NoticeState.showNotice(
                        value.outerData?.toastString() ?: ""
                    )
                }
                Unit
            }

            26 -> {
                NoticeState.showNotice(
                    (value as AbstractModel?)?.toastString() ?: ""
                )
                Unit
            }

            // A null UserInfo does nothing. Otherwise the logged-in flag is set and the user is
            // saved before the screen is popped.
            27 -> {
                (value as UserInfo?)?.let { userInfo ->
                    AppUtils.loggedInState.value = true
                    MMkvUtil.putObject(userInfo, "UserInfo")
                    // Records a successful bind in the same MMKV store that holds the saved user.
                    MMkvUtil.mmkv.encode("BIND_SUCCESS", true)
                    RouteNavigator.popBackStack()
                }
                Unit
            }

            28 -> {
                // Unlike the other model kinds, this uses message rather than toastString, and
                // shows a fixed text when the model or its message is null.
                NoticeState.showNotice(
                    (value as AbstractModel?)?.message ?: "个人信息接口报错"
                )
                Unit
            }

            else -> {
                // Reached by any kind not handled above, including negative values and anything
                // above 28.
                NoticeState.showNotice("绑定失败")
                Unit
            }
        }
    }
}
