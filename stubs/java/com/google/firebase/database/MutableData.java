// Stand-in for com.google.firebase.database.MutableData (Firebase Realtime Database, not served
// here): the value that a transaction reads and replaces.
package com.google.firebase.database;

import androidx.annotation.Nullable;

public class MutableData {

    /** Stored form, as in DataSnapshot. */
    private Object mValue;

    MutableData(Object value) {
        mValue = value;
    }

    @Nullable
    public Object getValue() {
        return mValue;
    }

    public void setValue(@Nullable Object value) {
        mValue = CustomClassMapper.toPlain(value);
    }
}
