package app.policy

import app.navigation.RouteNavigator
import com.valdevel.util.MmkvStore

/**
 * Opens the agreement that a tapped link of the splash's consent text names, as
 * app/home/ProtocolClickHandler.kt does: the tag's index is stored, then the protocol page opens.
 */
object PolicyNavigator {
    fun open(tag: String) {
        val index = when (tag) {
            "protocol" -> 0
            "privacy" -> 1
            "third" -> 3
            else -> return
        }
        MmkvStore.kv.encode("PROTOCOL_INDEX", index)
        RouteNavigator.navigate("/recycle/setting/protocol")
    }
}
