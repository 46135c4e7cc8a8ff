/*
 * Keeps an order's rating form in Compose states: the score, the text, the anonymity flag, the
 * rated flag and the recycler's icon URL. rateOrder packs the current order id and form values
 * into a RateOrderPara and submits it on Dispatchers.IO.
 */
package com.valdevel.feature.GardaLia.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.RateOrderPara
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pager.rateOrder

class OrderRateVM : ViewModel() {
    var orderEntity: OrderEntity?
        get() = orderEntityState.value
        set(value) {
            orderEntityState.value = value
        }
    /**
     * Declared after its accessors but before iconState, so it is already initialized when
     * iconState's initializer reads orderEntity.
     */
    private val orderEntityState = mutableStateOf<OrderEntity?>(null)
    var inputText: String
        get() = inputTextState.value
        set(value) {
            inputTextState.value = value
        }
    private val inputTextState = mutableStateOf("")
    // Built at construction time, while orderEntity is still null
    private val iconState = run{
        val phone = orderEntity?.tServiceOrder?.recyclerPhone
        val name = orderEntity?.tServiceOrder?.recyclerName
        val basicUrl = "https://static.example/pics/"
        // With a null order, both parts are null and string concatenation renders each as the text
        // "null", so the name ends in "null-null.png". Assigning icon later replaces it.
        mutableStateOf(basicUrl+phone+"-"+name+".png")
    }
    var icon: String
        get() = iconState.value
        set(value) {
            iconState.value = value
        }
    var rate: Int
        get() = rateState.value
        set(value) {
            rateState.value = value
        }
    private val rateState = mutableStateOf(0)
    var rated: Boolean
        get() = ratedState.value
        set(value) {
            ratedState.value = value
        }
    private val ratedState = mutableStateOf(false)
    var anonymousStatus: Int
        get() = anonymousStatusState.value
        set(value) {
            anonymousStatusState.value = value
        }
    private val anonymousStatusState = mutableStateOf(0)

    fun rateOrder() {
        // Values are read at call time, so the form must be filled before calling. A null
        // orderEntity sends a null id.
        val para = RateOrderPara(orderEntity?.id,rate,anonymousStatus,inputText)
        viewModelScope.launch(Dispatchers.IO) { rateOrder(para) }
    }
}
