/*
 * Walks UserManagerImpl through an account's life on the local CloudServer: a name check,
 * registration, login, password and email changes, and feedback, then the refusals. The codes
 * checked are 1 for success, 0 for failure or an unknown name, and 3 for a name that is already
 * registered. The request head passed to each call picks the operation, for example 0110 for a
 * password change and 0111 for an email change.
 */
package com.norribex.networklib.Impl;

import static org.junit.Assert.assertEquals;

import com.norribex.networklib.entity.UserInfo;
import com.norribex.networklib.entity.UserRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerImplTest extends CloudTestBase {

    final UserManagerImpl users = new UserManagerImpl();

    /**
     * Builds the email from the name and returns the server's code unchanged.
     */
    int register(String name, String password) {
        UserRegister register = new UserRegister();
        register.setUserName(name);
        register.setPassword(password);
        register.setEmail(name + "@example.org");
        return users.userRegister("PLD_USER_0130", register);
    }

    /**
     * Only name, password and email are set; which of them the update changes depends on the head
     * given to updateUserInfo.
     */
    UserInfo change(String name, String password, String email) {
        UserInfo info = new UserInfo();
        info.setUserName(name);
        info.setUserPassword(password);
        info.setUserEmail(email);
        return info;
    }

    @Test
    public void accountLifecycle() {
        // Before registration the name check answers 0, and after it answers 1.
        assertEquals(0, users.userCheckedByName("PLD_USER_0102", "ann"));
        assertEquals(1, register("ann", "secret1"));
        assertEquals(1, users.userCheckedByName("PLD_USER_0102", "ann"));
        UserInfo login = users.userLogin("PLD_USER_0100", "ann", "secret1");
        assertEquals(1, login.getReturnParams());
        assertEquals("ann@example.org", login.getUserEmail());
        // A new account reports 10MB of space.
        assertEquals("10MB", login.getUserSpace());
        assertEquals(1, users.userCheckedByName("PLD_USER_0103", "ann"));

        assertEquals(1, users.updateUserInfo("PLD_USER_0110", change("ann", "secret2", null)));
        // After the password change only the new password logs in.
        assertEquals(0, users.userLogin("PLD_USER_0100", "ann", "secret1").getReturnParams());
        assertEquals(1, users.userLogin("PLD_USER_0100", "ann", "secret2").getReturnParams());

        // The email change carries the current password, which must match; with a wrong password
        // the server answers 0, as the second test shows.
        assertEquals(1, users.updateUserInfo("PLD_USER_0111", change("ann", "secret2", "new@example.org")));
        assertEquals("new@example.org", users.userLogin("PLD_USER_0100", "ann", "secret2").getUserEmail());

        UserInfo feedback = new UserInfo();
        feedback.setUserName("ann");
        feedback.setFaceback("More meters, please");
        assertEquals(1, users.sendFeedbackToCloud("PLD_USER_0140", feedback));
    }

    @Test
    public void refusesDuplicateNameWrongPasswordAndUnknownUser() {
        assertEquals(1, register("bob", "secret1"));
        // A second registration with the same name answers 3.
        assertEquals(3, register("bob", "other12"));
        // A wrong password still returns a UserInfo, with its return value set to 0.
        assertEquals(0, users.userLogin("PLD_USER_0100", "bob", "wrong12").getReturnParams());
        assertEquals(0, users.updateUserInfo("PLD_USER_0111", change("bob", "wrong12", "x@example.org")));
        assertEquals(0, users.userCheckedByName("PLD_USER_0103", "nobody"));
    }
}
