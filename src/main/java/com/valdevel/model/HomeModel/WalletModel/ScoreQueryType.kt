/*
 * Maps each query type to its integer value: fixed is 1, relax 0.
 */
package com.valdevel.model.HomeModel.WalletModel

enum class ScoreQueryType(val value : Int) {
    fixed(1),
    relax(0)
}
