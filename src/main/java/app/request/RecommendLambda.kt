package app.request

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.model.MallCategory.RecommandResult
import com.valdevel.model.MallHome.MallHomeActivityResult

/**
 * type 0 takes the mall activity config (its activity id, then loads that activity); any other
 * value stores the activity.
 */
class RecommendLambda(
    private val viewModel: RecommendVM,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (type == 0) {
            (arg as MallHomeActivityResult?)?.blockList2?.activityId?.let {
                viewModel.activityId = it
                viewModel.loadRecommendResult()
            }
        } else {
            viewModel.recommendResult = arg as RecommandResult?
        }
        return Unit
    }
}
