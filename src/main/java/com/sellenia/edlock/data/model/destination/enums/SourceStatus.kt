/*
 * Declares three status constants; ordinals follow declaration order, so SUCCESS is 0.
 */
package com.sellenia.edlock.data.model.destination.enums

enum class SourceStatus{
    SUCCESS,SAVED,ERROR
}
