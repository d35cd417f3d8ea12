/*
 * Drives the account screens (register, find password, change password and change email) under
 * Robolectric against a local CloudServer, after putting the app into cloud mode through its
 * default preferences. Requests complete after the click returns, so checks poll with waitFor,
 * which calls CurveTestBase.settle between tries and gives up after 20 seconds. threadOf lets a
 * test wait until no thread still runs a screen's inner classes, so work from one test does not
 * spill into the next. The static session user is set by hand to act as a login and is cleared
 * after every test.
 */
package com.norribex.usermanagerlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.norribex.cloudstub.CloudServer;
import com.norribex.meterbox.mainwindow.UserManager;
import com.norribex.metercurverlib.CurveTestBase;
import com.norribex.networklib.Impl.UserManagerImpl;
import com.norribex.networklib.entity.UserRegister;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    CloudServer server;

    /**
     * Runs before each test: it starts a server on port 0, publishes its address in the
     * meterbox.server property, and commits RUNMODE as CLOUDMODE so every screen built afterwards
     * reads cloud mode.
     */
    @Before
    public void cloudMode() throws Exception {
        server = new CloudServer(0);
        System.setProperty("meterbox.server", server.getAddress());
        RuntimeEnvironment.getApplication().getSharedPreferences("Meterbox_default", 0).edit()
                .putString("RUNMODE", "CLOUDMODE").commit();
    }

    @After
    public void stop() {
        // The session user is static and outlives the test instance, so it is cleared here or it
        // would carry a login into later tests.
        UserManagerFlag.sessionUser.setUserName(null);
        UserManagerFlag.sessionUser.setUserPassword(null);
        server.stop();
    }

    /**
     * Registers directly through UserManagerImpl without any screen and ignores the returned code.
     */
    public static void register(String name, String password) {
        UserRegister user = new UserRegister();
        user.setUserName(name);
        user.setPassword(password);
        user.setEmail(name + "@example.org");
        new UserManagerImpl().userRegister("PLD_USER_0130", user);
    }

    /**
     * Tests the condition and then, while it is false, fails with "timed out" once 20000 ms have
     * passed since the call, calling CurveTestBase.settle before each retry.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            CurveTestBase.settle();
        }
    }

    /**
     * Reads the latest toast's text from its custom view's userToast_text field; with no toast yet
     * it returns an empty string, so comparisons work before anything has been shown.
     */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.norribex.usermanagerlib.activity.R.id.userToast_text))
                        .getText().toString();
    }

    /** Whether another thread is still running code of the screen's inner classes. */
    public static boolean threadOf(Class<?> screen) {
        // Looks through the stack of every live thread except the current one for a frame whose
        // class name starts with the screen's name plus $, which matches inner and anonymous
        // classes such as UpdatePassword$1.
        return Thread.getAllStackTraces().entrySet().stream()
                .anyMatch(t -> t.getKey() != Thread.currentThread() && Arrays.stream(t.getValue())
                        .anyMatch(f -> f.getClassName().startsWith(screen.getName() + "$")));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static boolean loggedIn(String name) {
        // The call is made on the argument, so a null session name gives false rather than
        // throwing.
        return name.equals(UserManagerFlag.sessionUser.getUserName());
    }

    @Test
    public void registersAReaderOfTheAgreementAndLogsThemIn() {
        UserManager accounts = Robolectric.buildActivity(UserManager.class).setup().get();
        accounts.findViewById(com.norribex.meterbox.mainwindow.R.id.UMI_registerAccount).performClick();
        Intent request = shadowOf(accounts).getNextStartedActivityForResult().intent;
        NewUser form = Robolectric.buildActivity(NewUser.class, request).setup().get();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (1, 1) is dispatched to the agreement text, and the next
        // activity started must be the agreement screen.
        form.findViewById(R.id.newUser_txt_agreement).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(AgreementMultiMeter.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        type(form, R.id.newuser_edit_account, "carol");
        type(form, R.id.newuser_edit_pwd, "secret1");
        type(form, R.id.newuser_edit_confpwd, "secret1");
        type(form, R.id.newuser_edit_email, "carol@example.org");
        form.findViewById(R.id.newuser_btn_ok).performClick();
        // The form finishes only after the registration completes, so the test polls for
        // isFinishing instead of asserting at once.
        waitFor(form::isFinishing);
        // The form's result is handed back to the account screen, and the login that follows is
        // also polled, because it completes after this call returns.
        shadowOf(accounts).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> loggedIn("carol"));
    }

    @Test
    public void registrationRefusesAnExistingNameAndAnEmptyPassword() {
        register("bob", "secret1");
        NewUser form = Robolectric.buildActivity(NewUser.class).setup().get();
        type(form, R.id.newuser_edit_account, "bob");
        // The focus-loss listener is called directly to start the name check; returnNum reaching 1
        // tells the test the existing name was reported before OK is pressed.
        form.findViewById(R.id.newuser_edit_account).getOnFocusChangeListener()
                .onFocusChange(form.findViewById(R.id.newuser_edit_account), false);
        waitFor(() -> form.returnNum == 1);
        type(form, R.id.newuser_edit_pwd, "secret1");
        type(form, R.id.newuser_edit_confpwd, "secret1");
        type(form, R.id.newuser_edit_email, "bob@example.org");
        form.findViewById(R.id.newuser_btn_ok).performClick();
        // The toast is read right after the click without waiting, so the refusal happens on the
        // click itself.
        assertEquals("The account exists", toast());

        type(form, R.id.newuser_edit_account, "dave");
        // The name is changed to an unused one and the password emptied, so only the empty
        // password is left to refuse.
        type(form, R.id.newuser_edit_pwd, "");
        form.findViewById(R.id.newuser_btn_ok).performClick();
        assertEquals("Please enter the password", toast());
    }

    @Test
    public void findsThePasswordOfAKnownNameOnly() {
        register("bob", "secret1");
        FindPassword find = Robolectric.buildActivity(FindPassword.class).setup().get();
        type(find, R.id.findPwd_edit_userAccount, "nobody");
        find.findViewById(R.id.findPwd_btn_next).performClick();
        // An unknown name ends in a Failed toast.
        waitFor(() -> "Failed".equals(toast()));

        type(find, R.id.findPwd_edit_userAccount, "bob");
        find.findViewById(R.id.findPwd_btn_next).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Once the AlertDialog shows, the test waits for the screen's background threads to end so
        // they cannot run into the next test.
        waitFor(() -> !threadOf(FindPassword.class));
    }

    /** The session a login leaves. */
    static void session(String name, String password) {
        UserManagerFlag.sessionUser.setUserName(name);
        UserManagerFlag.sessionUser.setUserPassword(password);
    }

    @Test
    public void changesThePassword() {
        register("bob", "secret1");
        session("bob", "secret1");
        UpdatePassword change = Robolectric.buildActivity(UpdatePassword.class).setup().get();
        type(change, R.id.update_edit_pwd, "wrong12");
        change.findViewById(R.id.btn_ok).performClick();
        // The toast is checked with no waiting, so a current password that does not match the
        // session's is refused on the click itself.
        assertEquals("The passwords differ", toast());
        type(change, R.id.update_edit_pwd, "secret1");
        type(change, R.id.update_edit_NewPwd, "secret2");
        type(change, R.id.update_edit_confpwd, "secret3");
        change.findViewById(R.id.btn_ok).performClick();
        // A new password and a confirmation that differ give the same message.
        assertEquals("The passwords differ", toast());

        type(change, R.id.update_edit_confpwd, "secret2");
        change.findViewById(R.id.btn_ok).performClick();
        UserManagerImpl users = new UserManagerImpl();
        // The change completes after the click returns, so the test polls until the new password
        // logs in, then checks that the old one no longer does.
        waitFor(() -> users.userLogin("PLD_USER_0100", "bob", "secret2").getReturnParams() == 1);
        assertEquals(0, users.userLogin("PLD_USER_0100", "bob", "secret1").getReturnParams());
        waitFor(() -> !threadOf(UpdatePassword.class));
    }

    @Test
    public void changesTheEmail() {
        register("bob", "secret1");
        session("bob", "secret1");
        UpdateEmail change = Robolectric.buildActivity(UpdateEmail.class).setup().get();
        type(change, R.id.updateEmail_edit_Pwd, "secret1");
        type(change, R.id.updateEmail_edit_Email, "new@example.org");
        change.findViewById(R.id.btn_ok).performClick();
        // Polls until a login with the unchanged password reports the new email.
        waitFor(() -> "new@example.org".equals(new UserManagerImpl().userLogin("PLD_USER_0100", "bob", "secret1").getUserEmail()));
    }

    @Test
    public void aReplyAfterTheEmailScreenClosedShowsNothing() {
        register("bob", "secret1");
        session("bob", "secret1");
        ActivityController<UpdateEmail> screen = Robolectric.buildActivity(UpdateEmail.class).setup();
        type(screen.get(), R.id.updateEmail_edit_Pwd, "secret1");
        type(screen.get(), R.id.updateEmail_edit_Email, "new@example.org");
        screen.get().findViewById(R.id.btn_ok).performClick();
        // The screen is destroyed right after OK, while its request is still pending.
        screen.pause().stop().destroy();
        waitFor(() -> "new@example.org".equals(new UserManagerImpl().userLogin("PLD_USER_0100", "bob", "secret1").getUserEmail()));
        // Once the reply is stored, three more settle rounds let any work posted for it run.
        for (int i = 0; i < 3; i++) {
            CurveTestBase.settle();
        }
        // The latest dialog is still the ProgressDialog, so nothing new was shown after the screen
        // closed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }
}
