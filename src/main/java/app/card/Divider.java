/*
 * Defines an immutable protobuf message type that declares no fields of its own, so its equality,
 * hash, size and output all come from the inherited c value and a fixed descriptor. One shared
 * default instance and one parser are created in the static block. Builders come from toBuilder,
 * which copies any non-default instance into a new DividerBuilder.
 */
package app.card;

import com.google.apps.card.v1.DividerOrBuilder;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;

import java.io.IOException;

public final class Divider extends j6 implements DividerOrBuilder {
  public static final DividerParser PARSER;
  
  public static final Divider DEFAULT_INSTANCE;
  
  public byte memoizedIsInitialized;
  
  static {
    // only the default instance starts with an unknown initialization state
    Divider divider = new Divider();
    divider.memoizedIsInitialized = -1;
    DEFAULT_INSTANCE = divider;
    PARSER = new DividerParser();
  }
  
  public Divider() {}
  
  public Divider(u5_2 builder) {
    super(builder);
  }
  
  public final boolean equals(Object obj) {
    if (obj == this)
      return true; 
    // Objects of other types are not rejected here but handed to the superclass equals.
    if (!(obj instanceof Divider))
      return super.equals(obj); 
    Divider divider = (Divider)obj;
    return this.c.equals(divider.c);
  }
  
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public final Parser getParserForType() {
    return PARSER;
  }
  
  public final int getSerializedSize() {
    int i = this.b;
    // A stored b other than -1 is returned directly; otherwise the size is computed once and
    // stored for later calls.
    return (i != -1) ? i : (this.b = this.c.getSerializedSize());
  }
  
  public final int hashCode() {
    int i = this.a;
    // A stored a of 0 counts as not yet computed, so a message whose hash works out to exactly 0
    // is recomputed on every call.
    return (i != 0) ? i : (this.a = (779 + CardProto.dividerDescriptor.hashCode()) * 29 + this.c.hashCode());
  }
  
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1)
      return true; 
    if (b == 0)
      return false; 
    // There is nothing to validate, so any state other than 0 or 1, such as the default instance's
    // -1, is set to 1 and reported as initialized.
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final i6_2 j() {
    i6_2 fieldAccessorTable = CardProto.dividerFieldAccessorTable;
    fieldAccessorTable.c(Divider.class, DividerBuilder.class);
    return fieldAccessorTable;
  }
  
  public final Message.Builder n(t5_2 parent) {
    return new DividerBuilder(parent);
  }
  
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  public final DividerBuilder toBuilder() {
    // The default instance has nothing to copy, so it gets a fresh builder with no merge step.
    if (this == DEFAULT_INSTANCE)
      return new DividerBuilder(null); 
    DividerBuilder builder = new DividerBuilder(null);
    builder.mergeFromDivider(this);
    return builder;
  }
  
  public final void writeTo(CodedOutputStream output) throws IOException {
    this.c.writeTo(output);
  }
}
