package textcontextmenu

//PENDING import android.os.Looper
//PENDING import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback
//PENDING import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
//PENDING import app.coroutine2.DispatchCoroutine
import app.di.ServiceLocator
//PENDING import app.flow.FontHelper
//PENDING import app.shape.AnchoredDragState
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import com.valdevel.model.GardaLiaModel.WoodPayPara
//PENDING import contextmenu.internal.AnchoredDragStateLambda
//PENDING import menustate.MenuEvent
//PENDING import menustate.MenuStateOwner

class ContextMenuShowLambda(val receiver: Any?, val arg: Any?, val kind: Int) {
    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
//PENDING             0 -> showTextMenu(controller = receiver as TextContextMenuController, dataProvider = arg as TextContextMenuDataProvider)
            1 -> Unit
//PENDING             1 -> showMenuState(callback = receiver as MenuStateOwner, event = arg as MenuEvent)
            2 -> Unit
//PENDING             2 -> settleAnchors(anchor = receiver as AnchoredDragState, velocity = arg as Function3<Any?, Any?, Any?, Any?>)
            3 -> fetchPayResponse(orderId = receiver as Int?, para = arg as WoodPayPara)
            else -> fetchLargePayResponse(vm = receiver as LargeListVM, para = arg as WoodPayPara)
        }
    }

//PENDING     private suspend fun showTextMenu(controller: TextContextMenuController, dataProvider: TextContextMenuDataProvider): Any? {
//PENDING         val runner = controller.mainThreadRunner
//PENDING         val view = controller.view
//PENDING         val session = TextMenuResultChannel()
//PENDING         var callback: TextActionModeCallback = TextActionModeCallbackImpl(session, TextMenuDataLambda(controller, dataProvider, 0), TextMenuDataLambda(controller, dataProvider, 1), view)
//PENDING         val dispatcher = controller.dispatcher
//PENDING         if (dispatcher != null) {
//PENDING             callback = (dispatcher.invoke(callback) as TextActionModeCallback?) ?: callback
//PENDING         }
//PENDING 
//PENDING         // The action mode has to be started on the view's own looper
//PENDING         if (Looper.myLooper() !== view.handler?.looper) {
//PENDING             var pending = controller.emojiProcessor
//PENDING             if (pending == null) {
//PENDING                 pending = androidx.emoji2.text.k(controller, callback, session, 7)
//PENDING                 controller.emojiProcessor = pending
//PENDING             }
//PENDING             view.post(pending)
//PENDING         } else {
//PENDING             controller.actionMode = view.startActionMode(ChannelClosed(callback), 1) ?: return Unit
//PENDING         }
//PENDING         try {
//PENDING             session.channel.receive()
//PENDING         } finally {
//PENDING             runner.stop()
//PENDING             controller.actionMode?.finish()
//PENDING             controller.emojiProcessor?.let { view.removeCallbacks(it) }
//PENDING             controller.actionMode = null
//PENDING         }
//PENDING         return Unit
//PENDING     }

//PENDING     private suspend fun showMenuState(callback: MenuStateOwner, event: MenuEvent): Any? {
//PENDING         val menuState = callback.activeMenu
//PENDING         try {
//PENDING             menuState.value = event
//PENDING             event.channel.receive()
//PENDING         } finally {
//PENDING             menuState.value = null
//PENDING         }
//PENDING         return Unit
//PENDING     }

//PENDING     private suspend fun settleAnchors(anchor: AnchoredDragState, velocity: Function3<Any?, Any?, Any?, Any?>): Any? {
//PENDING         FontHelper.restartOnChange(
//PENDING             AnchoredDragStateLambda(anchor, 3),
//PENDING             DispatchCoroutine(velocity, anchor, null, 23)
//PENDING         )
//PENDING         return Unit
//PENDING     }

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
