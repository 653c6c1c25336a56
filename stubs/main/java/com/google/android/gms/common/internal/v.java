// Stand-in for ClientSettings: the account and the scopes an API client is made for.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Collection;

public interface v {
    Account c();

    Collection<String> f();
}
