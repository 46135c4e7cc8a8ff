/*
 * Supplies the content of two header buttons of the region screen as three-argument composable
 * lambdas, chosen by kind. Kind 0 draws a location icon, a spacer and the name of the view model's
 * current region. Any other kind draws a progress indicator while relocation is running, or
 * otherwise a relocation icon, a spacer and a label. Both read startRelocation from RegionVM, so a
 * change to that state or to the current region model changes what the next executing composition
 * shows. The first argument, the row scope, is never read; the second is the Composer and the
 * third the Integer changed flags.
 */
package app.home.region;

import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.R;
import com.valdevel.feature.Home.ViewModel.RegionVM;
import com.valdevel.model.GardaLiaModel.RegionModel;

import composeui.HiltViewModelHelper;
import composeui.PainterResources;

import app.theme.HexColors;

import painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import units.SpUnits;

import image.ImageIcon;

import material.MutableIntStateFactory;
import material.TextKt;

import textstyle.TextStyle;

/**
 * Row content of the region header buttons: the current location, or the relocate action.
 */

public final class RegionRowIconContent
        implements Function3 {

    /**
     * 0 shows the current location and any other value the relocation control; the value is not
     * range-checked, so 5 behaves like 1.
     */
    public final int kind;

    /**
     * Read during composition for startRelocation and currentRegionModel; the lambda only reads it
     * and never writes to it.
     */
    public final RegionVM viewModel;

    public RegionRowIconContent(
            RegionVM viewModel,
            int kind) {

        this.kind = kind;

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {

        switch (kind) {
            case 0: {

                Composer $composer =
                        (Composer) composerArg;

                // Unboxed from the third argument, so that argument must be a non-null Integer.
                int $changed =

                        (Integer) changedArg;

                // icon + current city/address

                if ((!$composer.shouldExecute(

                        ($changed & 17) != 16,

                        $changed & 1
                ))) {

                    // Skipping is only possible when $changed & 17 equals 16. For example, 16 may
                    // skip, but 17 or 0 passes true and always runs the body; skipToGroupEnd keeps
                    // what the last composition emitted.
                    $composer.skipToGroupEnd();
                } else {

                    // Resources are resolved only inside the executing branch, so a skipped
                    // recomposition loads nothing.
                    Painter painter =

                            PainterResources.painterResource(

                                    R.drawable.icon_region_location,

                                    $composer,

                                    0

                            );

                    Modifier modifier =

                            h2.g(

                                    h2.o(

                                            Modifier.Companion,

                                            15
                                    ),

                                    17

                            );

                    ImageIcon.draw(

                            painter,

                            null,

                            modifier,

                            null,

                            null,

                            0.0F,

                            null,

                            $composer,

                            432,

                            120

                    );

                    HiltViewModelHelper.horizontalSpacer(

                            6,

                            $composer,

                            6

                    );

                    // Resolved in three steps. A running relocation gives empty text; otherwise
                    // the current region's name is used, and a missing model or a null name both
                    // fall back to empty. For example, a current model named X shows X, but an
                    // in-progress relocation hides it even when a model is present.
                    String text;

                    // The cast unboxes the state value, so startRelocation must hold a non-null
                    // Boolean.
                    if ((Boolean) this.viewModel.getStartRelocation().getValue()) {

                        text =
                                "";
                    } else {

                        RegionModel current =

                                (RegionModel) this.viewModel.getCurrentRegionModel().getValue();

                        if (current != null) {

                            text =
                                    current.getName();

                            if (text == null) {

                                text =
                                        "";
                            }
                        } else {

                            text =
                                    "";
                        }
                    }

                    // Rebuilt on every executing composition from TextStyle.DEFAULT, with only a
                    // color and a font size set. The size starts at 15 sp and goes through
                    // adjustedFontSize, which needs the Composer.
                    TextStyle textStyle =

                            TextStyle.copyOf(

                                    TextStyle.DEFAULT,

                                    HexColors.hexColorWithAlpha(

                                            "",

                                            1.0F
                                    ),

                                    HiltViewModelHelper.adjustedFontSize(

                                            SpUnits.sp(15),

                                            $composer
                                    ),

                                    null,

                                    null,

                                    0L,

                                    0L,

                                    null,

                                    null,

                                    16777212

                            );

                    // The text itself is the resolved string; styling comes only from textStyle.
                    TextKt.text(

                            text,

                            null,

                            0L,

                            0L,

                            null,

                            0L,

                            null,

                            null,

                            0L,

                            0,

                            false,

                            0,

                            0,

                            null,

                            textStyle,

                            $composer,

                            0,

                            0,

                            131070

                    );
                }

                return Unit.INSTANCE;
            }
            default: {

                Composer $composer =
                        (Composer) composerArg;

                // Unboxed as in case 0, so a null changed argument fails here too.
                int $changed =

                        (Integer) changedArg;

                // progress indicator while relocating, else the relocate icon + label

                if ((!$composer.shouldExecute(

                        ($changed & 17) != 16,

                        $changed & 1
                ))) {

                    $composer.skipToGroupEnd();
                } else {

                    // Read on each executing composition, so toggling startRelocation swaps the
                    // indicator and the icon on the next recomposition.
                    if ((Boolean) this.viewModel.getStartRelocation().getValue()) {

                        // Each branch opens its own replace group with a distinct key and closes
                        // it before leaving. Switching branches therefore replaces the emitted
                        // content instead of reusing the other branch's slots, and a missing
                        // endReplaceGroup would unbalance the composer's groups.
                        $composer.startReplaceGroup(619894180);

                        MutableIntStateFactory.progressIndicator(

                                h2.l(

                                        Modifier.Companion,

                                        18
                                ),

                                HexColors.hexColorWithAlpha(

                                        "",

                                        1.0F
                                ),

                                0.0F,

                                0L,

                                0,

                                0.0F,

                                $composer,

                                6,

                                60

                        );

                        $composer.endReplaceGroup();
                    } else {

                        // Uses a key separate from the progress branch and is paired with the
                        // endReplaceGroup after the label.
                        $composer.startReplaceGroup(620133810);

                        Painter painter =

                                PainterResources.painterResource(

                                        R.drawable.icon_region_relocation,

                                        $composer,

                                        0

                                );

                        Modifier companion =
                                Modifier.Companion;

                        ImageIcon.draw(

                                painter,

                                null,

                                h2.g(

                                        h2.o(

                                                companion,

                                                15
                                        ),

                                        15

                                ),

                                null,

                                null,

                                0.0F,

                                null,

                                $composer,

                                432,

                                120

                        );

                        HiltViewModelHelper.horizontalSpacer(

                                6,

                                $composer,

                                6

                        );

                        // Unlike the location text, this label is a fixed string. Its style is
                        // built inline with the same color and the same scaled 15 sp size, and it
                        // passes 6 where case 0 passes 0.
                        TextKt.text(

                                "",

                                null,

                                0L,

                                0L,

                                null,

                                0L,

                                null,

                                null,

                                0L,

                                0,

                                false,

                                0,

                                0,

                                null,

                                TextStyle.copyOf(

                                        TextStyle.DEFAULT,

                                        HexColors.hexColorWithAlpha(

                                                "",

                                                1.0F
                                        ),

                                        HiltViewModelHelper.adjustedFontSize(

                                                SpUnits.sp(15),

                                                $composer
                                        ),

                                        null,

                                        null,

                                        0L,

                                        0L,

                                        null,

                                        null,

                                        16777212

                                ),

                                $composer,

                                6,

                                0,

                                131070

                        );

                        $composer.endReplaceGroup();
                    }
                }

                // Every path returns Unit, whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
