package app.mall.ui2

import com.google.gson.reflect.TypeToken
import com.valdevel.model.MallHome.MProductModel

// Type token for Gson list parsing.
 class ProductListTypeToken : TypeToken<List<MProductModel>>()
