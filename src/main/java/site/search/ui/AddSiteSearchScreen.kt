/*
 * Draws a 50dp white search bar with three parts: a region label read from vm.regionModel, a
 * rounded search field, and a trailing clickable text. Every edit to the field goes to
 * vm.doKeywordSearch. The keyboard's search action runs that same call on vm.valueInput and then
 * clears focus. The field shows vm.valueInput, and the clear button also reads that value, so what
 * the bar displays comes from state held in AddSiteSearchVM, which hiltViewModel supplies.
 */
package site.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
import widget.SearchTextField

@Composable
fun AddSiteSearchContent(
	vm: AddSiteSearchVM = hiltViewModel()
) {
	// This is read during composition so that the onSearch lambda below can clear focus later,
	// outside composition.
	val focusManager = LocalFocusManager.current
	// This is a base of full width and 50dp height, and only the outer Row uses it.
	val modifier = Modifier
		.fillMaxWidth()
		.height(50.dp)
	Row(
		modifier = modifier
			.background(color = Color.White)
			.padding(horizontal = 12.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		Row(
			modifier = Modifier.clickable { },
			verticalAlignment = Alignment.CenterVertically
		) {
			// orEmpty shows blank text when either regionModel or its name is null, rather than
			// failing.
			Text(
				text = vm.regionModel?.name.orEmpty(),
				modifier = Modifier,
				color = "".hexColorWithAlpha(1f),
				fontSize = 16.sp
			)
			Spacer(Modifier.height(5.dp))
			Image(
				modifier = Modifier.width(11.dp).height(6.dp),
				painter = painterResource(R.drawable.site_arrow_down),
				contentDescription = null,
			)
			Spacer(Modifier.height(10.dp))
		}
		// weight(1f) gives this pill the width left over after the region label and the trailing
		// text are measured.
		Row(
			modifier = Modifier
				.weight(1f)
				.height(32.dp)
				.clip(RoundedCornerShape(16.dp))
				.background(color = "".hexColorWithAlpha(1f)),
			verticalAlignment = Alignment.CenterVertically,
		) {
			Spacer(Modifier.height(10.dp))
			Icon(
				imageVector = Icons.Default.Search,
				contentDescription = null,
				tint = "".hexColorWithAlpha(1f)
			)
			// A keystroke goes straight to doKeywordSearch with the new text, not through
			// updateInputText. Because the field's value is vm.valueInput, it shows only what the
			// view model stores.
			SearchTextField(
				value = vm.valueInput,
				onValueChange = {
					vm.doKeywordSearch(it)
				},
				modifier = Modifier
					.weight(1f),
				placeholder = "",
				textStyle = TextStyle(
					color = "".hexColorWithAlpha(1f),
					fontSize = 13.sp
				),
				cursorColor = "".hexColorWithAlpha(1f),
				backgroundColor = Color.Transparent,
				placeholderColor = "".hexColorWithAlpha(1f),
				contentPadding = PaddingValues(horizontal = 0.dp),
				keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
				keyboardActions = KeyboardActions(
					onSearch = {
						vm.doKeywordSearch(vm.valueInput)
						focusManager.clearFocus()
					}
				)
			)
			// 删除按钮 (仅输入时显示)
			if (vm.valueInput.isNotEmpty()) {
				// This is composed only while valueInput is not empty, so it drops out again once
				// that value reads empty.
				Image(
					painter = painterResource(R.drawable.icon_search_x),
					contentDescription = null,
					modifier = Modifier
						.size(20.dp)
						.clickable {
							// This resets the text through updateInputText and does not call
							// doKeywordSearch.
							vm.updateInputText("")
						}
				)
			}
			Spacer(Modifier.height(5.dp))
		}
		Spacer(Modifier.height(5.dp))

		Text(
			modifier = Modifier
				.clickable { },
			text = "",
			color = "".hexColorWithAlpha(1f),
			fontSize = 15.sp

		)

	}

}
