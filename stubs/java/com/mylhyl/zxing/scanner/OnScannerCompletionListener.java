// Stand-in for zxing-scanner's OnScannerCompletionListener (com.mylhyl:zxing-scanner, not served):
// told the decoded code, its parsed form and the frame it came from (null here).
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void OnScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
