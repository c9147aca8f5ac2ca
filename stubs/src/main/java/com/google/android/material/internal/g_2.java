/* Stand-in for a shrunk Material marker interface; no member of it is called. */
package com.google.android.material.internal;

public interface g_2 {
}
