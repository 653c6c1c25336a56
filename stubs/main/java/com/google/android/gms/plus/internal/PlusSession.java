// Stand-in for a Plus session: the account and scopes of a Plus client, with what else it was made with.
package com.google.android.gms.plus.internal;

public class PlusSession {
    private final String accountName;
    private final String[] scopes;

    /**
     * Only the account and scopes are kept; the real session keeps every argument.
     */
    public PlusSession(String accountName, String[] scopes, String[] visibleActions, String[] requiredFeatures, String packageForAuth, String callingPackage, String applicationName, PlusCommonExtras extras) {
        this.accountName = accountName;
        this.scopes = scopes;
    }
}
