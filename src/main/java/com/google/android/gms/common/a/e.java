package com.google.android.gms.common.a;

import android.support.v4.util.SimpleArrayMap;

public class e {
	private final long a;
	private final int b;
	private final SimpleArrayMap c;

	/**
	 * This constructor passes 10 to SimpleArrayMap, matching b; the other passes no size.
	 */
	public e() {
		this.a = 60000L;
		this.b = 10;
		this.c = new SimpleArrayMap(10);
	}

	/**
	 * Arguments come count first, then window, the reverse of the field order.
	 */
	public e(int maxEvents, long windowMillis) {
		this.a = windowMillis;
		this.b = maxEvents;
		this.c = new SimpleArrayMap();
	}
}
