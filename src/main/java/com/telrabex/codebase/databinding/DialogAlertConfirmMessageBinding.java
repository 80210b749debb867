/*
 * Gives typed access to the views of the confirm-message dialog layout. The inflate methods build
 * the view tree and hand its root to bind, which finds each required child by id and fails fast if
 * one is absent. The finished binding exposes the message and the two buttons as fields and the
 * root through getRoot.
 */
package com.telrabex.codebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrabex.codebase.R;

public final class DialogAlertConfirmMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOK;

    @NonNull
    public final TextView txtMessage;

    /**
     * Private, so every instance comes from bind, after each view has passed its null check.
     */
    private DialogAlertConfirmMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
                                             @NonNull TextView btnOK, @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlertConfirmMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertConfirmMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs, and
        // attaching is done by hand below. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_alert_confirm_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertConfirmMessageBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // Views are checked in a fixed order, so if several are missing only the first, btnCancel
        // here, is named in the exception.
        id = R.id.btnCancel;
        TextView btnCancel = rootView.findViewById(id);
        if (btnCancel == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.btnOK;
        TextView btnOK = rootView.findViewById(id);
        if (btnOK == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.txtMessage;
        TextView txtMessage = rootView.findViewById(id);
        if (txtMessage == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the view passed in is not a LinearLayout.
        return new DialogAlertConfirmMessageBinding((LinearLayout) rootView, btnCancel, btnOK, txtMessage);
    }
}
