/*
 * Route handler that ignores the URI and its parameters and just opens the QR code scanner screen.
 */
package com.prirodex.xuetang.common.router.handler.common;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.common.utils.qrcode.ScannerActivity;

public class AUriScanQrCode extends AUriBase {

    @Override
    protected void viewRes(Context context, Uri uri) {
        ScannerActivity.startMe(context);
    }

}
