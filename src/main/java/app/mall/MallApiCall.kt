/*
 * Makes one suspend service call chosen by the api code. Codes 0 and 3 hit the same cart-add call,
 * 1 and 2 the same news call.
 */
package app.mall

import app.di.ServiceLocator

class MallApiCall(val path : Int, val arg : Int, val api : Int) {
    suspend fun run(): Any? {
        // Path is placed into the URL, so a path of 7 gives "/online/cart/add/7". Any code above 5
        // falls through to updateSpec.
        return if (api == 0) ServiceLocator.mallV1ApiService().addCart("/online/cart/add/$path",arg)
        else   if (api == 1) ServiceLocator.recycleApiService().getNews(path, arg)
        else  if (api == 2) ServiceLocator.recycleApiService().getNews(path, arg)
        else    if (api == 3) ServiceLocator.mallV1ApiService().addCart("/online/cart/add/$path",arg)
        else  if (api == 4) ServiceLocator.mallV1ApiService().setNeedPay("/online/cart/changeNeedPay/$path",arg)
        else   if (api == 5) ServiceLocator.mallV1ApiService().updateCartAmount("/online/cart/update/$path",arg)
        else   ServiceLocator.mallV1ApiService().updateSpec(path,arg )
    }
}
