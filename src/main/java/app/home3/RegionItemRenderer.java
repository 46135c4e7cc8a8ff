/*
 * Serves as item content with three variants chosen by kind. Kinds 0 and 1 take a city section and
 * a RegionVM, look up the region at the item index and render it with RegionItem plus a remembered
 * RegionConfirmAction (selector 2 or 1). Any other kind takes a ProtocolVM and a PagerState and
 * always composes without a skip check. It remembers two PageActionLambda callbacks keyed by index
 * and passes them, with a fill element, to an interop composable. The first invoke argument is
 * never read; the second is the index, the third the Composer and the fourth the change mask.
 */
package app.home3;

import app.action.PageActionLambda;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.coroutine3.PagerState;
import app.home.region.RegionConfirmAction;
import app.home.region.RegionItemUi;

import com.valdevel.feature.Home.ViewModel.RegionVM;
import com.valdevel.feature.Me.ViewModel.ProtocolVM;
import com.valdevel.model.GardaLiaModel.RegionModel;
import com.valdevel.model.HomeModel.HomeModel.CitySectionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RegionItemRenderer implements Function4 {
    public final int kind;
    /**
     * Both fields are typed Object because their meaning depends on kind: section and view model
     * for kinds 0 and 1, ProtocolVM and PagerState otherwise.
     */
    public final Object first;
    public final Object second;

    public RegionItemRenderer(final int kind, final Object a, final Object b)
    {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object invoke(final Object a, final Object b, final Object c, final Object d)
    {
        RegionVM viewModel;
        CitySectionModel section;
        int n;
        int n2;

        switch (this.kind)
        {
            case 0:
            {
                section = (CitySectionModel)this.first;
                viewModel = (RegionVM)this.second;
                final int index = (Integer)b;

                final Composer composer = ((Composer)c);

                final int n5 = (Integer)d;

                // Bits 0x30 of the mask describe the index. When the caller leaves them 0, the
                // composer is asked: 32 means changed and 16 means unchanged.
                if ((n5 & 0x30) == 0) {
                    n2 = (composer.changed(index) ? 32 : 16) | n5;
                } else {
                    n2 = n5;
                }

                // Example: a mask of 0x90 after marking keeps 0x90 under 0x91, equal to 144, so
                // the check fails and the body is skipped. Mask 16 gives 16 and the body runs.
                if (composer.shouldExecute((n2 & 0x91) != 144, n2 & 0x1)) {
                    // A null section list and an out-of-range index both lead to a null region, so
                    // nothing is drawn and nothing throws.
                    List regionArray = section.getSectionArray();
                    if (regionArray == null) {
                        regionArray = CollectionsKt.emptyList();
                    }
                    final RegionModel region = (RegionModel) CollectionsKt.getOrNull((List)regionArray, index);

                    if (region != null) {
                        // The found and missing branches start groups with different keys, so the
                        // composer treats them as separate groups. The shared endReplaceGroup
                        // closes whichever group was opened.
                        composer.startReplaceGroup(-1856452873);
                        boolean b3 = composer.changedInstance((Object)viewModel) | composer.changedInstance((Object)region);
                        Object rememberedValue = composer.rememberedValue();
                        // The confirm action is rebuilt only when the view model or region
                        // instance changed or nothing is remembered yet. Otherwise the same
                        // Function0 is reused across recompositions.
                        if (b3 || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new RegionConfirmAction(viewModel, region, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }

                        final Function0 onConfirm = (Function0)rememberedValue;
                        // Masking with 0x70 forwards only the index bits, which matches index
                        // being RegionItem's second parameter.
                        RegionItemUi.RegionItem(region, index, onConfirm, composer, n2 & 0x70);
                    } else {
                        composer.startReplaceGroup(-1856452874);
                    }
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1:
            {
                section = (CitySectionModel)this.first;
                viewModel = (RegionVM)this.second;
                final int index = (Integer)b;

                final Composer composer = ((Composer)c);

                final int n5 = (Integer)d;

                if ((n5 & 0x30) == 0) {
                    n = (composer.changed(index) ? 32 : 16) | n5;
                } else {
                    n = n5;
                }

                // Same flow as kind 0, except for the group keys and RegionConfirmAction selector
                // 1 instead of 2.
                if (composer.shouldExecute((n & 0x91) != 144, n & 0x1)) {
                    List regionArray = section.getSectionArray();
                    if (regionArray == null) {
                        regionArray = CollectionsKt.emptyList();
                    }
                    final RegionModel region = (RegionModel) CollectionsKt.getOrNull((List)regionArray, index);

                    if (region != null) {
                        composer.startReplaceGroup(1592860909);
                        boolean b2 = composer.changedInstance((Object)viewModel) | composer.changedInstance((Object)region);
                        Object rememberedValue = composer.rememberedValue();
                        if (b2 || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new RegionConfirmAction(viewModel, region, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }

                        final Function0 onConfirm = (Function0)rememberedValue;
                        RegionItemUi.RegionItem(region, index, onConfirm, composer, n & 0x70);
                    } else {
                        composer.startReplaceGroup(1592860908);
                    }
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
            {
                final ProtocolVM viewModel2 = (ProtocolVM)this.first;
                final PagerState pagerState = (PagerState)this.second;

                final int index = (Integer)b;
                final Composer composer = ((Composer)c);

                final int n5 = (Integer)d;

                final boolean b2 = true;
                final FillElement fillElement = h2.c;
                Modifier.Companion.then(fillElement);

                final int n7 = n5 & 0x70;
                final boolean b3 = false;
                // The index counts as changed when its mask bits say 32, or when they say nothing
                // and the composer reports a change. Example: bits 0 give 0^0x30 = 48 > 32, so the
                // composer is asked. Bits 16 give 32, not > 32, so no change. Bits 32 match
                // directly.
                boolean $composer = composer.changedInstance((Object)viewModel2) | ((n7 ^ 0x30) > 32 && composer.changed(index) || (n5 & 0x30) == 32 ? b2 : b3);

                Object rememberedValue = composer.rememberedValue();
                if ($composer || rememberedValue == Composer.Companion.getEmpty()) {
                    // Remembered on the view model instance and the index, so a new callback is
                    // built only when one of them changes.
                    rememberedValue = new PageActionLambda(viewModel2, index, 12);
                    composer.updateRememberedValue(rememberedValue);
                }

                final Function1 onDispose = (Function1)rememberedValue;
                $composer = (((n5 & 0x70 ^ 0x30) > 32 && composer.changed(index) || (n5 & 0x30) == 32 ? b2 : b3) | composer.changed((Object)pagerState));

                rememberedValue = composer.rememberedValue();
                if ($composer || rememberedValue == Composer.Companion.getEmpty()) {
                    // Built from the index and the pager state, and rebuilt when either changed.
                    rememberedValue = new PageActionLambda(index, pagerState, 11);
                    composer.updateRememberedValue(rememberedValue);
                }

                final Function1 onRelease = (Function1)rememberedValue;

                androidx.compose.ui.viewinterop.a_2.a(onDispose, fillElement, onRelease, composer, 0x30, 0);

                return Unit.INSTANCE;
            }
        }
    }
}
