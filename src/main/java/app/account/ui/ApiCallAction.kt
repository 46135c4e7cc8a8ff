/*
 * Runs one suspending service call chosen by kind, passing the input string: 0 gets the mall order
 * list, 1 calls aliLogin, anything else getHugeLocation.
 */
package app.account.ui

import app.di.ServiceLocator

class ApiCallAction(private val input: String, private val kind: Int) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> ServiceLocator.mallV1ApiService().getOrderList(input)
            1 -> ServiceLocator.recycleApiService().aliLogin(input)
            else -> ServiceLocator.recycleApiService().getHugeLocation(input)
        }
    }
}
