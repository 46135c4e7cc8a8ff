/*
 * Packs many small composable bodies into one Function2 and picks the body by the index fixed at
 * construction. In most cases invoke treats its arguments as a Composer and an Integer of change
 * flags, asks the composer whether the body must run, and then either draws its element or skips
 * to the end of its group. The elements are labeled buttons, text with or without a remembered
 * click action, a clickable card, an app bar call, and login images. Case 16 renders AppSettings
 * with no such check. Case 24 instead reads a value from its second argument and returns it, where
 * every other case returns Unit.INSTANCE.
 */
package app.auth.ui;

import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;

import app.action.ClickAction;
import app.appbar.AppBarContent;
import app.theme.HexColors;
import app.ui.LabeledButton2;
import app.ui.button.ClickableCard;

import com.valdevel.R;

import d1.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.h0_2;
import z0.m2_2;

public final class ComposeContent implements Function2 {
   /**
    * Selects the branch invoke runs and never changes after construction; 0 to 28 have their own
    * branches, and any other value, such as 29 or -1, falls to default.
    */
   public final int index;

   // Always selects case 16; the argument is not used.
   public ComposeContent(int ignored) {
      this.index = 16;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.index) {
      case 0: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // The first argument to shouldExecute is (changed & 3) != 2: with changed = 2 it is
         // false, so the composer may skip, while with changed = 0, 1 or 3 it is true and the body
         // must run; changed & 1 passes the lowest flag bit through.
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Cases 0, 2, 4, 5 and 17 to 23 each make this identical drawLabeled call, so editing
            // one branch leaves the others as they are.
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            // When the body is not run, skipToGroupEnd moves the composer past what this group
            // recorded earlier, so its position stays consistent for the calls that follow.
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Every color in these bodies comes from hexColorWithAlpha with an empty string and
            // full alpha 1.0F.
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            // The nested calls build the modifier from the inside out: j_2.s on Modifier.Companion
            // first, then h2.e with 1.0F, then j_2.l, and h2.g with 40 as the outermost call.
            Modifier modifier = h2.g(androidx.compose.foundation.layout.j_2.l(h2.e(androidx.compose.foundation.layout.j_2.s(Modifier.Companion, 15, 0.0F, 2), 1.0F)), 40);
            // The click action is cached in the composition: a new ClickAction(6) is made and
            // stored only when the remembered value equals d1.n_2.b, so later recompositions pass
            // the card the same instance.
            Object onClick = composer.rememberedValue();
            if(onClick == d1.n_2.b) {
               onClick = new ClickAction(6);
               composer.updateRememberedValue(onClick);
            }

            // lambda2 from ComposableSingletons, a MineSectionContent built with 2, is passed as
            // the card's content argument; the (Function0) cast throws ClassCastException unless
            // the remembered object implements Function0.
            ClickableCard.ClickableCardContent(modifier, color, null, 0L, 0.0F, 20, null, null, null, 0.0F, 0.0F, null, (Function0)onClick, ComposableSingletons.lambda2, composer, 196608, 221184, 16348);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Case 3 passes null as the first argument and a zero flag value to
            // AppBarContent.render.
            AppBarContent.render(null, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            long fontSize = uf.c_2.J(14);
            Modifier modifier = Modifier.Companion;
            // Each clickable text case caches its own ClickAction with a different code: case 6
            // uses 17, case 7 uses 14, case 8 uses 13, case 9 uses 12, case 10 uses 16 and case 13
            // uses 15.
            Object onClick = composer.rememberedValue();
            if(onClick == d1.n_2.b) {
               onClick = new ClickAction(17);
               composer.updateRememberedValue(onClick);
            }

            // Same text call as the plain cases, but with a clickable modifier wrapping the cached
            // action, a non-null j3.l_2.c argument, and flag and mask values 805330950 and 261608
            // in place of 24582 and 262122.
            m2_2.b("", androidx.compose.foundation.c_2.b(modifier, false, null, (Function0)onClick, 15), color, fontSize, null, 0L, j3.l_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261608);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 7: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            long fontSize = uf.c_2.J(14);
            Modifier modifier = Modifier.Companion;
            Object onClick = composer.rememberedValue();
            if(onClick == d1.n_2.b) {
               onClick = new ClickAction(14);
               composer.updateRememberedValue(onClick);
            }

            m2_2.b("", androidx.compose.foundation.c_2.b(modifier, false, null, (Function0)onClick, 15), color, fontSize, null, 0L, j3.l_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261608);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 8: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            long fontSize = uf.c_2.J(14);
            Modifier modifier = Modifier.Companion;
            Object onClick = composer.rememberedValue();
            if(onClick == d1.n_2.b) {
               onClick = new ClickAction(13);
               composer.updateRememberedValue(onClick);
            }

            m2_2.b("", androidx.compose.foundation.c_2.b(modifier, false, null, (Function0)onClick, 15), color, fontSize, null, 0L, j3.l_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261608);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 9: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            long fontSize = uf.c_2.J(14);
            Modifier modifier = Modifier.Companion;
            Object onClick = composer.rememberedValue();
            if(onClick == d1.n_2.b) {
               onClick = new ClickAction(12);
               composer.updateRememberedValue(onClick);
            }

            m2_2.b("", androidx.compose.foundation.c_2.b(modifier, false, null, (Function0)onClick, 15), color, fontSize, null, 0L, j3.l_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261608);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 10: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            long fontSize = uf.c_2.J(14);
            Modifier modifier = Modifier.Companion;
            Object onClick = composer.rememberedValue();
            if(onClick == d1.n_2.b) {
               onClick = new ClickAction(16);
               composer.updateRememberedValue(onClick);
            }

            m2_2.b("", androidx.compose.foundation.c_2.b(modifier, false, null, (Function0)onClick, 15), color, fontSize, null, 0L, j3.l_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261608);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 11: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Cases 11, 12, 14 and 15 make this same plain text call: same color and size argument
            // as the clickable cases, but a null modifier, so no click action is attached.
            m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 12: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 13: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = HexColors.hexColorWithAlpha("", 1.0F);
            long fontSize = uf.c_2.J(14);
            Modifier modifier = Modifier.Companion;
            Object onClick = composer.rememberedValue();
            if(onClick == d1.n_2.b) {
               onClick = new ClickAction(15);
               composer.updateRememberedValue(onClick);
            }

            m2_2.b("", androidx.compose.foundation.c_2.b(modifier, false, null, (Function0)onClick, 15), color, fontSize, null, 0L, j3.l_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 805330950, 0, 261608);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 14: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 15: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 16: {
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         // AppSettings.render runs on every invoke, with no shouldExecute check and no skip path,
         // and gets d1.y_2.t(1) instead of the caller's flags.
         AppSettings.render(composer, d1.y_2.t(1));
         return Unit.INSTANCE;
      }
      case 17: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 18: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 19: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 20: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 21: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 22: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 23: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabeledButton2.drawLabeled("", null, null, 0L, 0L, 0L, composer, 6, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 24: {
         // first is cast to SaverScope but never used; the cast still throws ClassCastException
         // for any other type.
         SaverScope scope = (SaverScope)first;
         // Returns the result of second.a.f.getValue() cast to v0.g0_2 instead of Unit, so a
         // caller of this case must expect that value.
         return (v0.g0_2)((j1_2)((v0.f0_2)second).a.f).getValue();
      }
      case 25: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Cases 25 and 28 draw login_phone, and case 26 and default draw login_code, all
            // through this same image call with a modifier chain built from a.a_2.n(22) and
            // a.a_2.n(30).
            xg.d_2.d(a.b_2.y(R.drawable.login_phone, composer, 0), null, h2.g(h2.o(Modifier.Companion, a.a_2.n(22, composer)), a.a_2.n(30, composer)), null, null, 0.0F, null, composer, 48, 120);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 26: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            xg.d_2.d(a.b_2.y(R.drawable.login_code, composer, 0), null, h2.g(h2.o(Modifier.Companion, a.a_2.n(22, composer)), a.a_2.n(30, composer)), null, null, 0.0F, null, composer, 48, 120);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 27: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Case 27 draws login_dismiss with h0_2.a instead of the image call its neighbors use,
            // and passes no size modifier.
            h0_2.a(a.b_2.y(R.drawable.login_dismiss, composer, 0), null, null, 0L, composer, 48, 12);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 28: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            xg.d_2.d(a.b_2.y(R.drawable.login_phone, composer, 0), null, h2.g(h2.o(Modifier.Companion, a.a_2.n(22, composer)), a.a_2.n(30, composer)), null, null, 0.0F, null, composer, 48, 120);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Reached for any index outside 0 to 28; its body matches case 26.
      default: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            xg.d_2.d(a.b_2.y(R.drawable.login_code, composer, 0), null, h2.g(h2.o(Modifier.Companion, a.a_2.n(22, composer)), a.a_2.n(30, composer)), null, null, 0.0F, null, composer, 48, 120);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }

   /**
    * The byte parameter is never stored; it only gives this constructor a signature apart from the
    * one-argument form, which always picks case 16, so the given index is kept;
    * ComposableSingletons uses this form with 0 and 1.
    */
   public ComposeContent(int index, byte marker) {
      this.index = index;
   }
}
