/*
 * Java constants for a vertical alignment protobuf enum, defined as enum type 1 of the Column
 * message in ProtoSchema. forNumber turns a wire number from 0 to 3 into a constant, and getNumber
 * returns the value field. The descriptor methods read the schema after touching
 * Column.DEFAULT_INSTANCE, so the outer message class is loaded first.
 */
package app.card;

import androidx.media3.extractor.mp4.a_2;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ProtocolMessageEnum;

public enum VerticalAlignment
    implements ProtocolMessageEnum {
  VERTICAL_ALIGNMENT_UNSPECIFIED(0),
  CENTER(1),
  TOP(2),
  BOTTOM(3),
  UNRECOGNIZED(-1),
  ;

  public final int value;

  // Builds the value array as soon as the enum class loads.
  static {
    values();
  }

  private VerticalAlignment(int value) {
    this.value = value;
  }

  public static VerticalAlignment forNumber(int value) {
    switch (value) {
      case 0: return VERTICAL_ALIGNMENT_UNSPECIFIED;
      case 1: return CENTER;
      case 2: return TOP;
      case 3: return BOTTOM;
      // Numbers outside 0 to 3, such as 4 or -1, give null, not UNRECOGNIZED.
      default: return null;
    }
  }

  @Override
  public final EnumDescriptor getDescriptorForType() {
    // Reading the default instance makes sure the outer message class is initialized.
    Column defaultInstance = Column.DEFAULT_INSTANCE;
    return ProtoSchema.columnDescriptor.getEnumTypes().get(1);
  }

  @Override
  public final int getNumber() {
    if (this != UNRECOGNIZED) {
      return value;
    }
    a_2.A(
        "Can't get the number of an unknown enum value.");
    return 0;
  }

  @Override
  public final EnumValueDescriptor getValueDescriptor() {
    if (this != UNRECOGNIZED) {
      Column defaultInstance = Column.DEFAULT_INSTANCE;
      // BOTTOM, ordinal 3, takes value descriptor 3; UNRECOGNIZED, declared last, is kept out by
      // the check above.
      return ProtoSchema.columnDescriptor.getEnumTypes().get(1).getValues().get(ordinal());
    }
    a_2.y(
        "Can't get the descriptor of an unrecognized enum value.");
    return null;
  }
}
