/*
 * Keeps an estimate of server time. startSync runs a background thread that asks each NtpConfig
 * server in turn through TimeProbe until one answers, then records the clock offset against an
 * elapsed-realtime base. getServerDate advances that base by monotonic elapsed time and falls back
 * to the device clock before any sync. Also formats local and server time and the raw UTC offset.
 */
package com.zenratra.sdk.dataacqu.utils;

import android.os.SystemClock;

import com.zenratra.sdk.dataacqu.NtpConfig;
import com.zenratra.utils.AppLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ServerTimeManager {
	private static ServerTimeManager instance;

	private long serverTimeBase;
	/**
	 * Stays 0 until a sync succeeds; getServerDate uses 0 as its not-synced test.
	 */
	private long elapsedBase;
	private long offset;
	private final int timeoutMillis = 3000;
	public boolean synced = false;
	public boolean syncing = false;
	private long syncStartTime;

	private ServerTimeManager() {
	}

	public static ServerTimeManager getInstance() {
		if (instance == null) {
			instance = new ServerTimeManager();
		}
		return instance;
	}

	private TimeSyncListener listener = null;

	/**
	 * Uses the raw offset, so daylight saving is ignored; for example -12600000 ms is -210
	 * minutes, giving "-0330".
	 */
	public static String getTimezoneOffset() {
		int offset = TimeZone.getDefault().getRawOffset();
		int offsetInMinutes = offset / 60000;
		char sign;

		if (offsetInMinutes < 0) {
			offsetInMinutes = -offsetInMinutes;
			sign = '-';
		} else {
			sign = '+';
		}

		StringBuilder buffer = new StringBuilder(9);
		buffer.append(sign);
		padNumber(buffer, 2, offsetInMinutes / 60);
		padNumber(buffer, 2, offsetInMinutes % 60);

		return buffer.toString();
	}

	/**
	 * Pads with zeros up to the length; longer values are appended whole.
	 */
	private static void padNumber(StringBuilder buffer, int length, int value) {
		int index;
		String zeroString = Integer.toString(value);
		for (index = 0; index < (length - zeroString.length()); index++) {
			buffer.append('0');
		}

		buffer.append(zeroString);
	}

	/**
	 * Stops at the first server that answers. If none answers, synced stays false and a later
	 * startSync tries again.
	 */
	private void syncTime() {
		for (String ntpServer : NtpConfig.ntpServers) {
			TimeProbe probe = new TimeProbe();
			if (probe.requestOffset(ntpServer, timeoutMillis)) {
				if (!synced) {
					elapsedBase = SystemClock.elapsedRealtime();
					offset = probe.getClockOffset();
					// Server time at the base instant is device wall time plus the probe's offset.
					serverTimeBase = System.currentTimeMillis() + probe.getClockOffset();
					synced = true;
					if (listener != null) {
						listener.onSynced();
					}
					break;
				} else {
					break;
				}
			}
		}
	}

	/**
	 * Only one sync thread runs, and calls after a successful sync return immediately. A failed
	 * sync can be started again.
	 */
	public void startSync() {
		if (synced) return;
		if (syncing) return;
		syncing = true;
		syncStartTime = SystemClock.elapsedRealtime();
		new Thread(() -> { syncTime(); syncing = false; }).start();
	}

	public Date getServerDate() {
		long now = SystemClock.elapsedRealtime();
		if (elapsedBase == 0) {
			// Before any sync this is roughly the device wall-clock time.
			return new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime() + now);
		} else {
			// Example: with the base taken at elapsed 5000 and server time S, elapsed 8000 gives
			// S+3000, unaffected by later changes to the device clock.
			return new Date(now - elapsedBase + serverTimeBase);
		}
	}

	public String formatLocalTime(String format) {
		try {
			Date refTime = new Date(System.currentTimeMillis());
			// Uses an English locale; an invalid pattern is logged and gives "".
			SimpleDateFormat sdf = new SimpleDateFormat(format, new Locale("en"));
			return sdf.format(refTime);
		} catch (Exception e) {
			AppLogger.debug("getLocatTimeFormat" + e.getMessage());
		}
		return "";
	}

	public long getOffset() {
		return offset;
	}

	public long getServerTimeMillis() {
		return getServerDate().getTime();
	}

	public String formatServerTime(String format) {
		Date refTime = new Date(getServerTimeMillis());
		// Unlike formatLocalTime, this uses the default locale and lets pattern errors propagate.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(refTime);
	}

	public boolean isSynced() {
		// Also true once a sync has been running for more than 10 seconds, even though server time
		// is still unknown.
		return synced || (syncing && syncStartTime < (SystemClock.elapsedRealtime() - 10 * 1000));
	}

	public void setListener(TimeSyncListener listener) {
		// Only the first listener is kept; later calls are ignored.
		if (this.listener == null) {
			this.listener = listener;
		}
	}

	public interface TimeSyncListener {
		void onSynced();
	}
}
