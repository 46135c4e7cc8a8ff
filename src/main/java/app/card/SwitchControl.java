/*
 * Message for a switch control with name and value strings, a selected flag, an optional
 * onChangeAction and a control type number. The default instance and a WidgetParser2 are created
 * once in the static block; size and hash are memoized in the inherited b and a fields.
 * getSerializedSize and writeTo apply matching presence tests field by field, and toBuilder copies
 * fields into a SwitchControlBuilder through mergeSwitchControl.
 */
package app.card;

import com.google.apps.card.v1.ActionOrBuilder;
import com.google.apps.card.v1.DecoratedText$SwitchControlOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.m6_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r_2;
import com.google.protobuf.t5_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.y_2;
import util.HashUtil;

import java.io.IOException;
import java.io.Serializable;

public final class SwitchControl extends j6 implements DecoratedText$SwitchControlOrBuilder {
    public static final SwitchControl DEFAULT_INSTANCE;
    public static final WidgetParser2 PARSER;
    /**
     * Bit 1 marks onChangeAction as set; serialization, hashing and equality go by this bit rather
     * than by a null check.
     */
    public int bitField0;
    public int controlType;
    public byte memoizedIsInitialized;
    public Action onChangeAction;
    public boolean selected;
    /**
     * Each of name and value holds a String or an r_2 byte form, swapped by the getters; volatile
     * so a swap made on one thread is visible to others.
     */
    public volatile Serializable name;
    public volatile Serializable value;

