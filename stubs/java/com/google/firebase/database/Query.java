// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database, not served here):
// a location in the in-process database, optionally limited to its last children, with value
// and child listeners. Listeners are called on the main looper, as the real SDK does.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.List;

public class Query {

    final Repo repo;
    final List<String> path;
    /** Number of last children kept, or 0 for all. */
    final int limitLast;

    Query(Repo repo, List<String> path, int limitLast) {
        this.repo = repo;
        this.path = path;
        this.limitLast = limitLast;
    }

    @NonNull
    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        return new Query(repo, path, limit);
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        repo.addSingleValueListener(this, listener);
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        repo.addListener(this, listener, false);
        return listener;
    }

    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        repo.addListener(this, listener, true);
        return listener;
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        repo.removeListener(this, listener, false);
    }

    public void removeEventListener(@NonNull ChildEventListener listener) {
        repo.removeListener(this, listener, true);
    }

    @NonNull
    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }

    boolean sameSpec(Query other) {
        return other.repo == repo && other.limitLast == limitLast && other.path.equals(path);
    }
}
