// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not
// served here): a path in the in-process database that can be written.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path, 0);
    }

    /** A child at a relative path such as "a/b/c". */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid path: " + pathString);
            }
            childPath.add(segment);
        }
        return new DatabaseReference(repo, Collections.unmodifiableList(childPath));
    }

    /** A new child whose key is unique and sorts after every key pushed before it. */
    @NonNull
    public DatabaseReference push() {
        return child(repo.nextPushId());
    }

    /**
     * Writes a value: null deletes; objects become maps of their public getters and fields;
     * ServerValue.TIMESTAMP becomes the current time in milliseconds.
     */
    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        repo.setValue(path, CustomClassMapper.toPlain(value));
        return Tasks.forResult(null);
    }

    /** Runs the handler on the value here and writes its result, with no other write between. */
    public void runTransaction(@NonNull Transaction.Handler handler) {
        repo.runTransaction(this, handler);
    }

    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).repo == repo
                && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
