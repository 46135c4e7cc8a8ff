package recycle

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.compose.lambdas.ActionLambda
import app.home3.Content
import org.robolectric.Robolectric
import app.carbon.ShareViewAction
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.model.GardaLiaModel.CreateOrderData
import com.valdevel.model.GardaLiaModel.SiteModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.home.region.RegionConfirmAction
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Home.ViewModel.NewsVM
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.feature.Home.ViewModel.SortVM
import com.valdevel.feature.Splash.ViewModel.VisitorVM
import com.valdevel.model.HomeModel.HomeModel.ActiveIdDate
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.util.AppUtils
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.util.LocationState
import com.valdevel.util.MmkvStore
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.onIo
import com.valdevel.StartTest.Companion.texts
import testsupport.waitFor

/** The recycle home jobs (issue 6), one test each, through their view models against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeJobsTest : RecycleTestBase() {

    @Test
    fun homeTabLocatesLoadsConfigNewsGradeAndPagesProducts() {
        login("13800000301")
        MmkvStore.kv.removeValueForKey("REGION_MODEL")
        val vm = HomeVM()
        vm.usePOIGetSite(30.2084, 120.2119, SiteListCoverageType.all)
        waitFor("the located region, home config, news and first product page") { vm.regionModel.value?.id == 9 && vm.homeConfig.value != null && vm.newsResult.value != null && vm.productList.size == 20 }
        vm.bindOrderCallback()
        waitFor("the grade") { vm.gradeModel.value != null }
        vm.loadMore()
        waitFor("the second page") { vm.productList.size == 40 }
        vm.loadMore()
        waitFor("the last page") { vm.productList.size == 45 && !vm.hasMoreData.value }
    }

    @Test
    fun hotActivityPopupShowsOncePerItsDays() {
        val vm = HomeVM()
        val activity = Gson().fromJson("{\"resourceId\":77}", ResourceListModel::class.java)
        MmkvStore.kv.removeValueForKey("ActiveIdDate_List")
        assertTrue(vm.popActivityView(activity))
        vm.hotActivityModel = activity
        // The popup's close button (ActionLambda 0): the day recorded, the popup closed.
        ActionLambda(0, activity, vm, { vm.showHotActivityPopup = false }, RuntimeEnvironment.getApplication()).invoke()
        assertFalse(vm.popActivityView(activity))
        vm.saveHomeActivityArray(ActiveIdDate(77, System.currentTimeMillis() - 3 * 86_400_000L, 1))
        assertTrue(vm.popActivityView(activity))
    }

    @Test
    fun chooseARegion() {
        val vm = RegionVM()
        waitFor("the regions") { vm.allCityRegionInfo.value != null }
        vm.searchValue.value = "Xihu"
        vm.search()
        val found = vm.searchList.value.single().region!!
        RegionConfirmAction(vm, found, 0).invoke()
        assertEquals("Xihu", AppUtils.getRegionModel()?.name)
        assertEquals("Xihu", HomeVM().regionModel.value?.name)
    }

    @Test
    fun locatedPointGivesItsDistrictAndAFailedFixEndsRelocating() {
        val vm = RegionVM()
        vm.startRelocation.value = true
        vm.onLocationUpdate(LocationState(latitude = 30.2084, longitude = 120.2119, isLoading = false, isSuccess = true))
        waitFor("the located district") { vm.currentRegionModel.value?.id == 9 && !vm.startRelocation.value }
        vm.startRelocation.value = true
        vm.onLocationUpdate(LocationState(errorCode = 12, isLoading = false))
        assertFalse(vm.startRelocation.value)
    }

    @Test
    fun newsListWithLoadMore() {
        val vm = NewsVM()
        waitFor("the first page") { vm.newsList.value.size == 10 }
        vm.isPull = false
        vm.loadNewsData()
        waitFor("the next page") { vm.newsList.value.size == 20 && !vm.isLoading.value }
        assertTrue(vm.newsList.value[10].url!!.startsWith("https://"))
    }

    @Test
    fun sortingGuideLoadsTheRecycleConfig() {
        val vm = SortVM()
        vm.loadRecycleConfig()
        waitFor("the recycle config") { vm.configData.value != null }
    }

    @Test
    fun visitorSeesConfigNewsAndProductsWithoutLogin() {
        MmkvStore.kv.removeValueForKey("login_model")
        AppUtils.loggedInState.value = false
        val vm = VisitorVM()
        vm.loadHomeConfig()
        vm.loadNewsData()
        vm.loadProductList()
        waitFor("config, news and products") { vm.homeConfig.value != null && vm.newsResult.value?.records?.isNotEmpty() == true && vm.productList.isNotEmpty() }
    }

    /** Job 5, second half: /recycle/lowCarbon loads the record and its log (a finished order gives one entry); sharing loads the poster. */
    @Test
    fun lowCarbonRecordLogAndPoster() {
        login("13800000302")
        val order = onIo {
            CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder(ServiceLocator.apiUrl("https://www.service.example/api/customer/app/auth/deal/createOrder"), Gson().fromJson("{\"customerName\":\"C\",\"telNo\":\"13800000302\",\"communityId\":1,\"address\":\"x\"}", SiteModel::class.java)) }
        }.innerData as CreateOrderData
        stubserver.RecycleOrdersArea.finishOrderForTest(server, order.workOrderId!!)
        val vm = LowCarbonVM()
        // The route's content (RouteContentDispatcherB case 22) on that view model.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { Content(vm) } }
        waitFor("the record and its log") { vm.lcModel.value != null && vm.lcLogList.value.size == 1 }
        assertEquals(1, vm.lcModel.value?.totalRecycleAmount)
        // The list's header (LowCarbonInfo and its card) shows the record's totals.
        val totals = vm.lcModel.value!!.let { listOf(AppUtils.formatFloat(it.customerQuantity ?: 0f), "1", AppUtils.formatFloat(it.customerReduceQuantity ?: 0f)) }
        waitFor("the header's totals") { texts(activity.window.decorView).containsAll(totals) }

        // The share sheet's save choice (ShareViewAction case 4) loads the poster, then emits the choice.
        val event = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { vm.shareEvent.first() }
        ShareViewAction(vm, 4).invoke()
        waitFor("the poster") { event.isCompleted }
        assertEquals(2, runBlocking { event.await() })
        assertTrue(vm.posterModel!!.posterImg!!.endsWith(".png"))
        assertFalse(vm.showShareView)
    }
}
