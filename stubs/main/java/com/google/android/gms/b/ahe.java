// Stand-in for a Play services flag (Gservices value): made from its key and default value; nothing reads it here.
package com.google.android.gms.b;

public class ahe {

    public static ahe a(String key, Integer value) {
        return new ahe();
    }
}
