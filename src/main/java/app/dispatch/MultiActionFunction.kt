/*
 * Runs one of many small, unrelated UI actions chosen by an integer case number, so a single
 * function type can stand in for many lambdas. Each instance keeps a case number, a receiver and
 * an argument, and invoke casts both to the types that case expects before acting on them. Most
 * cases write to view-model or Compose state, copy text, store data, navigate or send intents, and
 * then return Unit. Cases 14, 18, 20 and 28 return a computed value instead. A receiver or
 * argument of the wrong type makes invoke throw a ClassCastException.
 */
package app.dispatch

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.ImageDecoder
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.UriHandler
import app.auth.ui.handleLaAuthClick
import app.contextmenu.ContextMenuItem
import app.decode.DrawableDecodeTask
import app.decode.ImageHeaders
import app.decode.frames.FrameRewritingSource
import app.image.HeaderDecodedHandler
import app.imagesource.ImageSources
import app.io.BufferedSourceImpl
import app.navigation.RouteNavigator
import app.node.ModifierNodes
import app.notice.NoticeState
import app.pager.OutlineNode
import app.pager.PagerNode
import app.velravio.LocationEventCollector
import app.slots.RememberedHolder
import app.slots.SlotGroups
import app.snapshot.SnapshotListRecords
import app.support.CoroutineRunner
import app.text.AnnotatedText
import app.text.ClickableLink
import app.text.LinkItem
import app.text.ProtocolItem
import app.text.SelectionState
import app.trace.SlotLocation
import app.trace.TraceBuilder
import app.trace.TraceSource
import app.ui.density.IntOffsetValue
import coil3.decode.ImageSource
import coil3.fetch.Fetcher
import com.google.gson.Gson
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.model.GardaLiaModel.OrderCancelModel
import com.valdevel.model.GardaLiaModel.PreTimModel
import com.valdevel.model.GardaLiaModel.PreTimeList
import com.valdevel.model.GardaLiaModel.SiteConfigModel
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.UsePoiGetSiteType
import com.valdevel.model.MallCart.MConfirmMessageData
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallMine.RefundOrderDetailModel
import com.valdevel.model.MallMine.TalreVioType
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.BiometricKeyHelper
import com.valdevel.util.MmkvStore
import com.umeng.analytics.MobclickAgent
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds the case number plus the two values that case works on; the fields are read again on every
 * call, so one instance can be invoked many times.
 */
