// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not
// served here): one in-process database (a tree of values in memory) shared by every caller.
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {

    private static FirebaseDatabase sInstance;

    private final Repo mRepo = new Repo();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase();
        }
        return sInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(mRepo, Collections.<String>emptyList());
    }
}
