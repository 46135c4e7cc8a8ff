@file:JvmName("RecommendTitleImageKt")

package app.mall2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.util.ImageShareHelper

/**
 * Draws the title image of the current recommend result.
 */
@Composable
fun RecommendTitleImage(recommendVM: RecommendVM = hiltViewModel()) {
    // The title image address is null until a recommend result exists, and an empty
    // address is passed on in that case.
    val imageUrl = recommendVM.recommendResult?.titleImgAddress?.let { "https://cdn.example" + it } ?: ""
    ImageShareHelper.INSTANCE.NetworkImage(imageUrl, Modifier.fillMaxWidth().aspectRatio(1.8382353f), contentScale = ContentScale.FillWidth)
}
