/*
 * Holds a recognition response: request id, status, message, audio duration and per-channel
 * results.
 */
package com.fenvidor.soundrecord.bean

data class ResultBean(
    val request_id: String,
    val code: Int,
    val message: String,
    val audio_duration: Long,
    val flash_result: List<FlashResultBean>
)
