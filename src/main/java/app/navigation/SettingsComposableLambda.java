package app.navigation;

import androidx.navigation.NavBackStackEntry;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
//PENDING import androidx.compose.foundation.layout.h2;
//PENDING import androidx.compose.foundation.layout.j_2;
//PENDING import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.auth.ui.SafeCenterScreenKt;
import app.auth.ui.SettingsComposablesKt;

import com.valdevel.model.Me.MineModel.SettingType;

//PENDING import app.compose.content.OrderScreens;

//PENDING import h0.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

//PENDING import app.login.LoginScreenKt;

//PENDING import app.ui.density.e_2;

//PENDING import app.order.OrderItemKt;
//PENDING import app.order.OrderListScreenKt;

//PENDING import app.theme.HexColors;

//PENDING import wallet.WalletScreenKt;

//PENDING import widget.IndexCallback;

public final class SettingsComposableLambda implements Function4 {
   public final int variant;

   public SettingsComposableLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      Unit result;
      switch (this.variant) {
         case 0: {
            NavBackStackEntry entry = (NavBackStackEntry) p2;
            Composer composer = (Composer) p3;
            ((AnimatedContentScope) p1).getClass(); ((Integer) p4).intValue();
            BaseBundle arguments = entry.getArguments();
            String name;
            if (arguments != null) {
               name = arguments.getString("type");
            } else {
               name = null;
            }

            SettingType type;
            try {
               type = SettingType.valueOf(name == null ? "" : name);
            } catch (IllegalArgumentException e) {
               type = SettingType.baseInfo;
            }

            SettingsComposablesKt.SettingTypeContent(type, null, composer, 0, 2);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            NavBackStackEntry entry = (NavBackStackEntry) p2;
            Composer composer = (Composer) p3;
            ((AnimatedContentScope) p1).getClass(); ((Integer) p4).intValue();
            SafeCenterScreenKt.SafeCenterScreen(null, composer, 0, 1);
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
//PENDING             e_2 tabWidth = (e_2) p1;
//PENDING             e_2 tabLeft = (e_2) p2;
//PENDING             Composer composer = (Composer) p3;
//PENDING             int changed = (Integer) p4;
//PENDING             int dirty;
//PENDING             if ((changed & 6) == 0) {
//PENDING                dirty = (composer.changed(tabWidth.a) ? 4 : 2) | changed;
//PENDING             } else {
//PENDING                dirty = changed;
//PENDING             }
//PENDING
//PENDING             if ((changed & 48) == 0) {
//PENDING                dirty |= composer.changed(tabLeft.a) ? 32 : 16;
//PENDING             }
//PENDING
//PENDING             if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
//PENDING                composer.skipToGroupEnd();
//PENDING             } else {
//PENDING                // Indicator bar centred under the tab
//PENDING                n_2.a(androidx.compose.foundation.a_2.b(h2.g(h2.o(j_2.o(Modifier.Companion, (tabWidth.a - (float)50) / (float)2 + tabLeft.a, 0.0F, 2), (float)50), 3), HexColors.hexColorWithAlpha("", 1.0F), f_2.a((float)2)), composer, 0);
//PENDING             }
//PENDING
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            PagerScope scope = (PagerScope) p1;
            int page = (Integer) p2;
            Composer composer = (Composer) p3;
            ((Integer) p4).getClass();
            scope.getClass();
            if (page != 0) {
               if (page != 1) {
                  composer.startReplaceGroup(-1887581583);
               } else {
                  composer.startReplaceGroup(-1879680396);
//PENDING                   LoginScreenKt.LoginForm(null, composer, 0, 1);
               }

               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1879768622);
//PENDING                LoginScreenKt.LoginScreen((Modifier) null, composer, 0);
               composer.endReplaceGroup();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 4: {
//PENDING             e_2 tabWidth = (e_2) p1;
//PENDING             e_2 tabLeft = (e_2) p2;
//PENDING             Composer composer = (Composer) p3;
//PENDING             int changed = (Integer) p4;
//PENDING             int dirty;
//PENDING             if ((changed & 6) == 0) {
//PENDING                dirty = (composer.changed(tabWidth.a) ? 4 : 2) | changed;
//PENDING             } else {
//PENDING                dirty = changed;
//PENDING             }
//PENDING
//PENDING             if ((changed & 48) == 0) {
//PENDING                dirty |= composer.changed(tabLeft.a) ? 32 : 16;
//PENDING             }
//PENDING
//PENDING             if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
//PENDING                composer.skipToGroupEnd();
//PENDING             } else {
//PENDING                n_2.a(androidx.compose.foundation.a_2.b(h2.g(h2.o(j_2.o(Modifier.Companion, (tabWidth.a - (float)60) / (float)2 + tabLeft.a, 0.0F, 2), (float)60), 3), HexColors.hexColorWithAlpha("", 1.0F), f_2.a((float)2)), composer, 0);
//PENDING             }
//PENDING
            result = Unit.INSTANCE;
            break;
         }
         case 5: {
            PagerScope scope = (PagerScope) p1;
            int page = (Integer) p2;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            scope.getClass();
//PENDING             OrderItemKt.OrderItem(page, (Modifier) null, composer, changed >> 3 & 14);
            result = Unit.INSTANCE;
            break;
         }
         case 6: {
//PENDING             e_2 tabWidth = (e_2) p1;
//PENDING             e_2 tabLeft = (e_2) p2;
//PENDING             Composer composer = (Composer) p3;
//PENDING             int changed = (Integer) p4;
//PENDING             int dirty;
//PENDING             if ((changed & 6) == 0) {
//PENDING                dirty = (composer.changed(tabWidth.a) ? 4 : 2) | changed;
//PENDING             } else {
//PENDING                dirty = changed;
//PENDING             }
//PENDING
//PENDING             if ((changed & 48) == 0) {
//PENDING                dirty |= composer.changed(tabLeft.a) ? 32 : 16;
//PENDING             }
//PENDING
//PENDING             if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
//PENDING                composer.skipToGroupEnd();
//PENDING             } else {
//PENDING                n_2.a(androidx.compose.foundation.a_2.b(h2.g(h2.o(j_2.o(Modifier.Companion, (tabWidth.a - (float)60) / (float)2 + tabLeft.a, 0.0F, 2), (float)60), 4), HexColors.hexColorWithAlpha("", 1.0F), f_2.a((float)2)), composer, 0);
//PENDING             }
//PENDING
            result = Unit.INSTANCE;
            break;
         }
         case 7: {
//PENDING             e_2 tabWidth = (e_2) p1;
//PENDING             e_2 tabLeft = (e_2) p2;
//PENDING             Composer composer = (Composer) p3;
//PENDING             int changed = (Integer) p4;
//PENDING             int dirty;
//PENDING             if ((changed & 6) == 0) {
//PENDING                dirty = (composer.changed(tabWidth.a) ? 4 : 2) | changed;
//PENDING             } else {
//PENDING                dirty = changed;
//PENDING             }
//PENDING
//PENDING             if ((changed & 48) == 0) {
//PENDING                dirty |= composer.changed(tabLeft.a) ? 32 : 16;
//PENDING             }
//PENDING
//PENDING             if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
//PENDING                composer.skipToGroupEnd();
//PENDING             } else {
//PENDING                n_2.a(androidx.compose.foundation.a_2.b(h2.g(h2.o(j_2.o(Modifier.Companion, (tabWidth.a - (float)60) / (float)2 + tabLeft.a, 0.0F, 2), (float)60), 4), HexColors.hexColorWithAlpha("", 1.0F), f_2.a((float)2)), composer, 0);
//PENDING             }
//PENDING
            result = Unit.INSTANCE;
            break;
         }
         case 8: {
            PagerScope scope = (PagerScope) p1;
            int page = (Integer) p2;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            scope.getClass();
            boolean invalid = (changed & 112 ^ 48) > 32 && composer.changed(page) || (changed & 48) == 32;
            // Reuse the remembered view factory unless the page changed
            Object factory = composer.rememberedValue();
            if (invalid || factory == Composer.Companion.getEmpty()) {
//PENDING                factory = new IndexCallback(page, 5);
               composer.updateRememberedValue(factory);
            }

//PENDING             androidx.compose.ui.viewinterop.a_2.a((Function1) factory, (Modifier) null, (Function1) null, composer, 0, 6);
            result = Unit.INSTANCE;
            break;
         }
         case 9: {
//PENDING             e_2 tabWidth = (e_2) p1;
//PENDING             e_2 tabLeft = (e_2) p2;
//PENDING             Composer composer = (Composer) p3;
//PENDING             int changed = (Integer) p4;
//PENDING             int dirty;
//PENDING             if ((changed & 6) == 0) {
//PENDING                dirty = (composer.changed(tabWidth.a) ? 4 : 2) | changed;
//PENDING             } else {
//PENDING                dirty = changed;
//PENDING             }
//PENDING
//PENDING             if ((changed & 48) == 0) {
//PENDING                dirty |= composer.changed(tabLeft.a) ? 32 : 16;
//PENDING             }
//PENDING
//PENDING             if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
//PENDING                composer.skipToGroupEnd();
//PENDING             } else {
//PENDING                n_2.a(androidx.compose.foundation.a_2.b(h2.g(h2.o(j_2.o(Modifier.Companion, (tabWidth.a - (float)30) / (float)2 + tabLeft.a, 0.0F, 2), (float)30), 4), HexColors.hexColorWithAlpha("", 1.0F), f_2.a((float)2)), composer, 0);
//PENDING             }
//PENDING
            result = Unit.INSTANCE;
            break;
         }
         case 10: {
            PagerScope scope = (PagerScope) p1;
            int page = (Integer) p2;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            scope.getClass();
//PENDING             WalletScreenKt.WalletScreen(page, (Modifier) null, composer, changed >> 3 & 14);
            result = Unit.INSTANCE;
            break;
         }
         case 11: {
//PENDING             e_2 tabWidth = (e_2) p1;
//PENDING             e_2 tabLeft = (e_2) p2;
//PENDING             Composer composer = (Composer) p3;
//PENDING             int changed = (Integer) p4;
//PENDING             int dirty;
//PENDING             if ((changed & 6) == 0) {
//PENDING                dirty = (composer.changed(tabWidth.a) ? 4 : 2) | changed;
//PENDING             } else {
//PENDING                dirty = changed;
//PENDING             }
//PENDING
//PENDING             if ((changed & 48) == 0) {
//PENDING                dirty |= composer.changed(tabLeft.a) ? 32 : 16;
//PENDING             }
//PENDING
//PENDING             if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
//PENDING                composer.skipToGroupEnd();
//PENDING             } else {
//PENDING                n_2.a(androidx.compose.foundation.a_2.b(h2.g(h2.o(j_2.o(Modifier.Companion, (tabWidth.a - (float)20) / (float)2 + tabLeft.a, 0.0F, 2), (float)20), 3), HexColors.hexColorWithAlpha("", 1.0F), f_2.a((float)2)), composer, 0);
//PENDING             }
//PENDING
            result = Unit.INSTANCE;
            break;
         }
         case 12: {
            PagerScope scope = (PagerScope) p1;
            int page = (Integer) p2;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            scope.getClass();
//PENDING             OrderScreens.OrderScreen(page, (Modifier) null, composer, changed >> 3 & 14);
            result = Unit.INSTANCE;
            break;
         }
         case 13: {
//PENDING             e_2 tabWidth = (e_2) p1;
//PENDING             e_2 tabLeft = (e_2) p2;
//PENDING             Composer composer = (Composer) p3;
//PENDING             int changed = (Integer) p4;
//PENDING             int dirty;
//PENDING             if ((changed & 6) == 0) {
//PENDING                dirty = (composer.changed(tabWidth.a) ? 4 : 2) | changed;
//PENDING             } else {
//PENDING                dirty = changed;
//PENDING             }
//PENDING
//PENDING             if ((changed & 48) == 0) {
//PENDING                dirty |= composer.changed(tabLeft.a) ? 32 : 16;
//PENDING             }
//PENDING
//PENDING             if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
//PENDING                composer.skipToGroupEnd();
//PENDING             } else {
//PENDING                n_2.a(androidx.compose.foundation.a_2.b(h2.g(h2.o(j_2.o(Modifier.Companion, (tabWidth.a - (float)20) / (float)2 + tabLeft.a, 0.0F, 2), (float)20), 3), HexColors.hexColorWithAlpha("", 1.0F), f_2.a((float)2)), composer, 0);
//PENDING             }
//PENDING
            result = Unit.INSTANCE;
            break;
         }
         default: {
            PagerScope scope = (PagerScope) p1;
            int page = (Integer) p2;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            scope.getClass();
//PENDING             OrderListScreenKt.OrderListScreen(page, (Modifier) null, composer, changed >> 3 & 14);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
