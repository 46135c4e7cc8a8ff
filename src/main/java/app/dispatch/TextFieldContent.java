/*
 * Renders the body of a text field as a Compose content lambda. It builds a modifier chain from
 * minimum height, decoration, a scroll modifier chosen by orientation, the caller's modifiers and
 * bring-into-view, then hands that chain to a layout call together with a lambda that draws the
 * field content. All inputs are captured at construction. The only writes are the remembered
 * callback in the composer and lastSelection on the scroll state holder, which lets the next
 * composition tell which selection edge moved.
 */
package app.dispatch;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.selection.c0_2;
import androidx.compose.foundation.text.selection.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k;
import androidx.compose.ui.platform.o2_2;
import androidx.compose.ui.platform.q_2;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import app.action.ScopeCallback;
import app.composable.ComposableLambdaFactory;
import app.error.ErrorHandler;
import app.font.FontHelper;
import app.input.TextValue;
import app.input.TransformedValue;
import app.modifier.ModifierHelper;
import app.recycle.ui.ScrollOrientation;
import app.state.ComposerConstants;
import app.support.ChannelFailed;
import app.text.IntPairState;
import app.text.TextStyle;
import app.unit.DpValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
	public final TextStyle textLayoutResult;
	public final int start;
	public final int end;
	public final ListContentBuilder textState;
	public final TextFieldState state;
	public final TextValue layoutResult;
	public final VisualTransformation visualTransformation;
	public final Modifier outerModifier;
	public final Modifier innerModifier;
	public final Modifier trailingModifier;
	public final Modifier focusModifier;
	public final BringIntoViewRequester bringIntoViewRequester;
	public final o1_2 selectionController;
	public final boolean singleLine;
	public final Function1 onOffsetChanged;
	public final OffsetMapping offsetMapping;
	public final Density density;

	public TextFieldContent(TextFieldState textFieldState, TextStyle textStyle, int start, int end, ListContentBuilder listContentBuilder, TextValue value, VisualTransformation visualTransformation, Modifier outerModifier, Modifier innerModifier, Modifier trailingModifier, Modifier focusModifier, BringIntoViewRequester bringIntoViewRequester, o1_2 selectionController, boolean singleLine, Function1 onOffsetChanged, OffsetMapping offsetMapping, Density density) {
		this.state = textFieldState;
		this.textLayoutResult = textStyle;
		this.start = start;
		this.end = end;
		this.textState = listContentBuilder;
		this.layoutResult = value;
		this.visualTransformation = visualTransformation;
		this.outerModifier = outerModifier;
		this.innerModifier = innerModifier;
		this.trailingModifier = trailingModifier;
		this.focusModifier = focusModifier;
		this.bringIntoViewRequester = bringIntoViewRequester;
		this.selectionController = selectionController;
		this.singleLine = singleLine;
		this.onOffsetChanged = onOffsetChanged;
		this.offsetMapping = offsetMapping;
		this.density = density;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int changed = ((Number) obj2).intValue();
		// When the low two bits of changed equal 2, no parameter changed, so the composer may skip
		// the whole body and jump to the group end.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			k modifierCompanion = Modifier.Companion;
			TextFieldState textFieldState = this.state;
			// Reads minHeight from snapshot state, so a change to it recomposes this body with the
			// new height.
			Modifier heightModifier = h2.i(modifierCompanion, ((DpValue) textFieldState.minHeight.getValue()).value, 0.0f, 2);
			q_2 inspectorInfo = o2_2.a;
			Modifier layoutModifier = ModifierHelper.withInspector(heightModifier, inspectorInfo, new CouponTipFetcher(this.start, this.end, this.textLayoutResult));
			TextValue textValue = this.layoutResult;
			long selection = textValue.selection;
			boolean changedInstance = composer.changedInstance(textFieldState);
			Object objRememberedValue = composer.rememberedValue();
			// The callback is rebuilt only when the field state instance changes or nothing has
			// been remembered yet, so the scroll modifier gets a stable function across
			// recompositions.
			if (changedInstance || objRememberedValue == ComposerConstants.empty) {
				objRememberedValue = new ChannelFailed(19, textFieldState);
				composer.updateRememberedValue(objRememberedValue);
			}
			Function0 function0 = (Function0) objRememberedValue;
			ListContentBuilder listContentBuilder = this.textState;
			ScrollOrientation orientation = (ScrollOrientation) listContentBuilder.orientation.getValue();
			int defaultOffset = IntPairState.defaultOffset;
			// Follow the selection edge that moved since the last composition.
			int offset = (int) (selection >> 32);
			long lastSelection = listContentBuilder.lastSelection;
			// Selection packs one edge in the high 32 bits and the other in the low 32 bits.
			// Example: last (3,3) and now (3,7): the high halves match, so the low half 7 is used.
			// If both halves match, offsetOf chooses an offset from the current selection.
			if (offset == (int) (lastSelection >> 32)) {
				offset = (int) (selection & 0xffffffffL);
				if (offset == (int) (lastSelection & 0xffffffffL)) {
					offset = IntPairState.offsetOf(selection);
				}
			}
			// Stored only after the comparison above; storing it earlier would make both halves
			// always match and hide which edge moved.
			listContentBuilder.lastSelection = selection;
			TransformedValue transformedValue = TransformHelper.transform(this.visualTransformation, textValue.text);
			// Ordinal 0 uses the vertical scroll modifier and 1 the horizontal one; any other
			// ordinal calls ErrorHandler.fail and returns null.
			int iOrdinal = orientation.ordinal();
			Modifier scrollModifier;
			if (iOrdinal != 0) {
				if (iOrdinal != 1) {
					ErrorHandler.fail();
					return null;
				}
				scrollModifier = new HorizontalScrollModifier(listContentBuilder, offset, transformedValue, function0);
			} else {
				scrollModifier = new VerticalScrollModifier(listContentBuilder, offset, transformedValue, function0);
			}
			// The order of the then calls fixes modifier order: decorated height with inspector
			// info, scroll, outer and inner modifiers, a second inspector wrapper, trailing and
			// focus modifiers, and bring-into-view outermost. Reordering changes which modifier
			// measures and draws first.
			Modifier fieldModifier = androidx.compose.foundation.relocation.a_2.a(ModifierHelper.withInspector(FontHelper.decorate(layoutModifier).then(scrollModifier).then(this.outerModifier).then(this.innerModifier), inspectorInfo, new ScopeCallback(4, this.textLayoutResult)).then(this.trailingModifier).then(this.focusModifier), this.bringIntoViewRequester);
			Density density2 = this.density;
			int end = this.end;
			o1_2 selectionStateHolder = this.selectionController;
			boolean singleLine = this.singleLine;
			Function1 function1 = this.onOffsetChanged;
			OffsetMapping offsetMapping = this.offsetMapping;
			// The content lambda is created with a fixed group key and tracking enabled. It
			// captures selection, state, singleLine, the offset callback, value, mapping, density
			// and end, and 48 is passed as the changed flags.
			c0_2.d(fieldModifier, ComposableLambdaFactory.create(1412697320, true, new GroupKeys(selectionStateHolder, textFieldState, singleLine, function1, textValue, offsetMapping, density2, end), composer), composer, 48);
		} else {
			// Nothing changed and skipping is allowed, so the output from the previous composition
			// is kept.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
