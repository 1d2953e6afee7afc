// Stand-in for com.google.android.ump.ConsentInformation (Google User Messaging Platform, not
// served here): the type only, as the app declares a field of it and never calls it.
package com.google.android.ump;

public interface ConsentInformation {
}
