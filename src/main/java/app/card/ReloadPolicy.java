/*
 * Java constants for a two-value reload protobuf enum, whose schema is enum type 1 of the
 * DisplayModeDefaults message in ProtoSchema. The number comes from the value field, and the value
 * descriptor is taken from the schema's list at the constant's ordinal. UNRECOGNIZED marks a
 * number the schema lacks.
 */
package app.card;

import androidx.media3.extractor.mp4.a_2;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ProtocolMessageEnum;

public enum ReloadPolicy
    implements ProtocolMessageEnum {
  NOTHING(0),
  RELOAD(1),
  UNRECOGNIZED(-1),
  ;

  public final int value;

  // Builds the value array as soon as the enum class loads.
  static {
    values();
  }

  private ReloadPolicy(int value) {
    this.value = value;
  }

  @Override
  public final EnumDescriptor getDescriptorForType() {
    // Reading the default instance makes sure the outer message class is initialized.
    DisplayModeDefaults defaultInstance = DisplayModeDefaults.DEFAULT_INSTANCE;
    return ProtoSchema.displayModeDefaultsDescriptor.getEnumTypes().get(1);
  }

  @Override
  public final int getNumber() {
    if (this != UNRECOGNIZED) {
      return value;
    }
    // UNRECOGNIZED's -1 is never returned; the message goes to a_2.A, and if that call returns, 0
    // is returned.
    a_2.A(
        "Can't get the number of an unknown enum value.");
    return 0;
  }

  @Override
  public final EnumValueDescriptor getValueDescriptor() {
    if (this != UNRECOGNIZED) {
      DisplayModeDefaults defaultInstance = DisplayModeDefaults.DEFAULT_INSTANCE;
      // RELOAD, ordinal 1, maps to value descriptor 1, so the declaration order must match the
      // schema's order.
      return ProtoSchema.displayModeDefaultsDescriptor.getEnumTypes().get(1).getValues().get(ordinal());
    }
    a_2.y(
        "Can't get the descriptor of an unrecognized enum value.");
    return null;
  }
}
