/*
 * Enumerates two index sources, each carrying its own name as its string value.
 */
package com.valdevel.model.HomeModel.HomeModel

enum class IndexAppSourceType(val value:String){
    recycleIndex("recycleIndex"),
    mallIndex("mallIndex")
}
