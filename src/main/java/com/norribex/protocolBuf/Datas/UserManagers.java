/*
 * Converts user-related entities into UserManager protobuf portfolios and back, with each instance
 * holding the decoded form of one quote. Each toPortfolio overload wraps one payload (login,
 * register, name check or user info), or a list of user infos, into quotes that share one message
 * head. The form* and from* methods walk a portfolio's quotes by index and build one instance per
 * quote. Login, register and name-check payloads are kept as protobuf messages, while user info is
 * converted into the UserInfo entity. The two FormatUserInfo overloads turn null strings into ""
 * in each direction.
 */
package com.norribex.protocolBuf.Datas;

import com.norribex.networklib.entity.UserCheckedByName;
import com.norribex.networklib.entity.UserInfo;
import com.norribex.networklib.entity.UserLogin;
import com.norribex.networklib.entity.UserRegister;

import java.util.ArrayList;
import java.util.List;

public class UserManagers
{
    private String msgHead;
    /**
     * The login, register and name-check payloads are stored as generated message objects; only
     * userInfo is held as an entity.
     */
    private UserManager.Quote.UserLogin userLogin;
    private UserManager.Quote.UserRegister userRegister;
    private UserManager.Quote.UserCheckedByName userCheckedByName;
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getMsgHead() {
        return msgHead;
    }

    public void setMsgHead(String msgHeader)
    {
        msgHead = msgHeader;
    }

    public UserManager.Quote.UserLogin getUserLogin()
    {
        return userLogin;
    }

    public void setUserLogin(UserManager.Quote.UserLogin user)
    {
        userLogin = user;
    }

    public UserManager.Quote.UserRegister getUserRegister() {
        return userRegister;
    }

    public void setUserRegister(UserManager.Quote.UserRegister userRegister)
    {
        this.userRegister = userRegister;
    }

    public UserManager.Quote.UserCheckedByName getUserCheckedByName() {
        return userCheckedByName;
    }

    public void setUserCheckedByName(UserManager.Quote.UserCheckedByName userCheckedByName) {
        this.userCheckedByName = userCheckedByName;
    }

    /**
     * Copies into a fresh UserLogin, putting "" in place of a null name or password because the
     * generated setters throw NullPointerException on null; the argument is left unchanged.
     */
    public static UserManager.Portfolio toPortfolio(String msghead, UserLogin u) {
        UserLogin userlogin = new UserLogin();
        userlogin.setUserName(u.getUserName() == null ? "" : u.getUserName());
        userlogin.setPassword(u.getPassword() == null ? "":u.getPassword());
        UserManager.Quote.UserLogin login = UserManager.Quote.UserLogin.newBuilder()
                            .setUserName(userlogin.getUserName())
                            .setPassword(userlogin.getPassword())
                            .build();
        UserManager.Quote quote = UserManager.Quote.newBuilder().setMsgHead(msghead)
                .setUserLogin(login)
                .build();
        return UserManager.Portfolio.newBuilder()
                .addQuote(quote)
                .build();
    }

    /**
     * Reads the quote's user-info payload, not its login payload: only msgHead and userInfo are
     * filled, and userLogin stays null. A quote with no user info decodes to an entity built from
     * the message's default values.
     */
    public static UserManagers formLoginQuote(UserManager.Quote quote)
    {
        UserManagers userManager = new UserManagers();
        userManager.setMsgHead(quote.getMsgHead());
        userManager.setUserInfo(FormatUserInfo(quote.getUserInfo()));
        return userManager;
    }

    /**
     * Returns one instance per quote, in quote order; an empty portfolio yields an empty array.
     */
    public static UserManagers[] fromLoginPortfolio(UserManager.Portfolio p)
    {
        UserManagers[] users = new UserManagers[p.getQuoteCount()];
        for (int i = 0; i < users.length; i++)
        {
            users[i] = formLoginQuote(p.getQuote(i));
        }
        return users;
    }

    /**
     * Nothing is defaulted here, so name, password and email must all be non-null or the builder
     * throws NullPointerException.
     */
    public static UserManager.Portfolio toPortfolio(String msghead, UserRegister register) {
        UserManager.Quote.UserRegister userregister = UserManager.Quote.UserRegister.newBuilder()
                .setUserName(register.getUserName())
                .setPassword(register.getPassword())
                .setEmail(register.getEmail())
                .build();
        UserManager.Quote quote = UserManager.Quote.newBuilder().setMsgHead(msghead).
                setUserRegister(userregister).
                build();
        return UserManager.Portfolio.newBuilder().addQuote(quote).build();
    }

