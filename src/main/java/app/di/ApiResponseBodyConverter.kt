package app.di

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads the server's envelope: the whole object is the AbstractModel (status, code, message,
 * subCode, subMessage ...), its "data" member is the payload of the given type.
 */
class ApiResponseBodyConverter(private val gson: Gson, private val innerType: Type) :
    Converter<ResponseBody, ApiResponseResult<Any?>> {

    override fun convert(value: ResponseBody): ApiResponseResult<Any?> {
        val json = value.use { gson.fromJson(it.charStream(), JsonObject::class.java) }
        val outerData = gson.fromJson(json, AbstractModel::class.java)
        val innerData: Any? = gson.fromJson(json.get("data"), innerType)
        return ApiResponseResult(outerData, innerData)
    }
}
