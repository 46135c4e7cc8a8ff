/*
 * Builds a column widget message whose content is a oneof over seven widget kinds, tracked by
 * dataCase. The chosen value lives either in data or, once a caller asks for that kind's field
 * builder, in its nested x7_2 builder, after which data is null for that case. Getters,
 * buildPartial and mergeWidgets check the nested builder first and fall back to data, so both
 * stores must agree with dataCase. Values arrive through mergeWidgets when the source is a
 * ColumnWidgets, through mergeFromInput from wire bytes, or through the reflective setters passed
 * to the superclass; buildPartial copies case and value into a new ColumnWidgets.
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
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.Message;
import com.google.protobuf.a9_2;
import com.google.protobuf.e5_2;
import com.google.protobuf.i4_2;
import com.google.protobuf.i6_2;
import com.google.protobuf.j6;
import com.google.protobuf.m4_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.u5_2;
import com.google.protobuf.x7_2;
import com.google.protobuf.z3_2;

public final class ColumnWidgetsBuilder extends u5_2 implements Columns$Column$WidgetsOrBuilder {
    // Which oneof field is set: 0 = none, 1..7 = textParagraph, image, decoratedText,
    // buttonList, textInput, selectionInput, dateTimePicker.
    public int dataCase;
    /**
     * Holds the current oneof value as a message while no nested builder exists for dataCase's
     * kind; each of the seven field builder methods moves it into its builder and sets this to
     * null, and reset also clears it.
     */
    public j6 data;
    /**
     * Nested builders, one per kind, stay null until the matching field builder method creates
     * one; nothing here sets them back to null, so reset only calls b() on them and the getters
     * still check dataCase before using them.
     */
    public x7_2 textParagraphBuilder;
    public x7_2 imageBuilder;
    public x7_2 decoratedTextBuilder;
    public x7_2 buttonListBuilder;
    public x7_2 textInputBuilder;
    public x7_2 selectionInputBuilder;
    public x7_2 dateTimePickerBuilder;

    /**
     * The parentless form starts with no widget chosen: dataCase 0 and data null.
     */
    public ColumnWidgetsBuilder() {
        super(null);
        this.dataCase = 0;
    }

    /**
     * Passes the parent on to the superclass; dataCase keeps Java's default of 0.
     */
    public ColumnWidgetsBuilder(GeneratedMessageV3$BuilderParent parent) {
        super(parent);
    }

    @Override
    public final i6_2 x() {
        i6_2 internalTableForReflection = CardProto.internal_static_google_apps_card_v1_Columns_Column_Widgets_fieldAccessorTable;
        // The same shared table comes back on every call, with c receiving the message and builder
        // classes first.
        internalTableForReflection.c(ColumnWidgets.class, ColumnWidgetsBuilder.class);
        return internalTableForReflection;
    }

    /**
     * Clears everything, starting with r(), then b() on each nested builder that exists, and last
     * the oneof case and value.
     */
    public final void reset() {
        r();
        // Nested builders are kept rather than set to null, so a later field builder call after a
        // reset reuses the same object instead of making a new one.
        if (this.textParagraphBuilder != null) {
            this.textParagraphBuilder.b();
        }
        if (this.imageBuilder != null) {
            this.imageBuilder.b();
        }
        if (this.decoratedTextBuilder != null) {
            this.decoratedTextBuilder.b();
        }
        if (this.buttonListBuilder != null) {
            this.buttonListBuilder.b();
        }
        if (this.textInputBuilder != null) {
            this.textInputBuilder.b();
        }
        if (this.selectionInputBuilder != null) {
            this.selectionInputBuilder.b();
        }
        if (this.dateTimePickerBuilder != null) {
            this.dateTimePickerBuilder.b();
        }
        // With dataCase at 0, every hasX returns false and every getX returns the default instance
        // even though nested builders may still be present.
        this.dataCase = 0;
        this.data = null;
    }

    @Override
    public final Message.Builder clear() {
        reset();
        return this;
    }

    @Override
    public final z3_2 getDescriptorForType() {
        return CardProto.internal_static_google_apps_card_v1_Columns_Column_Widgets_descriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ColumnWidgets.defaultInstance;
    }

    /**
     * Fails only when the built message reports itself uninitialized; the exception is produced by
     * a_2.o and thrown here.
     */
    @Override
    public final Message build() {
        ColumnWidgets result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw com.google.protobuf.a_2.o(result);
    }

    @Override
    public final ColumnWidgets buildPartial() {
        // The result takes data by reference. For dataCase 3 with decoratedTextBuilder present,
        // data is null at this point and is replaced by the builder's a() output below.
        ColumnWidgets result = new ColumnWidgets(this);
        // -1 leaves the new message's initialization check uncomputed, the protobuf convention for
        // memoized flags.
        result.memoizedIsInitialized = -1;
        // dataCase is copied as is, so a builder still at case 0 yields a message with no widget
        // chosen.
        result.dataCase = this.dataCase;
        result.data = this.data;
        // At most one of these seven tests can match, since each requires a different dataCase; a
        // case whose builder was never created keeps the value copied from data.
        if (this.dataCase == 1 && this.textParagraphBuilder != null) {
            result.data = this.textParagraphBuilder.a();
        }
        if (this.dataCase == 2 && this.imageBuilder != null) {
            result.data = this.imageBuilder.a();
        }
        if (this.dataCase == 3 && this.decoratedTextBuilder != null) {
            result.data = this.decoratedTextBuilder.a();
        }
        if (this.dataCase == 4 && this.buttonListBuilder != null) {
            result.data = this.buttonListBuilder.a();
        }
        if (this.dataCase == 5 && this.textInputBuilder != null) {
            result.data = this.textInputBuilder.a();
        }
        if (this.dataCase == 6 && this.selectionInputBuilder != null) {
            result.data = this.selectionInputBuilder.a();
        }
        if (this.dataCase == 7 && this.dateTimePickerBuilder != null) {
            result.data = this.dateTimePickerBuilder.a();
        }
        C();
        return result;
    }

    @Override
    public final Message.Builder mergeFrom(Message other) {
        // Same-type messages take the typed merge below; any other message goes to the
        // superclass's generic h_3.
        if (other instanceof ColumnWidgets) {
            mergeWidgets((ColumnWidgets) other);
            return this;
        }
        super.h_3(other);
        return this;
    }

    /**
     * Merges the oneof from other and then its c through A(). A reference identical to the default
     * instance returns at once, skipping A() and D() as well.
     */
    public final void mergeWidgets(ColumnWidgets other) {
        if (other == ColumnWidgets.defaultInstance) {
            return;
        }
        // Each ordinal maps to the case number one higher: ordinal 0 handles textParagraph (case
        // 1) up to ordinal 6 for dateTimePicker (case 7); any other ordinal leaves this builder's
        // oneof as it is.
        switch (DataCase.forNumber(other.dataCase).ordinal()) {
            case 0: {
                TextParagraph value = other.getTextParagraph();
                if (this.textParagraphBuilder == null) {
                    // Without a nested builder, the incoming value simply replaces data when this
                    // builder holds another kind or the default paragraph. Example: with an Image
                    // in data (case 2), merging a TextParagraph drops the image and stores the
                    // paragraph.
                    if (this.dataCase != 1 || this.data == TextParagraph.defaultInstance) {
                        this.data = value;
                    } else {
                        // Both sides are text paragraphs: a fresh builder merges the current value
                        // and then the incoming one, and its partial build becomes the new data.
                        TextParagraphBuilder builder = TextParagraph.defaultInstance.toBuilder();
                        builder.mergeTextParagraph((TextParagraph) this.data);
                        builder.mergeTextParagraph(value);
                        this.data = builder.buildPartial();
                    }
                    D();
                } else if (this.dataCase == 1) {
                    this.textParagraphBuilder.f(value);
                } else {
                    this.textParagraphBuilder.h(value);
                }
                this.dataCase = 1;
                break;
            }
            case 1: {
                Image2 value = other.getImage();
                if (this.imageBuilder == null) {
                    // Same replace-or-merge choice as the text paragraph branch, with case 2 and
                    // the Image2 default instance; the remaining branches follow this pattern for
                    // cases 3 to 7.
                    if (this.dataCase != 2 || this.data == Image2.DEFAULT_INSTANCE) {
                        this.data = value;
                    } else {
                        ImageBuilder builder = Image2.DEFAULT_INSTANCE.toBuilder();
                        builder.mergeImage((Image2) this.data);
                        builder.mergeImage(value);
                        this.data = builder.buildPartial();
                    }
                    D();
                } else if (this.dataCase == 2) {
                    this.imageBuilder.f(value);
                } else {
                    this.imageBuilder.h(value);
                }
                this.dataCase = 2;
                break;
            }
            case 2: {
                DecoratedText value = other.getDecoratedText();
                if (this.decoratedTextBuilder == null) {
                    if (this.dataCase != 3 || this.data == DecoratedText.DEFAULT_INSTANCE) {
                        this.data = value;
                    } else {
                        DecoratedTextBuilder builder = DecoratedText.DEFAULT_INSTANCE.toBuilder();
                        builder.mergeDecoratedText((DecoratedText) this.data);
                        builder.mergeDecoratedText(value);
                        this.data = builder.buildPartial();
                    }
                    D();
                } else if (this.dataCase == 3) {
                    this.decoratedTextBuilder.f(value);
                } else {
                    this.decoratedTextBuilder.h(value);
                }
                this.dataCase = 3;
                break;
            }
            case 3: {
                ButtonList value = other.getButtonList();
                if (this.buttonListBuilder == null) {
                    if (this.dataCase != 4 || this.data == ButtonList.DEFAULT_INSTANCE) {
                        this.data = value;
                    } else {
                        ButtonListBuilder builder = ButtonList.DEFAULT_INSTANCE.toBuilder();
                        builder.mergeButtonList((ButtonList) this.data);
                        builder.mergeButtonList(value);
                        this.data = builder.buildPartial();
                    }
                    D();
                } else if (this.dataCase == 4) {
                    this.buttonListBuilder.f(value);
                } else {
                    this.buttonListBuilder.h(value);
                }
                this.dataCase = 4;
                break;
            }
            case 4: {
                TextInput value = other.getTextInput();
                if (this.textInputBuilder == null) {
                    if (this.dataCase != 5 || this.data == TextInput.DEFAULT_INSTANCE) {
                        this.data = value;
                    } else {
                        TextInputBuilder builder = TextInput.DEFAULT_INSTANCE.toBuilder();
                        builder.mergeTextInput((TextInput) this.data);
                        builder.mergeTextInput(value);
                        this.data = builder.buildPartial();
                    }
                    D();
                } else if (this.dataCase == 5) {
                    this.textInputBuilder.f(value);
                } else {
                    this.textInputBuilder.h(value);
                }
                this.dataCase = 5;
                break;
            }
            case 5: {
                SelectionInput value = other.getSelectionInput();
                if (this.selectionInputBuilder == null) {
                    if (this.dataCase != 6 || this.data == SelectionInput.DEFAULT_INSTANCE) {
                        this.data = value;
                    } else {
                        SelectionInputBuilder builder = SelectionInput.DEFAULT_INSTANCE.toBuilder();
                        builder.mergeSelectionInput((SelectionInput) this.data);
                        builder.mergeSelectionInput(value);
                        this.data = builder.buildPartial();
                    }
                    D();
                } else if (this.dataCase == 6) {
                    this.selectionInputBuilder.f(value);
                } else {
                    this.selectionInputBuilder.h(value);
                }
                this.dataCase = 6;
                break;
            }
            case 6: {
                DateTimePicker value = other.getDateTimePicker();
                if (this.dateTimePickerBuilder == null) {
                    if (this.dataCase != 7 || this.data == DateTimePicker.DEFAULT_INSTANCE) {
                        this.data = value;
                    } else {
                        DateTimePickerBuilder builder = DateTimePicker.DEFAULT_INSTANCE.toBuilder();
                        builder.mergeDateTimePicker((DateTimePicker) this.data);
                        builder.mergeDateTimePicker(value);
                        this.data = builder.buildPartial();
                    }
                    D();
                } else if (this.dataCase == 7) {
                    this.dateTimePickerBuilder.f(value);
                } else {
                    this.dateTimePickerBuilder.h(value);
                }
                this.dataCase = 7;
                break;
            }
            default:
                break;
        }
        // A() and D() run after the switch whatever the source held, so other's c is merged even
        // when the switch took its default branch.
        A(other.c);
        D();
    }

    @Override
    public final boolean isInitialized() {
        // Always true: this builder does not inspect the oneof value before reporting readiness.
        return true;
    }

    /**
     * Reads wire data until tag 0 or until e().e returns false for an unrecognized tag, switching
     * the oneof to each recognized field as it is read.
     */
    public final void mergeFromInput(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        try {
            // Dereferences the registry so a null argument throws NullPointerException before any
            // input is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tags are (field number << 3) | 2 for the length-delimited oneof messages.
                        int tag = input.B();
                        // Tag 0 ends the loop. Worked values: textParagraph is field 1, so (1 <<
                        // 3) | 2 = 10; dateTimePicker is field 7, so (7 << 3) | 2 = 58.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // The field builder call switches dataCase and returns the nested
                            // builder whose c() result input.s reads into; when several oneof tags
                            // appear, the last one read sets the final dataCase.
                            input.s(textParagraphFieldBuilder().c(), extensionRegistry);
                            this.dataCase = 1;
                        } else if (tag == 18) {
                            input.s(imageFieldBuilder().c(), extensionRegistry);
                            this.dataCase = 2;
                        } else if (tag == 26) {
                            input.s(decoratedTextFieldBuilder().c(), extensionRegistry);
                            this.dataCase = 3;
                        } else if (tag == 34) {
                            input.s(buttonListFieldBuilder().c(), extensionRegistry);
                            this.dataCase = 4;
                        } else if (tag == 42) {
                            input.s(textInputFieldBuilder().c(), extensionRegistry);
                            this.dataCase = 5;
                        } else if (tag == 50) {
                            input.s(selectionInputFieldBuilder().c(), extensionRegistry);
                            this.dataCase = 6;
                        } else if (tag == 58) {
                            input.s(dateTimePickerFieldBuilder().c(), extensionRegistry);
                            this.dataCase = 7;
                        } else if (!e().e(tag, input)) {
                            done = true;
                        }
                    } catch (o6_2 ex) {
                        throw ex.e();
                    }
                } catch (Throwable th) {
                    D();
                    throw th;
                }
            }
            D();
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, leaves unchanged through sneakyThrow, since
            // this method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase);
    }

    @Override
    public final boolean hasTextParagraph() {
        return this.dataCase == 1;
    }

    @Override
    public final TextParagraph getTextParagraph() {
        // The nested builder is checked first because data is null once it exists; with the
        // builder present but dataCase not 1, the default instance is returned rather than the
        // builder's contents.
        if (this.textParagraphBuilder != null) {
            if (this.dataCase == 1) {
                return (TextParagraph) this.textParagraphBuilder.d();
            }
            return TextParagraph.defaultInstance;
        } else if (this.dataCase == 1) {
            return (TextParagraph) this.data;
        } else {
            return TextParagraph.defaultInstance;
        }
    }

    @Override
    public final TextParagraphOrBuilder getTextParagraphOrBuilder() {
        if (this.dataCase == 1) {
            if (this.textParagraphBuilder != null) {
                return (TextParagraphOrBuilder) this.textParagraphBuilder.e();
            }
        }
        if (this.dataCase == 1) {
            return (TextParagraph) this.data;
        }
        return TextParagraph.defaultInstance;
    }

    /**
     * Moves the paragraph into a nested builder on first use and makes text paragraph the chosen
     * kind. Example: with dataCase 2 and an Image in data, the builder starts from the default
     * paragraph and the image reference is dropped; with dataCase 1 it starts from the stored
     * paragraph.
     */
    public final x7_2 textParagraphFieldBuilder() {
        if (this.textParagraphBuilder == null) {
            if (this.dataCase != 1) {
                this.data = TextParagraph.defaultInstance;
            }
            this.textParagraphBuilder = new x7_2((TextParagraph) this.data, w(), c);
            // From here on getters and buildPartial read this case through the builder, so data is
            // emptied.
            this.data = null;
        }
        // Runs even when the builder already existed, so asking for it is enough to switch the
        // oneof to this kind, and D() follows on every call.
        this.dataCase = 1;
        D();
        return this.textParagraphBuilder;
    }

    @Override
    public final boolean hasImage() {
        return this.dataCase == 2;
    }

    @Override
    public final Image2 getImage() {
        if (this.imageBuilder != null) {
            if (this.dataCase == 2) {
                return (Image2) this.imageBuilder.d();
            }
            return Image2.DEFAULT_INSTANCE;
        } else if (this.dataCase == 2) {
            return (Image2) this.data;
        } else {
            return Image2.DEFAULT_INSTANCE;
        }
    }

    @Override
    public final ImageOrBuilder getImageOrBuilder() {
        if (this.dataCase == 2) {
            if (this.imageBuilder != null) {
                return (ImageOrBuilder) this.imageBuilder.e();
            }
        }
        if (this.dataCase == 2) {
            return (Image2) this.data;
        }
        return Image2.DEFAULT_INSTANCE;
    }

    /**
     * Same seeding and case switch as textParagraphFieldBuilder, for case 2; mergeFromInput calls
     * it for tag 18.
     */
    public final x7_2 imageFieldBuilder() {
        if (this.imageBuilder == null) {
            if (this.dataCase != 2) {
                this.data = Image2.DEFAULT_INSTANCE;
            }
            this.imageBuilder = new x7_2((Image2) this.data, w(), c);
            this.data = null;
        }
        this.dataCase = 2;
        D();
        return this.imageBuilder;
    }

    @Override
    public final boolean hasDecoratedText() {
        return this.dataCase == 3;
    }

    @Override
    public final DecoratedText getDecoratedText() {
        if (this.decoratedTextBuilder != null) {
            if (this.dataCase == 3) {
                return (DecoratedText) this.decoratedTextBuilder.d();
            }
            return DecoratedText.DEFAULT_INSTANCE;
        } else if (this.dataCase == 3) {
            return (DecoratedText) this.data;
        } else {
            return DecoratedText.DEFAULT_INSTANCE;
        }
    }

    @Override
    public final DecoratedTextOrBuilder getDecoratedTextOrBuilder() {
        if (this.dataCase == 3) {
            if (this.decoratedTextBuilder != null) {
                return (DecoratedTextOrBuilder) this.decoratedTextBuilder.e();
            }
        }
        if (this.dataCase == 3) {
            return (DecoratedText) this.data;
        }
        return DecoratedText.DEFAULT_INSTANCE;
    }

    /**
     * Same pattern for case 3; mergeFromInput calls it for tag 26, that is (3 << 3) | 2.
     */
    public final x7_2 decoratedTextFieldBuilder() {
        if (this.decoratedTextBuilder == null) {
            if (this.dataCase != 3) {
                this.data = DecoratedText.DEFAULT_INSTANCE;
            }
            this.decoratedTextBuilder = new x7_2((DecoratedText) this.data, w(), c);
            this.data = null;
        }
        this.dataCase = 3;
        D();
        return this.decoratedTextBuilder;
    }

    @Override
    public final boolean hasButtonList() {
        return this.dataCase == 4;
    }

    @Override
    public final ButtonList getButtonList() {
        if (this.buttonListBuilder != null) {
            if (this.dataCase == 4) {
                return (ButtonList) this.buttonListBuilder.d();
            }
            return ButtonList.DEFAULT_INSTANCE;
        } else if (this.dataCase == 4) {
            return (ButtonList) this.data;
        } else {
            return ButtonList.DEFAULT_INSTANCE;
        }
    }

    @Override
    public final ButtonListOrBuilder getButtonListOrBuilder() {
        if (this.dataCase == 4) {
            if (this.buttonListBuilder != null) {
                return (ButtonListOrBuilder) this.buttonListBuilder.e();
            }
        }
        if (this.dataCase == 4) {
            return (ButtonList) this.data;
        }
        return ButtonList.DEFAULT_INSTANCE;
    }

    /**
     * Same pattern for case 4; mergeFromInput calls it for tag 34.
     */
    public final x7_2 buttonListFieldBuilder() {
        if (this.buttonListBuilder == null) {
            if (this.dataCase != 4) {
                this.data = ButtonList.DEFAULT_INSTANCE;
            }
            this.buttonListBuilder = new x7_2((ButtonList) this.data, w(), c);
            this.data = null;
        }
        this.dataCase = 4;
        D();
        return this.buttonListBuilder;
    }

    @Override
    public final boolean hasTextInput() {
        return this.dataCase == 5;
    }

    @Override
    public final TextInput getTextInput() {
        if (this.textInputBuilder != null) {
            if (this.dataCase == 5) {
                return (TextInput) this.textInputBuilder.d();
            }
            return TextInput.DEFAULT_INSTANCE;
        } else if (this.dataCase == 5) {
            return (TextInput) this.data;
        } else {
            return TextInput.DEFAULT_INSTANCE;
        }
    }

    @Override
    public final TextInputOrBuilder getTextInputOrBuilder() {
        if (this.dataCase == 5) {
            if (this.textInputBuilder != null) {
                return (TextInputOrBuilder) this.textInputBuilder.e();
            }
        }
        if (this.dataCase == 5) {
            return (TextInput) this.data;
        }
        return TextInput.DEFAULT_INSTANCE;
    }

    /**
     * Same pattern for case 5; mergeFromInput calls it for tag 42.
     */
    public final x7_2 textInputFieldBuilder() {
        if (this.textInputBuilder == null) {
            if (this.dataCase != 5) {
                this.data = TextInput.DEFAULT_INSTANCE;
            }
            this.textInputBuilder = new x7_2((TextInput) this.data, w(), c);
            this.data = null;
        }
        this.dataCase = 5;
        D();
        return this.textInputBuilder;
    }

    @Override
    public final boolean hasSelectionInput() {
        return this.dataCase == 6;
    }

    @Override
    public final SelectionInput getSelectionInput() {
        if (this.selectionInputBuilder != null) {
            if (this.dataCase == 6) {
                return (SelectionInput) this.selectionInputBuilder.d();
            }
            return SelectionInput.DEFAULT_INSTANCE;
        } else if (this.dataCase == 6) {
            return (SelectionInput) this.data;
        } else {
            return SelectionInput.DEFAULT_INSTANCE;
        }
    }

    @Override
    public final SelectionInputOrBuilder getSelectionInputOrBuilder() {
        if (this.dataCase == 6) {
            if (this.selectionInputBuilder != null) {
                return (SelectionInputOrBuilder) this.selectionInputBuilder.e();
            }
        }
        if (this.dataCase == 6) {
            return (SelectionInput) this.data;
        }
        return SelectionInput.DEFAULT_INSTANCE;
    }

    /**
     * Same pattern for case 6; mergeFromInput calls it for tag 50.
     */
    public final x7_2 selectionInputFieldBuilder() {
        if (this.selectionInputBuilder == null) {
            if (this.dataCase != 6) {
                this.data = SelectionInput.DEFAULT_INSTANCE;
            }
            this.selectionInputBuilder = new x7_2((SelectionInput) this.data, w(), c);
            this.data = null;
        }
        this.dataCase = 6;
        D();
        return this.selectionInputBuilder;
    }

    @Override
    public final boolean hasDateTimePicker() {
        return this.dataCase == 7;
    }

    @Override
    public final DateTimePicker getDateTimePicker() {
        if (this.dateTimePickerBuilder != null) {
            if (this.dataCase == 7) {
                return (DateTimePicker) this.dateTimePickerBuilder.d();
            }
            return DateTimePicker.DEFAULT_INSTANCE;
        } else if (this.dataCase == 7) {
            return (DateTimePicker) this.data;
        } else {
            return DateTimePicker.DEFAULT_INSTANCE;
        }
    }

    @Override
    public final DateTimePickerOrBuilder getDateTimePickerOrBuilder() {
        if (this.dataCase == 7) {
            if (this.dateTimePickerBuilder != null) {
                return (DateTimePickerOrBuilder) this.dateTimePickerBuilder.e();
            }
        }
        if (this.dataCase == 7) {
            return (DateTimePicker) this.data;
        }
        return DateTimePicker.DEFAULT_INSTANCE;
    }

    /**
     * Same pattern for case 7; mergeFromInput calls it for tag 58.
     */
    public final x7_2 dateTimePickerFieldBuilder() {
        if (this.dateTimePickerBuilder == null) {
            if (this.dataCase != 7) {
                this.data = DateTimePicker.DEFAULT_INSTANCE;
            }
            this.dateTimePickerBuilder = new x7_2((DateTimePicker) this.data, w(), c);
            this.data = null;
        }
        this.dataCase = 7;
        D();
        return this.dateTimePickerBuilder;
    }

    /**
     * The reflective setters, clearers and repeated-field methods pass straight to superclass
     * helpers and return this for chaining.
     */
    @Override
    public final Message.Builder setField(i4_2 field, Object value) {
        E(field, value);
        return this;
    }

    @Override
    public final Message.Builder clearField(i4_2 field) {
        super.s(field);
        return this;
    }

    @Override
    public final Message.Builder clearOneof(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final Message.Builder setRepeatedField(i4_2 field, int index, Object value) {
        F(field, index, value);
        return this;
    }

    @Override
    public final Message.Builder addRepeatedField(i4_2 field, Object value) {
        q(field, value);
        return this;
    }

    /**
     * Stores the argument in d outright, then calls D(); mergeUnknownFields below goes through A()
     * instead.
     */
    @Override
    public final Message.Builder setUnknownFields(a9_2 unknownFields) {
        this.d = unknownFields;
        D();
        return this;
    }

    @Override
    public final Message.Builder mergeUnknownFields(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    /**
     * Casts the copy returned by u() back to this type.
     */
    @Override
    public final ColumnWidgetsBuilder clone() {
        return (ColumnWidgetsBuilder) u();
    }

    /**
     * Same as clear: reset, then return this. The overrides from here down repeat the public
     * methods under the superclass's names so either entry point behaves alike.
     */
    @Override
    public final com.google.protobuf.a_2 b_5() {
        reset();
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 c_5(m4_2 oneof) {
        t(oneof);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 g_3(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    /**
     * Identical to mergeFrom(Message), including the fallback to the superclass for other message
     * types.
     */
    @Override
    public final com.google.protobuf.a_2 h_3(Message other) {
        if (other instanceof ColumnWidgets) {
            mergeWidgets((ColumnWidgets) other);
            return this;
        }
        super.h_3(other);
        return this;
    }

    @Override
    public final com.google.protobuf.c_2 i(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final com.google.protobuf.a_2 n_3(a9_2 unknownFields) {
        A(unknownFields);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(com.google.protobuf.v_2 input, e5_2 extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write throw sneakyThrow(t) so the compiler sees a throw,
        // while the original throwable propagates unchanged; the RuntimeException return value is
        // never actually produced.
        throw (T) thrown;
    }
}
