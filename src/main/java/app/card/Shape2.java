/*
 * Protobuf enum for a shape, SQUARE (0) or CIRCLE (1), linking each constant to its wire number
 * and to its entry in the shape message's descriptor. UNRECOGNIZED (-1) covers numbers outside
 * that set. Both getNumber and getValueDescriptor refuse it.
 */
package app.card;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

public enum Shape2
    implements ProtocolMessageEnum {
  /**
   * <code>SQUARE = 0;</code>
   */
  SQUARE(0),
  /**
   * <code>CIRCLE = 1;</code>
   */
  CIRCLE(1),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED's stored -1 is never returned; this branch returns 0 instead.
    if (this == UNRECOGNIZED) {
      androidx.media3.extractor.mp4.a_2.A(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

  /**
   * Numbers other than 0 and 1 give null rather than UNRECOGNIZED; for example, forNumber(2) is
   * null.
   */
  public static Shape2 forNumber(int value) {
    switch (value) {
      case 0: return SQUARE;
      case 1: return CIRCLE;
      default: return null;
    }
  }

  @Override
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      androidx.media3.extractor.mp4.a_2.y(
          "Can't get the descriptor of an unrecognized enum value.");
      return null;
    }
    // Reading the default instance makes sure the owning message class is initialized.
    ShapeMessage defaultInstance = ShapeMessage.DEFAULT_INSTANCE;
    // Indexing by ordinal depends on SQUARE and CIRCLE being declared in the descriptor's value
    // order.
    return CardProto.shapeMessageDescriptor.getEnumTypes().get(0).getValues().get(ordinal());
  }
  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    // Reading the default instance makes sure the owning message class is initialized.
    ShapeMessage defaultInstance = ShapeMessage.DEFAULT_INSTANCE;
    // Only the first enum type of the shape message is read, so this enum must stay that message's
    // first nested enum.
    return CardProto.shapeMessageDescriptor.getEnumTypes().get(0);
  }

  static {
    values();
  }

  public final int value;

  private Shape2(int value) {
    this.value = value;
  }
}
