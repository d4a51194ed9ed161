// Stand-in for the sign-in library's request that finishes multi-factor sign-in.
package com.google.android.gms.internal.firebase_auth_api;

import authmodel.FactorAssertion;

public class p_2 extends m0_2 {
    public final FactorAssertion assertion;
    public final String pendingCredential;
    public final String tenantId;

    public p_2(FactorAssertion assertion, String pendingCredential, String tenantId) {
        this.assertion = assertion;
        this.pendingCredential = pendingCredential;
        this.tenantId = tenantId;
    }
}
