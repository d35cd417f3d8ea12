/*
 * Runs the Android screen that searches for Bluetooth meters, lists the recognised models, and
 * connects to one the user taps. onCreate starts BlueStateTask, which turns the adapter on and
 * starts discovery, and CircleCheckTask, which starts a new BlueStateTask every 10 s so discovery
 * keeps restarting. The searchDevices receiver adds recognised devices to lstDevices. A tap runs
 * ChangeimgTask to blink the row icon and BluePairTask to open an RFCOMM socket. On success the
 * DT9969meter or DT99Smeter screen opens; a failure or a return from that screen clears the list
 * and starts the search again. Control runs through the shared flag fields, which the background
 * tasks and the UI thread both read and write.
 */
package com.norribex.metermeasurelib;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class SearchDevice extends FragmentActivity
{
    /**
     * Service UUID passed to createRfcommSocketToServiceRecord when BluePairTask connects.
     */
    static final String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    static final int searchtime = 15000;
    /**
     * Only devices whose name matches one of these are listed; meter99s and meter9969 split these
     * twelve names between them with no overlap, so getSelmeter sets fresh icons for every listed
     * device.
     */
    private static final String[] metername = new String[] { "GX900", "GX930", "EX545", "DT-9969", "DT-99S", "DT-9979", "DT-9989", "MT1009", "ELMA6800", "ELMA6700", "MT1007", "FI279MG" };
    private static final String[] meter99s = new String[] { "GX900", "GX930", "DT-99S", "DT-9979", "DT-9989", "MT1009", "ELMA6800", "ELMA6700", "MT1007", "FI279MG" };
    private static final String[] meter9969 = new String[] { "DT-9969", "EX545" };
    static final String successconnect = "CONNECTSUCCEED";
    public static final String failconnect = "NOTCONNECT";
    /**
     * Holds "name|address" of the chosen row; BluePairTask and ChangeimgTask read it, and it is
     * split on "|" wherever the address or model is needed.
     */
    public static String meterID;
    public static String showmeterID;
    /**
     * Stays open after a successful connect, because onPostExecute only closes it on failure.
     */
    public static BluetoothSocket btSocket;
    protected BluetoothAdapter btAdapt;
    protected static boolean flag_issearchdev;
    /**
     * True while BlueStateTask is polling; CircleCheckTask starts a new BlueStateTask only once
     * this is false.
     */
    protected boolean flag_bluetask = true;
    protected static CircleCheckTask circlechecktask;
    protected static BlueStateTask bluestatetask;
    /**
     * Keeps CircleCheckTask looping; clearing it ends the loop after the current 10 s sleep.
     */
    protected boolean flag_circlecheck = true;
    protected boolean flag_searchtask = true;
    protected boolean flag_issocketconn = false;
    /**
     * Guards unregisterReceiver so onDestroy calls it only once, for the registration made in
     * onCreate.
     */
    protected boolean flag_isreg = true;
    protected boolean flag_reading = false;
    protected boolean flag_checkreadingtask = true;
    protected boolean flag_read = true;
    protected boolean flag_create = false;
    /**
     * Keeps the ChangeimgTask chain going; BluePairTask or the 3 s wait thread clears it to stop
     * the blinking.
     */
    private boolean flag_changeimg = true;
    /**
     * Chooses which icon the next blink shows: true puts seliconb, false puts selicona.
     */
    private boolean flag_index = true;
    /**
     * Row position of the last tap, which BluePairTask and ChangeimgTask use to find and replace
     * that row.
     */
    private int listindex = 0;
    /**
     * Blocks further taps while a connect attempt or blink is running; reset after the result or
     * when the search restarts.
     */
    private boolean flag_touchitem = true;
    /**
     * Drawable ids picked by getSelmeter: selicona is the normal row icon, seliconb the alternate
     * shown while blinking.
     */
    private Object selicona;
    private Object seliconb;
    private Resources res_string;
    private TextView txt_prompt;
    /**
     * The lo layout shows while no meter is listed and the hi layout once one is; each search
     * restart swaps them back.
     */
    private LinearLayout layout_typemultimeterlo;
    private LinearLayout layout_typemultimeterhi;

    SimpleAdapter adtDevices;
    ArrayList<HashMap<String, Object>> lstDevices = new ArrayList<HashMap<String, Object>>();
    ListView lvBTDevices;
    /**
     * The receiver runs on the main thread, so it cannot fire before onCreate has assigned the
     * layout fields it uses.
     */
    protected BroadcastReceiver searchDevices = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            Bundle extra = intent.getExtras();
            Object[] lstName = extra.keySet().toArray();

            for (int i = 0; i < lstName.length; i++)
            {
                String keyName = lstName[i].toString();
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action))
            {
                BluetoothDevice device =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Joins name and address so both can ride in one list cell; a null name
                // concatenates as "null", which matches no model, so that device is not listed.
                String strid = device.getName() + "|" + device.getAddress();
                String[] values = strid.split("\\|");

                boolean flag = false;
                // DT-3392BT variants are listed as GX900
                if(values[0].equals("DT 3392BT") || values[0].equals("DT-3392BT") || values[0].equals("DT3392BT"))
                {
                    values[0] = "GX900";
                    strid = values[0] + "|" + device.getAddress();
                }

                // A plain linear scan over metername; for example "DT-9979" sets flag and stops.
                for(int i=0;i<metername.length;i++)
                {
                    if(values[0].equals(metername[i]))
                    {
                       flag = true;
                       break;
                    }
                }

                HashMap<String, Object> map = new HashMap<String, Object>();
                // Called for every found device to set selicona; only recognised names reach the
                // list, and those always have an icon set here.
                getSelmeter(values[0]);
                map.put("ItemImage", selicona);
                map.put("ItemMeterID", strid);

                if(flag)
                {
                    // HashMap equality compares both entries, so the same device reported twice by
                    // repeated discoveries gives an equal map and is added only once.
                    if (lstDevices.indexOf(map) == -1)
                    {
                        layout_typemultimeterlo.setVisibility(View.GONE);
                        layout_typemultimeterhi.setVisibility(View.VISIBLE);
                        lstDevices.add(map);
                        adtDevices.notifyDataSetChanged();
                    }
                }
                // Resizes the list to fit its rows after each found device, whether or not a row
                // was added.
                utility.setListViewHeightBasedOnChildren(lvBTDevices);
            }
        }
    };
    Utility utility = new Utility();
    private boolean flag_is9969 = false;
    private boolean flag_is99s = false;

    /**
     * Builds the list, starts the search tasks, registers the receiver and asks for coarse
     * location; without a Bluetooth adapter no task starts and the list stays empty.
     */
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchdevice);
        // Keeps the screen on during the search and connection.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        res_string = getResources();

        lvBTDevices = (ListView)findViewById(R.id.lvDevices);
        adtDevices = new SimpleAdapter(SearchDevice.this, lstDevices,R.layout.list_items,
                new String[] {"ItemImage","ItemMeterID"}, new int[] {R.id.ItemImage,R.id.ItemMeterID});

        lvBTDevices.setAdapter(adtDevices);
        new Utility().setListViewHeightBasedOnChildren( lvBTDevices );

        lvBTDevices.setOnItemClickListener(new ItemClickEvent());

        txt_prompt = (TextView)findViewById(R.id.promptinfo);
        btAdapt = BluetoothAdapter.getDefaultAdapter();

        if (btAdapt != null)
		{
            txt_prompt.setText(res_string.getString(R.string.prompt_search));

            bluestatetask = new BlueStateTask();
            bluestatetask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            circlechecktask = new CircleCheckTask();
            circlechecktask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}

        // Only ACTION_FOUND is acted on in the receiver; the other actions are delivered but fall
        // through.
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intent.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        flag_isreg = true;
        registerReceiver(searchDevices, intent);

        layout_typemultimeterhi = (LinearLayout) findViewById(R.id.searchdevLinearLayout1);
        layout_typemultimeterlo = (LinearLayout) findViewById(R.id.searchdevLinearLayout2);

        layout_typemultimeterlo.setVisibility(View.VISIBLE);
        layout_typemultimeterhi.setVisibility(View.GONE);
        utility.setListViewHeightBasedOnChildren( lvBTDevices );

        // Android 6 and later return no discovery results without location permission; request
        // code 1 is matched in onRequestPermissionsResult.
        if (!PermissionUtil.selfPermissionGranted(SearchDevice.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PermissionUtil.requestActivityPermission(SearchDevice.this,
                    new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, 1);
        }
    }

    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the coarse location request from onCreate; other codes are ignored.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PermissionUtil.isGpsProvider(SearchDevice.this);
                } else {
                    // shouldShowRequestPermissionRationale false after a denial means the system
                    // will not prompt again, so an alert is shown instead of asking once more.
                    if (!PermissionUtil.shouldShowRequestPermissionRationale(
                            SearchDevice.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        PermissionUtil.shouldShowRequestAlert(SearchDevice.this, R.string.permission_location, R.string.permission_ok,
                                R.string.permission_cancel);
                    } else {
                        PermissionUtil.requestActivityPermission(SearchDevice.this,
                                new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, 1);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the icon pair and the model flags for a name; a name in neither group clears both flags
     * and leaves the previous icons in place.
     */
    public void getSelmeter(String name)
    {
        flag_is9969 = false;
        flag_is99s = false;
        for(int i=0;i<meter9969.length;i++)
        {
            if(name.equals(meter9969[i]))
            {
                selicona = R.drawable.dt9969icona;
                seliconb = R.drawable.dt9969iconb;
                flag_is9969 = true;
                break;
            }
        }
        // The two groups share no names, so at most one flag ends up true, which decides the meter
        // screen BluePairTask opens.
        for(int i=0;i<meter99s.length;i++)
        {
            if(name.equals(meter99s[i]))
            {
                selicona = R.drawable.dt99sicona;
                seliconb = R.drawable.dt99siconb;
                flag_is99s = true;
                break;
            }
        }
    }

    /**
     * Handles a tap on a listed meter: starts the icon blink and either the connect path or the
     * virtual meter path.
     */
    class ItemClickEvent implements AdapterView.OnItemClickListener
    {
        public void onItemClick(AdapterView<?> parent,View view,int position,long id)
        {
            if(flag_touchitem)
		    {
                txt_prompt.setText(res_string.getString(R.string.prompt_connect));
                listindex = position;
                // The row cell holds "name|address", so values[0] is the model name passed to
                // getSelmeter.
                meterID = lstDevices.get(listindex).get("ItemMeterID").toString();
                String[] values = meterID.split("\\|");

                getSelmeter(values[0]);
                // The virtual path stops discovery and polling itself and needs no socket; the
                // meter screen is opened from ChangeimgTask once the blinking ends.
                if(meterID.equals(res_string.getString(R.string.meter_virtual)))
                {
                    if (btAdapt != null)
                    {
                        flag_bluetask = false;
                        flag_circlecheck = false;
                        btAdapt.cancelDiscovery();
                    }

                    ChangeimgTask changeimgtask = new ChangeimgTask();
                    changeimgtask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    // Lets the icon blink for about 3 s before ending the ChangeimgTask chain.
                    Thread waittask = new Thread()
                    {
                        public void run()
                        {
                            try
                            {
                                Thread.sleep(3000);
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                            flag_changeimg = false;
                        }
                    };
                    waittask.start();
                }
                else
                {
                    // The blink keeps running until BluePairTask's onPostExecute clears
                    // flag_changeimg.
                    ChangeimgTask changeimgtask = new ChangeimgTask();
                    changeimgtask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    BluePairTask pairtask = new BluePairTask();
                    pairtask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                flag_touchitem = false;
		    }
        }
    }

    /**
     * Polls the adapter state until it is on, turning it on once if it is off, then restarts
     * discovery and ends.
     */
    public class BlueStateTask extends AsyncTask<String , Integer, String>
    {
        protected String doInBackground(String... urls)
        {
            String result = "";

            flag_bluetask = true;
            boolean flag_init = true;
            while(flag_bluetask)
            {
                // flag_init makes enable() run only on the first pass that finds the adapter off,
                // not on every poll while it is powering up.
                if(btAdapt.getState() == BluetoothAdapter.STATE_OFF && flag_init == true)
			    {
                    btAdapt.enable();
                    flag_init = false;
			    }

                // Clearing flag_bluetask here ends this loop and lets CircleCheckTask start the
                // next round 10 s later.
                if(btAdapt.getState() == BluetoothAdapter.STATE_ON)
                {
                    flag_bluetask = false;

                    String localBluetoothMAC = btAdapt.getAddress();
                    // Cancelling first makes startDiscovery begin a fresh scan even if one is
                    // already running.
                    btAdapt.cancelDiscovery();
                    btAdapt.startDiscovery();
                }
            }
            return result;
        }

        protected void onPostExecute(String result)
        {

        }
    }

    /**
     * Waits 500 ms after a failed connect, then clears the list and restarts the whole search on
     * the UI thread.
     */
    public class researchTask extends AsyncTask<String , Integer, String>
    {
        protected String doInBackground(String... urls)
        {
            String result = "";

            try
		    {
                Thread.sleep(500);
		    }
            catch (InterruptedException e)
		    {
                e.printStackTrace();
		    }

            return result;
        }

        /**
         * Mirrors onActivityResult: empties the list, starts fresh search tasks, re-enables taps
         * and shows the empty-list layout.
         */
        protected void onPostExecute(String result)
        {
            if (btAdapt != null)
		    {
                txt_prompt.setText(res_string.getString(R.string.prompt_search));
                lstDevices.clear();
                adtDevices.notifyDataSetChanged();

                bluestatetask = new BlueStateTask();
                bluestatetask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                circlechecktask = new CircleCheckTask();
                circlechecktask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                flag_touchitem = true;
                utility.setListViewHeightBasedOnChildren(lvBTDevices);

                layout_typemultimeterlo.setVisibility(View.VISIBLE);
                layout_typemultimeterhi.setVisibility(View.GONE);

		    }
        }
    }

    /**
     * Connects to the tapped device over RFCOMM in the background, then opens the meter screen or
     * restarts the search.
     */
    public class BluePairTask extends AsyncTask<String , Integer, String>
    {
        protected String doInBackground(String... urls)
        {
            String result = "";

            if (btAdapt != null)
		    {
                // Stops both polling loops so CircleCheckTask cannot restart discovery while the
                // connect runs.
                flag_bluetask = false;
                flag_circlecheck = false;

                // Discovery is stopped before connecting, since an active scan slows down a
                // Bluetooth connection.
                btAdapt.cancelDiscovery();
                meterID = lstDevices.get(listindex).get("ItemMeterID").toString();
                String[] values = meterID.split("\\|");

                UUID uuid = UUID.fromString(SPP_UUID);
                // values[1] is the MAC address taken from the "name|address" cell.
                BluetoothDevice btDev = btAdapt.getRemoteDevice(values[1]);

                // no socket of an earlier connection is left to be closed for this one
                btSocket = null;
                try
                {
                    btSocket = btDev.createRfcommSocketToServiceRecord(uuid);
                    // connect() blocks until the link is up or throws IOException; the flag
                    // records which happened for onPostExecute.
                    btSocket.connect();
                    flag_issocketconn = true;
                }
                catch (IOException e)
                {
                    flag_issocketconn = false;
                    e.printStackTrace();
                }
		    }

            return result;
        }

        /**
         * Ends the blinking first, then branches on the connect result; taps are re-enabled in
         * both cases.
         */
        protected void onPostExecute(String result)
        {
            flag_changeimg = false;

            if (flag_issocketconn)
		    {
                txt_prompt.setText(res_string.getString(R.string.prompt_connected));

                // getSelmeter is rerun to set flag_is9969 or flag_is99s, which choose the meter
                // screen; request code 10 comes back through onActivityResult.
                String[] values = meterID.split("\\|");
                getSelmeter(values[0]);
                if(flag_is9969)
                {
                    Intent intent = new Intent(SearchDevice.this, DT9969meter.class);
                    startActivityForResult(intent, 10);
                }
                if(flag_is99s)
                {
                    Intent intent = new Intent(SearchDevice.this, DT99Smeter.class);
                    startActivityForResult(intent, 10);
                }

		    }
            else
            {
                txt_prompt.setText(res_string.getString(R.string.prompt_notconnected));

                // The socket is closed only when creation succeeded but connect failed; btSocket
                // is null if creation itself threw.
                try
                {
                    if (btSocket != null) btSocket.close();
                    flag_issocketconn = false;
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

                // researchTask's delay and restart run off the UI thread before it updates the
                // list.
                researchTask task = new researchTask();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            // Taps are allowed again, for example to retry another device in the rebuilt list.
            flag_touchitem = true;
        }
    }

    /**
     * Every 10 s, while polling is on, starts a new BlueStateTask if the last one has finished, so
     * discovery is restarted about every 10 s.
     */
    public class CircleCheckTask extends AsyncTask<String , Integer, String>
    {
        protected String doInBackground(String... urls)
        {
            String result = "";
            flag_circlecheck = true;
            while(flag_circlecheck)
            {
                try
                {
                    Thread.sleep(10000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }

                // Checking flag_circlecheck again after the sleep stops a restart when
                // BluePairTask or onDestroy cleared it during the wait.
                if(flag_circlecheck && !flag_bluetask)
                {
                    if (btAdapt != null)
                    {
                        bluestatetask = new BlueStateTask();
                        bluestatetask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
            return result;
        }

        protected void onPostExecute(String result)
        {

        }
    }

    /**
     * Stops both polling loops and unregisters the receiver if it is still registered.
     */
    @Override
    protected void onDestroy()
    {
        // a closed search polls no more, as after a connection
        flag_bluetask = false;
        flag_circlecheck = false;
        if (flag_isreg)
        {
            unregisterReceiver(searchDevices);
            flag_isreg = false;
        }
        super.onDestroy();
    }

    /**
     * Any result, such as a return from a meter screen, restarts the search from an empty list;
     * requestCode and resultCode are not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
		if (btAdapt != null)
		{
			txt_prompt.setText(res_string.getString(R.string.prompt_search));
            lstDevices.clear();
            adtDevices.notifyDataSetChanged();

            bluestatetask = new BlueStateTask();
            bluestatetask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            circlechecktask = new CircleCheckTask();
            circlechecktask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

			flag_touchitem = true;

            utility.setListViewHeightBasedOnChildren(lvBTDevices);

            layout_typemultimeterlo.setVisibility(View.VISIBLE);
            layout_typemultimeterhi.setVisibility(View.GONE);
		}
	}


    /**
     * Each run performs one blink step; onPostExecute starts the next run, giving a chain of about
     * 200 ms steps on the pool.
     */
    public class ChangeimgTask extends AsyncTask<String , Integer, String>
    {
        protected String doInBackground(String... urls)
        {
            String result = "";
            // Setting the flag at the start lets the chain begin blinking after a previous chain
            // ended with it false.
            flag_changeimg = true;
            while(flag_changeimg)
            {
                try
                {
                    Thread.sleep(200);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }

                // The flag is checked after the sleep so no icon is swapped once BluePairTask or
                // the wait thread has stopped the blinking.
                if(flag_changeimg)
                {

                    // Replaces the whole row map at listindex with the other icon; for example
                    // flag_index true shows seliconb and makes the next step show selicona.
                    if(flag_index)
                    {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("ItemImage", seliconb);
                        map.put("ItemMeterID", meterID);
                        lstDevices.set(listindex, map);
                        flag_index = false;
                    }
                    else
                    {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("ItemImage", selicona);
                        map.put("ItemMeterID", meterID);
                        lstDevices.set(listindex, map);
                        flag_index = true;
                    }
                }
                // The loop body runs once per task; repetition comes from onPostExecute starting a
                // new task.
                break;
            }
            return result;
        }

        /**
         * Refreshes the list on the UI thread to show the icon set in the background step.
         */
        protected void onPostExecute(String result)
        {
            adtDevices.notifyDataSetChanged();

            // While blinking is on, chains the next step; otherwise this is the last step and the
            // virtual meter branch below may open Virtualmeter.
            if(flag_changeimg)
            {
                ChangeimgTask changeimgtask = new ChangeimgTask();
                changeimgtask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            else
            {
                if(meterID == res_string.getString(R.string.meter_virtual))
                {
                    txt_prompt.setText(res_string.getString(R.string.prompt_connected));
                    Intent intent = new Intent(SearchDevice.this, Virtualmeter.class);
                    startActivityForResult(intent, 10);
                }
            }
        }
    }
}
