/*
 * Keeps a SignalR hub connection open from an Android service and turns the hub's push messages
 * into refreshed alarm lists. startSignalR builds one HubConnection, installs its handlers and
 * connects on a background task. The connected, stateChanged and received handlers then call the
 * static updateHistoryAlarm and updateMonitorAlarm. Those methods invoke hub methods with the
 * device's Android id, parse the JSON array reply into HistoryAlarm or MonitorAlarm objects,
 * publish them in static lists, notify about the last entry and refresh the matching list view on
 * the UI thread. The static proxy, lists and first-run flags are shared by the service instance
 * and those static calls, so the update methods do nothing until startSignalR has set the proxy.
 */
package org.linphone.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import microsoft.aspnet.signalr.client.Action;
import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Credentials;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.http.Request;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.linphone.EMSAlarm;
import org.linphone.EMSHistory;
import org.linphone.FragmentsAvailable;
import org.linphone.LinphoneActivity;
import org.linphone.LinphonePreferences;
import org.linphone.LinphoneService;
import org.linphone.LinphoneUtils;

/**
 * Runs the hub connection for as long as the service lives, whether it was started or bound.
 */
public class SignalRService extends Service {
    private static String LOGCAT_TAG = "SignalRService";
    /**
     * Default hub endpoint. startSignalR replaces it with the stored alarm monitor URL when one is
     * set, and the fromJson methods derive image URLs from whatever value it holds when they
     * parse.
     */
    private static String SERVER_URL = "http://203.0.113.10/LvMonitor/signalr";
    /**
     * This path and DeviceImageServerPath are appended to the server root, which is SERVER_URL
     * with "/signalr" removed, to form image URLs.
     */
    private static String ControlImageServerPath = "/content/images/control/";
    private static String DeviceImageServerPath = "/content/images/dev/";
    /**
     * Static so the static update methods can reach the hub. It stays null until the first
     * startSignalR, and while it is null those methods silently do nothing.
     */
    private static HubProxy mHubProxy;
    /**
     * Both lists are replaced wholesale by each successful fetch and never changed in place. They
     * are null before the first reply.
     */
    private static List<MonitorAlarm> monitorAlarmList;
    private static List<HistoryAlarm> histAlarmList;
    private HubConnection mHubConnection;
    private Handler mHandler;
    private LinphonePreferences mPrefs;
    /**
     * While true, the next reply only fills the list and clears the flag; only later replies raise
     * a notification.
     */
    private static boolean firstRunAlarmMonitor = true;
    private static boolean firstRunAlarmHistory = true;
    /**
     * Cleared only by the connected handler, so stateChanged refetches on "Connected" only after
     * that handler has run once.
     */
    private static boolean firstRun = true;

    /**
     * If a client is still bound, stopService does not destroy the service, and startSignalR then
     * keeps the existing connection instead of building a new one.
     */
    public void restartSignalRService() {
        stopService(new Intent(this, SignalRService.class));
        startService(new Intent(this, SignalRService.class));
    }

    /**
     * Hands in-process clients the running service instance.
     */
    public class LocalBinder extends Binder {
        public SignalRService getService() {
            return SignalRService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Bound to the main looper so hub messages, which arrive on the client library's threads,
        // are dispatched on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
        mPrefs = LinphonePreferences.instance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the start mode chosen by the base class and only adds the connection start, which
        // does nothing if a connection already exists.
        int startMode = super.onStartCommand(intent, flags, startId);
        startSignalR();
        return startMode;
    }

    @Override
    public void onDestroy() {
        // stop() fires the closed handler below, which would reconnect this stopped service.
        mHubConnection.closed(null);
        mHubConnection.stop();
        // Resetting the flags makes the first fetches after a later start fill the lists without
        // raising notifications again.
        firstRunAlarmHistory = true;
        firstRunAlarmMonitor = true;
        firstRun = true;
        super.onDestroy();
    }

    /**
     * Binding also starts the connection, so a client that only binds still gets the hub. Later
     * binds reuse the same connection.
     */
    public IBinder onBind(Intent intent) {
        startSignalR();
        return mBinder;
    }

    private final IBinder mBinder = new LocalBinder();


