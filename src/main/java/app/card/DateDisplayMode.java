/*
 * Protobuf enum for how a date is shown, linking each constant to its wire number and to its value
 * descriptor in the date-display message's descriptor. UNRECOGNIZED stands for numbers this code
 * does not know and has no number or descriptor of its own, so getNumber and getValueDescriptor
 * check for it first.
 */
package app.card;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

public enum DateDisplayMode
    implements ProtocolMessageEnum {
  /**
   * <code>DATE_AND_TIME = 0;</code>
   */
  DATE_AND_TIME(0),
  /**
   * <code>DATE_ONLY = 1;</code>
   */
  DATE_ONLY(1),
  /**
   * <code>TIME_ONLY = 2;</code>
   */
  TIME_ONLY(2),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      androidx.media3.extractor.mp4.a_2.A(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

  /**
   * Unknown numbers give null rather than UNRECOGNIZED; for example, forNumber(3) and
   * forNumber(-1) both return null.
   */
  public static DateDisplayMode forNumber(int value) {
    switch (value) {
      case 0: return DATE_AND_TIME;
      case 1: return DATE_ONLY;
      case 2: return TIME_ONLY;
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
    DateDisplayMessage defaultInstance = DateDisplayMessage.DEFAULT_INSTANCE;
    // Indexing by ordinal depends on the declared order DATE_AND_TIME, DATE_ONLY, TIME_ONLY
    // matching the descriptor's value order; reordering the constants would return the wrong
    // descriptor.
    return CardProto.dateDisplayMessageDescriptor.getEnumTypes().get(0).getValues().get(ordinal());
  }
  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    // Reading the default instance makes sure the owning message class is initialized.
    DateDisplayMessage defaultInstance = DateDisplayMessage.DEFAULT_INSTANCE;
    // Only the first enum type of the date-display message is read, so this enum must stay that
    // message's first nested enum.
    return CardProto.dateDisplayMessageDescriptor.getEnumTypes().get(0);
  }

  static {
    values();
  }

  public final int value;

  private DateDisplayMode(int value) {
    this.value = value;
  }
}
