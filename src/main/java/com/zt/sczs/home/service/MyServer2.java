/*
 * Runs as a foreground service that starts a data-transmission SDK session, logs the status codes
 * the SDK broadcasts, and reconnects the Bluetooth link when told the link failed and also on a
 * timer. onCreate sets up the notification, a partial wake lock and two receivers. onStartCommand
 * creates the SDK object and starts the timer, and onDestroy closes the SDK connection and undoes
 * the setup. The flag ISBluetoothAdapterOff is shared: the Bluetooth state receiver sets it, code
 * 2000 clears it, and the timer task reads it to choose how to reconnect.
 */
package com.zt.sczs.home.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.meiqi.app.mqlibrary.MQSDKCollectionForward;
import com.zt.sczs.home.R;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MyServer2 extends Service {
	  
	  private final static String TAG = "MyService2"; 
	  /**
	   * SDK handle, created fresh in each onStartCommand and used by the receiver, the timer task
	   * and onDestroy; it stays null until the first start command.
	   */
	  private MQSDKCollectionForward mqcoll;
	  
	  public UpdateUIBroadcastReceiver broadcastReceiver;
	  PowerManager.WakeLock m_wklk;//电源锁
	  private int ISBluetoothAdapterOff = 0;//监听到手机蓝牙被关闭时置1，发射器连接成功后置0
	  /**
	   * A TimerTask can be scheduled only once, so startBLEservice builds a new one on every call.
	   */
	  private static TimerTask timerTask ;//定时任务，调用重连蓝牙相关的方法  
	  private Timer timer;
	 
	  @Override
	  public void onCreate() { 
		  super.onCreate();
		  
		  // startForeground keeps the process at foreground priority; the version branch only
		  // changes how the notification is built, and the id is 1002 in every case.
		  if(android.os.Build.VERSION.SDK_INT>=18 && android.os.Build.VERSION.SDK_INT<26){/*强制开启前台service*/
	 			 Notification.Builder builder = new Notification.Builder(this);
	 			   builder.setSmallIcon(R.mipmap.ic_launcher);
	 			   builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
	 			   builder.setContentTitle("美奇SDK");
	 			   builder.setContentText("接收SDK数据");
	 			   startForeground(1002, builder.build());
	 			}
	  	    else if(android.os.Build.VERSION.SDK_INT>=26){
	  	    	// From API 26 a notification must name an existing channel, so channel "1002" is
	  	    	// created before the builder that uses it; minimum importance with sound,
	  	    	// vibration and lights off keeps it quiet.
	  	    	NotificationChannel channel = new NotificationChannel("1002", "BloodGlucose ServiceFirst", NotificationManager.IMPORTANCE_MIN);
	            channel.enableVibration(false);// 关闭震动
	            channel.setSound(null,null);//不设置通知铃声
            	channel.enableLights(false);
	            NotificationManager notificationManager = (NotificationManager) this.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
	            notificationManager.createNotificationChannel(channel);
	            Notification.Builder builder = new Notification.Builder(this,"1002");
	            builder.setSmallIcon(R.mipmap.ic_launcher);
	            builder.setContentTitle("美奇SDK");
	            builder.setContentText("接收SDK数据");
	            builder.setGroupSummary(false);
	            builder.setGroup("MyService2_group");
	            startForeground(1002, builder.build());
	  	    }
	  	    else{
	  	    	startForeground(1002, new Notification());
	  	    }
	  	    /*强制开启前台service*/
	  	    
		    // 创建一个电源锁
		    PowerManager pMgr = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		    if(pMgr != null){
		        // A partial wake lock keeps the CPU running with the screen off, tagged with the
		        // class's canonical name; it is held until onDestroy releases it.
		        m_wklk = pMgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK , this.getClass().getCanonicalName());
		    }else{
		        Log.d(TAG,"无法获取屏幕锁管理器");
		    }
		    m_wklk.acquire();
		    
		     
		     //监听SDK发出的广播
		     IntentFilter filter=new IntentFilter(); 
		     filter.addAction("MqDataChannel_1");	              
		     broadcastReceiver = new UpdateUIBroadcastReceiver();
		     // 注册广播
		     ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
		     
		     //监听手机蓝牙开关状态，定时重连时据此选择重连方式
		     IntentFilter filter2 = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
		     registerReceiver(mStatusReceive, filter2);//手机蓝牙  
		     
		     Log.d(TAG, "MyService2---->onCreate，MyService2");
	   } 
	  
	  	@Override
	  	public int onStartCommand(Intent intent, int flags, int startId) {
		  	// An empty address string is passed to the SDK, and its return value is only logged.
		  	mqcoll = new MQSDKCollectionForward();
			String maddress = "";
			Log.e(TAG, "调用数据传输SDK返回的值是=" + mqcoll.Datatransmitter(maddress,this));
	    	    //开启定时任务，等待6分钟后再调用SDK接口，启动蓝牙重连功能
	    	    startBLEservice();	
	  	
	  		// START_STICKY asks the system to recreate the service after it is killed and call
	  		// this method again, which builds a new SDK object and restarts the timer.
	  		return START_STICKY;
	  	}
	  	
	    @Override
	    public IBinder onBind(Intent intent) {
	        return null;
	    }
	    
	    public void startBLEservice(){
	    	timerTask = new MyTimerTask();//定时任务，
	        // Cancelling the old timer first means repeated start commands leave a single schedule
	        // running instead of stacking them.
	        if (timer != null) {
	            timer.cancel();
	        }
	        timer = new Timer();//首次延迟360000毫秒，相当于6分钟，之后每隔36000000毫秒执行一次
	        // The first run comes after 360000 ms (6 minutes), then every 3600*10000 = 36,000,000
	        // ms, which is 10 hours.
	        timer.schedule(timerTask,360000,3600*10000); //启动定时调用蓝牙重连接口
	    }
	    
	    
		    // 处理SDK发出的广播码
		    private class UpdateUIBroadcastReceiver extends BroadcastReceiver {

		        @Override
		        public void onReceive(Context context, Intent intent) {
				      // An intent without extras throws here; a missing dispatchorders key reads
				      // as 0, which matches no branch and is ignored.
				      Bundle bundle = Objects.requireNonNull(intent.getExtras());
				      int dispatchodr = bundle.getInt("dispatchorders"); //得到广播码
	
				      if (dispatchodr == 2004) {//收到SDK传输的数据
				          Log.e(TAG, "收到SDK传输过来的数据");
				          bundle = Objects.requireNonNull(intent.getExtras());
				          Log.e(TAG, "收到数据的JSON字符串=" + bundle.getString("dispatchdata"));
				      } else if (dispatchodr == 2000) {//发射器连接成功
				      	  // Clearing the flag here, not on STATE_ON, means the timer keeps using
				      	  // the direct-reconnect path until the transmitter has actually
				      	  // reconnected.
				      	  ISBluetoothAdapterOff = 0;
				          Log.e(TAG, "收到广播代码2000，发射器连接成功");
				      } else if (dispatchodr == 5001) {//连接失败或蓝牙断开提示
				          // For 5001 the existing connection instance is closed before a new
				          // transmission call, the same two-step order the timer uses when
				          // Bluetooth was not switched off.
				          Log.e(TAG, "收到广播代码5001，发射器连接失败或蓝牙断开！开始重新连接...");
				          Log.e(TAG, "首先调用关闭蓝牙连接实例接口，返回值=" + mqcoll.TurnOffBluetoothConnection());//关闭蓝牙连接实例接口
				          Log.e(TAG, "然后再次调用数据传输接口重新连接发射器蓝牙，返回值="+ mqcoll.Datatransmitter("", MyServer2.this ));//重连
				      } else if (dispatchodr == 2003) {//发射器重启
				          Log.e(TAG, "收到广播代码2003，发射器重启");
				      } else if (dispatchodr == 2005) {//发射器数据全部发送完毕
				          Log.e(TAG, "收到广播代码2005，发射器数据全部发送完毕");
				      } else if (dispatchodr == 2008) {//搜索到目标发射器
				          Log.e(TAG, "收到广播代码2008，搜索到目标发射器蓝牙信号，准备开始连接");
				      } else if (dispatchodr == 2010) {
				          bundle = Objects.requireNonNull(intent.getExtras());
				          String TESTtestime = bundle.getString("CalibrationTime");
				          Log.e(TAG, "收到广播代码2010，发射器重启后数据包时间校准值（毫秒）=" + TESTtestime);
				      } else if (dispatchodr == 2011) {
				          Log.e(TAG, "收到广播代码2011，传感器电流异常，电流=0");
				      } else if (dispatchodr == 2012) {
				          Log.e(TAG, "收到广播代码2012，传感器电流异常，电流过低");
				      } else if (dispatchodr == 2013) {
				          Log.e(TAG, "收到广播代码2013，传感器电流异常，电流过高");
				      } else if (dispatchodr == 2014) {
				          Log.e(TAG, "收到广播代码2014，发射器电量过低");
					   }
			    }
		    }


		    //定时调用蓝牙重连接口，定时任务代码
		    private class MyTimerTask extends TimerTask {
		         @Override
		         public void run() { 
		        	 Log.d("MyServer2", "================后台服务2，延迟6分钟后，重启蓝牙服务==================");
				        // After the phone's Bluetooth has been turned off, the SDK call is made
				        // directly; otherwise the old connection instance is closed first. This
				        // runs on the Timer's own background thread, not the main thread.
				        if(ISBluetoothAdapterOff == 1){//说明手机蓝牙曾被关闭，直接重连
						    Log.e(TAG, "然后再次调用数据传输接口重新连接发射器蓝牙，返回值="+ mqcoll.Datatransmitter("", MyServer2.this ));//重连
					    }
					    else{//手机蓝牙未被关闭，先关闭蓝牙连接实例再重连
						    Log.e(TAG, "首先调用关闭蓝牙连接实例接口，返回值=" + mqcoll.TurnOffBluetoothConnection());//关闭蓝牙连接实例接口
						    Log.e(TAG, "然后再次调用数据传输接口重新连接发射器蓝牙，返回值="+ mqcoll.Datatransmitter("", MyServer2.this ));//重连
					    }					        
		         }
		    }	
		    
		    private BroadcastReceiver mStatusReceive = new BroadcastReceiver() {
			@Override
		        public void onReceive(Context context, Intent intent) {
		            // The default 0 matches neither case, so an intent without the extra changes
		            // nothing; intermediate states such as turning on or turning off are ignored
		            // too.
		            int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
		             switch (bluetoothState) {
		                    case BluetoothAdapter.STATE_ON:
		                       Log.e(TAG,"监听到蓝牙已开启");
		                        break;
		                    case BluetoothAdapter.STATE_OFF:
		                        ISBluetoothAdapterOff = 1;//蓝牙状态关闭
		                        Log.e(TAG,"监听到蓝牙被关闭");
		                        break;
		             }
		        }
		    };		    
		 
		  @Override
		  public void onDestroy() {
			  super.onDestroy();
			  // The SDK connection is closed before the wake lock, receivers and timer are torn
			  // down.
			  Log.e(TAG, "调用关闭蓝牙连接实例SDK返回的值是=" + mqcoll.TurnOffBluetoothConnection());

		      if(m_wklk != null){
		          m_wklk.release();
		          m_wklk = null;
		      }
		      if(broadcastReceiver !=  null){
		         unregisterReceiver(broadcastReceiver);
		         broadcastReceiver = null;
		      }
		      // Registered unconditionally in onCreate, so it is unregistered here without a null
		      // check.
		      unregisterReceiver(mStatusReceive);
		      // Cancelling the timer stops further reconnect runs once the service is gone.
		      if (timer != null) {
		          timer.cancel();
		          timer = null;
		      }
			  
		    Log.d(TAG, "MyService2---->onDestroy，MyService2");
		  }
	  
}
