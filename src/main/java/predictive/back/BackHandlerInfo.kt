/*
 * Value key that pairs an owner with a composite key. Equality and hashing both use both fields,
 * so two instances with equal fields match as map or set keys.
 */
package predictive.back

class BackHandlerInfo(val owner: Any, val compositeKey: Long) {
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is BackHandlerInfo && owner == other.owner && compositeKey == other.compositeKey)
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
