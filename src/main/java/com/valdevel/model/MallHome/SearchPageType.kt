/*
 * Names the three states a search page can show: history, a product list or empty.
 */
package com.valdevel.model.MallHome

enum class  SearchPageType {
    History,
    ProductList,
    Empty
}
