/*
 * Packs many unrelated callbacks into one Function1: the integer kind picks which branch of invoke
 * runs, first and second carry the two values the callback captured, and input is the argument it
 * is called with. Kinds 0 to 28 each have their own branch, and any other value runs the final
 * one, which removes an entry from a rewinder. The branches cover Compose list building and
 * drawing, text field insertion, animation group registration, payment and cash-out flows, login
 * storage, image uploads and a WebView factory. Results differ by branch: most return Unit, the
 * text branch returns a Boolean, and others return a view or the value of a helper they call.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.a1_2
import androidx.compose.ui.layout.z0_2
import androidx.compose.ui.text.input.EditCommand
import app.anim.AnimationEntry
import app.anim.AnimationGroup
import app.anim.DeferredAnimationEntry
import app.anim.ObserverEntry
import app.anim.ObserverGroup
import app.auth.ui.ProtocolComposables
import app.auth.ui.UserInfoRowsContent
import app.auth.ui.handleLaAuthClick
import app.gardalia.ui.RemarkItemContent
import app.gardalia.ui.TextLineItem
import app.collection.EntryList
import app.coroutine.GroupSyncBlock
import app.debuglog.DebugLog
import app.effect.DisposeAction
import app.feedback.ui.MeComposableSingletons
import app.feedback.ui.MineListItem
import app.feedback.ui.MinePageContent
import app.feedback.ui.ScreenLambdas
import app.insets.InsetsStateHolder
import app.logging.TagLogger
import app.navigation.Mapper
import app.navigation.RouteNavigator
import app.notice.NoticeToast
import app.pager.ByteBufferRewinder
import app.recycle.ui.ResponderEntry
import app.resources.DispatchRunnable
import app.richtext.SelectionRanges
import app.richtext.StyledText
import app.textedit.CommitCommand
import app.textedit.FieldValue
import app.textedit.FinishComposingCommand
import app.textfield.TextFieldNode
import app.ui.density.IntOffsetValue
import app.web.StateWebChromeClient
import com.valdevel.BiometricActivity
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.feature.Me.ViewModel.MineVM
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.feature.Me.ViewModel.UserInformationVM
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import com.valdevel.model.HomeModel.WalletModel.CashOutType
import com.valdevel.model.HomeModel.WalletModel.LAPreOrderModel
import com.valdevel.model.MallCart.ConfirmOrderResult
import com.valdevel.model.MallCart.PayType
import com.valdevel.model.MallMine.RefundUploadImageData
import com.valdevel.model.Me.LoginModel.ThirdLoginResult
import com.valdevel.model.Me.MineModel.LAStatusModel
import com.valdevel.model.Me.MineModel.MineModel
import com.valdevel.model.Me.MineModel.SettingType
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import com.valdevel.util.BiometricKeyHelper
import com.valdevel.util.EncryptUtil
import com.valdevel.util.MmkvStore
import java.nio.charset.Charset
import java.util.Base64
import java.util.Objects
import java.util.concurrent.CompletableFuture
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import predictive.back.ActivityLauncher

// Several lambda bodies merged into one class; [kind] selects the body to run.
class LambdaDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 26 dispatcher, storing the view model as first and the context as second so
     * that branch can cast them back to OpenLAVM and Context.
     */
    constructor(vm: OpenLAVM?, helper: BiometricKeyHelper?, context: Context?) : this(26, vm, context)

    /**
     * Each branch casts first, second and input to the types its body needs, and the casts are
     * unchecked, so a kind built with the wrong captures fails with a ClassCastException only when
     * invoke runs, not at construction.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Lambda #0
            val row = first as List<Pair<a1_2, IntOffsetValue>>?
            val deferredRows = second as List<Pair<a1_2, (() -> IntOffsetValue)?>>?
            val scope = input as z0_2
            // Places each row entry at its already known packed offset on the scope passed as
            // input; a null list is skipped.
            row?.forEach { (placeable, offset) -> z0_2.g(scope, placeable, offset.packedValue) }
            // Deferred rows compute their offset only at placement time, and an entry with no
            // offset function is placed with packed value 0L.
            deferredRows?.forEach { (placeable, offset) ->
                z0_2.g(scope, placeable, if (offset != null) offset().packedValue else 0L)
            }
            Unit
        }
        1 -> {
            // Lambda #1
            val vm = first as CashOutVM
            val ctx = second as Context
            // A null status model leaves the view model untouched.
            val model = input as LAStatusModel?
            if (model != null) {
                BiometricKeyHelper.shared.prepare()
                vm.isFingerprintSupported =
                    BiometricKeyHelper.canAuthenticate(ctx)
                vm.soterAuthenticationStatus = model.getStatus
                TagLogger.shared.tag("3540")
                vm.isFingerprintSupported
                Objects.toString(vm.soterAuthenticationStatus)
                DebugLog.emit()
                // Chooses the cash-out method. A closed status gives CODE whatever the hardware
                // reports; otherwise unsupported fingerprint gives CODELA and supported
                // fingerprint gives LA. For example, an open status with canAuthenticate false
                // leads to CODELA.
                if (vm.soterAuthenticationStatus == SoterAuthenticationStatus.Close) {
                    vm.cashOutType = CashOutType.CODE
                } else if (!vm.isFingerprintSupported) {
                    vm.cashOutType = CashOutType.CODELA
                } else {
                    vm.cashOutType = CashOutType.LA
                }
            }
            Unit
        }
        2 -> {
            // Lambda #2
            val vm = second as CashOutVM
            val model = input as LAPreOrderModel?
            val encryptCode = model?.encryptCode
            // Only a non-null encrypted code is decrypted; a null model or a missing code shows a
            // toast instead, and fullSign is not called.
            if (encryptCode != null) {
                var jsonStr = ""
                try {
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(EncryptUtil.aesKey, "AES"),
                        IvParameterSpec(EncryptUtil.aesIv)
                    )
                    // The code is Base64 text: it is decoded to bytes, decrypted with AES in CBC
                    // mode using the key and IV from EncryptUtil, stripped of PKCS5 padding and
                    // read as UTF-8.
                    val bytes = cipher.doFinal(Base64.getDecoder().decode(encryptCode))
                    jsonStr = String(bytes, Charset.forName("UTF-8"))
                } catch (e: Exception) {
                    // a failed decryption leaves the code empty
                }
                TagLogger.shared.tag("3540")
                "UUID --- preCode --- $jsonStr"
                DebugLog.emit()
                // Runs whether or not decryption succeeded, since the catch above does not return.
                vm.fullSign(jsonStr)
            } else {
                NoticeToast.show("\u9884\u4e0b\u5355\u7f16\u53f7\u83b7\u53d6\u5931\u8d25")
            }
            Unit
        }
        3 -> {
            // Lambda #3
            val vm = second as AliDialogVM
            val model = input as ThirdLoginResult?
            val login = model?.loginInfo
            // Login info takes priority: when present it is stored as JSON under "login_model" and
            // the customer info is fetched, and appUserId is not consulted.
            if (login != null) {
                MmkvStore.putJson(login, "login_model")
                vm.customerInfo()
            } else if (model != null) {
                val appUserId = model.appUserId
                if (appUserId != null) {
                    MmkvStore.kv.encode("AppUserId", appUserId.toInt())
                    RouteNavigator.navigate("/recycle/login/bind")
                }
            }
            Unit
        }
        4 -> {
            // Lambda #4
            val vm = first as AddSiteSearchVM
            val focusManager = second as FocusManager
            // Starts the search first, then clears focus from the active field.
            vm.poiSearch()
            focusManager.clearFocus()
            Unit
        }
        5 -> {
            // Lambda #5
            val urlStr = first as String
            val webViewClientState = second as MutableState<*>
            val context = input as Context
            // Builds and returns a WebView that fills its parent; apply returns the view itself,
            // so the caller gets the configured instance with the URL load already started.
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The device's default user agent is kept, with "hugecustomerclient " prepended.
                val userAgent =
                    "hugecustomerclient " + WebSettings.getDefaultUserAgent(
                        context
                    )
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowContentAccess = true
                    allowFileAccess = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    this.userAgentString = userAgent
                }
                // The chrome client receives the shared MutableState, and setting a plain
                // WebViewClient makes the view load followed links itself instead of handing them
                // to another app.
                webChromeClient = StateWebChromeClient(
                    webViewClientState
                )
                webViewClient = WebViewClient()
                loadUrl(urlStr)
            }
        }
        // Kinds 6, 7 and 8 only forward both captures and the input to a static helper and return
        // whatever that helper returns.
        6 -> {
            // Lambda #6
            `SequencesKt___SequencesKt$minus$1`.a(
                first as Ref.BooleanRef,
                second,
                input
            )
        }
        7 -> {
            // Lambda #7
            HandlerContext.B(
                first as HandlerContext,
                second as DispatchRunnable,
                input as Throwable?
            )
        }
        8 -> {
            // Lambda #8
            FutureKt.b(
                first as CompletableFuture<*>,
                second as Deferred<*>,
                input as Throwable?
            )
        }
        9 -> {
            // Lambda #9
            val orderId = first as Int?
            val orderModel = second as MallOrderVM
            val refreshed = input as? Boolean
            // Reloads only when the input is exactly true and an order id exists; a non-Boolean
            // input becomes null through the safe cast and is ignored.
            if (refreshed != null && refreshed && orderId != null) {
                orderModel.loadOrderDetail(orderId)
            }
            Unit
        }
        10 -> {
            // Lambda #10
            val vm = first as MallRefundVM
            val context = second as Context
            val selectResult = input as ActivityResult
            // Any result other than RESULT_OK, such as a cancel, changes nothing.
            if (selectResult.resultCode == Activity.RESULT_OK) {
                val refundCellModel =
                    vm.refundList.getOrNull(vm.selectedIndex)
                val currentImages: List<RefundUploadImageData> =
                    refundCellModel?.imgs.orEmpty()
                val allImages =
                    Ref.ObjectRef<MutableList<RefundUploadImageData>>()
                allImages.element = currentImages.toMutableList()

                val selectedUris =
                    selectResult.data?.getStringArrayListExtra(
                        "selected_uris"
                    )?.map { Uri.parse(it) } ?: emptyList()
                // The progress flag is raised before uploading and only lowered inside the
                // completion callback.
                vm.showProgress = true
                vm.uploadAllImages(
                    selectedUris,
                    context,
                    0.1f
                ) { images ->
                    allImages.element.addAll(images.filterNotNull())
                    refundCellModel?.imgs = allImages.element
                    vm.showProgress = false
                }
            }
            Unit
        }
        11 -> {
            // Lambda #11
            val items =
                (first as State<List<Any?>>).value
            val vm = second as HugeVM
            val scope = input as LazyListScope
            scope.items(
                items,
                key = Mapper(27) as (Any?) -> Any
            ) { record ->
                RemarkItemContent(record, vm)
            }
            Unit
        }
        12 -> {
            // Lambda #12
            val group = first as ObserverGroup
            val entry = second as ObserverEntry
            // The entry is added and the group marked active before o2_2 builds the returned value
            // from the same group and entry.
            group.registry.add(entry)
            group.isActive.value = true
            o2_2(17, group, entry)
        }
        13 -> {
            // Lambda #13
            val coroutineScope = first as CoroutineScope
            val group = second as AnimationGroup

            // With CoroutineStart.UNDISPATCHED the sync block starts at once on the current thread
            // and runs up to its first suspension, instead of waiting for a dispatch. The branch
            // then returns DisposeAction(2).
            coroutineScope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = GroupSyncBlock(group, null) as suspend CoroutineScope.() -> Unit
            )
            DisposeAction(2)
        }
        14 -> {
            // Lambda #14
            val group = first as AnimationGroup
            val deferred = second as DeferredAnimationEntry
            o2_2(19, group, deferred)
        }
        15 -> {
            // Lambda #15
            val group = first as AnimationGroup
            val child = second as AnimationGroup
            // Kinds 15 and 16 add to the group's list first and then return what o2_2 builds,
            // while kind 14 adds nothing itself and only calls o2_2.
            group.children.add(child)
            o2_2(18, group, child)
        }
        16 -> {
            // Lambda #16
            val group = first as AnimationGroup
            val animation = second as AnimationEntry
            group.animations.add(animation)
            o2_2(20, group, animation)
        }
        17 -> {
            // Lambda #17
            val connection = first as TextFieldNode
            val text = input as StyledText

            // Returns false and leaves the text unchanged when the field is not editable;
            // otherwise it returns true after inserting the text.
            if (!connection.editable) {
                false
            } else {
                val currentInputSession = connection.state.inputSession

                if (currentInputSession != null) {
                    // With an active input session, composing is finished and the text is
                    // committed as two edit commands, so the edit processor and the session end up
                    // with the same new value.
                    val editCommands = listOf<EditCommand>(
                        FinishComposingCommand(),
                        CommitCommand(
                            text,
                            1
                        )
                    )

                    val state = connection.state
                    val editProcessor = state.editProcessor
                    // onValueChange is read before the commands are applied, and the callback
                    // receives the same value that was just pushed to the session.
                    val lastOnValueChange = state.onValueChange
                    val newValue = editProcessor.applyCommands(editCommands)
                    currentInputSession.updateState(null, newValue)
                    lastOnValueChange.invoke(newValue)
                } else {
                    // With no session, the selected range of the plain text is replaced directly
                    // and the cursor collapses to the end of the inserted text.
                    val current = connection.value
                    val selection = current.selection
                    // the selection packs its start in the high and its end in the low 32 bits
                    val newText = current.text.plainText.replaceRange(
                        (selection shr 32).toInt(),
                        (selection and 0xffffffffL).toInt(),
                        text
                    )

                    // The cursor equals the selection start plus the inserted length. In "abcdefg"
                    // with selection 2 to 5, inserting "XY" gives "abXYfg" and cursor 4.
                    val newCursorPosition =
                        text.plainText.length + (connection.value.selection shr 32).toInt()

                    connection.state
                        .onValueChange.invoke(
                            FieldValue(
                                newText,
                                SelectionRanges.of(newCursorPosition, newCursorPosition),
                                4
                            )
                        )
                }

                true
            }
        }
        18 -> {
            // Lambda #18
            val startIndex = first as Ref.IntRef
            val endIndex = second as Ref.IntRef
            val match = input as MatchResult

            // -1 marks that no match has been seen yet, so only the first match sets the start,
            // while every match moves the end past itself.
            if (startIndex.element == -1)
                startIndex.element = match.range.first

            // For matches covering 3..5 and 8..9, the result is start 3 and end 10, an exclusive
            // end; the lambda yields an empty string for each match.
            endIndex.element = match.range.last + 1
            ""
        }
        19 -> {
            // Lambda #19
            val vm = first as MineVM
            val context = second as Context
            val scope = input as LazyListScope
            // Rows go in this order: header, profile, the rows of vm.first, a divider, then the
            // rows of vm.second. Each list's index starts again at 0, so MineListItem gets the
            // position within its own list.
            scope.item(content = MeComposableSingletons.headerItem)
            scope.item(content = MeComposableSingletons.profileItem)
            vm.first.forEachIndexed { index, model: MineModel ->
                scope.item {
                    MineListItem(context, model, index, vm)
                }
            }
            scope.item(content = MeComposableSingletons.groupDivider)
            vm.second.forEachIndexed { index, model: MineModel ->
                scope.item {
                    MineListItem(context, model, index, vm)
                }
            }
            Unit
        }
        20 -> {
            // Lambda #20
            val stack = first as List<String>
            val context = second as Context
            val scope = input as LazyListScope
            // Three fixed rows come first, then MinePageContent, a list title, and one
            // TextLineItem per string; each line also receives the whole list.
            scope.item(content = ScreenLambdas.topBarItem)
            scope.item(content = ScreenLambdas.headerItem)
            scope.item(content = ScreenLambdas.introItem)
            scope.item {
                MinePageContent(context)
            }
            scope.item(content = ScreenLambdas.listTitleItem)
            stack.forEachIndexed { index, line ->
                scope.item {
                    TextLineItem(line, index, stack)
                }
            }
            Unit
        }
        21 -> {
            // Lambda #21
            val path = first as Path
            val brush = second as Brush
            val scope = input as ContentDrawScope
            // The content is drawn first, so the path is painted on top of it.
            scope.drawContent()
            scope.drawPath(path, brush)
            Unit
        }
        22 -> {
            // Lambda #22
            val roundedPath = first as x1.e0_2
            val brush = second as Brush
            val scope = input as ContentDrawScope
            scope.drawContent()
            scope.drawPath(roundedPath.a, brush)
            Unit
        }
        23 -> {
            // Lambda #23
            val mutableInteractionSource = first as MutableInteractionSource
            val focusInteraction = second as FocusInteraction

            // tryEmit does not suspend, so this can run from a plain callback; its Boolean result
            // is discarded.
            mutableInteractionSource.tryEmit(focusInteraction)
            Unit
        }
        24 -> {
            // Lambda #24
            val orderId = first as Int?
            val orderModel = second as ConfirmFailVM
            val result = input as ConfirmOrderResult?
            when {
                // Only ScorePay goes to scorePay; any other pay type, and a null result, go to
                // aliPay. A null order id skips both.
                result?.payType == PayType.ScorePay -> {
                    if (orderId != null)
                        orderModel.scorePay(orderId)
                }
                else -> {
                    if (orderId != null)
                        orderModel.aliPay(orderId)
                }
            }
            Unit
        }
        25 -> {
            // Lambda #25
            val context = first as Context
            val launcher = second as ActivityLauncher
            val signature = input as String

            TagLogger.shared.tag("3540")
            "UUID --- \u9700\u6c42\u7b7e\u540d\u7684\u5b57\u7b26\u4e32: $signature"
            DebugLog.emit()
            when {
                // A non-empty string starts BiometricActivity through the launcher, with the
                // string in the "SIGN" extra; an empty string only shows a toast.
                signature.isNotEmpty() -> {
                    val intent = Intent(context, BiometricActivity::class.java)
                    intent.putExtra("SIGN", signature)
                    launcher.launch(intent)
                }
                else -> {
                    NoticeToast.show("\u7b7e\u540d\u53d1\u751f\u9519\u8bef!")
                }
            }
            Unit
        }
        26 -> {
            // Lambda #26
            handleLaAuthClick(
                first as OpenLAVM,
                second as Context
            )
            Unit
        }
        27 -> {
            // Lambda #27
            val settingType = first as SettingType
            val userVM = second as UserInformationVM
            val scope = input as LazyListScope

            // Each setting type adds its own rows: baseInfo shows rows 0 to 2, identityInfo 3 to 6
            // and useInfo 7 to 9, while the location and device types add two fixed composables
            // each. Any other type adds nothing.
            if (settingType.equals(SettingType.baseInfo)) {
                scope.item { UserInfoRowsContent(userVM, 0) }
                scope.item { UserInfoRowsContent(userVM, 1) }
                scope.item { UserInfoRowsContent(userVM, 2) }
            } else if (settingType.equals(SettingType.identityInfo)) {
                scope.item { UserInfoRowsContent(userVM, 3) }
                scope.item { UserInfoRowsContent(userVM, 4) }
                scope.item { UserInfoRowsContent(userVM, 5) }
                scope.item { UserInfoRowsContent(userVM, 6) }
            } else if (settingType.equals(SettingType.useInfo)) {
                scope.item { UserInfoRowsContent(userVM, 7) }
                scope.item { UserInfoRowsContent(userVM, 8) }
                scope.item { UserInfoRowsContent(userVM, 9) }
            } else if (settingType.equals(SettingType.locationInfo)) {
                scope.item(content = ProtocolComposables.locationHeader)
                scope.item(content = ProtocolComposables.locationDetail)
            } else if (settingType.equals(SettingType.deviceInfo)) {
                scope.item(content = ProtocolComposables.deviceHeader)
                scope.item(content = ProtocolComposables.deviceDetail)
            }
            Unit
        }
        28 -> {
            // Lambda #28
            val sideStack = first as InsetsStateHolder
            val direction = second as androidx.compose.foundation.layout.h0_2
            val insets = input as WindowInsets

            // The direction and the incoming insets are combined by e0_2, and the result replaces
            // the holder's insets state, so readers of that state see the latest value.
            val combinedInsets = androidx.compose.foundation.layout.e0_2(
                direction,
                insets
            )
            sideStack.insets.value = combinedInsets
            Unit
        }
        else -> {
            // Lambda #29
            val current = first as ByteBufferRewinder
            // The given entry is removed from the rewinder's entries, which are cast to EntryList
            // so removeEntry can be called.
            val prayer = second as ResponderEntry

            (current.entries as EntryList).removeEntry(prayer)
            Unit
        }
    }
}
