/*
 * Writes a new quantity into a shared integer state from one of three input kinds. The case index
 * picks the kind: parsed text, a boxed Integer, or the x component of a packed offset.
 */
package mall.detail;

import androidx.compose.runtime.MutableIntState;

import app.ui.density.IntOffsetValue2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuantityInputAction implements Function1 {
  public final int caseIndex;
  public final MutableIntState quantity;

  public QuantityInputAction(MutableIntState quantity, int i) {
    this.caseIndex = i;
    this.quantity = quantity;
  }

  @Override
  public final Object invoke(Object value) {
    int parsed;
    int intValue;
    String text;
    MutableIntState quantity2;
    switch (caseIndex) {
      case 0:
        quantity2 = quantity;
        text = (String)value;
        // getClass acts as a null check, so null text throws before parsing.
        text.getClass();
        try {
          // Text that does not parse as an int, such as "abc" or "12x", is silently ignored and
          // the quantity is kept; a negative value such as "-5" parses and is stored.
          parsed = Integer.parseInt(text);
          quantity2.setIntValue(parsed);
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
      case 1:
        // The integer is stored as is, with no lower or upper bound applied.
        intValue = ((Integer)value).intValue();
        quantity2 = quantity;
        quantity2.setIntValue(intValue);
        return Unit.INSTANCE;
      default:
        // The upper 32 bits of the packed value hold the x component.
        intValue = (int)(((IntOffsetValue2)value).packedValue >> 32);
        quantity2 = quantity;
        quantity2.setIntValue(intValue);
        return Unit.INSTANCE;
    }
  }
}
