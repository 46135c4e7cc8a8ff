/*
 * Picks a view model by kind and, when active is true, starts its loads. Kind 4 instead copies
 * active into protocolSelectedStatus. The target must be the type that the kind expects, or the
 * cast throws. CartVM and MineVM guard one-time loads with isInitialLoad, so those run only once
 * per view model instance.
 */
package app.mall.ui2

import androidx.lifecycle.ViewModel
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM
import com.valdevel.feature.Me.ViewModel.MineVM
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import com.valdevel.util.MmkvStore

class VmLoadAction(private val kind: Int, private val active: Boolean, private val target: ViewModel) {
    fun load() {
        when (kind) {
            0 -> {
                val vm = (target as MallMineVM)
                if (active) {
                    vm.loadUserInfo()
                    vm.loadOrderNumber()
                }
            }
            1 -> {
                val vm = (target as CartVM)
                if (active) {
                    vm.loadCartList()
                    // Product list is only loaded the first time
                    if (!vm.isInitialLoad) {
                        // After this first call, later active calls reload only the cart.
                        vm.loadProductList()
                        vm.isInitialLoad = true
                    }
                }
            }
            2 -> {
                val vm = (target as MineVM)
                // Later active calls do nothing once isInitialLoad is set.
                if (active && !vm.isInitialLoad) {
                    vm.loadMineItemData()
                    vm.isInitialLoad = true
                }
            }
            3 -> {
                val vm = (target as CategoryVM)
                if (active) {
                    val savedCategoryId = MmkvStore.getString("mallCategorySelectedId")
                    // An empty stored value means no category was passed in, so homeSelectedId
                    // keeps its current value.
                    if (savedCategoryId.length > 0) {
                        vm.homeSelectedId = savedCategoryId
                        // Clear stored category ID after using it
                        MmkvStore.kv.removeValueForKey("mallCategorySelectedId")
                    }
                    // Here isInitialLoad is set, not checked, so the category list reloads on
                    // every active call.
                    vm.isInitialLoad = true
                    vm.loadCategoryList()
                }
            }
            4 -> {
                val vm = (target as AliDialogVM)
                // Runs regardless of active, so false clears the status.
                vm.protocolSelectedStatus = active
            }
            else -> {
                // Every kind other than 0 to 4 lands here; HomeVM reloads both configs on each
                // active call.
                val vm = (target as HomeVM)
                if (active) {
                    vm.loadRecycleConfig()
                    vm.loadHomeConfig()
                }
            }
        }
    }
}
