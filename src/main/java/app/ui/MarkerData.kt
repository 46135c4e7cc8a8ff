package app.ui

import com.amap.api.maps.model.LatLng

class MarkerData(val position: LatLng, val iconResId: Int?) {
    val snippet = ""

    override fun equals(other: Any?): Boolean {
        return this === other || (other is MarkerData && "" == "" && position == other.position && "" == "" && snippet == other.snippet && iconResId == other.iconResId)
    }

    // 67828 folds in the hash of the fixed id "DP"; the empty title adds nothing.
    override fun hashCode(): Int {
        return ((this.position.hashCode() + 67828) * 961 + this.snippet.hashCode()) * 31 + iconResId.hashCode()
    }

    override fun toString(): String {
        return "MarkerData(id=DP, position=$position, title=, snippet=$snippet, iconResId=$iconResId)"
    }
}
