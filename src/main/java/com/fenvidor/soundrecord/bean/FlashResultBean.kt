/*
 * Holds one recognized text result tagged with its channel number.
 */
package com.fenvidor.soundrecord.bean

data class FlashResultBean(
    val text: String,
    val channel_id: Int
)