    /**
     * Keeps the register payload as the message object itself; userInfo and the other payload
     * fields stay null.
     */
    public static UserManagers formRegisterQuote(UserManager.Quote quote)
    {
        UserManagers users = new UserManagers();
        users.setMsgHead(quote.getMsgHead());
        users.setUserRegister(quote.getUserRegister());
        return users;
    }

    /**
     * Walks the quotes index by index, the same way as fromLoginPortfolio, but decodes each one
     * through formRegisterQuote.
     */
    public static UserManagers[] fromRegisterQuote(UserManager.Portfolio p) {
        UserManagers[] users = new UserManagers[p.getQuoteCount()];
        for (int i = 0; i < users.length; i++)
        {
            users[i] = formRegisterQuote(p.getQuote(i));
        }
        return users;
    }

    /**
     * Only the user name is sent, and it must be non-null for the builder to accept it.
     */
    public static UserManager.Portfolio toPortfolio(String msghead, UserCheckedByName u) {
        UserManager.Quote.UserCheckedByName check = UserManager.Quote.UserCheckedByName.newBuilder()
                .setUserName(u.getUserName())
                .build();
        UserManager.Quote quote = UserManager.Quote.newBuilder().setMsgHead(msghead).
                setUserCheckedByName(check).build();
        return UserManager.Portfolio.newBuilder().addQuote(quote).build();
    }

    /**
     * Fills only msgHead and the name-check message; the other payload fields stay null.
     */
    public static UserManagers formCheckNameQuote(UserManager.Quote quote)
    {
        UserManagers users = new UserManagers();
        users.setMsgHead(quote.getMsgHead());
        users.setUserCheckedByName(quote.getUserCheckedByName());
        return users;
    }

    /**
     * Produces one formCheckNameQuote result per quote, in quote order.
     */
    public static UserManagers[] fromCheckNameQuote(UserManager.Portfolio p) {
        UserManagers[] users = new UserManagers[p.getQuoteCount()];
        for (int i = 0; i < users.length; i++)
        {
            users[i] = formCheckNameQuote(p.getQuote(i));
        }
        return users;
    }

    /**
     * Sends thirteen fields once FormatUserInfo has removed the nulls. userSpace, spacePercent and
     * uuid are filled by FormatUserInfo but are not copied into the message. The entity's faceback
     * value travels in the message's feedback field.
     */
    public static UserManager.Portfolio toPortfolio(String msgHead, UserInfo userInfo) {
        UserInfo user = FormatUserInfo(userInfo);
        UserManager.Quote.UserInfo quoteUser = UserManager.Quote.UserInfo.newBuilder()
                .setUserName(user.getUserName())
                .setUserPassword(user.getUserPassword())
                .setUserEmail(user.getUserEmail())
                .setUserBirthday(user.getUserBirthday())
                .setUserAddress(user.getUserAddress())
                .setUserHeight(user.getUserHeight())
                .setUserWeight(user.getUserWeight())
                .setUserScore(user.getUserScore())
                .setUserHeadImg(user.getUserHeadImg())
                .setUserRealName(user.getUserRealName())
                .setFeedback(user.getFaceback())
                .setMeterType(user.getMeterType())
                .setReturnParams(user.getReturnParams())
                .build();
        UserManager.Quote quote = UserManager.Quote.newBuilder()
                .setMsgHead(msgHead)
                .setUserInfo(quoteUser).build();
        return UserManager.Portfolio.newBuilder()
                .addQuote(quote)
                .build();
    }

    /**
     * Builds one quote per list element, in list order, all with the same msgHead; an empty list
     * gives a portfolio with no quotes, and a null list throws.
     */
    public static UserManager.Portfolio toPortfolio(String msgHead, List<UserInfo> users)
    {
        List<UserManager.Quote> quotes = new ArrayList<>();
        for (int i = 0; i < users.size(); i++)
        {
            UserInfo user = FormatUserInfo(users.get(i));
            UserManager.Quote.UserInfo quoteUser = UserManager.Quote.UserInfo.newBuilder()
                    .setUserName(user.getUserName())
                    .setUserPassword(user.getUserPassword())
                    .setUserEmail(user.getUserEmail())
                    .setUserBirthday(user.getUserBirthday())
                    .setUserAddress(user.getUserAddress())
                    .setUserHeight(user.getUserHeight())
                    .setUserWeight(user.getUserWeight())
                    .setUserScore(user.getUserScore())
                    .setUserHeadImg(user.getUserHeadImg())
                    .setUserRealName(user.getUserRealName())
                    .setFeedback(user.getFaceback())
                    .setMeterType(user.getMeterType())
                    .setReturnParams(user.getReturnParams())
                    .build();
            UserManager.Quote quote = UserManager.Quote.newBuilder()
                    .setMsgHead(msgHead)
                    .setUserInfo(quoteUser).build();
            quotes.add(quote);
        }
        return UserManager.Portfolio.newBuilder()
                .addAllQuote(quotes)
                .build();
    }

