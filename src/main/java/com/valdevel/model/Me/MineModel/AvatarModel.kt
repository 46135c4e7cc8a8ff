/*
 * Holds one avatar record's fields and derives an OwnStatus from its integer own code.
 */
package com.valdevel.model.Me.MineModel

data class AvatarModel(
    val own: Int,
    val createTime: String?,
    val receiveTime: String?,
    val nftName: String?,
    val nftUrl: String?,
    val remainderNum: Int?,
    val nftHash: String?,
    val description: String?,
    val assetKey: String?,
    val author: String?,
    val mintTime: String?,
    val nftId: Int?,
    val activityName: String?,
    val mintAmount: Int?,
    val use: Boolean?,
    val number: Int?,
    val useState: Boolean?) {

    val getOwnStatus: OwnStatus
        get() {
            // Codes 0, 1 and 2 map to unget, get and geting; any other value, such as 5 or -1,
            // also falls back to unget.
            return when (own) {
                0 -> OwnStatus.unget
                1 -> OwnStatus.get
                2 -> OwnStatus.geting
                else -> OwnStatus.unget
            }
        }
}
