/*
 * Robolectric tests of the account screens against a fresh CloudServer stub whose address reaches
 * the app through the meterbox.server system property. Each test starts in cloud run mode with an
 * empty shared user list. After each test the static session user name is cleared and the stub is
 * stopped, because UserManagerFlag.sessionUser and MeterBoxEntity.listUserMap are static and would
 * otherwise carry into the next test. The tests drive the screens by clicking their views. They
 * use AccountScreensTest.waitFor to poll for results that background work sets later, such as the
 * session name, toasts, stored preferences and server-side feedback.
 */
package com.norribex.meterbox.mainwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;

import com.norribex.cloudstub.CloudServer;
import com.norribex.meterbox.entity.MeterBoxEntity;
import com.norribex.meterbox.usermanager.AddAccount;
import com.norribex.usermanagerlib.activity.AccountScreensTest;
import com.norribex.usermanagerlib.entity.UserManagerFlag;
import com.norribex.usermanagerlib.util.SharedPreferencesUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    CloudServer server;
    /**
     * The preferences file the screens write USERNAME, USERSPACE and PASSWORD to; mode 0 is
     * Context.MODE_PRIVATE.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Meterbox_default", 0);

    @Before
    public void cloudMode() throws Exception {
        server = new CloudServer(0);
        // Set before any screen is built, so every screen in the test talks to this stub.
        System.setProperty("meterbox.server", server.getAddress());
        // commit writes synchronously, so RUNMODE is already stored when the activities are
        // created.
        prefs.edit().putString("RUNMODE", "CLOUDMODE").commit();
        // The list is static, so without this a test would see accounts left by an earlier one.
        MeterBoxEntity.listUserMap.clear();
    }

    @After
    public void stop() {
        // Several tests assert or wait on this name, so each one must start logged out.
        UserManagerFlag.sessionUser.setUserName(null);
        server.stop();
    }

    /** The Login row of the account screen opens the login form. */
    AddAccount login(String name, String password) {
        // Robolectric does not launch started activities itself, so the login form is built from
        // the intent the account screen recorded; OK only starts the login, and callers wait for
        // its outcome.
        UserManager accounts = Robolectric.buildActivity(UserManager.class).setup().get();
        accounts.findViewById(R.id.UMI_LoginAccount).performClick();
        AddAccount form = Robolectric.buildActivity(AddAccount.class,
                org.robolectric.Shadows.shadowOf(accounts).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.editUserName)).setText(name);
        ((EditText) form.findViewById(R.id.editPassword)).setText(password);
        form.findViewById(R.id.btnOK).performClick();
        return form;
    }

    @Test
    public void loginSetsTheSessionAndKeepsThePasswordEncrypted() {
        AccountScreensTest.register("ann", "secret1");
        AddAccount form = login("ann", "wrong12");
        // A wrong password shows "Failed" and leaves the session empty.
        AccountScreensTest.waitFor(() -> "Failed".equals(AccountScreensTest.toast()));
        assertEquals(null, UserManagerFlag.sessionUser.getUserName());

        // An empty name is rejected at once: the toast is checked without waiting.
        login("", "secret1");
        assertEquals("Please enter the account", AccountScreensTest.toast());

        login("ann", "secret1");
        AccountScreensTest.waitFor(() -> "ann".equals(UserManagerFlag.sessionUser.getUserName()));
        assertEquals("ann", prefs.getString("USERNAME", ""));
        assertEquals("10MB", prefs.getString("USERSPACE", ""));
        // The default is "secret1" too, so a missing key also fails the check, not only a
        // plain-text value.
        assertNotEquals("secret1", prefs.getString("PASSWORD", "secret1"));
        // Read through SharedPreferencesUtil with the form as Context, the stored value comes back
        // as the original password.
        assertEquals("secret1", new SharedPreferencesUtil(form, "Meterbox_default").get("PASSWORD"));
        // Waits for the form's background thread to end so it does not run into the next test.
        AccountScreensTest.waitFor(() -> !AccountScreensTest.threadOf(AddAccount.class));
    }

    @Test
    public void remembersThreeAccountsAndATapLogsOneIn() {
        // Four accounts exist on the server, but only the first three are saved as remembered
        // below.
        for (String name : new String[] {"ann", "bob", "cid", "dan"}) {
            AccountScreensTest.register(name, "secret1");
        }
        // as MainActivity saves them on Back
        SharedPreferencesUtil saved = new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), MeterBoxEntity.XML_USERLIST);
        String[] names = {"ann", "bob", "cid"};
        // Entries are stored under indexed keys, USERNAME0 to USERNAME2 with the matching USERPWD
        // keys.
        for (int i = 0; i < 3; i++) {
            saved.put("USERNAME" + i, names[i]);
            saved.put("USERPWD" + i, "secret1");
        }
        UserManager accounts = Robolectric.buildActivity(UserManager.class).setup().get();
        ListView rows = accounts.findViewById(R.id.listview_user);
        // Each of the three saved entries becomes one list row, in saved order.
        assertEquals(3, rows.getAdapter().getCount());
        // nobody is logged in yet, so the update rows are hidden
        assertEquals(android.view.View.GONE, accounts.findViewById(R.id.UMI_updateAccountEmail).getVisibility());
        assertEquals("ann", MeterBoxEntity.listUserMap.get(0).get("USERNAME"));

        // Tapping a row logs in with that row's saved password; no form is involved.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        AccountScreensTest.waitFor(() -> "ann".equals(UserManagerFlag.sessionUser.getUserName()));
        // the login's progress thread ends with it
        AccountScreensTest.waitFor(() -> !AccountScreensTest.threadOf(UserManager.class));

        // a fourth login drops the oldest
        login("dan", "secret1");
        AccountScreensTest.waitFor(() -> "dan".equals(UserManagerFlag.sessionUser.getUserName()));
        AccountScreensTest.waitFor(() -> MeterBoxEntity.listUserMap.stream().anyMatch(m -> "dan".equals(m.get("USERNAME"))));
        // After the fourth login the list still holds three entries and "ann", saved at index 0,
        // is gone.
        assertEquals(3, MeterBoxEntity.listUserMap.size());
        assertTrue(MeterBoxEntity.listUserMap.stream().noneMatch(m -> "ann".equals(m.get("USERNAME"))));
    }

    @Test
    public void anAccountListedAlreadyLeavesRoomForTheOthers() {
        SharedPreferencesUtil saved = new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), MeterBoxEntity.XML_USERLIST);
        String[] names = {"ann", "bob", "cid"};
        for (int i = 0; i < 3; i++) {
            saved.put("USERNAME" + i, names[i]);
            saved.put("USERPWD" + i, "secret1");
        }
        // A map in the shape the screen builds, with both image keys filled in.
        Map<String, Object> ann = new HashMap<String, Object>();
        ann.put(MeterBoxEntity.XMLSTR_USERNAME, "ann");
        ann.put(MeterBoxEntity.XMLSTR_USERPWD, "secret1");
        ann.put(MeterBoxEntity.XMLSTR_IMGEDIT, R.drawable.whiteedit);
        ann.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.whiteedit);
        // Placed in the static list before the screen loads the three saved accounts.
        MeterBoxEntity.listUserMap.add(ann);

        Robolectric.buildActivity(UserManager.class).setup();
        // The preloaded "ann" is not added twice: the list ends as ann, bob, cid, with cid at
        // index 2.
        assertEquals(3, MeterBoxEntity.listUserMap.size());
        assertEquals("cid", MeterBoxEntity.listUserMap.get(2).get(MeterBoxEntity.XMLSTR_USERNAME));
    }

    @Test
    public void feedbackReachesTheServerAndEmptyTextSendsNothing() {
        AccountScreensTest.register("ann", "secret1");
        // Sets the session directly, which skips the login form.
        UserManagerFlag.sessionUser.setUserName("ann");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting while the text is empty must store nothing for ann on the server.
        feedback.findViewById(R.id.btSubmit).performClick();
        AccountScreensTest.waitFor(() -> true);
        assertEquals(Collections.emptyList(), server.feedbackOf("ann"));

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("More meters, please");
        feedback.findViewById(R.id.btSubmit).performClick();
        // Waits for exactly one stored entry, which must be the text that was typed.
        AccountScreensTest.waitFor(() -> server.feedbackOf("ann").size() == 1);
        assertEquals("More meters, please", server.feedbackOf("ann").get(0));
        AccountScreensTest.waitFor(() -> !AccountScreensTest.threadOf(FeedbackActivity.class));
    }
}
