// Stand-in for Google sign-in's GoogleSignInClient: its sign-in intent is a plain Intent that no screen of this build answers.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    /**
     * Action of the intent getSignInIntent gives. Whoever stands in for the account chooser answers it
     * with RESULT_OK and an Intent carrying the account's e-mail under AccountManager.KEY_ACCOUNT_NAME.
     */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
