/*
 * Maps a protobuf enum for where grid item text sits to Java constants and back. forNumber turns a
 * wire number into a constant and getNumber returns it. Both descriptor methods read enum type 0
 * of the ListContentBuilder message schema in ProtoSchema. UNRECOGNIZED marks numbers the schema
 * lacks and has neither a number nor a descriptor of its own.
 */
package app.card;

import androidx.media3.extractor.mp4.a_2;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ProtocolMessageEnum;

public enum GridItemLayout
    implements ProtocolMessageEnum {
  GRID_ITEM_LAYOUT_UNSPECIFIED(0),
  TEXT_BELOW(1),
  TEXT_ABOVE(2),
  UNRECOGNIZED(-1),
  ;

  public final int value;

  // Builds the value array as soon as the enum class loads.
  static {
    values();
  }

  private GridItemLayout(int value) {
    this.value = value;
  }

  public static GridItemLayout forNumber(int value) {
    switch (value) {
      case 0: return GRID_ITEM_LAYOUT_UNSPECIFIED;
      case 1: return TEXT_BELOW;
      case 2: return TEXT_ABOVE;
      // Any number outside 0 to 2, including -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  @Override
  public final EnumDescriptor getDescriptorForType() {
    // Reading the default instance makes sure the outer message class is initialized.
    ListContentBuilder defaultInstance = ListContentBuilder.DEFAULT_INSTANCE;
    return ProtoSchema.listContentBuilderDescriptor.getEnumTypes().get(0);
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
      ListContentBuilder defaultInstance = ListContentBuilder.DEFAULT_INSTANCE;
      // The schema's value list is indexed by ordinal, so the constants must keep the schema's
      // order; TEXT_ABOVE, ordinal 2, gets value descriptor 2.
      return ProtoSchema.listContentBuilderDescriptor.getEnumTypes().get(0).getValues().get(ordinal());
    }
    a_2.y(
        "Can't get the descriptor of an unrecognized enum value.");
    return null;
  }
}
