package com.valdevel.feature.Me.ViewModel

import action.SuspendTaskLambda
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collection.ProductList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceAreaVM : ViewModel() {
    var list = ProductList()
    /**
     * Fire and forget: the request runs on Dispatchers.IO in viewModelScope and stops when this
     * ViewModel is cleared.
     */
    fun getArea() {
        // The task object is itself the coroutine body
        viewModelScope.launch(
            Dispatchers.IO,
            block = SuspendTaskLambda(this, null, 22) as suspend CoroutineScope.() -> Unit
        )
    }
}
