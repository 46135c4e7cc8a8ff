/*
 * Requests one product page for the selected left category and right class, reading the page from
 * the shared IntRef when invoked, so callers can change it between runs.
 */
package app.request

import app.di.ServiceLocator
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import kotlin.jvm.internal.Ref

class FetchProductListCoroutine(
    private val viewModel: CategoryVM,
    private val pageRef: Ref.IntRef,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // the second parameter keeps its default value
        return ServiceLocator.mallV1ApiService().mallProductList(
            pageRef.element,
            categoryId = viewModel.leftModel?.id,
            classId = viewModel.rightModel?.id
        )
    }
}
