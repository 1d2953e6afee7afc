/*
 * Callback interface that hands back a single boolean result when an operation completes.
 */
package com.brarevan.interfaces;

public interface BooleanResultHandler {
    void onCompletion(boolean alreadyConnected);
}
