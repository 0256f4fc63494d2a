/*
 * Callback the editor presenter calls after a template update succeeds.
 */
package com.prirodex.xuetang.qrcode.view;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

public interface QrcodeEditView extends BaseView {
    public void resultSuccess();
}
