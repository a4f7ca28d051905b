package com.sellenia.edlock.data.model.sources.network.user

import com.google.gson.annotations.SerializedName

/**
 * Only one of email, firebaseUID or facebookUID is expected to matter per method; the rest stay
 * null and Gson skips null fields by default.
 */
data class AccountRequest(
    @SerializedName("Method") val method: Method = Method.Anonymous,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("FirebaseUID") var firebaseUID: String? = null,
    @SerializedName("FacebookUID") var facebookUID: String? = null
) {
    /**
     * [Method] is used to indicate the user's login method.
     *
     * @property Method.Anonymous Indicates the user is logged in as a guest user
     * @property Method.Google Indicates the user is logged in with Google
     * @property Method.Facebook Indicates the user is logged in with Facebook
     * @property Method.Email Indicates the user is logged in with Email.
     */
    enum class Method {
        /**
         * The serialized names match the constant names, so renaming a constant in Kotlin keeps
         * the wire value unchanged.
         */
        @SerializedName("Anonymous")
        Anonymous,

        @SerializedName("Google")
        Google,

        @SerializedName("Facebook")
        Facebook,

        @SerializedName("Email")
        Email
    }
}
