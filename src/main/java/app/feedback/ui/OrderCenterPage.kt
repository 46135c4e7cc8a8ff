package app.feedback.ui

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.media3.extractor.mp4.a_2
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import app.runtime.ComposeEffectHelper
import app.runtime.ComposerConstants
import kotlin.Unit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.lifecycle.ViewModelOwnerProvider
import app.hilt.HiltViewModelHelper
import app.lifecycle.extras.EmptyExtras
import app.viewmodel.ViewModelResolver
import app.pager.PagerStates
import app.mall.VmActionLambda
import app.api.ViewModelCollectLambda
import app.account.ui.OrderLoader
import app.action.ComposeSlotLambda
import app.dialer2.ContextProvider
import app.call.ui.InputPhoneDialog
import app.lambda.ComposableLambdaFactory
import app.material.ScaffoldHost
import app.restart.RestartCallback

object OrderCenterPage {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(
        index0: Int,
        index1: Int,
        type: OrderCenterListType?,
        orderVM: OrderVM?,
        composer: Composer,
        changed: Int
    ) {
        // The group key must stay unique to this function, because the runtime matches groups
        // across recompositions by key.
        val composer1 = composer.startRestartGroup(432411546)
        // Each parameter takes a three-bit slot: index0 uses 0xe (4 changed, 2 same), index1 0x70
        // (32/16), type 0x380 (256/128). orderVM gets 0x400 on every call.
        val dirty = changed or (if (composer1.changed(index0)) 4 else 2) or
            (if (composer1.changed(index1)) 32 else 16) or
            (if (composer1.changed(type?.ordinal ?: -1)) 256 else 128) or 0x400
        var vm1: OrderVM?
        if (composer1.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            composer1.startDefaults()
            val dirtyDefaults: Int
            // Bit 0 of changed together with valid defaults means the caller's orderVM is kept and
            // the resolution below is skipped.
            if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                composer1.skipToGroupEnd()
                dirtyDefaults = dirty and 0x1c00.inv()
                vm1 = orderVM
            } else {
                // Resolve the view model from the current store owner
                composer1.startReplaceableGroup(1890788296)
                val owner = ViewModelOwnerProvider.current(composer1)
                // With no store owner there is no view model to build, so the function returns
                // here.
                if (owner == null) {
                    a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = HiltViewModelHelper.createFactory(owner, composer1)
                composer1.startReplaceableGroup(1729797275)
                // Owners with a default factory supply their own creation extras; any other owner
                // gets empty extras.
                val extras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else EmptyExtras.instance
                vm1 = ViewModelResolver.get(OrderVM::class.java, owner, factory, extras, composer1) as OrderVM
                dirtyDefaults = dirty and 0x1c00.inv()
            }
            composer1.endDefaults()
            val unit = Unit
            // The loader is rebuilt when index0, index1 or type reports changed (4, 32 or 256 in
            // its slot) or when the view model instance differs.
            val invalid = ((dirtyDefaults and 0x380) == 256) or
                (((dirtyDefaults and 0xe) == 4) or composer1.changedInstance(vm1) or ((dirtyDefaults and 0x70) == 32))
            val empty = ComposerConstants.empty
            // Remembered values are read by position in the slot table. The order of these
            // rememberedValue calls must not change, or each read gets another value's slot.
            var loader = composer1.rememberedValue()
            if (invalid || loader == empty) {
                loader = OrderLoader(vm1, index0, index1, type, null)
                composer1.updateRememberedValue(loader)
            }
            // This effect is keyed on Unit, so a rebuilt loader does not change the key.
            ComposeEffectHelper.launchedEffect(composer1, unit, loader as Function2<Any?, Any?, Any?>)

            // The pager state sits in a shared ref so that the effect and the scaffold body read
            // the same holder.
            val pageState = Ref.ObjectRef<Any?>()
            val pageCountChanged = composer1.changedInstance(vm1)
            var pageCount = composer1.rememberedValue()
            if (pageCountChanged || pageCount == empty) {
                pageCount = OrderVmLambda(vm1, 0)
                composer1.updateRememberedValue(pageCount)
            }
            // The pager starts on page 0 and asks the remembered lambda for its page count.
            pageState.element = PagerStates.remember(0, pageCount as Function0<Int>, composer1, 0, 3)

            // The scope has no key, so it is created once and kept across recompositions, even
            // when the view model changes.
            var rememberedScope = composer1.rememberedValue()
            if (rememberedScope == empty) {
                rememberedScope = ComposeEffectHelper.createCoroutineScope(EmptyCoroutineContext, composer1)
                composer1.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as CoroutineScope
            // Keyed on the pager state, so a new state object restarts this effect.
            ComposeEffectHelper.launchedEffect(composer1, pageState.element, PageChangeEffect(pageState, vm1, null))

            val dialer = ContextProvider.current(composer1)
            // Rebuilt when either the view model or the context changes. It is still launched
            // under a Unit key.
            val dialerChanged = composer1.changedInstance(vm1) or composer1.changedInstance(dialer)
            var inputInit = composer1.rememberedValue()
            if (dialerChanged || inputInit == empty) {
                inputInit = ViewModelCollectLambda(vm1, dialer, null, 13)
                composer1.updateRememberedValue(inputInit)
            }
            ComposeEffectHelper.launchedEffect(composer1, unit, inputInit as Function2<Any?, Any?, Any?>)

            ScaffoldHost.show(
                null,
                ComposableLambdaFactory.rememberLambda(-1043263914, true, ComposeLambda(2, type), composer1),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                ComposableLambdaFactory.rememberLambda(
                    -177343445,
                    true,
                    ComposeSlotLambda(vm1, scope, pageState, 6),
                    composer1
                ),
                composer1,
                805306416,
                509
            )

            val visible = vm1!!.showSecretPhoneView.value as Boolean
            val inputText = vm1.secretPhoneInput.value as String
            val textChanged = composer1.changedInstance(vm1)
            // Each callback below is rebuilt only when the view model instance changes.
            var onTextChange = composer1.rememberedValue()
            if (textChanged || onTextChange == empty) {
                onTextChange = VmActionLambda(vm1, 4)
                composer1.updateRememberedValue(onTextChange)
            }
            val closeChanged = composer1.changedInstance(vm1)
            var onClose = composer1.rememberedValue()
            if (closeChanged || onClose == empty) {
                onClose = OrderVmLambda(vm1, 1)
                composer1.updateRememberedValue(onClose)
            }
            val submitChanged = composer1.changedInstance(vm1)
            var onSubmit = composer1.rememberedValue()
            if (submitChanged || onSubmit == empty) {
                onSubmit = OrderVmLambda(vm1, 2)
                composer1.updateRememberedValue(onSubmit)
            }
            InputPhoneDialog(
                visible,
                inputText,
                onTextChange as Function1<String, Unit>,
                onClose as Function0<Unit>,
                onSubmit as Function0<Unit>,
                composer1,
                0
            )
        } else {
            composer1.skipToGroupEnd()
            vm1 = orderVM
        }
        val updateScope = composer1.endRestartGroup()
        // The restart callback calls this function again with the same arguments and the original
        // changed flags.
        updateScope?.updateScope(RestartCallback(index0, index1, type, vm1, changed))
    }

}
