/*
 * Calls the REST API service with the given parameters: variant 0 fetches the community list, any
 * other value calls usePOIGetSite.
 */
package app.gardalia.coroutines

import com.valdevel.model.GardaLiaModel.PoiPara
import app.di.ServiceLocator

class PoiFetchLambda(
    private val variant: Int,
    private val para: PoiPara,
): suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val locationService = ServiceLocator.restApiService()

        when(variant){
            0 -> return locationService.communityList(para)
            else -> return locationService.usePOIGetSite(para)
        }
    }
}
