/*
 * View type for QrcodePresenter; it adds nothing to BaseView.
 */
package com.prirodex.xuetang.qrcode.view;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

public interface QrcodeView extends BaseView {
}
