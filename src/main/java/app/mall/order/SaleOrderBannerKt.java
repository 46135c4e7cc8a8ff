package app.mall.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import app.gardalia.large.TextFieldContent;

import z0.q1_2;

public abstract class SaleOrderBannerKt {
   /**
    * Bit 0 of $changed forces a run; 4 or 2 marks siteId as changed or same, and 32 or 16 does the
    * same for content.
    */
   public static final void SaleOrderBanner(Integer siteId, String content, Composer composer, int $changed) {
      Composer restartComposer = composer.startRestartGroup(1541534782);
      int $dirty = (restartComposer.changed(siteId) ? 4 : 2) | $changed | (restartComposer.changed(content) ? 32 : 16);

      // Skips only when both arguments are the same and bit 0 is clear: 2 | 16 = 18, and masking
      // with 19 keeps bit 0 in the test.
      if (!restartComposer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         restartComposer.skipToGroupEnd();
      } else {
         Object res = restartComposer.rememberedValue();
         // The state is built from content only while the slot still holds d1.n_2.b, so a later
         // content value does not reset it.
         if (res == d1.n_2.b) {
            res = d1.y_2.m(content);
            restartComposer.updateRememberedValue(res);
         }

         MutableState buttonClickable$delegate = (MutableState)res;
         q1_2.a(null, l1.q_2.e(56422906, true, new ScreenContentLambda(0, siteId, buttonClickable$delegate), restartComposer), null, null, null, 0, 0L, 0L, null, l1.q_2.e(143221775, true, new TextFieldContent(buttonClickable$delegate, 2), restartComposer), restartComposer, 805306416, 509);
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenContentLambda(siteId, content, $changed, 1));
      }

   }
}
