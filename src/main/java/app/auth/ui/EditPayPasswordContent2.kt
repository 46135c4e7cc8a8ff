package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM
import inputs.PasswordTextField
import spacing.VerticalSpace

class EditPayPasswordContent2(private val viewModel: EditPayPasswordVM, kind: Int) {


    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(color = hexColorWithAlpha("", 1f))
                .padding(horizontal = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpace(15.dp)
            if (viewModel.isFirstInput()) {
                Text(
                    text = "",
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                    fontWeight = c3.o_2.e
                )
            } else {
                Text(
                    text = "",
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 16.sp,
                    fontWeight = c3.o_2.e
                )
            }
            VerticalSpace(35.dp)
            // The same field shows the first entry, then the confirmation entry
            PasswordTextField(
                viewModel = if (viewModel.isFirstInput()) viewModel.input else viewModel.enterInput,
                onChange = viewModel::onFirstInput,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                password = true,
                onFinish = viewModel::onEnterInput,
            )
            VerticalSpace(30.dp)
            Text(
                text = "",
                color = hexColorWithAlpha("", 1f),
                fontSize = 16.sp,
                fontWeight = c3.o_2.e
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
            fontWeight = c3.o_2.e
        )
    }

}
