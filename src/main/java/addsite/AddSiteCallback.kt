/*
 * Routes one untyped callback value into an AddSiteVM by a case number fixed at construction.
 * Cases 0–7 store text inputs, and 4 and 5 also hide the tip-number view. Case 8 handles a save
 * result: it records auto-login, then navigates according to where the screen was opened from.
 * Case 9 rebuilds the site-config list and picks the selected config. Case 10 and every other
 * number start the countdown and show a notice. The type of p1 must match the case, or the cast
 * throws.
 */
package addsite

import com.google.gson.Gson
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.model.AbstractModel
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.GardaLiaModel.SiteConfigModel
import com.valdevel.model.GardaLiaModel.SiteResult
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import app.navigation.RouteNavigator
import app.notice.NoticeState

// Shared callback for the add-site screen; caseIndex selects which view model action runs.
class AddSiteCallback(val viewModel: AddSiteVM, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?){
        when(caseIndex) {
            // Cases 0–7 cast p1 to a non-null String, so a null or non-String value throws here
            // instead of being stored.
            0 -> { viewModel.buildingInput = p1 as String }
            1 -> { viewModel.unitInput = p1 as String }
            2 -> { viewModel.roomInput = p1 as String }
            3 -> { viewModel.otherInput = p1 as String }
            4 ->  {
                // Editing the POI or name text hides the tip-number view before the text is
                // stored; the other text cases leave that flag unchanged.
                viewModel.showTipNumberView = false
                viewModel.poiInput = p1 as String
            }
            5 -> {
                viewModel.showTipNumberView = false
                viewModel.nameInput = p1 as String
            }
            6 -> { viewModel.phoneInput = p1 as String }
            7 -> { viewModel.codeInput = p1 as String }
            // A null result skips the login step and also skips navigation for the two recycle
            // entry types; only the final else branch still pops the back stack.
            8 -> { val model = p1 as SiteResult?
                if (model?.isAutoLogin == true) {
                    // Login state is set only when isAutoLogin is true, and it is set even if
                    // loginInfo is missing, in which case nothing is persisted.
                    AppUtils.loggedInState.value = true
                    model.loginInfo?.let {
                        MmkvStore.putJson(it, "login_model")
                    }
                }

                // The entry type decides the exit: RecycleAddSite and woodLogin forward the saved
                // location as JSON under "siteModel" to their routes, while any other type goes
                // back.
                if (viewModel.comePageType == ComeSiteListPageType.RecycleAddSite) {
                    model?.customerLocation?.let {
                        RouteNavigator.navigateWithArgument(
                            "/recycle/huge/main",
                            "siteModel",
                            Gson().toJson(it)
                        )
                    }
                } else if (viewModel.comePageType == ComeSiteListPageType.woodLogin) {
                    model?.customerLocation?.let {
                        RouteNavigator.navigateWithArgument(
                            "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}",
                            "siteModel",
                            Gson().toJson(it)
                        )
                    }
                } else {
                    RouteNavigator.popBackStack()
                }
            }
            9 -> {
                // The list cast is unchecked, and a null list leaves both the selection and
                // siteConfigList untouched.
                val m = p1 as List<SiteConfigModel>?
                m?.let {
                    if (it.isNotEmpty()) {
                        // When adding a new site, the first config is selected and given
                        // locationTypeId 1 if it has none. For example, a first item with a null
                        // id becomes a copy with 1, while one with 3 stays 3.
                        if (!viewModel.isEdit) {
                            viewModel.selectedSiteConfig = it.firstOrNull().let { item ->
                                if (item?.locationTypeId == null)
                                    item?.copy(
                                        locationTypeId = 1
                                    )
                                else item
                            }
                        } else {
                            // When editing a site that has a house number, the config whose
                            // locationTypeId equals the site's is selected, using 0 if the site
                            // has none. If nothing matches, the selection is null and stays null,
                            // because the copy goes through a safe call.
                            if (viewModel.editSite?.haveHouseNumber == true) {
                                val sVM = viewModel.editSite?.locationTypeId ?: 0
                                viewModel.selectedSiteConfig = it.firstOrNull({ s ->
                                    s.locationTypeId != null && s.locationTypeId == sVM
                                })
                                if (viewModel.selectedSiteConfig?.locationTypeId == null)
                                    viewModel.selectedSiteConfig = viewModel.selectedSiteConfig?.copy(locationTypeId = 1)
                            } else {
                                // Editing a site without a house number selects a fresh config
                                // with locationTypeId 5, the same value as the entry appended to
                                // the list below.
                                viewModel.selectedSiteConfig =
                                    SiteConfigModel(
                                        null, null, 5, "", "", null
                                    )
                            }
                        }

                        // The list is replaced rather than extended, and one config with
                        // locationTypeId 5 is added after the received items, so 3 received
                        // configs yield 4 entries.
                        viewModel.siteConfigList.clear()
                        viewModel.siteConfigList.addAll(it)
                        viewModel.siteConfigList.add(
                            SiteConfigModel(
                                null, null, 5, "", "", null
                            )
                        )
                    } else {
                        // An empty list falls back to the view model's default configs and leaves
                        // selectedSiteConfig as it was.
                        viewModel.siteConfigList.clear()
                        viewModel.siteConfigList.addAll(viewModel.getDefaultSiteConfig())
                    }
                }
            }
            // Case 10 starts the countdown and shows a fixed notice saying the verification code
            // was sent.
            10 -> {
                viewModel.startCountDown()
                NoticeState.showNotice("验证码已发送")
            }
            else -> {
                // Any other case number expects an AbstractModel or null. It starts the countdown
                // and shows the model's toast text, or an empty notice when the model is null.
                val m = p1 as AbstractModel?
                viewModel.startCountDown()
                NoticeState.showNotice(m?.toastString() ?: "")
            }
        }
    }
}
