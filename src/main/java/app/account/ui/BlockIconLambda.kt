/*
 * Makes one REST API call for a block icon, the check call when isCheck is true and the use call
 * otherwise, and returns the result untyped.
 */
package app.account.ui

import com.valdevel.model.Me.MineModel.BlockPara
import app.di.ServiceLocator

class BlockIconLambda(
    private val isCheck: Boolean,
    private val para: BlockPara) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val api = ServiceLocator.restApiService()
        return if (isCheck) {
            api.checkBCIcon(para)
        } else {
            api.useBCIcon(para)
        }
    }
}