    /**
     * Produces the same result as formLoginQuote for the same quote: the head plus the converted
     * user info.
     */
    public static UserManagers formUserInfoQuote(UserManager.Quote quote)
    {
        UserManagers userManager = new UserManagers();
        userManager.setMsgHead(quote.getMsgHead());
        userManager.setUserInfo(FormatUserInfo(quote.getUserInfo()));
        return userManager;
    }

    /**
     * Builds a new entity field by field: every null string becomes "", while userScore,
     * spacePercent and returnParams are copied as they are. For example, a user with only the name
     * "amy" set comes back with "amy" and "" for the email, address, uuid and the other strings.
     */
    public static UserInfo FormatUserInfo(UserInfo user)
    {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(user.getUserName() == null ? "" : user.getUserName());
        userInfo.setUserPassword(user.getUserPassword() == null ? "" : user.getUserPassword());
        userInfo.setUserEmail(user.getUserEmail() == null ? "" : user.getUserEmail());
        userInfo.setUserBirthday(user.getUserBirthday() == null ? "" : user.getUserBirthday());
        userInfo.setUserAddress(user.getUserAddress() == null ? "" : user.getUserAddress());
        userInfo.setUserHeight(user.getUserHeight() == null ? "" : user.getUserHeight());
        userInfo.setUserWeight(user.getUserWeight() == null ? "" : user.getUserWeight());
        userInfo.setUserScore(user.getUserScore());
        userInfo.setUserHeadImg(user.getUserHeadImg() == null ? "" : user.getUserHeadImg());
        userInfo.setUserRealName(user.getUserRealName() == null ? "" : user.getUserRealName());
        userInfo.setUserSpace(user.getUserSpace() == null ? "" : user.getUserSpace());
        userInfo.setSpacePercent(user.getSpacePercent());
        userInfo.setUuid(user.getUuid() == null ? "" : user.getUuid());
        userInfo.setFaceback(user.getFaceback() == null ? "" : user.getFaceback());
        userInfo.setMeterType(user.getMeterType() == null ? "" : user.getMeterType());
        userInfo.setReturnParams(user.getReturnParams());
        return userInfo;
    }

    /**
     * Works in the reverse direction, from the message to the entity, so that decoded quotes hold
     * no null strings; the message's feedback value lands in the entity's faceback field.
     */
    public static UserInfo FormatUserInfo(UserManager.Quote.UserInfo user)
    {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(user.getUserName() == null ? "" : user.getUserName());
        userInfo.setUserPassword(user.getUserPassword() == null ? "" : user.getUserPassword());
        userInfo.setUserEmail(user.getUserEmail() == null ? "" : user.getUserEmail());
        userInfo.setUserBirthday(user.getUserBirthday() == null ? "" : user.getUserBirthday());
        userInfo.setUserAddress(user.getUserAddress() == null ? "" : user.getUserAddress());
        userInfo.setUserHeight(user.getUserHeight() == null ? "" : user.getUserHeight());
        userInfo.setUserWeight(user.getUserWeight() == null ? "" : user.getUserWeight());
        userInfo.setUserScore((int) user.getUserScore());
        userInfo.setUserHeadImg(user.getUserHeadImg() == null ? "" : user.getUserHeadImg());
        userInfo.setUserRealName(user.getUserRealName() == null ? "" : user.getUserRealName());
        userInfo.setUserSpace(user.getUserSpace() == null ? "" : user.getUserSpace());
        userInfo.setSpacePercent(user.getSpacePercent());
        userInfo.setUuid(user.getUuid() == null ? "" : user.getUuid());
        userInfo.setFaceback(user.getFeedback() == null ? "" : user.getFeedback());
        userInfo.setMeterType(user.getMeterType() == null ? "" : user.getMeterType());
        userInfo.setReturnParams((int) user.getReturnParams());
        return userInfo;
    }
}
