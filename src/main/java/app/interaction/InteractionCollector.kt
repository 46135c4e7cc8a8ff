/*
 * Collects a flow whose values are handled by one of thirteen branches chosen by kind, each
 * casting target and owner to the types that branch needs. The branches re-map presses and forward
 * them to another collector, snap or animate an offset animatable, and play or pause a held
 * player. Others react to location-permission events for several view models, track focus into a
 * boolean state, or animate a ripple state layer. The rest dismiss a dialog or launch a biometric
 * activity with a signature string. The collector keeps no state of its own: pairing a start event
 * with its end relies on the map, list or tracker reached through target or owner seeing both.
 */
package app.interaction

import android.content.Context
import android.content.Intent
import android.support.v4.media.r_2
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.selection.u0_2
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import app.api.LocationEvent
import app.api.LocationPermissionState
import app.feature.scene.SuspendActionLambda
import app.gardalia.coroutines.ViewTask
import app.notice.NoticeState
import app.backnav.ErrorHandler
import predictive.back.ActivityLauncher
import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.BiometricActivity
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.feature.Me.ViewModel.IdeaVM
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import com.valdevel.util.ImageShareHelper
import com.valdevel.util.MmkvStore
import com.valdevel.util.WeChatManager
import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import modifier.StateHelper
import animation.AnimationSpec2
import animation.AnimationSpecs
import animation.ColorDefaults
import animation.FloatAnimatable
import indication.InteractionTracker
import geometry.OffsetValue
import video.PlayPauseEvent
import interactions.DragInteraction
import interactions.InteractionPressEvent
import interactions.InteractionReleaseEvent
import interactions.PressDown
import interactions.PressRelease
import interactions.DragCancelEvent
import interactions.DragStartEvent
import interactions.DragStopEvent
import interactions.FocusEvent
import interactions.UnfocusEvent
import ripple.RippleConfig
import ripple.RippleState
import ripple.RippleSpecs

/**
 * kind selects the branch for every emission, while target and owner are cast anew on each call,
 * so a kind paired with other types fails at the first cast.
 */
