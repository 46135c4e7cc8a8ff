package app.card;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * UNRECOGNIZED has no entry in the descriptor and must stay last, because getValueDescriptor looks
 * values up by ordinal().
 */
public enum Role
    implements ProtocolMessageEnum {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>USER = 1;</code>
   */
  USER(1),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      androidx.media3.extractor.mp4.a_2.A(
          "Can't get the number of an unknown enum value.");
      // Reached only for UNRECOGNIZED; 0 is the same number UNKNOWN carries.
      return 0;
    }
    return value;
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
    RoleMessage defaultInstance = RoleMessage.DEFAULT_INSTANCE;
    // ordinal() is used as the index, so constant order must match the descriptor: UNKNOWN at 0,
    // USER at 1.
    return CardProto.roleMessageDescriptor.getEnumTypes().get(0).getValues().get(ordinal());
  }

  @Override
  public final Descriptors.EnumDescriptor
  getDescriptorForType() {
    // Reading the default instance makes sure the owning message class is initialized.
    RoleMessage defaultInstance = RoleMessage.DEFAULT_INSTANCE;
    return CardProto.roleMessageDescriptor.getEnumTypes().get(0);
  }

  static {
    values();
  }

  public final int value;

  private Role(int value) {
    this.value = value;
  }
}
