package app.switchmap.model

/**
 * The fields of the passcode form a validation result is about.
 */
enum class FieldName {
    /**
     * Ordinals follow declaration order: EMAIL is 0 and CODE is 1.
     */
    EMAIL, CODE
}
