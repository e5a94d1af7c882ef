// Stands in for the push SDK's entry point (com.igexin.sdk.PushManager). There is no push server:
// initialize gives this installation a client id, and a test or the start sends pass-through
// messages with transmit; both reach the GTIntentService subclass the manifest declares.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static PushManager instance;
    private Context context;
    private String clientId;
    private DebugLogger logger;

    public interface DebugLogger {
        void log(String message);
    }

    public static synchronized PushManager getInstance() {
        if (instance == null)
            instance = new PushManager();
        return instance;
    }

    /** The client id is made once per installation and kept; it is delivered on every start. */
    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        SharedPreferences prefs = this.context.getSharedPreferences("push_client", Context.MODE_PRIVATE);
        clientId = prefs.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", clientId).apply();
        }
        log("client id " + clientId);
        deliver(new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }

    public void setDebugLogger(Context context, DebugLogger logger) {
        this.logger = logger;
    }

    /** A pass-through message from the push server; false before initialize. */
    public boolean transmit(String appid, String taskId, String messageId, byte[] payload) {
        if (context == null)
            return false;
        GTTransmitMessage message = new GTTransmitMessage(appid, taskId, messageId,
                context.getPackageName(), clientId, payload);
        log("message " + messageId);
        return deliver(new Intent().putExtra(GTIntentService.EXTRA_TRANSMIT, message));
    }

    /** Starts the declared GTIntentService subclass with the event; false when none is declared. */
    private boolean deliver(Intent event) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services != null) {
                for (ServiceInfo service : services) {
                    Class<?> type = Class.forName(service.name);
                    if (GTIntentService.class.isAssignableFrom(type)) {
                        context.startService(event.setClassName(context, service.name));
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            log(e.toString());
        }
        log("no GTIntentService declared");
        return false;
    }

    private void log(String message) {
        if (logger != null)
            logger.log(message);
    }
}
