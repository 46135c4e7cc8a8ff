/*
 * Implements a single-argument function whose behaviour is picked by the integer kind. Up to four
 * captured values are held in first through fourth and cast back to their expected types inside
 * invoke. Each branch casts the argument p1 and then either updates shared state or registers an
 * observer and returns an object built from it. The shared state can be refs, Compose states, view
 * models or a text input service. The secondary constructor fixes kind to 9 and reorders its
 * arguments so they match what branch 9 reads. Every capture is cast without a check, so a kind
 * paired with the wrong capture layout fails with a ClassCastException when invoked.
 */
package androidx.navigation.internal

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.selection.e0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.n1_2
import androidx.compose.ui.platform.v0_2
import androidx.compose.ui.unit.Density
import androidx.core.view.k
import androidx.lifecycle.LifecycleOwner

import anim.AnimatableValue
import anim.AnimationFrame
import anim.AnimationStateHolder
import anim.AnimationUtils
import anim.CacheEntry
import anim.GroupKeys
import app.pagination.UploadAvatarCoroutine
import app.gardalia.ui.MapLambda10
import composable.ComposableLambdaHolder
import errors.ErrorHandler
import app.express.ui.LayoutLambda
import lazylayout.ItemContentFactory
import lazylayout.PrefetchHandleProvider
import lazylayout.PrefetchState
import nav.BackStackEntry
import nav.Controller
import nav.Destination
import nav.HostController
import app.navigation.RouteNavigator
import app.notice.NoticeState
import app.recycle.ui.ChannelPoller
import scroll.ScrollMath
import textfield.SessionDisposer
import app.dispatch.TextFieldState
import textinput.AppSettings
import textinput.FieldValue
import textinput.InputOptions
import textinput.TextInputConnection
import video.PlayerState

import com.amap.api.maps.MapView
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.SiteEntity
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.UsePoiGetSiteType
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.model.MallHome.BlockListModel
import com.valdevel.model.MallHome.HomeBlockListType
import com.valdevel.model.MallHome.MallHomeBlockListResult
import com.valdevel.model.MallHome.ProductImgModel
import com.valdevel.util.SiteCache
import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import kotlin.jvm.internal.Ref

/**
 * Lambda body shared by several call sites; [kind] selects which one runs.
 */
