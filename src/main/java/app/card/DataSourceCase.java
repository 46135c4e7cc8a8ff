/*
 * Lists which member of a protobuf oneof is set: number 1 means the common data source is set, and
 * 0 means none is set.
 */
package app.card;

import com.google.protobuf.AbstractMessageLite$InternalOneOfEnum;
import com.google.protobuf.Internal$EnumLite;

public enum DataSourceCase
    implements Internal$EnumLite,
        AbstractMessageLite$InternalOneOfEnum {
  COMMON_DATA_SOURCE(1),
  DATASOURCE_NOT_SET(0);
  public final int value;
  private DataSourceCase(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant; any number other than 0 or 1 gives null, so callers
   * must check for it.
   */
  public static DataSourceCase forNumber(int value) {
    switch (value) {
      case 1: return COMMON_DATA_SOURCE;
      case 0: return DATASOURCE_NOT_SET;
      default: return null;
    }
  }

  @Override
  public final int getNumber() {
    return this.value;
  }
}
