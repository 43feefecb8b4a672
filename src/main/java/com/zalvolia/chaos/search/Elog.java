package com.zalvolia.chaos.search;

import android.util.Log;

/**
 * Logs through android.util.Log under the class's simple name. The flag turns one class's logging
 * on or off.
 */
public class Elog {
	private final String mTag;
	private final boolean mOn;

	public Elog(Class<?> cls, boolean on) {
		mTag = cls.getSimpleName();
		mOn = on;
	}

	public void d(String msg) {
		if (mOn) Log.d(mTag, msg);
	}

	public void i(String msg) {
		if (mOn) Log.i(mTag, msg);
	}

	public void w(String msg) {
		if (mOn) Log.w(mTag, msg);
	}

	public void w(String tag, String msg) {
		if (mOn) Log.w(tag, msg);
	}

	public void e(String msg) {
		if (mOn) Log.e(mTag, msg);
	}

	/** Error level with the calling thread's name, for timer and worker threads. */
	public void et(String msg) {
		if (mOn) Log.e(mTag, "[" + Thread.currentThread().getName() + "] " + msg);
	}
}
