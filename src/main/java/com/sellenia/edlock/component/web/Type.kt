/*
 * Selects which page WebFragment loads into its web view.
 */
package com.sellenia.edlock.component.web

enum class Type {
    PRIVACY, TERMS, URL
}
