/*
 * Renders one question-and-answer category as a row: a fixed-width column with the category's
 * network image and title, beside a column that lists each of its questions. Tapping a question
 * records an analytics event through MobclickAgent and then hands that question to the shared
 * ServiceVM by setting its questionModel and raising showQA. The view model comes from Hilt by
 * default, so callers normally pass only the QAModel. A thin divider tops the whole block, and
 * further dividers separate consecutive questions.
 */
package app.callcenter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.model.Me.MineModel.QAModel
import com.umeng.analytics.MobclickAgent
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors.hexColorWithAlpha as colorOf

@Composable
fun QAScreen(
    model: QAModel,
    vm: ServiceVM = hiltViewModel()
) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column {
        Divider(
            thickness = 0.5.dp,
            color = colorOf("", 1f)
        )
        // Centres the category column vertically against the question list, which grows with the
        // number of questions.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Category column: icon and title
            Column(
                modifier = Modifier.width(120.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageShareHelper.SHARED.NetworkImage(
                    "" + model.imgAddress,
                    Modifier.size(28.dp)
                )
                Text(
                    model.category.orEmpty(),
                    color = colorOf("", 1f),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Weight 1 gives the question list all row width left after the 120 dp category
            // column.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // A null questions list renders no rows; on tap, questionModel is assigned before
                // showQA so anything reacting to showQA already finds the chosen question.
                model.questions?.forEachIndexed { index, qaInnerModel ->
                    Column(
                        modifier = Modifier.clickable(
                            onClick = {
                                // ActionRunner's last kind (app/action/ActionRunner.kt, a merged class that stays out)
                                MobclickAgent.onEventObject(context, "mall_contact_customer_service", mapOf("serviceName" to (qaInnerModel.question ?: "")))
                                vm.questionModel = qaInnerModel; vm.showQA = true
                            }
                        )
                    ) {
                        // Skipping the first item puts dividers only between questions, e.g. three
                        // questions get two dividers.
                        if (index!=0){
                            Divider(
                                thickness = 0.5.dp,
                                color = colorOf("", 1f)
                            )
                        }
                        // A missing question shows as empty text but still stays tappable.
                        Text(
                            qaInnerModel.question.orEmpty(),
                            color = colorOf("", 1f),
                            fontSize = 14.sp,
                            modifier = Modifier.padding(
                                vertical = 10.dp
                            )
                        )
                    }
                }
            }
        }
    }
}
