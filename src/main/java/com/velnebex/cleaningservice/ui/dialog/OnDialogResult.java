/*
 * Callback through which the dialogs pass results as untyped positional values.
 */
package com.velnebex.cleaningservice.ui.dialog;

public interface OnDialogResult {
    void onDialogResult(Object... objects);
}
