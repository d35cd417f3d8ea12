/*
 * Sends user account requests to the server and turns the replies into results. Every method takes
 * the same path: check msgHead, fill a request entity, let UserManagers wrap it with msgHead in a
 * UserManager.Portfolio, post its bytes through PublicServer on the shared Singleton.httpClient,
 * parse the reply and read its first quote. No state is kept between calls. Every exception is
 * caught and printed, so callers get a UserInfo or 0 rather than an exception. The login, register
 * and meter-type methods go on only when msgHead equals their matching message code.
 */
package com.norribex.networklib.Impl;

import android.util.Log;

import com.norribex.networklib.Interface.UserManagerInterface;
import com.norribex.networklib.entity.Singleton;
import com.norribex.networklib.entity.UserCheckedByName;
import com.norribex.networklib.entity.UserInfo;
import com.norribex.networklib.entity.UserLogin;
import com.norribex.networklib.entity.UserRegister;
import com.norribex.protocolBuf.Datas.UserManager;
import com.norribex.protocolBuf.Datas.UserManagers;

import java.io.InputStream;

public class UserManagerImpl implements UserManagerInterface {
    private static final String TAG = "UserManagerImpl";

    /**
     * Message codes that gate their methods: userLogin needs PLD_USER_0100, selectUserMeterType
     * needs PLD_USER_0104 and userRegister needs PLD_USER_0130. Any other head returns the default
     * result without sending a request.
     */
    private final static String PLD_USER_0100 = "PLD_USER_0100";
    private final static String PLD_USER_0104 = "PLD_USER_0104";
    private final static String PLD_USER_0130 = "PLD_USER_0130";

    /**
     * Logs in with the given name and password and returns the account as the server reports it. A
     * null or wrong msgHead returns a freshly built UserInfo with nothing set and sends no
     * request. If the post, the parse or the first-quote read fails, that same unfilled object
     * comes back, so callers must look at its return code rather than test for null.
     */
    @Override
    public UserInfo userLogin(String msgHead, String user, String pass) {
        UserInfo mUserInfo = new UserInfo();
        if (msgHead == null || !msgHead.equals(PLD_USER_0100)) {
            return mUserInfo;
        }
        try {
            PublicServer server = new PublicServer();
            UserLogin mUserLogin = new UserLogin();
            UserManagers mUserManagers = new UserManagers();

            mUserLogin.setUserName(user);
            mUserLogin.setPassword(pass);
            // msgHead is stored on the wrapper and is also passed, with the entity, to toPortfolio
            // to build the request message.
            mUserManagers.setMsgHead(msgHead);
            UserManager.Portfolio portfolio = mUserManagers.toPortfolio(msgHead, mUserLogin);

            // The serialized request is the POST body. The reply stream is parsed straight back
            // into a Portfolio, so a reply that cannot be parsed throws into the catch.
            byte[] obj = portfolio.toByteArray();
            InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead,
                    obj);
            UserManager.Portfolio res = UserManager.Portfolio.parseFrom(serverInStream);

            // Reading quote 0 throws when the reply has no quotes, which skips every setter below
            // and leaves mUserInfo unfilled.
            int result_code = (int) res.getQuote(0).getUserInfo().getReturnParams();

            UserManager.Quote.UserInfo user_info = res.getQuote(0).getUserInfo();

            // Each text field is copied with null turned into an empty string, so callers can use
            // the strings without null checks. The score is narrowed to int, and spacePercent is
            // copied unchanged.
            mUserInfo.setUserName(user_info.getUserName() == null ? "" : user_info.getUserName());
            mUserInfo.setUserPassword(user_info.getUserPassword() == null ? ""
                    : user_info.getUserPassword());
            mUserInfo.setUserEmail(user_info.getUserEmail() == null ? "" : user_info.getUserEmail());
            mUserInfo.setUserBirthday(user_info.getUserBirthday() == null ? "" : user_info.getUserBirthday());
            mUserInfo.setUserAddress(user_info.getUserAddress() == null ? "" : user_info.getUserAddress());
            mUserInfo.setUserHeight(user_info.getUserHeight() == null ? "" : user_info.getUserHeight());
            mUserInfo.setUserWeight(user_info.getUserWeight() == null ? "" : user_info.getUserWeight());
            mUserInfo.setUserScore((int) user_info.getUserScore());
            mUserInfo.setUserHeadImg(user_info.getUserHeadImg() == null ? "" : user_info.getUserHeadImg());
            mUserInfo.setUserRealName(user_info.getUserRealName() == null ? "" : user_info.getUserRealName());
            mUserInfo.setUserSpace(user_info.getUserSpace() == null ? "" : user_info.getUserSpace());
            mUserInfo.setSpacePercent(user_info.getSpacePercent());
            mUserInfo.setUuid(user_info.getUuid() == null ? "" : user_info.getUuid());
            // The server's feedback field is stored through setFaceback.
            mUserInfo.setFaceback(user_info.getFeedback() == null ? "" : user_info.getFeedback());
            mUserInfo.setMeterType((user_info.getMeterType() == null ? ""
                    : user_info.getMeterType()));
            // The return code is set only after every field has been copied. If a copy throws
            // partway through, the return code stays unset even though some fields already hold
            // values.
            mUserInfo.setReturnParams(result_code);
            Log.v(TAG, "mCloud Server Return Result: " + result_code);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mUserInfo;
    }

