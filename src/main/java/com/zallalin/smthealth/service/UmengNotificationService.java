/*
 * Turns incoming push payloads into system notifications whose tap is sent as a broadcast to
 * NotificationReceiver. onMessage parses the "body" JSON into a UMessage, picks a fresh id and
 * chooses one of two builders. Messages with a non-empty "reqPar" extra get a notification
 * carrying that value, and all others get one carrying "base". Both builders use the same title,
 * text, icon, high priority and auto-cancel settings, and on API 26 and later both first create
 * the high-importance channel they post to. notifyId is a field written in onMessage and read by
 * buildExtraNotification, so it must be set before that builder runs.
 */
package com.zallalin.smthealth.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.android.live.R;
import com.brasanix.tools.log.LogUtils;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengNotificationService extends UmengMessageService {

    /**
     * Reset for every message and used as the notification id.
     */
    private int notifyId;
    /**
     * Fetched again in each onMessage call before it is used.
     */
    private NotificationManager notificationManager;

    //构建点击后打开应用的通知
    private Notification buildBaseNotification(Context context,UMessage msg, Intent mIntent){
        // The explicit component plus setPackage limits the broadcast to this app's receiver.
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("extra", "base");
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every base notification share one
        // PendingIntent, which works because their extras are identical.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // All messages share one channel on API 26 and later.
            NotificationChannel notificationChannel = new NotificationChannel("channel_id",
                    "channel_name",NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel that already exists does not create a second one, so repeating
            // this for every message keeps a single channel.
            if(manager != null){
                manager.createNotificationChannel(notificationChannel);
            }
            // The builder's channel id must match the channel just created, or the notification is
            // not shown on API 26 and later.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_id");
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true);
            return mBuilder.build();
        }else{
            // Below API 26 there are no channels, so the platform builder is used and the priority
            // alone sets how prominently the notification shows.
            Notification.Builder mBuilder = new Notification.Builder(context);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true);
            return mBuilder.build();
        }
    }

    //构建携带推送参数的通知
    private Notification buildExtraNotification(Context context,UMessage msg, Intent mIntent){
        // onMessage only calls this builder after checking that this value is non-empty, so the
        // receiver never gets null or an empty string here.
        String preferenceStr = msg.extra.get("reqPar");
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("extra", preferenceStr);
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The request code is the notification id, so each shown notification keeps its own
        // payload.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Same channel and appearance as the base notification; only the PendingIntent differs.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("channel_id",
                    "channel_name",NotificationManager.IMPORTANCE_HIGH);
            if(manager != null){
                manager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_id");
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true);
            return mBuilder.build();
        }else{
            Notification.Builder mBuilder = new Notification.Builder(context);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true);
            return mBuilder.build();
        }
    }

    //处理通知内容
    @Override
    public void onMessage(Context context, Intent intent) {
        // The push payload arrives as a JSON string under "body". A missing or empty body produces
        // no notification.
        String message = intent.getStringExtra("body");
        LogUtils.log("message="+ message);
        if (TextUtils.isEmpty(message)) {
            return;
        }

        notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        try {
            // The cast keeps only the low 32 bits of the millisecond clock, so ids can be negative
            // and repeat every 2^32 ms, about 49.7 days. Two messages in the same millisecond get
            // the same id, and the second replaces the first.
            notifyId = (int) System.currentTimeMillis();
            UMessage msg = new UMessage(new JSONObject(message));
            // Both the extras map and its "reqPar" entry are checked, so buildExtraNotification
            // can read the map without its own null check.
            if(msg.extra != null && !TextUtils.isEmpty(msg.extra.get("reqPar"))){
                notificationManager.notify(notifyId, buildExtraNotification(context,msg,intent));
            }else{
                notificationManager.notify(notifyId, buildBaseNotification(context,msg,intent));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
