package app.api

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Home.ViewModel.NewsVM
import com.valdevel.feature.Home.ViewModel.POP
import com.valdevel.model.HomeModel.HomeModel.NewsResult

import app.di.ServiceLocator
import kotlin.jvm.internal.Ref

/**
 * The page size is fixed at 10; pageRef is read but never advanced here.
 */
suspend fun loadNewsPage(pageRef: Ref.IntRef): Any = ServiceLocator.recycleApiService().getNews(pageRef.element, 10)

/**
 * The news page's load (NewsVM.loadNewsData): a page of 10 from offset, in place of the list on a
 * pull and appended otherwise; a short page ends the paging. Both flags clear when it is done.
 */
suspend fun NewsPageLoader2(offset: Int, vm: NewsVM) {
    val pageRef = Ref.IntRef()
    pageRef.element = offset
    RequestExecutor.handleResponse(
        CoroutineRunner.execute { loadNewsPage(pageRef) },
        success = { data ->
            val records = (data as NewsResult?)?.records.orEmpty()
            vm.newsList.value = if (offset == 0) records else vm.newsList.value + records
            vm.hasMoreData.value = records.size >= 10
        },
        failure = { POP(it?.subMessage) },
        complete = {
            vm.isRefreshing.value = false
            vm.isLoading.value = false
        }
    )
}
