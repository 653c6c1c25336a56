// Stand-in for a Play services flag (Gservices value): its key and the value it has by default.
package com.google.android.gms.b;

public class ahe {
    private final String key;
    private final Object value;

    private ahe(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public static ahe a(String key, Integer value) {
        return new ahe(key, value);
    }
}
