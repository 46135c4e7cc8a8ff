/*
 * Three states with no attached values: normal, ordered and ordering.
 */
package com.valdevel.model.GardaLiaModel

enum class GardaLiaStatus {
    //正常
    normal,
    ordered,
    ordering,
}
