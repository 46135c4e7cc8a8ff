/*
 * Holds one product as received for the mall home, cart and order screens, and derives display and
 * pricing values from its nullable fields. getProductPriceData chooses a quantity, then prices it
 * at the promotion price, the plain product price, or a mix of the two when a purchase limit
 * applies. The results are packed into a CartBtmData. The other computed properties build the
 * banner images, promotion text lines, info rows and the original-price label. Nothing is cached,
 * so each read recomputes from the fields.
 */
package com.valdevel.model.MallHome

import com.valdevel.model.MallCart.CartBtmData
import com.valdevel.util.AppUtils

/**
 * Nearly every field is nullable, so each derived value below falls back to 0, false or an empty
 * list when its inputs are missing. Only returnStatus and isShareModelShare have defaults.
 */
data class MProductModel(
    val productName: String?,
    val productUnit: String?,
    val productSpec: String?,
    val productPrice: Float?,
    val productImgAddress: String?,
    val coupon: Float?,
    val briefPromotionView: MPromotionModel?,
    val promotionPrice: Float?,
    val promotionRule: String?,
    val promotionTitle: String?,
    val productId: Int?,
    val shoppingCartId: Int?,
    val buyAmount: Int?,
    val isNeedPay: Int?,
    val relationAmount: Int?,
    val saleType: Int?,
    val productStatus: Int?,
    val businessMessage: String?,
    val promotionAmount: Int?,
    val productTitle: String?,
    val productImgViewList: List<ProductImgModel>?,
    val sellingAmount: Int?,
    val preservationConditions: String?,
    val priceType: Int?,
    val minSaleNum: Int?,//最低起售数量
    val storeLevel: Int?,
    val shelfLife: Int?,
    val serviceDesc: String?,
    val netWeight: Float?,
    val productImgList: List<ProductImgModel>?,
    val productModel: String?,
    val productShelfLife: String?,//保质期
    val distributionExpires: Int?,
    val logisticsDesc: String?,
    val productOrigin: String?,
    val productSpecList: List<ProductSpecModel>?,
    val productLicence: String?,
    val venderName: String?,
    val productDesc: String?,
    val orderProductId: Int?,
    val amount: Int?,
    val originalProductPrice: Float?,
    val promotionCoupon: Int?,
    val venderCode: Int?,
    val totalProductPrice: Float?,
    val refundAmount: Int?,
    val baseProductCode: String?,
    val leftAmount: Int?,
    val hasAddedPromotionCart: Boolean?,
    val minPrice: Float?,
    val maxPrice: Float?,
    val extentionPrice: Float?,
    val productOriginalPrice: Float?,
    val productCouponList: List<CouponModel>?,//满减
    val minActivityPrice: Float?,
    val productSpecName: String?,
    val productSpecId: Int?,
    val cartId: Int?,
    val venderSaleOrderProductSpecId: Int?,
    val scoreUsed: Float?,
    val couponUsed: Float?,
    val refundScore: Float?,
    val refundCoupon: Float?,
    val extentionScene: String?,
    val promotionSpreadPrice: Float?,//立减 优惠多少钱
    val multipleSpec: Boolean?,
    val loopAmount: Int?,
    val maxLoopAmount: Int?,
    val extentionStatus: Int?,
    val onlinePromotionView: PromotionSpecModel?,
    val promotionProductSpec: Boolean?,
    val additionalObjectPo: AdditionalObjectPo?,
    val onlineCountyVenueView: MRichRegionModel?,
    val skuSpecModel: ProductSpecModel?,
    val promotionType: Int?,
    val returnStatus: Boolean = false,
    val productVideo: MallProductVideo?,
    val isShareModelShare: Boolean = false,
) {

    // This is also true when exactly one of the two prices is null, since Kotlin compares nullable
    // floats by value, including null.
    val haveCouponAfterPrice: Boolean
        get() = minActivityPrice != minPrice

    // Missing prices count as 0. For example, min 5 and max 8 gives true, while min 5 with a null
    // max gives false.
    val havePriceRange: Boolean
        get() = (minPrice ?: 0f) < (maxPrice ?: 0f)

    // For a reduce product under the rule for this type, the activity price is used. Otherwise the
    // activity price is used only when it differs from minPrice, and minPrice is the fallback.
    fun getPrice(type: MHomeModelType): Float {
        return if (isReduceProduct(type)) {
            minActivityPrice ?: 0f
        } else {
            if (haveCouponAfterPrice) minActivityPrice ?: 0f
            else minPrice ?: 0f
        }
    }

    fun isNGet1(): Boolean {
        return promotionType == 5
    }

    // A null or zero maxLoopAmount means the promotion has no quantity limit.
    fun isLimitProduct(): Boolean {
        return (maxLoopAmount ?: 0) > 0
    }

    // ================= 价格数据 =================
    fun getProductPriceData(type: OrderPriceType = OrderPriceType.Other): CartBtmData {
        // The cart case (Other) reads buyAmount, and every other price type reads the ordered
        // amount.
        val fixAmount =
            if (type == OrderPriceType.Other) buyAmount ?: 0 else amount ?: 0

        var price = 0f
        var promotionPrice = 0f

        // This calls isReduceProduct with its default type Other, so it is true only for
        // promotionType 3, or for type 5 through isNGet1.
        if (isReduceProduct() || isNGet1()) {
            val promotion = this.promotionPrice
            val product = this.productPrice

            if (isLimitProduct()) {
                val limit = maxLoopAmount
                // If the limit or either price is null, price and promotionPrice both stay 0.
                if (limit != null && promotion != null && product != null) {
                    // 超出限购数量的部分按原价计算
                    if (fixAmount > limit) {
                        // Example: promotion 8, product 10, limit 2 and quantity 5 give price 16 +
                        // 30 = 46 and a saving of (10 - 8) × 2 = 4.
                        price += promotion * limit
                        price += product * (fixAmount - limit)
                        promotionPrice = (product - promotion) * limit
                    } else {
                        price += promotion * fixAmount
                        promotionPrice = (product - promotion) * fixAmount
                    }
                }
            } else if (promotion != null && product != null) {
                price += promotion * fixAmount
                promotionPrice = (product - promotion) * fixAmount
            }

        } else {
            val product = this.productPrice
            if (product != null) {
                price += product * fixAmount
            }
        }

        // This is the undiscounted total, or 0 when there is no original price.
        val normalPrice = productOriginalPrice?.let { 0f + it * fixAmount } ?: 0f
        val original = productOriginalPrice
        val product = productPrice
        // This is the list-price saving per unit times the quantity. For example, original 12,
        // product 10 and quantity 3 give 6.
        val lowerPrice =
            if (original != null && product != null) (original - product) * fixAmount else 0f

        // couponPrice is fixed at 0 and no coupon description is supplied here.
        return CartBtmData(
            price = price,
            originPrice = normalPrice,
            couponPrice = 0f,
            originCouponPrice = lowerPrice,
            promotionCouponPrice = promotionPrice,
            number = fixAmount,
            couponDescString = null
        )
    }

    // ================= 判断 =================
    fun isReduceProduct(
        type: MHomeModelType = MHomeModelType.Other
    ): Boolean {
        // Each screen type decides "reduce" from a different field. Any type not listed falls back
        // to the promotionType 3 rule.
        return when (type) {
            MHomeModelType.Other -> promotionType == 3
            MHomeModelType.List -> (promotionSpreadPrice ?: 0f) > 0f
            MHomeModelType.Detail -> promotionProductSpec == true
            else -> promotionType == 3
        }
    }

    // ================= banner =================
    val bannerList: MutableList<ProductImgModel>
        get() {
            // The list is copied, so inserting the video entry does not touch productImgList.
            val list = (productImgList ?: emptyList()).toMutableList()

            val videoAddress = productVideo?.videoAddress
            if (videoAddress != null) {
                // The cover comes from the first image, then the video's own cover, and finally an
                // empty string.
                val cover = list.firstOrNull()?.imgAddress
                    ?: productVideo?.coverImgAddress
                    ?: ""

                // The video entry goes to index 0 so it shows first, with the video address also
                // used as its image address.
                list.add(
                    0,
                    ProductImgModel(
                        imgAddress = videoAddress,
                        videoAddress = videoAddress,
                        coverImgAddress = cover
                    )
                )
            }

            return list
        }

    // ================= 优惠展示 =================
    val getReduceAndCouponDesc: List<String>
        get() {
            val list = mutableListOf<String>()

            // A positive spread price takes precedence over coupons. Only that single line is
            // returned, and the coupon list is ignored.
            val spread = promotionSpreadPrice ?: 0f
            if (spread > 0f) {
                val text = if (multipleSpec == true) {
                    "最高立减${AppUtils.formatFloat(spread)}元"
                } else {
                    "立减${AppUtils.formatFloat(spread)}元"
                }
                list.add(text)
                return list
            }

            productCouponList.orEmpty().forEach {
                list += "满${AppUtils.formatFloat(it.startPrice ?: 0f)}减${AppUtils.formatFloat(it.coupon ?: 0f)}"
            }

            // With three coupons, the result is the first two texts plus "...". The add writes
            // through the subList view, so the returned list holds three entries.
            if (list.size > 2) {
                return list.subList(0, 2).apply { add("...") }
            }

            return list
        }

    // ================= 文案 =================
    val msgList: List<Pair<String, String>>
        get() {
            val list = mutableListOf<Pair<String, String>>()

            // A row is added only when its value is non-null and non-empty, so missing details
            // leave no blank rows.
            fun add(title: String, value: String?) {
                if (!value.isNullOrEmpty()) list += title to value
            }

            add("存储条件", preservationConditions)
            add("产地", productOrigin)
            add("保质期", productShelfLife)
            add("生产证许可编号", productLicence)
            add("产品标准号", productModel)

            return list
        }

    // The price gets the "起" suffix when a min–max range exists. The label is empty when the
    // original price is null or not positive.
    val originalPrice: String
        get() {
            val price = productOriginalPrice ?: 0f
            return if (price > 0f) {
                if (havePriceRange) {
                    "¥" + AppUtils.formatFloat(price) + "起"
                } else {
                    "¥" + AppUtils.formatFloat(price)
                }
            } else {
                ""
            }
        }
}
