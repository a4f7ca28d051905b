/*
 * Holds either a success value or an error status with optional cause.
 */
package com.sellenia.edlock.data.model

/* -----	Public Declarations ----- */

sealed class Result<out T: Any, out E: Any>
{
	data class Success<T: Any>(val value: T): Result<T, Nothing>()

	data class Error<E: Any>(val status: E, val cause: Throwable? = null): Result<Nothing, E> ()
}
