/*
 * Lets navigation arguments carry a nullable array whose elements share one Serializable type. The
 * constructor checks the element type and resolves its array class. That class then serves as the
 * type's name, as the type check in put, and as the basis of equals and hashCode. Values go into
 * and come out of a Bundle as one Serializable entry and are compared element by element.
 */
package app.support

import android.os.Bundle

import androidx.navigation.NavType

import java.io.Serializable

class SerializableArrayNavType(type: Class<*>) :
    NavType<Array<Serializable>?>(true) {
    val arrayClass: Class<Array<Serializable>?>

    init {
        if (!Serializable::class.java.isAssignableFrom(type)) {
            throw IllegalArgumentException("$type does not implement Serializable.")
        }

        @Suppress("UNCHECKED_CAST")
        arrayClass = try {
            // The JVM name of an object array is "[L", the element class name and ";", so
            // java.lang.String gives "[Ljava.lang.String;".
            Class.forName("[L" + type.name + ";") as Class<Array<Serializable>?>
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun get(
        bundle: Bundle,
        key: String,
    ): Array<Serializable>? =
        bundle.get(key) as Array<Serializable>?

    override val name: String
        get() = arrayClass.name

    /**
     * Always throws, so an argument of this type can't take a default written as a string.
     */
    override fun parseValue(value: String): Array<Serializable>? {
        throw UnsupportedOperationException("Arrays don't support default values.")
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: Array<Serializable>?,
    ) {
        // Throws ClassCastException before anything is stored when a non-null value isn't an
        // instance of the resolved array class; null passes the cast.
        arrayClass.cast(value)
        bundle.putSerializable(key, value)
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other == null || SerializableArrayNavType::class.java != other.javaClass -> false
            else -> arrayClass == (other as SerializableArrayNavType).arrayClass
        }

    override fun valueEquals(
        value: Array<Serializable>?,
        other: Array<Serializable>?,
    ): Boolean = value.contentDeepEquals(other)

    override fun hashCode(): Int = arrayClass.hashCode()
}
