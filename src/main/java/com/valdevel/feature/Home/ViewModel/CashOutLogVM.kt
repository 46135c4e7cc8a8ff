package com.valdevel.feature.Home.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ProductList

class CashOutLogVM: ViewModel() {
    var logs: ProductList = ProductList()

    fun loadCashLog() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any failure or missing model leaves an empty list, never null.
            logs = getService()
                .getPrizeList("22")
                .showToast()
                ?.model ?: ProductList()
        }
    }
}