public class g_2(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val fourth: Any?,
) : (Any?) -> Any? {
    /**
     * Builds kind 9 with the boolean ref moved to first, the animatable to second, the state
     * holder to third and the optional block to fourth. This is the order in which branch 9 casts
     * them back.
     */
    public constructor(
        animatable: AnimatableValue,
        animationState: AnimationStateHolder,
        block: Function1<*, *>?,
        finished: Ref.BooleanRef,
    ) : this(
        9,
        finished,
        animatable,
        animationState,
        block
    )

    /**
     * Any kind outside 0 to 11 falls through to the site-selection branch, so an unexpected kind
     * fails on its first cast. Kinds 1, 2, 6 and 7 return an object built from their captures,
     * kind 5 returns the helper's result, and the rest return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val ref0 = first as Ref.BooleanRef
                val navImpl = second as m_2
                val destination = third as Destination
                val bundle = fourth as Bundle?
                val entry = p1 as BackStackEntry
                // The ref is set before the call, so it already reads true even if the call
                // throws.
                ref0.element = true
                navImpl.a(
                    destination,
                    bundle,
                    entry,
                    emptyList<Any>()
                )
                return Unit
            }

            1 -> {
                val prefetchState = first as PrefetchState
                val contentFactory = second as ItemContentFactory
                val layoutState = third as n1_2
                val scheduler = fourth as PrefetchScheduler
                // A new provider is built from the three captures every time this runs, replacing
                // whatever provider the prefetch state held before.
                prefetchState.handleProvider = PrefetchHandleProvider(contentFactory, layoutState, scheduler)
                return v0_2(2, prefetchState)
            }

            2 -> {
                val lifecycleOwner = first as LifecycleOwner
                val mapView = second as MapView
                val flow = third as MutableStateFlow<*>
                val mapState = fourth as MutableState<*>
                // The handler is built from the map view, flow and map state; the same handler
                // instance is then added to the owner's lifecycle and passed into the returned
                // object.
                val handler = k(mapView, flow, mapState, 1)
                lifecycleOwner.lifecycle.a(handler)
                return o2_2(9, lifecycleOwner, handler)
            }

            3 -> {
                val playViewShowList = first as List<*>
                val setBanner = second as MallDetailVM
                val mutableState = third as DetailVideoViewModel
                val playerState = fourth as State<*>
                // p1 is a page index; getOrNull means an index past the end, such as 5 in a 3-item
                // list, leaves both the banner flag and the player untouched.
                val position = (p1 as Int)
                val productImg = playViewShowList.getOrNull(position) as ProductImgModel?
                if (productImg != null) {
                    // A video address of length zero is handled the same as a null one, so that
                    // page goes down the non-video path.
                    if (productImg.videoAddress != null && productImg.videoAddress!!.length > 0) {
                        setBanner.isVideoBanner().value = true
                        mutableState.play()
                    } else {
                        setBanner.isVideoBanner().value = false
                        // Pause and scroll-pause are applied only while the player reports
                        // playing, so a stopped player keeps its current scroll-pause setting.
                        if ((playerState.value as PlayerState).isPlaying) {
                            mutableState.pause()
                            mutableState.setScrollPause(true)
                        }
                    }
                }
                return Unit
            }

            4 -> {
                val successBackRef = first as State<*>
                val imageTemp = second as CoroutineScope
                val context = third as Context
                val modelAnnotation = fourth as UserInfoVM
                val p1 = p1 as Boolean
                // p1 is the capture result flag; the upload needs both a true flag and a stored
                // value in the state.
                if (p1 && successBackRef.value != null) {
                    val image_path = successBackRef.value as Uri?
                    if (image_path != null) {
                        val callback =
                            UploadAvatarCoroutine(image_path, context, modelAnnotation, null, 1)
                        // The upload runs in the captured scope, so its lifetime follows that
                        // scope rather than this callback.
                        imageTemp.launch(block = callback)
                    }
                } else {
                    // Reached both when the flag is false and when it is true but the state holds
                    // no image, so each case shows the same notice.
                    NoticeState.showNotice("相机获取图片失败")
                }
                return Unit
            }

            5 -> {
                // The mall home block lists (moved to app/mall/MallBlockLoader.kt, where its loader calls it).
                return applyMallBlockList(first as HomeBlockListType, second as MallHomeVM, third as List<*>, fourth as List<*>, p1)
            }

            6 -> {
                val state = first as TextFieldState
                val textInputService = second as AppSettings
                val fieldValue = third as FieldValue
                val imeOptions = fourth as InputOptions
                // Without focus, no input session is started and only the disposer below is
                // returned.
                if (state.hasFocus()) {
                    val processor = state.processor
                    val onValueChange = state.onValueChange
                    val onImeAction = state.onImeAction
                    // The ref is handed to the callback while still empty and holds null until the
                    // connection is assigned further down.
                    val sessionRef = Ref.ObjectRef<TextInputConnection>()
                    val callback = e0_2(processor, onValueChange, sessionRef, 12)
                    val platformService = textInputService.platformService
                    platformService.startInput(
                        fieldValue,
                        imeOptions,
                        callback,
                        onImeAction
                    )
                    val connect = TextInputConnection(textInputService, platformService)
                    // The same connection object is stored as the service's current session, in
                    // the ref and on the field state, so all three refer to one session.
                    textInputService.currentSession.set(connect)
                    sessionRef.element = connect
                    state.inputSession = connect
                }
                // A disposer is returned whether or not a session was started.
                return SessionDisposer()
            }

            7 -> {
                val cacheData: Controller = first as HostController
                val key = second as String
                val activity = third as LifecycleOwner
                val callback = fourth as Function1<Any?, Any?>
                // The observer is built up front and is registered below, whether or not a stored
                // result was delivered.
                val observer = k(cacheData, key, callback, 2)
                val navImpl = cacheData.impl
                // A result already stored on the previous entry is delivered at once and consumed
                val state = navImpl.g()
                if (state != null) {
                    val layoutCache = state.savedStateHandle()
                    if (layoutCache != null) {
                        val node = layoutCache.a(key)
                        if (node != null) {
                            // The callback runs before any removal, so if it throws, the stored
                            // value for the key is left in place.
                            callback.invoke(node)
                            // g() is called a second time here, and if it now yields null or no
                            // handle, the key is not removed.
                            val cacheDataInternal = navImpl.g()
                            if (cacheDataInternal != null) {
                                val layoutCacheInternal = cacheDataInternal.savedStateHandle()
                                if (layoutCacheInternal != null) {
                                    // The key is removed from the three maps in b and then from
                                    // the handle's map a; a map that lacks the key is left
                                    // unchanged by remove.
                                    val registry = layoutCacheInternal.b
                                    (registry.b as MutableMap<String, Any?>).remove(key)
                                    (registry.d as LinkedHashMap<String, Any?>).remove(key)
                                    (registry.e as LinkedHashMap<String, Any?>).remove(key)
                                    // Only when the handle's map still held the key does this
                                    // report; the observer is registered below either way.
                                    if (layoutCacheInternal.a.remove(key) != null) {
                                        ErrorHandler.report()
                                    }
                                }
                            }
                        }
                    }
                }
                // The observer is added after any immediate delivery, and the returned object
                // pairs the same owner with the same observer.
                activity.lifecycle.a(observer)
                return o2_2(15, activity, observer)
            }

            8 -> {
                val theme = first as HugeVM
                val normal_rc_density = second as Density
                val shadowSpreadRef = third as MutableState<*>
                val slideRange = fourth as MutableState<*>
                val scope = p1 as LazyListScope

                // The header item is always added first. With checkSwitch off the list gets two
                // items; with it on it gets three, and the switch-dependent item sits between the
                // header and the last item.
                scope.item(content = MapLambda10.header)

                // The switch is read while the items are being built, so toggling it has no effect
                // until this builder runs again.
                if (theme.checkSwitch.value) {
                    scope.item(
                        content = ComposableLambdaHolder(
                            1567216653,
                            LayoutLambda(normal_rc_density, shadowSpreadRef, 1),
                            true
                        )
                    )
                }

                // This final item is added unconditionally and uses the slide-range state, while
                // the conditional item above uses the shadow state.
                scope.item(
                    content = ComposableLambdaHolder(
                        -1033844303,
                        LayoutLambda(normal_rc_density, slideRange, 2),
                        true
                    )
                )

                return Unit
            }

            9 -> {
                val boundsStrokeValue = second as AnimatableValue
                val sizeStrokeValue = third as AnimationStateHolder
                val padding = fourth as Function1<Any?, Any?>?
                val finishedRef = first as Ref.BooleanRef
                val frame = p1 as AnimationFrame
                // The animatable's internal state is updated from the frame before clamping, so
                // the clamp compares against the current frame value.
                AnimationUtils.update(frame, boundsStrokeValue.internalState)
                val frameValue = frame.valueState
                val newSpeed = AnimatableValue.clamp(boundsStrokeValue, frameValue.value)
                // For example, if clamp maps a frame value of 120 to 100, both states become 100,
                // the block is invoked, the frame is stopped and the finished ref is set. A value
                // that clamp returns unchanged only triggers the block.
                if (newSpeed != frameValue.value) {
                    boundsStrokeValue.internalState.valueState.value = newSpeed
                    sizeStrokeValue.valueState.value = newSpeed

                    // The block receives the animatable after the clamped value is written, so it
                    // sees the bounded value.
                    padding?.invoke(boundsStrokeValue)
                    frame.stop()
                    finishedRef.element = true
                } else {
                    padding?.invoke(boundsStrokeValue)
                }
                return Unit
            }

            10 -> {
                val timeState = first as MutableState<*>
                val frameTimeCache = second as CacheEntry
                val animateSize = third as Ref.FloatRef

                val animationScope = fourth as CoroutineScope
                val p1 = p1 as Long
                // When timeState holds a State, its long value is used as the current time instead
                // of p1; otherwise p1 is used directly.
                val value = timeState.value as State<*>?
                val prevModifier = if (value != null) (value.value as Number).toLong() else p1
                val anim = frameTimeCache.animations

                // Restart all animations when starting out or when the duration scale changed
                if (frameTimeCache.startTimeNanos == Long.MIN_VALUE ||
                    animateSize.element != AnimationUtils.durationScale(animationScope.coroutineContext)
                ) {
                    // The start is taken from p1, while elapsed time below is measured from the
                    // possibly overridden time, so both sources must use the same clock.
                    frameTimeCache.startTimeNanos = p1
                    val content = anim.content
                    val size = anim.size
                    for (index in 0 until size) {
                        (content[index] as GroupKeys).needsReset = true
                    }
                    // The scale is stored so the next frame can compare against it; a change, such
                    // as from 1 to 2, restarts every animation.
                    animateSize.element = AnimationUtils.durationScale(animationScope.coroutineContext)
                }

                val scale = animateSize.element

                // With a zero scale, every value jumps to its target and is marked for reset.
                // runningState is not written in this case, so it keeps its previous value.
                if (scale == 0f) {
                    val content = anim.content
                    val size = anim.size
                    for (index in 0 until size) {
                        val itemA = content[index] as GroupKeys
                        itemA.valueState.value = itemA.animation.targetValue
                        itemA.needsReset = true
                    }
                } else {
                    // Elapsed time is divided by the scale and truncated. For example, start
                    // 1,000,000 ns, now 3,000,000 ns and scale 2 give 1,000,000 ns.
                    val playTime = ((prevModifier - frameTimeCache.startTimeNanos) / scale).toLong()
                    val content = anim.content
                    val size = anim.size
                    var ended = true
                    for (index in 0 until size) {
                        val itemA = content[index] as GroupKeys
                        if (!itemA.finished) {
                            itemA.transition.refreshFlag.value = false
                            // A reset item takes the current play time as its offset, so its own
                            // play time starts at zero on this frame.
                            if (itemA.needsReset) {
                                itemA.needsReset = false
                                itemA.startOffset = playTime
                            }
                            val itemPlayTime = playTime - itemA.startOffset
                            itemA.valueState.value = itemA.animation.getValueFromNanos(itemPlayTime)
                            // Once finished, an item is skipped on later frames until a restart
                            // sets needsReset again.
                            itemA.finished = itemA.animation.isFinishedFromNanos(itemPlayTime)
                        }

                        if (!itemA.finished)
                            ended = false
                    }
                    // ended stays true only if every item is finished, and an empty list also
                    // counts as ended, so runningState becomes false.
                    frameTimeCache.runningState.value = !ended
                }
                return Unit
            }

            11 -> {
                val distanceCache = first as Ref.FloatRef
                val handoffController = second as ChannelPoller
                val dragScope = third as NestedScrollScope
                val infinityLoader = fourth as l_2

                val value = p1 as AnimationFrame
                // v is the part of the frame's value not yet dispatched. For example, a value of
                // 50 with 30 already recorded gives 20.
                val v = (value.valueState.value as Number).toFloat() - distanceCache.element

                if (!ScrollMath.isNearZero(v)) {
                    val consumeY =
                        handoffController.dispatch(dragScope, v)
                    // Stop once the scroll is no longer fully consumed
                    if (!ScrollMath.isNearZero(v - consumeY)) {
                        value.stop()
                        return Unit
                    }
                    // The distance grows only when the dispatch consumed v almost entirely.
                    distanceCache.element += v
                }

                // The loader is queried with the running total on every frame that reaches here,
                // including frames whose v was near zero.
                if (infinityLoader.invoke(distanceCache.element) as Boolean) {
                    value.stop()
                }

                return Unit
            }

            else -> {
                val type = first as UsePoiGetSiteType
                val vm = second as AddSiteListVM
                val model = fourth as SiteModel?
                val entity = p1 as SiteEntity?
                if (entity != null) {
                    val address = entity.address
                    if (address != null) {
                        // The type decides the path, and types not matched below do nothing.
                        if (type == UsePoiGetSiteType.RegionPopup) {
                            val locationRegion = RegionModel(
                                address.regionId,
                                address.distinct,
                                latitude = address.latitude,
                                longitude = address.longitude
                            )
                            // With no region id, the popup is hidden and the location region is
                            // left unchanged.
                            if (locationRegion.id == null) {
                                vm.setShowRegionPopup(false)
                            } else {
                                val regionModel = vm.regionModel
                                if (regionModel != null) {
                                    // The popup shows only when the located region differs from
                                    // the view model's region or that region is unset, and only
                                    // then is the location region stored.
                                    if (locationRegion.id == regionModel.id) {
                                        vm.setShowRegionPopup(false)
                                    } else {
                                        vm.setShowRegionPopup(true)
                                        vm.setLocationRegion(locationRegion)
                                    }
                                } else {
                                    vm.setShowRegionPopup(true)
                                    vm.setLocationRegion(locationRegion)
                                }
                            }
                            val optimizedAddress = address.optimizedAddress
                            // The annotation is set after the popup decision, and a null optimized
                            // address becomes an empty string.
                            vm.setAnnotationString(optimizedAddress ?: "")
                        } else if (type == UsePoiGetSiteType.Annotation) {
                            val optimizedAddress = address.optimizedAddress
                            vm.setAnnotationString(optimizedAddress ?: "")
                        } else if (type == UsePoiGetSiteType.PlaceHolder) {
                            val coverageStatus = entity.coverageStatus
                            // Only a coverage status of exactly 0 is rejected; null or any other
                            // value, such as 2, proceeds to the save.
                            if (coverageStatus == null || coverageStatus != 0) {
                                if (address.optimizedAddress != null) {
                                    val township = address.township
                                    val distinct = address.distinct
                                    // This path requires an optimized address and saves with
                                    // selectType -1. The selected-site path instead requires
                                    // address.address, saves with selectType 1 and sets a detail
                                    // address, under the same key.
                                    SiteCache.save(
                                        address.copy(
                                            province = address.province,
                                            distinct = distinct,
                                            township = township,
                                            selectType = -1
                                        ),
                                        "SELECTED_SITE"
                                    )
                                    val reference = RouteNavigator.navControllerRef
                                    // The back stack is popped only after the save call has
                                    // returned.
                                    RouteNavigator.popBackStack()
                                } else {
                                    NoticeState.showNotice("获取详细地址报错")
                                }
                            } else {
                                NoticeState.showNotice("很抱歉, 该地址超出服务范围, 请重新选择")
                            }
                        } else if (type == UsePoiGetSiteType.SelectedSite) {
                            val coverageStatus = entity.coverageStatus
                            if (coverageStatus == null || coverageStatus != 0) {
                                if (address.address != null) {
                                    val township = address.township
                                    val distinct = address.distinct
                                    val province = address.province
                                    // A null model leaves detailAddress null in the saved copy.
                                    val siteAddress = model?.address
                                    SiteCache.save(
                                        address.copy(
                                            province = province,
                                            distinct = distinct,
                                            township = township,
                                            selectType = 1,
                                            detailAddress = siteAddress
                                        ),
                                        "SELECTED_SITE"
                                    )
                                    val reference = RouteNavigator.navControllerRef
                                    RouteNavigator.popBackStack()
                                } else {
                                    NoticeState.showNotice("获取详细地址报错")
                                }
                            } else {
                                NoticeState.showNotice("很抱歉, 该地址超出服务范围, 请重新选择")
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
