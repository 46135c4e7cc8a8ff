package app.di

import com.amap.api.mapcore.util.a5_2
import com.google.gson.c0_2
import com.google.gson.n_2
import com.google.gson.x_2
import com.google.gson.y_2
import com.valdevel.model.ApiResponseResult
import converters.JsonResponseConverter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import retrofit2.Converter
import retrofit2.n0_2
import retrofit2.h_2
import support.TypeSupport

class ApiResponseConverterFactory : h_2 {

    // 0: unwraps ApiResponseResult bodies; 1: plain gson request and response converters.
    @JvmField
    val variant: Int

    @JvmField
    val gson: n_2

    constructor() : super() {
        variant = 0
        gson = buildGson()
    }

    constructor(gson: n_2) : super() {
        variant = 1
        this.gson = gson
    }

    override fun a(type: Type): Converter<*, *>? {
        when (variant) {
            1 -> {
                val typeToken = com.google.gson.reflect.a_2<Any?>(type)
                val gson = this.gson
                val adapter: c0_2<Any?> = gson.g(typeToken)
                return retrofit2.converter.gson.a_2(gson, adapter)
            }
            else -> return super.a(type)
        }
    }

    override fun b(type: Type, annotations: Array<out Annotation>, retrofit: n0_2): Converter<*, *>? {
        when (variant) {
            0 -> {
                if (type is ParameterizedType && type.rawType == ApiResponseResult::class.java) {
                    val innerType = type.actualTypeArguments[0]
                    return a5_2(gson, innerType)
                }
                return null
            }
            else -> {
                val typeToken = com.google.gson.reflect.a_2<Any?>(type)
                val gson = this.gson
                val adapter: c0_2<Any?> = gson.g(typeToken)
                return JsonResponseConverter(gson, adapter)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): ApiResponseConverterFactory {
            val gson = n_2()
            return ApiResponseConverterFactory(gson)
        }

        // Builds a gson instance from empty settings and the default strategies.
        private fun buildGson(): n_2 {
            val excluder = com.google.gson.internal.h_2.c
            val instanceCreators = HashMap<Any?, Any?>()
            val factories = ArrayList<Any?>()
            val hierarchyFactories = ArrayList<Any?>()
            val defaultStrategy: com.google.gson.j_2 = n_2.o
            val defaultObjectStrategy: x_2 = n_2.q
            val defaultNumberStrategy: y_2 = n_2.r
            val filters = ArrayDeque<Any?>()
            val size = factories.size
            val capacity = hierarchyFactories.size + size + 3
            val allFactories = ArrayList<Any?>(capacity)
            allFactories.addAll(factories)
            Collections.reverse(allFactories)
            val reversedHierarchyFactories = ArrayList<Any?>(hierarchyFactories)
            Collections.reverse(reversedHierarchyFactories)
            allFactories.addAll(reversedHierarchyFactories)
            val supported = TypeSupport.supported
            val instanceCreatorsCopy = HashMap<Any?, Any?>(instanceCreators)
            val factoriesCopy = ArrayList<Any?>(factories)
            val hierarchyFactoriesCopy = ArrayList<Any?>(hierarchyFactories)
            val filtersCopy = ArrayList<Any?>(filters)
            val namingPolicy: com.google.gson.b_2 = com.google.gson.i_2.IDENTITY
            return n_2(
                excluder,
                namingPolicy,
                instanceCreatorsCopy,
                defaultStrategy,
                factoriesCopy,
                hierarchyFactoriesCopy,
                allFactories,
                defaultObjectStrategy,
                defaultNumberStrategy,
                filtersCopy
            )
        }
    }
}
