package app.validation

/**
 * The fields of the sign-in and sign-up forms a validation result is about.
 */
enum class ValidateField {
    /**
     * FieldValidator pairs one of these with the field's ValidateStatus.
     */
    EMAIL, PASSWORD
}