    /**
     * Fire-and-forget call of the hub's "Send" method with one string argument. It needs
     * startSignalR to have set mHubProxy.
     */
    public void sendMessage(String message) {
        String SERVER_METHOD_SEND = "Send";
        mHubProxy.invoke(SERVER_METHOD_SEND, message);
    }

    public static List<HistoryAlarm> getHistoryAlarmList() {
        return histAlarmList;
    }

    /**
     * Asks the hub's "getHistoryDevice" for this device's history as a JSON array string. The
     * reply is handled in the done callback, and failures are only logged.
     */
    public static void updateHistoryAlarm() {
        if(mHubProxy != null) {
            mHubProxy.invoke(String.class, "getHistoryDevice", LinphoneUtils.getAndroidId())
                    .done(new Action<String>() {
                        @Override
                        public void run(String s) throws Exception {
                            // This parse sits before the try, so a reply that is not a JSON array
                            // throws out of run instead of reaching the catch below.
                            JSONArray jsonArr = new JSONArray(s);
                            Log.w("SimpleSignalR Received", jsonArr.toString());
                            // Filled before it is shown: a list shown while it grows breaks the ListView.
                            List<HistoryAlarm> fetched = new ArrayList<HistoryAlarm>();
                            try {
                                for (int i = 0; i < jsonArr.length(); i++) {
                                    HistoryAlarm h = new HistoryAlarm();
                                    // Each element is turned back into a string and parsed by
                                    // Gson. h only serves to call fromJson, which returns a new
                                    // object.
                                    fetched.add(h.fromJson(jsonArr.get(i).toString()));
                                }
                                // Published only after the whole array has parsed, so a
                                // JSONException mid-loop leaves the previous list in place.
                                histAlarmList = fetched;
                                if (firstRunAlarmHistory == false) {
                                    // An empty reply is still published, clearing the list, but
                                    // raises no notification. Otherwise the last element of the
                                    // array is the one announced.
                                    if (histAlarmList.size() > 0)  {
                                        LinphoneService.instance().displayEMSHistoryNotification(histAlarmList.get(histAlarmList.size()-1).toNotificationString());
                                    }
                                } else {
                                    firstRunAlarmHistory = false;
                                }
                                // The list view is refreshed only when the history fragment is
                                // current or the layout is a tablet one. The refresh is posted
                                // with runOnUiThread because views must be touched on the UI
                                // thread.
                                if (LinphoneActivity.instance().getCurrentFragment() == FragmentsAvailable.HISTORY_EMS
                                    || LinphoneActivity.instance().isTablet()) {
                                    LinphoneActivity.instance().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            EMSHistory.updateListView();
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).onError(new ErrorCallback() {
                @Override
                public void onError(Throwable throwable) {
                    Log.e("SimpleSignalR", throwable.toString());
                }
            });
        }
    }

    public static List<MonitorAlarm> getMonitorAlarmList() {
        return monitorAlarmList;
    }

    /**
     * Same fetch, parse and publish steps as updateHistoryAlarm, but for "getMonitorAlarmDevice".
     * When the alarm view is not showing, a non-empty reply switches to the alarm fragment.
     * Example: two alarms arrive while another fragment is open and this is not the first reply,
     * so the second alarm is notified and the app moves to the alarm fragment. An empty reply
     * clears the list and moves nothing.
     */
    public static void updateMonitorAlarm() {
        if(mHubProxy != null) {
            Log.d(LOGCAT_TAG, "starting invoke method");
            mHubProxy.invoke(String.class, "getMonitorAlarmDevice", LinphoneUtils.getAndroidId())
                    .done(new Action<String>() {
                        @Override
                        public void run(String s) throws Exception {
                            JSONArray jsonArr = new JSONArray(s);
                            Log.w("SimpleSignalR Received", jsonArr.toString());
                            // Filled before it is shown: a list shown while it grows breaks the ListView.
                            List<MonitorAlarm> fetched = new ArrayList<MonitorAlarm>();
                            try {
                                for (int i = 0; i < jsonArr.length(); i++) {
                                    MonitorAlarm h = new MonitorAlarm();
                                    fetched.add(h.fromJson(jsonArr.get(i).toString()));
                                }
                                monitorAlarmList = fetched;
                                if (firstRunAlarmMonitor == false) {
                                    if (monitorAlarmList.size() > 0) {
                                        LinphoneService.instance().displayEMSAlarmNotification(monitorAlarmList.get(monitorAlarmList.size()-1).toNotificationString());
                                    }
                                } else {
                                    firstRunAlarmMonitor = false;
                                }
                                if (LinphoneActivity.instance().getCurrentFragment() == FragmentsAvailable.ALARM_EMS
                                        || LinphoneActivity.instance().isContainerAlarmEnabled()) {
                                    LinphoneActivity.instance().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            EMSAlarm.updateListView();
                                        }
                                    });
                                } else {
                                    if (monitorAlarmList.size() > 0) {
                                        LinphoneActivity.instance().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                LinphoneActivity.instance().goToEMSAlarmFragment();
                                            }
                                        });
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).onError(new ErrorCallback() {
                @Override
                public void onError(Throwable throwable) {
                    Log.e("SimpleSignalR", throwable.toString());
                }
            });
        }
    }

    /**
     * Starts the connection on a task, so the caller is never blocked. Exceptions from creating or
     * running the task are printed, not rethrown. Because the closed handler also calls this,
     * every close leads to a new attempt.
     */
    private void connectSignalr() {
        try {
            SignalRConnectTask signalRConnectTask = new SignalRConnectTask();
            signalRConnectTask.execute(mHubConnection);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startSignalR() {
        // Started again or bound while it runs, the service keeps the connection that it has.
        if (mHubConnection != null) {
            return;
        }

        // Loads the Android platform component before any connection is created, so the client
        // uses the Android HTTP stack.
        Platform.loadPlatformComponent(new AndroidPlatformComponent());

        // Every request carries a Device-Id header with the same Android id that is passed as the
        // argument to the hub methods.
        Credentials credentials = new Credentials() {
            @Override
            public void prepareRequest(Request request) {
                request.addHeader("Device-Id", LinphoneUtils.getAndroidId());
            }
        };

        String SERVER_HUB_HISTORY = "EMSHistoryHub";
        Log.w(LOGCAT_TAG, "In SERVER_URL : "+SERVER_URL);
        // A stored preference URL wins when it is not null. Because SERVER_URL is static, the
        // chosen URL also applies to later image URL building and to later starts.
        SERVER_URL = mPrefs.getAlarmMonitorUrl() != null ? mPrefs.getAlarmMonitorUrl() : SERVER_URL;
        Log.w(LOGCAT_TAG, "Stored preference URL : "+mPrefs.getAlarmMonitorUrl());
        Log.w(LOGCAT_TAG, "Using URL : "+SERVER_URL);
        mHubConnection = new HubConnection(SERVER_URL);
        mHubConnection.setCredentials(credentials);
        // The hub proxy is created before the connection starts, as the SignalR client requires
        // for hub subscriptions.
        mHubProxy = mHubConnection.createHubProxy(SERVER_HUB_HISTORY);

        mHubConnection.received(new MessageReceivedHandler() {
            @Override
            public void onMessageReceived(final JsonElement json) {
                // The raw envelope is logged, then handled on the main thread through mHandler.
                Log.e("onMessageReceived ", json.toString());
                mHandler.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // A JSON null message is ignored. Otherwise its M field names the
                                // client method the server invoked. Example: M "SendHistoryAlarm"
                                // refetches both lists, "sendmonitoralarm" refetches only the
                                // monitor list because matching ignores case, and any other or
                                // missing M is dropped.
                                if (!json.isJsonNull()) {
                                    HubMessage hM = new HubMessage();
                                    hM = hM.fromJson(json.toString());
                                    if (hM.getM() != null && hM.getM().equalsIgnoreCase("SendHistoryAlarm")) {
                                        SignalRService.updateHistoryAlarm();
                                        SignalRService.updateMonitorAlarm();
                                    } else if (hM.getM() != null && hM.getM().equalsIgnoreCase("SendMonitorAlarm")) {
                                        SignalRService.updateMonitorAlarm();
                                    }
                                }
                            }
                        }
                );
            }
        });

        // On connect, both lists are fetched, one "test message" is sent to the hub, and firstRun
        // is cleared.
        mHubConnection.connected(new Runnable() {
            @Override
            public void run() {
                Log.i(LOGCAT_TAG, "SignalR connected");
                SignalRService.updateHistoryAlarm();
                SignalRService.updateMonitorAlarm();
                sendMessage("test message");
                firstRun = false;
            }
        });

        mHubConnection.stateChanged(new StateChangedCallback() {
            @Override
            public void stateChanged(ConnectionState oldState, ConnectionState newState) {
                Log.i("SignalR", oldState.name() + "->" + newState.name());
                // Matches by the state's enum name. A transition to Connected after the first
                // connect fetches both lists again.
                if (newState.name().equals("Connected") && firstRun == false) {
                    SignalRService.updateHistoryAlarm();
                    SignalRService.updateMonitorAlarm();
                }
            }
        });

        // Reconnect whenever the connection is closed
        mHubConnection.closed(new Runnable() {
            @Override
            public void run() {
                Log.i("SignalR", "Closed");
                connectSignalr();
            }
        });
        // Connects once the handlers are set: a hub that can't be reached closes the connection at once.
        connectSignalr();
    }

    /**
     * Gson mapping of the hub's invocation envelope: H is the hub name, M the method name and A
     * the argument list. fromJson ignores this instance and returns a new object.
     */
    public static class HubMessage {
        @SerializedName("H")
        private String H;
        @SerializedName("M")
        private String M;
        @SerializedName("A")
        private ArrayList A;

        public String getH() {
            return H;
        }

        public String getM() {
            return M;
        }

        public ArrayList getA() {
            return A;
        }

        public HubMessage fromJson(String s) {
            Gson gson = new Gson();
            return gson.fromJson(s, HubMessage.class);
        }
    }

    /**
     * One active alarm as returned by "getMonitorAlarmDevice", plus two image URLs that fromJson
     * builds on top of the server fields.
     */
    public static class MonitorAlarm {
        @SerializedName("Id")
        private int Id;
        @SerializedName("DepartmentName")
        private String DepartmentName;
        @SerializedName("Floor")
        private String Floor;
        @SerializedName("ControlName")
        private String ControlName;
        @SerializedName("Bed")
        private String Bed;
        @SerializedName("Room")
        private String Room;
        @SerializedName("DeviceName")
        private String DeviceName;
        @SerializedName("DeviceImage")
        private String DeviceImage;
        @SerializedName("ControlImageFile")
        private String ControlImageFile;
        /**
         * Has no serialized name. fromJson fills this and DeviceImageUrl after parsing,
         * overwriting anything Gson read for them.
         */
        private String ControlImageUrl;
        private String DeviceImageUrl;
        @SerializedName("DateOn")
        private String DateOn;
        @SerializedName("DateOff")
        private String DateOff;
        @SerializedName("DateDif")
        private int DateDif;
        @SerializedName("ControlBackgroundColor")
        private String ControlBackgroundColor;
        @SerializedName("FacilityId")
        private int FacilityId;

        public MonitorAlarm fromJson(String s) {
            // replace removes every occurrence of "/signalr", not only a trailing one, and uses
            // SERVER_URL as it stands at call time.
            String SERVER_PATH = SERVER_URL.replace("/signalr", "");
            Gson gson = new Gson();
            MonitorAlarm monitorAlarm = gson.fromJson(s, MonitorAlarm.class);
            // Example: ControlImageFile "a.png" gives root + "/content/images/control/a.png", and
            // FacilityId 3 with DeviceImage "d.png" gives root + "/content/images/dev/3/d.png". A
            // missing name is joined as the text "null".
            monitorAlarm.ControlImageUrl = SERVER_PATH + ControlImageServerPath + monitorAlarm.ControlImageFile;
            monitorAlarm.DeviceImageUrl = SERVER_PATH + DeviceImageServerPath + monitorAlarm.FacilityId + "/" + monitorAlarm.DeviceImage;
            return monitorAlarm;
        }

        public String toStringHeader() {
            // DepartmentName must be present; if it is null, toUpperCase throws
            // NullPointerException. The same holds for Floor, Room and Bed in the strings below.
            return (DepartmentName).toUpperCase();
        }

        public String toStringBody() {
            return "FLOOR " + (Floor).toUpperCase()
                    + " Room " + (Room).toUpperCase()
                    + " Bed " + (Bed).toUpperCase()
                    + "\nActivated: " + DateOn;
        }

        public String getControlImageUrl() {
            return ControlImageUrl;
        }

        public String getDeviceImageUrl() {
            return DeviceImageUrl;
        }

        public String getControlBackgroundColor() {
            return ControlBackgroundColor;
        }

        public String toNotificationString() {
            // DateDif is split into whole hours and the remainder in minutes. Example: 135 gives
            // hours 2 and min 15, printed as "02:15".
            int hours = DateDif / 60;
            int min = DateDif % 60;
            return "ALARM : " + (DepartmentName).toUpperCase() + " FLOOR " + (Floor).toUpperCase()
                    + " Room " + (Room).toUpperCase() + " Bed " + (Bed).toUpperCase()
                    + " Activated: " + DateOn + " "+ String.format("%02d:%02d", hours, min) + " minutes ago";
        }
    }

    /**
     * One alarm history entry from "getHistoryDevice". It is parsed and given image URLs exactly
     * like MonitorAlarm.
     */
    public static class HistoryAlarm {
        @SerializedName("Id")
        private int Id;
        @SerializedName("DepartmentName")
        private String DepartmentName;
        @SerializedName("Floor")
        private String Floor;
        @SerializedName("ControlName")
        private String ControlName;
        @SerializedName("Bed")
        private String Bed;
        @SerializedName("Room")
        private String Room;
        @SerializedName("DeviceName")
        private String DeviceName;
        @SerializedName("DeviceImage")
        private String DeviceImage;
        @SerializedName("ControlImageFile")
        private String ControlImageFile;
        private String ControlImageUrl;
        private String DeviceImageUrl;
        @SerializedName("DateOn")
        private String DateOn;
        @SerializedName("DateOff")
        private String DateOff;
        @SerializedName("DateDif")
        private int DateDif;
        @SerializedName("ControlBackgroundColor")
        private String ControlBackgroundColor;
        @SerializedName("FacilityId")
        private int FacilityId;

        public HistoryAlarm fromJson(String s) {
            String SERVER_PATH = SERVER_URL.replace("/signalr", "");
            Gson gson = new Gson();
            HistoryAlarm historyAlarm = gson.fromJson(s, HistoryAlarm.class);
            historyAlarm.ControlImageUrl = SERVER_PATH + ControlImageServerPath + historyAlarm.ControlImageFile;
            historyAlarm.DeviceImageUrl = SERVER_PATH + DeviceImageServerPath + historyAlarm.FacilityId + "/" + historyAlarm.DeviceImage;
            return historyAlarm;
        }

        public String toStringHeader() {
            return (DepartmentName).toUpperCase();
        }

        public String toStringBody() {
            // The response time is formatted from DateDif in the same way. Example: 75 gives
            // "01:15".
            int hours = DateDif / 60;
            int min = DateDif % 60;
            return "FLOOR " + (Floor).toUpperCase()
                    + " Room " + (Room).toUpperCase()
                    + " Bed " + (Bed).toUpperCase()
                    + "\nActivated: " + DateOn
                    + "\nCanceled: " + DateOff
                    + "\nResponse: " + String.format("%02d:%02d", hours, min);
        }

        public String getControlImageUrl() {
            return ControlImageUrl;
        }

        public String getDeviceImageUrl() {
            return DeviceImageUrl;
        }

        public String getControlBackgroundColor() {
            return ControlBackgroundColor;
        }

        /**
         * Unlike the monitor version, the notification text carries no duration.
         */
        public String toNotificationString() {
            return "HISTORY : " + (DepartmentName).toUpperCase() + " FLOOR " + (Floor).toUpperCase()
                    + " Room " + (Room).toUpperCase() + " Bed " + (Bed).toUpperCase()
                    + " Activated: " + DateOn;
        }
    }

}
