package textcontextmenu

/*PENDING
import android.os.Looper
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import app.coroutine2.DispatchCoroutine
PENDING*/
import app.di.ServiceLocator
/*PENDING
import app.flow.FontHelper
import app.shape.AnchoredDragState
PENDING*/
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import com.valdevel.model.GardaLiaModel.WoodPayPara
/*PENDING
import contextmenu.internal.AnchoredDragStateLambda
import menustate.MenuEvent
import menustate.MenuStateOwner
PENDING*/

class ContextMenuShowLambda(val receiver: Any?, val arg: Any?, val kind: Int) {
    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
/*PENDING
            0 -> showTextMenu(controller = receiver as TextContextMenuController, dataProvider = arg as TextContextMenuDataProvider)
PENDING*/
            1 -> Unit
/*PENDING
            1 -> showMenuState(callback = receiver as MenuStateOwner, event = arg as MenuEvent)
PENDING*/
            2 -> Unit
/*PENDING
            2 -> settleAnchors(anchor = receiver as AnchoredDragState, velocity = arg as Function3<Any?, Any?, Any?, Any?>)
PENDING*/
            3 -> fetchPayResponse(orderId = receiver as Int?, para = arg as WoodPayPara)
            else -> fetchLargePayResponse(vm = receiver as LargeListVM, para = arg as WoodPayPara)
        }
    }

/*PENDING
    private suspend fun showTextMenu(controller: TextContextMenuController, dataProvider: TextContextMenuDataProvider): Any? {
        val runner = controller.mainThreadRunner
        val view = controller.view
        val session = TextMenuResultChannel()
        var callback: TextActionModeCallback = TextActionModeCallbackImpl(session, TextMenuDataLambda(controller, dataProvider, 0), TextMenuDataLambda(controller, dataProvider, 1), view)
        val dispatcher = controller.dispatcher
        if (dispatcher != null) {
            callback = (dispatcher.invoke(callback) as TextActionModeCallback?) ?: callback
        }

        // The action mode has to be started on the view's own looper
        if (Looper.myLooper() !== view.handler?.looper) {
            var pending = controller.emojiProcessor
            if (pending == null) {
                pending = androidx.emoji2.text.k(controller, callback, session, 7)
                controller.emojiProcessor = pending
            }
            view.post(pending)
        } else {
            controller.actionMode = view.startActionMode(ChannelClosed(callback), 1) ?: return Unit
        }
        try {
            session.channel.receive()
        } finally {
            runner.stop()
            controller.actionMode?.finish()
            controller.emojiProcessor?.let { view.removeCallbacks(it) }
            controller.actionMode = null
        }
        return Unit
    }

    private suspend fun showMenuState(callback: MenuStateOwner, event: MenuEvent): Any? {
        val menuState = callback.activeMenu
        try {
            menuState.value = event
            event.channel.receive()
        } finally {
            menuState.value = null
        }
        return Unit
    }

    private suspend fun settleAnchors(anchor: AnchoredDragState, velocity: Function3<Any?, Any?, Any?, Any?>): Any? {
        FontHelper.restartOnChange(
            AnchoredDragStateLambda(anchor, 3),
            DispatchCoroutine(velocity, anchor, null, 23)
        )
        return Unit
    }
PENDING*/

    private suspend fun fetchPayResponse(
        orderId: Int?,
        para: WoodPayPara
    ): Any? {
        return ServiceLocator.recycleApiService().largePay("/web/alipay/v2CustomerOrder/getAliPayResponse/" + orderId, para)
    }

    private suspend fun fetchLargePayResponse(
        vm: LargeListVM,
        para: WoodPayPara
    ): Any? {
        return ServiceLocator.recycleApiService().largePay("/web/alipay/v2CustomerOrder/getAliPayResponse/" + vm.customerOrderId, para)
    }
}
