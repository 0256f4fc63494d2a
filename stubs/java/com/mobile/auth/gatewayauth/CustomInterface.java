// Stand-in for Aliyun one-key login's CustomInterface: a click on a view added to the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
