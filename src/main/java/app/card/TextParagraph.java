/*
 * Protobuf message with one text field (field 1), kept in a volatile slot that holds either a
 * String or its UTF-8 ByteString. Each accessor converts lazily to the form its caller asks for
 * and caches that form in the slot. Size, output, equality and hashing all read the same text.
 * Size and hash are stored after the first computation, and builders come from toBuilder, n or
 * newBuilderForType.
 */
package app.card;

import com.google.apps.card.v1.TextParagraphOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.q_2;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;
import hashing.HashMixer;

import java.io.IOException;
import java.io.Serializable;

public final class TextParagraph extends j6 implements TextParagraphOrBuilder {
   public static final TextParagraph defaultInstance;
   public static final TextParagraphParser parser;
   // Holds either the text as a String or its UTF-8 ByteString form.
   public volatile Serializable text;
   public byte memoizedIsInitialized;

   static {
      TextParagraph instance = new TextParagraph();
      instance.text = "";
      instance.memoizedIsInitialized = -1;
      instance.text = "";
      defaultInstance = instance;
      parser = new TextParagraphParser();
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TextParagraph)) {
         return super.equals(obj);
      } else {
         TextParagraph other = (TextParagraph)obj;
         // Compares decoded text, so a String form and an equal ByteString form count as equal,
         // then compares c.
         return this.getText().equals(other.getText()) && this.c.equals(other.c);
      }
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final Parser getParserForType() {
      return parser;
   }

   @Override
   public final int getSerializedSize() {
      int serialized = this.b;
      if (serialized != -1) {
         return serialized;
      } else {
         int memoizedSerializedSize = 0;
         // Field 1 adds to the size only when l(text) is false, the same test writeTo uses, so the
         // counted size matches the bytes written.
         memoizedSerializedSize = !l(text) ? g(1, text) : memoizedSerializedSize;
         int size = memoizedSerializedSize + this.c.getSerializedSize();
         this.b = size;
         return size;
      }
   }

   @Override
   public final String getText() {
      Object ref = this.text;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         // The decoded string replaces the bytes, so later getText calls skip decoding. The slot
         // is volatile, so the replaced reference is visible to other threads.
         this.text = s;
         return s;
      }
   }

   @Override
   public final ByteString getTextBytes() {
      Object ref = this.text;
      if (ref instanceof String) {
         q_2 b = ByteString.copyFromUtf8((String)ref);
         // Caches the encoded bytes, so repeated getTextBytes calls reuse one ByteString instead
         // of encoding again.
         this.text = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final int hashCode() {
      int memoized = this.a;
      if (memoized != 0) {
         return memoized;
      } else {
         // The hash mixes the descriptor with 779, 37, field number 1 and 53, then adds the text's
         // hash, multiplies by 29 and adds c's hash. A stored 0 counts as not computed.
         int hash = HashMixer.mix(CardDescriptors.textParagraphDescriptor, 779, 37, 1, 53);
         hash = (this.getText().hashCode() + hash) * 29;
         hash = this.c.hashCode() + hash;
         this.a = hash;
         return hash;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // No field needs checking, so the first call records 1 and every call returns true.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final i6_2 j() {
      i6_2 table = CardDescriptors.textParagraphFieldAccessorTable;
      table.c(TextParagraph.class, TextParagraphBuilder.class);
      return table;
   }

   @Override
   public final Message.Builder n(t5_2 parent) {
      TextParagraphBuilder builder = new TextParagraphBuilder(parent);
      builder.text = "";
      return builder;
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return defaultInstance.toBuilder();
   }

   @Override
   public final TextParagraphBuilder toBuilder() {
      // The empty default instance needs no merge, so a fresh builder is returned.
      if (this == defaultInstance) {
         return new TextParagraphBuilder();
      }
      TextParagraphBuilder builder = new TextParagraphBuilder();
      builder.mergeTextParagraph(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Text is written as field 1 only under the same l(text) test used for the size.
      if (!l(text)) {
         o(output, 1, text);
      }
      this.c.writeTo(output);
   }

   public TextParagraph() {
   }

   public TextParagraph(u5_2 builder) {
      super(builder);
   }
}
