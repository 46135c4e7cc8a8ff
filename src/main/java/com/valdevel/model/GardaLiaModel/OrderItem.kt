/*
 * Holds the fields of one order line, all of them nullable, and resolves its numeric type and
 * category into an OrderItemType for callers.
 */
package com.valdevel.model.GardaLiaModel

data class OrderItem(
    val id:Int?,
    val amount:Float?,
    val brand:Int?,
    val category:String?,
    val code:String?,
    val integral:Float?,
    val ticket:Float?,
    val spec:String?,
    val type:Int?,
    val quantity:Float?,
    val usedYears:Int?,
    val images:String?,
    val batch:String?,
    val mallCoupon:Int?,
    val requiredReceiptQuantity: Int?,
    val orderId:Int?,
    val orderItemSpecImage:String?,
    val imagePaths: List<String>?,
    val valid:String?
)
{
    /*type字段 1为电器，4为废纸，5为大件，其余按category判断（废纸为paper，否则为garbage）*/
    fun getItemType():OrderItemType
    {
        // A null or unmatched type and category leave the default of garbage.
        var itemType = OrderItemType.garbage;
        if(category == "废纸")
        {
            itemType = OrderItemType.paper;
        }
        // The type checks run after the category check, so a matching type overrides it; for
        // example, category 废纸 with type 5 yields big.
        if(type == 1)
        {
            itemType = OrderItemType.electric;
        }
        if(type == 4)
        {
            itemType = OrderItemType.paper;
        }
        if(type == 5)
        {
            itemType = OrderItemType.big;
        }
        return itemType
    }
}
