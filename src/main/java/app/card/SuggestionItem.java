/*
 * Defines a protobuf message with an optional text value held in a one-of slot, where contentCase
 * 1 means content carries the text. The text is kept as either a String or a ByteString, and the
 * accessors convert it on demand and store the converted form back so repeated calls of the same
 * accessor skip the work. Equality, hashing, size and output consult content only when contentCase
 * is 1, and always combine it with the inherited c value.
 */
package app.card;

import com.google.apps.card.v1.Suggestions$SuggestionItemOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;

import java.io.IOException;
import java.io.Serializable;

public final class SuggestionItem extends j6 implements Suggestions$SuggestionItemOrBuilder {
  /**
   * Only the value 1, the text case, makes content meaningful anywhere in this class.
   */
  public int contentCase;
  
  public static final IconParser PARSER;
  
  public static final SuggestionItem DEFAULT_INSTANCE;
  
  /**
   * Holds a String or a ByteString while contentCase is 1, and its form can flip between the two
   * as getText and getTextBytes convert it.
   */
  public Serializable content;
  
  public byte memoizedIsInitialized;
  
  static {
    SuggestionItem suggestionItem = new SuggestionItem();
    suggestionItem.contentCase = 0;
    suggestionItem.memoizedIsInitialized = -1;
    DEFAULT_INSTANCE = suggestionItem;
    PARSER = new IconParser();
  }
  
  public SuggestionItem() {}
  
  public SuggestionItem(u5_2 builder) {
    super(builder);
  }
  
  public final boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (!(obj instanceof SuggestionItem))
      return super.equals(obj); 
    SuggestionItem suggestionItem = (SuggestionItem)obj;
    // Two items match only if their content cases match, their text matches when the case is 1,
    // and their c values are equal.
    return (ContentCase.forNumber(this.contentCase).equals(ContentCase.forNumber(suggestionItem.contentCase)) && ((this.contentCase == 1) ? 
      getText().equals(suggestionItem.getText()) : true)) ? this.c.equals(suggestionItem.c) : false;
  }
  
  public final ContentCase getContentCase() {
    return ContentCase.forNumber(contentCase);
  }
  
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public final Parser getParserForType() {
    return PARSER;
  }
  
  public final int getSerializedSize() {
    int i = this.b;
    if (i != -1)
      return i; 
    i = (this.contentCase == 1) ? j6.g(1, this.content) : 0;
    return this.b = i + this.c.getSerializedSize();
  }
  
  public final String getText() {
    // With no text set, the empty literal is used instead; it is a String, so it is returned
    // without touching content.
    Object object = (this.contentCase == 1) ? this.content : "";
    if (object instanceof String)
      return (String)object; 
    ByteString byteString = (ByteString)object;
    String str = byteString.toStringUtf8();
    // The decoded String replaces the ByteString, so the next getText returns it without decoding.
    if (this.contentCase == 1)
      this.content = str; 
    return str;
  }
  
  public final ByteString getTextBytes() {
    Object object = (this.contentCase == 1) ? this.content : "";
    if (object instanceof String) {
      com.google.protobuf.q_2 bytes = ByteString.copyFromUtf8((String)object);
      // Storing the UTF-8 bytes here means a following getText has to decode them again.
      if (this.contentCase == 1)
        this.content = bytes; 
      return bytes;
    } 
    return (ByteString)object;
  }
  
  public final boolean hasText() {
    return (this.contentCase == 1);
  }
  
  public final int hashCode() {
    int i = this.a;
    if (i != 0)
      return i; 
    i = 779 + CardProto.suggestionItemDescriptor.hashCode();
    // mixes the text field (number 1) into the hash
    if (this.contentCase == 1)
      i = android.support.v4.media.r_2.h(i, 37, 1, 53) + getText().hashCode(); 
    return this.a = i * 29 + this.c.hashCode();
  }
  
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1)
      return true; 
    if (b == 0)
      return false; 
    // Nothing needs checking, so any state other than 0 or 1 becomes 1 and the call returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final i6_2 j() {
    i6_2 fieldAccessorTable = CardProto.suggestionItemFieldAccessorTable;
    fieldAccessorTable.c(SuggestionItem.class, SuggestionItemBuilder.class);
    return fieldAccessorTable;
  }
  
  public final Message.Builder n(t5_2 parent) {
    SuggestionItemBuilder suggestionItemBuilder = new SuggestionItemBuilder(parent);
    // A builder created through this path starts with no content case selected.
    suggestionItemBuilder.contentCase = 0;
    return suggestionItemBuilder;
  }
  
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  public final SuggestionItemBuilder toBuilder() {
    if (this == DEFAULT_INSTANCE)
      return new SuggestionItemBuilder(); 
    SuggestionItemBuilder builder = new SuggestionItemBuilder();
    builder.mergeFromItem(this);
    return builder;
  }
  
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Content is written only in the text case, as field 1, ahead of the c value.
    if (contentCase == 1)
      j6.o(output, 1, content); 
    c.writeTo(output);
  }
}
