/*
 * Lets a user ask for a password reset by account name, then waits on the main thread for the
 * answer. A click on the next button checks the account field, then OnActionRecover shows a
 * progress dialog, starts a one-second ticker thread and broadcasts a findPassword request within
 * this app's package. The answer comes back as a message to the static handler. Each message first
 * sends STOP to mHandler, which closes the dialog and interrupts the ticker; code 0 then shows a
 * failure toast, and code 1 shows a success dialog that finishes the activity. pDialog,
 * progressThread and iCount are shared across these steps.
 */
package com.norribex.usermanagerlib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class FindPassword extends Activity
{
    Button btnNext;
    EditText et_account;
    String accountValue;

    /**
     * Message codes read only by mHandler; the static handler reads its own codes 0 and 1.
     */
    protected static final int STOP = 0x10002;
    protected static final int NEXT = 0x10003;

    /**
     * Replaced on each OnActionRecover call; STOP cancels whichever dialog is current, so one must
     * exist before any answer arrives.
     */
    ProgressDialog pDialog;
    boolean b = true;
    int iCount = 0;
    int eventFlag = 0;
    /**
     * Set in onCreate; both toast helpers read it, so they must not run before onCreate.
     */
    Resources res;

    /**
     * Public and static so the answer can be posted from outside the activity; each onCreate
     * replaces it with a handler bound to the newest instance.
     */
    public static Handler handler=null;
    Thread progressThread = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forgetpassword);
        btnNext = (Button) findViewById(R.id.findPwd_btn_next);
        et_account = (EditText) findViewById(R.id.findPwd_edit_userAccount);
        res = getResources();
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                accountValue = et_account.getText().toString();
                // Any exception while starting the request, whether from the dialog, the thread or
                // the broadcast, becomes a network-fault toast instead of a crash.
                try {
                    if (accountValue == null || accountValue.equals("")) {
                        DialogShow(R.string.strFindpwdAccount);
                    } else {
                        OnActionRecover();
                    }
                } catch (Exception e) {

                    DialogShow(R.string.Networkfault);
                    e.printStackTrace();
                }
            }
        });

        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // STOP goes out for every message before its code is checked, so the dialog closes
                // and the ticker stops before a result shows; codes other than 0 and 1 do nothing
                // else.
                Message message = new Message();
                message.what = STOP;
                mHandler.sendMessage(message);
                if(msg.what == 0){
                    showToast(R.string.userlib_Failed);
                }
                if(msg.what == 1){
                    AlertDialog.Builder dialog = new AlertDialog.Builder(FindPassword.this);
                    dialog.setMessage(R.string.pwdFindSuccess);
                    dialog.setTitle("Info");
                    dialog.setPositiveButton("Sure", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });

                    dialog.create().show();
                }
            }
        };

    }

    /**
     * Shows the string resource as a short toast in the custom userlib_toast layout; showToast
     * below does exactly the same.
     */
    public void DialogShow(int msg)
    {
        LayoutInflater inflater = getLayoutInflater();
        View layout1 = inflater.inflate(R.layout.userlib_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text =(TextView) layout1.findViewById(R.id.userToast_text);
        text.setText(res.getString(msg));

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout1);
        toast.show();
    }

    public void showToast(int stringID) {
        LayoutInflater inflater = getLayoutInflater();
        View layout1 = inflater.inflate(R.layout.userlib_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text =(TextView) layout1.findViewById(R.id.userToast_text);
        text.setText(res.getString(stringID));

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout1);
        toast.show();
    }

    protected void OnActionRecover() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending\u9225\ufe39\ufffd\ufe39\ufffd\ufe39\ufffd\ufffd");
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setIcon(R.drawable.icon);
        pDialog.setTitle("Info");
        pDialog.setIndeterminate(false);
        // Back and the Cancel button only close the dialog; the ticker keeps running and the
        // broadcast is already sent, so the answer still reaches handler.
        pDialog.setCancelable(true);
        pDialog.setButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                eventFlag = 1;
                dialog.cancel();
            }
        });
        // Posts NEXT once a second with iCount = 5 * (tick + 1), for example 5, 10, 15, until STOP
        // interrupts it.
        if (progressThread != null) progressThread.interrupt();
        progressThread=new Thread(new Runnable(){
            @Override
            public void run() {
                int i = 0;
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        iCount = 5 * (i + 1);
                        Thread.sleep(1000);
                        Message msg = new Message();
                        msg.what = NEXT;
                        mHandler.sendMessage(msg);
                    } catch (Exception e) {
                        break;
                    }
                    i++;

                }
            }
        });
        progressThread.start();
        pDialog.show();
        Intent intent = new Intent();
        intent.setAction("com.norribex.usermanager.action");
        // Restricts delivery to receivers in this app's own package.
        intent.setPackage(getPackageName());
        intent.putExtra("BROADCASTFLAG", "PLD_USER_0103");
        Bundle bundle = new Bundle();
        bundle.putString("USERNAME", et_account.getText().toString());
        bundle.putString("updateType", "findPassword");
        intent.putExtras(bundle);
        // Returns at once; the answer arrives later through the static handler.
        sendBroadcast(intent);

    }
    /**
     * Built on the main thread during construction, so NEXT and STOP run on the UI thread and may
     * touch the dialog.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case NEXT:
                    if(!Thread.currentThread().isInterrupted()){
                        pDialog.setProgress(iCount);
                    }
                    break;
                case STOP:
                    pDialog.cancel();
                    if (progressThread != null) progressThread.interrupt();
                    break;
            }
        }
    };
}
