/*
 * Opens the parent join-school list screen without reading any URI parameters. It also adds a
 * login interceptor to the local interceptors it inherits.
 */
package com.prirodex.xuetang.common.router.handler.user;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.common.router.interceptor.IInterceptor;
import com.prirodex.xuetang.common.router.interceptor.LoginInterceptor;
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolListActivity;

import java.util.List;

public class AUriParentJionSchoolList extends AUriBase {
    @Override
    protected void viewRes(Context context, Uri uri) {
        ParentJoinSchoolListActivity.startActivity(context);
    }

    @Override
    protected List<IInterceptor> getLocalInterceptor() {
        // Appends to the list from the base class rather than building a new one, so any
        // interceptors the base class supplies are kept alongside the login check.
        List<IInterceptor> interceptors = super.getLocalInterceptor();
        interceptors.add(new LoginInterceptor());
        return interceptors;
    }
}
