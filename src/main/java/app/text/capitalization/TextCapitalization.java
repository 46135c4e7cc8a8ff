/*
 * Three capitalization modes. Their ordinals follow declaration order, with NotSpecified first.
 */
package app.text.capitalization;

public enum TextCapitalization {
    NotSpecified,
    Title,
    Sentence;

    TextCapitalization() {
    }

}
