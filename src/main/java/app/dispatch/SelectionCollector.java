/*
 * Collects a flow of booleans and starts or stops text input for a text field. Input starts only
 * when the emitted value is true and the field state reports active; every other case stops input.
 * The input service, selection state and options given at construction are handed to startInput.
 */
package app.dispatch;

import androidx.compose.foundation.text.selection.o1_2;
import androidx.compose.ui.text.input.OffsetMapping;

import app.input.InputOptions;
import app.input.InputService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionCollector implements FlowCollector {
	public final TextFieldState state;
	public final o1_2 selectionState;
	public final InputService textLayout;

	public SelectionCollector(TextFieldState textFieldState, InputService inputService, o1_2 selectionStateHolder, InputOptions options) {
		this.state = textFieldState;
		this.textLayout = inputService;
		this.selectionState = selectionStateHolder;
		this.mapping = options;
	}

	public final InputOptions mapping;

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		// The emitted value must be a Boolean; any other type throws ClassCastException.
		boolean active = ((Boolean) obj).booleanValue();
		TextFieldState textFieldState = this.state;
		if (active && textFieldState.isActive()) {
			IgnoredResult.startInput(this.textLayout, textFieldState, this.selectionState.m(), this.mapping, this.selectionState.b);
		} else {
			IgnoredResult.stopInput(textFieldState);
		}
		return Unit.INSTANCE;
	}
}
