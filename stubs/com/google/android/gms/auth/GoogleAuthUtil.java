// Stand-in for play-services-auth-base's GoogleAuthUtil, the token source of the real GoogleAccountCredential: a local token, no Play services.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        return "local-" + accountName;
    }

    public static void clearToken(Context context, String token) {
    }
}
