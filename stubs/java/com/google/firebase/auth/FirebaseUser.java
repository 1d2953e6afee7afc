// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served here): the
// signed-in user, known by its uid.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseUser {

    private final String mUid;

    FirebaseUser(String uid) {
        mUid = uid;
    }

    @NonNull
    public String getUid() {
        return mUid;
    }
}