    static {
        SwitchControl switchControl = new SwitchControl();
        switchControl.name = "";
        switchControl.value = "";
        switchControl.selected = false;
        switchControl.controlType = 0;
        switchControl.memoizedIsInitialized = (byte) -1;
        switchControl.name = "";
        switchControl.value = "";
        switchControl.controlType = 0;
        DEFAULT_INSTANCE = switchControl;
        PARSER = new WidgetParser2();
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof SwitchControl)) {
                return super.equals(other);
            }
            SwitchControl switchControl = (SwitchControl) other;
            // Strings compare by decoded text, so byte and String forms with the same text are
            // equal; the action is compared only when both report it set, and controlType by raw
            // number, so two different unrecognized numbers differ.
            if (!(
                    getName().equals(switchControl.getName()) &&
                    getValue().equals(switchControl.getValue()) &&
                    getSelected() == switchControl.getSelected() &&
                    hasOnChangeAction() == switchControl.hasOnChangeAction() &&
                    (!hasOnChangeAction() || getOnChangeAction().equals(switchControl.getOnChangeAction())) &&
                    this.controlType == switchControl.controlType &&
                    this.c.equals(switchControl.c)
                    )) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ControlType getControlType() {
        ControlType forNumber = ControlType.forNumber(this.controlType);
        return forNumber == null ? ControlType.UNRECOGNIZED : forNumber;
    }

    @Override
    public final int getControlTypeValue() {
        return this.controlType;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final String getName() {
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Decodes once and keeps the String for later calls.
        String s = ((r_2) obj).l();
        this.name = s;
        return s;
    }

    @Override
    public final r_2 getNameBytes() {
        Object obj = this.name;
        if (!(obj instanceof String)) {
            return (r_2) obj;
        }
        q_2 bytes = r_2.d((String) obj);
        this.name = bytes;
        return bytes;
    }

    @Override
    public final Action getOnChangeAction() {
        Action action = this.onChangeAction;
        // An unset action reads as Action's default instance, never null.
        return action == null ? Action.DEFAULT_INSTANCE : action;
    }

    @Override
    public final ActionOrBuilder getOnChangeActionOrBuilder() {
        Action action = this.onChangeAction;
        return action == null ? Action.DEFAULT_INSTANCE : action;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public final int getSerializedSize() {
        // -1 in b means the size has not been computed yet.
        int size = this.b;
        if (size != -1) {
            return size;
        }
        if (!j6.l(this.name)) {
            size = j6.g(1, this.name) + 0;
        } else {
            size = 0;
        }
        if (!j6.l(this.value)) {
            size += j6.g(2, this.value);
        }
        // false adds nothing, matching writeTo, which writes field 3 only when true.
        if (this.selected) {
            size += y_2.a(3);
        }
        // Counted by bit 1, not by onChangeAction being non-null.
        if ((this.bitField0 & 1) != 0) {
            size += y_2.f(4, getOnChangeAction());
        }
        // The value left out here is ControlType.SWITCH's number, not 0; every other number,
        // unrecognized ones included, is counted.
        if (this.controlType != ControlType.SWITCH.getNumber()) {
            size += y_2.b(5, this.controlType);
        }
        // Unknown fields are counted last and the total cached in b.
        size += this.c.getSerializedSize();
        this.b = size;
        return size;
    }

    @Override
    public final String getValue() {
        Object obj = this.value;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((r_2) obj).l();
        this.value = s;
        return s;
    }

    @Override
    public final r_2 getValueBytes() {
        Object obj = this.value;
        if (!(obj instanceof String)) {
            return (r_2) obj;
        }
        q_2 bytes = r_2.d((String) obj);
        this.value = bytes;
        return bytes;
    }

    @Override
    public final boolean hasOnChangeAction() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final int hashCode() {
        int hash = this.a;
        if (hash != 0) {
            return hash;
        }
        // After the seed, which covers field 1, each field's hash is added, then the total times
        // 37 plus the next field number, times 53, before the next value; field 4 is mixed in only
        // when present, and a final 0 is recomputed on each call.
        int seed = HashUtil.descriptorSeed(CardProto.SWITCH_CONTROL_DESCRIPTOR, 779, 37, 1, 53);
        hash = ((getName().hashCode() + seed) * 37 + 2) * 53;
        hash = ((getValue().hashCode() + hash) * 37 + 3) * 53;
        hash = m6_2.a(getSelected()) + hash;
        if (hasOnChangeAction()) {
            int mixed = android.support.v4.media.r_2.h(hash, 37, 4, 53);
            hash = getOnChangeAction().hashCode() + mixed;
        }
        hash = (android.support.v4.media.r_2.h(hash, 37, 5, 53) + this.controlType) * 29;
        hash += this.c.hashCode();
        this.a = hash;
        return hash;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        // No required fields exist to check, so the first call records 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final i6_2 j() {
        i6_2 table = CardProto.SWITCH_CONTROL_ACCESSOR_TABLE;
        table.c(SwitchControl.class, SwitchControlBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder n(t5_2 parent) {
        SwitchControlBuilder switchControlBuilder = new SwitchControlBuilder(parent);
        // The parent-attached builder starts with empty strings and control type 0.
        switchControlBuilder.name = "";
        switchControlBuilder.value = "";
        switchControlBuilder.controlType = 0;
        return switchControlBuilder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final SwitchControlBuilder toBuilder() {
        // The shared default has no content to merge, so a plain builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new SwitchControlBuilder();
        }
        SwitchControlBuilder builder = new SwitchControlBuilder();
        builder.mergeSwitchControl(this);
        return builder;
    }

    @Override
    public final void writeTo(y_2 output) throws IOException {
        if (!j6.l(this.name)) {
            j6.o(output, 1, this.name);
        }
        if (!j6.l(this.value)) {
            j6.o(output, 2, this.value);
        }
        if (this.selected) {
            output.m(3, this.selected);
        }
        if ((this.bitField0 & 1) != 0) {
            output.x(4, getOnChangeAction());
        }
        // Mirrors getSerializedSize: each test here must match the one there, or the precomputed
        // size will disagree with the written bytes.
        if (this.controlType != ControlType.SWITCH.getNumber()) {
            output.u(5, this.controlType);
        }
        this.c.writeTo(output);
    }

    public SwitchControl() {
    }

    public SwitchControl(u5_2 builder) {
        super(builder);
    }
}
