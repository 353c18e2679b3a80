/*
 * Keeps an error code and optional message, turned into the list [code, message] and back by
 * position; a short list or a non-String code makes fromList throw.
 */
package com.sollelio.houbi

data class AppError (
    val code: String,
    val message: String? = null
)
{
    fun toList(): List<Any?> {
        return listOf(
            code,
            message,
        )
    }
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): AppError {
            val code = pigeonVar_list[0] as String
            val message = pigeonVar_list[1] as String?
            return AppError(code, message)
        }
    }
}
