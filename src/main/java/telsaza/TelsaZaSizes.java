/*
 * Holds five float indicator dimensions and gives them value-based equals, hashCode and toString
 * built from all five fields.
 */
package telsaza;

public final class TelsaZaSizes {
    public final float arcRadius;
    public final float arrowHeight;
    public final float arrowWidth;
    public final float size;
    public final float strokeWidth;

    public TelsaZaSizes(float size, float arcRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        this.size = size;
        this.arcRadius = arcRadius;
        this.strokeWidth = strokeWidth;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, null included, is unequal; after that the fields are compared with
        // m3.e_2.a in declaration order, and the check stops at the first mismatch.
        if (!(obj instanceof TelsaZaSizes)) {
            return false;
        }
        TelsaZaSizes telsaZaSizes = (TelsaZaSizes) obj;
        float otherSize = telsaZaSizes.size;
        return m3.e_2.a(this.size, otherSize) && m3.e_2.a(this.arcRadius, telsaZaSizes.arcRadius) && m3.e_2.a(this.strokeWidth, telsaZaSizes.strokeWidth) && m3.e_2.a(this.arrowWidth, telsaZaSizes.arrowWidth) && m3.e_2.a(this.arrowHeight, telsaZaSizes.arrowHeight);
    }

    @Override
    public final int hashCode() {
        // The hash starts from size times 31, folds in arcRadius, strokeWidth and arrowWidth with
        // multiplier 31 through a_2.b, and adds arrowHeight's hash at the end.
        return kotlin.collections.unsigned.a_2.b(this.arrowWidth, kotlin.collections.unsigned.a_2.b(this.strokeWidth, kotlin.collections.unsigned.a_2.b(this.arcRadius, Float.hashCode(this.size) * 31, 31), 31), 31) + Float.hashCode(this.arrowHeight);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TelsaZaSizes(size=");
        // Each call receives one field's value together with the label of the field that follows
        // it, so the labels stay in order.
        q5.f_2.t(this.size, builder, ", arcRadius=");
        q5.f_2.t(this.arcRadius, builder, ", strokeWidth=");
        q5.f_2.t(this.strokeWidth, builder, ", arrowWidth=");
        q5.f_2.t(this.arrowWidth, builder, ", arrowHeight=");
        builder.append((Object) m3.e_2.b(this.arrowHeight));
        builder.append(')');
        return builder.toString();
    }
}
