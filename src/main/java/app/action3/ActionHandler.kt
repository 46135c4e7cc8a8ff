/*
 * Runs one numbered action against a single target object. The constructor fixes `type` and
 * `target`, and each `invoke` runs the branch chosen by `type`, casting `target` to the class that
 * branch expects, so a mismatched pair fails with a ClassCastException only when the action runs.
 * The branches cover several kinds of work: view-model calls, route navigation backed by stored
 * key-value entries, slot-map change dispatch, building an image cache sized from device memory,
 * and a full BitmapFactory decode with sampling, density scaling and an EXIF-driven transform.
 * Each call returns the chosen branch's value, often Unit, and a handler can be invoked any number
 * of times.
 */
package app.action3

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.platform.l1_2
import androidx.core.content.ContextCompat

import androidx.media3.extractor.mp4.a_2

import com.google.gson.Gson
import com.valdevel.component.Other.PhoneDialer
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM
import com.valdevel.feature.Me.ViewModel.AuthLAVM
import com.valdevel.feature.Me.ViewModel.EditNickVM
import com.valdevel.feature.Me.ViewModel.EditPasswordVM
import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.feature.Me.ViewModel.UserInformationVM
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import com.valdevel.model.HomeModel.HomeModel.RemarkType
import com.valdevel.model.MallCart.CartListModel
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

import app.attach.AttachableNode
import app.buffer.PeekableSource
import app.buffer.SourceInputStream
import app.cache.ImageCache
import app.collection.ObjectVector
import app.decode.CaptureSource
import app.decode.DecodeInput
import app.decode.DecodeResult
import app.decode.DrawDefaults
import app.decode.ExifOrientation
import app.defaults.DefaultValues
import app.exif.ExifReader
import app.helpers.HiltViewModelHelper
import app.helpers.SizeMath
import app.imageloader.ContextHolder
import app.imageloader.RequestUtils
import app.memory.MemoryCache2
import app.navigation.RouteNavigator
import app.nodes.NodeAccess
import app.nodes.NodeOwners
import app.notice.NoticeState
import app.owners.PendingOwner
import app.owners.StateOwner
import app.pager.PagerKeys
import app.pager.PagerOverscrollState
import app.refresh.RefreshController
import app.request.ImageKeys
import app.request.SizeKeys
import app.resolve.NodeValues
import app.scatter.ControlGroup
import app.size.Precision
import app.size.Scale
import app.size.Size
import app.snapshot.ListEncoder
import app.snapshot.SlotEntry
import app.snapshot.SlotMap
import app.streams.ExifInputStream
import app.textinput.InputConnectionHost
import app.textinput.InputContext
import app.weakcache.CacheConfig

import kotlin.math.roundToInt
import kotlin.ranges.RangesKt

/**
 * Runs the no-argument action selected by [type] on [target].
 */
