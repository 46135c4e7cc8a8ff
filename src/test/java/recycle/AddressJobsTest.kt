/*
 * Runs the address jobs of the recycle app end to end under Robolectric: each test starts the app
 * (logged in with a phone or not), seeds addresses on the stub server, walks from the call screen
 * to the address list, the add page, the map pick page or the search page, and checks the Compose
 * semantics texts together with the view models' state. The location fix is handed over through
 * the amap.lat and amap.lng system properties, which locatedAt sets and noFix clears after each
 * test. A test that never calls locatedAt therefore runs without a fix. Controls without text are
 * found by their bounds: the smallest, the topmost, or the one to the right of a row's text.
 */
package recycle

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.home3.openCustomerService
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.GardaLiaModel.SiteListResult
import com.valdevel.model.GardaLiaModel.SitePara
import com.valdevel.util.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppRun
import testsupport.onIo

/** The address jobs, each from the app's start through its screens against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest : RecycleTestBase() {
    /**
     * Fixed points the tests locate at or move the map to; the tests expect the stub server to
     * name West Hill Homes near westHill and Canal Park near canal.
     */
    private val sunrise = LatLng(30.2745, 120.1560)
    private val canal = LatLng(30.2703, 120.1610)
    private val westHill = LatLng(30.2801, 120.1455)

    /**
     * Runs after every test, so a fix set by one test does not reach the next test in the same
     * JVM; the region popup test relies on there being no fix.
     */
    @After
    fun noFix() {
        System.clearProperty("amap.lat")
        System.clearProperty("amap.lng")
    }

    /** Location allowed, and the location stand-in's fix at [at]. */
    private fun locatedAt(at: LatLng) {
        // Both location permissions are granted, so the app's permission check passes before it
        // reads the fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The coordinates go in as plain decimal strings, e.g. 30.2801 becomes "30.2801".
        System.setProperty("amap.lat", at.latitude.toString())
        System.setProperty("amap.lng", at.longitude.toString())
    }

    /**
     * Only the name, the community name and the community id vary; the phone, region 8 and the
     * address 1-1-101 are the same for every seeded address.
     */
    private fun site(name: String, community: String, id: Int) = addSite(
        "{\"customerName\":\"$name\",\"phone\":\"13800000799\",\"telNo\":\"13800000799\",\"communityName\":\"$community\",\"communityId\":$id,\"regionId\":8,\"address\":\"1-1-101\"}")

    /** The call screen as the home's call button opens it, then its address card (HugeVM.chooseSite). */
    private fun AppRun.openAddresses() {
        // Opens the call screen the way the home's call button does, then calls chooseSite on the
        // view model directly rather than tapping the card.
        openCustomerService(controller.get())
        until("the call screen") { route() == "/recycle/huge/main" }
        vm<HugeVM>().chooseSite()
        // The wait checks the come type as well as the route, so it only passes for the list
        // opened from the call screen.
        until("the address list") { route() == "/recycle/huge/siteList/{type}" && vm<SiteListVM>().comeSiteListPageType == ComeSiteListPageType.Recycle }
    }

    /** From the address list: its add button, then the add page's pick button, to the map pick page. */
    private fun AppRun.openMapPick() {
        openAddresses()
        vm<SiteListVM>().onAddClick()
        // The wait needs isInitialLoad, so selectSite only runs once the add page has finished
        // setting up.
        until("the add page") { route() == "/recycle/huge/addSite/{type}" && vm<AddSiteVM>().isInitialLoad }
        vm<AddSiteVM>().selectSite()
        until("the map pick page") { route() == "/recycle/huge/addSiteList/{type}" }
    }

    /**
     * Every semantics node that carries a click action, with or without text, so icons can be
     * picked by their bounds.
     */
    private fun AppRun.clickable(): List<SemanticsNode> = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * A depth-first search of the view tree that returns the first MapView it finds, or null if
     * there is none.
     */
    private fun mapView(view: View): MapView? = view as? MapView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { mapView(group.getChildAt(it)) } }

    @Test
    fun addressListPicksTheCallsAddressAndDeletesOne() {
        AppRun.start("13800000701").use { run ->
            site("Bob", "Sunrise Garden", 1)
            site("Amy", "Canal Park", 3)
            run.openAddresses()
            run.until("the addresses") { "Bob" in run.texts() && "Amy" in run.texts() }
            run.clickText("Bob")
            run.until("the call screen with Bob's address") { run.route() == "/recycle/huge/main" && run.vm<HugeVM>().siteModel.value?.customerName == "Bob" }
            run.vm<HugeVM>().chooseSite()
            run.until("the addresses again") { run.route() == "/recycle/huge/siteList/{type}" && "Amy" in run.texts() }
            // The row's icon deletes the address.
            val amy = run.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Amy" } == true }.boundsInRoot
            // Takes the first clickable node whose left edge is at or past the right edge of Amy's
            // text and which overlaps Amy's row vertically, allowing up to 100 px below it; that
            // node is the row's delete icon.
            run.click(run.clickable().first { it.boundsInRoot.left >= amy.right && it.boundsInRoot.top < amy.bottom + 100 && it.boundsInRoot.bottom > amy.top })
            // Passes only when Amy is gone from both the screen and the server's list for coverage
            // type 1; a null location list counts as empty.
            run.until("Amy gone from the list and the server") {
                "Amy" !in run.texts() && (onIo { CoroutineRunner.execute { ServiceLocator.restApiService().loadSiteList(SitePara(coverageType = 1)) } }.innerData as SiteListResult)
                    .locationList.orEmpty().none { it.customerName == "Amy" }
            }
        }
    }

    @Test
    fun addAnAddressLoggedOutWhichLogsInAndGoesToTheCall() {
        val phone = "13800000702"
        // Brings the observable login state in line with storage, which holds no login here.
        AppUtils.loggedInState.value = AppUtils.isLoggedIn() // no stored login: the state a new process starts with
        locatedAt(westHill)
        AppRun.start().use { run ->
            openCustomerService(run.controller.get())
            run.until("the call screen") { run.route() == "/recycle/huge/main" }
            run.vm<HugeVM>().chooseSite() // logged out, the address card opens the add page
            run.until("the add page") { run.route() == "/recycle/huge/addSite/{type}" && run.vm<AddSiteVM>().isInitialLoad }
            val add = run.vm<AddSiteVM>()
            // The add page centres its map on the fix before the pick page is opened.
            run.until("the add page's map at the fix") { add.centerPoint == westHill }
            // False means the login card is still showing.
            assertFalse(add.hiddenLogin)
            // The login card's close, its smallest control at the top.
            run.click(run.clickable().filter { it.boundsInRoot.top < run.decor.height / 4 }.minBy { it.size.width * it.size.height })
            assertTrue(add.hiddenLogin)
            add.selectSite()
            val pick = run.vm<AddSiteListVM>()
            run.until("the communities") { pick.communityList.firstOrNull()?.communityName in run.texts() }
            val community = pick.communityList.first().communityName!!
            run.clickText(community)
            // The save needs selectedSiteConfig, so the wait covers it as well as the community
            // name.
            run.until("the add page with the community") { run.route() == "/recycle/huge/addSite/{type}" && add.siteModel?.communityName == community && add.selectedSiteConfig != null }
            add.buildingInput = "3"; add.unitInput = "1"; add.roomInput = "502"; add.nameInput = "Dan"; add.phoneInput = phone
            add.sendCode()
            // The code is read from the stub server's store, standing in for the user reading the
            // SMS.
            run.until("the code") { server.store.smsCodes[phone] != null }
            add.codeInput = server.store.smsCodes[phone]!!
            add.save()
            run.until("the call screen with the new address") { run.route() == "/recycle/huge/main" && run.vm<HugeVM>().siteModel.value?.customerName == "Dan" }
            // Saving with a valid code logged the user in.
            assertTrue(AppUtils.isLoggedIn())
        }
    }

    @Test
    fun mapPickPageLocatesFollowsTheMapAndPicksACommunity() {
        locatedAt(westHill)
        AppRun.start("13800000703").use { run ->
            run.openMapPick()
            val pick = run.vm<AddSiteListVM>()
            // The fix moves the point: the communities near it and the place named there.
            run.until("the communities near the fix") { pick.communityList.firstOrNull()?.communityName == "West Hill Homes" && "5 Xixi Road West Hill Homes" in run.texts() }
            // The !! fails the test if no MapView is in the tree.
            val map = mapView(run.decor)!!
            assertEquals(westHill, map.map.cameraPosition.target)
            // A drag: the finger down, the renderer moving the camera as it goes, the finger up.
            val now = SystemClock.uptimeMillis()
            // The down, camera move and up events together make a drag; once the finger is up, the
            // page reloads its communities at the camera's target, which the later latLng check
            // confirms.
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            map.map.moveCamera(CameraUpdateFactory.newLatLngZoom(canal, map.map.cameraPosition.zoom))
            map.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 60f, 90f, 0))
            run.until("the communities near where the map settled") { pick.communityList.firstOrNull()?.communityName == "Canal Park" && "12 Gongshu Road Canal Park" in run.texts() }
            assertEquals(canal, pick.latLng)
            run.clickText("Canal Park")
            run.until("the add page with the community") { run.route() == "/recycle/huge/addSite/{type}" && run.vm<AddSiteVM>().siteModel?.communityName == "Canal Park" }
            // The community's province, city and district under its name.
            run.until("the community's region") { "ZhejiangHangzhouYuhang" in run.texts() }
            // No shown text contains "null", so no missing field of the community is rendered as
            // the word.
            assertEquals(listOf<String>(), run.texts().filter { "null" in it })
        }
    }

    @Test
    fun mapPickPageWithoutLocationShowsTheRegionPopupWhoseButtonAsksForIt() {
        AppRun.start("13800000705").use { run ->
            run.openMapPick()
            val pick = run.vm<AddSiteListVM>()
            // With no fix, the page falls back to the region popup and lists the region's
            // communities.
            run.until("the region popup and the region's communities") { pick.showRegionPopup && pick.communityList.firstOrNull()?.communityName in run.texts() }
            // The popup's close, its smallest control, and its button beside it.
            val close = run.clickable().minBy { it.size.width * it.size.height }.boundsInRoot
            // The popup's button is the clickable whose vertical centre lies within the close
            // control's height and whose right edge is left of it; of those, the one whose left
            // edge lies furthest right is nearest the close.
            val button = run.clickable().filter { it.boundsInRoot.center.y in close.top..close.bottom && it.boundsInRoot.right <= close.left }.maxBy { it.boundsInRoot.left }
            run.click(button) // the first tap marks the request and raises the rationale, which the tree draws nowhere
            // The first tap only records the request and raises the rationale; the second tap
            // makes the actual permission request.
            run.until("asked once") { pick.hasRequestedLocationPermission && pick.shouldShowRationale }
            run.click(button)
            run.until("the permission request") { shadowOf(run.controller.get()).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true }
            // Of the clickables left, the smallest is the popup's close again.
            run.click(run.clickable().minBy { it.size.width * it.size.height })
            run.until("the popup closed") { !pick.showRegionPopup }
        }
    }

    @Test
    fun searchedPlaceIsMeasuredFromTheFixAndMovesTheMapPickPage() {
        locatedAt(sunrise)
        AppRun.start("13800000704").use { run ->
            run.openMapPick()
            val pick = run.vm<AddSiteListVM>()
            run.until("the communities near the fix") { pick.latLng == sunrise && pick.communityList.firstOrNull()?.communityName in run.texts() }
            // Zero-width nodes are skipped; of the rest, the topmost node is taken.
            run.click(run.clickable().filter { it.boundsInRoot.width > 0 }.minBy { it.boundsInRoot.top }) // the title's search box
            run.until("the search page") { run.route() == "/recycle/huge/addSiteSearch" }
            val search = run.vm<AddSiteSearchVM>()
            // Calls the text field's SetText action directly, which works the same as typing
            // "Canal".
            run.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("Canal"))
            run.until("the place found") { "Canal Park" in run.texts() }
            // Its province, city, district and address.
            assertTrue("ZhejiangHangzhouYuhang12 Gongshu Road" in run.texts())
            assertEquals(listOf<String>(), run.texts().filter { "null" in it })
            // The distance shown is measured from the fix (sunrise) to the place, within 0.01 m.
            assertEquals(AMapUtils.calculateLineDistance(sunrise, canal), search.poiList.single().myDistance, 0.01f)
            run.clickText("Canal Park")
            run.until("the map pick page at the place") {
                // Choosing the place returns to the map pick page, which then centres on it and
                // lists its community.
                run.route() == "/recycle/huge/addSiteList/{type}" && pick.latLng == canal && pick.communityList.firstOrNull()?.communityName == "Canal Park" && "12 Gongshu Road Canal Park" in run.texts()
            }
        }
    }
}
