/*
 * Tracks whether the device has a usable network and what kind it is, caching the type name
 * ("wifi", "2g" to "5g", or "") until a connectivity change clears it. init stores the context and
 * registers both a ConnectivityManager callback and a CONNECTIVITY_ACTION receiver. Both listeners
 * clear the cached type and recheck availability, and they start a server-time sync when the state
 * moves from unavailable to available. Availability and type lookups first go through
 * checkPermission, which reaches ContextCompat by reflection and caches granted permissions. The
 * instance methods read the context stored by init.
 */
package com.zenratra.sdk.dataacqu.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.zenratra.utils.AppLogger;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class NetworkStateManager {
    private static NetworkStateManager instance;
    /**
     * Only successes are cached, so a denied permission is checked again on every call.
     */
    private final Set<String> grantedPermissions = new HashSet<>();
    private NetworkChangeReceiver receiver;
    private NetworkChangeCallback networkCallback;
    private Context context;
    /**
     * Last availability seen by the listeners; only its false-to-true edge calls syncServerTime.
     */
    private boolean networkAvailable = false;
    /**
     * Null or empty means getNetworkType must compute the type again; every network event clears
     * it.
     */
    private String networkType;
    private NetworkStateManager() {
	}

    public static NetworkStateManager getInstance() {
        if (instance == null) {
            instance = new NetworkStateManager();
        }
        return instance;
    }

    /**
     * True only when an active network exists, its capabilities can be read and isUsableNetwork
     * accepts them; a null manager gives false.
     */
    private boolean hasActiveNetwork(ConnectivityManager connectivityManager){
        if(connectivityManager != null){
            Network network = connectivityManager.getActiveNetwork();
            if(network != null){
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if(networkCapabilities != null){
                    return isUsableNetwork(networkCapabilities);
                }
            }
        }
        return false;
    }

    @SuppressLint("WrongConstant")
    public boolean isUsableNetwork(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || networkCapabilities.hasTransport(7)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
            return true;
        }
        return false;
    }
    /**
     * Unlike hasActiveNetwork this does not check the manager for null; getNetworkType calls it
     * only after its own null check.
     */
    private boolean isWifiConnected(ConnectivityManager connectivityManager){
        Network network = connectivityManager.getActiveNetwork();
        if(network != null){
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if(networkCapabilities != null){
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private String getNetworkTypeName(TelephonyManager tm,ConnectivityManager connectivityManager){
        int networkType = 0;
        if(tm != null) {
            // From API R, the data network type is read only with READ_PHONE_STATE or carrier
            // privileges; otherwise getNetworkType is tried, and an exception leaves the code at
            // unknown.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (checkPermission("android.permission.READ_PHONE_STATE") || tm.hasCarrierPrivileges())) {
                networkType = tm.getDataNetworkType();
            } else {
                try{
                    networkType = tm.getNetworkType();
                }catch (Exception ex) {
                    AppLogger.error(ex.getMessage());
                }
            }
        }
        // On R and later an unknown code returns "" at once; only older releases fall back to the
        // active NetworkInfo subtype.
        if(networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN){
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if(AppLogger.isDebugEnabled()){
                    AppLogger.debug("在 Android 11 平台上，没有 READ_PHONE_STATE 权限时:"+networkType);
                }
                return "";
            }else if(connectivityManager != null){
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if(networkInfo != null){
                    networkType = networkInfo.getSubtype();
                }
            }
        }
        if(AppLogger.isDebugEnabled()){
            AppLogger.debug("当前获取到的网络状态值:"+networkType);
        }
        switch(networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: //1
            case TelephonyManager.NETWORK_TYPE_EDGE: //2
            case TelephonyManager.NETWORK_TYPE_IDEN: //11
            case TelephonyManager.NETWORK_TYPE_CDMA: //4
            case TelephonyManager.NETWORK_TYPE_1xRTT: //7
                return "2g";
            case TelephonyManager.NETWORK_TYPE_HSPA: //10
            case TelephonyManager.NETWORK_TYPE_UMTS: //3
            case TelephonyManager.NETWORK_TYPE_HSDPA: //8
            case TelephonyManager.NETWORK_TYPE_HSUPA: //9
            case TelephonyManager.NETWORK_TYPE_HSPAP: //15
            case TelephonyManager.NETWORK_TYPE_EHRPD: //14
            case TelephonyManager.NETWORK_TYPE_EVDO_B://12
            case TelephonyManager.NETWORK_TYPE_EVDO_0:// 5
            case TelephonyManager.NETWORK_TYPE_EVDO_A:// 6
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE://13
            case TelephonyManager.NETWORK_TYPE_IWLAN: //18
            case 19:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR: //20	NR (New Radio) 5G
                return "5g";
        }
        return "";
    }

    public static void syncServerTime() {
        ServerTimeManager.getInstance().startSync();
    }

	/**
	 * Returns true from the cache, when ContextCompat cannot be loaded, or when the reflective
	 * call throws. It returns false only when checkSelfPermission reports a result other than
	 * PERMISSION_GRANTED, after logging the manifest line to add.
	 */
	public boolean checkPermission(String permission) {
        try {
            if(grantedPermissions.contains(permission)){
                return true;
            }
            // Load the class
            Class<?> contextCompat = null;
            try {
                contextCompat = Class.forName("androidx.core.content.ContextCompat");
            }catch (Exception e){

            }
            if(contextCompat == null){
                try {
                    contextCompat = Class.forName("androidx.core.content.ContextCompat");
                }catch (Exception e){

                }
            }

            // If the class is not present, we can't check the permissions
            // so we assume it's granted
            if (contextCompat == null) {
                grantedPermissions.add(permission);
                return true;
            }
            // Get the method
            Method method = contextCompat.getMethod("checkSelfPermission", Context.class, String.class);
            // Invoke the method
            int res = (int) method.invoke( null, context, permission);
            boolean has_permissions = (res == PackageManager.PERMISSION_GRANTED);
            // If the permission is not granted, print a warning
            if (!has_permissions) {
                String warning = "You can fix this by adding the following to your AndroidManifest.xml file:\n"
                        +"<uses-permission android:name=\""+permission+"\" />";
                AppLogger.info(warning);
                return false;
            } else {
                grantedPermissions.add(permission);
                return true;
            }
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        // Reached only after an exception, so the permission counts as granted but is not cached.
        return true;
    }

    /**
     * Makes the next getNetworkType query the system again.
     */
    public void resetNetworkType(){
        networkType = null;
    }

    /**
     * The context stored here is read by the permission check, the connectivity lookups and
     * callback registration. The connectivity broadcast receiver is registered here too.
     */
    public void init(Context context) {
        this.context = context;
        // The context is assigned first because registerCallback reads it to get the
        // ConnectivityManager.
        registerCallback();
        receiver = new NetworkChangeReceiver();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @SuppressLint("WrongConstant")
    public boolean isNetworkAvailable() {
        if(!checkPermission("android.permission.ACCESS_NETWORK_STATE")) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return hasActiveNetwork(connectivityManager);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        return false;
    }
	
    /**
     * A non-empty cached name is returned as is. With no permission or no usable network, the
     * current cache (null or "") is returned unchanged. Wi-Fi stores "wifi", and otherwise the
     * mobile name is stored, even "", so an empty result is recomputed on the next call.
     */
    public String getNetworkType(){
		if(StringUtils.isNotEmpty(networkType)){
			return networkType;
		}
        if(!checkPermission("android.permission.ACCESS_NETWORK_STATE")) {
            if(AppLogger.isDebugEnabled()) {
                AppLogger.debug("获取网络类型，当前不存在ACCESS_NETWORK_STATE"+networkType);
            }
            return networkType;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if(connectivityManager != null){
			    if(!hasActiveNetwork(connectivityManager)){
			        if(AppLogger.isDebugEnabled()) {
                        AppLogger.debug("获取网络类型，当前网络不可用"+networkType);
                    }
			        return networkType;
                }
                if(isWifiConnected(connectivityManager)){
                    networkType = "wifi";
                    if(AppLogger.isDebugEnabled()){
                        AppLogger.debug("获取网络类型，当前返回WIFI状态:"+networkType);
                    }
                    return networkType;
                }
            }
            // Also reached with a null ConnectivityManager, skipping the availability and Wi-Fi
            // checks.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkType = getNetworkTypeName(tm,connectivityManager);
            if(AppLogger.isDebugEnabled()) {
                AppLogger.debug("获取网络类型，当前获取到的移动网络状态:" + networkType);
            }
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        return networkType;
    }
	
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            resetNetworkType();
            // Availability is rechecked against the active network, not the network passed in.
            if(isNetworkAvailable()){
                if(!networkAvailable){
                    networkAvailable = true;
                    syncServerTime();
                }
            }else{
                //当前网络不可用只有等下次网络变化了
                if(networkAvailable){
                    networkAvailable = false;
                }
            }
        }
        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // Marks the state unavailable without rechecking, so the next event that finds a
            // usable network calls syncServerTime again; startSync returns at once if time is
            // already synced.
            networkAvailable = false;
            resetNetworkType();
        }
    }

    /**
     * Does the same work as onAvailable for each CONNECTIVITY_ACTION broadcast; the shared
     * networkAvailable flag keeps both listeners from starting a sync for one change.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            resetNetworkType();
            if(isNetworkAvailable()){
                if(!networkAvailable){
                    networkAvailable = true;
                    syncServerTime();
                }
            }else{
                //当前网络不可用只有等下次网络变化了
                if(networkAvailable){
                    networkAvailable = false;
                }
            }
        }
    }

    public void registerCallback(){
        try {
            // A single callback object is kept, so unregisterCallback removes the same instance
            // that was registered.
            if (networkCallback == null) {
                networkCallback = new NetworkChangeCallback();
            }
            NetworkRequest request = new NetworkRequest.Builder().build();

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager != null){
                connectivityManager.registerNetworkCallback(request, networkCallback);
                AppLogger.info("Register ConnectivityManager");
            }
        }catch (Exception e){
            AppLogger.error(e.getMessage());
        }
    }

    public void unregisterCallback(){
        try {
                // Does nothing when no callback was ever created; the field is kept, so a later
                // registerCallback reuses it.
                if (networkCallback == null) {
                    return;
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if(connectivityManager != null){
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                    AppLogger.info("unregister ConnectivityManager");
                }
        }catch (Exception e){
            AppLogger.error(e.getMessage());
        }
    }
}
