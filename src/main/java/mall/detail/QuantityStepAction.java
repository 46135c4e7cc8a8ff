/*
 * Steps a shared quantity state down or up by one, with the case index choosing the direction.
 */
package mall.detail;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuantityStepAction implements Function0 {
  public final int caseIndex;
  public final MutableIntState quantity;

  public QuantityStepAction(MutableIntState quantity, int i) {
    this.caseIndex = i;
    this.quantity = quantity;
  }

  @Override
  public final Object invoke() {
    switch (caseIndex) {
      case 0:
        MutableIntState intState = quantity;
        // Decrements only when the quantity is above 1, so 2 becomes 1 but 1 stays 1.
        if (intState.getIntValue() > 1) {
          int quantity2 = intState.getIntValue();
          intState.setIntValue(quantity2 - 1);
        }
        return Unit.INSTANCE;
      // Any index other than 0 increments with no upper limit.
      default:
        intState = quantity;
        int quantity2 = intState.getIntValue();
        intState.setIntValue(quantity2 + 1);
        return Unit.INSTANCE;
    }
  }
}
