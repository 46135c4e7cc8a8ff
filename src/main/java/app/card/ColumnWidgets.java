/*
 * Protobuf message holding at most one of seven widget messages, chosen by dataCase and stored
 * untyped in data. Each typed getter casts data only when dataCase names its field number;
 * otherwise it returns that type's default instance, so a caller never gets a wrong-typed object.
 * Serialization, equality and hashing all branch on the same field numbers 1 to 7.
 * getSerializedSize must stay in step with writeTo, because both cover exactly the set member
 * followed by c. Builders come from toBuilder, n or newBuilderForType, and parsing goes through
 * parser.
 */
package app.card;

import com.google.apps.card.v1.ButtonListOrBuilder;
import com.google.apps.card.v1.Columns$Column$WidgetsOrBuilder;
import com.google.apps.card.v1.DateTimePickerOrBuilder;
import com.google.apps.card.v1.DecoratedTextOrBuilder;
import com.google.apps.card.v1.ImageOrBuilder;
import com.google.apps.card.v1.SelectionInputOrBuilder;
import com.google.apps.card.v1.TextInputOrBuilder;
import com.google.apps.card.v1.TextParagraphOrBuilder;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;

import java.io.IOException;

public final class ColumnWidgets extends j6 implements Columns$Column$WidgetsOrBuilder {
   public static final ColumnWidgets defaultInstance;
   public static final ColumnWidgetsParser parser;
   // Field number of the set oneof member, 0 when none is set.
   public int dataCase;
   /**
    * Holds the object for the active member. Its runtime type must match dataCase (for example
    * TextParagraph for 1, SubtitleProtoOuter for 5), because writeTo and getSerializedSize cast it
    * without checking.
    */
   public Object data;
   /**
    * Caches the isInitialized answer: -1 means not yet computed and 1 means true.
    */
   public byte memoizedIsInitialized;

