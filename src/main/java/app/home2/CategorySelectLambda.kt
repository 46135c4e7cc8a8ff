/*
 * Works out which row of a sectioned region list to jump to for a given section position, then
 * starts that jump on the coroutine scope. The row count is kept in a Ref.IntRef and handed with
 * the LazyListState to RetryLoadAction, which runs as the launched block.
 */
package app.home2

import com.valdevel.feature.Home.ViewModel.RegionVM
import app.home3.RetryLoadAction
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CategorySelectLambda(
    private val regionVM: RegionVM,
    private val position: Int,
    private val scope: CoroutineScope,
    private val consumedResult: LazyListState
) : Function0<Unit> {
    override fun invoke() {
        // The row count starts at 0, so position 0, or a missing region list, targets the first
        // row.
        val ref = Ref.IntRef()
        val list = regionVM.allCityRegionInfo.value?.getRegionResultData()?.citySectionModelArray ?: emptyList()
        val size = list.size
        val index = position
        // A position equal to the size is accepted, and then every section is counted. Anything
        // larger leaves the count at 0. Example: sections holding 3 and 4 regions with position 2
        // give 1+3+1+4 = 9.
        if (index <= size) {
            // Each preceding section counts one header row plus its regions.
            for (i in 0 until index) {
                list.getOrNull(i)?.let {
                    ref.element += 1
                    ref.element += it.sectionArray?.size ?: 0
                }
            }
        }
        // The action gets the same Ref that was filled above, not a copy of its number.
        scope.launch(block = RetryLoadAction(consumedResult, ref))
    }
}
