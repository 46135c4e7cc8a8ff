/*
 * Fetches the large category list by passing level, parentId and p unchanged to the REST service
 * and returning its result.
 */
package app.gardalia.coroutines

import app.di.ServiceLocator

class LargeCategoryListLambda(
    private val level: Int?,
    private val parentId: Int?,
    private val p: Int?,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return ServiceLocator.restApiService().getLargeCategoryList(level, parentId, p)
    }
}
