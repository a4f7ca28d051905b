/*
 * Stands in for Google Sign-In (through Firebase Authentication) and Facebook Login, services that
 * cannot be had here. Each provider "signs in" the one person using this device: the first sign-in
 * with a provider makes that person's id for it, kept in the app's private storage, and later
 * sign-ins give the same id, as the real services give the same uid for the same account.
 */
package stubs.social;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SocialSignIn {

    public enum Provider { GOOGLE, FACEBOOK }

    private static final String STORE = "social_sign_in";

    private SocialSignIn() {
    }

    /** The uid of the device's person at the provider (Firebase uid or Facebook user id). */
    public static String signIn(Context context, Provider provider) {
        // Never prompts or fails, unlike real Google and Facebook sign-in, which can be cancelled.
        SharedPreferences store = store(context);
        String uid = store.getString(provider.name(), null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString(provider.name(), uid).apply();
        }
        return uid;
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
