package app.card;

import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.d4_2;
import com.google.protobuf.f4_2;

/** Indicates how an element should fill space horizontally. */
public enum HorizontalSizeStyle implements ProtocolMessageEnum {
  HORIZONTAL_SIZE_STYLE_UNSPECIFIED(0),
  FILL_AVAILABLE_SPACE(1),
  FILL_MINIMUM_SPACE(2),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      androidx.media3.extractor.mp4.a_2.A(
          "Can't get the number of an unknown enum value.");
      // UNRECOGNIZED reports 0 here, not its stored -1.
      return 0;
    }
    return value;
  }

  /** Returns the enum associated with the given numeric wire value, or null if there is none. */
  public static HorizontalSizeStyle forNumber(int value) {
    // Any number other than 0, 1 or 2, including -1, gives null; UNRECOGNIZED is never returned
    // here.
    switch (value) {
      case 0: return HORIZONTAL_SIZE_STYLE_UNSPECIFIED;
      case 1: return FILL_AVAILABLE_SPACE;
      case 2: return FILL_MINIMUM_SPACE;
      default: return null;
    }
  }

  /** Returns the value descriptor for this enum constant. */
  @Override
  public final f4_2 getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      androidx.media3.extractor.mp4.a_2.y(
          "Can't get the descriptor of an unrecognized enum value.");
      return null;
    }
    // Touching Column makes sure its descriptors are initialised.
    Column defaultInstance = Column.DEFAULT_INSTANCE;
    // ordinal() selects the value descriptor, so the constants must stay declared in the
    // descriptor's order; UNRECOGNIZED is last and excluded above.
    return (f4_2) ((d4_2) CardProto.columnDescriptor.g().get(0)).f().get(ordinal());
  }

  /** Returns the descriptor for this enum type. */
  @Override
  public final d4_2 getDescriptorForType() {
    // Touching Column makes sure its descriptors are initialised.
    Column defaultInstance = Column.DEFAULT_INSTANCE;
    // This must stay the same index 0 lookup that getValueDescriptor uses.
    return (d4_2) CardProto.columnDescriptor.g().get(0);
  }

  static {
    values();
  }

  public final int value;

  private HorizontalSizeStyle(int value) {
    this.value = value;
  }
}
