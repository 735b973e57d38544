/*
 * Installs a process-wide uncaught-exception handler that passes each crash to CrashSink.report
 * and then to the default handler that was set before it. When there was no earlier handler, it
 * kills the process instead. CrashReporter is a lazily built singleton, and install sets the
 * handler at most once per instance.
 */
package com.zenratra.sdk.dataacqu.utils;

import android.content.Context;

import com.zenratra.sdk.dataacqu.CrashSink;

public class CrashReporter {
	private final Context appContext;
	private static CrashReporter instance;
	private boolean installed;

	private CrashReporter(Context context) {
		this.appContext = context.getApplicationContext();
	}

	public static CrashReporter getInstance(Context context) {
		if (instance == null) {
			// A null context yields null only while no instance exists; once one is built, the
			// argument is ignored.
			if (context == null) return null;
			synchronized (UncaughtHandler.class) {
				if (instance == null) {
					instance = new CrashReporter(context);
				}
			}
		}
		return instance;
	}

	public synchronized void install() {
		if (!installed) {
			new UncaughtHandler();
			installed = true;
		}
	}

	private static class UncaughtHandler implements Thread.UncaughtExceptionHandler {
		private final Thread.UncaughtExceptionHandler defaultHandler;

		UncaughtHandler() {
			// The earlier handler is read before this object replaces it, so crashes still reach
			// it after reporting.
			this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}

		private void killApp() {
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);
		}

		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			CrashSink.report(ex);
			if (defaultHandler != null) {
				defaultHandler.uncaughtException(thread, ex);
			} else {
				killApp();
			}
		}
	}
}
