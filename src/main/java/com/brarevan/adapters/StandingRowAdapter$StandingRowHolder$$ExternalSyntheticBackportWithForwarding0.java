/*
 * Declares an empty final class in the adapters package with no members.
 */
package com.brarevan.adapters;

public final class StandingRowAdapter$StandingRowHolder$$ExternalSyntheticBackportWithForwarding0 {
}
