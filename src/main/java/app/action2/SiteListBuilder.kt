package app.action2

import androidx.compose.foundation.lazy.LazyListScope
//PENDING import app.carbon.ComposeScreenContent
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.model.GardaLiaModel.SiteListResult
import com.valdevel.model.GardaLiaModel.SiteModel

class SiteListBuilder(
    val vm: SiteListVM,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> Unit
//PENDING             0 -> {
//PENDING                 val scope = value as LazyListScope
//PENDING                 var index = 0
//PENDING                 for (item in vm.siteList) {
//PENDING                     val idx = index + 1
//PENDING                     if (index < 0) throw ArithmeticException("Index overflow has happened.")
//PENDING                     val position = index
//PENDING                     scope.item {
//PENDING                         ComposeScreenContent(vm, position, item as SiteModel, 1).invoke(this)
//PENDING                     }
//PENDING                     index = idx
//PENDING                 }
//PENDING             }
            else -> {
                val result = value as SiteListResult?
                if (result != null) {
                    val list = result.locationList
                    if (list != null) {
                        val target = vm.siteList
                        target.clear()
                        target.addAll(list)
                    }
                }
            }
        }
    }
}
