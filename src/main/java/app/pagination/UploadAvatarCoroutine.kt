/*
 * Compresses the image at a URI into a file through ImageShareHelper. It then refreshes customer
 * info on the view model only when the returned upload model reports a true result.
 */
package app.pagination

import android.content.Context
import android.net.Uri
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.model.Me.MineModel.UploadHeadModel
import com.valdevel.util.ImageShareHelper

/**
 * 通过 ImageShareHelper 处理 [uri] 指向的头像图片，结果成功时调用 [UserInfoVM.customerInfo]。
 * @param viewModel 外部传入的 UserInfoVM
 */
suspend fun UploadAvatarCoroutine(
    uri: Uri,
    context: Context,
    viewModel: UserInfoVM,
) {
    // The nullable cast lets a null result fall through; then result is not true and the refresh
    // is skipped.
    val resultImage = ImageShareHelper.INSTANCE.compressUriToFile(uri, context, 0.3f) as UploadHeadModel?
    if (resultImage?.result == true) {
        viewModel.customerInfo()
    }
}
