/*
 * Turns a tap on laid-out annotated text into navigation to the protocol route. The handler is
 * itself a function of the tap offset, so it can be passed straight in as a click callback. It
 * reads the latest TextLayoutResult from the shared state, maps the tap to a character index and
 * looks up the string annotations at that index. Modes 0 and 1 react to three tags and store a
 * PROTOCOL_INDEX in MMKV before navigating, while every other mode reacts only to a clickable tag.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.valdevel.util.MmkvStore
import app.navigation.RouteNavigator

/**
 * The annotated text should be the same string that produced the layout in protocolState, because
 * the character index taken from the layout is looked up in this text.
 */
class ProtocolClickHandler(
    private val protocolState: MutableState<TextLayoutResult?>,
    private val itemSource: AnnotatedString,
    private val mode: Int,
) : (Offset) -> Unit {
    override fun invoke(offsetValue: Offset) {
        when (mode) {
            0 -> {
                // A null layout, such as before the text has been measured, makes the tap do
                // nothing.
                protocolState.value?.let { snap ->
                    val position = snap.multiParagraph.getOffsetForPosition(offsetValue)
                    // Only annotations covering the tapped character come back, so a tap on plain
                    // text gives an empty list and no navigation.
                    val annotations = itemSource.getStringAnnotations(position, position)

                    // 检查是否点击了服务协议
                    annotations.firstOrNull { it.tag == "protocol" }?.let {
                        // The index is written before navigating so it is already stored when the
                        // route opens. Each tag is checked on its own, so a character carrying
                        // several of these tags writes and navigates once per tag, and the last
                        // write is the one kept.
                        MmkvStore.kv.encode("PROTOCOL_INDEX", 0)
                        RouteNavigator.navigate("/recycle/setting/protocol")
                    }
                    // 检查是否点击了隐私政策
                    annotations.firstOrNull { it.tag == "privacy" }?.let {
                        MmkvStore.kv.encode("PROTOCOL_INDEX", 1)
                        RouteNavigator.navigate("/recycle/setting/protocol")
                    }
                    // 检查是否点击了第三方共享信息
                    annotations.firstOrNull { it.tag == "third" }?.let {
                        MmkvStore.kv.encode("PROTOCOL_INDEX", 3)
                        RouteNavigator.navigate("/recycle/setting/protocol")
                    }
                }
            }
            // Mode 1 runs exactly the same steps as mode 0.
            1 -> {
                protocolState.value?.let { snap ->
                    val position = snap.multiParagraph.getOffsetForPosition(offsetValue)
                    val annotations = itemSource.getStringAnnotations(position, position)

                    // 检查是否点击了服务协议
                    annotations.firstOrNull { it.tag == "protocol" }?.let {
                        MmkvStore.kv.encode("PROTOCOL_INDEX", 0)
                        RouteNavigator.navigate("/recycle/setting/protocol")
                    }
                    // 检查是否点击了隐私政策
                    annotations.firstOrNull { it.tag == "privacy" }?.let {
                        MmkvStore.kv.encode("PROTOCOL_INDEX", 1)
                        RouteNavigator.navigate("/recycle/setting/protocol")
                    }
                    // 检查是否点击了第三方共享信息
                    annotations.firstOrNull { it.tag == "third" }?.let {
                        MmkvStore.kv.encode("PROTOCOL_INDEX", 3)
                        RouteNavigator.navigate("/recycle/setting/protocol")
                    }
                }
            }
            2 -> {
                protocolState.value?.let { snap ->
                    val position = snap.multiParagraph.getOffsetForPosition(offsetValue)
                    val annotations = itemSource.getStringAnnotations(position, position)

                    // This branch, like mode 3 and all other values, navigates without writing
                    // PROTOCOL_INDEX, so whatever value was stored before stays unchanged.
                    annotations.firstOrNull { it.tag == "clickable" }?.let {
                        RouteNavigator.navigate("/recycle/setting/protocol")
                    }
                }
            }
            3 -> {
                protocolState.value?.let { snap ->
                    val position = snap.multiParagraph.getOffsetForPosition(offsetValue)
                    val annotations = itemSource.getStringAnnotations(position, position)

                    annotations.firstOrNull { it.tag == "clickable" }?.let {
                        RouteNavigator.navigate("/recycle/setting/protocol")
                    }
                }
            }
            else -> {
                protocolState.value?.let { snap ->
                    val position = snap.multiParagraph.getOffsetForPosition(offsetValue)
                    val annotations = itemSource.getStringAnnotations(position, position)

                    annotations.firstOrNull { it.tag == "clickable" }?.let {
                        RouteNavigator.navigate("/recycle/setting/protocol")
                    }
                }
            }
        }
    }
}
