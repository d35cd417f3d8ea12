package com.norribex.meterbox.mainwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.cloudstub.CloudServer;
import com.norribex.meterbox.entity.MeterBoxEntity;
import com.norribex.meterbox.entity.SystemSetting;
import com.norribex.host.Start;
import com.norribex.meterbox.services.NetworkService;
import com.norribex.meterbox.usermanager.AddAccount;
import com.norribex.metercurverlib.CurveTestBase;
import com.norribex.metermeasurelib.SearchDevice;
import com.norribex.usermanagerlib.activity.AccountScreensTest;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    CloudServer server;
    /**
     * The Robolectric application, fetched when the test instance is built.
     */
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * "Meterbox_default" holds the run mode, current user and version type that the tests read and
     * write.
     */
    final SharedPreferences prefs = app.getSharedPreferences("Meterbox_default", 0);

    @Before
    public void startServer() throws Exception {
        server = new CloudServer(0);
        System.setProperty("meterbox.server", server.getAddress());
        // listUserMap is static, so accounts added by one test would otherwise still be listed in
        // the next.
        MeterBoxEntity.listUserMap.clear();
        SystemSetting.setPayment("0");
    }

    @After
    public void stop() throws Exception {
        // Only tests that launched through start() have a search screen whose loops need stopping.
        if (started != null) {
            Start.end(started);
        }
        UserManagerFlag.sessionUser.setUserName(null);
        server.stop();
    }

    static void idle() {
        // Runs everything queued on the main looper, so posted work is done before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    MainActivity started;

    /**
     * Keeps the launched window in started for teardown, and turns the interrupt into an unchecked
     * exception so callers need no throws clause.
     */
    MainActivity start() {
        try {
            return started = Start.launch();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens tab 3 and waits for its price-list request to be answered. */
    public static SystemSettingActivity setupTab(MainActivity main) {
        // Index 3 is Setup. Its activity is fetched by the id "3" from the local activity manager.
        main.getTabHost().setCurrentTab(3);
        SystemSettingActivity setup = (SystemSettingActivity) main.getLocalActivityManager().getActivity("3");
        AccountScreensTest.waitFor(() -> {
            // Pumps the main looper on every check, so the reply's handling can show the row.
            idle();
            return setup.findViewById(R.id.upgradeLinearlayout).getVisibility() == View.VISIBLE;
        });
        return setup;
    }

    @Test
    public void splashOpensTheTabsWithMeasureFirst() throws Exception {
        MainActivity main = start();
        // Five tabs, with the Bluetooth search screen as tab "0".
        assertEquals(5, main.getTabHost().getTabWidget().getTabCount());
        assertTrue(main.getLocalActivityManager().getActivity("0") instanceof SearchDevice);
        Start.announceMeter();
        ListView found = main.getLocalActivityManager().getActivity("0").findViewById(com.norribex.metermeasurelib.R.id.lvDevices);
        // The discovery broadcast from announceMeter yields exactly one row.
        assertEquals(1, found.getCount());
        // Starting the app stores the default date pattern.
        assertEquals("yyyy-MM-dd", prefs.getString("DATAMODE", ""));

        main.getTabHost().setCurrentTab(4);
        View moreTab = main.getTabHost().getTabWidget().getChildAt(4);
        assertEquals("More", ((TextView) moreTab.findViewById(R.id.tabtext)).getText().toString());
        // The selected More tab shows its highlighted icon.
        assertEquals(R.drawable.morehi, shadowOf(((android.widget.ImageView) moreTab.findViewById(R.id.tabicon))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSplashLeftWithBackStartsNothing() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertFalse(splash.isFinishing());
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Settling several times gives the splash the time in which it would otherwise open the
        // tabs.
        for (int i = 0; i < 6; i++) {
            CurveTestBase.settle();
        }
        idle();
        // Back on the splash cancels the hand-off, so no screen is started.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void runModeStartsTheServiceAndLocalModeLogsOut() {
        prefs.edit().putString("RUNMODE", "LOCALMODE").commit();
        SystemSettingActivity setup = setupTab(start());
        ToggleButton mode = setup.findViewById(R.id.toggleButton_RunMode);
        // In local mode the account row is disabled.
        assertFalse(setup.findViewById(R.id.accountLinearlayout).isEnabled());

        // Switching to cloud mode writes RUNMODE and starts NetworkService.
        mode.performClick();
        assertEquals("CLOUDMODE", prefs.getString("RUNMODE", ""));
        assertEquals(NetworkService.class.getName(),
                shadowOf(setup).getNextStartedService().getComponent().getClassName());
        // with nobody logged in, local mode stops it again
        while (shadowOf(setup).getNextStoppedService() != null) {
            // stops from before the switch
        }
        // Earlier stops were drained above, so the next stopped service is the one caused by this
        // switch back to local.
        mode.performClick();
        assertEquals(NetworkService.class.getName(),
                shadowOf(setup).getNextStoppedService().getComponent().getClassName());
        // Back in cloud mode, ready for the logged-in case.
        mode.performClick();

        UserManagerFlag.sessionUser.setUserName("ann");
        // The real notification manager of the app is placed in the flag before switching back to
        // local mode.
        UserManagerFlag.cloudnotifimanager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Map<String, Object> row = new HashMap<>();
        row.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.right);
        MeterBoxEntity.listUserMap.add(row);
        // With someone logged in, local mode logs out: the session name becomes "", the selected
        // account's icon turns into the edit icon, NetworkService stops and the account row is
        // disabled again.
        mode.performClick();
        assertEquals("LOCALMODE", prefs.getString("RUNMODE", ""));
        assertEquals("", UserManagerFlag.sessionUser.getUserName());
        assertEquals(R.drawable.whiteedit, row.get(MeterBoxEntity.XMLSTR_IMGSELECTED));
        assertEquals(NetworkService.class.getName(),
                shadowOf(setup).getNextStoppedService().getComponent().getClassName());
        assertFalse(setup.findViewById(R.id.accountLinearlayout).isEnabled());
    }

    /** The Account row, then its Login row and form. */
    public static void logIn(SystemSettingActivity setup, String name, String password) {
        setup.findViewById(R.id.accountLinearlayout).performClick();
        // Each step builds the screen from the intent that the previous screen started, as a
        // device would.
        UserManager accounts = Robolectric.buildActivity(UserManager.class, shadowOf(setup).getNextStartedActivity()).setup().get();
        accounts.findViewById(R.id.UMI_LoginAccount).performClick();
        AddAccount form = Robolectric.buildActivity(AddAccount.class, shadowOf(accounts).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.editUserName)).setText(name);
        ((EditText) form.findViewById(R.id.editPassword)).setText(password);
        form.findViewById(R.id.btnOK).performClick();
        // The form finishes only once the login has gone through.
        AccountScreensTest.waitFor(form::isFinishing);
    }

    @Test
    public void afterALoginSetupShowsTheAccountAndItsSpace() {
        prefs.edit().putString("RUNMODE", "CLOUDMODE").commit();
        AccountScreensTest.register("ann", "secret1");
        MainActivity main = start();
        SystemSettingActivity setup = setupTab(main);
        // Before the login, no account name is shown.
        assertEquals("", ((TextView) setup.findViewById(R.id.txSummaryUserAcount)).getText().toString());
        logIn(setup, "ann", "secret1");

        // Leaving Setup and coming back makes it show the summary again, now with the logged-in
        // account.
        main.getTabHost().setCurrentTab(4);
        main.getTabHost().setCurrentTab(3);
        assertEquals("ann", ((TextView) setup.findViewById(R.id.txSummaryUserAcount)).getText().toString());
        assertTrue(((TextView) setup.findViewById(R.id.txsummaryUserSpace)).getText().toString().endsWith("% of 10MB"));
    }

    /** Picks a payment method on the payment screen and hands the result back to Setup. */
    static void pay(SystemSettingActivity setup, int button) {
        setup.findViewById(R.id.layoutPayMentMethod).performClick();
        // The payment screen is started for a result. Its result code and data are handed back to
        // Setup with receiveResult.
        Intent request = shadowOf(setup).getNextStartedActivityForResult().intent;
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, request).setup().get();
        payment.findViewById(button).performClick();
        shadowOf(setup).receiveResult(request, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    }

    @Test
    public void payPalOpensTheUpgradeWithTheDecryptedPrices() {
        SystemSettingActivity setup = setupTab(start());
        setup.findViewById(R.id.upgradeLinearlayout).performClick();
        // With no payment method picked yet, Upgrade asks for one.
        assertEquals("Please choose your favorite payment",
                ((TextView) setup.findViewById(R.id.tvUpgradeInfo)).getText().toString());

        pay(setup, R.id.tbAlipay);
        setup.findViewById(R.id.upgradeLinearlayout).performClick();
        // Alipay is accepted as a choice, but Upgrade then reports that only PayPal is supported.
        assertEquals("Sorry, the current only support PayPal",
                ((TextView) setup.findViewById(R.id.tvUpgradeInfo)).getText().toString());

        pay(setup, R.id.tbPayPal);
        setup.findViewById(R.id.upgradeLinearlayout).performClick();
        Intent upgrade = shadowOf(setup).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        UpgradeActivity plan = Robolectric.buildActivity(UpgradeActivity.class, upgrade).setup().get();
        // The regexes allow any spacing between the price and the plan name.
        assertTrue(((CheckBox) plan.findViewById(R.id.cbStorage2)).getText().toString().matches("\\s*9.99\\s+Storage 1GB"));
        assertTrue(((CheckBox) plan.findViewById(R.id.cbCounting1)).getText().toString().matches("\\s*0.99\\s+Counting 10000"));
        // Opening the upgrade does not change the version type.
        assertEquals("Free", SystemSetting.getVersionType());
    }

    @Test
    public void theOtherRowsOpenTheirScreens() {
        SystemSettingActivity setup = setupTab(start());
        setup.findViewById(R.id.llSettingOtherAbout).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        setup.findViewById(R.id.llFeedBack).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        setup.findViewById(R.id.accountLinearlayout).performClick();
        assertEquals(UserManager.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        setup.findViewById(R.id.llHelp).performClick();
        Intent help = shadowOf(setup).getNextStartedActivity();
        HelpActivity page = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        // Help shows a page from the app's assets in a WebView.
        assertEquals("file:///android_asset/help.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.helpwebview)).getLastLoadedUrl());
    }

    @Test
    public void moreOpensTheProductPageInTheBrowser() {
        MainActivity main = start();
        main.getTabHost().setCurrentTab(4);
        Activity more = main.getLocalActivityManager().getActivity("4");
        GridView others = more.findViewById(R.id.gvOtherMeters);
        // Eight other meters are listed; item 1 opens its product page with ACTION_VIEW.
        assertEquals(8, others.getAdapter().getCount());
        others.performItemClick(null, 1, 1);
        Intent view = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.meter-vendor.example/en/pro/sort30-1.html", view.getDataString());
    }

    @Test
    public void backSavesTheAccountsAndSureEndsTheSession() {
        MeterboxDBHelper db = new MeterboxDBHelper(app);
        // One reading stored as not uploaded, to show that Back keeps unsent data.
        db.insertMultimeterData("DCV", "1.0", "V", "2026-12-12 08:00:00", "ann", 1, MeterBoxEntity.SELECTNUM);
        Map<String, Object> row = new HashMap<>();
        row.put(MeterBoxEntity.XMLSTR_USERNAME, "ann");
        row.put(MeterBoxEntity.XMLSTR_USERPWD, "secret1");
        MeterBoxEntity.listUserMap.add(row);
        MainActivity main = start();
        // Written after the launch so the exit path is what clears or resets these values.
        prefs.edit().putString("CURRENTNAME", "ann").putString("versionType", "Authorized").commit();

        // Back saves the account list first (its size and each name) and then shows the exit
        // dialog.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("1", prefs.getString("LISTUSERSIZE", ""));
        assertEquals("ann", app.getSharedPreferences("METERBOX_USERLIST", 0).getString("USERNAME0", ""));
        Cursor notUploaded = db.selectMeterDatas(MeterBoxEntity.NOTUPLOAD, "ann");
        assertEquals(1, notUploaded.getCount());
        notUploaded.close();

        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button keeps the app running and the current user logged in.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
        assertEquals("ann", prefs.getString("CURRENTNAME", ""));

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        SecurityManager before = System.getSecurityManager();
        // System.exit becomes a SecurityException carrying its status, so the JVM survives.
        // checkPermission is overridden to allow everything else.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        } catch (SecurityException exit0) {
            // Exit status 0 is expected when the dialog's positive button is used.
            assertEquals("exit 0", exit0.getMessage());
        } finally {
            // Restored in finally, so later tests in the JVM can exit normally.
            System.setSecurityManager(before);
        }
        // On exit the current user is cleared, the version type returns to Free and NetworkService
        // is stopped.
        assertEquals("", prefs.getString("CURRENTNAME", "x"));
        assertEquals("Free", prefs.getString("versionType", ""));
        assertEquals(NetworkService.class.getName(),
                shadowOf((Activity) main).getNextStoppedService().getComponent().getClassName());
    }
}