   static {
      // The shared empty instance has no member set (dataCase 0), and toBuilder checks for it by
      // identity to skip merging.
      ColumnWidgets instance = new ColumnWidgets();
      instance.dataCase = 0;
      instance.memoizedIsInitialized = -1;
      defaultInstance = instance;
      parser = new ColumnWidgetsParser();
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ColumnWidgets)) {
         return super.equals(obj);
      } else {
         ColumnWidgets other = (ColumnWidgets)obj;
         boolean result = true;
         // Two messages with different set members are unequal before any member is compared.
         result = result && DataCase.forNumber(this.dataCase).equals(DataCase.forNumber(other.dataCase));
         if (!result) {
            return false;
         } else {
            // Only the set member is compared. With dataCase 0 no case matches, so equality rests
            // on c alone.
            switch(this.dataCase) {
            case 1:
               result = result && this.getTextParagraph().equals(other.getTextParagraph());
               break;
            case 2:
               result = result && this.getImage().equals(other.getImage());
               break;
            case 3:
               result = result && this.getDecoratedText().equals(other.getDecoratedText());
               break;
            case 4:
               result = result && this.getButtonList().equals(other.getButtonList());
               break;
            case 5:
               result = result && this.getTextInput().equals(other.getTextInput());
               break;
            case 6:
               result = result && this.getSelectionInput().equals(other.getSelectionInput());
               break;
            case 7:
               result = result && this.getDateTimePicker().equals(other.getDateTimePicker());
            }

            return result && this.c.equals(other.c);
         }
      }
   }

   @Override
   public final ButtonList getButtonList() {
      // Worked case: with dataCase 4 this returns the stored ButtonList. On the same object
      // getImage returns Image2.defaultInstance and hasImage is false.
      return this.dataCase == 4 ? (ButtonList)this.data : ButtonList.defaultInstance;
   }

   @Override
   public final ButtonListOrBuilder getButtonListOrBuilder() {
      return this.dataCase == 4 ? (ButtonList)this.data : ButtonList.defaultInstance;
   }

   @Override
   public final DataCase getDataCase() {
      return DataCase.forNumber(this.dataCase);
   }

   @Override
   public final DateTimePicker getDateTimePicker() {
      return this.dataCase == 7 ? (DateTimePicker)this.data : DateTimePicker.defaultInstance;
   }

   @Override
   public final DateTimePickerOrBuilder getDateTimePickerOrBuilder() {
      return this.dataCase == 7 ? (DateTimePicker)this.data : DateTimePicker.defaultInstance;
   }

   @Override
   public final DecoratedText getDecoratedText() {
      return this.dataCase == 3 ? (DecoratedText)this.data : DecoratedText.defaultInstance;
   }

   @Override
   public final DecoratedTextOrBuilder getDecoratedTextOrBuilder() {
      return this.dataCase == 3 ? (DecoratedText)this.data : DecoratedText.defaultInstance;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final Image2 getImage() {
      return this.dataCase == 2 ? (Image2)this.data : Image2.defaultInstance;
   }

   @Override
   public final ImageOrBuilder getImageOrBuilder() {
      return this.dataCase == 2 ? (Image2)this.data : Image2.defaultInstance;
   }

   @Override
   public final Parser getParserForType() {
      return parser;
   }

   @Override
   public final SelectionInput getSelectionInput() {
      return this.dataCase == 6 ? (SelectionInput)this.data : SelectionInput.defaultInstance;
   }

   @Override
   public final SelectionInputOrBuilder getSelectionInputOrBuilder() {
      return this.dataCase == 6 ? (SelectionInput)this.data : SelectionInput.defaultInstance;
   }

   @Override
   public final int getSerializedSize() {
      // The size is computed once and stored, with -1 marking it as not yet known, so later calls
      // return the stored value without walking the member again.
      int serialized = this.b;
      if (serialized != -1) {
         return serialized;
      } else {
         int memoizedSerializedSize = 0;
         // dataCase holds one number, so at most one of these branches adds anything. Each adds
         // the tagged, length-prefixed size of the member under its field number.
         if (this.dataCase == 1) {
            memoizedSerializedSize += CodedOutputStream.computeMessageSize(1, (TextParagraph)this.data);
         }

         if (this.dataCase == 2) {
            memoizedSerializedSize += CodedOutputStream.computeMessageSize(2, (Image2)this.data);
         }

         if (this.dataCase == 3) {
            memoizedSerializedSize += CodedOutputStream.computeMessageSize(3, (DecoratedText)this.data);
         }

         if (this.dataCase == 4) {
            memoizedSerializedSize += CodedOutputStream.computeMessageSize(4, (ButtonList)this.data);
         }

         if (this.dataCase == 5) {
            memoizedSerializedSize += CodedOutputStream.computeMessageSize(5, (SubtitleProtoOuter)this.data);
         }

         if (this.dataCase == 6) {
            memoizedSerializedSize += CodedOutputStream.computeMessageSize(6, (SelectionInput)this.data);
         }

         if (this.dataCase == 7) {
            memoizedSerializedSize += CodedOutputStream.computeMessageSize(7, (DateTimePicker)this.data);
         }

         // c is counted after the member, matching the order in which writeTo emits them.
         int size = memoizedSerializedSize + this.c.getSerializedSize();
         this.b = size;
         return size;
      }
   }

   @Override
   public final SubtitleProtoOuter getTextInput() {
      return this.dataCase == 5 ? (SubtitleProtoOuter)this.data : SubtitleProtoOuter.defaultInstance;
   }

   @Override
   public final TextInputOrBuilder getTextInputOrBuilder() {
      return this.dataCase == 5 ? (SubtitleProtoOuter)this.data : SubtitleProtoOuter.defaultInstance;
   }

   @Override
   public final TextParagraph getTextParagraph() {
      return this.dataCase == 1 ? (TextParagraph)this.data : TextParagraph.defaultInstance;
   }

   @Override
   public final TextParagraphOrBuilder getTextParagraphOrBuilder() {
      return this.dataCase == 1 ? (TextParagraph)this.data : TextParagraph.defaultInstance;
   }

   @Override
   public final boolean hasButtonList() {
      return this.dataCase == 4;
   }

   @Override
   public final boolean hasDateTimePicker() {
      return this.dataCase == 7;
   }

   @Override
   public final boolean hasDecoratedText() {
      return this.dataCase == 3;
   }

   @Override
   public final boolean hasImage() {
      return this.dataCase == 2;
   }

   @Override
   public final boolean hasSelectionInput() {
      return this.dataCase == 6;
   }

   @Override
   public final boolean hasTextInput() {
      return this.dataCase == 5;
   }

   @Override
   public final boolean hasTextParagraph() {
      return this.dataCase == 1;
   }

   @Override
   public final int hashCode() {
      // A stored hash of 0 is treated as not computed, so a result that happens to be 0 is
      // recomputed on every call.
      int memoized = this.a;
      if (memoized != 0) {
         return memoized;
      } else {
         // The hash starts from the descriptor's hash plus 779 and mixes in the set member's field
         // number and that member's hash. It then folds in c with multiplier 29. A message with no
         // member skips the switch.
         int hash = CardDescriptors.columnWidgetsDescriptor.hashCode() + 779;
         int result = hash;
         switch(this.dataCase) {
         case 1:
            result = android.support.v4.media.r_2.h(hash, 37, 1, 53) + this.getTextParagraph().hashCode();
            break;
         case 2:
            result = android.support.v4.media.r_2.h(hash, 37, 2, 53) + this.getImage().hashCode();
            break;
         case 3:
            result = android.support.v4.media.r_2.h(hash, 37, 3, 53) + this.getDecoratedText().hashCode();
            break;
         case 4:
            result = android.support.v4.media.r_2.h(hash, 37, 4, 53) + this.getButtonList().hashCode();
            break;
         case 5:
            result = android.support.v4.media.r_2.h(hash, 37, 5, 53) + this.getTextInput().hashCode();
            break;
         case 6:
            result = android.support.v4.media.r_2.h(hash, 37, 6, 53) + this.getSelectionInput().hashCode();
            break;
         case 7:
            result = android.support.v4.media.r_2.h(hash, 37, 7, 53) + this.getDateTimePicker().hashCode();
         }

         result = result * 29 + this.c.hashCode();
         this.a = result;
         return result;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      // No field is checked for initialization, so the first call records 1 and every call returns
      // true.
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final i6_2 j() {
      // The shared accessor table is tied to this class and its builder before it is returned.
      i6_2 table = CardDescriptors.columnWidgetsFieldAccessorTable;
      table.c(ColumnWidgets.class, ColumnWidgetsBuilder.class);
      return table;
   }

   @Override
   public final Message.Builder n(t5_2 parent) {
      // The new builder is attached to the given parent and starts with no member selected.
      ColumnWidgetsBuilder builder = new ColumnWidgetsBuilder(parent);
      builder.dataCase = 0;
      return builder;
   }

   @Override
   public final Message.Builder newBuilderForType() {
      // This goes through the default instance, so the result is an empty builder.
      return defaultInstance.toBuilder();
   }

   @Override
   public final ColumnWidgetsBuilder toBuilder() {
      // The default instance has nothing to copy, so a fresh builder is returned without merging.
      if (this == defaultInstance) {
         return new ColumnWidgetsBuilder();
      }
      ColumnWidgetsBuilder builder = new ColumnWidgetsBuilder();
      // mergeWidgets brings this message's set member into the new builder.
      builder.mergeWidgets(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Writes the single set member with its field number as the tag. The branches follow field
      // numbers 1 to 7, but only one branch can fire.
      if (this.dataCase == 1) {
         output.writeMessage(1, (TextParagraph)this.data);
      }

      if (this.dataCase == 2) {
         output.writeMessage(2, (Image2)this.data);
      }

      if (this.dataCase == 3) {
         output.writeMessage(3, (DecoratedText)this.data);
      }

      if (this.dataCase == 4) {
         output.writeMessage(4, (ButtonList)this.data);
      }

      if (this.dataCase == 5) {
         output.writeMessage(5, (SubtitleProtoOuter)this.data);
      }

      if (this.dataCase == 6) {
         output.writeMessage(6, (SelectionInput)this.data);
      }

      if (this.dataCase == 7) {
         output.writeMessage(7, (DateTimePicker)this.data);
      }

      // c is written last, after the member, in the same order that getSerializedSize counts.
      this.c.writeTo(output);
   }

   public ColumnWidgets() {
   }

   public ColumnWidgets(u5_2 builder) {
      super(builder);
   }
}