class ActionHandler(
    val type: Int,
    val target: Any?
) : () -> Any? {

    /**
     * Returns the value of the selected `when` branch. Branches ending in a statement or an if
     * without else yield Unit, branch 7 yields a node value or fallback, branches 27 and 28 yield
     * true, and the decode and cache branches yield their object or null.
     */
    override fun invoke(): Any? {
        // Any `type` outside 0–28 reaches the final `else` branch, so it is treated as action 29
        // and `target` must then be an EditNickVM.
        return when (type) {

            // 0 -> HugeCancelVM.cancelOrder
            0 -> {
                (target as HugeCancelVM).cancelOrder()
            }

            // 1 -> CartListModel -> PIECE route
            1 -> {
                // A null activity id skips navigation entirely. The record id is always sent as -1
                // from this path.
                val id = (target as CartListModel).productCouponActivityId
                if (id != null) {
                    RouteNavigator.navigate(
                        "/mall/piece/{productCouponActivityId}/{productCouponRecordId}",
                        "productCouponActivityId" to id,
                        "productCouponRecordId" to -1,
                    )
                }
            }

            // 2 -> TextContextMenuDataProvider.data
            2 -> {
                (target as TextContextMenuDataProvider).data()
            }

            // 3 -> TextContextMenuSession.close
            3 -> {
                (target as TextContextMenuSession).close()
            }

            // 4 -> RemoteAction.actionIntent.send
            4 -> {
                val remoteAction = target as RemoteAction
                val intent = remoteAction.actionIntent
                // 系统版本较高时带 ActivityOptions 发送，否则直接 send
                if (Build.VERSION.SDK_INT >= 34) {
                    // A canceled PendingIntent is only logged on API 34 and above. On older
                    // versions the plain `send()` call below has no catch, so the same exception
                    // propagates to the caller.
                    try {
                        intent.send(l1_2.f(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $intent error: $e"
                        )
                    }
                } else {
                    intent.send()
                }
            }

            // 5 -> SlotMap 派发已记录的变更
            5 -> {
                // Every access to the table happens under `s_map.lock`.
                val s_map = target as SlotMap
                // Repeats the dispatch pass for as long as `drainChanges()` returns true. Changes
                // recorded while a pass runs therefore get another pass instead of being dropped.
                do {
                    synchronized(s_map.lock) {
                        // The `isSending` flag guards against reentry. If a callback triggers this
                        // action again while a pass is in progress, that inner call skips dispatch
                        // and only loops on `drainChanges()`.
                        if (!s_map.isSending) {
                            s_map.isSending = true
                            try {
                                // Each entry pairs a ControlGroup of invalidated keys with its
                                // `onChanged` callback. Every group is cleared after its callback
                                // has seen it.
                                val table: ObjectVector = s_map.scopeMaps
                                val elements = table.content
                                val size = table.size
                                for (i in 0 until size) {
                                    val entry = elements[i] as SlotEntry
                                    val group: ControlGroup = entry.invalidated
                                    val onChanged = entry.onChanged
                                    // 把 packed control 中"非空 slot"的值派发给 onChanged
                                    val keys = group.keys
                                    // `control` packs eight one-byte slot markers into each Long.
                                    // Slot k of word idx maps to `keys[idx * 8 + k]`.
                                    val control = group.control
                                    // Scanning stops at word `control.size - 2`. With fewer than
                                    // two control words, `last` is negative and nothing is
                                    // dispatched for that entry.
                                    val last = control.size - 2
                                    if (last >= 0) {
                                        var idx = 0
                                        while (true) {
                                            // The masked test on `m` decides whether the word
                                            // holds any slot worth visiting. Words that fail it
                                            // are passed over without reading their bytes.
                                            var m = control[idx]
                                            // 整组为空时跳过
                                            if ((((m.inv() shl 7) and m) and -9187201950435737472L) != -9187201950435737472L) {
                                                // This yields 8 while idx < last and 7 when idx ==
                                                // last. For example, with last = 2, idx 0 and 1 give
                                                // `(negative).inv() ushr 31 = 0` and scan 8 slots.
                                                // At idx 2, `0.inv() ushr 31 = 1`, so only 7 slots
                                                // are scanned.
                                                val bitsUnused =
                                                    8 - (idx - last).inv().ushr(31)
                                                for (k in 0 until bitsUnused) {
                                                    // A slot byte below 128 has its high bit clear, and
                                                    // only such slots have their key reported to
                                                    // `onChanged`.
                                                    if ((m and 0xffL) < 128L) {
                                                        onChanged(keys[(idx shl 3) + k])
                                                    }
                                                    // Shifting the word right by 8 bits brings the next
                                                    // slot's byte into the low position.
                                                    m = m shr 8
                                                }
                                                // A count below 8 only happens on the last word, so
                                                // the scan ends there.
                                                if (bitsUnused != 8) {
                                                    break
                                                }
                                            }
                                            if (idx == last) {
                                                break
                                            }
                                            idx++
                                        }
                                    }
                                    // Clearing the group after dispatch means the same keys are
                                    // not reported again on the next `drainChanges()` round.
                                    group.clear()
                                }
                            } finally {
                                // The flag is reset in `finally`, so an exception from a callback
                                // does not leave later dispatch permanently blocked.
                                s_map.isSending = false
                            }
                        }
                    }
                } while (s_map.drainChanges())
            }

            // 6 -> HugeRemarkVM 填写完成 -> backWithResult(..., "remarkList")
            6 -> {
                val vm = target as HugeRemarkVM
                // Non-empty input text replaces the remark at index 0 with a TEXT remark. Empty
                // input leaves the list unchanged.
                if ((vm.inputText.value as CharSequence).length > 0) {
                    val text = vm.inputText.value as String
                    vm.updateRemark(
                        0,
                        RemarkModel(text, true, type = RemarkType.TEXT)
                    )
                }
                val remarkList = vm.remarkList
                // The remark list is serialized with Gson and returned to the previous route under
                // the key "remarkList", whether or not it was just updated.
                RouteNavigator.backWithResult(Gson().toJson(ListEncoder.readRecord(remarkList).list), "remarkList")
            }

            // 7 -> 已挂载时取节点值，否则返回默认值
            7 -> {
                // A detached node returns `DefaultValues.fallback` instead of reading through
                // NodeValues.
                val src = target as AttachableNode
                if (src.isAttached) NodeValues.valueOf(src) else DefaultValues.fallback
            }

            // 8 -> listOf(pair)
            8 -> {
                listOf(target as Pair<*, *>)
            }

            // 9 -> 按可用内存创建 ImageCache
            9 -> {
                val context: Context = (target as ContextHolder).context
                // The cache defaults to 20% of the app memory class, lowered to 15% on low-RAM
                // devices. If the ActivityManager lookup fails, the exception is swallowed and 20%
                // is kept.
                var percent = 0.2
                try {
                    val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    if (manager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                if (0.0 <= percent && percent <= 1.0) {
                    // The same config instance is handed to both the memory cache and the
                    // ImageCache.
                    val config = CacheConfig(7, false)
                    // A memory class of 256 MB is the default if reading it throws. The
                    // application-info flag bit tested below chooses `largeMemoryClass` over
                    // `memoryClass`.
                    var memoryClass = 256
                    try {
                        val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                        memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                            manager.largeMemoryClass
                        } else {
                            manager.memoryClass
                        }
                    } catch (e: Exception) {
                    }
                    // The byte budget is percent × memoryClass MB. For example, 0.2 × 256 ×
                    // 1048576 = 53,687,091 bytes after `toLong()` truncation.
                    val memoryCache = MemoryCache2((percent * (memoryClass * 1048576L)).toLong(), config)
                    ImageCache(memoryCache, config)
                } else {
                    a_2.A("percent must be in the range [0.0, 1.0].")
                    null
                }
            }

            // 10 -> SiteListVM addSite -> "/recycle/huge/addSite/{type}"
            10 -> {
                val vm = target as SiteListVM
                // Before opening the add-site page, "IS_EDIT" is stored as false and the
                // "EDIT_SITE" and "SELECTED_SITE" entries are removed. This means the page finds
                // no edit flag or selected site left from earlier.
                val kv = MmkvStore.kv
                kv.encode("IS_EDIT", false)
                kv.removeValueForKey("EDIT_SITE")
                kv.removeValueForKey("SELECTED_SITE")
                // The route's `type` argument comes from the page type stored on the view model.
                RouteNavigator.navigate(
                    "/recycle/huge/addSite/{type}",
                    "type" to vm.comeSiteListPageType,
                )
            }

            // 11 -> MeditSiteVM.editSite
            11 -> {
                (target as MeditSiteVM).editSite()
            }

            // 12 -> LargeVM -> "/recycle/large/confirm/..."
            12 -> {
                val vm = target as LargeVM
                // A logged-out user is not navigated. Instead, `setLoginRequired(true)` is set on
                // BannerActionHandler.
                val logined = AppUtils.isLoggedIn()
                if (logined) {
                    // An empty spec list shows a notice and stores nothing.
                    if (vm.specList.isNotEmpty()) {
                        // The category name falls back to "大件回收" when either `itemTypeData` or its
                        // `categoryName` is null.
                        MmkvStore.putString(
                            "categoryName",
                            vm.itemTypeData?.categoryName ?: "大件回收"
                        )
                        // The spec list is handed over as JSON in the key-value store under
                        // "large_specList", not as a route argument. The route arguments
                        // themselves are fixed at 1.
                        val specJson = Gson().toJson(vm.specList)
                        MmkvStore.kv.encode("large_specList", specJson)
                        RouteNavigator.navigate(
                            "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}",
                            "itemType" to 1,
                            "warehouseId" to 1,
                            "specRecycleSource" to 1,
                        )
                    } else {
                        NoticeState.showNotice("请选择回收物品")
                    }
                } else {
                    BannerActionHandler.setLoginRequired(true)
                }
            }

            // 13 -> 记录计时器当前值
            13 -> {
                val controller = target as RefreshController
                val timerState = controller.timer
                // A null timer stores 0. Otherwise the timer's current state value is converted to
                // Long.
                controller.currentTime =
                    if (timerState != null) (timerState.valueState.value as Number).toLong() else 0L
            }

            // 14 -> 用 BitmapFactory 解码图片
            14 -> {
                val decoder = target as DecodeInput
                val options = BitmapFactory.Options()
                val request = decoder.fetchResult
                // Three wrappers are layered over the source. `source2` records read exceptions,
                // and `source3` allows peeking so that the bounds and EXIF passes do not consume
                // the data the final decode needs.
                val source1 = decoder.sourceProvider.source()
                val source2 = CaptureSource(source1)
                val source3 = PeekableSource(source2)
                // This first pass only fills `outWidth`, `outHeight`, `outMimeType` and
                // `outConfig`, and no pixels are allocated.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(
                    SourceInputStream(source3.peek() as PeekableSource, 1),
                    null,
                    options
                )
                // After each read pass, any exception recorded by the capture wrapper is rethrown.
                // A stream failure therefore surfaces as that exception rather than as missing
                // bounds or a null bitmap.
                val captured1 = source2.exception as Exception?
                if (captured1 != null) {
                    throw captured1
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // EXIF is read only when `decoder.decoders.supports` accepts this MIME type and
                // source. Otherwise no flip or rotation is applied.
                val exifInfo = if (decoder.decoders.supports(
                        mimeType,
                        source3
                    )
                ) {
                    val inputStream = SourceInputStream(
                        source3.peek() as PeekableSource,
                        1
                    )
                    val g = ExifReader(ExifInputStream(inputStream))
                    val k = g.orientation()
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones, so those mark the
                    // image as flipped. The rotation comes separately from `rotationDegrees()`.
                    val flipped = k == 2 || k == 7 || k == 4 || k == 5
                    ExifOrientation(flipped, g.rotationDegrees())
                } else {
                    ExifOrientation.NONE
                }
                val rotation = exifInfo.rotation
                val flipped = exifInfo.flipped
                val captured2 = source2.exception as Exception?
                if (captured2 != null) {
                    throw captured2
                }
                // The decoded bitmap is requested immutable.
                options.inMutable = false
                val colorSpaceOf = ImageKeys.colorSpaceOf(request)
                val context = request.context
                // A color space is applied only when the request carries one. Otherwise
                // BitmapFactory picks its own.
                if (colorSpaceOf != null) {
                    options.inPreferredColorSpace = RequestUtils.option(
                        request,
                        ImageKeys.COLOR_SPACE
                    ) as ColorSpace
                }
                options.inPremultiplied =
                    RequestUtils.option(request, ImageKeys.PREMULTIPLIED) as Boolean
                // When a flip or rotation is pending and the requested config is null or passes
                // `isHardwareConfig`, ARGB_8888 is used. The transform later draws the bitmap
                // through a Canvas into a newly created bitmap.
                var config2 = RequestUtils.option(
                    request,
                    ImageKeys.BITMAP_CONFIG
                ) as Bitmap.Config?
                if ((flipped || rotation > 0)
                    && (config2 == null || HiltViewModelHelper.isHardwareConfig(config2))
                ) {
                    config2 = Bitmap.Config.ARGB_8888
                }
                // RGB_565 replaces ARGB_8888 only when the request allows it and the source MIME
                // type is "image/jpeg".
                if (RequestUtils.option(request, ImageKeys.ALLOW_RGB565) as Boolean
                    && config2 == Bitmap.Config.ARGB_8888
                    && options.outMimeType == "image/jpeg"
                ) {
                    config2 = Bitmap.Config.RGB_565
                }
                // An RGBA_F16 source keeps F16 unless HARDWARE was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16
                    && config2 != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config2
                }
                val width = options.outWidth
                val height = options.outHeight
                // Missing or non-positive bounds skip all sizing, and the image decodes at full
                // size with no scaling.
                if (width > 0 && height > 0) {
                    // For 90° and 270° rotation, width and height are swapped, so sizing is done
                    // against the final upright dimensions.
                    val rotatedWidth =
                        if (rotation != 90 && rotation != 270) width else height
                    val rotatedHeight =
                        if (rotation != 90 && rotation != 270) height else width
                    val size = request.size
                    val slots = request.scale
                    val j = SizeMath.computeDstSize(
                        rotatedWidth,
                        rotatedHeight,
                        size,
                        slots,
                        RequestUtils.option(request, SizeKeys.MAX_SIZE) as Size
                    )
                    // `computeDstSize` packs its result into one Long, with the target width in
                    // the high 32 bits and the target height in the low 32 bits.
                    val targetWidth = (j shr 32).toInt()
                    val targetHeight = (j and 4294967295L).toInt()
                    // Sample factors are powers of two taken from the integer size ratio. For
                    // example, a 4000×3000 image aimed at 1000×1000 gives ratios 4 and 3, so the
                    // factors are 4 and 2.
                    val ceil = Integer.highestOneBit(rotatedWidth / targetWidth)
                    val ceil2 = Integer.highestOneBit(rotatedHeight / targetHeight)
                    // BY_SIZE takes the smaller factor and CENTER the larger. In the 4000×3000
                    // example that is 2 and 4 respectively, and a factor of 0 is raised to 1.
                    val max = when (slots) {
                        Scale.BY_SIZE -> minOf(ceil, ceil2)
                        Scale.CENTER -> maxOf(ceil, ceil2)
                    }
                    options.inSampleSize = max.coerceAtLeast(1)
                    val o = options.inSampleSize.toDouble()
                    // `d` and `d2` are the remaining scale after sampling. With sample 2 the image
                    // is 2000×1500, so d = 0.5 and d2 ≈ 0.667, and BY_SIZE keeps the larger value,
                    // 0.667. With sample 4 (CENTER) the image is 1000×750, giving 1.0 and ≈1.333,
                    // and CENTER keeps the smaller, 1.0.
                    val d = targetWidth / (rotatedWidth / o)
                    val d2 = targetHeight / (rotatedHeight / o)
                    var scale = when (slots) {
                        Scale.BY_SIZE -> maxOf(d, d2)
                        Scale.CENTER -> minOf(d, d2)
                    }
                    if (request.precision == Precision.INEXACT) {
                        scale = RangesKt.c(scale)
                    }
                    // A scale of exactly 1.0 turns density scaling off. Any other value encodes
                    // the scale as the ratio `inTargetDensity / inDensity`.
                    val isOne = scale == 1.0
                    options.inScaled = !isOne
                    if (!isOne) {
                        if (scale > 1.0) {
                            // Int.MAX_VALUE is used as one side of the ratio to keep the rounding
                            // error small. For scale 2.0, inDensity ≈ MAX/2 and inTargetDensity =
                            // MAX. For scale 0.5, inDensity = MAX and inTargetDensity ≈ MAX/2.
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // The final pass reads the unpeeked source, and `use` closes `source3` afterwards
                // whether decoding succeeds or throws.
                var bitmap = source3.use {
                    BitmapFactory.decodeStream(
                        SourceInputStream(
                            it,
                            1
                        ), null, options
                    )
                }
                val captured3 = source2.exception as Exception?
                if (captured3 != null) {
                    throw captured3
                }
                if (bitmap != null) {
                    // The bitmap's density is set to the display density from the request
                    // context's resources.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi)
                    if (flipped || rotation > 0) {
                        // The flip is applied first, as a horizontal mirror, then the rotation.
                        // Both pivot on the bitmap centre.
                        val matrix = Matrix()
                        val centerX = bitmap.getWidth() / 2.0f
                        val centerY = bitmap.getHeight() / 2.0f
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }
                        val rectF = RectF(
                            0.0f, 0.0f,
                            bitmap.getWidth().toFloat(),
                            bitmap.getHeight().toFloat()
                        )
                        // `mapRect` gives the transformed bounds, and translating by their
                        // top-left moves the result back to the origin. For example, a 200×100
                        // bitmap rotated 90° about (100, 50) maps to left 50 and top −50, so the
                        // matrix is shifted by (−50, 50) onto a 100×200 canvas.
                        matrix.mapRect(rectF)
                        if (rectF.left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-rectF.left, -rectF.top)
                        }
                        // The target bitmap swaps width and height only for 90° and 270°, and its
                        // config falls back to ARGB_8888 when the source config is null.
                        val newBitmap =
                            if (rotation != 90 && rotation != 270) {
                                Bitmap.createBitmap(
                                    bitmap.getWidth(),
                                    bitmap.getHeight(),
                                    bitmap.getConfig()
                                        ?: Bitmap.Config.ARGB_8888
                                )
                            } else {
                                Bitmap.createBitmap(
                                    bitmap.getHeight(),
                                    bitmap.getWidth(),
                                    bitmap.getConfig()
                                        ?: Bitmap.Config.ARGB_8888
                                )
                            }
                        Canvas(newBitmap).drawBitmap(
                            bitmap,
                            matrix,
                            DrawDefaults.paint
                        )
                        // Once it has been drawn into the new bitmap, the source bitmap is
                        // recycled, and only `newBitmap` is used from then on.
                        bitmap.recycle()
                        bitmap = newBitmap
                    }
                    // The result is marked as sampled when either a sample size above 1 or density
                    // scaling was used.
                    DecodeResult(
                        image = RequestUtils.toImage(
                            BitmapDrawable(
                                context.getResources(),
                                bitmap
                            )
                        ),
                        isSampled = options.inSampleSize > 1 || options.inScaled
                    )
                } else {
                    a_2.y(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                    null
                }
            }

            // 15 -> CouponModel -> backWithResult(..., "couponId")
            15 -> {
                val coupon = target as CouponModel
                // A null coupon id is returned as -1 under the key "couponId".
                RouteNavigator.backWithResult(coupon.couponId ?: -1, "couponId")
            }

            // 16 -> PhoneDialer.dial
            16 -> {
                (target as PhoneDialer).dial("4000000000")
            }

            // 17 -> 返回系统输入法管理器
            17 -> {
                (target as InputContext).view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            // 18 -> 返回 BaseInputConnection
            18 -> {
                val host = target as InputConnectionHost
                // A new BaseInputConnection is created on each call, with `fullEditor` set to
                // false, over the host's view.
                BaseInputConnection(host.view, false)
            }

            // 19 -> 商城订单回到 "/mall/main/{index}"，否则回首页
            19 -> {
                // Only the `mall` order type goes to the mall main page at index 0. Every other
                // type goes back to home.
                if ((target as OrderCenterListType) == OrderCenterListType.mall) {
                    RouteNavigator.navigateWithArgument(
                        "/mall/main/{index}",
                        "index",
                        0
                    )
                } else {
                    RouteNavigator.backToHome()
                }
            }

            // 20 -> 按当前 OverscrollFactory 重建 overscroll 效果
            20 -> {
                val overscrollState = target as PagerOverscrollState
                // The factory is re-read from the node's current value. When it is null, the
                // stored effect is cleared to null as well.
                val factory =
                    NodeAccess.currentValueOf(overscrollState, PagerKeys.overscrollFactory) as OverscrollFactory?
                overscrollState.overscrollFactory = factory
                overscrollState.overscrollEffect = factory?.createOverscrollEffect()
            }

            // 21 -> WoodOrderModel -> "/recycle/large/order/detail/{customerOrderId}"
            21 -> {
                val id = (target as WoodOrderModel).customerOrderId
                // A null order id skips navigation.
                if (id != null) {
                    RouteNavigator.navigate(
                        "/recycle/large/order/detail/{customerOrderId}",
                        "customerOrderId" to id,
                    )
                }
            }

            // 22 -> AuthLAVM.sendCode
            22 -> {
                (target as AuthLAVM).sendCode()
            }

            // 23 -> EditPasswordVM.updatePassword
            23 -> {
                val vm = (target as EditPasswordVM)
                // The update runs only when `canSubmit()` returns true, and otherwise the branch
                // does nothing.
                if (vm.canSubmit()) vm.updatePassword()
            }

            // 24 -> EditPayPasswordVM.setPayPassword
            24 -> {
                val vm = (target as EditPayPasswordVM)
                // Setting the pay password likewise runs only when `canSubmit()` passes.
                if (vm.canSubmit()) vm.setPayPassword()
            }

            // 25 -> OpenLAVM.setShowAuthPopup(false)
            25 -> {
                (target as OpenLAVM).setShowAuthPopup(false)
            }

            // 26 -> UserInformationVM.setShowPopup(false)
            26 -> {
                (target as UserInformationVM).setShowPopup(false)
            }

            // 27 -> StateOwner 清空待处理请求并刷新节点
            27 -> {
                val stub = target as StateOwner
                // The pending request is cleared before measurement, layer and node are
                // invalidated, so the next pass sees it as null. The branch returns true.
                stub.pendingRequest = null
                NodeOwners.layoutNodeOf(stub).invalidateMeasurement()
                NodeOwners.layoutNodeOf(stub).invalidateLayer()
                NodeAccess.invalidate(stub)
                true
            }

            // 28 -> PendingOwner 清空待处理请求并刷新节点
            28 -> {
                // This branch follows the same order as action 27 for a PendingOwner, also
                // returning true.
                val stub = target as PendingOwner
                stub.pendingRequest = null
                NodeOwners.layoutNodeOf(stub).invalidateMeasurement()
                NodeOwners.layoutNodeOf(stub).invalidateLayer()
                NodeAccess.invalidate(stub)
                true
            }

            // 29 -> EditNickVM.setNickName("")
            else /* 29 */ -> {
                (target as EditNickVM).setNickName("")
            }
        }
    }
}
