package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.ClickableCard
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.feature.Me.ViewModel.EditPasswordVM
import com.valdevel.model.Me.MineModel.SetPasswordType
import inputs.TextField
import spacing.VerticalSpace

class EditPasswordContent2 (private val viewModel: EditPasswordVM, kind: Int) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(color = hexColorWithAlpha("", 1f))
        ) {
            VerticalSpace(10.dp)
            // The current password row is only shown when modifying an existing password
            if (viewModel.type == SetPasswordType.SetPasswordModify) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(color = x1.r_2.e)
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "",
                        modifier = Modifier.width(85.dp),
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 16.sp,
                    )
                    TextField(
                        viewModel = viewModel.firstInput,
                        onChange = { viewModel.firstInput = it },
                        modifier = Modifier.weight(1f),
                        hint = "",
                        textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                        hintColor = hexColorWithAlpha("", 1f),
                        backgroundColor = x1.r_2.h,
                        singleLine = true
                    )
                }
                HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(color = x1.r_2.e)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                )
                TextField(
                    viewModel = viewModel.newInput,
                    onChange = { viewModel.newInput = it },
                    modifier = Modifier.weight(1f),
                    hint = "",
                    textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    hintColor = hexColorWithAlpha("", 1f),
                    backgroundColor = x1.r_2.h,
                    singleLine = true
                )
            }
            HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(color = x1.r_2.e)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    modifier = Modifier.width(85.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                )
                TextField(
                    viewModel = viewModel.enterInput,
                    onChange = { viewModel.enterInput = it },
                    modifier = Modifier.weight(1f),
                    hint = "",
                    textStyle = TextStyle(color = hexColorWithAlpha("", 1f), fontSize = 15.sp),
                    hintColor = hexColorWithAlpha("", 1f),
                    backgroundColor = x1.r_2.h,
                    singleLine = true
                )
            }

            if (viewModel.type == SetPasswordType.SetPasswordModify) {
                ClickableCard(
                    backgroundColor = hexColorWithAlpha("", 1f),
                    onClick = {}
                ) {
                    Text(text = "")
                }
            } else {
                VerticalSpace(20.dp)
            }

            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                color = hexColorWithAlpha("", 1f),
                fontSize = 12.sp,
            )

        }
    }

    @Composable
    fun RowScope.content() {
        Text(
            text = "",
            color = hexColorWithAlpha(
                if (viewModel.canSubmit()) {
                    ""
                } else {
                    ""
                }, 1f
            ),
            fontSize = 18.sp,
        )
    }

}
