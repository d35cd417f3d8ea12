/*
 * Collects an account, password, confirmation and email for a new user, checks them locally and
 * hands registration off through broadcasts within the app's package. Leaving the account field
 * broadcasts an existence check, and the answer, posted to the static handler, is stored in
 * returnNum. The OK click runs the checks in order and stops at the first failure with a toast. It
 * also stops if returnNum is 1; otherwise it fills newuser, shows a progress dialog and broadcasts
 * the registration. The static mHandler takes the answer, first sends STOP to mmHandler to close
 * the dialog, then shows a toast for 0 or 3, or for 1 returns the name and password to the caller
 * and finishes. The agreement and privacy texts open their display activities on touch.
 */
package com.norribex.usermanagerlib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.norribex.usermanagerlib.entity.UserRegister;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewUser extends Activity {

    /**
     * Broadcast flag for the account check sent when the account field loses focus.
     */
    static final String PLD_USER_0102 = "PLD_USER_0102";
    /**
     * Broadcast flag for the registration request sent from OnOK.
     */
    static final String Enrollcode = "PLD_USER_0130";
    TextView btnok;
    EditText editac;
    EditText editpsw;

    Resources res;

    EditText editconfpsw;
    EditText editemail;

    /**
     * One UserRegister used for the whole screen; each passing OK click overwrites its fields, and
     * mHandler reads the name and password back from it on success.
     */
    UserRegister newuser = new UserRegister();
    CharSequence editacvalue = null;
    CharSequence editpswvalue = null;
    CharSequence editconfpswvalue = null;
    CharSequence editemailvalue = null;
    AlertDialog.Builder dialog;

    ProgressDialog pDialog;
    ProgressBar circleProgressBar;
    int iCount = 0;
    /**
     * Last answer to the account check, set to 0 or 1 by handler. Until an answer arrives it keeps
     * this start value, which OnOK treats like 0, so registration can proceed.
     */
    int returnNum = 888888;
    boolean b = true;
    TextView tvAgreement, tvPrivacy;

    /**
     * Public and static so answers can be posted from outside the activity; each onCreate replaces
     * them with handlers bound to the newest NewUser on the main thread.
     */
    public static Handler handler;
    public static Handler mHandler;
    protected static final int STOP = 0x10000;
    protected static final int NEXT = 0x10001;
    int eventFlag = 0;
    protected static final int greencolor = 0xff017349;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newuser);

        res = getResources();
        btnok = (TextView) findViewById(R.id.newuser_btn_ok);
        editac = (EditText) findViewById(R.id.newuser_edit_account);
        editpsw = (EditText) findViewById(R.id.newuser_edit_pwd);
        editconfpsw = (EditText) findViewById(R.id.newuser_edit_confpwd);
        editemail = (EditText) findViewById(R.id.newuser_edit_email);
        tvAgreement = (TextView) findViewById(R.id.newUser_txt_agreement);
        tvPrivacy = (TextView) findViewById(R.id.newUser_txt_privacy);
        tvAgreement.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN opens the screen at once, so a touch that slides off still opens it.
                // Blue and then green are set in the same call, so only green is drawn; ACTION_UP
                // turns the link blue.
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    tvAgreement.setLinkTextColor(Color.BLUE);
                    Intent intent1 = new Intent();
                    intent1.setClass(NewUser.this,AgreementMultiMeter.class);
                    startActivity(intent1);
                    tvAgreement .setLinkTextColor(greencolor);
                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    tvAgreement .setLinkTextColor(Color.BLUE);
                }
                tvAgreement.invalidate();

                // Returning true consumes every touch event, so the text view's own click and link
                // handling never sees them.
                return true;
            }
        });
        // Same touch handling as the agreement text, but it opens the privacy screen.
        tvPrivacy.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    tvPrivacy.setLinkTextColor(Color.BLUE);
                    Intent intent1 = new Intent();
                    intent1.setClass(NewUser.this,PrivacyMultiMeter.class);
                    startActivity(intent1);
                    tvPrivacy .setLinkTextColor(greencolor);
                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    tvPrivacy .setLinkTextColor(Color.BLUE);
                }
                tvPrivacy.invalidate();

                return true;
            }
        });

        editac.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Fires each time the account field loses focus, even when the field is empty, so
                // one check goes out per focus loss; the answer lands in handler.
                if (!hasFocus) {
                    Intent intent = new Intent();
                    intent.setAction("com.norribex.usermanager.action");
                    intent.setPackage(getPackageName());
                    intent.putExtra("BROADCASTFLAG", PLD_USER_0102);
                    Bundle bundle = new Bundle();
                    bundle.putString("USERNAME", editac.getText().toString());
                    intent.putExtras(bundle);
                    sendBroadcast(intent);
                }
            }
        });

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only codes 0 and 1 change returnNum; any other code leaves the previous answer
                // in place.
                switch (msg.what) {
                    case 0:
                        returnNum = 0;
                        break;
                    case 1:
                        returnNum = 1;
                        break;
                }
                super.handleMessage(msg);
            }
        };
        btnok.setOnClickListener(new OnOK());
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // STOP is sent first for every answer, so the dialog from OnActionEnroll closes
                // before any toast or result; codes other than 0, 1 and 3 do nothing else.
                Message message = new Message();
                message.what = STOP;
                mmHandler.sendMessage(message);
                if (msg.what == 0) {
                    showToast(R.string.lib_registerFailed);
                }
                if (msg.what == 3) {
                    showToast(R.string.useracExist);
                }

                if (msg.what == 1) {
                    Intent userintent = new Intent();
                    Bundle userbundle = new Bundle();
                    // The caller gets RegisterACTION 101 plus the name and password from newuser,
                    // as filled by the last passing OK click.
                    userbundle.putInt("RegisterACTION", 101);
                    userbundle.putString("userName", newuser.getUserName());
                    userbundle.putString("userPwd", newuser.getPassword());
                    userintent.putExtras(userbundle);
                    // setResult must come before finish, or the caller would not receive this
                    // data.
                    setResult(RESULT_OK, userintent);
                    finish();
                }
            }
        };
    }


    public void showToast(int stringID) {
        LayoutInflater inflater = getLayoutInflater();
        View layout1 = inflater.inflate(R.layout.userlib_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout1.findViewById(R.id.userToast_text);
        text.setText(res.getString(stringID));

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout1);
        toast.show();
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press sets b to false, and auto-repeats are ignored;
        // super still runs, so back keeps its normal effect.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            b = false;
        }
        return super.onKeyDown(keyCode, event);
    }

    class OnOK implements OnClickListener {
        public boolean isEmail(String strEmail) {
            String strPattern = "^[a-zA-Z][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
            Pattern p = Pattern.compile(strPattern);
            Matcher m = p.matcher(strEmail);
            return m.matches();
        }

        public void onClick(View v) {
            Resources res = getResources();
            // 获取输入
            // 用户账号
            editacvalue = editac.getText();
            // 用户密码
            editpswvalue = editpsw.getText();
            // 用户确认密码
            editconfpswvalue = editconfpsw.getText();
            // 用户邮箱
            editemailvalue = editemail.getText();

            // 验证输入的合法性

            // 验证账号：不为空。
            if (editacvalue.toString().equals("")) {

                // Each check shows a single toast and stops there, so a click that fails several
                // checks reports only the first.
                showToast(R.string.useracnull);

            }

            // 验证密码：1、不为空。 2、最小长度为6个字节 3、最大长度为20个字节
            else {
                if (editpswvalue.toString().equals("")) {
                    showToast(R.string.userpswnull);
                } else if (editpswvalue.toString().length() > 20) {
                    showToast(R.string.userpswMore);
                } else if (editpswvalue.toString().length() < 6) {
                    showToast(R.string.userpswLess);
                }
                // 验证确认密码：两次密码的要一致
                else {
                    // The comparison is exact, including case and spaces, so Secret1 against
                    // secret1 counts as a mismatch.
                    if (!editconfpswvalue.toString().equals(
                            editpswvalue.toString())) {
                        showToast(R.string.userconfpswerror);
                    }
                    // 验证邮箱：1、不为空。2、判断邮箱的格式
                    else {
                        if (editemailvalue.toString().equals("")) {
                            showToast(R.string.useremailnull);
                        } else {
                            String userEmail = editemail.getText().toString();
                            boolean bEmail = isEmail(userEmail);
                            if (!bEmail) {
                                showToast(R.string.useremailFalse);
                            } else {
                                // returnNum holds the last account-check answer; 1 blocks with a
                                // toast, while 0 or the start value let registration continue.
                                if (returnNum == 1) {
                                    showToast(R.string.accountExsit);
                                } else {
                                    if (returnNum == 0 || returnNum==888888) {
                                        newuser
                                                .setUserName(editacvalue
                                                        .toString());
                                        newuser.setPassword(editpswvalue
                                                .toString());
                                        newuser.setEmail(editemailvalue
                                                .toString());

                                        // pDialog is assigned before the broadcast goes out, so
                                        // the STOP that comes with the answer has a dialog to
                                        // cancel.
                                        OnActionEnroll();

                                        Intent intent = new Intent();
                                        intent.setAction("com.norribex.usermanager.action");
                                        intent.setPackage(getPackageName());
                                        intent.putExtra("BROADCASTFLAG", Enrollcode);
                                        Bundle bundle = new Bundle();

                                        // putSerializable requires UserRegister to be
                                        // Serializable; the name, password and email travel inside
                                        // it.
                                        bundle.putSerializable("USERREGISTER", newuser);

                                        intent.putExtras(bundle);
                                        sendBroadcast(intent);

                                    }

                                }


                            }
                        }
                    }
                }

            }
        }

        /**
         * Shows a cancelable spinner with no timer, which closes only through Cancel, back, or the
         * STOP that mHandler sends with the answer; Cancel also sets eventFlag to 1.
         */
        public void OnActionEnroll() {
            pDialog = new ProgressDialog(NewUser.this);
            pDialog.setMessage("Enrolling\u9225\ufe39\ufffd\ufe39\ufffd\ufe39\ufffd\ufffd");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setIcon(R.drawable.icon);
            pDialog.setTitle("Info");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.setButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            eventFlag = 1;
                            dialog.cancel();
                        }
                    });
            pDialog.show();
        }

        /**
         * Same dialog as OnActionEnroll, but it is also cancelled if the worker thread is
         * interrupted, and no request is sent.
         */
        protected void OnActionRegister() {

            pDialog = new ProgressDialog(NewUser.this);
            pDialog.setMessage("Enrolling\u9225\ufe39\ufffd\ufe39\ufffd\ufe39\ufffd\ufffd");
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setIcon(R.drawable.icon);
            pDialog.setTitle("Info");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.setButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.cancel();
                        }
                    });
            // 为进度对话框启动一个工作线程，它睡眠5秒钟然后关闭对话框
            new Thread() {
                public void run() {
                    try {
                        sleep(5000);
                        pDialog.cancel();
                    } catch (Exception e) {
                        pDialog.cancel();
                    }
                }
            }.start();

            pDialog.show();
        }
    }
    /**
     * Runs on the main thread; STOP from mHandler cancels the dialog made by OnActionEnroll, so
     * that dialog must exist before the answer arrives.
     */
    private Handler mmHandler = new Handler(){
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
                    Thread.currentThread().interrupt();
                    break;
            }
        }
    };
}
