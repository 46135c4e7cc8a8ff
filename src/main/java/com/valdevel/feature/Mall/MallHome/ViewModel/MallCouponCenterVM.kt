package com.valdevel.feature.Mall.MallHome.ViewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valdevel.model.MallHome.CouponTipListModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MallCouponCenterVM : ViewModel() {

    /**
     * Snapshot list, so composables reading it recompose when entries are added or removed.
     */
    var list = SnapshotStateList<CouponTipListModel>()

    fun getCouponCenterConfig() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun receiveCouponListOne(index:Int, couponTipListModel: CouponTipListModel){
        // A null activityBlockId returns here, so no request is launched for that entry.
        val id = couponTipListModel.activityBlockId?.toInt() ?: return
        viewModelScope.launch(Dispatchers.IO) {
        }
    }


}
