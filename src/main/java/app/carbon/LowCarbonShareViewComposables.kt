package app.carbon

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.SheetLayouts
import com.valdevel.feature.Home.ViewModel.LowCarbonVM

object LowCarbonShareViewComposables {
  /**
   * Shows the share sheet while the view model's showShareView is true. Dismiss clears
   * showShareView through ShareViewAction case 0.
   */
  @Composable
  fun ShareViewToggle(viewModel: LowCarbonVM = hiltViewModel()) {
    SheetLayouts.HeightLimitedSheet(viewModel.showShareView, { ShareViewAction(viewModel, 0).invoke() }) {
      LowCarbonContent(viewModel, 3)
    }
  }
}