    /**
     * Registers an account by copying name, password and email from user_register into a fresh
     * UserRegister, and returns the register part's return code. It returns 0 without a request
     * when msgHead is not PLD_USER_0130. It also returns 0 on any failure, including a null
     * user_register, whose getters throw inside the try.
     */
    @Override
    public int userRegister(String msgHead, UserRegister user_register) {
        int result_code = 0;
        if (msgHead == null || !msgHead.equals(PLD_USER_0130)) {
            return result_code;
        }

        try {
            PublicServer server = new PublicServer();
            UserRegister mUserRegister = new UserRegister();
            UserManagers mUserManagers = new UserManagers();

            mUserRegister.setUserName(user_register.getUserName());
            mUserRegister.setPassword(user_register.getPassword());
            mUserRegister.setEmail(user_register.getEmail());
            mUserManagers.setMsgHead(msgHead);
            UserManager.Portfolio portfolio = mUserManagers.toPortfolio(msgHead, mUserRegister);

            byte[] obj = portfolio.toByteArray();
            InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead,
                    obj);
            UserManager.Portfolio res = UserManager.Portfolio.parseFrom(serverInStream);
            result_code = (int) res.getQuote(0).getUserRegister().getReturnParams();
            Log.v(TAG, "mCloud Server Return Result: " + result_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result_code;
    }

    /**
     * Sends a user name to the server and returns the return code from the first quote's
     * checked-by-name part. Unlike login and register, any non-null msgHead is sent. A null
     * msgHead gives 0 without a request, and any failure also gives 0.
     */
    @Override
    public int userCheckedByName(String msgHead, String userName) {
        int result_code = 0;
        if (msgHead == null)
            return result_code;
        try {
            PublicServer server = new PublicServer();
            UserManagers userManagers = new UserManagers();
            UserCheckedByName mUserCheckedByName = new UserCheckedByName();

            mUserCheckedByName.setUserName(userName);
            userManagers.setMsgHead(msgHead);
            UserManager.Portfolio portfolio = userManagers.toPortfolio(msgHead, mUserCheckedByName);

            byte[] obj = portfolio.toByteArray();
            InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead,
                    obj);
            UserManager.Portfolio res = UserManager.Portfolio.parseFrom(serverInStream);
            result_code = (int) res.getQuote(0).getUserCheckedByName().getReturnParams();
            Log.v(TAG, "mCloud Server Return Result: " + result_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result_code;
    }

    /**
     * Sends the whole UserInfo under msgHead and returns the first quote's top-level return code,
     * not a nested one as login and register read. A null msgHead or userinfo gives 0 without a
     * request, and failures give 0 as well.
     */
    @Override
    public int updateUserInfo(String msgHead, UserInfo userinfo) {
        int result_code = 0;
        if (userinfo == null || msgHead == null)
            return result_code;
        try {
            PublicServer server = new PublicServer();
            UserManagers userManagers = new UserManagers();
            userManagers.setMsgHead(msgHead);

            UserManager.Portfolio portfolio = userManagers.toPortfolio(msgHead, userinfo);

            byte[] obj = portfolio.toByteArray();
            InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead,
                    obj);
            UserManager.Portfolio res = UserManager.Portfolio.parseFrom(serverInStream);
            result_code = (int) res.getQuote(0).getReturnParams();
            Log.v(TAG, "mCloud Server Return Result: " + result_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result_code;
    }

    /**
     * Runs the same request path as updateUserInfo step for step, so the caller's msgHead alone
     * tells the two requests apart. Null inputs and failures give 0.
     */
    @Override
    public int sendFeedbackToCloud(String msgHead, UserInfo userinfo) {
        int result_code = 0;
        if (userinfo == null || msgHead == null)
            return result_code;
        try {
            PublicServer server = new PublicServer();
            UserManagers userManagers = new UserManagers();
            userManagers.setMsgHead(msgHead);

            UserManager.Portfolio portfolio = userManagers.toPortfolio(msgHead, userinfo);

            byte[] obj = portfolio.toByteArray();
            InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead,
                    obj);
            UserManager.Portfolio res = UserManager.Portfolio.parseFrom(serverInStream);
            result_code = (int) res.getQuote(0).getReturnParams();
            Log.v(TAG, "mCloud Server Return Result: " + result_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result_code;
    }

    /**
     * Looks up the meter type for userName, reusing a UserLogin entity with only the name set and
     * no password. Only the meter type and the return code are copied into the result, and every
     * other UserInfo field is left unset. A head other than PLD_USER_0104, or any failure, returns
     * the UserInfo unfilled.
     */
    @Override
    public UserInfo selectUserMeterType(String msgHead, String userName) {
        UserInfo mUserInfo = new UserInfo();
        if (msgHead == null || !msgHead.equals(PLD_USER_0104)) {
            return mUserInfo;
        }
        try {
            PublicServer server = new PublicServer();
            UserLogin mUserLogin = new UserLogin();
            UserManagers mUserManagers = new UserManagers();

            mUserManagers.setMsgHead(msgHead);
            mUserLogin.setUserName(userName);
            UserManager.Portfolio portfolio = mUserManagers.toPortfolio(msgHead, mUserLogin);

            byte[] obj = portfolio.toByteArray();
            InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead,
                    obj);
            UserManager.Portfolio res = UserManager.Portfolio.parseFrom(serverInStream);
            int result_code = (int) res.getQuote(0).getUserInfo().getReturnParams();
            UserManager.Quote.UserInfo user_info = res.getQuote(0).getUserInfo();

            // A null meter type becomes an empty string, as it does in userLogin.
            mUserInfo.setMeterType((user_info.getMeterType() == null ? ""
                    : user_info.getMeterType()));
            mUserInfo.setReturnParams(result_code);
            Log.v(TAG, "mCloud Server Return Result: " + result_code);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mUserInfo;
    }

}
