// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served
// here): an immutable copy of the data at a location.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference mRef;
    /** Stored form: null, String, Long, Double, Boolean or a key-ordered map of those. */
    private final Object mValue;

    DataSnapshot(DatabaseReference ref, Object value) {
        mRef = ref;
        mValue = value;
    }

    @Nullable
    public String getKey() {
        return mRef.getKey();
    }

    @NonNull
    public DatabaseReference getRef() {
        return mRef;
    }

    public boolean exists() {
        return mValue != null;
    }

    /** String, Long, Double, Boolean, Map&lt;String, Object&gt;, List&lt;Object&gt; or null. */
    @Nullable
    public Object getValue() {
        return CustomClassMapper.toJava(mValue);
    }

    /** The value converted to the class, which for objects needs a no-arg constructor. */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return CustomClassMapper.fromPlain(mValue, valueType);
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        DatabaseReference childRef = mRef.child(path);
        Object value = mValue;
        for (String segment : childRef.path.subList(mRef.path.size(), childRef.path.size())) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        return new DataSnapshot(childRef, value);
    }

    public long getChildrenCount() {
        return mValue instanceof Map ? ((Map<?, ?>) mValue).size() : 0;
    }

    /** The children in key order. */
    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mValue instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) mValue).entrySet()) {
                children.add(new DataSnapshot(mRef.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    @NonNull
    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
