package mall.home.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.text.selection.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import anim.AnimationSpecs;
import anim.FloatAnimatable;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM;
import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.model.MallHome.ProductSpecModel;

import composeutil.ComposeEffectHelper;
import composeutil.ComposeUtils;
import composeutil.ComposerConstants;
import composeutil.CompositionLocalKey;
import composeutil.EmptyMarker;

import app.coroutine2.BackgroundTaskLambda;
import extras.CreationExtras;
import extras.EmptyCreationExtras;
import hilt.HiltViewModelHelper;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import lambdas.ComposableLambdaFactory;
import layout.LayoutScope;
import malldetail.DetailOverlayKt;
import mall.detail.ProductSpecSheetKt;
import modifier.ModifierHelper;
import pullrefresh.PageScope;
import pullrefresh.PullRefreshStateKt;
import resolver.ViewModelResolver;
import app.idea.ScreenLambda;
import scaffold.ScaffoldHost;
import app.ui.SheetLayouts;
import storeowner.LocalViewModelStoreOwner;
import units.IntUnit;

/**
 * Product detail screen. Every remembered value below is keyed on what it captures, so it is
 * rebuilt only when one of those inputs changes.
 */
public abstract class MallDetailKt {
   public static final void MallDetailScreen(Integer productId, MallDetailVM viewModel, Composer composer, int changed) {
      Composer $context = composer.startRestartGroup(-927748676);
      // productId's state goes in the low bits: 4 means changed, 2 unchanged. 0x10 is always set
      // for the viewModel slot, so only productId (and the caller's bits) decide skipping.
      int $dirty = ($context.changed(productId) ? 4 : 2) | changed | 0x10;
      MallDetailVM currentViewModel;
      // Example: an unchanged productId gives 0x12, and 0x12 & 0x13 = 18, so the body may be
      // skipped. A changed one gives 0x14 & 0x13 = 0x10, so it runs.
      if ($context.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         $context.startDefaults();
         int dirtyDefaults;
         MallDetailVM resolvedViewModel;
         // On a forced run whose stored defaults are still valid, the viewModel passed in is kept
         // and nothing is resolved again.
         if ((changed & 1) != 0 && !$context.getDefaultsInvalid()) {
            $context.skipToGroupEnd();
            // Clears the viewModel's state bits (0x70) so later checks never read that argument as
            // changed.
            dirtyDefaults = $dirty & ~0x70;
            resolvedViewModel = viewModel;
         } else {
            $context.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current($context);
            if (owner == null) {
               androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, $context);
            $context.startReplaceableGroup(1729797275);
            // Creation extras come from the owner only when it implements
            // HasDefaultViewModelProviderFactory; otherwise empty extras are used.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                  ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            resolvedViewModel = (MallDetailVM) ViewModelResolver.resolve(MallDetailVM.class, owner, factory, extras, $context);
            dirtyDefaults = $dirty & ~0x70;
         }

         $context.endDefaults();
         PageScope pageScope = PullRefreshStateKt.rememberPageScope((Boolean) resolvedViewModel.isRefreshing().getValue(),
               (Boolean) resolvedViewModel.isLoading().getValue(), $context);
         LayoutScope ColLayoutScope = ModifierHelper.rememberLayoutScope($context);
         // Remembered slots are read and filled in this fixed order on every run. The composer
         // matches them by position, so adding, removing or moving one shifts every slot after it.
         Object remembered = $context.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (remembered == empty) {
            remembered = ComposeEffectHelper.createScope(EmptyCoroutineContext.INSTANCE, $context);
            $context.updateRememberedValue(remembered);
         }

         CoroutineScope coroutineScope = (CoroutineScope) remembered;
         Density density = (Density) $context.consume(a2_2.h);
         Context context = (Context) $context.consume(AndroidCompositionLocals_androidKt.b);
         Object rememberedOffset = $context.rememberedValue();
         if (rememberedOffset == empty) {
            rememberedOffset = ComposeUtils.mutableState(0.0F);
            $context.updateRememberedValue(rememberedOffset);
         }

         MutableState scrollOffset = (MutableState) rememberedOffset;
         Object rememberedClamp = $context.rememberedValue();
         if (rememberedClamp == empty) {
            rememberedClamp = ComposeUtils.mutableState(new IntUnit(0));
            $context.updateRememberedValue(rememberedClamp);
         }

         MutableState clamp = (MutableState) rememberedClamp;
         Object rememberedConnection = $context.rememberedValue();
         if (rememberedConnection == empty) {
            // Built once, with the density and the two states from the first run. A later density
            // change does not rebuild it.
            rememberedConnection = new OverscrollClampConnection(density, scrollOffset, clamp);
            $context.updateRememberedValue(rememberedConnection);
         }

         OverscrollClampConnection overscrollClampConnection = (OverscrollClampConnection) rememberedConnection;
         Object rememberedVisible = $context.rememberedValue();
         if (rememberedVisible == empty) {
            rememberedVisible = ComposeUtils.mutableState(Boolean.FALSE);
            $context.updateRememberedValue(rememberedVisible);
         }

         MutableState isCouponVisible = (MutableState) rememberedVisible;
         Object rememberedAnimatable = $context.rememberedValue();
         if (rememberedAnimatable == empty) {
            rememberedAnimatable = AnimationSpecs.animatable(0.0F);
            $context.updateRememberedValue(rememberedAnimatable);
         }

         FloatAnimatable animatable = (FloatAnimatable) rememberedAnimatable;
         Object rememberedAnimatedScope = $context.rememberedValue();
         if (rememberedAnimatedScope == empty) {
            rememberedAnimatedScope = ComposeEffectHelper.createScope(EmptyCoroutineContext.INSTANCE, $context);
            $context.updateRememberedValue(rememberedAnimatedScope);
         }

         CoroutineScope animatedCoroutineScope = (CoroutineScope) rememberedAnimatedScope;
         $context.startReplaceGroup(1786764940);
         CompositionLocalKey localConfiguration = AndroidCompositionLocals_androidKt.a;
         // Screen width and height come from the Configuration in dp and are turned into pixels
         // with the current density.
         float screenWidth = density.toPx_0680j_4(((Configuration) $context.consume(localConfiguration)).screenWidthDp);
         $context.endReplaceGroup();
         $context.startReplaceGroup(1786768269);
         float screenHeight = density.toPx_0680j_4(((Configuration) $context.consume(localConfiguration)).screenHeightDp);
         $context.endReplaceGroup();
         // Example at density 2 on a 400x800 dp screen: end = (160, 1560), start = (400, 400),
         // middle = (640, 480), all in pixels.
         float endX = density.toPx_0680j_4(80);
         float endY = screenHeight - density.toPx_0680j_4(20);
         // Offsets are packed as (x bits << 32) | y bits
         long splashEnd = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
         float halfWidth = screenWidth / 2;
         // The start point uses half the screen width for both x and y.
         long splashStart = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL;
         long splashMiddle = (long) Float.floatToRawIntBits(0.8F * screenWidth) << 32
               | Float.floatToRawIntBits(screenHeight * 0.3F) & 0xffffffffL;
         // Comparing the packed longs checks both coordinates at once. A new animatable or any
         // moved point rebuilds the provider.
         boolean invalid = $context.changedInstance(animatable) | $context.changed(splashStart) | $context.changed(splashMiddle)
               | $context.changed(splashEnd);
         Object rememberedColor = $context.rememberedValue();
         if (invalid || rememberedColor == empty) {
            rememberedColor = new AnimatedColorProvider(animatable, splashStart, splashMiddle, splashEnd);
            $context.updateRememberedValue(rememberedColor);
         }

         androidx.compose.runtime.d_2 splashAlpha = ComposeUtils.derivedState((Function0) rememberedColor);
         // The fraction provider is rebuilt when the animatable, density or screen width changes.
         invalid = $context.changedInstance(animatable) | $context.changed(density) | $context.changed(screenWidth);
         Object rememberedFraction = $context.rememberedValue();
         if (invalid || rememberedFraction == empty) {
            rememberedFraction = new HeaderOffsetFraction(animatable, density, screenWidth);
            $context.updateRememberedValue(rememberedFraction);
         }

         androidx.compose.runtime.d_2 headerOffsetFraction = ComposeUtils.derivedState((Function0) rememberedFraction);
         Unit unit = Unit.INSTANCE;
         // (dirtyDefaults & 0xe) == 4 holds only when productId was marked changed. A new id,
         // viewModel or context replaces the remembered load task.
         invalid = $context.changedInstance(resolvedViewModel) | (dirtyDefaults & 0xe) == 4 | $context.changedInstance(context);
         Object loadTask = $context.rememberedValue();
         currentViewModel = resolvedViewModel;
         if (invalid || loadTask == empty) {
            loadTask = new BackgroundTaskLambda(currentViewModel, productId, context, null, 2);
            $context.updateRememberedValue(loadTask);
         }

         // Keyed on Unit, so the effect key never changes between runs.
         ComposeEffectHelper.launchedEffect($context, unit, (Function2) loadTask);
         // The coupon task is replaced when the viewModel, the animation scope or the animatable
         // changes.
         invalid = $context.changedInstance(currentViewModel) | $context.changedInstance(animatedCoroutineScope)
               | $context.changedInstance(animatable);
         Object couponTask = $context.rememberedValue();
         if (invalid || couponTask == empty) {
            couponTask = new p_2(currentViewModel, animatedCoroutineScope, isCouponVisible, animatable, null, 2);
            $context.updateRememberedValue(couponTask);
         }

         ComposeEffectHelper.launchedEffect($context, unit, (Function2) couponTask);
         ScaffoldHost.Scaffold(null, null, MallHomeScreenHost.slot1, null, null, 0, 0L, 0L, null,
               ComposableLambdaFactory.composableLambda(1508224525, true,
                     new MallDetailContent(currentViewModel, pageScope, productId, context, splashAlpha, screenWidth,
                           headerOffsetFraction, overscrollClampConnection, ColLayoutScope, coroutineScope, clamp, isCouponVisible),
                     $context),
               $context, 805306752, 507);
         DetailOverlayKt.DetailOverlay(null, $context, 0);
         MProductModel productModel = (MProductModel) currentViewModel.getDetailProductModel().getValue();
         ProductSpecModel specModel = currentViewModel.getSpecModel();
         boolean showAddCart = (Boolean) currentViewModel.getShowAddCart().getValue();
         invalid = $context.changedInstance(currentViewModel);
         Object rememberedSheetAction = $context.rememberedValue();
         if (invalid || rememberedSheetAction == empty) {
            // Kind codes 5 here and 6 below pick different actions of the same class. Each is
            // remembered per viewModel instance.
            rememberedSheetAction = new MallDetailClickAction(currentViewModel, 5);
            $context.updateRememberedValue(rememberedSheetAction);
         }

         Function0 sheetAction = (Function0) rememberedSheetAction;
         invalid = $context.changedInstance(currentViewModel);
         Object rememberedSheetSelect = $context.rememberedValue();
         if (invalid || rememberedSheetSelect == empty) {
            rememberedSheetSelect = new MallDetailLambda(currentViewModel, 1);
            $context.updateRememberedValue(rememberedSheetSelect);
         }

         Function1 sheetSelect = (Function1) rememberedSheetSelect;
         invalid = $context.changedInstance(currentViewModel);
         Object rememberedSheetConfirm = $context.rememberedValue();
         if (invalid || rememberedSheetConfirm == empty) {
            rememberedSheetConfirm = new MallDetailActionBar(currentViewModel, 0);
            $context.updateRememberedValue(rememberedSheetConfirm);
         }

         ProductSpecSheetKt.ProductSpecSheet(productModel, specModel, false, showAddCart, sheetAction, sheetSelect,
               (Function3) rememberedSheetConfirm, $context, 0, 4);
         // The coupon sheet is shown only while getShowCouponPopup() returns true.
         boolean showCouponPopup = currentViewModel.getShowCouponPopup();
         invalid = $context.changedInstance(currentViewModel);
         Object rememberedDismiss = $context.rememberedValue();
         if (invalid || rememberedDismiss == empty) {
            rememberedDismiss = new MallDetailClickAction(currentViewModel, 6);
            $context.updateRememberedValue(rememberedDismiss);
         }

         Function0 onDismissRequest = (Function0) rememberedDismiss;
         SheetLayouts.WidthLimitedSheet(showCouponPopup, onDismissRequest, 1.0F, 0L, null, 0L, 0, false,
               ComposableLambdaFactory.composableLambda(-2052195008, true, new MallDetailActionBar(currentViewModel, 1), $context),
               $context, 100663680, 248);
      } else {
         $context.skipToGroupEnd();
         // On a skipped run, the viewModel argument is reported back unchanged.
         currentViewModel = viewModel;
      }

      // Lets the runtime re-run this screen later with the same productId, viewModel and changed
      // bits. After a full run that is the resolved viewModel, so it is not resolved again.
      ScopeUpdateScope updateScope = $context.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new ScreenLambda(productId, currentViewModel, changed, 9));
      }
   }
}
