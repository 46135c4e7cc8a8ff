/*
 * Holds a site list page's addresses and routes its actions. loadSiteList builds a SitePara whose
 * coverage type is chosen from comeSiteListPageType and hands it to a refresh task on
 * Dispatchers.IO. deleteSite removes a row locally before submitting the deletion. onAddClick
 * clears edit keys in MMKV storage and navigates to the add page, passing comeSiteListPageType as
 * the route's type, so that field should be set before loading or adding.
 */
package com.valdevel.feature.GardaLia.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.tasks.siteSubmitTask
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.SitePara
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.gardalia.coroutines.SiteListRefreshTask
import app.gardalia.coroutines.ViewTask
import kotlin.jvm.internal.Ref
import app.navigation.RouteNavigator
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SiteListVM: ViewModel() {
    var comeSiteListPageType = ComeSiteListPageType.Mine
    /**
     * A snapshot state list, so removals and additions recompose the list UI.
     */
    var siteList = mutableStateListOf<SiteModel>()
    fun checkSite(siteModel: SiteModel) {
        viewModelScope.launch(Dispatchers.IO) { ViewTask(siteModel, this@SiteListVM, 8).run(this) }
    }
    fun deleteSite(index: Int, deleteModel: SiteModel) {
        // The row leaves the list at once, before the submit on IO finishes. index must be a valid
        // position, or removeAt throws.
        siteList.removeAt(index)
        viewModelScope.launch(Dispatchers.IO) { siteSubmitTask(2, deleteModel) }
    }
    // A row's tap picks the address (checkSite), its icon deletes it.
    fun onSiteClick(siteModel: SiteModel) = checkSite(siteModel)
    /**
     * indexOf returns -1 for a model not in the list, which makes removeAt throw. Matching follows
     * SiteModel's equals.
     */
    fun onCallClick(siteModel: SiteModel) = deleteSite(siteList.indexOf(siteModel), siteModel)
    // The add button opens the add-address page with no address in hand (ActionHandler kind 10).
    fun onAddClick() {
        // Resetting the edit flag and removing both stored sites first leaves no value from an
        // earlier edit or selection under these keys.
        MmkvStore.kv.encode("IS_EDIT", false)
        MmkvStore.kv.removeValueForKey("EDIT_SITE")
        MmkvStore.kv.removeValueForKey("SELECTED_SITE")
        RouteNavigator.navigate("/recycle/huge/addSite/{type}", "type" to comeSiteListPageType)
    }
    val isRefreshing = mutableStateOf(false)
    var isPull = false
    fun loadSiteList(type : ComeSiteListPageType) {
        // isRefreshing is raised only for pull loads and is not reset here.
        if(isPull)
        {
            isRefreshing.value=true
        }
        // Shared by reference with the coroutine task that uses it
        val sitePara = Ref.ObjectRef<SitePara>()
        // Starts from the all coverage, which stays for every page type not matched below, such as
        // Mine.
        sitePara.element = SitePara(coverageType = SiteListCoverageType.all.value)
        when (this.comeSiteListPageType) {
            // For example, a Wood page ends up with the recycle coverage value.
            ComeSiteListPageType.Recycle, ComeSiteListPageType.RecycleAddSite,ComeSiteListPageType.Wood,ComeSiteListPageType.woodLogin-> {
                // copy changes coverageType only and keeps every other field of SitePara.
                sitePara.element = sitePara.element.copy(coverageType = SiteListCoverageType.recycle.value)
            }
            ComeSiteListPageType.expressMode -> {
                sitePara.element = sitePara.element.copy(coverageType = SiteListCoverageType.express.value)
            }
             else -> {}
        }
        viewModelScope.launch(Dispatchers.IO) { SiteListRefreshTask(this@SiteListVM, sitePara).run() }
    }
}
