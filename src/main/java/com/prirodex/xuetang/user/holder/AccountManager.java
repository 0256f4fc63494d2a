/*
 * Keeps a list of up to five recently logged-in user ids in the cache store under
 * LOGIN_USER_ID_LIST, most recent first, and builds account objects from it. Each user's token,
 * user data and security entries are read under keys made by appending the id to a prefix. This
 * class only reads those entries and writes nothing but the id list. The lazy holder class yields
 * a single shared instance.
 */
package com.prirodex.xuetang.user.holder;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.database.CacheEntityController;
import com.prirodex.xuetang.user.bean.AccountSecurity;
import com.prirodex.xuetang.user.bean.UserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountManager {

    private static class Holder {
        private static final AccountManager INSTANCE = new AccountManager();
    }

    public static AccountManager getInstance() {
        return Holder.INSTANCE;
    }

    private AccountManager() {}

    /**
     * Puts the live session from UriConstant first, leaving its accountSecurity unset. It then
     * adds cached accounts in list order, skipping the current id and stopping at five entries in
     * total. Example: stored [a, b, c, d, e, f] with b current gives current, a, c, d, e.
     */
    public List<Account> getAllLoginAccount() {
        List<Account> accountList = new ArrayList<>();
        //登录过的用户id列表（最近5个）
        List<String> userIdList = (List<String>) CacheEntityController.getInstance().
                getValueObj("LOGIN_USER_ID_LIST", new TypeToken<List<String>>() {}.getType());
        //当前登录用户信息
        Account curLoginAccount = new Account();
        curLoginAccount.token = UriConstant.token;
        curLoginAccount.userBean = UriConstant.mineEntity;
        accountList.add(curLoginAccount);
        if (userIdList != null) {
            for (String id : userIdList) {
                //过滤当前登录用户
                if (TextUtils.equals(id, UriConstant.getCurUserId())) {
                    continue;
                }
                Account account = new Account();
                account.token = CacheEntityController.getInstance().getValueObj("LOGIN_USER_TOKEN" + id, String.class);
                account.userBean = CacheEntityController.getInstance().getValueObj("LOGIN_USER_DATA" + id, UserBean.class);
                account.accountSecurity = CacheEntityController.getInstance().getValueObj("LOGIN_USER_SECURITY" + id, AccountSecurity.class);
                accountList.add(account);
                if (accountList.size() == 5) {//最近5个账号
                    break;
                }
            }
        }
        return accountList;
    }

    public void setCurLoginAccount() {
        //登录过的用户id列表（最近5个）
        List<String> userIdList = (List<String>) CacheEntityController.getInstance().
                getValueObj("LOGIN_USER_ID_LIST", new TypeToken<List<String>>() {}.getType());
        if (userIdList == null) {
            userIdList = new ArrayList<>();
        }
        //把当前登录用户放到最前面（如果存在，则放到最前面）
        if (userIdList.contains(UriConstant.getCurUserId())) {
            userIdList.remove(UriConstant.getCurUserId());
        }
        // Example: [a, b, c, d, e] with c current becomes [c, a, b, d, e]. A new user x instead
        // gives six entries, which are trimmed below to [x, a, b, c, d].
        userIdList.add(0, UriConstant.getCurUserId());
        //最多保存5条数据
        List<String> userIdList2 = userIdList;
        if (userIdList2.size() > 5) {
            userIdList2 = userIdList.subList(0, 5);
        }
        CacheEntityController.getInstance().put("LOGIN_USER_ID_LIST", userIdList2);
    }

    public void removeLoginAccount(String userId) {
        //登录过的用户id列表（最近5个）
        List<String> userIdList = (List<String>) CacheEntityController.getInstance().
                getValueObj("LOGIN_USER_ID_LIST", new TypeToken<List<String>>() {}.getType());
        if (userIdList == null) {
            return;
        }
        // Writes back only when the id was present, so an unknown id leaves the cache untouched.
        if (userIdList.remove(userId)) {
            CacheEntityController.getInstance().put("LOGIN_USER_ID_LIST", userIdList);
        }
    }

    public void removeAllAccount() {
        // Only the id list is emptied; the per-id entries are not touched here.
        CacheEntityController.getInstance().put("LOGIN_USER_ID_LIST", new ArrayList<String>());
    }

    public static class Account implements Serializable {
        public String token;
        public UserBean userBean;
        public AccountSecurity accountSecurity;
    }

}