class MultiActionFunction(
    val caseId: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * Builds case 27, with the view model as receiver and the context as argument; the key helper
     * is not stored.
     */
    constructor(
        viewModel: OpenLAVM, keyHelper: BiometricKeyHelper, context: Context
    ) : this(27, viewModel, context)

    /**
     * Builds case 0, with the protocol item as receiver and the URI handler as argument; the scope
     * is not stored.
     */
    constructor(
        scope: LinkHandlingScope, range: ProtocolItem, uriHandler: UriHandler
    ) : this(0, range, uriHandler)

    /**
     * Only cases 14, 18, 20 and 28 return early with a value; every other case, including 24,
     * whose send result is dropped, falls through to the final Unit.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val a = receiver as ProtocolItem
                val b = argument as UriHandler
                // The item is cast to LinkItem first, and only its SelectionState and
                // ClickableLink forms do anything here.
                when (val link = a.item as LinkItem) {
                    is SelectionState -> {
                        // A listener takes over the click; only when none is set is the URL opened
                        // directly.
                        link.listener?.onClick(link) ?: run {
                            try {
                                // An IllegalArgumentException from the handler, for example on a
                                // URL it cannot open, is swallowed, so the click does nothing
                                // instead of crashing.
                                b.openUri(link.url)
                            } catch (e: IllegalArgumentException) {}
                        }
                    }
                    is ClickableLink -> {
                        link.listener?.onClick(link)
                    }
                }
            }

            1 -> {
                (receiver as AddSiteVM).selectedSiteConfig = argument as SiteConfigModel?
            }

            // A community id other than -1 marks a community site, which is saved at once. Any
            // other site first needs its coordinates resolved through a POI lookup.
            2 -> {
                val receiver = receiver as SiteModel
                val argument = argument as AddSiteListVM
                if (receiver.communityId != -1) {
                    // A building value of "0" means the site is not inside the community; any
                    // other string, including null, counts as inside.
                    val isInCommunity = receiver.building != "0"
                    val lat = receiver.comLatitude
                    val lng = receiver.comLongitude
                    val updated = receiver.copy(
                        isInCommunity = isInCommunity,
                        siteType = 0,
                        comLongitude = lng,
                        comLatitude = lat
                    )
                    // Saves the site as JSON under the key the home screen reads, then returns
                    // home, so the save must come before the navigation.
                    MmkvStore.putJson(updated, "SELECTED_SITE")
                    RouteNavigator.backToHome()
                } else {
                    val lat = receiver.comLatitude
                    val lng = receiver.comLongitude
                    // Without both coordinates the lookup cannot run, and the click is silently
                    // ignored.
                    if (lat != null && lng != null) {
                        val address = receiver.address
                        val updated = receiver.copy(
                            siteType = 1,
                            comLongitude = lng,
                            comLatitude = lat,
                            address = address
                        )
                        // Hands the copied site, tagged as type 1, to the view model, which
                        // finishes the selection once the POI lookup completes.
                        argument.usePOIGetSite(
                            lat = lat,
                            lng = lng,
                            type = UsePoiGetSiteType.SelectedSite,
                            selectedSite = updated
                        )
                    }
                }
            }

            // Starts a coroutine in the given scope that runs the collector for the site-list view
            // model.
            3 -> {
                (receiver as CoroutineScope).launch(
                    block = LocationEventCollector(argument as AddSiteListVM, null, 1)
                )
            }

            // Steps a selected index forward and wraps it back to 0 past the end of the array.
            // With 3 items and index 2, (2 + 1) % 3 gives 0. An empty array would divide by zero.
            4 -> {
                val receiver = receiver as MutableIntState
                val argument = argument as Array<*>
                receiver.intValue = (receiver.intValue + 1) % argument.size
                Unit
            }

            // Copies the logistics code to the clipboard, or an empty string when no express model
            // is loaded, and then shows a notice.
            5 -> (receiver as ClipboardManager).setText(
                AnnotatedText(
                    (argument as MallExpressVM).orderExpressModel?.logisticCode ?: ""
                )
            ).also {
                NoticeState.showNotice("复制成功")
            }

            // Packs the receiver number and the current text of the state into a message object,
            // then returns it as JSON to the previous screen under the "remark" result key.
            6 -> {
                val a = receiver as Int?
                val b = (argument as MutableState<*>).value as String?
                val msgData = MConfirmMessageData(a, b)
                val gotoStr = Gson().toJson(msgData)
                RouteNavigator.backWithResult(gotoStr, "remark")
            }

            7 -> {
                (receiver as ConfirmFailVM).payCheck(argument as Int?)
            }

            // The image list must be set before the browser flag, so that the browser opens on the
            // new list.
            8 -> {
                val a = receiver as MallRefundDetailVM
                val b = argument as List<*>
                a.imgs = b.toMutableList();
                a.showImageBrowser = true
            }

            9 -> {
                (receiver as HugeCancelVM).selectedModel.value = argument as OrderCancelModel?
            }

            // Logs the clear-cart button press, then opens the delete view in a mode that targets
            // valid items.
            10 -> {
                val a = receiver as Context
                val b = argument as CartVM
                kotlin.collections.unsigned.a_2.x(a, "buttonName", "清空购物车", a, "shopping_cart_page_button")
                b.validDelete = true
                b.showDeleteView = true
            }

            11 -> {
                // Opens the add-to-cart sheet in edit mode for an already chosen product.
                val a = receiver as MallVM
                val b = argument as MProductModel
                a.productModel.value = b
                // Preselects the spec whose id matches the product's current spec id; no match
                // gives null, and a missing id or list leaves the spec model unchanged.
                b.productSpecId?.toInt()?.let { specId ->
                    b.productSpecList?.let { specs ->
                        a.specModel.value = specs.firstOrNull { it.productSpecId == specId }
                    }
                }
                a.editSpec = true
                a.showAddCart.value = true
            }

            // The popup is shown even when the order id is null, in which case the view model
            // keeps its previous refund order id.
            12 -> {
                val a = receiver as RefundOrderDetailModel
                val b = argument as MallRefundListVM
                a.refundOrderId?.let { id ->
                    b.refundOrderId = id.toInt()
                }
                b.showRefundCancelPopup = true
            }

            // Calls the provider and stores its result in the shared reference, so the caller can
            // read it after invoke returns.
            13 -> (argument as () -> Any?).let { provider ->
                (receiver as Ref.ObjectRef<Any?>).element = provider()
            }

            // Asks the data provider for its position relative to the current layout coordinates
            // and rounds it to an integer offset.
            14 -> return IntOffsetValue(
                CoroutineRunner.roundToIntOffset(
                    (receiver as TextContextMenuDataProvider).position((argument as () -> LayoutCoordinates)())
                )
            )

            15 -> (receiver as ContextMenuItem).onClick(argument as TextContextMenuSession)
            // Opens a text classification's action through a PendingIntent.
            16 -> {
                val host = receiver as Context
                val c = argument as TextClassification
                // The request code comes from the classified text's hash, or 0 with no text.
                // Together with FLAG_UPDATE_CURRENT, the same text reuses one PendingIntent slot,
                // and its intent is replaced.
                val pendingIntentId = c.text?.hashCode() ?: 0
                val pendingIntent = PendingIntent.getActivity(
                    host, pendingIntentId, c.intent, PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                )
                // Below API 34 the intent is sent without options, and a CanceledException is not
                // caught. From API 34 on it is sent with an options bundle, and a cancellation is
                // only logged.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    pendingIntent.send()
                } else {
                    try {
                        pendingIntent.send(
                            androidx.compose.ui.platform.l1_2.f(ActivityOptions.makeBasic())
                                .toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e"
                        )
                    }
                }
            }

            17 -> (receiver as MallRefundVM).refundOrder(argument as Int?)
            18 -> return kotlin.collections.listOf(
                (receiver as Fetcher.Factory<*>) to (argument as KClass<*>)
            )
            // Saves the prediction type, the chosen item and the whole current list before
            // navigating, because the prediction screen reads them from storage.
            19 -> {
                val a = receiver as ShareSettleMentModel
                val b = argument as MallShareCashOutVM
                MmkvStore.putString("share_predict_type", TalreVioType.Normal.value)
                MmkvStore.putJson(a, "selected_item")
                // 保存整个列表
                val selectedItemListGson = Gson().toJson(
                    SnapshotListRecords.currentRecord(b.list).list
                )
                MmkvStore.kv.encode("selected_item_list", selectedItemListGson)
                RouteNavigator.navigate("/mall/share/predict")
            }

            // Finds where the argument sits in the composition's slot table and returns the source
            // trace to that spot, followed by the parent composition's trace. Without source
            // information, or when the object is not found, it returns an empty list.
            20 -> {
                val composition = (receiver as TraceSource).composition
                val slotTable = composition.slotTable
                if (!composition.collectsSourceInfo) {
                    return emptyList<Any?>()
                }
                // Find the group, or the slot inside a group, that holds the argument
                var location: SlotLocation? = null
                val reader = slotTable.openReader()
                try {
                    var group = 0
                    // Scans the groups in order and stops at the first match. A match on a group's
                    // object key takes priority over the same group's slots.
                    search@ while (group < slotTable.groupsSize) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.groupObjectKey(group)
                            // Compares by identity, and also looks inside remembered holders, so a
                            // wrapped value is found through its wrapper.
                            if (key === argument || (key as? RememberedHolder)?.wrapped === argument) {
                                location = SlotLocation(null, group)
                                break
                            }
                        }
                        val groups = reader.groups
                        // The search uses the raw group array here because it has to read the next
                        // group's slot anchor.
                        val slotStart = SlotGroups.slotAnchor(group, groups)
                        val next = group + 1
                        // The next group's slot anchor (or the end of the slots) bounds this group's slots
                        val slotCount =
                            (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - slotStart
                        for (slotIndex in 0 until slotCount) {
                            val slot = reader.slot(group, slotIndex)
                            if (slot === argument || (slot as? RememberedHolder)?.wrapped === argument) {
                                location = SlotLocation(slotIndex, group)
                                break@search
                            }
                        }
                        group++
                    }
                } finally {
                    // The reader is closed even when a cast or lookup throws, since the table is
                    // read again below.
                    reader.close()
                }
                if (location == null) {
                    return emptyList<Any?>()
                }
                val trace = if (!composition.collectsSourceInfo) {
                    emptyList<Any?>()
                } else {
                    val traceReader = slotTable.openReader()
                    try {
                        // A group-key match leaves the slot index null, so the trace ends at the
                        // group itself.
                        TraceBuilder.buildTrace(traceReader, location.group, location.slotIndex)
                    } finally {
                        traceReader.close()
                    }
                }
                return trace + composition.parentTrace()
            }

            21 -> {
                val receiver = receiver as PreTimModel
                val argument = argument as HugeVM
                // A null appointment status is treated as 0, so only status 1 selects the time;
                // anything else shows a notice that the slot is full.
                if ((receiver.appointStatus ?: 0) == 1) {
                    argument.selectedTimeModel.value = receiver
                } else {
                    NoticeState.showNotice("预约已满, 请选择其他时间")
                }
            }

            22 -> {
                (receiver as HugeVM).selectedTimeList.value = argument as PreTimeList?
            }

            // Same copy-and-notify flow as case 5, using the order code.
            23 -> (receiver as ClipboardManager).setText(
                AnnotatedText(
                    (argument as MallOrderVM).orderModel?.orderCode ?: ""
                )
            ).also {
                NoticeState.showNotice("复制成功")
            }

            // Offers the argument to the channel without suspending.
            24 -> (receiver as Channel<Any?>).trySend(argument)
            25 -> {
                // Rebuilds the node's outline from its shape, using the current draw size and
                // layout direction, so the outline follows size changes on each draw.
                val a = receiver as OutlineNode
                val b = argument as ContentDrawScope
                a.outline = a.shape.createOutline(b.size, b.layoutDirection, b)
                Unit
            }

            // Reads a value from the pager node and stores it in the shared reference for the
            // caller.
            26 -> {
                (receiver as Ref.ObjectRef<Any?>).element =
                    ModifierNodes.readValue(argument as PagerNode, androidx.compose.ui.layout.y0_2.a)
            }

            // Passes the view model and context to the authorization click handler.
            27 -> {
                val ctx = receiver
                val clickContext = argument
                handleLaAuthClick(ctx as OpenLAVM, clickContext as Context)
            }
            // Decodes the task's image source into a Drawable and returns it.
            28 -> {
                val a = receiver as DrawableDecodeTask
                val b = argument as Ref.BooleanRef
                var c: ImageSource = a.imageSource
                // When frame rewriting is on and the data starts with either known header, the
                // source is wrapped so frames are rewritten while it is read. Other data is
                // decoded as it is.
                if (a.rewriteFrames) {
                    val source = c.source()
                    if (source.rangeEquals(0, ImageHeaders.altStartBytes)
                        || source.rangeEquals(0, ImageHeaders.startBytes)
                    ) {
                        val frameSource = FrameRewritingSource(c.source())
                        c = ImageSources.create(BufferedSourceImpl(frameSource), c.fileSystem)
                    }
                }
                // The use block closes the image source once decoding ends or fails.
                return c.use { imageSource ->
                    // Fall back to reading the whole source into a direct buffer
                    val source = CoroutineRunner.toDecoderSource(imageSource, a.options, true)
                        ?: ImageDecoder.createSource(
                            imageSource.source().use { bufferedSource ->
                                bufferedSource.request(Long.MAX_VALUE)
                                // The request with Long.MAX_VALUE has already pulled the whole
                                // stream into memory, so the buffer size equals the full byte
                                // count.
                                val buffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                                // Drains the buffered bytes into the direct buffer, which may take
                                // several reads.
                                while (!bufferedSource.buffer.exhausted()) {
                                    bufferedSource.buffer.read(buffer)
                                }
                                // Flipping resets the position to 0, so the decoder reads the
                                // bytes just written.
                                buffer.flip()
                                buffer
                            }
                        )
                    // The header handler gets the task and the shared flag, so it can adjust
                    // decoding once the header is known.
                    ImageDecoder.decodeDrawable(source, HeaderDecodedHandler(a, b, 1))
                }
            }

            else ->
                {
                    // Any case number not listed above, negative ones included, ends here. It
                    // handles a banner tap on the order detail screen.
                    val receiver = receiver as OrderDetailVM
                    val argument = argument as Context
                    // 添加Mob事件统计
                    receiver.bannerModel?.imageName?.let { bannerName ->
                        MobclickAgent.onEventObject(
                            argument,
                            "top_banner_click",
                            mapOf(
                                "source" to "回收订单详情页顶部banner",
                                "bannerName" to bannerName
                            )
                        )
                    }
                    // The banner's action runs only when it has an image config; the analytics
                    // event above needs only the image name, so either step can run without the
                    // other.
                    receiver.bannerModel?.imgConfig?.let { config ->
                        BannerActionHandler.handle(config)
                    }
                }
        }
        return Unit
    }
}
