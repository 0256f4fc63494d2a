package com.prirodex.xuetang.common.dialog;

/**
 * Holder of the confirm callback that the simple confirm dialogs (PublicDialog's right button)
 * take.
 */
public final class BaseSimpleDialog {

    private BaseSimpleDialog() {
    }

    /** onAffirm runs when the dialog's confirm button is pressed. */
    public interface ConfirmListener extends PublicDialog.OnItemsRightClickListener {
        void onAffirm();

        default void rightListener() {
            onAffirm();
        }
    }
}
