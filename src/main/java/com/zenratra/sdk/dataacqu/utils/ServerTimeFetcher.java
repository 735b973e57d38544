/*
 * Requests the current server time over HTTP from SdkConfig.timeUrl, passing the device's default
 * time-zone ID as the tz parameter, and hands the digits of the reply to a TimeCallback.
 */
package com.zenratra.sdk.dataacqu.utils;

import android.text.TextUtils;

import com.zenratra.sdk.dataacqu.SdkConfig;
import com.zenratra.utils.AppLogger;
import com.zenratra.utils.http.HttpRequest;
import com.zenratra.utils.http.HttpResponseCallback;
import com.zenratra.utils.http.HttpResult;
import com.zenratra.utils.http.HttpUtils;
import callbacks.TimeCallback;

import java.io.IOException;
import java.util.TimeZone;

public class ServerTimeFetcher {
	/**
	 * Asks for server time using the device's default time-zone ID. An empty body reports code
	 * 401, and a decoding exception or a failed request reports 402.
	 */
	public static void fetchServerTime(final TimeCallback listener) {
		TimeZone tz = TimeZone.getDefault();
		String displayName = tz.getDisplayName(false, TimeZone.SHORT);
		AppLogger.debug("_getTime timeZone: " + displayName + " timezon id :: " + tz.getID());
		// The ID is appended as is; for example Europe/Paris gives ?tz=Europe/Paris.
		String url = SdkConfig.getInstance().timeUrl + "?tz=" + tz.getID();
		HttpUtils.get(url, new HttpResponseCallback() {
			@Override
			public void onSuccess(HttpResult result) {
				try {
					String responseString = new String(result.body, "utf-8");
					if(!TextUtils.isEmpty(responseString)) {
						// Every run of non-digits is removed, so "t=12:30" becomes "1230"; a body
						// with no digits reaches onSuccess as an empty string.
						String time = responseString.replaceAll("[^\\d]+","");
						AppLogger.debug(" timeZone return time: " + time);
						if (listener != null) {
							listener.onSuccess(time);
						}
					}else{
						if (listener != null) {
							listener.onError(401, "getTime cfg data is empty!!!");
						}
					}
				}catch (Exception ex){
					if (listener != null) {
						listener.onError(402, ex.getLocalizedMessage());
					}
				}
			}
			@Override
			public void onFailure(HttpRequest request, IOException e) {
				if (listener != null) {
					listener.onError(402, e.getLocalizedMessage());
				}
			}
		});
	}
}
