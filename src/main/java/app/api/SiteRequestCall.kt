/*
 * Suspend wrappers that pass a SitePara straight to restApiService's site and all-region calls.
 */
package app.api

import com.valdevel.model.GardaLiaModel.SitePara
import app.di.ServiceLocator

suspend fun requestSite(sitePara: SitePara) = ServiceLocator.restApiService().usePOIGetSite(sitePara)

suspend fun requestAllRegion(sitePara: SitePara) = ServiceLocator.restApiService().loadAllRegion(sitePara)
