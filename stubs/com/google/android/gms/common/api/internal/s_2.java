// Stand-in for the listener holder: only the members this project calls.
package com.google.android.gms.common.api.internal;

public class s_2 {
}
