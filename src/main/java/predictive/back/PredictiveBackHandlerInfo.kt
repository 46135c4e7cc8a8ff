/*
 * Value holder passed to PredictiveBackHandler. It pairs an owner with a composite key, and its
 * equality and hash use both fields, so equal pairs count as the same handler key.
 */
package predictive.back

class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) {
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is PredictiveBackHandlerInfo &&
                this.owner == other.owner &&
                this.compositeKey == other.compositeKey)
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredictiveBackHandlerInfo(" +
                "owner=$owner, compositeKey=$compositeKey)"
    }
}
