/*
 * Shows the mall's empty-cart placeholder: a cropped illustration, a short message and a
 * fixed-size button, centred in a white padded column. The button runs a ScopeLambda of kind 0 in
 * a coroutine scope tied to this composable. That lambda launches
 * BannerActionHandler.emitMallTab(0) in the scope, so work started there is cancelled once the
 * placeholder leaves composition.
 */
package app.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.Mall.MallVM

@Composable
fun MallEmptyCart(vm: MallVM = hiltViewModel()) {
	// The scope lives as long as this composable stays in composition; each click launches a new
	// coroutine in it.
	val mainScope = rememberCoroutineScope()

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.background(Color.White)
			.padding(25.dp),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Image(
			painter = painterResource(R.drawable.mall_cart_empty_cell),
			contentDescription = null,
			contentScale = ContentScale.Crop,
		)

		Text(
			text = "购物车是空的！去添加点什么吧~",
			color = HexColors.hexColorWithAlpha("", 1f),
			fontSize = 12.sp,
		)
		Spacer(modifier = Modifier.height(17.dp))
		// The lambda is kept across recompositions and rebuilt only if the scope changes; kind 0
		// selects the launching branch, while any other kind would do nothing.
		val onGoShopping = remember(mainScope) { ScopeLambda(mainScope, 0) }
		// A contentPadding of 0dp removes the button's default inner padding, so the label gets
		// the whole 115 by 30 dp area.
		Button(
			onClick = { onGoShopping() },
			shape = RoundedCornerShape(5.dp),
			colors = ButtonDefaults.buttonColors(containerColor = HexColors.hexColorWithAlpha("", 1f)),
			contentPadding = PaddingValues(0.dp),
			modifier = Modifier
				.width(115.dp)
				.height(30.dp),
		) { Text(text = "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 12.sp) }
	}
}