class InteractionCollector(
    val kind: Int,
    val target: Any?,
    val owner: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val airbagInitAlarmRequest = owner as ContentNodeImpl
                val hashMap = airbagInitAlarmRequest.pressMap
                var interaction = value as Interaction
                // Re-map press positions by the node's offset and keep releases paired with the mapped press
                if (interaction is PressDown) {
                    interaction = PressDown(
                        OffsetValue.translate(
                            interaction.position,
                            airbagInitAlarmRequest.offset
                        )
                    )
                    // The key is the untranslated press, because later releases and drags refer to
                    // the press object emitted upstream, not to the translated copy.
                    hashMap[value] = interaction
                } else if (interaction is PressRelease) {
                    // remove both finds and drops the pair, so each press is matched at most once,
                    // and a release whose press is not in the map is forwarded unchanged.
                    interaction = (hashMap.remove(interaction.press) as PressDown?)?.let {
                        PressRelease(it)
                    } ?: interaction
                } else if (interaction is DragInteraction) {
                    interaction = (hashMap.remove(interaction.press) as PressDown?)?.let {
                        DragInteraction(it)
                    } ?: interaction
                }
                (target as FlowCollector<Any?>).emit(interaction)
            }
            1 -> {
                val offset = (value as OffsetValue).packedValue
                val animatable = target as FloatAnimatable
                // Animate only when both values are specified and the vertical position differs; otherwise snap
                if (((animatable.currentValue() as OffsetValue).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L && (offset and 0x7fffffff7fffffffL) != 9205357640488583168L && Float.fromBits(
                        ((animatable.currentValue() as OffsetValue).packedValue and 4294967295L).toInt()
                    ) != Float.fromBits((offset and 4294967295L).toInt())
                ) {
                    (owner as CoroutineScope).launch(block = u0_2(animatable, offset, null, 0) as suspend CoroutineScope.() -> Unit)
                } else {
                    // This path is taken when the two low-32-bit floats are equal, or when either
                    // masked packed value equals the constant; it sets the value directly. The
                    // other path launches u0_2 in owner's scope, and emit returns without waiting
                    // for that animation.
                    animatable.snapTo(OffsetValue(offset))
                }
            }
            2 -> {
                val event = value as PlayPauseEvent
                val airbagInitAlarmRequest2 = owner as MutableState<Player?>
                val detailVideoViewModel = target as DetailVideoViewModel
                // Resume restarts playback only when the view model recorded a scroll pause, and
                // it clears that flag. Pause pauses the current player if one is set, and any
                // other event reaches throwNoBranch.
                if (event == PlayPauseEvent.RESUME) {
                    if (detailVideoViewModel.isScrollPause) {
                        airbagInitAlarmRequest2.value?.play()
                        detailVideoViewModel.setScrollPause(false)
                    }
                } else if (event == PlayPauseEvent.PAUSE) {
                    airbagInitAlarmRequest2.value?.pause()
                } else {
                    ErrorHandler.throwNoBranch()
                }
            }
            3 -> {
                val event = value as LocationEvent
                val rationaleRequired = LocationPermissionState.rationaleRequired
                val hugeVM = target as HugeVM
                // Only notGranted launches the permission request, after marking it as requested.
                // rationaleRequired and denied both just raise the rationale flag, and other
                // events do nothing.
                if (event == LocationPermissionState.notGranted) {
                    hugeVM.setHasRequestedLocationPermission(true)
                    (owner as MultiplePermissionsState).launchMultiplePermissionRequest()
                } else if (event == rationaleRequired) {
                    hugeVM.setShouldShowRationale(true)
                } else if (event == LocationPermissionState.denied) {
                    hugeVM.setShouldShowRationale(true)
                }
            }
            4 -> {
                val event = value as LocationEvent
                val rationaleRequired = LocationPermissionState.rationaleRequired
                val denied = LocationPermissionState.denied
                val addSiteListVM = target as AddSiteListVM
                if (event == LocationPermissionState.notGranted) {
                    // The first notGranted, seen before anything was requested, does not launch a
                    // request: it marks the permission requested, stores denied and shows the
                    // rationale. Only a later notGranted launches the permission dialog.
                    if (addSiteListVM.hasRequestedLocationPermission) {
                        addSiteListVM.hasRequestedLocationPermission = true
                        (owner as MultiplePermissionsState).launchMultiplePermissionRequest()
                    } else {
                        addSiteListVM.hasRequestedLocationPermission = true
                        addSiteListVM.locationPermissionState = denied
                        addSiteListVM.setShouldShowRationale(true)
                    }
                } else if (event == rationaleRequired) {
                    addSiteListVM.setShouldShowRationale(true)
                } else if (event == denied) {
                    addSiteListVM.setShouldShowRationale(true)
                }
            }
            5 -> {
                val flowCollector = target as FlowCollector<Any?>
                // The number is forwarded only when it equals the size of backList. For example,
                // with three entries only 3 passes, and other numbers are dropped.
                if ((value as Number).toInt() == (owner as IdeaVM).backList.size) {
                    flowCollector.emit(value)
                }
            }
            // The value is cast to Number and discarded, so any number dismisses the dialog with
            // owner as the context, while a non-number throws.
            6 -> {
                (value as Number).toInt()
                (target as AliDialogVM).dismiss(owner as Context)
            }
            7 -> {
                val next = value as Interaction
                val arrayList = target as ArrayList<Interaction>
                // Focus events are appended and an unfocus removes its start, so the state is true
                // while some focus has no matching unfocus. For example, focus A, focus B, unfocus
                // A leaves one entry and true; removing an absent start changes nothing.
                if (next is FocusEvent) {
                    arrayList.add(next)
                } else if (next is UnfocusEvent) {
                    arrayList.remove(next.start)
                }
                (owner as MutableState<Boolean>).value = !arrayList.isEmpty()
            }
            8 -> {
                val event = value as LocationEvent
                val rationaleRequired = LocationPermissionState.rationaleRequired
                val denied = LocationPermissionState.denied
                val multiplePermissionsState = owner as MultiplePermissionsState
                val homeVM = target as HomeVM
                // firstRequest launches the request at once and writes false under
                // IS_FIRST_REQUEST_LOCATION in the MMKV store.
                if (event == LocationPermissionState.firstRequest) {
                    homeVM.setHasRequestedLocationPermission(true)
                    multiplePermissionsState.launchMultiplePermissionRequest()
                    MmkvStore.kv.encode("IS_FIRST_REQUEST_LOCATION", false)
                } else if (event == LocationPermissionState.notGranted) {
                    // Unlike firstRequest, a notGranted arriving before any request does not
                    // launch one. It marks the permission requested, shows the rationale and
                    // stores denied.
                    if (homeVM.hasRequestedLocationPermission) {
                        multiplePermissionsState.launchMultiplePermissionRequest()
                    } else {
                        homeVM.setHasRequestedLocationPermission(true)
                        homeVM.shouldShowRationale.value = true
                        homeVM.locationPermissionState.value = denied
                    }
                } else if (event == rationaleRequired) {
                    homeVM.shouldShowRationale.value = true
                } else if (event == denied) {
                    homeVM.shouldShowRationale.value = true
                }
            }
            // The low-carbon share events: LowCarbonShareCollector.
            9 -> LowCarbonShareCollector(target, owner).emit(value)
            10 -> {
                val event = value as LocationEvent
                val rationaleRequired = LocationPermissionState.rationaleRequired
                val denied = LocationPermissionState.denied
                val regionVM = target as RegionVM
                // This follows the same steps as kind 4, applied to RegionVM: the first notGranted
                // stores denied and shows the rationale, and later ones launch the request.
                if (event == LocationPermissionState.notGranted) {
                    if (regionVM.hasRequestedLocationPermission) {
                        regionVM.hasRequestedLocationPermission = true
                        (owner as MultiplePermissionsState).launchMultiplePermissionRequest()
                    } else {
                        regionVM.hasRequestedLocationPermission = true
                        regionVM.locationPermissionState = denied
                        regionVM.setShouldShowRationale(true)
                    }
                } else if (event == rationaleRequired) {
                    regionVM.setShouldShowRationale(true)
                } else if (event == denied) {
                    regionVM.setShouldShowRationale(true)
                }
            }
            11 -> {
                val next = value as Interaction
                val rippleState = target as RippleState
                // A press goes to handlePress once the ripple has a valid size; before that it is
                // queued in pendingInteractions.
                if (next is PressInteraction) {
                    if (rippleState.hasValidSize) {
                        rippleState.handlePress(next as PressInteraction)
                    } else {
                        rippleState.pendingInteractions.add(next)
                    }
                } else {
                    val coroutineScope = owner as CoroutineScope
                    var interactionTracker = rippleState.interactionTracker
                    // The tracker is created on the first non-press interaction. It copies bounded
                    // and rippleAlpha from the ripple state, starts its alpha animatable at 0, and
                    // requests a redraw before it is stored.
                    if (interactionTracker == null) {
                        interactionTracker = InteractionTracker()
                        interactionTracker.bounded = rippleState.bounded
                        interactionTracker.rippleAlpha = rippleState.rippleAlpha
                        interactionTracker.animatedAlpha = AnimationSpecs.animatable(0.0f)
                        interactionTracker.interactions = ArrayList<Interaction>()
                        StateHelper.invalidateDraw(rippleState)
                        rippleState.interactionTracker = interactionTracker
                    }
                    val hashSet = interactionTracker.interactions as ArrayList<Interaction>
                    // Start events are appended and end events remove their start, so the list
                    // holds the active interactions in arrival order; removing a start that is
                    // absent leaves the list unchanged.
                    if (next is InteractionPressEvent) {
                        hashSet.add(next)
                    } else if (next is InteractionReleaseEvent) {
                        hashSet.remove(next.start)
                    } else if (next is FocusEvent) {
                        hashSet.add(next)
                    } else if (next is UnfocusEvent) {
                        hashSet.remove(next.start)
                    } else if (next is DragStartEvent) {
                        hashSet.add(next)
                    } else if (next is DragStopEvent) {
                        hashSet.remove(next.start)
                    } else {
                        // Any other interaction type returns early, without touching the tracker
                        // or its animation.
                        if (next !is DragCancelEvent) {
                            return
                        } else {
                            hashSet.remove(next.start)
                        }
                    }
                    // Animate the state layer towards the most recent active interaction
                    val latest = hashSet.lastOrNull()
                    // The animation restarts only when the newest active interaction changes.
                    // currentInteraction is then set to that newest one, which is null once the
                    // list is empty.
                    if ((interactionTracker.currentInteraction as Interaction?) != latest) {
                        if (latest != null) {
                            val rippleConfig = (interactionTracker.rippleAlpha as () -> Any?).invoke() as RippleConfig
                            // The target alpha is read from the RippleConfig that rippleAlpha
                            // returns at this moment. For example, with a focus and then a press
                            // active, pressAlpha is used with the default spec. Once the press
                            // ends, focus becomes the latest, giving focusAlpha with the
                            // AnimationSpec2 built from 45.
                            val targetAlpha = if (latest is InteractionPressEvent) {
                                rippleConfig.pressAlpha
                            } else if (latest is FocusEvent) {
                                rippleConfig.focusAlpha
                            } else if (latest is DragStartEvent) {
                                rippleConfig.dragAlpha
                            } else {
                                0.0f
                            }
                            val spec = if (latest is InteractionPressEvent) {
                                RippleSpecs.defaultSpec
                            } else if (latest is FocusEvent) {
                                AnimationSpec2(45, ColorDefaults.easing, 2)
                            } else if (latest is DragStartEvent) {
                                AnimationSpec2(45, ColorDefaults.easing, 2)
                            } else {
                                RippleSpecs.defaultSpec
                            }
                            coroutineScope.launch(block = SuspendActionLambda(interactionTracker, targetAlpha, spec, null, 3) as suspend CoroutineScope.() -> Unit)
                        } else {
                            // With nothing active, a ViewTask is launched with a spec chosen from
                            // the previous interaction: a finished drag uses the AnimationSpec2
                            // built from 150, and every other case uses the default spec.
                            val previous = interactionTracker.currentInteraction as Interaction?
                            val spec = if (previous is InteractionPressEvent) {
                                RippleSpecs.defaultSpec
                            } else if (previous is FocusEvent) {
                                RippleSpecs.defaultSpec
                            } else if (previous is DragStartEvent) {
                                AnimationSpec2(150, ColorDefaults.easing, 2)
                            } else {
                                RippleSpecs.defaultSpec
                            }
                            coroutineScope.launch(block = ViewTask(interactionTracker, spec, null, 13) as suspend CoroutineScope.() -> Unit)
                        }
                        interactionTracker.currentInteraction = latest
                    }
                }
            }
            else -> {
                val string = value as String
                // A non-empty string starts BiometricActivity through owner, with the string under
                // the SIGN extra. An empty string only shows a notice.
                if (string.length > 0) {
                    val intent = Intent(
                        target as Context,
                        BiometricActivity::class.java
                    )
                    intent.putExtra("SIGN", string)
                    (owner as ActivityLauncher).launch(intent)
                } else {
                    NoticeState.showNotice("签名发生错误!")
                }
            }
        }
    }
}
