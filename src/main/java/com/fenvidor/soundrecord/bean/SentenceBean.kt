/*
 * Holds one recognized sentence with its start and end times and speaker id.
 */
package com.fenvidor.soundrecord.bean

data class SentenceBean(
    val text: String,
    val start_time: Int,
    val end_time: Int,
    val speaker_id: Int
)
