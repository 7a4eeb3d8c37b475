// Stand-in for Google Sign-In (the sign-in service can't run here): answers with the account set by setAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;
    private static volatile GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** The account the sign-in service answers with; null (the default) answers as a cancelled sign-in. */
    public static void setAccount(GoogleSignInAccount signedIn) {
        account = signedIn;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** A null data (the picker returned nothing) is a cancelled sign-in, as is an unset account. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return answer(data != null, SIGN_IN_CANCELLED);
    }

    static Task<GoogleSignInAccount> answer(boolean answered, int failureCode) {
        GoogleSignInAccount signedIn = account;
        return answered && signedIn != null ? Tasks.forResult(signedIn)
                : Tasks.forException(new ApiException(new Status(failureCode)));
    }
}
