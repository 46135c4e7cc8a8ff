/*
 * Shares a product to WeChat as a mini program card. run reads the reference's element as a
 * String, builds a title from the product's minimum price and name, and passes these with the
 * given path to WeChatManager.shareMiniProgram.
 */
package app.callback

import android.content.Context
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.WeChatManager
import kotlin.jvm.internal.Ref

 class MiniProgramShareCoroutine(
    private val context: Context,
    private val elementRef: Ref.ObjectRef<*>,
    private val product: MProductModel,
    private val path: String
) {

    suspend fun run() {
        shareMiniProgram()
    }

    private suspend fun shareMiniProgram() {
        // The cast throws if the reference holds null or a non-String when run is called.
        val element = elementRef.element as String
        // A missing price shows as 0 and a missing name as empty, so price 9.9 and name Tea give
        // the title 【9.9元购 Tea】.
        val price: Any = product.minPrice ?: 0
        val name: String = product.productName ?: ""
        WeChatManager.shareMiniProgram(
            context,
            "MINI_PROGRAM_ORIGINAL_ID",
            element,
            "【${price}元购 ${name}】",
            "",
            "https://oss.mall.example$path",
            "http://www.mall.example/",
        )
    }
}
