package app.card;

import androidx.media3.extractor.mp4.a_2;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ProtocolMessageEnum;

public enum ControlType implements ProtocolMessageEnum {
   SWITCH(0),
   CHECKBOX(1),
   CHECK_BOX(2),
   /**
    * Stands for wire numbers this enum doesn't know; getNumber never returns its -1.
    */
   UNRECOGNIZED(-1);

   public final int value;

   static {
      // Forces the values array to be created when the enum is loaded.
      values();
   }

   /**
    * Unknown numbers give null, not UNRECOGNIZED, so callers must handle null.
    */
   public static ControlType forNumber(int value) {
      switch (value) {
         case 0:
            return SWITCH;
         case 1:
            return CHECKBOX;
         case 2:
            return CHECK_BOX;
         default:
            return null;
      }
   }

   @Override
   public final int getNumber() {
      if (this != UNRECOGNIZED) {
         return this.value;
      } else {
         a_2.A("Can't get the number of an unknown enum value.");
         return 0;
      }
   }

    @Override
    public final EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            a_2.y("Can't get the descriptor of an unrecognized enum value.");
            return null;
        }

        // Reading the field makes sure SwitchControl is initialized before its descriptor is used.
        SwitchControl defaultInstance = SwitchControl.DEFAULT_INSTANCE;
        // Index 0 assumes ControlType is the first enum type in CardProto.
        EnumDescriptor enumDescriptor = CardProto.descriptor.getEnumTypes().get(0);
        // Indexing by ordinal needs the constants declared in the descriptor's order;
        // UNRECOGNIZED, declared last and rejected above, has no entry.
        return enumDescriptor.getValues().get(ordinal());
    }


   @Override
   public final EnumDescriptor getDescriptorForType() {
      // Reading the field makes sure SwitchControl is initialized before its descriptor is used.
      SwitchControl defaultInstance = SwitchControl.DEFAULT_INSTANCE;
      return (EnumDescriptor)CardProto.descriptor.getEnumTypes().get(0);
   }

   private ControlType(int value) {
      this.value = value;
   }
}
