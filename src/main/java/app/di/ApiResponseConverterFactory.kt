/*
 * Supplies Retrofit with Gson-based converters in one of two modes, fixed by which constructor
 * built the instance. The no-argument constructor sets variant 0 and only handles response types
 * whose raw type is ApiResponseResult, handing the first type argument to
 * ApiResponseBodyConverter. The Gson constructor, used by create(), sets variant 1 and delegates
 * both request and response conversion to a GsonConverterFactory built from the same Gson.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valdevel.model.ApiResponseResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both fields are set once in a constructor and never change, so a factory's mode is fixed for its
 * lifetime.
 */
class ApiResponseConverterFactory : Converter.Factory {

    // 0: unwraps ApiResponseResult bodies; 1: plain gson request and response converters.
    @JvmField
    val variant: Int

    @JvmField
    val gson: Gson

    /**
     * Variant 0 uses a Gson from buildGson.
     */
    constructor() : super() {
        variant = 0
        gson = buildGson()
    }

    constructor(gson: Gson) : super() {
        variant = 1
        this.gson = gson
    }

    /**
     * In variant 0 the base Converter.Factory returns null, so Retrofit moves on to the next
     * registered factory for request bodies.
     */
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        when (variant) {
            1 -> {
                val gson = this.gson
                // A new GsonConverterFactory is created on every lookup; it wraps the shared Gson
                // rather than copying its settings.
                return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            }
            else -> return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        when (variant) {
            0 -> {
                // For a declared type of ApiResponseResult<User>, rawType matches and innerType is
                // User, so Gson later parses the payload as User.
                if (type is ParameterizedType && type.rawType == ApiResponseResult::class.java) {
                    val innerType = type.actualTypeArguments[0]
                    return ApiResponseBodyConverter(gson, innerType)
                }
                // Returning null for any other type leaves that type to later factories; a raw,
                // unparameterized ApiResponseResult also falls through here.
                return null
            }
            else -> {
                val gson = this.gson
                return GsonConverterFactory.create(gson).responseBodyConverter(type, annotations, retrofit)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): ApiResponseConverterFactory {
            // A default Gson is passed in, so this path always yields variant 1, never the
            // unwrapping mode.
            val gson = Gson()
            return ApiResponseConverterFactory(gson)
        }

        // Builds a gson instance from empty settings and the default strategies.
        private fun buildGson(): Gson {
            return GsonBuilder().create()
        }
    }
}
